package es.fenreza.letrix;

import android.os.AsyncTask;

/**
 * Background task that shows a status text and clears it again 5 seconds later.
 */
final class StatusTask extends AsyncTask<String, Void, String>{
	
	final MultiGame game;
	
	StatusTask(final MultiGame target) {
		game = target;
	}
	
	// Shows the status text from a thread, waits up to 5 seconds for it and then clears the text
	private String showStatusAndWait(final String... params) {
		
		final String msg = params[0];
		
		final Thread showStatus = new StatusThread(this, msg);
		
		// join() waits on the thread's own monitor and releases it while waiting, so StatusThread
		// can still enter its synchronized notifyAll block.
		synchronized (showStatus) {
			showStatus.start();
			
			try {
				// The text stays up 5000 ms after the thread has set it (or given up waiting 5000 ms
				// for it), then is cleared; if interrupted, the text is left as it is.
				showStatus.join(5000);
				Thread.sleep(5000);
				game.readyText.a(" ");
				game.readyText.b(false);
			} catch (final InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		return null;
	}

	@Override
	protected String doInBackground(final String... params) {
		// Always returns null; the result carries nothing.
		return showStatusAndWait(params);
	}

}
