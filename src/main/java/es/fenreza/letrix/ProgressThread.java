package es.fenreza.letrix;

/**
 * 
 * Thread that shows the given text centered on the game's
 * ready text and notifies waiting threads when done.
 *
 */
final class ProgressThread extends Thread {

	/** The task that started this thread. */
	final LoadingTask owner;
	/** The text to show. **/
	private final String text;

	/**
	 * Instantiates a new progress thread.
	 *
	 * @param owner the task that started this thread
	 * @param text to show
	 */
	ProgressThread(final LoadingTask owner, final String text) {
		
		this.owner = owner;
		this.text = text;

	}

	/* (non-Javadoc)
	 * @see java.lang.Thread#run()
	 */
	@Override
	public final void run() {

		try {
			
			owner.game.readyText.a(this.text);

			// left = 240 - f() / 2; for f() = 100 it is 190.
			final float left = 240f - (owner.game.readyText.f() / 2f);

			owner.game.readyText.a_(left, 200f);
			owner.game.readyText.b(true);

		}
		catch (final Exception e) {

			e.printStackTrace();

		}

		// Outside the try, so waiters are notified even when the text update throws.
		synchronized (this) {

			notifyAll();

		}
		
	}

}
