/*
 * Callback that, when handed a tile, calls b(false) on it and moves it from the scene's live tile
 * list to the pooled list, where Tile.recycleTile reuses it.
 */
package es.fenreza.letrix.common;

import es.fenreza.letrix.core.GameSettings;

final class TileDropListener implements org.anddev.andengine.d.e.b {

	final Tile owner;
	
	TileDropListener(final Tile tile) {
		this.owner = tile;
	}
	
	@Override
	public final void a(final org.anddev.andengine.d.e.a_2 tile) {
		tile.b(false);
		GameSettings.GameScene.getPooledTiles().add((Tile) tile);
		GameSettings.GameScene.getTiles().remove(tile);
	}

}
