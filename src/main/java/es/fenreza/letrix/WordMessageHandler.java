package es.fenreza.letrix;

import es.fenreza.letrix.multiplayer.message.ReportMessage;

/**
 *
 *	Handles report messages sent from the server.
 */
final class WordMessageHandler implements org.anddev.andengine.e.a.a.b.a_2 {
	
	final ClientConnector connector;
	
	WordMessageHandler(final ClientConnector target) {
		connector = target;
	}
	
	/**
	 * Hands the opponent's score and won flag to the game.
	 */
	@Override
	public final void a(final org.anddev.andengine.e.a.a.d.c pConnection,
			final org.anddev.andengine.e.a.a.a.a.a_2 pMessage) {
		
		final ReportMessage wordMsg = (ReportMessage) pMessage;
		connector.game.onOpponentGameEnd(
				wordMsg.score, wordMsg.won);
		
	}
}
