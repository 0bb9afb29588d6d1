package es.fenreza.letrix;

/**
 *	Handles the connection termination from the server side and 
 *  closes the game.
 */
final class ConnectionClosedHandler implements org.anddev.andengine.e.a.a.b.a_2 {

	final ClientConnector connector;
	
	ConnectionClosedHandler(final ClientConnector target) {
		connector = target;
	}
	
	/**
	 * No field of the message is read; receiving it ends the game.
	 */
	@Override
	public final void a(final org.anddev.andengine.e.a.a.d.c pxConnection,
			final org.anddev.andengine.e.a.a.a.a.a_2 pMessage) {	
		connector.game.finish();
	}
}
