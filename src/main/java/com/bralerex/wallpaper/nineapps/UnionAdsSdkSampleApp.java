/*
 * Application subclass that starts the ad SDK once per process, before any activity's onCreate
 * runs.
 */
package com.bralerex.wallpaper.nineapps;

import android.app.Application;

import com.ucweb.union.ads.UnionAdsSdk;

public class UnionAdsSdkSampleApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        UnionAdsSdk.start(this);
    }
}
