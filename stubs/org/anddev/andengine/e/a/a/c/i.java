// Stand-in for the engine's multiplayer extension (a plain replacement doing real TCP work): the server's list of client connectors.
package org.anddev.andengine.e.a.a.c;

import java.util.concurrent.CopyOnWriteArrayList;

public class i<T> extends CopyOnWriteArrayList<T> {
}
