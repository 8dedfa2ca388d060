/*
 * Resolves the launcher icon's resource id and the app name string through the running activity.
 */
package com.framework.common;

import com.pridelio.blackie2.R;

import org.cocos2dx.cpp.AppActivity;

public class ResUtil {
	public static int icon(){
		return R.mipmap.ic_launcher;
	}
	public static String appName(){
		return AppActivity.ref().getResources().getString(R.string.app_name);
	}
}
