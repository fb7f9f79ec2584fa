/*
 * Reads a text file line by line and rethrows each IOException as an UncheckedIOException carrying
 * the path. open must run before read or close.
 */
package reader_writer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class Reader {

	private String 			path;
	private boolean 		utf8;
	private BufferedReader 	bufferedReader;

	public Reader(String path, boolean utf8) {
		this.path = path;
		this.utf8 = utf8;
	}

	public void open() {
		try {
			// When utf8 is false, the platform's default charset is used.
			bufferedReader = Files.newBufferedReader(Paths.get(path), utf8 ? StandardCharsets.UTF_8 : Charset.defaultCharset());
		} catch (IOException e) {
			throw new UncheckedIOException(path, e);
		}
	}

	public String read() {
		try {
			// Returns null once the end of the file is reached.
			return bufferedReader.readLine();
		} catch (IOException e) {
			throw new UncheckedIOException(path, e);
		}
	}

	public void close() {
		try {
			bufferedReader.close();
		} catch (IOException e) {
			throw new UncheckedIOException(path, e);
		}
	}
}
