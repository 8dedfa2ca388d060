/*
 * Loads one banner into a shared container and shows or hides it. init creates the loader from the
 * application context and starts a load; the load listener keeps the first returned ad. showBanner
 * uses that ad if present, or else starts another load and returns. hideBanner only hides the
 * container, and the held ad is never cleared here, so after one successful load every show reuses
 * it. An empty banner ID turns loading, showing and hiding into no-ops.
 */
package com.pridelio.ads.mi;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class MiBannerAds {

    private static String _bannerId = "";
    private static Activity _activity;

    private static MMAdBanner _bannerAd;
    private static RelativeLayout mBannerContainer;
    private static MMBannerAd mBannerAd;

    public static void init(final Activity activity, String bannerID, final RelativeLayout adLayout) {
        Log.e("小米广告", "PridelioSdk----------------MiBannerAds:init");
        _activity = activity;

        _bannerId = bannerID;
        mBannerContainer = adLayout;

        _bannerAd = new MMAdBanner(activity.getApplication(), bannerID);
        // onCreate is called before the first load, and onDestroy later releases this same loader.
        _bannerAd.onCreate();

        loadBanner();
    }

    public static void loadBanner() {
        if (_bannerId.equals("")) {
            return;
        }

        Log.e("小米广告", "PridelioSdk----------------小米 loadBanner");
        // Clears the container so views from an earlier load do not stay in it.
        mBannerContainer.removeAllViews();


        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // Fixed sizes (image 640 by 320, view 600 by 90) are handed to the SDK with every banner
        // request.
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;

        adConfig.setBannerContainer(mBannerContainer);

        adConfig.setBannerContainer(mBannerContainer);
        adConfig.setBannerActivity(_activity);

        _bannerAd.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {
                Log.e("小米广告", "onBannerAdLoadError----------" + mmAdError.errorMessage);
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> list) {
                if (list != null && list.size() > 0) {
                    // Only the first ad of a non-empty list is kept; an empty or null list leaves
                    // any earlier ad in place.
                    mBannerAd = list.get(0);
                    Log.e("小米广告", "onBannerAdLoaded---------------");
                }
            }
        });
    }

    public static void showBanner() {
        if (_bannerId.equals("")) {
            return;
        }

        // A first show that arrives before the load listener has run displays nothing; the caller
        // has to show again once the load completes.
        if (mBannerAd == null) {
            Log.e("小米广告", "showBanner：mBannerAd==null----------------");
            loadBanner();
            return;
        }

        // The container is made visible again here because hideBanner sets it to GONE.
        mBannerContainer.setVisibility(View.VISIBLE);
        MMBannerAd.AdBannerActionListener actionListener = new MMBannerAd.AdBannerActionListener() {
              /**
               * 广告展示回调
               */
              @Override
              public void onAdShow() {
                  Log.e("小米广告", "showBanner：onAdShow----------------");
              }

              /**
               * 广告点击回调
               */
              @Override
              public void onAdClicked() {

              }

              /**
               * 广告消失回调
               */
              @Override
              public void onAdDismissed() {

              }

              /**
               * 广告渲染失败回调
               * @param code 错误码
               * @param msg 错误信息
               */
              @Override
              public void onAdRenderFail(int code, String msg) {
                  Log.e("小米广告", "showBanner：onAdRenderFail----------------");
              }
          };
        mBannerAd.show(actionListener);

        Log.e("小米广告", "PridelioSdk----------------小米 MiBannerAds:showBannerID：" + _bannerId);
    }

    public static void hideBanner() {
        if (_bannerId.equals("")) {
            return;
        }
        if (mBannerContainer != null) {
            // The held banner is kept, so the next showBanner needs no reload.
            mBannerContainer.setVisibility(View.GONE);
        }
    }


    public static void onDestroy() {
        if (_bannerAd != null) {
            _bannerAd.onDestroy();
        }
    }
}
