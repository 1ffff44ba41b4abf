/* Stand-in for the UC Union ads SDK (an ad service): the ad that a callback comes from. */
package com.ucweb.union.ads;

public interface UnionAd {
}
