/*
 * Stand-in for the cocos2d-x engine's activity, which is not rebuilt here: an Activity that hands
 * out its context and runs what is posted to the engine's GL thread at once, on the caller's thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	private static Context sContext;

	public static Context getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
	}

	public void runOnGLThread(Runnable runnable) {
		// Runs inline here, while cocos2d-x queues it onto the GL thread.
		runnable.run();
	}
}
