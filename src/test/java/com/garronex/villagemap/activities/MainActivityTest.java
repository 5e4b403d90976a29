package com.garronex.villagemap.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.garronex.villagemap.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // EventBus outlives the test: unregister the activity.
        controller.pause().stop().destroy();
    }

    private MainActivity start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** Types the query; the filter runs on its own thread, so waits for the rows. */
    static void search(MainActivity activity, String query, int rows) throws InterruptedException {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(query, false);
        for (int i = 0; i < 250 && list(activity).getAdapter().getItemCount() != rows; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, list(activity).getAdapter().getItemCount());
    }

    /** Lays every row out and taps the one showing name. */
    static void tap(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.text_name)).getText().toString().equals(name)) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void districtFoundBySearchOpensItsPage() throws InterruptedException {
        MainActivity activity = start(new Intent());
        assertEquals(36, list(activity).getAdapter().getItemCount());
        // Patna and Visakhapatnam (Andhra Pradesh and Telangana).
        search(activity, "patna", 3);
        tap(list(activity), "Patna");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Patna", started.getStringExtra("NAME"));
        assertEquals("http://villagemap.in/bihar/Patna.html", started.getStringExtra("URI"));
    }

    @Test
    public void searchIgnoresCaseShowsNothingWhenNoneMatchesAndEmptyShowsStates() throws InterruptedException {
        MainActivity activity = start(new Intent());
        search(activity, "GODAVARI", 4);
        search(activity, "no such place", 0);
        search(activity, "", 36);
    }

    @Test
    public void stateTapOpensItsDistrictsWithTheStatePositionAlsoWhenFiltered() throws InterruptedException {
        MainActivity activity = start(new Intent());
        tap(list(activity), "Bihar");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StateActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Bihar", started.getStringExtra("NAME"));
        assertEquals(2, started.getIntExtra("POSITION", -1));
        // Koch Bihar (West Bengal) comes first, Bihar second.
        search(activity, "bihar", 2);
        tap(list(activity), "Bihar");
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("POSITION", -1));
    }

    @Test
    public void landRecordsTapOpensTheStateRecordPage() {
        MainActivity activity = start(new Intent().putExtra("land_records", true));
        tap(list(activity), "Bihar");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Bihar", started.getStringExtra("NAME"));
        assertEquals("http://lrc.bih.nic.in/RoR.aspx", started.getStringExtra("URI"));
        assertTrue(started.getBooleanExtra("khasara_screen", false));
    }
}
