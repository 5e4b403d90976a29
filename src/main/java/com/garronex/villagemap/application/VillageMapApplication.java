package com.garronex.villagemap.application;

import android.app.Application;

import com.garronex.villagemap.utils.SharedPreferenceUtils;

/**
 * Sets up the settings store before any screen calls SharedPreferenceUtils.getInstance().
 */
public class VillageMapApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferenceUtils.init(this);
    }
}
