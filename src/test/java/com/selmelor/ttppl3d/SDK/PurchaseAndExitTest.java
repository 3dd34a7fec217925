/*
 * Buys items through MainActivity.UnityPay under several MiCommplatform pay codes. Then checks
 * what TalkingData, the pay SDK and Unity's paySuccess callback received, what a UnitedPay
 * hand-over answers, and that a non-10001 exit code leaves the game running.
 */
package com.selmelor.ttppl3d.SDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lemuellabs.payment.UnitedPay;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class PurchaseAndExitTest extends GameTest {
	MainActivity activity;

	@Before
	public void launchGame() throws Exception {
		activity = launch();
	}

	@Test
	public void paidPurchaseIsChargedAndGranted() {
		MiCommplatform.payCode = 0;
		activity.UnityPay(3);
		// Idling runs anything the purchase posted to the main looper before the log is read.
		idle();

		// The order id is only known after the purchase, so it is read back from TongJi_TD.
		String order = TongJi_TD.orderID_str;
		// For item 3, the charge request carries that order id, 20.0 CNY and an amount of 1.0, and
		// product BV3 is billed once.
		assertTrue(logged("TalkingData", "onChargeRequest " + order + " 2500金币 20.0 CNY 1.0 弹珠泡泡球_xiaomi"));
		assertTrue(logged("MiCommplatform", "miUniPay com.xiaomi.migc.BV3 x1 -> 0"));
		assertTrue(logged("TalkingData", "onChargeSuccess " + order));
		assertTrue(sent("paySuccess", "3"));
	}

	@Test
	public void onlyPaidAnswersGrant() {
		// -18005 grants the item just as 0 does. -1 bills the purchase but sends no paySuccess.
		MiCommplatform.payCode = -18005;
		activity.UnityPay(2);
		idle();
		assertTrue(sent("paySuccess", "2"));

		MiCommplatform.payCode = -1;
		activity.UnityPay(1);
		idle();
		assertTrue(logged("MiCommplatform", "miUniPay com.xiaomi.migc.BV1 x1 -> -1"));
		assertFalse(sent("paySuccess", "1"));
	}

	@Test
	public void unitedPayHandOverGrantsAndAnswersTheSdk() {
		List<Boolean> answers = new ArrayList<>();
		// Calls the listener that the activity registered with UnitedPay, as the SDK side would.
		// answers collects each value passed to the ResultCallback.
		UnitedPay.getInstance().unitedListener.pay(1, 2, 3, answers::add);
		idle();
		assertTrue(sent("paySuccess", LianHeZhiFu.paySDK_payID + ""));

		// Pay_LHSuccess answers the held callback true, then PayFail answers false, in that order.
		LianHeZhiFu.Pay_LHSuccess();
		LianHeZhiFu.PayFail();
		assertEquals(Arrays.asList(true, false), answers);
	}

	@Test
	public void exitAnswerOtherThan10001KeepsTheGameGoing() {
		// MiCommplatform passes 10002 to onExit, and the activity must not start finishing.
		MiCommplatform.exitCode = 10002;
		activity.UnityExit();
		assertTrue(logged("MiCommplatform", "miAppExit -> 10002"));
		assertFalse(activity.isFinishing());
	}
}
