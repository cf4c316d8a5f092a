/*
 * Robolectric tests that walk a new player from the menu through settings, level choice, the
 * costume screen and loading to the battle, and that take the back key from the costume screen to
 * the menu. Taps hit the button boxes of CaiDan and XuanGuan in the 800x480 space.
 */
package com.example.myacttest;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.example.myacttest.Game.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void newPlayerReachesTheBattleByTaps() throws Exception {
		MC mc = atMenu();
		tap(400, 260);
		assertEquals(-1, mc.canvasIndex);
		tap(735, 55);
		assertEquals(1, mc.canvasIndex);
		tap(400, 170);
		assertEquals(2, mc.canvasIndex);
		tap(170, 90); // level 2 is still locked
		assertEquals(2, mc.canvasIndex);
		// Level 1's button spans 40..120 by 60..120.
		tap(80, 90);
		assertEquals(3, mc.canvasIndex);
		assertEquals(1, mc.selectGuanCount);
		tap(400, 330);
		assertEquals(34, mc.canvasIndex);
		tap(676, 74);
		assertEquals(3, mc.canvasIndex);
		tap(400, 230);
		assertEquals(-2, mc.canvasIndex);
		waitFor(() -> mc.canvasIndex == 20);

		// Loading sets menu to null and builds each battle object; only battle track 2 plays.
		assertNull(mc.menu);
		for (Object o : new Object[] { mc.txm, mc.npcm, mc.dxm, mc.ts, mc.fh, mc.cross, mc.kz,
				mc.js, mc.ui, mc.xt, mc.comb, mc.hero, mc.map, mc.wm, mc.z }) {
			assertNotNull(o);
		}
		assertTrue(playing(2));
		assertFalse(playing(0));
	}

	@Test
	public void backKeyLeadsBackToTheMenu() throws Exception {
		MC mc = toLevel1();
		MID mid = MID.get();
		tap(400, 330);
		mid.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(3, mc.canvasIndex);
		mid.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(1, mc.canvasIndex);
	}
}
