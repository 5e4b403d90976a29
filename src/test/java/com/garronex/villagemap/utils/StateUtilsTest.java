/*
 * Checks StateUtils' per-state tables for each of the 36 entries in R.array.cities: the NAMES
 * array resource and URIS hold the same count, and getStatesByPosition ends with a row named as
 * the state whose URI is a single page directly under villagemap.in.
 */
package com.garronex.villagemap.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.garronex.villagemap.R;
import com.garronex.villagemap.models.State;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateUtilsTest {
    @Test
    public void everyStateHasOneNamePerPageAndEndsWithItsOwnPage() {
        Context context = RuntimeEnvironment.getApplication();
        String[] cities = context.getResources().getStringArray(R.array.cities);
        assertEquals(36, StateUtils.NAMES.length);
        for (int position = 0; position < cities.length; position++) {
            // The state's name is the failure message, so a mismatch names the state.
            assertEquals(cities[position], StateUtils.URIS[position].length, context.getResources().getStringArray(StateUtils.NAMES[position]).length);
            List<State> states = StateUtils.getStatesByPosition(position, context, 0);
            State last = states.get(states.size() - 1);
            assertEquals(cities[position], last.getStateName());
            assertTrue(last.getUri(), last.getUri().matches("http://villagemap\\.in/[^/]+\\.html"));
        }
        // From an index on: Bihar's whole-state page only.
        List<State> bihar = StateUtils.getStatesByPosition(2, context, 37);
        assertEquals(1, bihar.size());
        assertEquals("http://villagemap.in/bihar.html", bihar.get(0).getUri());
    }
}
