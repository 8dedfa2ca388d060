/*
 * Stand-in for the game's native (C++) side, which is not here: Robolectric shadows, listed in
 * robolectric.properties, that run in place of the Java classes' native methods. The config comes
 * from stubs/native-config.properties (or the file named by the system property native.config);
 * each callback logs, under the tag "native", its name and the values it received.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.framework.common.GlobalDefine;
import com.framework.common.Purchase;
import com.framework.common.Share;
import com.pridelio.ads.AdsMgr;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

public class NativeSide {
	static final String TAG = "native";

	@Implements(GlobalDefine.class)
	public static class GlobalDefineNative {
		@Implementation
		public static HashMap<String, Object> nativeGetConfig() {
			Properties properties = new Properties();
			try (InputStream in = new FileInputStream(System.getProperty("native.config", "stubs/native-config.properties"))) {
				properties.load(in);
			} catch (IOException e) {
				throw new IllegalStateException("native config not readable", e);
			}
			HashMap<String, Object> config = new HashMap<String, Object>();
			for (String key : properties.stringPropertyNames()) {
				config.put(key, properties.getProperty(key));
			}
			Log.i(TAG, "nativeGetConfig " + config);
			return config;
		}
	}

	@Implements(Purchase.class)
	public static class PurchaseNative {
		@Implementation
		public static void nativePurchaseCallback(boolean success, String msg) {
			Log.i(TAG, "nativePurchaseCallback " + success + " " + msg);
		}

		@Implementation
		public static void nativeShowChooserUI() {
			Log.i(TAG, "nativeShowChooserUI");
		}
	}

	@Implements(Share.class)
	public static class ShareNative {
		@Implementation
		public static void nativeShareSuccessNotification() {
			Log.i(TAG, "nativeShareSuccessNotification");
		}

		@Implementation
		public static String nativeGetWritablePath() {
			return Cocos2dxActivity.getContext().getFilesDir().getAbsolutePath() + File.separator;
		}
	}

	@Implements(AdsMgr.class)
	public static class AdsMgrNative {
		@Implementation
		public static void nativeVideoClosed(boolean isCompleted) {
			Log.i(TAG, "nativeVideoClosed " + isCompleted);
		}
	}

	@Implements(AppActivity.class)
	public static class AppActivityNative extends ShadowActivity {
		@Implementation
		public static void nativeExitGame() {
			Log.i(TAG, "nativeExitGame");
			AppActivity.ref().finish();
		}
	}
}
