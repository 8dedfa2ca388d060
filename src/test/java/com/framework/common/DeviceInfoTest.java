/*
 * Builds a full AppActivity under Robolectric so that the helpers have a running context. It then
 * checks two things: that SIM operator codes map to carrier types, and that the app name and icon
 * match the resources.
 */
package com.framework.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
	@Test
	public void theSimOperatorCodeTellsTheCarrier() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		TelephonyManager manager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);

		// Each value is a SIM operator code as TelephonyManager reports it. Only the three listed
		// codes map to a carrier; any other code, and the empty string, gives unknow.
		shadowOf(manager).setSimOperator("46000");
		assertEquals(OperatorUtil.SimType.chinamobile, OperatorUtil.getSimType(activity));
		shadowOf(manager).setSimOperator("46001");
		assertEquals(OperatorUtil.SimType.chinaunicom, OperatorUtil.getSimType(activity));
		shadowOf(manager).setSimOperator("46003");
		assertEquals(OperatorUtil.SimType.chinatele, OperatorUtil.getSimType(activity));
		shadowOf(manager).setSimOperator("31026");
		assertEquals(OperatorUtil.SimType.unknow, OperatorUtil.getSimType(activity));
		shadowOf(manager).setSimOperator("");
		assertEquals(OperatorUtil.SimType.unknow, OperatorUtil.getSimType(activity));
	}

	@Test
	public void theAppNameAndIconComeFromTheResources() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

		assertEquals(activity.getString(com.pridelio.blackie2.R.string.app_name), ResUtil.appName());
		// The expected icon is the application's manifest icon, so changing the launcher icon in
		// the manifest still passes.
		assertEquals(activity.getApplicationInfo().icon, ResUtil.icon());
	}
}
