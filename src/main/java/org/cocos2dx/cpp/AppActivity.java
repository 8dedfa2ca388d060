/*
 * Publishes the running activity and a banner layout through static getters, so other classes can
 * reach them without an instance. onCreate sets both before the config, billing and ad SDK
 * start-up calls. onDestroy releases ads before the base teardown runs.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.framework.common.GlobalDefine;
import com.framework.common.Purchase;
import com.pridelio.ads.AdsMgr;
import com.pridelio.ads.AdsUtil;
import com.pridelio.ads.mi.MiAdsMgr;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	/**
	 * Static and never cleared, so after onDestroy it still points at the last created activity.
	 */
	private static AppActivity _ref;
	private static RelativeLayout _layout;

	public static AppActivity ref() {
		return _ref;
	}

	/**
	 * The layout that banner ads go into.
	 */
	public static RelativeLayout layout() {
		return _layout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_ref = this;
		_layout = new RelativeLayout(this);
		AdsUtil.setAdView(this, _layout);

		GlobalDefine.init();
		Purchase.init();
		MiAdsMgr.initMimoSdk(this, MiAdsMgr.APP_KEY, MiAdsMgr.APP_TOKEN);
	}

	@Override
	protected void onDestroy() {
		AdsMgr.onDestroy();
		super.onDestroy();
	}

	public static native void nativeExitGame();
}
