/* Stand-in for the UC Union ads SDK (an ad service): what a failed load reports. */
package com.ucweb.union.ads;

public final class AdError {
    AdError() {
    }
}
