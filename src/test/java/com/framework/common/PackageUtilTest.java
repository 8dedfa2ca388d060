/*
 * Checks PackageUtil against a real activity context: the app's own package and version, finding
 * and launching another package, and clearing its downloaded apk. Other packages are set up
 * through Robolectric's package manager shadow, so nothing real is installed.
 */
package com.framework.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import java.io.File;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class PackageUtilTest {
	private static final String OTHER = "com.example.other";
	private static final String MISSING = "com.example.missing";
	private AppActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void theAppsOwnPackageAndVersionComeFromTheManifest() {
		// These expect the test build's manifest to give this package, versionName 1.0 and
		// versionCode 1. A manifest change means updating these values.
		assertEquals("com.pridelio.blackie2", PackageUtil.packageName());
		assertEquals("com.pridelio.blackie2", PackageUtil.getGamePackageName());
		assertEquals("1.0", PackageUtil.versionName());
		assertEquals(1, PackageUtil.versionCode());
	}

	@Test
	public void anInstalledAppIsFoundAndOpenedAndAMissingOneIsNot() throws Exception {
		// Installing a PackageInfo is enough for installed() and checkPackInfo() to report true.
		// The activity and its MAIN/LAUNCHER filter are what let the launch intent resolve.
		PackageInfo info = new PackageInfo();
		info.packageName = OTHER;
		ShadowPackageManager packages = shadowOf(activity.getPackageManager());
		packages.installPackage(info);
		ComponentName main = new ComponentName(OTHER, OTHER + ".Main");
		packages.addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(main, launcher);

		assertTrue(PackageUtil.installed(OTHER));
		assertTrue(PackageUtil.checkPackInfo(OTHER));
		assertFalse(PackageUtil.installed(MISSING));
		assertFalse(PackageUtil.checkPackInfo(MISSING));

		// A package that is not installed starts nothing, so the next started activity is null.
		// The installed one starts exactly its launcher activity.
		PackageUtil.openThirdApp(MISSING);
		assertNull(shadowOf(activity).getNextStartedActivity());
		PackageUtil.openThirdApp(OTHER);
		assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void clearingTheDownloadCacheRemovesTheDownloadedApk() throws Exception {
		// The apk goes in the external cache dir as the package name plus _temp.apk, which is
		// where isExistApk and clearupDownloadCache are expected to look.
		File apk = new File(activity.getExternalCacheDir(), OTHER + "_temp.apk");
		assertTrue(apk.createNewFile());
		assertTrue(PackageUtil.isExistApk(OTHER + "_temp.apk"));

		PackageUtil.clearupDownloadCache(OTHER);

		assertFalse(apk.exists());
		assertFalse(PackageUtil.isExistApk(OTHER + "_temp.apk"));
	}
}
