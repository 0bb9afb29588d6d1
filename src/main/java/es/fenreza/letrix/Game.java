/*
 * Runs the single-player word game on the engine, in a fixed order of calls. c() loads the saved
 * progress, sounds, textures and fonts. d() builds the scene with its physics world, ground line,
 * texts and three buttons, and e() starts the level and registers two timers and the update
 * handler. A falling letter takes one slot of columnCounts when spawnNextBlock makes it and gives
 * it back in removeLetter, while pressed letters build currentWord in the same order as
 * activeBlocks. Progress is written to the LETRIX_PREFS preferences by the save methods, read back
 * in c() and e(), and cleared by MarcoAct.resetGame.
 */
package es.fenreza.letrix;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import es.fenreza.letrix.common.BooleanStack;
import es.fenreza.letrix.common.GameParent;
import es.fenreza.letrix.common.LetterSprite;
import es.fenreza.letrix.common.SpritePool;
import es.fenreza.letrix.common.Tile;
import es.fenreza.letrix.core.GameSettings;
import es.fenreza.letrix.core.TileFactory;
import es.fenreza.letrix.core.WordChecker;
import es.fenreza.letrixfr.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.opengl.c.d.b;

/**
 * The single-player game: letters fall into columns 2 to 6, accepted words score their letters,
 * and each level ends after its count of words.
 */
public class Game extends GameParent implements org.anddev.andengine.d.c.d
{
	/** Words to find in each level. */
	static final int wordsPerLevel = 10;
	/** An interstitial is offered once this many levels have ended without one. */
	static final int levelsPerAd = 3;
	/**
	 * Slots per column. spawnNextBlock counts a column as free while it holds fewer, and d() sets
	 * the two outer slots to this value so they never take a piece.
	 */
	private final int maxPerColumn = 6;
	/**
	 * Drop period at level 1; startLevel subtracts a per-level step from it.
	 */
	private final float baseSpeed = 4.5f;

	/**
	 * Each sound is loaded in c() only when soundEnabled, from snd/, and each e() call on a sound
	 * in this class sits behind the same flag.
	 */
	org.anddev.andengine.a.b.a_2 explosionSound;
	org.anddev.andengine.a.b.a_2 gameOverSound;
	org.anddev.andengine.a.b.a_2 successSound;
	org.anddev.andengine.a.b.a_2 pulseErrorSound;
	org.anddev.andengine.a.b.a_2 newStoneSound;
	org.anddev.andengine.a.b.a_2 selectSound;
	org.anddev.andengine.a.b.a_2 deselectSound;
	org.anddev.andengine.a.b.a_2 menuSound;
	/**
	 * Loaded only when musicEnabled; each other use in this class checks it for null first.
	 */
	org.anddev.andengine.a.a.a_2 bgMusic;

	private b plusRegion;
	private b clearRegion;
	private b tickRegion;
	private b introRegion;
	private org.anddev.andengine.opengl.c.d.c explosionRegion;
	private org.anddev.andengine.opengl.b.a_2 blackFont;
	private org.anddev.andengine.opengl.b.a_2 redFont;

	/**
	 * HUD texts built in d(); e(), startLevel and onLetterSelected rewrite them.
	 */
	org.anddev.andengine.d.f.a_2 scoreText;
	org.anddev.andengine.d.f.a_2 levelText;
	org.anddev.andengine.d.f.a_2 countText;
	org.anddev.andengine.d.f.a_2 wordText;
	org.anddev.andengine.d.f.a_2 readyText;

	/**
	 * Stays null when WordChecker.getInstance throws in c(), since that exception is only printed.
	 */
	WordChecker wordChecker;
	private SpritePool pieceFactory;
	/**
	 * Selects the step sizes in startLevel: 1 gives the steeper set, and any other value gives the
	 * gentler one.
	 */
	private int difficulty = GameSettings.defaultDifficulty;
	/**
	 * Height at which spawnNextBlock places new letters, set in d() from the spawn line.
	 */
	private float spawnY;
	/**
	 * Period given to dropTimer; startLevel lowers it with each level, down to a floor of 1.1.
	 */
	float blockSpeed = baseSpeed;
	int level = 1;
	int score = 0;
	/**
	 * Words still needed this level. It is reset in startLevel and then replaced in e() by the
	 * saved targetCount; accepting one word takes it from 10 to 9.
	 */
	int targetCount = wordsPerLevel;
	/**
	 * Starts each level at the number of pieces on the board and rises by one for each spawned
	 * piece.
	 */
	int dropCount = 0;
	/**
	 * Counted up in showLevelEnd, reset in showInterstitialAd, and saved under the key bonus.
	 */
	int levelsWithoutAd = 0;
	/** In mode 0 the blocks left at a level's end are removed. */
	int mode = 0;
	/**
	 * Letters picked so far, in the same order as activeBlocks; onLetterSelected keeps the two in
	 * step.
	 */
	String currentWord = "";
	/** The longest accepted word. */
	String longestWord = "";

