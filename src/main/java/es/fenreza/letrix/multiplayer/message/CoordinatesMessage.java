package es.fenreza.letrix.multiplayer.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Same 8-byte layout as PositionMessage, column then row. Shares ID -32764 with
 * PlayerActionMessage, which extends the other message base type.
 */
public class CoordinatesMessage extends org.anddev.andengine.e.a.a.a.a.b.b {

	public int column;

	public int row;

	@Override
	public final short a() {
		return MESSAGE_ID;
	}
	
	public final void setCoordinates(final int column, final int row) {
		this.column = column;
		this.row = row;
	}
	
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
	
	public final static short MESSAGE_ID = -32764;
}
