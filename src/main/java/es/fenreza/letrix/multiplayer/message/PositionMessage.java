package es.fenreza.letrix.multiplayer.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PositionMessage extends org.anddev.andengine.e.a.a.a.a.a.a_2 {
	
	public int column;

	public int row;

	public PositionMessage() {}

	public PositionMessage(final int column, final int row) {
		this.column = column;
		this.row = row;
	}

	@Override
	public final short a() {
		return MESSAGE_ID;
	}
	
	/**
	 * Two 4-byte ints, column then row, 8 bytes in all. The write order must match. Shares ID
	 * -32765 with SeedMessage.
	 */
	@Override
	protected final void a(final DataInputStream pDataInputStream) throws IOException {
		this.column = pDataInputStream.readInt();
		this.row = pDataInputStream.readInt();
	}

	@Override
	protected final void a(final DataOutputStream pDataOutputStream) throws IOException {
		pDataOutputStream.writeInt(this.column);
		pDataOutputStream.writeInt(this.row);
	}
	
	public final static short MESSAGE_ID = -32765;
}
