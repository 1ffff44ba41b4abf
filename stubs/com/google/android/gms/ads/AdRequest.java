/* Stand-in for Google's mobile ads SDK (an ad service): an ad request, made by its Builder. */
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest() {
    }

    /**
     * Has only build, unlike Google's Builder, which also takes keywords and a content URL.
     */
    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
