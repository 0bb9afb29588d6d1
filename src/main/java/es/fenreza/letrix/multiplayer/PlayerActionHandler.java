package es.fenreza.letrix.multiplayer;

import es.fenreza.letrix.multiplayer.message.PlayerActionMessage;

final class PlayerActionHandler implements org.anddev.andengine.e.a.a.c.a_2 {
	final MultiGameConnection connection;

	PlayerActionHandler(final MultiGameConnection connection) {
		this.connection = connection;
	}

	@Override
	public final void a(final org.anddev.andengine.e.a.a.d.c connection, final org.anddev.andengine.e.a.a.a.a.a_2 packet) {
		final PlayerActionMessage packetData = (PlayerActionMessage) packet;

		// Only score and won are used; longestWord is ignored. getGame() must already be set, or this
		// throws.
		this.connection.getGame().onOpponentGameEnd(packetData.score, packetData.won);

		this.connection.pool.a(packetData);
	}
}
