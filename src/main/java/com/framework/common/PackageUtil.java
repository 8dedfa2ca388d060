/*
 * Answers package questions through the PackageManager of the running AppActivity: this app's name
 * and version, whether other packages are installed, and whether a downloaded APK sits in the
 * external cache directory. Lookups that fail with NameNotFoundException print a stack trace and
 * fall back to a sentinel instead of throwing: an empty string for versionName, -1 for
 * versionCode, and false for installed and checkPackInfo.
 */
package com.framework.common;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

import org.cocos2dx.cpp.AppActivity;

public class PackageUtil {
	public static String packageName() {
		return AppActivity.ref().getPackageName();
	}

	public static String versionName() {
		PackageInfo packageInfo = null;
		try {
			// Flags 0 asks only for basic package info, which is enough for the version fields.
			packageInfo = AppActivity.ref().getPackageManager()
					.getPackageInfo(packageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
		return packageInfo.versionName;
	}

	public static int versionCode() {
		PackageInfo packageInfo = null;
		try {
			packageInfo = AppActivity.ref().getPackageManager()
					.getPackageInfo(packageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return -1;
		}
		return packageInfo.versionCode;
	}

	public static String getObbUzipFile() {
		return "";
	}

	/**
	 * Same lookup as checkPackInfo, but also prints the outcome to standard output.
	 */
	public static boolean installed(String apkName) {
		PackageInfo packageInfo = null;
		try {
			packageInfo = AppActivity.ref().getPackageManager().getPackageInfo(apkName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (packageInfo == null) {
			System.out.println("app "+apkName+" not installed");
			return false;
		} else {
			System.out.println("app "+apkName+" installed");
			return true;
		}
	}
	
	public static boolean isExistApk(String apkName) {
		// Downloaded APKs are looked up by bare file name directly inside the external cache
		// directory.
		String name = AppActivity.ref().getExternalCacheDir().getAbsolutePath() + File.separatorChar + apkName;
		File fileApk = new File(name);
		if (!fileApk.exists()) {
			return false;
		} else {
			return true;
		}
	}
	/**
	 * 返回当前游戏包名
	 * 
	 * @return gamePackageName
	 */
	public static String getGamePackageName() {

		return AppActivity.ref().getPackageName();
	}
	/**
	 * 
	 * 打开指定包名应用
	 * 
	 * 
	 * @param PackageName指定应用报名
	 */
	public static void openThirdApp(String PackageName) {

		PackageManager pm = AppActivity.getContext().getPackageManager();
		// Only launches packages that checkPackInfo finds installed; otherwise nothing happens.
		if (checkPackInfo(PackageName)) {
			Intent intent = pm.getLaunchIntentForPackage(PackageName);
			AppActivity.ref().startActivity(intent);
		}
	}
	
	/**
	 * 清除下载缓存
	 */
	public static void clearupDownloadCache(String PackageName) {
		// Names the cached download after the package, e.g. com.example becomes
		// com.example_temp.apk under the external cache directory.
		String FileName = PackageName + "_temp.apk";
		File file = new File(AppActivity.getContext().getExternalCacheDir().getAbsolutePath() + File.separatorChar + FileName);
		Common.deleteFile(file.getAbsolutePath());
	}
	public static boolean checkPackInfo(String packname) {
		PackageInfo packageInfo = null;

		try {
			packageInfo = AppActivity.getContext().getPackageManager().getPackageInfo(packname, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (packageInfo == null) {
			return false;
		} else {
			return true;
		}
	}

}
