/*
 * Puts an ad view on screen by wrapping it in a new RelativeLayout laid over the activity's
 * existing content, full width and only as tall as its content.
 */
package com.pridelio.ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

public class AdsUtil {
    public static final int BANNER_TYPE_TOP = 0;
    public static final int BANNER_TYPE_BOTTOM = 1;

    public static void setAdView(final Activity activity, final View adView) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout layout = new RelativeLayout(activity);
        // addContentView adds the layout on top of the current content rather than replacing it.
        activity.addContentView(layout, params);

        layout.addView(adView);
    }
}
