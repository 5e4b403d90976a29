// Stand-in for the Audience Network SDK (com.facebook.ads), an ad service that is not rebuilt here:
// only the members the app calls. Ads never fill.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Answers a load with the error callback, posted to the main looper so that a listener set after
 * loadAd gets it.
 */
class NoFill {
    interface ListenerSource {
        AdListener get();
    }

    static void post(Ad ad, ListenerSource source) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = source.get();
            if (listener != null) {
                listener.onError(ad, AdError.NO_FILL);
            }
        });
    }
}
