/*
 * A message with no payload: both the read and write overrides do nothing, so only its ID, -32768,
 * tells it apart. PingMessage uses the same ID but extends the other base type.
 */
package es.fenreza.letrix.multiplayer.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class KeepAliveMessage extends org.anddev.andengine.e.a.a.a.a.b.b {

	// Constructors

	public KeepAliveMessage() {}

	// Methods

	@Override
	public final short a() {
		return MESSAGE_ID;
	}

	@Override
	protected final void a(final DataInputStream pDataInputStream) {
		// Nothing to do.
	}

	@Override
	protected final void a(final DataOutputStream pDataOutputStream) {
		// Nothing to do.
	}
	
	public final static short MESSAGE_ID = -32768;
}
