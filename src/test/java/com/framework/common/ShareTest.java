/*
 * Checks that Share's web-page share opens the system chooser with a plain-text send intent
 * carrying the title and message. It also checks that the share-success callback reaches the
 * native side.
 */
package com.framework.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.cocos2dx.cpp.Logs.logged;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	private AppActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void systemShareOffersTheTitleAndMessageInAChooser() throws Exception {
		// The arguments are title, message, image path and URL. Only the title and message are
		// expected in the intent, so the image file need not exist.
		Share.shareToWXWithWebpage("Title", "Message", "unused.png", "https://example.com");

		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		// The chooser may start after the call returns, so this polls up to 100 times, 50 ms apart
		// (about 5 s), before the null check fails.
		for (int wait = 0; started == null && wait < 100; wait++) {
			Thread.sleep(50);
			started = shadowOf(activity).getNextStartedActivityForResult();
		}
		assertNotNull(started);
		assertEquals(Share.SHARE_REQUEST_CODE, started.requestCode);
		assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
		assertEquals("Title", started.intent.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT. The typed
		// getParcelableExtra overload needs API 33 or later.
		Intent send = started.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Title", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Message", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aShareSuccessReachesTheNativeSide() {
		// The callback is called directly; the native side logs its name, which is all that is
		// checked.
		Share.shareSuccessCallback();

		assertTrue(logged("native", "nativeShareSuccessNotification"));
	}
}
