/*
 * LIFO stack of boolean flags backed by java.util.Stack, with push, pop and clear synchronized on
 * the instance.
 */
package es.fenreza.letrix.common;

import java.util.Stack;

public final class BooleanStack {
	private final Stack<Boolean> values;

	public BooleanStack() {
		this.values = new Stack<Boolean>();
	}
	
	public final synchronized void push(final boolean b) {
		this.values.push(Boolean.valueOf(b));
	}

	public final boolean isEmpty() {
		return this.values.isEmpty();
	}
	
	/**
	 * Stack.pop throws EmptyStackException when nothing is stored, so callers check isEmpty first.
	 */
	public final synchronized boolean pop() {
		return this.values.pop().booleanValue();
	}

	/**
	 * Utiliza este método para vaciar la cola en caso necesario
	 */
	public final synchronized void clear() {
		this.values.clear();
	}
}
