/*
 * Carries one long seed as 8 bytes, read with readLong and written with writeLong.
 * TimestampHandler sends it in reply to a TimestampMessage. Its ID, -32765, is the same as
 * PositionMessage's.
 */
package es.fenreza.letrix.multiplayer.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class SeedMessage extends org.anddev.andengine.e.a.a.a.a.b.b {
	private long seed;

	@Deprecated
	public SeedMessage() {}

	@Override
	public final short a() {
		return MESSAGE_ID;
	}

	@Override
	protected final void a(final DataInputStream pDataInputStream) throws IOException {
		this.seed = pDataInputStream.readLong();
	}

	@Override
	protected final void a(final DataOutputStream pDataOutputStream) throws IOException {
		pDataOutputStream.writeLong(this.seed);
	}

	public final static short MESSAGE_ID = -32765;
}
