/*
 * Starts StateActivity for Bihar at position 2 and checks its title, its row count, the page a tap
 * on a district row and on the state row opens, and that Up finishes it, using
 * MainActivityTest.tap.
 */
package com.garronex.villagemap.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.garronex.villagemap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StateActivityTest {
    @Test
    public void listsDistrictsThenStatePageAndOpensTappedPage() {
        ActivityController<StateActivity> controller = Robolectric.buildActivity(StateActivity.class,
                new Intent().putExtra("NAME", "Bihar").putExtra("POSITION", 2)).setup();
        StateActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals("Bihar", activity.getSupportActionBar().getTitle());
        // 37 districts plus the whole-state row at the end, the same 38 entries StateUtilsTest
        // reads for Bihar.
        assertEquals(38, list.getAdapter().getItemCount());

        MainActivityTest.tap(list, "Patna");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Patna", started.getStringExtra("NAME"));
        assertEquals("http://villagemap.in/bihar/Patna.html", started.getStringExtra("URI"));

        // The last row, named as the state, is the page of the whole state.
        MainActivityTest.tap(list, "Bihar");
        // The state row's URI has no district part, unlike Patna's page above.
        assertEquals("http://villagemap.in/bihar.html", shadowOf(activity).getNextStartedActivity().getStringExtra("URI"));

        // Clicking home, the toolbar's Up button, finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
