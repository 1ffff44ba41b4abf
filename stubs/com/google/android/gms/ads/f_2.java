/* Stand-in for Google's mobile ads SDK (an ad service): the builder of an ad request. */
package com.google.android.gms.ads;

public final class f_2 {

    /**
     * Builds the request.
     */
    public d_2 a() {
        return new d_2();
    }
}
