/*
 * Holds the app's third-party configuration strings as static fields that init fills from a map
 * supplied by native code. Callers must run init before reading any of them: until then each field
 * is null, and a key missing from the map leaves its field null afterwards. Only ANDROID7_APILEVEL
 * is set at class load, independent of init.
 */
package com.framework.common;

import android.os.Build;

import java.util.HashMap;

public class GlobalDefine {
	public static native HashMap<String, Object> nativeGetConfig();
	/**
	 * Reads the native map once and copies each entry into its field; each key string here must
	 * match the key the native side puts in the map exactly.
	 */
	public static void init() {
		// A null map makes the first get throw NullPointerException, and a value that is not a
		// String makes its cast throw ClassCastException, leaving the later fields unset.
		HashMap<String, Object> config = GlobalDefine.nativeGetConfig();
		ADGDT_APP_ID = (String)config.get("ADGDT_APP_ID");
		ADGDT_BANNER_ID = (String)config.get("ADGDT_BANNER_ID");
		ADGDT_INTERSTITIAL_ID = (String)config.get("ADGDT_INTERSTITIAL_ID");
		ADMOB_BANNER_ID = (String)config.get("ADMOB_BANNER_ID");
		ADMOB_INTERSTITIAL_ID = (String)config.get("ADMOB_INTERSTITIAL_ID");
		CHARTBOOST_ID = (String)config.get("CHARTBOOST_ID");
		CHARTBOOST_SIGNATURE = (String)config.get("CHARTBOOST_SIGNATURE");
		
		KTPLAY_KEY = (String)config.get("KTPLAY_KEY");
		KTPLAY_SECRET = (String)config.get("KTPLAY_SECRET");
		
		WECHAT_APP_ID = (String)config.get("WECHAT_APP_ID");
		WECHAT_CP_ID = (String)config.get("WECHAT_CP_ID");
		WECHAT_API_KEY = (String)config.get("WECHAT_API_KEY");
		
		MOBILE_MM_APP_ID = (String)config.get("MOBILE_MM_APP_ID");
		MOBILE_MM_APP_KEY = (String)config.get("MOBILE_MM_APP_KEY");
		
		BAIDU_APP_ID = (String)config.get("BAIDU_APP_ID");
		QIHU_BANNNER_ID = (String)config.get("QIHU_BANNNER_ID");
		QIHU_INTERSTITIAL_ID = (String)config.get("QIHU_INTERSTITIAL_ID");
		
		UMENG_APP_KEY = (String)config.get("UMENG_APP_KEY");
		CHANNEL_NAME = (String)config.get("CHANNEL_NAME");
		GOOGLE_PUBLIC_KEY = (String)config.get("GOOGLE_PUBLIC_KEY");
	}
	public static String ADGDT_APP_ID;
	public static String ADGDT_BANNER_ID;
	public static String ADGDT_INTERSTITIAL_ID;
	public static String ADMOB_BANNER_ID;
	public static String ADMOB_INTERSTITIAL_ID;
	public static String CHARTBOOST_ID;
	public static String CHARTBOOST_SIGNATURE;
	
	public static String KTPLAY_KEY;
	public static String KTPLAY_SECRET;

	public static String WECHAT_APP_ID;
	public static String WECHAT_CP_ID;	
	public static String WECHAT_API_KEY;
	
	public static String MOBILE_MM_APP_ID;
	public static String MOBILE_MM_APP_KEY;
	
	public static String BAIDU_APP_ID;
	public static String QIHU_BANNNER_ID;
	public static String QIHU_INTERSTITIAL_ID;
	public static String GOOGLE_PUBLIC_KEY;
	
	public static String UMENG_APP_KEY;
	public static String CHANNEL_NAME;
	/**
	 * API level 24 (Android 7.0), taken from the platform constant rather than typed as a literal.
	 */
	public static int ANDROID7_APILEVEL = Build.VERSION_CODES.N;
}
