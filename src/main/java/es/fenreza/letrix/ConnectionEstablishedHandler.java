/*
 * Handler for the server's ready message on the client; it only logs that the connection is
 * established and does not read the message or touch the game.
 */
package es.fenreza.letrix;

/**
 *
 *	Handles the connection establishment finished signal from the server.
 */
final class ConnectionEstablishedHandler implements org.anddev.andengine.e.a.a.b.a_2 {
	
	final ClientConnector connector;
	
	ConnectionEstablishedHandler(final ClientConnector target) {
		connector = target;
	}
	
	@Override
	public final void a(final org.anddev.andengine.e.a.a.d.c pConnConnection,
			final org.anddev.andengine.e.a.a.a.a.a_2 pMessage) {		
		
		org.anddev.andengine.g.a_2.a("CLIENT: Connection established.");	
	}
}
