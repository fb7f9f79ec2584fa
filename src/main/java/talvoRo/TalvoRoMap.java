/*
 * Loads a tab-separated list of grammatical words into three maps, split by shape: multi-word
 * phrases, single words with an apostrophe, and plain single words. It then uses these maps to
 * count or strip those words in a sentence. The constructor reads the list once. Each sentence
 * method then sets the shared score to zero, checks phrases first, and then checks each token
 * after punctuation removal. The score getter returns whatever the latest call left, and it stays
 * at -1 until one runs.
 */
package talvoRo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import reader_writer.Reader;

import tools.Tools;

public class TalvoRoMap {

	private String 					langue;
	/**
	 * Keys containing an apostrophe; each one is matched as a substring of a token, not as a whole
	 * token.
	 */
	private Map<String, Boolean> 	grammaticalApostropheWordMap = new HashMap<String, Boolean>();
	private Map<String, Boolean> 	grammaticalWordMap = new HashMap<String, Boolean>();
	/**
	 * Keys containing a space, matched against the raw sentence before punctuation removal.
	 */
	private Map<String, Boolean> 	grammaticalWordsMap = new HashMap<String, Boolean>();
	private String 					grammaticalListPath;
	private int 					scoreGramWords;
	
	public TalvoRoMap(String langue, String grammaticalListPath) {
		this.langue = langue;
		this.grammaticalListPath = grammaticalListPath;
		readGrammaticalList();
		// Set only after the list is read; -1 means no sentence has been scored yet.
		scoreGramWords = -1;
	}

	/**
	 * Each line not starting with // is read as entry, tab, flag. A later duplicate entry
	 * overwrites the earlier one in its map.
	 */
	private void readGrammaticalList() {
		grammaticalWordMap.clear();
		
		Reader reader = new Reader(grammaticalListPath, true);
		reader.open();
		String gramWord = reader.read();
		
		while(gramWord != null) {
			
			if(!gramWord.startsWith("//")) {
				String[] ambiguousSplit = gramWord.split("\t");
				
				// Only the flag "1" gives true, so "de\t1" maps to true and "de\t0" maps to false.
				Boolean ambiguous = ambiguousSplit[1] != null && ambiguousSplit[1].equals("1");
				int nbWord = ambiguousSplit[0].split(" ").length;
				if(nbWord > 1) {
					grammaticalWordsMap.put(ambiguousSplit[0], ambiguous);
				}else{
					if(ambiguousSplit[0].contains("'")) {
						grammaticalApostropheWordMap.put(ambiguousSplit[0], ambiguous);
					}else {
						grammaticalWordMap.put(ambiguousSplit[0], ambiguous);
					}
				}
			}
			
			gramWord = reader.read();
			
		}
		
		reader.close();
	}
	
	public String detectAndRemoveGramWords(String sentence) {
		scoreGramWords = 0;
		
		Iterator<String> 	iteratorWords = grammaticalWordsMap.keySet().iterator();
		
		while(iteratorWords.hasNext()) {
			String gramWords = iteratorWords.next();

			// Each phrase found anywhere counts once, but it is removed only where a space sits on
			// both sides, so a phrase at the very start is counted and kept.
			if(sentence.contains(gramWords)) {
				scoreGramWords++;
				sentence = sentence.replaceAll(" " + gramWords + " ",  " ");
			}
		}
		
		// Apostrophes are swapped for a placeholder around punctuation removal so they come back
		// unchanged in tokens like those in the apostrophe map.
		sentence = sentence.replaceAll("'", "wwww");
		sentence = Tools.enleverPonctuation(sentence);
		sentence = sentence.replaceAll("wwww", "'");
		
		String[] tabWords = sentence.split(" ");
		for(int i = 0; i < tabWords.length; i++) {
			// The token is lowercased for lookup, so list entries must be lowercase to ever match.
			if(!grammaticalWordMap.containsKey(tabWords[i].toLowerCase())) {
				
				Iterator<String> iteratorApostropheWord = grammaticalApostropheWordMap.keySet().iterator();
				
				while(iteratorApostropheWord.hasNext()) {
					String gramApostropheWord = iteratorApostropheWord.next();
					
					if(tabWords[i].toLowerCase().contains(gramApostropheWord)) {
						scoreGramWords++;
						// The entry is used as a case-insensitive regex and removed from the whole
						// sentence, not just this token.
						sentence = sentence.replaceAll("(?i)" + gramApostropheWord, "");
					}
				}
			}else {
				scoreGramWords++;
					
				// The first token has no leading space, so it is anchored with ^ instead; the
				// match is replaced by one space.
				if(i != 0) {
					sentence = sentence.replaceAll(" " + tabWords[i] + " ",  " ");
				}else {
					sentence = sentence.replaceAll("^" + tabWords[i] + " ",  " ");
				}
			}
		}
		
		return sentence;
	}
	
