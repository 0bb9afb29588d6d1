package es.fenreza.letrix.common;

import android.content.Context;
import android.content.res.Resources;

import java.io.DataInputStream;
import java.io.IOException;

public final class WordDictionary {

	private int[] nodes;
	private int wordCount;

	public WordDictionary(final Context context) throws IOException {
		final Resources res = context.getResources();
		final DataInputStream din = new DataInputStream(res.getAssets().open("snd/bg_old.mp3"));
		// The file stores ints low byte first, while DataInputStream reads high byte first, so
		// each value is swapped.
		wordCount = swapEndian(din.readInt());
		// The first int gives the number of nodes that follow.
		nodes = new int[wordCount];
		for (int i = 0; i < wordCount; i++) {
			nodes[i] = swapEndian(din.readInt());
		}
		din.close();
	}

	/**
	 * Checks whether the word is in the dictionary, starting the search
	 * at the node of its first letter.
	 */
	public final boolean containsWord(String word) {
		// The word must not be empty, or charAt(0) throws. A first letter maps to node 1 for 'A'
		// and node 3 for 'C'.
		boolean[] result = new boolean[1];
		word = word.toUpperCase();
		result[0] = false;
		searchNode(word, 0, word.charAt(0) - 65 + 1, result);
		return result[0];
	}

	/**
	 * Walks the sibling nodes starting at node looking for the character at pos
	 * and stores in result whether the word ends at a word-ending node.
	 */
	private String searchNode(String word, int pos, int node, boolean[] result) {
		char c;
		c = word.charAt(pos);
		// Siblings are sorted by letter. Node 0 ends the search, bit 0x400000 marks the last
		// sibling, and a smaller letter means the word is absent.
		for (;; node++) {
			if (node == 0) {
				result[0] = false;
				return "";
			}
			if (c > charAt(node)) {
				if ((nodes[node] & 0x400000) != 0) {
					result[0] = false;
					return "";
				}
				continue;
			}
			if (c < charAt(node))
				result[0] = false;
			else if (word.length() == pos + 1) {
				// Bit 0x800000 marks a node where a word ends.
				result[0] = (nodes[node] & 0x800000) != 0;
			} else {
				// Bits 5 to 21 give the first child, e.g. 0x000060 >>> 5 = 3.
				int i = (nodes[node] & 0x3fffe0) >>> 5;
				searchNode(word, pos + 1, i, result);
			}
			return "";
		}

	}

	/**
	 * Letter stored in the low five bits of a node.
	 */
	private char charAt(int node) {
		return (char) ((nodes[node] & 0x1f) + 65);
	}

	/**
	 * Reverses the byte order of an int.
	 */
	private static int swapEndian(int i) {
		// Example: 0x01020304 becomes 0x04030201.
		return -16777216 & (i & 0xff) << 24
				| 0xff0000 & (i & 0xff00) << 8
				| (i & 0xff0000) >>> 8 | (i & 0xff000000) >>> 24;
	}

}
