package es.fenreza.letrix;

import es.fenreza.letrixfr.R;

/**
 * Implementation of the listener interface for server connections. 
 */
final class ServerConnectionListener implements
		// This will listen to connections made to the server
		org.anddev.andengine.e.a.a.c.a.f {
	
	final MultiGame game;
	
	/**
	 * sessionCount is static, so it is shared by every MultiGame instance.
	 */
	ServerConnectionListener(final MultiGame target) {
		game = target;
	}

	/**
	 * Called when a client has disconnected from server
	 */
	@Override
	public final void a() {
		game.showMessage(
				game.getResources().getString(R.string.CLIENT_DISCONNECTED));
		MultiGame.sessionCount--;
	}

	/**
	 * Occurrs when a new session has been established with a client
	 */
	@Override
	public final void a(final org.anddev.andengine.e.a.a.c.a.a_2<org.anddev.andengine.e.a.a.d.g> pconx) {
		MultiGame.sessionCount++;
		game.showMessage(
				game.getResources().getString(R.string.CLIENT_CONNECTED));
		
		// Only the first session starts the match: generateValues(), then message 0 to uiHandler,
		// then startGame with the sequence from getValues().
		if (MultiGame.sessionCount == 1) {
			game.serverThread.generateValues();
			
			game.uiHandler.sendEmptyMessage(0);
			game.startGame(game.serverThread.getValues());
			game.sendStartInfo();
						
		} else if (MultiGame.sessionCount > 1) {
			// Only one client allowed.
			MultiGame.sessionCount--;
			// Notify the user and turn down the client connection
			game.showMessage(
					game.getResources().getString(
							R.string.ERROR_ONLY_ONE_CLIENT_ALLOWED));
			// The extra client is refused, and the count has already been lowered back, so it
			// stays at 1.
			pconx.d().b();
		}
	}
	
}
