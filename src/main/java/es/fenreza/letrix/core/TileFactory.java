/*
 * Static helpers for letter tiles, with no instances allowed. letterIndex maps 'A'–'Z' to 0–25,
 * and that order is the order of GameSettings.letterTextures, so an index picks a letter's
 * texture. pickRandomLetterIndex draws a weighted index for a new tile. letterScore gives a
 * letter's points. The other loaders put the clear, tick, plus and multiplier images into a shared
 * atlas through the same library call.
 */
package es.fenreza.letrix.core;

import es.fenreza.letrix.common.GameParent;

/**
 * The Class TileFactory.
 */
public final class TileFactory {

	/** Letter *index* in uppercase alphabet. */
	public static int letterIndex(final char letter) {

		// Only uppercase letters are matched; lowercase and other characters fall to the default.
		switch (letter) {

		case 'A':
			return 0;
		case 'B':
			return 1;
		case 'C':
			return 2;
		case 'D':
			return 3;
		case 'E':
			return 4;
		case 'F':
			return 5;
		case 'G':
			return 6;
		case 'H':
			return 7;
		case 'I':
			return 8;
		case 'J':
			return 9;
		case 'K':
			return 10;
		case 'L':
			return 11;
		case 'M':
			return 12;
		case 'N':
			return 13;
		case 'O':
			return 14;
		case 'P':
			return 15;
		case 'Q':
			return 16;
		case 'R':
			return 17;
		case 'S':
			return 18;
		case 'T':
			return 19;
		case 'U':
			return 20;
		case 'V':
			return 21;
		case 'W':
			return 22;
		case 'X':
			return 23;
		case 'Y':
			return 24;
		case 'Z':
			return 25;
		// A space gets its own code, -2, so callers can tell a blank apart from an unknown
		// character, which gets -1.
		case ' ':
			return -2;

		default:
			return -1;

		}

	}

	/**
	 * Load clear texture.
	 *
	 * @param game the game
	 * @param baseTextureAtlas the base texture atlas
	 * @return the clear texture
	 */
	public static org.anddev.andengine.opengl.c.d.b loadClearTexture(final GameParent game,
			final org.anddev.andengine.opengl.c.a.a.a_2 baseTextureAtlas) {

		// 256 * 3 is 768. Together with the tick (832), plus (704) and multiplier (896) loads,
		// these fourth arguments are distinct values 64 apart, like the letter loads below.
		return org.anddev.andengine.opengl.c.a.a.b.a(baseTextureAtlas,
				game, "clear.png", 256 * 3);

	}

	/**
	 * Load tick texture.
	 *
	 * @param game the game
	 * @param baseTextureAtlas the base texture atlas
	 * @return the tick texture
	 */
	public static org.anddev.andengine.opengl.c.d.b loadTickTexture(final GameParent game,
			final org.anddev.andengine.opengl.c.a.a.a_2 baseTextureAtlas) {

		return org.anddev.andengine.opengl.c.a.a.b.a(baseTextureAtlas,
				game, "tick.png", 256 * 3 + 64);

	}

	/**
	 * Load plus texture.
	 *
	 * @param game the game
	 * @param baseTextureAtlas the base texture atlas
	 * @return the plus texture
	 */
	public static org.anddev.andengine.opengl.c.d.b loadPlusTexture(final GameParent game,
			final org.anddev.andengine.opengl.c.a.a.a_2 baseTextureAtlas) {

		return org.anddev.andengine.opengl.c.a.a.b.a(baseTextureAtlas,
				game, "plus.png", 256 * 2 + 192);

	}

	/**
	 * Load multiplier texture.
	 *
	 * @param game the game
	 * @param baseTextureAtlas the base texture atlas
	 */
	public static void loadMultiplierTexture(final GameParent game,
			final org.anddev.andengine.opengl.c.a.a.a_2 baseTextureAtlas) {

		// The multiplier texture is kept in GameSettings.TileTextures instead of being returned,
		// and its call takes an extra final argument of 1 where the letters take 2.
		GameSettings.TileTextures = org.anddev.andengine.opengl.c.a.a.b.a(
				baseTextureAtlas, game, "0x.png", 256 * 3 + 128, 1);

	}

