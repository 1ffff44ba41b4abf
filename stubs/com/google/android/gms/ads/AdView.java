/* Stand-in for Google's mobile ads SDK (an ad service): an empty banner view that draws no ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * This stub extends View, while Google's AdView is a ViewGroup. It also passes the attributes only
 * to View, so the adSize and adUnitId that Google's reads from layout XML are ignored.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the banner: nothing listens to it, and the stand-in has no ad to draw.
     */
    public void loadAd(AdRequest request) {
    }
}
