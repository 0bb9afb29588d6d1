/*
 * Base activity for the game: every engine callback here is empty or returns 0 or null. It owns
 * two tile lists, the live tiles and the pooled ones, which Tile and TileDropListener move tiles
 * between.
 */
package es.fenreza.letrix.common;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;

import org.anddev.andengine.ui.activity.LayoutGameActivity;

public class GameParent extends LayoutGameActivity {
	
	private ArrayList<Tile> tiles = new ArrayList<Tile>();
	private ArrayList<Tile> pooledTiles = new ArrayList<Tile>();
	public FixtureDef fixtureDef;
	public org.anddev.andengine.e.b.a.e scene;

	@Override
	protected int g() {
		return 0;
	}

	@Override
	protected int h() {
		return 0;
	}

	@Override
	public org.anddev.andengine.c.a_2 b() {
		return null;
	}

	@Override
	public void c() {
	}

	@Override
	public org.anddev.andengine.d.c.b d() {
		return null;
	}

	@Override
	public void e() {
	}
	
	/**
	 * Empty hook that LetterSprite calls through GameSettings.GameScene when it is touched.
	 */
	public void onLetterSelected(final LetterSprite letterSprite) {	
	}

	/**
	 * @return the tiles
	 */
	public final ArrayList<Tile> getTiles() {
		// Returns the list itself, so callers that add or remove tiles change this instance's
		// state directly.
		return tiles;
	}

	/**
	 * @return the pooledTiles
	 */
	public final ArrayList<Tile> getPooledTiles() {
		return pooledTiles;
	}

}
