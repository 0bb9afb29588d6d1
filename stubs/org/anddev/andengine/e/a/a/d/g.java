// Stand-in for the engine's multiplayer extension (a plain replacement doing real TCP work): a connection over a socket; its thread reads the messages.
package org.anddev.andengine.e.a.a.d;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

public class g extends Thread {

	private final Socket socket;
	private final DataInputStream in;
	private final DataOutputStream out;
	c<?> connector;

	public g(final Socket socket) throws IOException {
		this.socket = socket;
		this.in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
		this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
	}

	/** Reads each message's id and body until the connection ends, then closes it and tells the connector once. */
	@Override
	public void run() {
		try {
			connector.opened();
			while (true) {
				connector.receive(in.readShort(), in);
			}
		} catch (final IOException e) {
			// end of the stream, or closed
		} finally {
			b();
			connector.closed();
		}
	}

	public final synchronized void send(final org.anddev.andengine.e.a.a.a.a.a_2 message) throws IOException {
		message.write(out);
		out.flush();
	}

	/** Closes the connection. */
	public final void b() {
		try {
			socket.close();
		} catch (final IOException e) {
			// already closed
		}
	}

	public final boolean isClosed() {
		return socket.isClosed();
	}
}
