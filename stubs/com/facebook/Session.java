// Stand-in for the Facebook SDK's session. Sign-in can't happen here: opening a session reports
// CLOSED_LOGIN_FAILED to the callback on the main looper, unless a test sets loginSucceeds.
package com.facebook;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Session {

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	/** Set only by tests: sessions opened while it is true report OPENED. */
	public static boolean loginSucceeds;

	/** The text of the last status posted through an open session, or null. */
	public static String lastPosted;

	private SessionState state;

	public static Session openActiveSession(Activity activity, boolean allowLoginUI,
			final StatusCallback callback) {
		final Session session = new Session();
		session.state = loginSucceeds ? SessionState.OPENED : SessionState.CLOSED_LOGIN_FAILED;
		new Handler(Looper.getMainLooper()).post(() -> callback.call(session, session.state,
				session.state.isOpened() ? null : new Exception("sign-in is not available")));
		return session;
	}

	/** Posts a status; only an open session can. */
	public void postStatus(String text) {
		if (!state.isOpened()) {
			throw new IllegalStateException("session is not open");
		}
		lastPosted = text;
	}
}
