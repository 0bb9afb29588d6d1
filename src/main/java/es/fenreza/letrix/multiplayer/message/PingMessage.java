/*
 * An empty incoming message with ID -32768 that MultiGameConnection routes to KeepAliveHandler;
 * nothing is read or written for it.
 */
package es.fenreza.letrix.multiplayer.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class PingMessage extends org.anddev.andengine.e.a.a.a.a.a.a_2 {
	
	public PingMessage() {}

	@Override
	public final short a() {
		return MESSAGE_ID;
	}
	
    @Override
    protected final void a(final DataInputStream pDataInputStream) {
    	//nothing to do
    }

    @Override
    protected final void a(final DataOutputStream pDataOutputStream) {
    	//nothing to do
    }
    
    public final static short MESSAGE_ID = -32768;
}
