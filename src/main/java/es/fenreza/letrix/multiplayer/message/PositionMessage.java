package es.fenreza.letrix.multiplayer.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PositionMessage extends org.anddev.andengine.e.a.a.a.a.a.a_2 {
	
	public int score;

	public int wordLength;

	public PositionMessage() {}

	public PositionMessage(final int score, final int wordLength) {
		this.score = score;
		this.wordLength = wordLength;
	}

	@Override
	public final short a() {
		return MESSAGE_ID;
	}
	
	/**
	 * Two 4-byte ints, score then word length, 8 bytes in all. The write order must match. Shares ID
	 * -32765 with SeedMessage.
	 */
	@Override
	protected final void a(final DataInputStream pDataInputStream) throws IOException {
		this.score = pDataInputStream.readInt();
		this.wordLength = pDataInputStream.readInt();
	}

	@Override
	protected final void a(final DataOutputStream pDataOutputStream) throws IOException {
		pDataOutputStream.writeInt(this.score);
		pDataOutputStream.writeInt(this.wordLength);
	}
	
	public final static short MESSAGE_ID = -32765;
}
