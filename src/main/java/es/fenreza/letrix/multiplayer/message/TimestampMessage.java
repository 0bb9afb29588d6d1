/*
 * An incoming message carrying one long timestamp as 8 bytes, using readLong and writeLong.
 * MultiGameConnection routes it to TimestampHandler, which answers with a SeedMessage. The private
 * timestamp field has no getter, so the value read is never passed on.
 */
package es.fenreza.letrix.multiplayer.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TimestampMessage extends org.anddev.andengine.e.a.a.a.a.a.a_2 {
	
    private long timestamp;

    @Deprecated
    public TimestampMessage() {

    }

    @Override
    public final short a() {
        return MESSAGE_ID;
    }    

    @Override
    protected final void a(final DataInputStream pDataInputStream) throws IOException {
        this.timestamp = pDataInputStream.readLong();
    }

    @Override
    protected final void a(final DataOutputStream pDataOutputStream) throws IOException {
        pDataOutputStream.writeLong(this.timestamp);
    }
    
    public final static short MESSAGE_ID = -32766;
}
