package es.fenreza.letrix.multiplayer.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PlayerActionMessage extends org.anddev.andengine.e.a.a.a.a.a.a_2 {
	
	public int score;

	public String longestWord;
	
	public boolean won;
	
	public PlayerActionMessage() {}
	
	/**
	 * won starts false. longestWord must be non-null before writing, since writeUTF rejects null.
	 */
	public PlayerActionMessage(final int score, final String longestWord) {
	   this.score = score;
	   this.longestWord = longestWord;
	   this.won = false;
	}

	@Override
	public final short a() {
		return MESSAGE_ID;
	}
	
	@Override
	protected final void a(final DataInputStream pDataInputStream) throws IOException {
	   this.score = pDataInputStream.readInt();
	   this.longestWord = pDataInputStream.readUTF();
	   this.won = pDataInputStream.readBoolean();
	}

	/**
	 * Layout is a 4-byte score, then the UTF longest word (a 2-byte length plus bytes), then a
	 * 1-byte won. For example, score 2, longest word "ok", won true takes 4+4+1 = 9 bytes.
	 */
	@Override
	protected final void a(final DataOutputStream pDataOutputStream) throws IOException {
	   pDataOutputStream.writeInt(this.score);
	   pDataOutputStream.writeUTF(this.longestWord);
	   pDataOutputStream.writeBoolean(this.won);
	}
	
	public final static short MESSAGE_ID = -32764;
}
