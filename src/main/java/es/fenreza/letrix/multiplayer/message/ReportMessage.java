package es.fenreza.letrix.multiplayer.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ReportMessage extends org.anddev.andengine.e.a.a.a.a.b.b {

	public int score;

	public String longestWord;

	public boolean won;
	
	@Override
	public final short a() {
		return MESSAGE_ID;
	}
	
	public final void setReport(final int score, final String longestWord, final boolean won) {
		this.score = score;
		this.longestWord = longestWord;
		this.won = won;
	}
	
	@Override
	protected final void a(final DataInputStream pDataInputStream) throws IOException {
		this.score = pDataInputStream.readInt();
		this.longestWord = pDataInputStream.readUTF();
		this.won = pDataInputStream.readBoolean();
	}

	/**
	 * Writes score, longestWord, won in the order the read method expects. For example, score 10,
	 * longestWord "ab", won false takes 4+4+1 = 9 bytes. longestWord must be non-null.
	 */
	@Override
	protected final void a(final DataOutputStream pDataOutputStream) throws IOException {
		pDataOutputStream.writeInt(this.score);
		pDataOutputStream.writeUTF(this.longestWord);
		pDataOutputStream.writeBoolean(this.won);
	}
	
	public final static short MESSAGE_ID = -32762;
}
