package es.fenreza.letrix.multiplayer.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ReportMessage extends org.anddev.andengine.e.a.a.a.a.b.b {

	public int score;

	public String label;

	public boolean visible;
	
	@Override
	public final short a() {
		return MESSAGE_ID;
	}
	
	public final void setReport(final int score, final String label, final boolean visible) {
		this.score = score;
		this.label = label;
		this.visible = visible;
	}
	
	@Override
	protected final void a(final DataInputStream pDataInputStream) throws IOException {
		this.score = pDataInputStream.readInt();
		this.label = pDataInputStream.readUTF();
		this.visible = pDataInputStream.readBoolean();
	}

	/**
	 * Writes score, label, visible in the order the read method expects. For example, score 10,
	 * label "ab", visible false takes 4+4+1 = 9 bytes. label must be non-null.
	 */
	@Override
	protected final void a(final DataOutputStream pDataOutputStream) throws IOException {
		pDataOutputStream.writeInt(this.score);
		pDataOutputStream.writeUTF(this.label);
		pDataOutputStream.writeBoolean(this.visible);
	}
	
	public final static short MESSAGE_ID = -32762;
}
