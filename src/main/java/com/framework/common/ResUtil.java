package com.framework.common;

import com.umeng.umzid.R;

import org.cocos2dx.cpp.AppActivity;

public class ResUtil {
	public static int icon(){
		// The icon comes from the app's own R class, while appName uses the R class imported
		// above.
		return com.pridelio.blackie2.R.mipmap.ic_launcher;
	}
	public static String appName(){
		return AppActivity.ref().getResources().getString(R.string.app_name);
	}
}
