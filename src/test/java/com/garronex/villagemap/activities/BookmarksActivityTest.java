/*
 * Robolectric tests of the bookmarks screen. Bookmarks are stored in the settings store before the
 * activity is built. The tests then drive the list rows, item clicks, long-click deletion behind a
 * confirmation dialog, pull-to-refresh and a toolbar child directly. Results are checked against
 * the store, the list's adapter and the intents started. Each test begins from
 * TestSupport.resetApp().
 */
package com.garronex.villagemap.activities;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garronex.villagemap.R;
import com.garronex.villagemap.TestSupport;
import com.garronex.villagemap.models.Bookmark;
import com.garronex.villagemap.utils.SharedPreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookmarksActivityTest {
    @Before
    public void setUp() {
        TestSupport.resetApp();
    }

    /**
     * Clicks a button of the latest dialog, then idles the main looper so work posted by the click
     * runs before the next assertion.
     */
    private void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        TestSupport.idle();
    }

    @Test
    public void listsOpensAndDeletesAfterConfirmation() {
        SharedPreferenceUtils.getInstance().saveBookmarks(Arrays.asList(
                new Bookmark("Patna", "http://villagemap.in/bihar/Patna.html"),
                new Bookmark("Bihar", "http://villagemap.in/bihar.html")));
        BookmarksActivity activity = Robolectric.buildActivity(BookmarksActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // A Robolectric ListView lays out no rows by itself; populateItems creates the child views
        // that getChildAt reads.
        shadowOf(list).populateItems();
        assertEquals(2, list.getChildCount());
        assertEquals("Patna", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText());

        shadowOf(list).performItemClick(0);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Patna", open.getStringExtra("NAME"));
        assertEquals("http://villagemap.in/bihar/Patna.html", open.getStringExtra("URI"));

        // The long-click listener is called directly to open the confirmation dialog; the negative
        // answer must leave both bookmarks stored.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, SharedPreferenceUtils.getInstance().getBookmarks().size());
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        // The positive answer removes row 0, Patna, so Bihar becomes the first stored bookmark and
        // the adapter drops to one row.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Bihar", SharedPreferenceUtils.getInstance().getBookmarks().get(0).getWebTitle());
        assertEquals(1, list.getAdapter().getCount());

        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh_layout);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        assertFalse(refresh.isRefreshing());

        ((Toolbar) activity.findViewById(R.id.toolbar)).getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyViewShowsWithoutBookmarks() {
        // After resetApp the store holds no bookmarks, so the empty-list view must be visible.
        BookmarksActivity activity = Robolectric.buildActivity(BookmarksActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_list).getVisibility());
    }
}
