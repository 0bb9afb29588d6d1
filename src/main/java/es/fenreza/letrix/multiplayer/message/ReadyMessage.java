/*
 * An empty message with ID -32767 that StatusHandler sends when a StatusMessage carries 1; its
 * read and write overrides do nothing.
 */
package es.fenreza.letrix.multiplayer.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class ReadyMessage extends org.anddev.andengine.e.a.a.a.a.b.b {
	
	public ReadyMessage() {}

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
    
    public final static short MESSAGE_ID = -32767;
}
