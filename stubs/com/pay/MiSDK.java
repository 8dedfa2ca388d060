/*
 * Stand-in for com.pay.MiSDK, the Xiaomi game SDK's billing and sign-in, which no registry serves.
 * Billing and sign-in are not rebuilt: every payment answers unpaid, sign-in completes at once with
 * no account, and the exit dialog confirms at once.
 */
package com.pay;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MiSDK {
	private static final String TAG = "MiSDK";

	public interface MiPurchaseCallBack {
		void onMiPurchaseCompleted(boolean isSuccess, String AppResponse);
	}

	public interface LoginCallBack {
		void onCompleted(Map<String, Object> result, String message);
	}

	public interface ExitCallback {
		void onExitCallBack();
	}

	private static MiPurchaseCallBack purchaseCallBack;

	public static void setMiPurchaseCallBack(MiPurchaseCallBack callBack) {
		purchaseCallBack = callBack;
	}

	public static void miLogin(Activity activity, LoginCallBack callBack) {
		Log.i(TAG, "miLogin: sign-in is not available in this build");
		callBack.onCompleted(new HashMap<String, Object>(), "sign-in is not available in this build");
	}

	public static void pay(String product) {
		Log.i(TAG, "pay: " + product);
		if (purchaseCallBack != null) {
			purchaseCallBack.onMiPurchaseCompleted(false, "unpaid: billing is not available in this build (" + product + ")");
		}
	}

	public static void gameEixt(ExitCallback callback) {
		callback.onExitCallBack();
	}
}
