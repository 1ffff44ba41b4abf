/* Stand-in for Google's mobile ads SDK (an ad service): an ad request, made by f_2. */
package com.google.android.gms.ads;

public final class d_2 {
    d_2() {
    }
}
