package com.example.myacttest;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the game as the README does and plays it by taps. */
class Game {
	static MID start() {
		// The host's media player would read the track; Robolectric's needs to be told of one.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		return Robolectric.buildActivity(MID.class).setup().get();
	}

	static void tap(float x, float y) {
		long t = SystemClock.uptimeMillis();
		MID.get().onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		MID.get().onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
			Thread.sleep(MC.TICK);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(done.getAsBoolean());
	}

	static boolean playing(int track) {
		return MC.get().sound.music[track] != null && MC.get().sound.music[track].isPlaying();
	}

	/** Starts the game and waits past the logo for the main menu. */
	static MC atMenu() throws InterruptedException {
		start();
		MC mc = MC.get();
		waitFor(() -> mc.canvasIndex == 0);
		return mc;
	}

	/** From the menu: level 1 and the screen before it. */
	static MC toLevel1() throws InterruptedException {
		MC mc = atMenu();
		tap(400, 170);
		tap(80, 90);
		return mc;
	}

	/** Level 1 started, and the loading screen through to the battle. */
	static MC toBattle() throws InterruptedException {
		MC mc = toLevel1();
		tap(400, 230);
		waitFor(() -> mc.canvasIndex == 20);
		return mc;
	}
}
