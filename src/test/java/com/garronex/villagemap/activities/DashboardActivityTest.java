/*
 * Robolectric tests of the home screen. Each test builds DashboardActivity on a reset settings
 * store. It then taps tiles and drawer items, the share tile, the rate prompt and the back key,
 * and reads what the activity produced: the intents it started, its permission requests, toasts,
 * analytics log lines, dialogs and the static exit dialog. tap and drawerItem idle the looper
 * before reading, because some screens are only started from posted callbacks.
 */
package com.garronex.villagemap.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.garronex.villagemap.R;
import com.garronex.villagemap.TestSupport;
import com.garronex.villagemap.utils.SharedPreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    private DashboardActivity activity;

    @Before
    public void setUp() {
        TestSupport.resetApp();
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /**
     * Returns the next started intent, or null when nothing was started, after idling so that
     * starts posted from the click are seen.
     */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        TestSupport.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent drawerItem(int id) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Triggers the menu item by id, as a pick from the drawer would, without opening the
        // drawer.
        navigationView.getMenu().performIdentifierAction(id, 0);
        TestSupport.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tilesAndDrawerOpenTheirScreensOnceTheAdFails() {
        assertEquals(5, ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().size());
        assertEquals(MainActivity.class.getName(), tap(R.id.wrapper_main).getComponent().getClassName());

        Intent landRecords = tap(R.id.wrapper_khasaras_links);
        assertEquals(MainActivity.class.getName(), landRecords.getComponent().getClassName());
        assertTrue(landRecords.getBooleanExtra("land_records", false));
        assertTrue(drawerItem(R.id.nav_land_records).getBooleanExtra("land_records", false));

        assertEquals(MapActivity.class.getName(), tap(R.id.wrapper_land_measuring).getComponent().getClassName());
        // The first FirebaseAnalytics log line must name the map screen, so opening the map logs
        // an event.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("map_screen"));
        assertEquals(MapActivity.class.getName(), drawerItem(R.id.nav_land_measurements).getComponent().getClassName());

        Intent vehicle = drawerItem(R.id.nav_vehicle_service);
        assertEquals(DetailActivity.class.getName(), vehicle.getComponent().getClassName());
        assertEquals("https://parivahan.gov.in/rcdlstatus/", vehicle.getStringExtra("URI"));
        assertEquals(BookmarksActivity.class.getName(), drawerItem(R.id.nav_bookmarks).getComponent().getClassName());
        // Change language starts no activity; it shows a dialog instead.
        assertNull(drawerItem(R.id.nav_change_language));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shareAppSendsTheImageOnceStorageIsGranted() throws Exception {
        activity.findViewById(R.id.wrapper_share_app).performClick();
        // Without a grant, the permission is asked first and nothing is sent.
        assertEquals(200, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(Intent.ACTION_SEND.equals(shadowOf(activity).getNextStartedActivity().getAction()));

        TestSupport.grantStorage();
        // Registers a receiver for image/png sends so the share intent can resolve.
        TestSupport.installHandler(new Intent(Intent.ACTION_SEND).setType("image/png"));
        activity.findViewById(R.id.wrapper_share_app).performClick();
        Intent[] sent = new Intent[1];
        // The image is written on a background thread, so the test polls up to 500 times, with a
        // 10 ms sleep each, about five seconds in all, until a send appears.
        TestSupport.waitFor(() -> (sent[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, sent[0].getAction());
        Uri uri = sent[0].getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a FileProvider content URI for sample.png, and the file in the Village
        // Maps folder of external storage must be non-empty.
        assertEquals("content://com.garronex.villagemap.provider/village_maps/sample.png", uri.toString());
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), "Village Maps/sample.png").length() > 0);
    }

    @Test
    public void ratePromptShowsOnceAfterTheStateListWasOpened() {
        assertNull(ShadowDialog.getLatestDialog());
        // A stored first_launch of true makes the next dashboard show the rate prompt.
        SharedPreferenceUtils.getInstance().setValue("first_launch", true);

        DashboardActivity next = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(next.getString(R.string.rate_application_title),
                ((TextView) rate.findViewById(android.R.id.message)).getText().toString());
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        // Nothing here handles the store's address.
        assertEquals(next.getString(R.string.intent_cannot_resolve), ShadowToast.getTextOfLatestToast());

        // Clearing the latest dialog lets a null result show that a third dashboard does not
        // prompt again.
        ShadowDialog.reset();
        Robolectric.buildActivity(DashboardActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void firstBackShowsTheExitDialogAndALaterOneFinishes() {
        activity.onBackPressed();
        // The exit dialog is read from DashboardActivity's static field, not through the activity.
        Dialog exit = DashboardActivity.dialog;
        assertTrue(exit.isShowing());
        assertFalse(activity.isFinishing());

        // Check now opens the vehicle service page with back navigation turned off.
        exit.findViewById(R.id.button_check_now).performClick();
        Intent vehicle = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), vehicle.getComponent().getClassName());
        assertFalse(vehicle.getBooleanExtra("allow_back_navigation", true));

        // With the exit dialog already shown once, a second back press finishes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitButtonFinishes() {
        activity.onBackPressed();
        DashboardActivity.dialog.findViewById(R.id.button_exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
