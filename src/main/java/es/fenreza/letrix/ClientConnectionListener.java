package es.fenreza.letrix;

import es.fenreza.letrixfr.R;

/**
 * Implementation of the listener interface for client connections. 
 */
final class ClientConnectionListener implements
		org.anddev.andengine.e.a.a.b.a.f {
	
	final MultiGame game;

	ClientConnectionListener(final MultiGame target) {
		game = target;
	}
	
	/**
	 * Invoked when the client connection has been established.
	 */
	@Override
	public final void a() {
		game.showMessage(
				game.getResources().getString(R.string.CLIENT_CONNECTED));
	}
	
    /**
     *	Invoked when the client connection has been terminated; the game is closed.
     */
	@Override
    public final void b() {
		game.showMessage(
				game.getResources().getString(R.string.CLIENT_DISCONNECTED));
		// Losing the connection always ends the game on the client side.
		game.finish();
	}
}
