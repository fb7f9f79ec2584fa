/*
 * Deletes every Unicode punctuation character, so "l'herbe." becomes "lherbe".
 */
package tools;

public class Tools {

	public static String enleverPonctuation(String texte) {
		return texte.replaceAll("\\p{P}", "");
	}
}
