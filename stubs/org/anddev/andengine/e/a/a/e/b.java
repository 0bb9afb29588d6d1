// Stand-in for the engine's multiplayer extension (a plain replacement doing real TCP work): a pool of messages by id.
package org.anddev.andengine.e.a.a.e;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class b<T extends org.anddev.andengine.e.a.a.a.a.a_2> {

	private final Map<Short, Class<? extends T>> types = new HashMap<>();
	private final Map<Short, ArrayDeque<T>> free = new HashMap<>();

	/** Registers the class handed out for an id. */
	public synchronized void a(final short id, final Class<? extends T> type) {
		types.put(id, type);
	}

	/** Hands out a returned instance of the id's class, or a new one. */
	public synchronized T a(final short id) {
		final ArrayDeque<T> returned = free.get(id);
		if (returned != null && !returned.isEmpty()) {
			return returned.pop();
		}
		try {
			return types.get(id).getDeclaredConstructor().newInstance();
		} catch (final ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Takes back an instance; one of another class than its id's is not kept. */
	public synchronized void a(final T message) {
		if (message.getClass() == types.get(message.a())) {
			free.computeIfAbsent(message.a(), id -> new ArrayDeque<>()).push(message);
		}
	}
}
