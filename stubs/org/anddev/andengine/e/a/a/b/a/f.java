// Stand-in for the engine's multiplayer extension (a plain replacement doing real TCP work): the client connector's listener.
package org.anddev.andengine.e.a.a.b.a;

public interface f {

	/** The connection started reading. */
	void a();

	/** The connection ended. */
	void b();
}
