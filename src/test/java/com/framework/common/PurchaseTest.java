/*
 * Drives Purchase.makePayment with product strings and follows where the answer goes: the log, the
 * toast and the native purchase callback. No payment in these tests succeeds, so every path ends
 * with false sent to the native side.
 */
package com.framework.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.cocos2dx.cpp.Logs.logged;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	private AppActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void aPaymentIsAnsweredUnpaidToTheToastAndTheNativeSide() {
		// The product is a JSON object whose mi key names the product id; that id is what the pay
		// log must show.
		Purchase.makePayment("{\"mi\":\"coins_100\"}");

		assertTrue(logged("MiSDK", "pay: coins_100"));
		String answer = ShadowToast.getTextOfLatestToast();
		assertTrue(answer.contains("coins_100"));
		// The toast text and the native callback's message are the same string, so the whole
		// answer is compared.
		assertTrue(logged("native", "nativePurchaseCallback false " + answer));
	}

	@Test
	public void aProductThatIsNotJsonOrHasNoMiEntryFailsWithoutPaying() {
		// Text that is not JSON, and JSON without an mi key, both fail the same way: a fixed
		// toast, false to native, and no pay call.
		Purchase.makePayment("coins_100");
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertTrue(logged("native", "nativePurchaseCallback false 支付失败"));

		Purchase.makePayment("{\"google\":\"coins_100\"}");
		// A count of 2 shows that the second failure raised its own toast.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowLog.getLogsForTag("MiSDK").stream().noneMatch(item -> item.msg.startsWith("pay")));
	}

	@Test
	public void payingAgainUsesTheLastProductAndTheSimPathPaysNothing() {
		Purchase.makePayment("{\"mi\":\"gems_5\"}");
		// Clearing the log leaves only the retry calls for the checks below to see.
		ShadowLog.clear();

		// Passing true pays nothing. Passing false pays again with the product remembered from the
		// last makePayment(String).
		Purchase.makePayment(true);
		assertFalse(logged("MiSDK", "pay: gems_5"));
		Purchase.makePayment(false);
		assertTrue(logged("MiSDK", "pay: gems_5"));
	}

	@Test
	public void exitingTheGameReachesTheNativeSide() {
		Purchase.exitGame();

		assertTrue(logged("native", "nativeExitGame"));
		// isFinishing shows that the native exit call went on to finish the activity.
		assertTrue(activity.isFinishing());
	}
}
