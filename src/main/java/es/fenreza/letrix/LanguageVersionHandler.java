package es.fenreza.letrix;

import es.fenreza.letrixfr.R;
import es.fenreza.letrix.multiplayer.message.PlayerInfoMessage;

/**
 * 
 * This class defines a callback that checks the language and version 
 * information sent by the server and starts the game with its letter sequence.
 *
 */
final class LanguageVersionHandler implements org.anddev.andengine.e.a.a.b.a_2 {

	final ClientConnector connector;
	
	LanguageVersionHandler(final ClientConnector target) {
		connector = target;
	}
	
	/**
	 * The connection is cast to the client connector type so that it can be closed on a mismatch.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public final void a(final org.anddev.andengine.e.a.a.d.c pConnConnection,
			final org.anddev.andengine.e.a.a.a.a.a_2 pMessage) {
		
			final org.anddev.andengine.e.a.a.b.a.a_2<org.anddev.andengine.e.a.a.d.g> clientConnector =
					(org.anddev.andengine.e.a.a.b.a.a_2<org.anddev.andengine.e.a.a.d.g>) pConnConnection;
			final PlayerInfoMessage playerInfo = (PlayerInfoMessage) pMessage;
			
			// Only "FR" is accepted; any other value shows the language error and closes the
			// connection.
			if (!playerInfo.language.equals("FR")) {
				
				connector.game.showMessage(
						connector.game.getResources().getString(
								R.string.ERROR_IDIOMA));
				
				clientConnector.d().b();
				
			} else if (playerInfo.version != 1) {
				
				connector.game.showMessage(
						connector.game.getResources().getString(
								R.string.ERROR_VERSION_MP));
				
				clientConnector.d().b();
				
			} else {
				
				// The game starts with the server's letter sequence only when both checks pass.
				connector.game.startGame(playerInfo.letterSequence);
			}
		}
}
