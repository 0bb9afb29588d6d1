/*
 * Opens a client socket to the given server on port 4444 and registers a message class and handler
 * for each incoming message id. This lets the connector decode server messages and route each one
 * to a handler that acts on the shared MultiGame.
 */
package es.fenreza.letrix;

import java.io.IOException;
import java.net.Socket;

import es.fenreza.letrix.multiplayer.message.ConfirmMessage;
import es.fenreza.letrix.multiplayer.message.CoordinatesMessage;
import es.fenreza.letrix.multiplayer.message.KeepAliveMessage;
import es.fenreza.letrix.multiplayer.message.PlayerInfoMessage;
import es.fenreza.letrix.multiplayer.message.ReadyMessage;
import es.fenreza.letrix.multiplayer.message.ReportMessage;

/**
 * Class that initiates a connection to a server.
 */
final class ClientConnector extends org.anddev.andengine.e.a.a.b.a.a_2<org.anddev.andengine.e.a.a.d.g> {

	/**
	 * The handlers registered below reach the game through this field.
	 */
	final MultiGame game;
	
	public ClientConnector(final MultiGame target, final String serverIP,
			final org.anddev.andengine.e.a.a.b.a.f pListener)
			throws IOException {
		// The socket is opened before anything else, so an unreachable server makes the
		// constructor throw IOException and no handlers are registered.
		super(new org.anddev.andengine.e.a.a.d.g(new Socket(serverIP, 4444)), pListener);
		
		game = target;
		
		// Each short id is paired with one message class and its handler.
		a(KeepAliveMessage.MESSAGE_ID, KeepAliveMessage.class,
				new ConnectionClosedHandler(this));

		a(ReadyMessage.MESSAGE_ID, ReadyMessage.class,
				new ConnectionEstablishedHandler(this));

		a(ConfirmMessage.MESSAGE_ID, ConfirmMessage.class,
				new ServerReplyHandler(this));
		
		a(CoordinatesMessage.MESSAGE_ID, CoordinatesMessage.class,
				new PositionMessageHandler(this));
		
		a(ReportMessage.MESSAGE_ID, ReportMessage.class,
				new WordMessageHandler(this));
		
		a(PlayerInfoMessage.MESSAGE_ID, PlayerInfoMessage.class,
				new LanguageVersionHandler(this));
		
	}
}
