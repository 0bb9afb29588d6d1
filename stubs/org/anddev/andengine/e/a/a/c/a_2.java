// Stand-in for the engine's multiplayer extension (a plain replacement doing real TCP work): a server-side message handler.
package org.anddev.andengine.e.a.a.c;

public interface a_2 {

	void a(org.anddev.andengine.e.a.a.d.c<?> connector, org.anddev.andengine.e.a.a.a.a.a_2 message);
}
