/*
 * Entry point to the mediation SDK and router to the banner, interstitial and video classes.
 * initMimoSdk starts the SDK and, whether its config init succeeds or fails, continues with
 * AdsMgr.init, which posts back to init here. init then sets up each ad type, giving banner and
 * interstitial the same container. The remaining methods pass calls straight through, except that
 * the interstitial ones catch exceptions, so a failure reports not ready or does nothing.
 */
package com.pridelio.ads.mi;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.pridelio.ads.AdsMgr;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import org.cocos2dx.cpp.AppActivity;

public class MiAdsMgr {

    public static final String APP_KEY = "fake_app_key";
    public static final String APP_TOKEN = "fake_app_token";

    public static void initMimoSdk(final Activity activity, final String appId, final String appToken) {
        MIMOAdSdkConfig adSdkConfig = new MIMOAdSdkConfig.Builder()
                .setDebug(false)
                .setStaging(false)
                .build();
        MiMoNewSdk.init(activity, appId, appToken, adSdkConfig, new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                Log.d("小米广告", "mediation config init success");
                // Runs on both outcomes, so ads are still set up after a failed config init; the
                // activity and layout come from AppActivity, not from the activity argument.
                AdsMgr.init(AppActivity.ref(), AppActivity.layout());
            }

            @Override
            public void onFailed(int errorCode) {
                Log.d("小米广告", "mediation config init failed,errorCode:" + errorCode);
                AdsMgr.init(AppActivity.ref(), AppActivity.layout());
            }
        });
    }


    public static void init(final Activity activity, final String bannerID, final String interstitialID, final String videoID, final RelativeLayout mBannerContainer, final MiVideoAds.onVideoCompletedCallBack callback) {
        // An empty ID skips that ad type entirely, while the video is set up regardless of its ID.
        if (!bannerID.equals("")) {
            MiBannerAds.init(activity, bannerID, mBannerContainer);
        }
        if (!interstitialID.equals("")) {
            // The interstitial is handed the banner container as well.
            MiInterstitialAds.init(activity, interstitialID, mBannerContainer);
        }
        MiVideoAds.init(activity, videoID, callback);
    }

    public static void showBanner() {
        MiBannerAds.showBanner();
    }

    public static void hideBanner() {
        MiBannerAds.hideBanner();
    }

    public static boolean isInterstitialReady() {
        try {
            // The result is whatever _interstitialAd holds after load returns; a load started here
            // sets it only once its listener delivers an ad. If the interstitial was never set up,
            // loadInterstitial throws and the catch returns false.
            if (!MiInterstitialAds.isReady()) {
                MiInterstitialAds.loadInterstitial();
            }
            return MiInterstitialAds.isReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void showInterstitial() {
        try {
            Log.e("小米广告", "PridelioSdk----------------小米 showInterstitial");
            MiInterstitialAds.showInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isVideoReady() {
        return MiVideoAds.isReady();
    }

    public static void showVideo() {
        MiVideoAds.showVideo();
    }

    public static void onDestroy() {
        // The video ad is not released here.
        MiBannerAds.onDestroy();
        MiInterstitialAds.onDestroy();
    }

}
