/*
 * Robolectric tests of purchases: each buy button on the costume, loading, popup and revive
 * screens must bring only the unpaid toast and no reward. Answers with code 102, passed straight
 * to MID's listener, must grant their rewards and keep them through a restart.
 */
package com.example.myacttest;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.example.myacttest.Game.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	private static final String UNPAID = "订购结果：未付费，订购失败";

	/** A paid answer, as the billing service would give it; the stand-in never does. */
	private static void paid(String paycode) {
		HashMap<String, String> result = new HashMap<>();
		result.put("Paycode", paycode);
		// Goes to the same listener that Purchase.order answers with code 401.
		MID.get().iapl.onBillingFinish(102, result);
	}

	private static void assertUnpaid() {
		assertEquals(UNPAID, ShadowToast.getTextOfLatestToast());
		// Cleared so the next check reads only a toast raised after it.
		ShadowToast.reset();
	}

	@Test
	public void everyBuyButtonIsAnsweredUnpaid() throws Exception {
		MC mc = toLevel1();
		tap(400, 330);
		tap(500, 160);
		assertUnpaid();
		assertEquals(0, mc.users.shizhuang);
		assertEquals(34, mc.canvasIndex);

		tap(676, 74);
		tap(400, 230);
		tap(600, 430);
		assertUnpaid();

		waitFor(() -> mc.canvasIndex == 20);
		int gold = mc.users.gold, stones = mc.users.qianghua;
		// Both values of buzu.zt are tried; each tap at 410,190 must answer unpaid and close the
		// popup without changing gold or stones.
		for (int zt = 0; zt < 2; zt++) {
			mc.buzu.zt = zt;
			mc.buzu.isXianshi = 1;
			tap(410, 190);
			assertUnpaid();
			assertEquals(0, mc.buzu.isXianshi);
		}
		assertEquals(gold, mc.users.gold);
		assertEquals(stones, mc.users.qianghua);

		mc.users.blood = 0;
		waitFor(() -> mc.canvasIndex == -21 && mc.fh.state == 1);
		// The revive screen's buy button: unpaid, so the player stays on -21.
		tap(400, 275);
		assertUnpaid();
		assertEquals(-21, mc.canvasIndex);
	}

	@Test
	public void paidAnswersGrantTheirRewards() throws Exception {
		MC mc = toBattle();
		Users u = mc.users;
		mc.users.blood = 0;
		waitFor(() -> mc.canvasIndex == -21);
		// Refills blood, returns to the battle and gives 40 ticks in which the hero cannot be
		// hurt.
		paid(MID.PEYCODE_1);
		assertEquals(u.bloodMax, u.blood);
		assertEquals(20, mc.canvasIndex);
		assertEquals(40, mc.hero.wudiT);

		int att = u.att;
		paid(MID.PEYCODE_5);
		assertEquals(att + 150, u.att);
		paid(MID.PEYCODE_8);
		assertEquals(100000, u.gold);

		int max = u.bloodMax;
		// Grants the costume, raising bloodMax, moves to screen 3 and starts the notice, which the
		// tap below only dismisses.
		paid(MID.PEYCODE_3);
		assertEquals(1, u.shizhuang);
		assertTrue(u.bloodMax > max);
		assertEquals(3, mc.canvasIndex);
		assertTrue(mc.gmcg.time > 0);
		tap(10, 10);
		assertEquals(0, mc.gmcg.time);
		assertEquals(3, mc.canvasIndex);
		assertEquals("订购结果：订购成功。", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void giftPackStaysInTheBackpackAfterARestart() throws Exception {
		atMenu();
		paid("30000835677502");
		// The new MC's constructor loads from SharedPreferences, so these values must have been
		// saved.
		start();
		BeiBao bb = MC.get().bb;
		assertEquals(60, bb.wuqiBao[0].dengji);
		assertEquals(2, bb.yifuBao[0].pinzhi);
		assertEquals(60, bb.xieziBao[0].dengji);
		assertEquals(100000, MC.get().users.gold);
		assertEquals(20000, MC.get().users.qianghua);
	}
}
