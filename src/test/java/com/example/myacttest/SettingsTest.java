/*
 * Robolectric tests of the settings screen: the music toggle at 323,150 stops and restarts the
 * menu track, and the antialiasing toggle and an unlocked level persist into a new MC built by
 * start.
 */
package com.example.myacttest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.example.myacttest.Game.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Test
	public void musicToggleStopsAndStartsTheMenuTrack() throws Exception {
		MC mc = atMenu();
		tap(400, 260);
		tap(323, 150);
		waitFor(() -> !mc.isMusic && !playing(0));
		tap(735, 55);
		MID.get().onPause();
		tap(10, 10); // the menu's music comes back only while music is on
		assertEquals(1, mc.canvasIndex);
		assertFalse(playing(0));
		tap(400, 260);
		tap(323, 150);
		waitFor(() -> mc.isMusic && playing(0));
	}

	@Test
	public void savedSettingsAndLevelsSurviveARestart() throws Exception {
		MC mc = atMenu();
		tap(400, 260);
		tap(323, 420);
		waitFor(() -> !mc.isJuchi);
		// Saves at once, raising newGuanCount to 2.
		mc.jiesuoNext();

		start();
		MC again = MC.get();
		assertFalse(again.isJuchi);
		assertTrue(again.isMusic);
		assertEquals(2, again.newGuanCount);
		waitFor(() -> again.canvasIndex == 0);
		tap(400, 170);
		// Level 2's button, at 130..210 by 60..120, now exists.
		tap(170, 90);
		assertEquals(2, again.selectGuanCount);
	}
}
