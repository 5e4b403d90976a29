/*
 * Robolectric tests of language choice. Each test clears the store and resets the default locale
 * to English before and after, because LocaleManager changes the process-wide default. The
 * dashboard's language dialog is answered by list index, where 0 is English and 1 is Hindi. The
 * restart intent it starts is then built into a new dashboard, and the toolbar title shows which
 * language its resources used.
 */
package com.garronex.villagemap.activities;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;

import com.garronex.villagemap.R;
import com.garronex.villagemap.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Before
    public void setUp() {
        SharedPreferenceUtils.getInstance().clear();
        Locale.setDefault(Locale.ENGLISH);
    }

    @After
    public void tearDown() {
        SharedPreferenceUtils.getInstance().clear();
        Locale.setDefault(Locale.ENGLISH);
    }

    /** Picks the language at index in the dialog that is up, and starts what the app restarts. */
    private DashboardActivity choose(DashboardActivity activity, int index) {
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(index);
        Intent restart = shadowOf(activity).getNextStartedActivity();
        // Masking checks for FLAG_ACTIVITY_CLEAR_TASK alone, whatever other flags the restart
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Resetting first lets a dialog from the new dashboard be told apart from the one just
        // answered.
        ShadowDialog.reset();
        return Robolectric.buildActivity(DashboardActivity.class, restart).setup().get();
    }

    private static String title(DashboardActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void theFirstStartAsksAndTheChoiceSwitchesTheScreens() {
        DashboardActivity english = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals("Village Map", title(english));

        DashboardActivity hindi = choose(english, 1);
        assertEquals("विलेज मैप", title(hindi));
        // Once the first-start dialog is answered, the new dashboard asks no more.
        assertNull(ShadowDialog.getLatestDialog());

        // The toolbar's language action reopens the dialog, and index 0 switches back to English.
        shadowOf(hindi).clickMenuItem(R.id.action_language);
        assertEquals("Village Map", title(choose(hindi, 0)));
    }

    @Test
    public void theStoredChoiceIsAppliedOnTheNextStart() {
        choose(Robolectric.buildActivity(DashboardActivity.class).setup().get(), 1);
        // A new start of the app, on a device in English.
        Locale.setDefault(Locale.ENGLISH);
        // The stored choice wins over the English default locale.
        assertEquals("विलेज मैप", title(Robolectric.buildActivity(DashboardActivity.class).setup().get()));
    }
}
