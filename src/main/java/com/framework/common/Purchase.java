/*
 * Connects the game's purchase flow to MiSDK. init registers a handler that routes each SDK
 * purchase result into purchaseCallback and starts a login whose result is ignored.
 * makePayment(String) stores a JSON product description that makePaymentMi later parses on the UI
 * thread; results reach the user as a toast and native code on the GL thread.
 */
package com.framework.common;

import android.app.Activity;
import android.widget.Toast;

import com.pay.MiSDK;

import java.util.Map;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
	public static void init(){

		MiSDK.setMiPurchaseCallBack(new MiSDK.MiPurchaseCallBack() {
			@Override
			public void onMiPurchaseCompleted( boolean isSuccess, String AppResponse)
			{
				purchaseCallback(isSuccess,AppResponse);
			}
		});
		MiSDK.miLogin(AppActivity.ref(), new MiSDK.LoginCallBack() {
			
			@Override
			public void onCompleted(Map<String, Object> arg0, String arg1) {
			}
		});
	}


	/**
	 * The toast must be shown on the UI thread, while nativePurchaseCallback is posted to the GL
	 * thread instead.
	 */
	static void purchaseCallback(final boolean success, final String msg)
	{

		AppActivity.ref().runOnUiThread(new Runnable() {         
		    public void run() {
		    	Toast.makeText(AppActivity.ref(), msg, Toast.LENGTH_SHORT).show();
		    }
		});
		AppActivity.ref().runOnGLThread(new Runnable() {
			public void run() {
				nativePurchaseCallback(success,msg);
			}
		});
	}

	/**
	 * Shared between makePayment(String) and makePaymentMi; makePayment(false) reuses whatever was
	 * stored last.
	 */
	static String _productID="";
	
	public static void makePayment(String productID) {
		_productID = productID;
		makePaymentMi();
	}
	public static void makePayment(boolean forSim) {
		if(forSim)
		{
			makePaymentSim();
		}
		else
		{
			makePaymentMi();
		}
	}
	
	public static void makePaymentMi()
	{
		final Activity mainActivity = AppActivity.ref();
		mainActivity.runOnUiThread(new Runnable() {         
		    public void run() {
		        try{
		        	JSONObject obj = new JSONObject(_productID);
		    		// Reads the "mi" key, e.g. {"mi":"coins_10"} pays for coins_10; malformed JSON
		    		// or a missing key reports failure through purchaseCallback.
		    		String product = obj.getString("mi");
		    		System.out.println("----------do xiaomi:"+product);
					MiSDK.pay(product);
		        }catch(JSONException e){
		        	purchaseCallback(false,"支付失败");
		        	e.printStackTrace();
		        }
		    }
		});
	}
	public static void makePaymentSim() {}

	public static void moreGame(){}
	public static void exitGame(){

		final Activity mainActivity = AppActivity.ref();

		mainActivity.runOnUiThread(new Runnable() {         
		    public void run() {
				MiSDK.gameEixt(new MiSDK.ExitCallback() {
					
					@Override
					public void onExitCallBack() {
	    			   // Native exit runs only after the SDK's exit flow calls back.
	    			   AppActivity.nativeExitGame();
					}
				});
		    }
		});
	}
    public static native void nativePurchaseCallback(boolean success, String msg);
    public static native void nativeShowChooserUI();
}
