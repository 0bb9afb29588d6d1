package es.fenreza.letrix.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class WordCheckerTest {

	private static WordChecker checker() throws IOException {
		return WordChecker.getInstance(RuntimeEnvironment.getApplication());
	}

	@Test
	public void acceptsListedWordsInEitherCase() throws IOException {
		// "élève" is written with accents in the source list, "maison" without.
		assertTrue(checker().containsWord("ELEVE"));
		assertTrue(checker().containsWord("eleve"));
		assertTrue(checker().containsWord("MAISON"));
		assertTrue(checker().containsWord("maison"));
	}

	@Test
	public void refusesPrefixesUnknownWordsAndBareFirstLetters() throws IOException {
		assertFalse(checker().containsWord("MAISO"));
		assertFalse(checker().containsWord("ZORBLUK"));
		// Every letter starts some word in the list, so the first-letter node is checked on its own.
		assertFalse(checker().containsWord("W"));
	}
}
