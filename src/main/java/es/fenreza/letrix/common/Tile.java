/*
 * Animated tile that, when built, adds itself to the scene's live tile list, attaches through
 * parentScene.d().c(2).b(this), and sets up its animation with a TileDropListener. That listener
 * moves it to the pooled list. recycleTile later takes the first pooled tile, repositions it,
 * restarts its animation, calls b(true) and appends it to the live list again.
 */
package es.fenreza.letrix.common;

import es.fenreza.letrix.core.GameSettings;

import java.util.Arrays;

public final class Tile extends org.anddev.andengine.d.e.a_2 {

	private final org.anddev.andengine.c.a_2 parentScene;
	
	public Tile(final float pX, final float pY, final org.anddev.andengine.opengl.c.d.c pTextureRegion, final org.anddev.andengine.c.a_2 pParentScene) {
		super(pX, pY, pTextureRegion);
		this.parentScene = pParentScene;
		GameSettings.GameScene.getTiles().add(this);
		this.parentScene.d().c(2).b(this);
		this.initAnimation();
	}

	/**
	 * Reuses the first pooled tile at the given position.
	 */
	public final static Tile recycleTile(final float x, final float y) {
		// The pooled list must not be empty, or get(0) throws IndexOutOfBoundsException.
		GameSettings.GameScene.getPooledTiles().get(0).a_(x, y);
		GameSettings.GameScene.getPooledTiles().get(0).initAnimation();
		GameSettings.GameScene.getPooledTiles().get(0).b(true);
		GameSettings.GameScene.getTiles().add(GameSettings.GameScene.getPooledTiles().get(0));
		// The removal must come after the add, so that get(0) still names the same tile; in the
		// other order, the next pooled tile would be appended instead.
		GameSettings.GameScene.getPooledTiles().remove(GameSettings.GameScene.getPooledTiles().get(0));
		
		// The recycled tile was just appended, so it is the last entry of the live list.
		return GameSettings.GameScene.getTiles().get(GameSettings.GameScene.getTiles().size() - 1);
	}
	
	private final void initAnimation() {
		
		final TileDropListener listener = new TileDropListener(this);
		// One duration for each of the this.b().m() entries, all set to 400, and a is given that
		// count minus one.
		final long[] durations = new long[this.b().m()];
		
		Arrays.fill(durations, 400);
		
		this.a(durations, this.b().m() - 1, listener);
	}
	
}
