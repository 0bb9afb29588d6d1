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

	final MultiGame game;
	
	/**
	 * The socket to port 4444 is opened before anything else, so an unreachable host throws
	 * IOException out of this constructor.
	 */
	public ClientConnector(final MultiGame target, final String serverIP,
			final org.anddev.andengine.e.a.a.b.a.f pListener)
			throws IOException {
		super(new org.anddev.andengine.e.a.a.d.g(new Socket(serverIP, 4444)), pListener);
		
		game = target;
		
		// Each short id is paired with one message class and its handler; -32768 is
		// Short.MIN_VALUE and the others count up from it.
		a((short) -32768, KeepAliveMessage.class,
				new ConnectionClosedHandler(this));

		a((short) -32767, ReadyMessage.class,
				new ConnectionEstablishedHandler(this));

		a((short) -32766, ConfirmMessage.class,
				new ServerReplyHandler(this));
		
		a((short) -32764, CoordinatesMessage.class,
				new PositionMessageHandler(this));
		
		a((short) -32762, ReportMessage.class,
				new WordMessageHandler(this));
		
		a((short) -32763, PlayerInfoMessage.class,
				new LanguageVersionHandler(this));
		
	}
}
