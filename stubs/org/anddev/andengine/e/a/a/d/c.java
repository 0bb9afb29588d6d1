// Stand-in for the engine's multiplayer extension (a plain replacement doing real TCP work): the base of a connector, holding its connection.
package org.anddev.andengine.e.a.a.d;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public abstract class c<T extends g> {

	private final T connection;
	private final Map<Short, Class<? extends org.anddev.andengine.e.a.a.a.a.a_2>> types = new ConcurrentHashMap<>();
	private final Map<Short, Consumer<org.anddev.andengine.e.a.a.a.a.a_2>> handlers = new ConcurrentHashMap<>();

	protected c(final T connection) {
		this.connection = connection;
		connection.connector = this;
	}

	public final T d() {
		return connection;
	}

	protected final void register(final short id, final Class<? extends org.anddev.andengine.e.a.a.a.a.a_2> type,
			final Consumer<org.anddev.andengine.e.a.a.a.a.a_2> handler) {
		types.put(id, type);
		handlers.put(id, handler);
	}

	/** Reads the body of a message whose id was just read, and hands it to the id's handler. */
	final void receive(final short id, final DataInputStream in) throws IOException {
		final Class<? extends org.anddev.andengine.e.a.a.a.a.a_2> type = types.get(id);
		if (type == null) {
			throw new IOException("no message registered for id " + id);
		}
		final org.anddev.andengine.e.a.a.a.a.a_2 message;
		try {
			message = type.getDeclaredConstructor().newInstance();
		} catch (final ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		message.read(in);
		handlers.get(id).accept(message);
	}

	/** The connection started reading. */
	protected void opened() {
	}

	/** The connection ended. */
	protected void closed() {
	}
}
