/*
 * Holds at most one loaded full-screen interstitial and shows it on request. init creates the
 * loader and starts the first load; the load listener stores the ad, which isReady and
 * showInterstitial test for null. After a show, closing clears the ad and loads the next one,
 * while a render failure only clears it, leaving the next load to the following readiness check or
 * show. Asking to show with no ad held starts a load instead of showing.
 */
package com.pridelio.ads.mi;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class MiInterstitialAds {

    private static Activity _activity;

    private static RelativeLayout mInterstitiaContainer;

    private static MMFullScreenInterstitialAd _interstitialAd;
    /**
     * Loader created in init; loadInterstitial dereferences it, so init must run before any load.
     */
    private static MMAdFullScreenInterstitial _interstitialAdObj;
    private static String _interstitialId = "";


    public static void init(final Activity activity, String interstitialID, RelativeLayout mInterstitiaContainer) {
        _activity = activity;
        _interstitialId = interstitialID;
        MiInterstitialAds.mInterstitiaContainer = mInterstitiaContainer;

        _interstitialAdObj = new MMAdFullScreenInterstitial(activity, interstitialID);
        // onCreate precedes any load on this loader.
        _interstitialAdObj.onCreate();

        loadInterstitial();
    }

    public static void loadInterstitial() {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // Fixed 1920 by 1080 image size and vertical orientation, sent with every request.
        adConfig.imageHeight = 1080;
        adConfig.imageWidth = 1920;
        adConfig.setInsertActivity(_activity);
        adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;

        _interstitialAdObj.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            /**
             * 当广告加载失败时，回调此接口
             * @param error 错误信息
             */
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                Log.d("小米广告", "onFullScreenInterstitialAdLoadError: " + error.errorMessage);
            }

            /**
             * 当广告加载成功时，回调此接口
             * @param ad 广告实例包装类
             */
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                // A null ad leaves any earlier ad in place, so isReady keeps its previous answer.
                if (ad == null) {
                    Log.d("小米广告", "onFullScreenInterstitialAdLoaded: 无");
                } else {
                    _interstitialAd = ad;
                    Log.d("小米广告", "onFullScreenInterstitialAdLoaded: 有");
                }
            }
        });
    }

    public static boolean isReady() {
        if (_interstitialAd != null) {
            return true;
        } else {
            return false;
        }
    }

    public static void showInterstitial() {
        if (_interstitialAd != null) {
            MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener interactionListener = new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                @Override
                public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    Log.e("小米插屏广告", "-----------插屏广告-曝光成功onAdShown");
                }

                @Override
                public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    Log.e("小米插屏广告", "-----------插屏广告视点击onAdClicked");
                }

                @Override
                public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    Log.e("小米插屏广告", "-----------插屏广告视频完成onAdVideoComplete");
                }

                @Override
                public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    // Cleared before reloading, so isReady reports false until the new ad arrives
                    // and the closed ad is not shown twice.
                    _interstitialAd = null;
                    loadInterstitial();
                    Log.e("小米插屏广告", "-----------插屏广告关闭onAdClosed");
                }

                @Override
                public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    Log.e("小米插屏广告", "-----------插屏广告中途退出onAdVideoSkipped");
                }

                @Override
                public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {
                    // No reload here; the next isInterstitialReady or showInterstitial call starts
                    // one.
                    _interstitialAd = null;
                    Log.e("小米插屏广告", "-----------插屏广告失败onAdRenderFail");
                }
            };

            // The listener is set before showAd so the close and render-failure callbacks reach
            // this code.
            _interstitialAd.setInteractionListener(interactionListener);
            _interstitialAd.showAd(_activity);
        } else {
            // Nothing is shown on this call; the caller must ask again once the ad has loaded.
            loadInterstitial();
        }
    }


    public static void onDestroy() {
        try {
            // When no ad is held this throws, and the catch ignores it.
            _interstitialAd.onDestroy();
            _interstitialAd = null;
        } catch (Exception e) {
        }
    }

}
