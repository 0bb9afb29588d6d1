/*
 * Runs one multiplayer link for the word game. It pairs the outgoing message IDs with their
 * classes in pool, and it maps incoming IDs to handler objects. Each handler gets this object,
 * reads game through getGame() and uses pool, so setGame must run before a PositionMessage or
 * PlayerActionMessage arrives. Each send method follows the same steps: take a message from pool
 * by ID, fill it, pass it to a(...), then hand it back to pool even when a(...) throws
 * IOException. It also builds the comma-separated letter list in values.
 */
package es.fenreza.letrix.multiplayer;

import es.fenreza.letrix.MultiGame;
import es.fenreza.letrix.core.TileFactory;
import es.fenreza.letrix.multiplayer.message.ConfirmMessage;
import es.fenreza.letrix.multiplayer.message.CoordinatesMessage;
import es.fenreza.letrix.multiplayer.message.PingMessage;
import es.fenreza.letrix.multiplayer.message.PlayerActionMessage;
import es.fenreza.letrix.multiplayer.message.PlayerInfoMessage;
import es.fenreza.letrix.multiplayer.message.PositionMessage;
import es.fenreza.letrix.multiplayer.message.ReadyMessage;
import es.fenreza.letrix.multiplayer.message.ReportMessage;
import es.fenreza.letrix.multiplayer.message.SeedMessage;
import es.fenreza.letrix.multiplayer.message.StatusMessage;
import es.fenreza.letrix.multiplayer.message.TimestampMessage;

import java.io.IOException;

import org.anddev.andengine.e.a.a.c.g;
import org.anddev.andengine.e.a.a.c.i;

public final class MultiGameConnection extends g {

	/**
	 * Stays null until setGame is called; the Position and PlayerAction handlers call methods on
	 * it directly.
	 */
	private MultiGame game;
	
	/** Comma-separated list of random letter indexes, filled by generateValues(). */
	public String 					  values = "";

	/**
	 * Shared with the handler classes, which take Ready, Confirm and Seed messages from it and
	 * give incoming packets back to it once they have used them.
	 */
	final org.anddev.andengine.e.a.a.e.b<org.anddev.andengine.e.a.a.a.a.a_2>    pool = new org.anddev.andengine.e.a.a.e.b<org.anddev.andengine.e.a.a.a.a.a_2>();
	/**
	 * Only the six IDs paired here are looked up in pool by the send methods and by the Status and
	 * Timestamp handlers.
	 */
	public MultiGameConnection(final org.anddev.andengine.e.a.a.c.a.f server) {
		super(server, new i<>());
		this.pool.a(CoordinatesMessage.MESSAGE_ID, CoordinatesMessage.class);
		this.pool.a(PlayerInfoMessage.MESSAGE_ID, PlayerInfoMessage.class);
		this.pool.a(ReportMessage.MESSAGE_ID, ReportMessage.class);
		this.pool.a(ReadyMessage.MESSAGE_ID, ReadyMessage.class);
		this.pool.a(ConfirmMessage.MESSAGE_ID, ConfirmMessage.class);
		this.pool.a(SeedMessage.MESSAGE_ID, SeedMessage.class);
	}

	public final MultiGame getGame() {
		return game;
	}

	@Override
	protected final org.anddev.andengine.e.a.a.c.a.a_2 a(final org.anddev.andengine.e.a.a.d.g pConnectionCloseMessage) {
		final org.anddev.andengine.e.a.a.c.a.e clientMessageExtractor = new org.anddev.andengine.e.a.a.c.a.e(pConnectionCloseMessage);

		clientMessageExtractor.a(PositionMessage.MESSAGE_ID, PositionMessage.class, new PositionHandler(MultiGameConnection.this));
		clientMessageExtractor.a(PlayerActionMessage.MESSAGE_ID, PlayerActionMessage.class, new PlayerActionHandler(
				MultiGameConnection.this));
		clientMessageExtractor.a(PingMessage.MESSAGE_ID, PingMessage.class, new KeepAliveHandler(MultiGameConnection.this));
		clientMessageExtractor.a(StatusMessage.MESSAGE_ID, StatusMessage.class, new StatusHandler(MultiGameConnection.this));
		clientMessageExtractor.a(TimestampMessage.MESSAGE_ID, TimestampMessage.class, new TimestampHandler(MultiGameConnection.this));


		return clientMessageExtractor;
	}

	/**
	 * Writes score then word length as two ints. An IOException goes to
	 * org.anddev.andengine.g.a_2.a and is not rethrown, so callers get no sign that the send
	 * failed.
	 */
	public final void sendWordScore(final int score, final int wordLength) {
		final CoordinatesMessage positionMessage = (CoordinatesMessage) this.pool.a(CoordinatesMessage.MESSAGE_ID);
		positionMessage.setWordScore(score, wordLength);

		try {
			this.a(positionMessage);
		} catch (final IOException e) {
			org.anddev.andengine.g.a_2.a(e);
		}

		this.pool.a(positionMessage);
	}

	/**
	 * longestWord must be non-null, since ReportMessage writes it with writeUTF; won travels as
	 * one byte after it.
	 */
	public final void sendReport(final int score, final String longestWord, final boolean won) {
		final ReportMessage reportMessage = (ReportMessage) this.pool.a(ReportMessage.MESSAGE_ID);
		reportMessage.setReport(score, longestWord, won);

		try {
			this.a(reportMessage);
		} catch (final IOException e) {
			org.anddev.andengine.g.a_2.a(e);
		}

		this.pool.a(reportMessage);
	}

	public final void setGame(final MultiGame game) {
		this.game = game;
	}

	/**
	 * setPlayer also fixes version at 1. Both strings must be non-null and fit writeUTF's
	 * 65535-byte limit.
	 */
	public final void sendPlayerInfo(final String letterSequence, final String language) {
		final PlayerInfoMessage playerInfoMessage = (PlayerInfoMessage) this.pool.a(PlayerInfoMessage.MESSAGE_ID);
		playerInfoMessage.setPlayer(letterSequence, language);

		try {
			this.a(playerInfoMessage);
		} catch (final IOException e) {
			org.anddev.andengine.g.a_2.a(e);
		}

		this.pool.a(playerInfoMessage);
	}
	
	/**
	 * Starting from the empty string, three picks of 4, 7 and 2 would build ",4,7,2", and the
	 * substring step turns that into "4,7,2"; here 120 picks give 120 entries.
	 */
	public final void generateValues() {
		for(int i = 0; i < 120; i++) {
			values = values + "," + TileFactory.pickRandomLetterIndex();
		}

		// drop the leading comma
		values = values.substring(1, values.length());
	}

	public final String getValues() {
		return values;
	}
}
