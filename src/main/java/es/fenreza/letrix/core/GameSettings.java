package es.fenreza.letrix.core;

import android.graphics.Typeface;

import es.fenreza.letrix.common.GameParent;

/**
 * Static settings and the state the screens share.
 */
public final class GameSettings {

	public static boolean soundEnabled = true;
	public static boolean musicEnabled = true;
	public static int defaultDifficulty = 0;

	/** The menu tab to show next: TAB_MENU, TAB_MENU_MP or TAB_ENDG. */
	public static String currentTab = "TAB_MENU";

	public static Typeface typeface;

	/** Slot i holds the letter whose TileFactory.letterIndex() is i. */
	public static org.anddev.andengine.opengl.c.d.c[] letterTextures;
	public static org.anddev.andengine.opengl.c.d.c TileTextures;
	public static org.anddev.andengine.opengl.c.d.c[] ButtonTextures;
	public static final char[] Letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

	/** The running game. */
	public static GameParent GameScene;

	public static int finalScore;
	/** The longest word of the last game. */
	public static String longestWord = "";
	public static Object sharedData;

	private GameSettings() {
	}
}
