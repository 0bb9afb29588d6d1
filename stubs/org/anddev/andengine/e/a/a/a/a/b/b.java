// Stand-in for the engine's multiplayer extension (a plain replacement doing real TCP work): a message the server sends.
package org.anddev.andengine.e.a.a.a.a.b;

public abstract class b extends org.anddev.andengine.e.a.a.a.a.a_2 {
}
