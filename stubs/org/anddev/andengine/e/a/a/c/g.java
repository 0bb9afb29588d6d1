// Stand-in for the engine's multiplayer extension (a plain replacement doing real TCP work): the server, listening on TCP port 4444.
package org.anddev.andengine.e.a.a.c;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

public abstract class g extends Thread {

	private final org.anddev.andengine.e.a.a.c.a.f listener;
	private final i<org.anddev.andengine.e.a.a.c.a.a_2<org.anddev.andengine.e.a.a.d.g>> connectors;
	private ServerSocket serverSocket;
	private boolean closing;

	public g(final org.anddev.andengine.e.a.a.c.a.f listener,
			final i<org.anddev.andengine.e.a.a.c.a.a_2<org.anddev.andengine.e.a.a.d.g>> connectors) {
		this.listener = listener;
		this.connectors = connectors;
	}

	/** Makes the connector for an accepted connection. */
	protected abstract org.anddev.andengine.e.a.a.c.a.a_2<org.anddev.andengine.e.a.a.d.g> a(org.anddev.andengine.e.a.a.d.g connection);

	@Override
	public void run() {
		try {
			synchronized (this) {
				if (closing) {
					return;
				}
				serverSocket = new ServerSocket();
				serverSocket.setReuseAddress(true);
				serverSocket.bind(new InetSocketAddress(4444));
			}
			while (true) {
				final org.anddev.andengine.e.a.a.c.a.a_2<org.anddev.andengine.e.a.a.d.g> connector =
						a(new org.anddev.andengine.e.a.a.d.g(serverSocket.accept()));
				connector.onClose(() -> {
					connectors.remove(connector);
					listener.a();
				});
				connectors.add(connector);
				listener.a(connector);
				// A connection the listener closed was refused: it never starts, so no disconnect is told.
				if (connector.d().isClosed()) {
					connectors.remove(connector);
				} else {
					connector.d().start();
				}
			}
		} catch (final IOException e) {
			// closed by e(), or the port could not be had: the server stops
		}
	}

	/** Sends a message to every connected client. */
	public final void a(final org.anddev.andengine.e.a.a.a.a.b.b message) throws IOException {
		for (final org.anddev.andengine.e.a.a.c.a.a_2<org.anddev.andengine.e.a.a.d.g> connector : connectors) {
			connector.a(message);
		}
	}

	/** Stops listening and closes every client's connection. */
	public final void e() {
		synchronized (this) {
			closing = true;
			if (serverSocket != null) {
				try {
					serverSocket.close();
				} catch (final IOException e) {
					// already closed
				}
			}
		}
		for (final org.anddev.andengine.e.a.a.c.a.a_2<org.anddev.andengine.e.a.a.d.g> connector : connectors) {
			connector.e();
		}
	}
}
