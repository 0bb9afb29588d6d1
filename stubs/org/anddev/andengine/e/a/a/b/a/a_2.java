// Stand-in for the engine's multiplayer extension (a plain replacement doing real TCP work): the client's connector to the server.
package org.anddev.andengine.e.a.a.b.a;

import java.io.IOException;

public class a_2<T extends org.anddev.andengine.e.a.a.d.g> extends org.anddev.andengine.e.a.a.d.c<T> {

	private final f listener;

	public a_2(final T connection, final f listener) {
		super(connection);
		this.listener = listener;
	}

	/** Registers the class read for an id and the handler called with it. */
	public final void a(final short id, final Class<? extends org.anddev.andengine.e.a.a.a.a.b.b> type,
			final org.anddev.andengine.e.a.a.b.a_2 handler) {
		register(id, type, message -> handler.a(this, message));
	}

	/** Sends a message to the server. */
	public final void a(final org.anddev.andengine.e.a.a.a.a.a.a_2 message) throws IOException {
		d().send(message);
	}

	@Override
	protected void opened() {
		listener.a();
	}

	@Override
	protected void closed() {
		listener.b();
	}
}
