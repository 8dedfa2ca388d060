/*
 * Exercises AdsMgr's banner, interstitial and rewarded video on a created AppActivity. Results are
 * read from the ad layout, the log and the readiness checks. Ad loads are answered on the main
 * looper, so a test idles it to let a reload finish; the video needs about 3 s of looper time
 * before it is ready.
 */
package com.pridelio.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.cocos2dx.cpp.Logs.logged;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsMgrTest {
	@Before
	public void start() {
		// Only setup is needed: onCreate fills the static ref and layout that the ads use.
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	@Test
	public void theBannerShowsInTheAdLayoutHidesAndShowsAgain() {
		RelativeLayout layout = AppActivity.layout();

		AdsMgr.showBanner(true, "");
		assertEquals(View.VISIBLE, layout.getVisibility());
		// One child means showing the banner added exactly one view to the ad layout.
		assertEquals(1, layout.getChildCount());

		AdsMgr.hideBanner("");
		assertEquals(View.GONE, layout.getVisibility());

		AdsMgr.showBanner(true, "");
		assertEquals(View.VISIBLE, layout.getVisibility());
	}

	@Test
	public void aShownInterstitialIsDroppedAndTheNextOneLoaded() {
		// The interstitial is already ready because its load was answered while setup ran the
		// looper.
		assertTrue(AdsMgr.interstitialReady(""));

		AdsMgr.showInterstitial("");
		assertTrue(logged("小米插屏广告", "-----------插屏广告-曝光成功onAdShown"));
		// Showing uses up the ad, so it is not ready again until idle() runs the reload that was
		// posted to the main looper.
		assertFalse(AdsMgr.interstitialReady(""));

		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(AdsMgr.interstitialReady(""));
	}

	@Test
	public void aWatchedVideoReportsCompletedToTheNativeSide() {
		// The video load is answered only after about 3 s of main-looper time; without this,
		// isVideoReady stays false.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertTrue(AdsMgr.isVideoReady(""));

		AdsMgr.showVideo("", false);
		assertTrue(logged("native", "nativeVideoClosed true"));
	}

	@Test
	public void showingAVideoBeforeOneIsLoadedReportsNotCompletedAndLoadsOne() {
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		AdsMgr.showVideo("", false);
		// the next video is still loading
		AdsMgr.showVideo("", false);
		// The second show found no loaded video, so it reported false to the native side.
		assertTrue(logged("native", "nativeVideoClosed false"));

		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(AdsMgr.isVideoReady(""));
	}

	@Test
	public void aVideoThatFailsWhileShowingReportsNotCompletedAndLoadsAnother() {
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		// Finishing the activity first makes the video fail when shown. It must still report false
		// and start a new load.
		AppActivity.ref().finish();
		AdsMgr.showVideo("", false);
		assertTrue(logged("native", "nativeVideoClosed false"));

		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(AdsMgr.isVideoReady(""));
	}
}
