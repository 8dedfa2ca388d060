/*
 * Classifies the SIM's carrier by comparing its numeric operator code with fixed code lists for
 * three Chinese carriers.
 */
package com.framework.common;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class OperatorUtil {
	//运营商类型
		public static enum SimType{
			unknow,
			chinaunicom,
			chinatele,
			chinamobile
		}
		
		//获取运营商类型
		//46000是中国移动的运营商代码，在国际版上对应的是46002代码,46007对应到TD的移动代码
		//46001对应中国联通的代码，在国际版上对应的是46006
		//46003对应中国电信的代码，在国际版上对应的是46005
		public static SimType getSimType(Activity activity)
		{
			TelephonyManager manager = (TelephonyManager)
					activity.getSystemService(Context.TELEPHONY_SERVICE);
			// getSimOperator gives the MCC plus MNC digits, e.g. "46001"; it is empty when no SIM
			// is ready, which returns unknow.
			String simOperator = manager.getSimOperator();
			SimType simType = SimType.unknow;
			
			if(TextUtils.isEmpty(simOperator))return simType;
			// A non-numeric operator string throws NumberFormatException here. Worked case:
			// "46001" parses to 46001, fails the mobile check and matches chinaunicom.
			int simCode = Integer.parseInt(simOperator);
			
			if(simCode==46000||simCode==46002||simCode==46007||simCode==46020)//中国移动
				simType = SimType.chinamobile;
			
			else if(simCode==46001||simCode==46006)//中国联通
				simType = SimType.chinaunicom;
			
			else if(simCode==46003||simCode==46005||simCode==46011)//中国电信
				simType = SimType.chinatele;

			// Any code outside the three lists, such as a carrier from another country, stays
			// unknow.
			return simType;
		}
}
