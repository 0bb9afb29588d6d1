package es.fenreza.letrix.multiplayer.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PlayerInfoMessage extends org.anddev.andengine.e.a.a.a.a.b.b {
	
	public String letterSequence;

	public String language;

	public int version;
	
	@Override
	public final short a() {
		return MESSAGE_ID;
	}
	
	@Override
	protected final void a(final DataInputStream pDataInputStream) throws IOException {
		this.letterSequence = pDataInputStream.readUTF();
		this.language = pDataInputStream.readUTF();
		this.version = pDataInputStream.readInt();
	}

	/**
	 * Fields are written in the order the read method expects: letter sequence, language, version. writeUTF throws
	 * on a null string and on text over 65535 encoded bytes.
	 */
	@Override
	protected final void a(final DataOutputStream pDataOutputStream) throws IOException {
		pDataOutputStream.writeUTF(this.letterSequence);
		pDataOutputStream.writeUTF(this.language);
		pDataOutputStream.writeInt(this.version);
	}
	
	public final void setPlayer(final String letterSequence, final String language) {
		this.letterSequence = letterSequence; 
		this.language = language;
		// The version sent is always 1 when the fields are filled through setPlayer.
		this.version = 1;
	}
	
	public static final short MESSAGE_ID = -32763;
}
