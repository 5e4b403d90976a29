// Stand-in for the Audience Network SDK (com.facebook.ads), an ad service that is not rebuilt here:
// only the members the app calls. Ads never fill.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public enum Type {
        HEIGHT_300
    }

    /**
     * A loaded ad's view; no ad ever loads here, so this is an empty view.
     */
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
