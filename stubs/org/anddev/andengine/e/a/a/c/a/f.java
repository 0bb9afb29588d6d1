// Stand-in for the engine's multiplayer extension (a plain replacement doing real TCP work): the server's listener.
package org.anddev.andengine.e.a.a.c.a;

public interface f {

	/** A client connected; its connector starts reading after this returns, unless it was closed here. */
	void a(a_2<org.anddev.andengine.e.a.a.d.g> connector);

	/** A client's connection ended. */
	void a();
}
