// Stand-in for the engine's multiplayer extension (a plain replacement doing real TCP work): a message a client sends.
package org.anddev.andengine.e.a.a.a.a.a;

public abstract class a_2 extends org.anddev.andengine.e.a.a.a.a.a_2 {
}
