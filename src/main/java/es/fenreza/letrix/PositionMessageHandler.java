/*
 * Client-side handler for coordinates messages: it casts each incoming message and passes its
 * score and word length to the game as the opponent's new values.
 */
package es.fenreza.letrix;

import es.fenreza.letrix.multiplayer.message.CoordinatesMessage;

/**
 *
 *	Handles coordinates messages sent from the server.
 */
final class PositionMessageHandler implements org.anddev.andengine.e.a.a.b.a_2 {
	
	final ClientConnector connector;
	
	PositionMessageHandler(final ClientConnector target) {
		connector = target;
	}
	
	@Override
	public final void a(final org.anddev.andengine.e.a.a.d.c pConnection,
			final org.anddev.andengine.e.a.a.a.a.a_2 pMessage) {
		
		final CoordinatesMessage wordMsg = (CoordinatesMessage) pMessage;
		connector.game.onOpponentScoreChanged(wordMsg.score, wordMsg.wordLength);
	}
}
