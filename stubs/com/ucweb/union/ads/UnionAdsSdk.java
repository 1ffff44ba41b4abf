/* Stand-in for the UC Union ads SDK (an ad service): it serves no ads, it only reports through the listener. */
package com.ucweb.union.ads;

import android.content.Context;

public final class UnionAdsSdk {
    static boolean started;

    private UnionAdsSdk() {
    }

    public static void start(Context context) {
        started = true;
    }
}
