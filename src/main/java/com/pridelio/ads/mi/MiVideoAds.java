/*
 * Loads and shows rewarded videos and turns their callbacks into one status for the stored
 * callback. init keeps the activity, ID and callback and starts the first load after a delay.
 * Every later load builds a fresh loader and drops the held ad before requesting a new one.
 * isReady and showVideo both start a load when nothing is held. While an ad plays, a static flag
 * tracks whether it counts as completed, and close or error report that flag, reset it and load
 * the next ad.
 */
package com.pridelio.ads.mi;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

/**
 * Keeps one rewarded video and reports through the stored callback: 1 when rewarded or completed,
 * 0 when closed early or failed while showing, -1 when none was ready.
 */
public class MiVideoAds {

    private static String _videoId = "";
    private static Activity _activity;

    private static MMRewardVideoAd mRewardVideoAd;
    private static MMAdRewardVideo  mAdRewardVideoObj;
    private static onVideoCompletedCallBack _callback;

    /**
     * Shared by every show: set by completion or reward, cleared by a skip and after each report.
     */
    private static boolean _IsCompleted;
    public static boolean _isVideoingNow = false;


    public static void init(final Activity activity, String videoID, onVideoCompletedCallBack callback) {
        _videoId = videoID;
        _activity = activity;
        _callback = callback;
        // The Handler binds to the looper of the calling thread, which is the UI thread when
        // reached through AdsMgr.init; the first load waits 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadVideo();
            }
        }, 3000);
    }

    public static void loadVideo() {
        Log.e("小米视屏广告", "-loadVideo");

        // A new loader each time, so every call issues a separate request.
        mAdRewardVideoObj = new MMAdRewardVideo(_activity, _videoId);
        mAdRewardVideoObj.onCreate();
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 1080;
        adConfig.imageHeight = 1920;
        adConfig.viewWidth = 1920;
        adConfig.viewHeight = 1080;
        // Reward count, reward name and user ID are sent with every request.
        adConfig.rewardCount = 5;
        adConfig.rewardName = "金币";
        adConfig.userId = "test1234";
        adConfig.setRewardVideoActivity(_activity);
        adConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;


        // Cleared before the request, so isReady returns false until this load delivers an ad, and
        // an ad already shown cannot be shown again.
        mRewardVideoAd = null;

        mAdRewardVideoObj.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {

            /**
             * 广告请求失败回调
             * @param error 错误信息
             */
            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                Log.e("小米视屏广告", "-----------视屏广告-请求失败：onRewardVideoAdLoadError：" + error.errorMessage);
            }

            /**
             * 当广告加载成功时，回调此接口
             * @param ad 广告实例包装类
             */
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                // Overwrites the held ad; the error callback leaves it null.
                mRewardVideoAd = ad;
                Log.e("小米视屏广告", "-----------视屏广告-请求成功onRewardVideoAdLoaded");
            }
        });
    }


    public static boolean isReady() {
        if (mRewardVideoAd != null) {
            return true;
        } else {
            // Each false result starts another load, so polling isReady while a load is pending
            // issues repeated requests.
            loadVideo();
            return false;
        }
    }


    // 展示激励广告
    public static void showVideo() {
        if (mRewardVideoAd != null) {

            MMRewardVideoAd.RewardVideoAdInteractionListener interactionListener = new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                @Override
                public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                    //视频开始播放时调用
                    Log.e("小米视屏广告", "-----------视屏广告-曝光成功onAdShown");
                }

                @Override
                public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                    Log.e("小米视屏广告", "-----------视屏广告-广告错误onAdError" + mmAdError.errorMessage);
                    // The failed ad is dropped before reporting; the status is 1 only if
                    // completion or reward had already fired.
                    mRewardVideoAd = null;
                    _callback.completed(_IsCompleted ? 1 : 0);
                    _IsCompleted = false;
                    loadVideo();
                }

                @Override
                public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                    //视频播放完毕调用
                    Log.e("小米视屏广告", "-----------视屏屏广告-播放完成onAdVideoComplete");
                    // Marks the show as completed; a later skip clears it again.
                    _IsCompleted = true;
                }

                // Reports 1 only if completion or reward fired with no skip after it; for example,
                // reward then skip reports 0. The flag is then reset so the next show starts as
                // not completed.
                @Override
                public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                    //广告被关闭时调用
                    _callback.completed(_IsCompleted ? 1 : 0);
                    _IsCompleted = false;

                    // loadVideo also drops the ad just shown, so it cannot be shown again.
                    loadVideo();

                    Log.e("小米视屏广告", "-----------视屏屏广告-关闭onAdClosed");
                }

                @Override
                public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                    //广告被点击时调用
                    Log.e("小米视屏广告", "-----------视屏屏广告-广告被点击onAdClicked");
                }

                @Override
                public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                    //广告发放奖励时调用
                    _IsCompleted = true;
                    Log.e("小米视屏广告", "-----------视屏屏广告-发放奖励onAdReward");
                }

                // Clears the flag whatever came before, so a skip after a reward makes the close
                // report 0.
                @Override
                public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                    //广告中途退出时调用
                    _IsCompleted = false;
                    Log.e("小米视屏广告", "-----------视屏屏广告-跳过onAdVideoSkipped");
                }
            };

            mRewardVideoAd.setInteractionListener(interactionListener);
            mRewardVideoAd.showAd(_activity);
        } else {
            // Reported at once with -1, which AdsMgr passes on as not completed; the load started
            // here only serves a later call.
            _callback.completed(-1);
            loadVideo();
        }
    }

    public static void onDestroy() {
    }

    /**
     * Status codes: 1 completed, 0 closed without completing or failed, -1 no ad available.
     */
    public interface onVideoCompletedCallBack {
        public abstract void completed(int status);
    }

}
