package com.garronex.villagemap;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.garronex.villagemap.utils.SharedPreferenceUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the screen tests.
 */
public class TestSupport {
    /**
     * The settings store lives as long as the test process: each test starts from an empty one,
     * with the first-start language dialog already answered. FileProvider, too, keeps the storage
     * folders of the first test that shares: they are forgotten.
     */
    public static void resetApp() {
        SharedPreferenceUtils.getInstance().clear();
        SharedPreferenceUtils.getInstance().setValue("language_dialog", false);
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** Runs what is posted to the main looper, e.g. the ad stand-ins' no-fill answers. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done holds, for work that runs on a background thread. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
    }

    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lets an app on the device handle intents like this one. */
    public static void installHandler(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "handler";
        info.activityInfo.name = "Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(intent, info);
    }
}
