/*
 * Checks what AppActivity's start leaves in place: the static ref, the ad layout attached under
 * the content view, config values, sign-in, and ad loading. It also checks that GlobalDefine.init
 * reads whichever config file the native.config system property names.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.cocos2dx.cpp.Logs.logged;

import android.view.ViewGroup;

import com.framework.common.GlobalDefine;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	@Before
	public void showLog() {
		// Sends Robolectric's log to stdout so a failing run shows what each side logged.
		ShadowLog.stream = System.out;
	}

	@Test
	public void startPutsTheAdLayoutOnScreenReadsTheConfigLogsInAndLoadsTheAds() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

		assertSame(activity, AppActivity.ref());
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The layout's parent's parent is the content view, so there is exactly one container
		// between them.
		assertSame(content, AppActivity.layout().getParent().getParent());
		// These are the values from the config file that is read when no native.config property is
		// set.
		assertEquals("placeholder_umeng_app_key", GlobalDefine.UMENG_APP_KEY);
		assertEquals("xiaomi", GlobalDefine.CHANNEL_NAME);
		// miLogin must be the first MiSDK log line, so sign-in is requested at start, before any
		// payment.
		assertTrue(ShadowLog.getLogsForTag("MiSDK").get(0).msg.startsWith("miLogin"));
		assertTrue(logged("小米广告", "onBannerAdLoaded---------------"));
		assertTrue(logged("小米广告", "onFullScreenInterstitialAdLoaded: 有"));
		// The video is not loaded straight after setup; it loads only after 3 s of main-looper
		// time.
		assertFalse(logged("小米视屏广告", "-----------视屏广告-请求成功onRewardVideoAdLoaded"));
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertTrue(logged("小米视屏广告", "-----------视屏广告-请求成功onRewardVideoAdLoaded"));
	}

	@Test
	public void aKeyMissingFromTheConfigLeavesItsFieldNull() throws Exception {
		File config = File.createTempFile("native-config", ".properties");
		try (FileWriter out = new FileWriter(config)) {
			out.write("UMENG_APP_KEY=umeng\nQIHU_BANNNER_ID=qihu\n");
		}
		// The property points the config read at the temp file. Clearing it in finally puts later
		// tests back on the default file, even if init throws.
		System.setProperty("native.config", config.getPath());
		try {
			GlobalDefine.init();
		} finally {
			System.clearProperty("native.config");
		}
		assertEquals("umeng", GlobalDefine.UMENG_APP_KEY);
		assertEquals("qihu", GlobalDefine.QIHU_BANNNER_ID);
		// Keys absent from the file must leave their fields null.
		assertNull(GlobalDefine.CHANNEL_NAME);
		assertNull(GlobalDefine.GOOGLE_PUBLIC_KEY);
	}
}
