// Stand-in for the engine's multiplayer extension (a plain replacement doing real TCP work): the message base.
package org.anddev.andengine.e.a.a.a.a;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class a_2 {

	/** The message id written before the body. */
	public abstract short a();

	protected abstract void a(DataInputStream in) throws IOException;

	protected abstract void a(DataOutputStream out) throws IOException;

	/** Reads the body (the id has already been read). */
	public final void read(final DataInputStream in) throws IOException {
		a(in);
	}

	/** Writes the id, then the body. */
	public final void write(final DataOutputStream out) throws IOException {
		out.writeShort(a());
		a(out);
	}
}
