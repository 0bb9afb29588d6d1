// Stand-in for the 2D engine the game is written against (obfuscated names kept): no renderer.
package org.anddev.andengine.opengl.c.a.a;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** Texture region factory: regions of PNG files from assets under the base path, placed at y in the atlas. */
public final class b {

	private static String basePath = "";

	public static void a(final String path) {
		basePath = path;
	}

	/** A region for the whole image. */
	public static org.anddev.andengine.opengl.c.d.b a(final a_2 atlas, final Context context, final String file, final int y) {
		final int[] size = size(context, file);
		return new org.anddev.andengine.opengl.c.d.b(atlas, 0, y, size[0], size[1]);
	}

	/** A tiled region: the image cut into columns side by side. */
	public static org.anddev.andengine.opengl.c.d.c a(final a_2 atlas, final Context context, final String file, final int y, final int columns) {
		final int[] size = size(context, file);
		return new org.anddev.andengine.opengl.c.d.c(atlas, 0, y, size[0] / columns, size[1], columns);
	}

	/** Width and height from the PNG header; a missing file throws. */
	private static int[] size(final Context context, final String file) {
		try (InputStream in = context.getAssets().open(basePath + file)) {
			final DataInputStream data = new DataInputStream(in);
			data.skipBytes(16);
			return new int[] {data.readInt(), data.readInt()};
		} catch (final IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
