/*
 * Static facade the game calls for ads. Each show or hide call is posted to the UI thread of the
 * activity kept by init and then passed to MiAdsMgr, while readiness checks query MiAdsMgr
 * directly on the calling thread. init must run first, because every posting method dereferences
 * the stored activity. Rewarded-video outcomes come back through the callback given in init, are
 * mapped to a boolean, and are handed to the native nativeVideoClosed on the UI thread. The
 * splash, resume, pause and remote-config entry points return fixed values or do nothing.
 */
package com.pridelio.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.pridelio.ads.mi.MiAdsMgr;
import com.pridelio.ads.mi.MiVideoAds;

public class AdsMgr {
    private static Activity _activity;

    public static void init(final Activity activity, final RelativeLayout hopeAdsLayout) {
        // Stored before posting, so later show and hide calls can post to this activity even if
        // the Runnable below has not run yet.
        _activity = activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MiAdsMgr.init(_activity, "YOUR_BANNER_ID", "YOUR_INTERSTITIAL_ID", "YOUR_VIDEO_ID", hopeAdsLayout, new MiVideoAds.onVideoCompletedCallBack() {
                    @Override
                    public void completed(int status) {
                        // Only status 1 counts as completed; 0 (closed early or failed) and -1 (no
                        // ad ready) both report false.
                        videoClose(status == 1);
                    }
                });
            }
        });
    }

    public static void onDestroy() {
        MiAdsMgr.onDestroy();
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static boolean isSplashReady(final String jsonData) {
        return true;
    }

    public static void showSplash(final String jsonData) {
    }

    public static void showBanner(final boolean inBottom, final String jsonData) {
        Log.d("小米广告", "showBanner: ");
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MiAdsMgr.showBanner();
            }
        });
    }

    public static void hideBanner(final String jsonData) {
        Log.d("小米广告", "hideBanner: ");
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MiAdsMgr.hideBanner();
            }
        });
    }

    public static boolean interstitialReady(final String jsonData) {
        // Each call to MiAdsMgr.isInterstitialReady can start a load when no ad is held, so both
        // this log line and the return statement may start one.
        Log.d("小米广告", "interstitialReady: " + MiAdsMgr.isInterstitialReady());
        return MiAdsMgr.isInterstitialReady();
    }

    public static void showInterstitial(final String jsonData) {
        Log.d("小米广告", "showInterstitial: ");
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MiAdsMgr.showInterstitial();
            }
        });
    }

    public static boolean isVideoReady(final String jsonData) {
        return MiAdsMgr.isVideoReady();
    }

    public static void showVideo(final String jsonData, final boolean needTip) {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MiAdsMgr.showVideo();
            }
        });
    }

    /**
     * Implemented in the native library; called only from videoClose, and always on the UI thread.
     */
    public static native void nativeVideoClosed(boolean isCompleted);

    static void videoClose(final boolean isCompleted) {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                nativeVideoClosed(isCompleted);
            }
        });
    }

    public static String getAVOSConfig(final String keyName) {
        return "";
    }
}
