/*
 * Robolectric tests of the page screen, run with native graphics. Each test opens DetailActivity
 * from a NAME/URI intent and checks one area of the screen: loading, the reload, open-in-browser
 * and share actions, bookmark toggling across two screens, and the offline view with retry. Other
 * tests cover maps links, back handling with and without web history, and the progress dialog
 * shown for the vehicle service page. activity and webView always refer to the screen opened last.
 */
package com.garronex.villagemap.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.garronex.villagemap.R;
import com.garronex.villagemap.TestSupport;
import com.garronex.villagemap.models.Bookmark;
import com.garronex.villagemap.utils.SharedPreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailActivityTest {
    private static final String URI = "http://villagemap.in/bihar/Patna.html";
    private DetailActivity activity;
    private WebView webView;

    @Before
    public void setUp() {
        TestSupport.resetApp();
    }

    /**
     * Sets the class on any intent, so intents taken from another screen can be reused. The
     * started intents are then cleared, so later reads see only what the test triggers.
     */
    private void open(Intent intent) {
        activity = Robolectric.buildActivity(DetailActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), DetailActivity.class)).setup().get();
        webView = activity.findViewById(R.id.web_view);
        shadowOf(activity).clearNextStartedActivities(); // the camera permission request
    }

    private void openPatna() {
        open(new Intent().putExtra("NAME", "Patna").putExtra("URI", URI));
    }

    /**
     * The drawable resource id on the save button, which tells the saved icon from the unsaved
     * one.
     */
    private int saveIcon() {
        return shadowOf(((ImageView) activity.findViewById(R.id.wrapper_save)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Polls for a started intent, because sharing finishes off the main thread; it returns null if
     * none appears after 500 tries of 10 ms each.
     */
    private Intent sent() throws InterruptedException {
        Intent[] sent = new Intent[1];
        TestSupport.waitFor(() -> (sent[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return sent[0];
    }

    @Test
    public void loadsThePageAndItsMenuActionsWork() throws Exception {
        open(new Intent().putExtra("URI", URI)); // the name is optional
        assertEquals(URI, shadowOf(webView).getLastLoadedUrl());

        openPatna();
        assertEquals("Patna", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals(URI, shadowOf(webView).getLastLoadedUrl());

        // After loading a different page, reload must load the intent's address again.
        webView.loadUrl("about:blank");
        shadowOf(activity).clickMenuItem(R.id.action_reload);
        assertEquals(URI, shadowOf(webView).getLastLoadedUrl());

        // With no app for the page address, open-in-browser only shows a toast; once a handler is
        // installed, it starts a view intent whose data is the address.
        shadowOf(activity).clickMenuItem(R.id.action_open_in_browser);
        assertEquals(activity.getString(R.string.intent_cannot_resolve), ShadowToast.getTextOfLatestToast());
        TestSupport.installHandler(new Intent(Intent.ACTION_VIEW, Uri.parse(URI)));
        shadowOf(activity).clickMenuItem(R.id.action_open_in_browser);
        assertEquals(URI, shadowOf(activity).getNextStartedActivity().getDataString());

        TestSupport.grantStorage();
        TestSupport.installHandler(new Intent(Intent.ACTION_SEND).setType("image/png"));
        // Both the share button and the share menu item must send, and each read polls because the
        // image is produced in the background.
        activity.findViewById(R.id.wrapper_share).performClick();
        assertEquals(Intent.ACTION_SEND, sent().getAction());
        shadowOf(activity).clickMenuItem(R.id.action_share);
        assertTrue(sent().hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void saveTogglesTheBookmark() {
        openPatna();
        activity.findViewById(R.id.wrapper_save).performClick();
        // The bookmark is stored under the page address, and both the icon and the toast switch to
        // the saved state.
        List<Bookmark> saved = SharedPreferenceUtils.getInstance().getBookmarks();
        assertEquals(1, saved.size());
        assertEquals(URI, saved.get(0).getWebLink());
        assertEquals(R.drawable.favourite, saveIcon());
        assertEquals(activity.getString(R.string.link_saved), ShadowToast.getTextOfLatestToast());

        // Another screen on the same page sees the bookmark.
        DetailActivity first = activity;
        openPatna();
        assertEquals(R.drawable.favourite, saveIcon());

        // Removing the bookmark from the first screen empties the store, and that screen's icon
        // goes back to unfavourite.
        first.findViewById(R.id.wrapper_save).performClick();
        assertTrue(SharedPreferenceUtils.getInstance().getBookmarks().isEmpty());
        activity = first;
        assertEquals(R.drawable.unfavourite, saveIcon());
        assertEquals(activity.getString(R.string.removed_from_list), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineHidesThePageAndRetryLoadsItOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the screen treat the device as offline, so it hides the web
        // view.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        openPatna();
        assertEquals(View.GONE, webView.getVisibility());
        // With no page, there is no title to save under.
        activity.findViewById(R.id.wrapper_save).performClick();
        assertTrue(SharedPreferenceUtils.getInstance().getBookmarks().isEmpty());
        assertEquals(activity.getString(R.string.map_is_not_installed), ShadowToast.getTextOfLatestToast());

        // Restoring the saved network info before retry lets the page load and become visible.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        activity.findViewById(R.id.button_retry).performClick();
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(URI, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void mapsLinksOpenTheMapAndBackWalksHistory() {
        openPatna();
        // The client is called directly, as the page would be on a link tap; a maps place link
        // opens MapActivity under the page's name.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.google.com/maps/place/Patna");
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("Patna", map.getStringExtra("NAME"));
        // The page that finishes next is not the maps link, so the map opens once.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // An ordinary page link starts nothing.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://villagemap.in/bihar.html");
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // With web history, back goes back once inside the web view and keeps the screen; without
        // history, back finishes it.
        shadowOf(webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // When allow_back_navigation is false, back finishes the screen even though web history
        // exists.
        open(new Intent().putExtra("NAME", "Patna").putExtra("URI", URI).putExtra("allow_back_navigation", false));
        shadowOf(webView).setCanGoBack(true);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vehicleServiceClosesTheExitDialogAndShowsProgressUntilTheTitle() {
        // The vehicle service intent comes from the dashboard's exit dialog. Opening it must
        // dismiss that static dialog and show a progress dialog.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.onBackPressed();
        DashboardActivity.dialog.findViewById(R.id.button_check_now).performClick();
        open(shadowOf(dashboard).getNextStartedActivity());
        assertFalse(DashboardActivity.dialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Receiving the page title ends the progress dialog.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Vehicle status");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