	/**
	 * Mirrors detectAndRemoveGramWords but leaves the sentence alone. One token can add several
	 * points if it contains several apostrophe entries.
	 */
	public int detectGramWords(String sentence) {
		scoreGramWords = 0;
		
		Iterator<String> 	iteratorWords = grammaticalWordsMap.keySet().iterator();
		
		while(iteratorWords.hasNext()) {
			String gramWords = iteratorWords.next();
			if(sentence.contains(gramWords)) {
				scoreGramWords++;
			}
		}
		
		sentence = sentence.replaceAll("'", "wwww");
		sentence = Tools.enleverPonctuation(sentence);
		sentence = sentence.replaceAll("wwww", "'");
		
		String[] tabWords = sentence.split(" ");
		for(int i = 0; i < tabWords.length; i++) {
			if(!grammaticalWordMap.containsKey(tabWords[i].toLowerCase())) {
				
				Iterator<String> iteratorApostropheWord = grammaticalApostropheWordMap.keySet().iterator();
				
				while(iteratorApostropheWord.hasNext()) {
					String gramApostropheWord = iteratorApostropheWord.next();
					if(tabWords[i].toLowerCase().contains(gramApostropheWord)) {
						scoreGramWords++;
					}
				}
			}else {
				scoreGramWords++;
			}
		}
		
		return scoreGramWords;
	}
	
	/**
	 * Same removal steps as detectAndRemoveGramWords, but the score is only reset and never
	 * incremented.
	 */
	public String removeGramWords(String sentence) {
		scoreGramWords = 0;
		
		Iterator<String> 	iteratorWords = grammaticalWordsMap.keySet().iterator();
		
		while(iteratorWords.hasNext()) {
			String gramWords = iteratorWords.next();
			if(sentence.contains(gramWords)) {
				sentence = sentence.replaceAll(" " + gramWords + " ",  " ");
			}
		}
		
		sentence = sentence.replaceAll("'", "wwww");
		sentence = Tools.enleverPonctuation(sentence);
		sentence = sentence.replaceAll("wwww", "'");
		
		String[] tabWords = sentence.split(" ");
		for(int i = 0; i < tabWords.length; i++) {
			if(!grammaticalWordMap.containsKey(tabWords[i].toLowerCase())) {
				
				Iterator<String> iteratorApostropheWord = grammaticalApostropheWordMap.keySet().iterator();
				
				while(iteratorApostropheWord.hasNext()) {
					String gramApostropheWord = iteratorApostropheWord.next();
					
					if(tabWords[i].toLowerCase().contains(gramApostropheWord)) {
						sentence = sentence.replaceAll("(?i)" + gramApostropheWord, "");
					}
				}
			}else {
					
				// A one-token sentence has no surrounding spaces, so every occurrence of the token
				// becomes a single space.
				if(tabWords.length == 1) {
					sentence = sentence.replaceAll(tabWords[i],  " ");
				} else {
					if(i != 0) {
						sentence = sentence.replaceAll(" " + tabWords[i] + " ",  " ");
					}else {
						sentence = sentence.replaceAll("^" + tabWords[i] + " ",  " ");
					}
				}
			}
		}
		
		return sentence;
	}

	public String getLangue() {
		return langue;
	}

	/**
	 * Returns the live map, so changes made by callers alter later matching.
	 */
	public Map<String, Boolean> getGramApostropheWordMap() {
		return grammaticalApostropheWordMap;
	}
	
	public Map<String, Boolean> getGramWordMap() {
		return grammaticalWordMap;
	}
	
	public Map<String, Boolean> getGramWordsMap() {
		return grammaticalWordsMap;
	}
	
	public int getScoreGramWords() {
		return scoreGramWords;
	}

	/**
	 * Overwrites the score that the sentence methods otherwise reset on each call.
	 */
	public void setScoreGramWords(int scoreGramWords) {
		this.scoreGramWords = scoreGramWords;
	}
}
