/*
 * Loads a French gram-word list from the path in the first argument, then prints each later
 * argument's count, its stripped form and its score.
 */
import talvoRo.TalvoRoMap;

public class Example {

	public static void main(String[] args) {
		TalvoRoMap talvoRo = new TalvoRoMap("fr", args[0]);

		for(int i = 1; i < args.length; i++) {
			System.out.println("phrase : [" + args[i] + "]");
			System.out.println("  detectGramWords : " + talvoRo.detectGramWords(args[i]));
			System.out.println("  removeGramWords : [" + talvoRo.removeGramWords(args[i]) + "]");
			// Concatenation evaluates left to right, so the score is read only after
			// detectAndRemoveGramWords has processed this phrase.
			System.out.println("  detectAndRemoveGramWords : [" + talvoRo.detectAndRemoveGramWords(args[i]) + "] score " + talvoRo.getScoreGramWords());
		}
	}
}
