/*
 * Carries one short status as 2 bytes, read with readShort and written with writeShort;
 * StatusHandler calls confirm() before sending it.
 */
package es.fenreza.letrix.multiplayer.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ConfirmMessage extends org.anddev.andengine.e.a.a.a.a.b.b {
	
    private short status;

    @Deprecated
    public ConfirmMessage() {}

    @Override
    public final short a() {
        return MESSAGE_ID;
    }

    @Override
    protected final void a(final DataInputStream pDataInputStream) throws IOException {
        this.status = pDataInputStream.readShort();
    }

    @Override
    protected final void a(final DataOutputStream pDataOutputStream) throws IOException {
        pDataOutputStream.writeShort(this.status);
    }

    public final short getStatus() {
        return this.status;
    }
    
    /**
     * The only setter; a new instance holds 0 until this runs, and a received one holds whatever
     * was read.
     */
    public final void confirm() {
  	  this.status = 1;
    }

	public final static short MESSAGE_ID = -32766;
}
