import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Builds the word list that common.WordDictionary reads, from a list of words one a line:
 * java tools/WordListBuilder.java /usr/share/dict/french assets/snd/bg_old.mp3
 *
 * Words are folded to plain A to Z, upper case, three letters or more. Each node is an int
 * (low byte first): bits 0-4 the letter, bits 5-21 its first child, bit 22 last sibling,
 * bit 23 a word ends here. Node 0 is unused, nodes 1 to 26 are the first letters A to Z.
 * Identical sibling lists are stored once, so common tails are shared.
 */
public class WordListBuilder {

	private static final List<Integer> nodes = new ArrayList<>();
	private static final Map<String, Integer> lists = new HashMap<>();

	public static void main(String[] args) throws IOException {
		TreeSet<String> words = new TreeSet<>();
		for (String line : Files.readAllLines(Path.of(args[0]))) {
			String w = Normalizer.normalize(line.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "")
					.toUpperCase().replace("Œ", "OE").replace("Æ", "AE");
			if (w.length() >= 3 && w.matches("[A-Z]+"))
				words.add(w);
		}
		String[] sorted = words.toArray(new String[0]);
		for (int i = 0; i <= 26; i++)
			nodes.add(0);
		int lo = 0;
		for (char c = 'A'; c <= 'Z'; c++) {
			int hi = lo;
			while (hi < sorted.length && sorted[hi].charAt(0) == c)
				hi++;
			nodes.set(c - 'A' + 1, (c - 'A') | build(sorted, lo, hi, 1) << 5 | (c == 'Z' ? 1 << 22 : 0));
			lo = hi;
		}
		if (nodes.size() > 1 << 17)
			throw new IllegalStateException(nodes.size() + " nodes: child indexes don't fit in 17 bits");
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(args[1]))) {
			out.writeInt(Integer.reverseBytes(nodes.size()));
			for (int n : nodes)
				out.writeInt(Integer.reverseBytes(n));
		}
		System.out.println(words.size() + " words, " + nodes.size() + " nodes, " + (4 + 4 * nodes.size()) + " bytes");
	}

	/**
	 * Stores the sibling list for the letters at pos of the sorted words lo to hi (all sharing
	 * the letters before pos and longer than pos) and returns its first node, or 0 when empty.
	 */
	private static int build(String[] words, int lo, int hi, int pos) {
		List<Integer> list = new ArrayList<>();
		while (lo < hi) {
			char c = words[lo].charAt(pos);
			int end = 0;
			if (words[lo].length() == pos + 1) {
				end = 1 << 23;
				lo++;
			}
			int next = lo;
			while (next < hi && words[next].charAt(pos) == c)
				next++;
			list.add((c - 'A') | build(words, lo, next, pos + 1) << 5 | end);
			lo = next;
		}
		if (list.isEmpty())
			return 0;
		list.set(list.size() - 1, list.get(list.size() - 1) | 1 << 22);
		return lists.computeIfAbsent(list.toString(), k -> {
			int start = nodes.size();
			nodes.addAll(list);
			return start;
		});
	}
}
