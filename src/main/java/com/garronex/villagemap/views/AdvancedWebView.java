/*
 * A WebView subclass whose own addition is the Listener callback interface. Each of its three
 * constructors hands its arguments straight to the matching WebView constructor, so the view can
 * be built in code or inflated from a layout, with or without a default style attribute.
 */
package com.garronex.villagemap.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's web view. Page events reach a screen through its WebViewClient; a screen may also
 * implement {@link Listener}.
 */
public class AdvancedWebView extends WebView {

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType,
                                 long contentLength, String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    public AdvancedWebView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from a layout, so the XML attributes reach WebView unchanged.
     */
    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
