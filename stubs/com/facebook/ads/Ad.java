// Stand-in for the Audience Network SDK (com.facebook.ads), an ad service that is not rebuilt here:
// only the members the app calls. Ads never fill.
package com.facebook.ads;

public interface Ad {
}
