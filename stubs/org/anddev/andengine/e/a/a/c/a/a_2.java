// Stand-in for the engine's multiplayer extension (a plain replacement doing real TCP work): the server's connector to one client.
package org.anddev.andengine.e.a.a.c.a;

import java.io.IOException;

public class a_2<T extends org.anddev.andengine.e.a.a.d.g> extends org.anddev.andengine.e.a.a.d.c<T> {

	private Runnable onClose;

	public a_2(final T connection) {
		super(connection);
	}

	/** Sends a message to this client. */
	public final void a(final org.anddev.andengine.e.a.a.a.a.b.b message) throws IOException {
		d().send(message);
	}

	/** Closes this client's connection. */
	public final void e() {
		d().b();
	}

	/** What the server runs when this connection ends. */
	public final void onClose(final Runnable onClose) {
		this.onClose = onClose;
	}

	@Override
	protected void closed() {
		if (onClose != null) {
			onClose.run();
		}
	}
}