	/**
	 * Load letter textures.
	 *
	 * @param game the game
	 * @param atlasA atlas for the letters A to P
	 * @param atlasB atlas for the letters Q to Z
	 */
	public static void loadLetterTextures(final GameParent game,
			final org.anddev.andengine.opengl.c.a.a.a_2 atlasA, 
			final org.anddev.andengine.opengl.c.a.a.a_2 atlasB) {

		// i advances after each store, so the entries land in alphabetical order matching
		// letterIndex; for example, letterTextures[letterIndex('Q')] is slot 16, loaded from
		// q.png.
		int i = 0;
		// The array holds exactly 26 entries, one per letter, and is replaced on every call.
		GameSettings.letterTextures = new org.anddev.andengine.opengl.c.d.c[26];
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasA, game, "a.png", 0, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasA, game, "b.png", 64, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasA, game, "c.png", 128, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasA, game, "d.png", 192, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasA, game, "e.png", 256, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasA, game, "f.png", 320, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasA, game, "g.png", 384, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasA, game, "h.png", 448, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasA, game, "i.png", 512, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasA, game, "j.png", 576, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasA, game, "k.png", 640, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasA, game, "l.png", 704, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasA, game, "m.png", 768, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasA, game, "n.png", 832, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasA, game, "o.png", 896, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasA, game, "p.png", 960, 2);
		// The first 16 letters, A–P, go to atlasA at 0 to 960 in steps of 64. The last 10, Q–Z,
		// start again at 0 in atlasB and run up to 576.
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasB, game, "q.png", 0, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasB, game, "r.png", 64, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasB, game, "s.png", 128, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasB, game, "t.png", 192, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasB, game, "u.png", 256, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasB, game, "v.png", 320, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasB, game, "w.png", 384, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasB, game, "x.png", 448, 2);
		GameSettings.letterTextures[i++] = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasB, game, "y.png", 512, 2);
		// No increment here: i is 25 at this point, the last valid slot.
		GameSettings.letterTextures[i]   = org.anddev.andengine.opengl.c.a.a.b.a(
				atlasB, game, "z.png", 576, 2);

	}

	/**
	 * Pick random letter index.
	 *
	 * @return the int
	 */
	public static int pickRandomLetterIndex() {

		// The draw gives an integer from 0 to 9774. Each letter owns a range of consecutive
		// values, so its chance is the range width divided by 9775.
		int letterIndex;

		// Get one letter from distribution

		int value = (int) (Math.random() * 9775);

		// The ranges below follow on from each other with no gaps, so every draw matches a letter.
		// A owns 768 values, about 7.9%. E owns 1513, about 15.5%.
		if (value >= 0 && value <= 767) {

			letterIndex = letterIndex('A');

		}
		else if (value >= 768 && value <= 858) {

			letterIndex = letterIndex('B');

		}
		else if (value >= 859 && value <= 1189) {

			letterIndex = letterIndex('C');

		}
		else if (value >= 1190 && value <= 1557) {

			letterIndex = letterIndex('D');

		}
		else if (value >= 1558 && value <= 3070) {

			// For example, a draw of 2000 falls in 1558–3070, so the result is letterIndex('E'),
			// which is 4.
			letterIndex = letterIndex('E');

		}
		else if (value >= 3071 && value <= 3177) {

			letterIndex = letterIndex('F');

		}
		else if (value >= 3178 && value <= 3264) {

			letterIndex = letterIndex('G');

		}
		else if (value >= 3265 && value <= 3338) {

			letterIndex = letterIndex('H');

		}
		else if (value >= 3339 && value <= 4099) {

			letterIndex = letterIndex('I');

		}
		else if (value >= 4100 && value <= 4154) {

			letterIndex = letterIndex('J');

		}
		else if (value >= 4155 && value <= 4159) {

			// K owns only 5 values (4155–4159), about 0.05%, making it the rarest drawn letter.
			letterIndex = letterIndex('K');

		}
		else if (value >= 4160 && value <= 4705) {

			letterIndex = letterIndex('L');

		}
		else if (value >= 4706 && value <= 5003) {

			letterIndex = letterIndex('M');

		}
		else if (value >= 5004 && value <= 5714) {

			letterIndex = letterIndex('N');

		}
		else if (value >= 5715 && value <= 6257) {

			letterIndex = letterIndex('O');

		}
		else if (value >= 6258 && value <= 6563) {

			letterIndex = letterIndex('P');

		}
		else if (value >= 6564 && value <= 6700) {

			letterIndex = letterIndex('Q');

		}
		else if (value >= 6701 && value <= 7356) {

			letterIndex = letterIndex('R');

		}
		else if (value >= 7357 && value <= 8152) {

			letterIndex = letterIndex('S');

		}
		else if (value >= 8153 && value <= 8877) {

			letterIndex = letterIndex('T');

		}
		else if (value >= 8878 && value <= 9511) {

			letterIndex = letterIndex('U');

		}
		else if (value >= 9512 && value <= 9687) {

			letterIndex = letterIndex('V');

		}
		// No exists 'W'
		else if (value >= 9688 && value <= 9727) {

			// No range maps to 'W', so index 22 is never returned, although W still has a texture
			// and a score.
			letterIndex = letterIndex('X');

		}
		else if (value >= 9728 && value <= 9759) {

			letterIndex = letterIndex('Y');

		}
		else if (value >= 9760 && value <= 9776) {

			// The range reaches 9776, but draws stop at 9774, so Z actually gets 15 values.
			letterIndex = letterIndex('Z');

		}
		else {

			letterIndex = -1;

		}

		// The result is in 0–25 and is never 22.
		return letterIndex;

	}

	/**
	 * Letter score.
	 *
	 * @param letter the letter
	 * @return the int
	 */
	public static int letterScore(final char letter) {

		// Points per letter: common letters 1, D G M 2, B C P 3, F H V 4, J Q 8, K W X Y Z 10; for
		// example, Q scores 8.
		switch (letter) {

		case 'A':
		case 'E':
		case 'I':
		case 'L':
		case 'N':
		case 'O':
		case 'R':
		case 'S':
		case 'T':
		case 'U':
			return 1;
		case 'B':
		case 'C':
		case 'P':
			return 3;
		case 'D':
		case 'G':
		case 'M':
			return 2;
		case 'F':
		case 'H':
		case 'V':
			return 4;
		case 'J':
		case 'Q':
			return 8;
		case 'K':
		case 'W':
		case 'X':
		case 'Y':
		case 'Z':
			return 10;

		// Space, lowercase letters and any other character score 0.
		default:
			return 0;

		}

	}

	/**
	 * Instantiates a new tile factory.
	 */
	private TileFactory() {

	}

}
