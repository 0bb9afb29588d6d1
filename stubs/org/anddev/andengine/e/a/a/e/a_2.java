// Stand-in for the engine's multiplayer extension (a plain replacement doing real TCP work): address helpers.
package org.anddev.andengine.e.a.a.e;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class a_2 {

	private a_2() {
	}

	/** Android's int address holds the first octet in its low byte. */
	public static byte[] a(final int address) throws UnknownHostException {
		return new byte[] { (byte) address, (byte) (address >> 8), (byte) (address >> 16), (byte) (address >> 24) };
	}

	/** The dotted form of a four-byte address; any other length is refused. */
	public static String a(final byte[] address) throws UnknownHostException {
		return InetAddress.getByAddress(address).getHostAddress();
	}
}
