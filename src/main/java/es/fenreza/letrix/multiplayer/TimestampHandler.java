/*
 * Answers each incoming TimestampMessage with a SeedMessage taken from the connection's pool and
 * sent through the incoming connection cast to a_2. The timestamp itself is not read.
 */
package es.fenreza.letrix.multiplayer;

import es.fenreza.letrix.multiplayer.message.SeedMessage;

import java.io.IOException;

final class TimestampHandler implements org.anddev.andengine.e.a.a.c.a_2 {
	
	final MultiGameConnection connection;
	
	TimestampHandler(final MultiGameConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void a(final org.anddev.andengine.e.a.a.d.c connection, final org.anddev.andengine.e.a.a.a.a.a_2 packet) {
        final org.anddev.andengine.e.a.a.c.a.a_2 serverConnector = (org.anddev.andengine.e.a.a.c.a.a_2) connection;

        final SeedMessage seedMessage = (SeedMessage) this.connection.pool.a(SeedMessage.MESSAGE_ID);

        // An IOException is handed to org.anddev.andengine.g.a_2.a and not rethrown, so the
        // message still reaches pool afterwards.
        try {
			serverConnector.a(seedMessage);
		} catch (final IOException e) {
			org.anddev.andengine.g.a_2.a(e);
		}

        this.connection.pool.a(seedMessage);
    }
}
