package es.fenreza.letrix;

/**
 *
 *	Handles the reply message from the server and closes the game.
 */
final class ServerReplyHandler implements org.anddev.andengine.e.a.a.b.a_2 {
	
	final ClientConnector connector;
	
	ServerReplyHandler(final ClientConnector target) {
		connector = target;
	}
	
	/**
	 * The game is finished for every reply, whatever its status.
	 */
	@Override
	public final void a(final org.anddev.andengine.e.a.a.d.c pConnection,
			final org.anddev.andengine.e.a.a.a.a.a_2 pMessage) {

		connector.game.finish();
			
	}
	
}