	boolean gameOver = false;
	boolean wordAccepted = false;
	/**
	 * While true, onLetterSelected ignores presses.
	 */
	boolean inputLocked = false;
	boolean wordFound = false;
	boolean adReady = false;

	final BooleanStack blockQueue = new BooleanStack();
	/**
	 * Pieces per column, indexed by the 1-based column number minus one; slots 0 and 6 are filled
	 * in d().
	 */
	int[] columnCounts = new int[7];
	final List<LetterSprite> activeBlocks = new ArrayList<LetterSprite>();
	final List<LetterSprite> fallingBlocks = new ArrayList<LetterSprite>();

	/**
	 * Both timers are reset and registered in e(), and startLevel replaces dropTimer's starting
	 * period of 4.5 with blockSpeed.
	 */
	org.anddev.andengine.c.b.b.b spawnTimer = new org.anddev.andengine.c.b.b.b(0.25F, new TimerCallback(this));
	org.anddev.andengine.c.b.b.b dropTimer = new org.anddev.andengine.c.b.b.b(blockSpeed, new ToggleCallback(this));
	UpdateHandler updateHandler = new UpdateHandler(this);
	LoadingTask readyTask;
	Dialog dialog;
	private AdView adView;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// While this activity is in front, the volume keys act on the music stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// One fixture definition, shared by every letter body that spawnNextBlock creates.
		this.fixtureDef = org.anddev.andengine.e.b.a.d.a(0.0F, 0.15F, 1000.0F);
		// The banner is added to the parent of the render view, which is found through h().
		adView = new AdView(this);
		adView.setAdListener(new AdFailureListener(this));
		((ViewGroup) findViewById(h()).getParent()).addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
		// loadAd requests the interstitial here; showInterstitialAd shows it later.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdListener(new AdStateListener(this));
		loadAd();
	}

	@Override
	public final org.anddev.andengine.c.a_2 b()
	{
		// Portrait options. The two extra options follow soundEnabled and musicEnabled, the same
		// flags c() checks before loading sounds and music.
		org.anddev.andengine.c.c.a_2 engineoptions = new org.anddev.andengine.c.c.a_2(org.anddev.andengine.c.c.b.PORTRAIT, new org.anddev.andengine.c.c.a.c(), new org.anddev.andengine.c.a.a_2());
		if (GameSettings.soundEnabled) engineoptions.i();
		if (GameSettings.musicEnabled) engineoptions.k();
		return new org.anddev.andengine.c.a_2(engineoptions);
	}

	@Override
	public final void c()
	{
		// d() uses the regions and fonts set here, so this method must run before it.
		pieceFactory = new SpritePool();
		try
		{
			wordChecker = WordChecker.getInstance(this);
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		// Other classes reach the running game through GameSettings.GameScene.
		GameSettings.GameScene = this;

		// The saved progress, if any, is where this game goes on from.
		SharedPreferences prefs = getSharedPreferences("LETRIX_PREFS", Context.MODE_PRIVATE);
		// The keys match the save methods below. With nothing saved, the game starts at level 1
		// with score 0 and no longest word.
		level = prefs.getInt("maxLevel", 1);
		score = prefs.getInt("levelScore", 0);
		longestWord = prefs.getString("name", "");
		levelsWithoutAd = prefs.getInt("bonus", 0);

		if (GameSettings.soundEnabled)
		{
			org.anddev.andengine.a.b.b.a("snd/");
			try
			{
				explosionSound = org.anddev.andengine.a.b.b.a(engine.f(), this, "explosion.ogg");
				gameOverSound = org.anddev.andengine.a.b.b.a(engine.f(), this, "gameover.ogg");
				successSound = org.anddev.andengine.a.b.b.a(engine.f(), this, "pulseok.ogg");
				pulseErrorSound = org.anddev.andengine.a.b.b.a(engine.f(), this, "pulseerror.ogg");
				newStoneSound = org.anddev.andengine.a.b.b.a(engine.f(), this, "newstone.ogg");
				selectSound = org.anddev.andengine.a.b.b.a(engine.f(), this, "selecc.ogg");
				deselectSound = org.anddev.andengine.a.b.b.a(engine.f(), this, "deselecc.ogg");
				menuSound = org.anddev.andengine.a.b.b.a(engine.f(), this, "menu_btn.ogg");
			} catch (IOException e) {}
		}
		if (GameSettings.musicEnabled)
		{
			org.anddev.andengine.a.a.b.a("snd/");
			try
			{
				bgMusic = org.anddev.andengine.a.a.b.a(engine.g(), this, "bg.mp3");
				bgMusic.i();
			} catch (IOException e) {}
		}

		org.anddev.andengine.opengl.c.a.a.b.a("gfx/");
		// The letter textures are split over textureA and textureB; the plus, clear, tick and
		// multiplier images also go on textureB.
		org.anddev.andengine.opengl.c.a.a.a_2 textureA = new org.anddev.andengine.opengl.c.a.a.a_2(128, 1024, org.anddev.andengine.opengl.c.f.f);
		org.anddev.andengine.opengl.c.a.a.a_2 textureB = new org.anddev.andengine.opengl.c.a.a.a_2(128, 1024, org.anddev.andengine.opengl.c.f.f);
		TileFactory.loadLetterTextures(this, textureA, textureB);
		plusRegion = TileFactory.loadPlusTexture(this, textureB);
		clearRegion = TileFactory.loadClearTexture(this, textureB);
		tickRegion = TileFactory.loadTickTexture(this, textureB);
		TileFactory.loadMultiplierTexture(this, textureB);
		org.anddev.andengine.opengl.c.a.a.a_2 explosionTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 64, org.anddev.andengine.opengl.c.f.f);
		explosionRegion = org.anddev.andengine.opengl.c.a.a.b.a(explosionTexture, this, "explosion1.png", 0, 4);
		org.anddev.andengine.opengl.c.a.a.a_2 introTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 1024, org.anddev.andengine.opengl.c.f.i);
		introRegion = org.anddev.andengine.opengl.c.a.a.b.a(introTexture, this, "intro_noflag.png", 0);

		org.anddev.andengine.opengl.b.b.a("font/");
		org.anddev.andengine.opengl.c.a.a.a_2 blackFontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
		org.anddev.andengine.opengl.c.a.a.a_2 redFontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
		blackFont = org.anddev.andengine.opengl.b.b.a(blackFontTexture, this, "another.ttf", 40F, Color.BLACK);
		redFont = org.anddev.andengine.opengl.b.b.a(redFontTexture, this, "another.ttf", 47F, Color.RED);

		// Each of the six textures and both fonts are passed to the engine once they are filled.
		for (org.anddev.andengine.opengl.c.a.a.a_2 texture : new org.anddev.andengine.opengl.c.a.a.a_2[] {textureA, textureB, explosionTexture, introTexture, blackFontTexture, redFontTexture})
		{
			engine.h().a(texture);
		}
		engine.i().a(blackFont);
		engine.i().a(redFont);
	}

	@Override
	public final org.anddev.andengine.d.c.b d()
	{
		org.anddev.andengine.d.c.b gameScene = new org.anddev.andengine.d.c.b((byte) 0);
		gameScene.a(this);
		gameScene.a(new org.anddev.andengine.d.c.a.e(new org.anddev.andengine.d.e.d(introRegion)));

		// Physics world whose gravity starts at 1.6, the value startLevel gives level 1: min(26,
		// 1.6 + 1.0 * 0).
		this.scene = new org.anddev.andengine.e.b.a.a_2(28, new Vector2(0.0F, 1.6F));
		org.anddev.andengine.d.d.c ground = new org.anddev.andengine.d.b.b(500F);
		ground.a(100F, 100F, 100F);
		org.anddev.andengine.d.d.c spawnLine = new org.anddev.andengine.d.b.b(110F);
		spawnLine.a(255F, 0F, 0F);
		// spawnY is 65 less than spawnLine.D_().
		this.spawnY = spawnLine.D_() - 65f;
		// Only the ground line gets a body, a static one, so letters land on it; the spawn line
		// has no body.
		org.anddev.andengine.e.b.a.d.a(scene, ground, BodyDef.BodyType.StaticBody, org.anddev.andengine.e.b.a.d.a(100F, 0.0F, 100F));
		gameScene.E_().b(ground);
		gameScene.E_().b(spawnLine);
		gameScene.a(this.scene);

		// The texts start from the loaded level and score. countText shows the default target
		// until e() reads the saved one.
		levelText = new org.anddev.andengine.d.f.a_2(30F, 25F, redFont, getString(R.string.LEVEL) + " " + level, 12);
		scoreText = new org.anddev.andengine.d.f.a_2(300F, 25F, blackFont, String.valueOf(score), 10);
		countText = new org.anddev.andengine.d.f.a_2(300F, 65F, blackFont, "# " + targetCount, 10);
		wordText = new org.anddev.andengine.d.f.a_2(240F, 640F, blackFont, "", 30);
		readyText = new org.anddev.andengine.d.f.a_2(200F, redFont, " ");
		readyText.b(false);
		for (org.anddev.andengine.d.f.a_2 text : new org.anddev.andengine.d.f.a_2[] {levelText, scoreText, countText, wordText, readyText})
		{
			gameScene.c(2).b(text);
		}

		// Each button is attached to layer 1 and registered with the scene, as spawnNextBlock does
		// for letters. The tests press x 215 to submit, x 30 to clear, and x 400 to add a piece.
		for (org.anddev.andengine.d.e.d button : new org.anddev.andengine.d.e.d[] {new SubmitButton(this, tickRegion), new PauseButton(this, plusRegion), new ClearButton(this, clearRegion)})
		{
			gameScene.c(1).b(button);
			gameScene.a((org.anddev.andengine.d.c.e) button);
		}

		// The outer columns are marked full, so pieces fall in columns 2 to 6 only.
		columnCounts[0] = maxPerColumn;
		columnCounts[6] = maxPerColumn;
		return gameScene;
	}

	@Override
	public final void e()
	{
		// Music starts only if it was loaded.
		if (GameSettings.musicEnabled && bgMusic != null) bgMusic.f();
		startLevel();
		// The saved count is read after startLevel, because startLevel sets it back to
		// wordsPerLevel. With nothing saved, the current value stays.
		targetCount = getSharedPreferences("LETRIX_PREFS", Context.MODE_PRIVATE).getInt("targetCount", targetCount);
		countText.a("# " + targetCount);
		dropTimer.a();
		spawnTimer.a();
		engine.a(spawnTimer);
		engine.a(dropTimer);
		engine.a(updateHandler);
		readyTask = new LoadingTask(this);
		readyTask.execute(getString(R.string.LEVEL) + " " + level);
	}

	/**
	 * Sets up the current level: its count of words, drop period and gravity, which both grow
	 * harder with the level as in the multiplayer game.
	 */
	final void startLevel()
	{
		targetCount = wordsPerLevel;
		countText.a("# " + targetCount);
		scoreText.a(String.valueOf(score));
		// dropCount restarts from the pieces still on the board.
		dropCount = fallingBlocks.size();
		// At the default difficulty 0, level 2 gives 4.5 - 0.15 = 4.35, as the level test checks,
		// and gravity 2.6. The 1.1 floor applies from level 24 (4.5 - 3.45 = 1.05), and the
		// gravity cap of 26 from level 26.
		if (difficulty == 1)
		{
			blockSpeed = baseSpeed - 0.25F * (level - 1);
			scene.a(new Vector2(0.0F, Math.min(26.0F, 1.6F + 1.2F * (level - 1))));
		} else
		{
			blockSpeed = baseSpeed - 0.15F * (level - 1);
			scene.a(new Vector2(0.0F, Math.min(26.0F, 1.6F + 1.0F * (level - 1))));
		}
		// At difficulty 1, the floor applies from level 15 (4.5 - 3.5 = 1.0), and the gravity cap
		// from level 22.
		if (blockSpeed < 1.1F) blockSpeed = 1.1F;
		// The new period goes to dropTimer here; its constructor only used the initial 4.5.
		dropTimer.b(blockSpeed);
	}

	/**
	 * Drops a random letter into a column with room; when every column is full the game is over.
	 */
	final synchronized void spawnNextBlock()
	{
		// Collects each column index below maxPerColumn; because slots 0 and 6 are held full, only
		// indices 1 to 5 can appear.
		List<Integer> free = new ArrayList<Integer>();
		for (int i = 0; i < columnCounts.length; i++)
		{
			if (columnCounts[i] < maxPerColumn) free.add(i);
		}
		// With no free slot, gameOver is set and no piece is made. Nothing in this method calls
		// handleGameOver.
		if (free.isEmpty())
		{
			gameOver = true;
			return;
		}
		// Uniform pick among the free columns: Math.random() * size truncates to 0 .. size - 1, so
		// with free = [2, 4] each column has half the chance.
		int i = free.get((int) (Math.random() * free.size()));
		// The slot is counted before the piece exists, so the next call already sees it taken.
		columnCounts[i]++;
		// j is the 1-based column number stored in the sprite; removeLetter subtracts one to find
		// this slot again.
		int j = i + 1;
		if (GameSettings.soundEnabled) newStoneSound.e();
		// Column number j maps to x = 32 + 68 * (j - 2) + 37.
		LetterSprite sprite = pieceFactory.obtainLetter(32 + 68 * (j - 2) + 37, spawnY, j, TileFactory.pickRandomLetterIndex());
		engine.d().c(1).b(sprite);
		engine.d().a((org.anddev.andengine.d.c.e) sprite);
		// A dynamic body built with the shared fixtureDef is tied to the sprite in the physics
		// world.
		scene.a(new org.anddev.andengine.e.b.a.b(sprite, org.anddev.andengine.e.b.a.d.a(scene, sprite, BodyDef.BodyType.DynamicBody, fixtureDef)));
		synchronized (fallingBlocks)
		{
			fallingBlocks.add(sprite);
		}
		dropCount++;
	}

	/**
	 * Takes a letter off the board, with an explosion where it stood if asked.
	 */
	final synchronized void removeLetter(LetterSprite sprite, boolean explode)
	{
		// There is no explosion once gameOver is set. A pooled tile is reused when one exists;
		// otherwise a new Tile is made at the sprite's C_() and D_().
		if (explode && !gameOver)
		{
			if (getPooledTiles().isEmpty())
			{
				new Tile(sprite.C_(), sprite.D_(), explosionRegion, engine);
			} else
			{
				Tile.recycleTile(sprite.C_(), sprite.D_());
			}
		}
		// getValue() holds the 1-based column number given in spawnNextBlock.
		columnCounts[sprite.getValue() - 1]--;
		// The decrement above frees the slot: a piece from column 3 lowers columnCounts[2], the
		// slot spawnNextBlock raised for it. fallingBlocks and activeBlocks are left unchanged
		// here.
		scene.a(scene.a().a(sprite).a());
		scene.b(scene.a().a(sprite));
		engine.d().b((org.anddev.andengine.d.c.e) sprite);
		engine.d().c(1).c(sprite);
		// The sprite returns to pieceFactory, from which spawnNextBlock can hand it out again.
		pieceFactory.recycleLetter(sprite);
	}

	@Override
	public final void onLetterSelected(LetterSprite sprite)
	{
		// Presses are dropped while inputLocked is set or after gameOver.
		if (inputLocked || gameOver) return;
		if (sprite.isSelected())
		{
			if (GameSettings.soundEnabled) deselectSound.e();
			sprite.setSelected(false);
			sprite.setFrame(0);
			// The piece's own letter leaves the word: the pieces stand in the order typed.
			int index = activeBlocks.indexOf(sprite);
			// Example: pieces pressed for AYA, then the first pressed again, gives index 0, so AYA
			// becomes YA, as GameTest checks.
			currentWord = currentWord.substring(0, index) + currentWord.substring(index + 1);
			activeBlocks.remove(sprite);
		} else
		{
			if (GameSettings.soundEnabled) selectSound.e();
			sprite.setSelected(true);
			sprite.setFrame(1);
			// A new selection appends both its letter and its piece, which keeps the indices
			// paired.
			currentWord += sprite.getLetter();
			activeBlocks.add(sprite);
		}
		wordText.a(currentWord);
		// x is 240 minus half of wordText.f(); with f() = 100 the text is placed at 190.
		wordText.a_(240F - wordText.f() / 2F, 640F);
	}

	final void resumeEngine()
	{
		// Calls engine.b() only while engine.a() is false. The pause test sees a() turn false on
		// Back and true again after Continue.
		if (!engine.a()) engine.b();
	}

	final void showShortWordToast()
	{
		// These methods post their toasts and dialogs through runOnUiThread, so they may be called
		// from any thread.
		runOnUiThread(new ShortWordToast(this));
	}

	final void showWordNotFound()
	{
		runOnUiThread(new WordNotFoundToast(this));
	}

	/** The level's end: the end-of-level dialog and a word of encouragement. */
	final void showLevelEnd()
	{
		// Counted before the dialog is posted, so canShowAd includes the level that just ended.
		// With levelsPerAd at 3, the third level end since the last interstitial makes it true.
		levelsWithoutAd++;
		runOnUiThread(new LevelEndDialog(this));
		runOnUiThread(new EncouragementToast(this));
	}

	final boolean canShowAd()
	{
		return levelsWithoutAd >= levelsPerAd;
	}

	final void showInterstitialAd()
	{
		// The counter restarts here; saveBonus is what keeps it across launches.
		levelsWithoutAd = 0;
		interstitialAd.show();
	}

	final void loadAd()
	{
		// Each call requests a new interstitial.
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	final void handleAdFailure()
	{
		// GONE rather than INVISIBLE, so the failed banner takes no room in the layout.
		adView.setVisibility(View.GONE);
	}

	/** The final score and longest word, where the menu's end-of-game tab reads them. */
	final void saveScore()
	{
		// MarcoAct.scoreText reads these statics for the end-of-game dialog and for sharing.
		GameSettings.finalScore = score;
		GameSettings.longestWord = longestWord;
	}

	/** Runs once: the engine's updates end with it. */
	final void handleGameOver()
	{
		if (GameSettings.soundEnabled) gameOverSound.e();
		engine.j();
		engine.c();
		runOnUiThread(new GameOverDialog(this));
	}

	/** The saved progress is cleared, so that the next game starts from the first level. */
	final void resetGame()
	{
		// Removes the five saved keys listed in MarcoAct, so c() and e() fall back to level 1,
		// score 0 and the default target.
		MarcoAct.resetGame(this);
	}

	private SharedPreferences.Editor progress()
	{
		// Each save below opens a new editor and commits at once, so its value is written before
		// the call returns.
		return getSharedPreferences("LETRIX_PREFS", Context.MODE_PRIVATE).edit();
	}

	/**
	 * Each key saved here is read back: maxLevel, levelScore, name and bonus in c(), and
	 * targetCount in e().
	 */
	final void saveMaxLevel()
	{
		progress().putInt("maxLevel", level).commit();
	}

	final void saveLevelScore()
	{
		progress().putInt("levelScore", score).commit();
	}

	final void saveName()
	{
		progress().putString("name", longestWord).commit();
	}

	final void saveBonus()
	{
		progress().putInt("bonus", levelsWithoutAd).commit();
	}

	final void saveGameState()
	{
		progress().putInt("targetCount", targetCount).commit();
	}

	final void releaseResources()
	{
		engine.c();
		if (bgMusic != null) bgMusic.h();
		// Sounds are released only under soundEnabled, the flag under which c() loaded them.
		if (GameSettings.soundEnabled)
		{
			for (org.anddev.andengine.a.b.a_2 sound : engine.f().loaded) sound.d();
		}
		// The shared tile lists and the letter pool are emptied.
		getTiles().clear();
		getPooledTiles().clear();
		pieceFactory.clear();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Menu and Back pause the game with the pause dialog.
		if ((keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN)
		{
			// The pause dialog opens only while engine.a() is true and the game is not over.
			if (engine.a() && !gameOver)
			{
				engine.c();
				if (bgMusic != null && bgMusic.e()) bgMusic.h();
				// Not cancelable, so the player must pick Continue or Exit. The tests see Exit
				// finish the game, set the menu to TAB_MENU and keep the saved progress.
				AlertDialog pauseDialog = new AlertDialog.Builder(this).setCancelable(false)
						.setPositiveButton(getText(R.string.CONTINUE), new PauseDialogListener(this))
						.setNegativeButton(getText(R.string.EXIT_GAME), new ResetDialogListener(this)).create();
				TextView title = new TextView(this);
				title.setTextColor(Color.YELLOW);
				title.setGravity(Gravity.CENTER_HORIZONTAL);
				title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32F);
				title.setText(getText(R.string.GAME_PAUSED));
				title.setTypeface(GameSettings.typeface);
				pauseDialog.setCustomTitle(title);
				pauseDialog.show();
			}
			// Menu and Back are consumed even when no dialog opens, so they never reach
			// super.onKeyDown.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected final int g()
	{
		return R.layout.gamelayout;
	}

	@Override
	protected final int h()
	{
		// The render view's id; onCreate adds the banner to this view's parent.
		return R.id.gamelayout_rendersurfaceview;
	}
}
