/*
 * Passes an incoming PositionMessage's score and word length to the game's onOpponentScoreChanged,
 * then gives the packet back to the connection's pool.
 */
package es.fenreza.letrix.multiplayer;

import es.fenreza.letrix.multiplayer.message.PositionMessage;

final class PositionHandler implements org.anddev.andengine.e.a.a.c.a_2 {
	final MultiGameConnection connection;

	PositionHandler(final MultiGameConnection connection) {
		this.connection = connection;
	}

	@Override
	public final void a(final org.anddev.andengine.e.a.a.d.c connection, final org.anddev.andengine.e.a.a.a.a.a_2 packet) {
		final PositionMessage packetData 	 = (PositionMessage) packet;
		// getGame() must already return a game, or this call throws before the packet is returned
		// to pool.
		this.connection.getGame().onOpponentScoreChanged(packetData.score, packetData.wordLength);
		this.connection.pool.a(packetData);
	}
}
