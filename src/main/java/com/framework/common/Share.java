/*
 * Sends share requests through the system chooser and reports share success back to native code on
 * the GL thread. Both public share methods delegate to systemShare with their arguments in the
 * same order, so their name argument becomes the shared text. copyFileFromInternalToExternal
 * copies a file from the native writable directory to external storage.
 */
package com.framework.common;

import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.cocos2dx.cpp.AppActivity;

public class Share {

	public static final int SHARE_REQUEST_CODE = 99;

	/**
	 * Copies the file from the native writable path to the root of external storage. On any error
	 * it logs, still returns the destination File, and closes the streams.
	 */
	static File copyFileFromInternalToExternal(String name) {
		// The name is appended to the native path with no separator added, so the native path must
		// already end with one.
		String path = nativeGetWritablePath() + name;
		File srcFile = new File(path);
		File destFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + name);
		try (InputStream in = new FileInputStream(srcFile);
				OutputStream out = new FileOutputStream(destFile)) {
			byte[] buffer = new byte[1024];
			int read;
			// read returns -1 at end of stream, ending the loop; each pass writes only the bytes
			// actually read.
			while ((read = in.read(buffer)) > 0) {
				out.write(buffer, 0, read);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return destFile;
	}

	public static void systemShare(final String title, final String msg, final String path, final String url) {
		final Thread shareThread = new Thread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(Intent.ACTION_SEND);
				// share intent
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, title);
				intent.putExtra(Intent.EXTRA_TEXT, msg);
				intent.putExtra("Kdescription", msg);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The chooser's title is the share title, and its result is tagged with
				// SHARE_REQUEST_CODE.
				AppActivity.ref().startActivityForResult(Intent.createChooser(intent, title), SHARE_REQUEST_CODE);
			}
		});
		shareThread.start();
	}

	
	public static void shareToWXWithWebpage(String title, String name, String desc, String url) {

		systemShare(title, name, desc, url);
	}

	public static void wechatImage(String title, String name, String desc, String url) {
		systemShare(title, name, desc, url);
	}

	private static String buildTransaction(final String type) {
		// Appends the current millis to the type, e.g. type "img" at 12345 ms gives "img12345"; a
		// null type gives only the millis.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	public static void shareSuccessCallback() {
		AppActivity.ref().runOnGLThread(new Runnable() {
			public void run() {
				nativeShareSuccessNotification();
			}
		});
	}

	public static void init() {
	}

	public static native void nativeShareSuccessNotification();
	public static native String nativeGetWritablePath();
}
