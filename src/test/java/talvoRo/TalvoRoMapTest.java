/*
 * JUnit tests for TalvoRoMap against gram-test.txt. They cover how entries split into three maps,
 * the error on a missing file, and how phrases are counted, stripped and scored.
 */
package talvoRo;

import static org.junit.Assert.assertEquals;

import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class TalvoRoMapTest {

	private static final String PHRASE = "Le chat de la voisine mange parce que l'herbe est verte.";

	/**
	 * JUnit 4 creates a new test-class instance for each test method, so each test starts with a
	 * fresh map and score.
	 */
	private TalvoRoMap talvoRo = new TalvoRoMap("fr", "src/test/resources/gram-test.txt");

	@Test
	public void loadsEachEntryInItsMap() {
		assertEquals(new HashSet<String>(Arrays.asList("parce que")), talvoRo.getGramWordsMap().keySet());
		assertEquals(new HashSet<String>(Arrays.asList("l'")), talvoRo.getGramApostropheWordMap().keySet());
		assertEquals(new HashSet<String>(Arrays.asList("le", "la", "de", "à")), talvoRo.getGramWordMap().keySet());
		assertEquals(true, talvoRo.getGramWordMap().get("à"));
		assertEquals(false, talvoRo.getGramWordMap().get("le"));
	}

	@Test(expected = UncheckedIOException.class)
	public void missingListThrows() {
		new TalvoRoMap("fr", "src/test/resources/absent.txt");
	}

	@Test
	public void detectGramWords() {
		// The five matches are Le, de, la, parce que and l'.
		assertEquals(5, talvoRo.detectGramWords(PHRASE));
	}

	@Test
	public void removeGramWords() {
		assertEquals(" chat voisine mange herbe est verte", talvoRo.removeGramWords(PHRASE));
		assertEquals(" villa est belle", talvoRo.removeGramWords("la villa est belle"));
		// Both the apostrophe entry and the period are removed, leaving no leading space, unlike
		// "la villa" above.
		assertEquals("herbe est verte", talvoRo.removeGramWords("L'herbe est verte."));
	}

	@Test
	public void detectAndRemoveGramWords() {
		assertEquals(" chat voisine mange herbe est verte", talvoRo.detectAndRemoveGramWords(PHRASE));
		assertEquals(5, talvoRo.getScoreGramWords());
		assertEquals(" villa est belle", talvoRo.detectAndRemoveGramWords("la villa est belle"));
		assertEquals("herbe est verte", talvoRo.detectAndRemoveGramWords("L'herbe est verte."));
	}

	@Test
	public void sentencesWithoutOrOnlyGramWords() {
		// No gram word matches, so the score is 0, yet the «, » and … marks are still stripped.
		assertEquals("Un chat mange vite", talvoRo.detectAndRemoveGramWords("Un chat mange, «vite»…"));
		assertEquals(0, talvoRo.getScoreGramWords());
		assertEquals(" ", talvoRo.removeGramWords("Le."));
	}
}
