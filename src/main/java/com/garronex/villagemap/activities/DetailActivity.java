/*
 * Shows one web page, taken from the "URI" intent extra, in a WebView, with a bookmark toggle,
 * screenshot sharing, reload, open-in-browser and back navigation through the page history. setUi
 * relies on the views bound in initUi and ends by calling configureWebView, which checks
 * connectivity, installs the page clients and starts the load. A single progressBar dialog is
 * shared state: onResume, the retry button and reload open it, and the first received page title,
 * the offline branch or onDestroy close it. Links to Google Maps are sent to MapActivity instead
 * of being shown here. destroyWebView releases the WebView and sets the field to null, so it must
 * stay the last use of webView.
 */
package com.garronex.villagemap.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.garronex.villagemap.R;
import com.garronex.villagemap.models.Bookmark;
import com.garronex.villagemap.utils.BookmarkUtils;
import com.garronex.villagemap.utils.InternetConnectivityHelper;
import com.garronex.villagemap.utils.SharedPreferenceUtils;
import com.garronex.villagemap.views.AdvancedWebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The AdvancedWebView.Listener callbacks below do nothing; page events are handled by
 * WebViewController and the WebChromeClient installed in configureWebView.
 */
public class DetailActivity extends BaseActivity implements AdvancedWebView.Listener {

    private WebView webView;
    private ImageView share;
    private ImageView buttonSave;
    private FrameLayout contentContainer;
    private Toolbar toolbar;
    private Button buttonRetry;

