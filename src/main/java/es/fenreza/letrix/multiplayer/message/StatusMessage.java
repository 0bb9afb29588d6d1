/*
 * An incoming message carrying one 2-byte short status, read with readShort. StatusHandler reads
 * it through getStatus() and answers 1 with a ReadyMessage and any other value with a
 * ConfirmMessage. There is no setter, so an instance built locally writes 0.
 */
package es.fenreza.letrix.multiplayer.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class StatusMessage extends org.anddev.andengine.e.a.a.a.a.a.a_2 {
	
    private short status;

    @Deprecated
    public StatusMessage() {}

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
    
    public final static short MESSAGE_ID = -32767;
}
