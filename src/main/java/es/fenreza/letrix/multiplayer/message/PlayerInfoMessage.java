package es.fenreza.letrix.multiplayer.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PlayerInfoMessage extends org.anddev.andengine.e.a.a.a.a.b.b {
	
	public String playerName;

	public String playerColor;

	public int playerSlot;
	
	@Override
	public final short a() {
		return MESSAGE_ID;
	}
	
	@Override
	protected final void a(final DataInputStream pDataInputStream) throws IOException {
		this.playerName = pDataInputStream.readUTF();
		this.playerColor = pDataInputStream.readUTF();
		this.playerSlot = pDataInputStream.readInt();
	}

	/**
	 * Fields are written in the order the read method expects: name, color, slot. writeUTF throws
	 * on a null string and on text over 65535 encoded bytes.
	 */
	@Override
	protected final void a(final DataOutputStream pDataOutputStream) throws IOException {
		pDataOutputStream.writeUTF(this.playerName);
		pDataOutputStream.writeUTF(this.playerColor);
		pDataOutputStream.writeInt(this.playerSlot);
	}
	
	public final void setPlayer(final String playerName, final String playerColor) {
		this.playerName = playerName; 
		this.playerColor = playerColor;
		// The slot sent is always 1 when the fields are filled through setPlayer.
		this.playerSlot = 1;
	}
	
	public static final short MESSAGE_ID = -32763;
}