    /**
     * Stays null when the "URI" extra is absent; it is used for loading, for the bookmark lookup
     * and for open-in-browser, which checks it for null first.
     */
    private String url;
    /**
     * One dialog per activity, created lazily and then reused, so repeated reloads show the same
     * window rather than stacking new ones.
     */
    private AlertDialog progressBar;
    /**
     * When false, back always finishes the activity instead of stepping back through the WebView
     * history.
     */
    private boolean allowBackNavigation = true;
    /**
     * Request code passed with the camera permission request.
     */
    static int PERMISSION_REQUEST_CODE = 100;

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }


    @Override
    protected void onDestroy() {
        // The dialog is dismissed before destruction because a dialog still showing when its
        // activity is destroyed leaks its window.
        dismissProgressDialog();
        destroyWebView();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCameraPermission();
    }

    /**
     * Only asks when the camera permission is not yet granted, so an activity started with the
     * grant already in place prompts nothing.
     */
    public void getCameraPermission() {
        if (!checkPermission()) {
            requestPermission();
        }
    }
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }
    private void requestPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    protected void initUi() {
        toolbar = findViewById(R.id.toolbar);
        share = findViewById(R.id.wrapper_share);
        buttonSave = findViewById(R.id.wrapper_save);
        contentContainer = findViewById(R.id.content_container);
        webView = findViewById(R.id.web_view);
        buttonRetry = findViewById(R.id.button_retry);

        startFacebookBanner();

        // The extra is read only when present, so the default of true stays in place otherwise.
        if (getIntent().hasExtra("allow_back_navigation"))
            allowBackNavigation = getIntent().getBooleanExtra("allow_back_navigation", true);
    }

    /**
     * The khasara_screen extra switches to a different banner string. The callback given to
     * addBannerFacebook loads a Google banner into R.id.ad_view.
     */
    private void startFacebookBanner() {
        int bannerId = R.string.fb_banner_village_details;
        if (getIntent().hasExtra("khasara_screen")) {
            bannerId = R.string.fb_banner_khasara_screen;
        }
        addBannerFacebook(bannerId, (ad, adError) -> {
            AdView adView = findViewById(R.id.ad_view);
            loadAdViewGoogle(adView);
        }, AdSize.BANNER_HEIGHT_50);
    }

    @Override
    protected void setUi(Bundle savedInstanceState) {
        if (getIntent().hasExtra("URI")) {
            url = getIntent().getStringExtra("URI");
        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.alpha);


        // Sets the save icon to match whether url is already in the stored bookmarks before the
        // user can tap it.
        configureFavoriteIcon();

        // configureWebView checks connectivity again, so a retry while still offline hides the
        // page and closes the dialog that was just shown.
        buttonRetry.setOnClickListener(view -> {
            showProgressBar();
            configureWebView();
        });

        buttonSave.startAnimation(animation);
        // Toggles the bookmark for url. Example: stored list [A with url1] and url = url1 gives an
        // empty saved list, the unfavourite icon and the "removed" toast; when url is not in the
        // list, the trimmed page title and url are appended.
        buttonSave.setOnClickListener(view -> {

            List<Bookmark> bookmarkList = SharedPreferenceUtils.getInstance().getBookmarks();

            String name;
            if (bookmarkList != null) {
                Bookmark bookmark = BookmarkUtils.findByURL(bookmarkList, url);
                if (bookmark != null) {
                    bookmarkList.remove(bookmark);
                    SharedPreferenceUtils.getInstance().saveBookmarks(bookmarkList);
                    name = getString(R.string.removed_from_list);
                    buttonSave.setImageResource(R.drawable.unfavourite);
                } else {
                    // Any exception while building or saving the bookmark lands here, e.g. a page
                    // with no title yet: nothing is saved, the icon keeps its state and only the
                    // not-loaded message shows.
                    try {
                        bookmarkList.add(new Bookmark(webView.getTitle().trim(), url));
                        SharedPreferenceUtils.getInstance().saveBookmarks(bookmarkList);
                        name = getString(R.string.link_saved);
                        buttonSave.setImageResource(R.drawable.favourite);
                    } catch (Exception ignored) {
                        Toast.makeText(DetailActivity.this, R.string.map_is_not_installed, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            } else {
                // When no list is stored, a new one is started with this page; the title is not
                // trimmed here and no try block guards this branch.
                bookmarkList = new ArrayList<>();
                bookmarkList.add(new Bookmark(webView.getTitle(), url));
                SharedPreferenceUtils.getInstance().saveBookmarks(bookmarkList);
                name = getString(R.string.link_saved);
                buttonSave.setImageResource(R.drawable.favourite);
            }

            Toast.makeText(DetailActivity.this, name, Toast.LENGTH_LONG).show();
        });

        share.setOnClickListener(v -> {
            // Captures contentContainer as a bitmap and hands it to the overridden shareScreenShot
            // below.
            shareScreenShot(getScreenShot(contentContainer));
        });
        configureToolbar();
        configureWebView();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();
        // A progress dialog is shown only for the vehicle_service and view_land_records screens,
        // and only once, because progressBar is non-null afterwards. Without the "NAME" extra
        // neither is shown.
        if (getString(R.string.vehicle_service).equals(getIntent().getStringExtra("NAME"))) {
            if (progressBar == null) {
                // Setting an empty dismiss listener first replaces any listener already on the
                // dashboard's shared dialog, so that listener does not run when it is dismissed
                // here.
                DashboardActivity.dialog.setOnDismissListener(dialogInterface -> {

                });
                DashboardActivity.dialog.dismiss();
                progressBar = new AlertDialog.Builder(DetailActivity.this).setView(R.layout.progress_dialog).create();
                progressBar.show();
            }
        }
        if (getString(R.string.view_land_records).equals(getIntent().getStringExtra("NAME"))) {
            if (progressBar == null) {
                progressBar = new AlertDialog.Builder(DetailActivity.this).setView(R.layout.progress_dialog).create();
                progressBar.show();
            }
        }
        // destroyWebView pauses the timers of every WebView in the process.
        webView.resumeTimers();
        webView.onResume();
    }

    /**
     * Called once from setUi; after that the icon is only changed by the save button's click
     * handler.
     */
    private void configureFavoriteIcon() {

        List<Bookmark> bookmarkList = SharedPreferenceUtils.getInstance().getBookmarks();

        if (BookmarkUtils.findByURL(bookmarkList, this.url) != null) {
            buttonSave.setImageResource(R.drawable.favourite);
        } else {
            buttonSave.setImageResource(R.drawable.unfavourite);
        }
    }

    /**
     * Home-as-up makes the toolbar arrow arrive as android.R.id.home in onOptionsItemSelected,
     * which goes through onBackPressed and so walks the page history first.
     */
    private void configureToolbar() {
        Intent intent = getIntent();
        if (intent.hasExtra("NAME")) {
            String name = intent.getStringExtra("NAME");
            toolbar.setTitle(name);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            // Same path as the retry button: show the dialog, then rebuild the WebView settings
            // and reload url.
            case R.id.action_reload: {
                showProgressBar();
                configureWebView();
                return true;
            }
            case R.id.action_open_in_browser: {
                if (url != null) {
                    // safeStartActivity comes from BaseActivity and receives a VIEW intent for the
                    // current url.
                    safeStartActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }
            case R.id.action_share: {
                shareApplication();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void shareScreenShot(@NonNull Bitmap bitmap) {
        // Switches the share button's image to the launcher icon before the base class shares the
        // bitmap.
        share.setImageResource(R.mipmap.ic_launcher);
        super.shareScreenShot(bitmap);
    }

    /**
     * Takes the WebView out of the container, clears history and cache, loads a blank page, then
     * pauses and destroys it. The field is set to null afterwards, so nothing may touch webView
     * after this call.
     */
    private void destroyWebView() {
        contentContainer.removeAllViews();
        webView.clearHistory();
        webView.clearCache(true);
        webView.loadUrl("about:blank"); // clears webview
        webView.onPause();
        webView.removeAllViews();
        webView.destroyDrawingCache();
        webView.pauseTimers();
        webView.destroy();
        webView = null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.state_menu, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // With back navigation allowed, one back press goes one page back; finish is reached only
        // when the history is empty or navigation is disallowed.
        if (allowBackNavigation && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        // All settings and clients are reapplied on every call, so retry and reload rebuild the
        // page setup before loading url again.
        if (InternetConnectivityHelper.checkConnection(this)) {
            webView.setVisibility(View.VISIBLE);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);

            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.setWebViewClient(new WebViewController(this));

            // The dialog is dismissed on the first received title, not when the page finishes; a
            // title containing "Webpage not available" also hides the WebView.
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(final WebView view, final String title) {
                    super.onReceivedTitle(view, title);
                    if (title != null && title.contains("Webpage not available")) {
                        Log.e(DetailActivity.class.getSimpleName(), title);
                        webView.setVisibility(View.GONE);
                    }
                    dismissProgressDialog();
                }
            });

            webView.loadUrl(url);

            // Runs after the load has been queued. getContentHeight is in CSS pixels, so it is
            // scaled by density: content height 1000 at density 2 gives 2000, which is at least
            // scrollY 0, so the view scrolls down by its height and then jumps back to the top.
            webView.post(() -> {
                if (webView != null && webView.getResources() != null && ((webView.getContentHeight() * webView.getResources().getDisplayMetrics().density) >= webView.getScrollY())) {
                    webView.scrollBy(0, webView.getHeight());
                    webView.setScrollY(0);
                }
            });
        } else {
            // Offline: the page is hidden and the dialog closed; the retry button runs this method
            // again.
            webView.setVisibility(View.GONE);
            dismissProgressDialog();
        }
    }


    /**
     * Creates the shared dialog only the first time, then shows it.
     */
    private void showProgressBar() {
        if (progressBar == null) {
            progressBar = new AlertDialog.Builder(DetailActivity.this).setView(R.layout.progress_dialog).create();
        }
        progressBar.show();
    }

    /**
     * Safe to call when the dialog was never created or is already hidden.
     */
    private void dismissProgressDialog() {
        if (progressBar != null && progressBar.isShowing()) {
            progressBar.dismiss();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_detail;
    }


    /**
     * Inner class, so it reads the activity's webView and intent directly; the weak reference it
     * keeps is not read by any of its methods.
     */
    private class WebViewController extends WebViewClient {

        private final WeakReference<DetailActivity> weakReference;

        private WebViewController(DetailActivity detailActivity) {
            weakReference = new WeakReference<>(detailActivity);
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // A URL containing both "maps" and "google" opens MapActivity with the "NAME" extra,
            // and the page is not loaded here, since onPageFinished would open MapActivity again.
            // Returning true means the WebView only loads what loadUrl is given.
            if (url.contains("maps") && (url.contains("google"))) {
                String state = getIntent().getStringExtra("NAME");
                startActivity(new Intent(DetailActivity.this, MapActivity.class).putExtra("NAME", state));
                return true;
            } else {
                webView.setVisibility(View.VISIBLE);
                view.loadUrl(url);
                return true;
            }
        }

        /**
         * Pages reached without going through shouldOverrideUrlLoading, such as the first
         * loadUrl(url), still divert to MapActivity here. Every finished page makes the WebView
         * visible again.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            if (url.contains("maps") && (url.contains("google"))) {
                String state = getIntent().getStringExtra("NAME");
                startActivity(new Intent(DetailActivity.this, MapActivity.class).putExtra("NAME", state));
            }
            webView.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Older error callback: the page is hidden, and the next finished page or link tap
            // makes it visible again.
            webView.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            // The default WebViewClient handling cancels the load on an SSL error.
            super.onReceivedSslError(view, handler, error);
        }
    }
}
