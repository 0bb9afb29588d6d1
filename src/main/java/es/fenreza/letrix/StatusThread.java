/*
 * Thread that sets the multiplayer status text, centres it horizontally at height 200 and makes it
 * visible, then wakes any thread waiting on its monitor.
 */
package es.fenreza.letrix;

/**
 * Thread for showing statuses in the multiplayer session.
 */

final class StatusThread extends Thread {
	
	private final String msg;
	final StatusTask task;
	
	StatusThread(final StatusTask target, final String message) {
		task = target;
		msg = message;
	}
	
	@Override
	public final void run() {
		
		try {
		
			task.game.readyText.a(msg);
			final float x = 240f - task.game.readyText.f() / 2;
			task.game.readyText.a_(x, 200f);
			task.game.readyText.b(true);
			
		} catch (final Exception e) {
			e.printStackTrace();
		}
		
		synchronized (this) {
			this.notifyAll();
		}
	}
}
