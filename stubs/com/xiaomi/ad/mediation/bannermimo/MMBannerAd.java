/*
 * Stand-in for the Xiaomi mediation ad SDK: one loaded banner. Showing it puts a plain placeholder,
 * one solid bar of the config's view size, into the config's banner container.
 */
package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {
    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String msg);
    }

    private final MMAdConfig config;
    private View bar;

    MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        if (bar == null) {
            bar = new View(config.bannerContainer.getContext());
            bar.setBackgroundColor(Color.rgb(46, 125, 50));
            config.bannerContainer.addView(bar, new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
        }
        listener.onAdShow();
    }
}
