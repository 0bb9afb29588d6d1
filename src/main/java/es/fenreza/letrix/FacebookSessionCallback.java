/*
 * Facebook session status callback that passes only the new SessionState to the static
 * FBActivity.handleSessionState; the session and exception arguments are not passed on.
 */
package es.fenreza.letrix;

import com.facebook.Session;
import com.facebook.SessionState;

final class FacebookSessionCallback implements Session.StatusCallback
{
	final FBActivity activity;
	FacebookSessionCallback(FBActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void call(Session session, SessionState state, Exception exception) 
	{
		FBActivity.handleSessionState(state); 
	}
}
