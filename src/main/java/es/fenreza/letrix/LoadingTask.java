package es.fenreza.letrix;

import android.os.AsyncTask;

/**
 * 
 * Shows a text on the game while a progress thread runs,
 * then hides it again.
 *
 */
final class LoadingTask extends AsyncTask {

	/** The game. */
	final Game game;

	/**
	 * Instantiates a new loading task.
	 *
	 * @param game the game
	 */
	LoadingTask(Game game) {

		this.game = game;

	}

	/**
	 * Run progress thread.
	 *
	 * @param params the source text
	 * @return the null value
	 */
	private String runProgressThread(final String... params) {

		final String text = params[0];

		final Thread t = new ProgressThread(this, text);
		// join() waits on t's monitor, which releases this lock, so the thread's own synchronized
		// notifyAll() can still run.
		synchronized (t) {

			t.start();
			try {

				// The text stays up 5000 ms after the thread has set it (or given up waiting 5000 ms
				// for it), then is hidden; an interrupt skips the hiding.
				t.join(5000L); // At most wait 5 seconds
				Thread.sleep(5000L);
				this.game.readyText.a(" ");
				this.game.readyText.b(false);

			}
			catch (final InterruptedException e) {

				e.printStackTrace();

			}
		}

		return null;
	}

	/* (non-Javadoc)
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	protected final Object doInBackground(final Object... params) {

		return runProgressThread((String) params[0]);

	}

}
