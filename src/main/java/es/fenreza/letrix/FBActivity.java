package es.fenreza.letrix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.Session;
import com.facebook.SessionState;

import es.fenreza.letrixfr.R;

/**
 * Shares the final score through a Facebook session, then finishes.
 */
public class FBActivity extends Activity {

	/** The running FBActivity, which the session callback's static handler acts on. */
	private static FBActivity current;

	private Session session;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		current = this;
		session = Session.openActiveSession(this, true, new FacebookSessionCallback(this));
	}

	/** Posts the score when the session is open, otherwise tells the player sharing failed. */
	static void handleSessionState(final SessionState state) {
		if (state.isOpened()) {
			current.session.postStatus(MarcoAct.scoreText(current));
		} else {
			Toast.makeText(current, R.string.FB_SHARE_FAILED, Toast.LENGTH_LONG).show();
		}
		current.finish();
	}
}
