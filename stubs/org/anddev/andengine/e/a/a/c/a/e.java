// Stand-in for the engine's multiplayer extension (a plain replacement doing real TCP work): a client connector that reads messages by id.
package org.anddev.andengine.e.a.a.c.a;

public class e extends a_2<org.anddev.andengine.e.a.a.d.g> {

	public e(final org.anddev.andengine.e.a.a.d.g connection) {
		super(connection);
	}

	/** Registers the class read for an id and the handler called with it. */
	public final void a(final short id, final Class<? extends org.anddev.andengine.e.a.a.a.a.a.a_2> type,
			final org.anddev.andengine.e.a.a.c.a_2 handler) {
		register(id, type, message -> handler.a(this, message));
	}
}
