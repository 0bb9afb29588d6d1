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
			final org.anddev.andengine.e.a.a.a.a.a_2 a_Message) {
		
			final org.anddev.andengine.e.a.a.b.a.a_2<org.anddev.andengine.e.a.a.d.g> cPlayerConx =
					(org.anddev.andengine.e.a.a.b.a.a_2<org.anddev.andengine.e.a.a.d.g>) pConnConnection;
			final PlayerInfoMessage cPlayerInfo = (PlayerInfoMessage) a_Message;
			
			// Only "FR" is accepted; any other value shows the language error and closes the
			// connection.
			if (!cPlayerInfo.language.equals("FR")) {
				
				connector.game.showMessage(
						connector.game.getResources().getString(
								R.string.ERROR_IDIOMA));
				
				cPlayerConx.d().b();
				
			} else if (cPlayerInfo.version != 1) {
				
				connector.game.showMessage(
						connector.game.getResources().getString(
								R.string.ERROR_VERSION_MP));
				
				cPlayerConx.d().b();
				
			} else {
				
				// The game starts with the server's letter sequence only when both checks pass.
				connector.game.startGame(cPlayerInfo.letterSequence);
			}
		}
}
