/*
 * Replies to each incoming StatusMessage on the same connection: status 1 gets a ReadyMessage, and
 * any other value gets a ConfirmMessage with status 1. Both replies come from the connection's
 * pool and go back to it after the send. An IOException is handed to org.anddev.andengine.g.a_2.a
 * rather than thrown.
 */
package es.fenreza.letrix.multiplayer;

import es.fenreza.letrix.multiplayer.message.ConfirmMessage;
import es.fenreza.letrix.multiplayer.message.ReadyMessage;
import es.fenreza.letrix.multiplayer.message.StatusMessage;

import java.io.IOException;

final class StatusHandler implements org.anddev.andengine.e.a.a.c.a_2 {
	final MultiGameConnection connection;

	StatusHandler(final MultiGameConnection connection) {
		this.connection = connection;
	}

	@Override
	public final void a(final org.anddev.andengine.e.a.a.d.c connection, final org.anddev.andengine.e.a.a.a.a.a_2 packet) {
		// Replies are sent through this cast of the incoming connection.
		final org.anddev.andengine.e.a.a.c.a.a_2 serverConnector = (org.anddev.andengine.e.a.a.c.a.a_2) connection;

		// status 1 is answered with a ready message, anything else with a confirmation
		if(((StatusMessage) packet).getStatus() == 1) {
			final ReadyMessage readyMessage = (ReadyMessage) this.connection.pool.a(ReadyMessage.MESSAGE_ID);
			try {
				serverConnector.a(readyMessage);
			} catch (final IOException e) {
				org.anddev.andengine.g.a_2.a(e);
			}
			this.connection.pool.a(readyMessage);
		} else {
			// For example, status 0 or 2 lands here, and the reply still carries status 1 once
			// confirm() has run.
			final ConfirmMessage confirmMessage = (ConfirmMessage) this.connection.pool.a(ConfirmMessage.MESSAGE_ID);
			confirmMessage.confirm();
			try {
				serverConnector.a(confirmMessage);
			} catch (final IOException e) {
				org.anddev.andengine.g.a_2.a(e);
			}
			this.connection.pool.a(confirmMessage);
		}
	}
}
