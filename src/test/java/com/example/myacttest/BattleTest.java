/*
 * Robolectric tests that reach the battle by taps, then check the pause screen, the screen shown
 * when blood hits 0, and a popup that takes taps first. They press MID's back key, tap in the
 * 800x480 space and read MC's fields and which tracks play.
 */
package com.example.myacttest;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.example.myacttest.Game.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BattleTest {
	@Test
	public void backKeyPausesAndTheButtonResumes() throws Exception {
		MC mc = toBattle();
		MID mid = MID.get();
		mid.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(22, mc.canvasIndex);
		assertTrue(playing(0));
		assertFalse(playing(2));
		mid.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(20, mc.canvasIndex);
		assertTrue(playing(2));
		mid.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		// 400,240 lies in the pause button, 300..500 by 210..270, which resumes the battle; backId
		// then reads 0.
		tap(400, 240);
		assertEquals(20, mc.canvasIndex);
		assertEquals(0, mc.zt.backId);

		// With backId 0 the same button leads to screen 3.
		mc.canvasIndex = 22;
		tap(400, 240);
		assertEquals(3, mc.canvasIndex);
	}

	@Test
	public void reviveDialogGivesUpAndUnlocksAt23() throws Exception {
		MC mc = toBattle();
		mc.newGuanCount = 23;
		mc.users.blood = 0;
		// The loop moves to -21 by itself once blood is 0; the wait also needs the screen to
		// report state 1.
		waitFor(() -> mc.canvasIndex == -21 && mc.fh.state == 1);
		tap(553, 172);
		assertEquals(2, mc.canvasIndex);
		assertEquals(24, mc.newGuanCount);
		assertFalse(playing(2));
		assertTrue(playing(0));
	}

	@Test
	public void shortagePopupTakesTheTapsAndCloses() throws Exception {
		MC mc = toBattle();
		mc.buzu.isXianshi = 1;
		mc.canvasIndex = 22;
		mc.zt.backId = 1;
		tap(400, 240); // under the popup: the pause button does not take it
		assertEquals(22, mc.canvasIndex);
		assertEquals(1, mc.buzu.isXianshi);
		// This tap closes the popup, after which the pause button works again.
		tap(595, 115);
		assertEquals(0, mc.buzu.isXianshi);
		tap(400, 240);
		assertEquals(20, mc.canvasIndex);
	}
}
