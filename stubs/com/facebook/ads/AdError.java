// Stand-in for the Audience Network SDK (com.facebook.ads), an ad service that is not rebuilt here:
// only the members the app calls. Ads never fill.
package com.facebook.ads;

public class AdError {
    static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
