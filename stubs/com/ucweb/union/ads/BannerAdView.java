/* Stand-in for the UC Union ads SDK (an ad service): an empty banner view that draws no ad. */
package com.ucweb.union.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BannerAdView extends View implements UnionAd {

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing listens to the banner, and the stand-in has no ad to draw.
     */
    public void loadAd(AdRequest request) {
    }
}
