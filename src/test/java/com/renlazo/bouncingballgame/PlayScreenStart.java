/*
 * A launcher rather than a check: it starts PlayScreenActivity under Robolectric with native
 * graphics, runs the main looper until idle, draws the window's decor view into an ARGB bitmap and
 * writes that bitmap out as a PNG.
 */
package com.renlazo.bouncingballgame;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program: PlayScreenActivity launched in landscape, and what the screen shows written
 * to target/screen.png. Run with: bash build.sh -Dtest=PlayScreenStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayScreenStart
{
	@Test public void start() throws Exception
	{
		final PlayScreenActivity activity = Robolectric.buildActivity(PlayScreenActivity.class).setup().get();
		// Idling lets the pending layout and posted tasks run, so the decor view has its size
		// before the bitmap is made.
		shadowOf(Looper.getMainLooper()).idle();
		final View screen = activity.getWindow().getDecorView();
		final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// try-with-resources closes the file even if compress throws; the target directory must
		// already exist, or the stream can't be opened.
		try (OutputStream out = new FileOutputStream("target/screen.png"))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
