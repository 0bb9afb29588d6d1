package es.fenreza.letrix.core;

import android.content.Context;

import es.fenreza.letrix.common.WordDictionary;

import java.io.IOException;

/**
 * Implements as singleton a class to check if a String
 * is a valid dictionary word.
 *
 */
public final class WordChecker {

	/** The instance. */
	private static WordChecker instance = null;

	/** The Words list. */
	private WordDictionary dictionary = null;

	/**
	 * Instantiates a new word checker.
	 *
	 * @param context the context
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	private WordChecker(final Context context) throws IOException {

		this.dictionary = new WordDictionary(context);

	}

	/**
	 * Gets the single instance of WordChecker.
	 *
	 * @param context the context
	 * @return single instance of WordChecker
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public static WordChecker getInstance(final Context context) throws IOException {

		// Built on the first call only; later context arguments are ignored. If the dictionary
		// load throws, instance stays null and the next call tries again.
		if (instance == null) {

			instance = new WordChecker(context);

		}

		return instance;

	}

	/**
	 * Contains word.
	 *
	 * @param s the String to check
	 * @return true if s is a valid word
	 */
	public final boolean containsWord(final String s) {

		return this.dictionary.containsWord(s);

	}

}
