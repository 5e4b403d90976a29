// Stand-in for the Audience Network SDK (com.facebook.ads), an ad service that is not rebuilt here:
// only the members the app calls. Ads never fill.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        NoFill.post(this, () -> adListener);
    }

    public void destroy() {
    }
}
