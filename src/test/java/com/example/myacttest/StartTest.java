/*
 * Robolectric tests that the logo leads to the menu with track 0, that pausing the activity stops
 * the music until a tap restores the screen and its track, and that the back key on the menu opens
 * a dialog.
 */
package com.example.myacttest;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.example.myacttest.Game.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void logoThenMenuAndPauseComesBack() throws Exception {
		MID mid = start();
		MC mc = MC.get();
		assertNotNull(mc.logo.logoImage);
		waitFor(() -> mc.canvasIndex == 0);
		assertTrue(playing(0));

		tap(400, 170);
		assertEquals(2, mc.canvasIndex);
		mid.onPause();
		mid.onPause();
		assertEquals(-11, mc.canvasIndex);
		assertFalse(playing(0));
		tap(10, 10);
		assertEquals(2, mc.canvasIndex);
		assertTrue(playing(0));
	}

	@Test
	public void backKeyOnMenuAsksBeforeExit() throws Exception {
		atMenu();
		MID mid = MID.get();
		assertTrue(mid.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals(0, MC.get().canvasIndex);
		// Keys other than back are not consumed.
		assertFalse(mid.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null));
	}
}
