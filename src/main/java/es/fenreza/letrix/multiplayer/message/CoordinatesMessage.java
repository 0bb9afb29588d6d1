package es.fenreza.letrix.multiplayer.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Same 8-byte layout as PositionMessage, score then word length. Shares ID -32764 with
 * PlayerActionMessage, which extends the other message base type.
 */
public class CoordinatesMessage extends org.anddev.andengine.e.a.a.a.a.b.b {

	public int score;

	public int wordLength;

	@Override
	public final short a() {
		return MESSAGE_ID;
	}
	
	public final void setWordScore(final int score, final int wordLength) {
		this.score = score;
		this.wordLength = wordLength;
	}
	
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
	
	public final static short MESSAGE_ID = -32764;
}
