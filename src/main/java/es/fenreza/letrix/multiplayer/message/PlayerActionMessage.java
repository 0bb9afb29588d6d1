package es.fenreza.letrix.multiplayer.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PlayerActionMessage extends org.anddev.andengine.e.a.a.a.a.a.a_2 {
	
	public int slot;

	public String text;
	
	public boolean ready;
	
	public PlayerActionMessage() {}
	
	/**
	 * ready starts false. text must be non-null before writing, since writeUTF rejects null.
	 */
	public PlayerActionMessage(final int slot, final String text) {
	   this.slot = slot;
	   this.text = text;
	   this.ready = false;
	}

	@Override
	public final short a() {
		return MESSAGE_ID;
	}
	
	@Override
	protected final void a(final DataInputStream pDataInputStream) throws IOException {
	   this.slot = pDataInputStream.readInt();
	   this.text = pDataInputStream.readUTF();
	   this.ready = pDataInputStream.readBoolean();
	}

	/**
	 * Layout is a 4-byte slot, then UTF text (a 2-byte length plus bytes), then a 1-byte ready.
	 * For example, slot 2, text "ok", ready true takes 4+4+1 = 9 bytes.
	 */
	@Override
	protected final void a(final DataOutputStream pDataOutputStream) throws IOException {
	   pDataOutputStream.writeInt(this.slot);
	   pDataOutputStream.writeUTF(this.text);
	   pDataOutputStream.writeBoolean(this.ready);
	}
	
	public final static short MESSAGE_ID = -32764;
}
