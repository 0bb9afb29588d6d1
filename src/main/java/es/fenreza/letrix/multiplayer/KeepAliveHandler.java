/*
 * Handles an incoming PingMessage by casting the incoming connection to a_2 and calling its e();
 * the packet itself is never read.
 */
package es.fenreza.letrix.multiplayer;

final class KeepAliveHandler implements org.anddev.andengine.e.a.a.c.a_2 {

	final MultiGameConnection connection;

	KeepAliveHandler(final MultiGameConnection connection) {
		this.connection = connection;
	}

	@Override
	public final void a(final org.anddev.andengine.e.a.a.d.c connection, final org.anddev.andengine.e.a.a.a.a.a_2 packet) {
		((org.anddev.andengine.e.a.a.c.a.a_2) connection).e();
	}
}
