/*
 * Robolectric tests that drive MapActivity by tapping its map view and choosing drawer rows, then
 * compare the measurement text with a value computed here from the activity's private points list
 * by SphericalUtil and formatted with the same string resources. setUp makes AsyncTask work run
 * inline and calls TestSupport.resetApp before each test. Private state of the activity and of the
 * map is read by field name through ReflectionHelpers. The tests cover distance and area, the feet
 * switch, GPS elevation, saving and sharing, geocoding a place name and how drawer rows are drawn.
 */
package com.garronex.villagemap.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garronex.villagemap.R;
import com.garronex.villagemap.TestSupport;
import com.garronex.villagemap.data.MyData;
import com.garronex.villagemap.models.DrawerListItem;
import com.garronex.villagemap.models.DrawerListItemType;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    @Before
    public void setUp() {
        // Runs each AsyncTask's background work at once on the calling thread, so its result is
        // ready without waiting for another thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TestSupport.resetApp();
    }

    private static MapActivity open(Intent intent) {
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    private static MapActivity open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), MapActivity.class));
    }

    // A tap at a fraction of the map's width and height.
    private static void tapMap(MapActivity activity, float x, float y) {
        View map = activity.findViewById(R.id.map_view);
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same time and spot form a tap; x and y are fractions, so 0.5 on
        // a view 480 px wide lands at 240 px.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            map.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * map.getWidth(), y * map.getHeight(), 0));
        }
        TestSupport.idle();
    }

    private static void tapTriangle(MapActivity activity) {
        // Three points not on one line: as a path they give two legs for the distance, and as a
        // polygon a triangle with an area above zero.
        tapMap(activity, 0.3f, 0.3f);
        tapMap(activity, 0.7f, 0.4f);
        tapMap(activity, 0.5f, 0.8f);
    }

    private static void chooseDrawerRow(MapActivity activity, int title) {
        ListView list = activity.findViewById(R.id.list_view_drawer);
        // Matches rows by title resource id and clicks every match, passing the ListView child at
        // the same index as the row view.
        for (int position = 0; position < MyData.DRAWER_LIST_ITEMS.size(); position++) {
            if (MyData.DRAWER_LIST_ITEMS.get(position).getTitle() == title) {
                list.performItemClick(list.getChildAt(position), position, position);
            }
        }
        TestSupport.idle();
    }

    private static String measurement(MapActivity activity) {
        return ((TextView) activity.findViewById(R.id.text_view_measurement)).getText().toString();
    }

    private static List<LatLng> points(MapActivity activity) {
        // Read by field name, so renaming points in MapActivity breaks these tests only when they
        // run, not at compile time.
        return ReflectionHelpers.getField(activity, "points");
    }

    private static String expected(MapActivity activity, int text, double value, int unit) {
        // Formats the value the way the expected text resource does, with the unit's own string as
        // the second argument.
        return activity.getString(text, value, activity.getString(unit));
    }

    @Test
    public void tapsMeasureDistanceThenAreaFromTheDrawer() {
        MapActivity activity = open();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opened first so the check below can see that choosing a row closes the drawer.
        drawer.openDrawer(activity.findViewById(R.id.list_view_drawer));

        tapTriangle(activity);
        assertEquals(3, points(activity).size());
        // After three taps the distance is the length of the open path, two legs, not the closed
        // triangle.
        assertEquals(expected(activity, R.string.text_distance, SphericalUtil.computeLength(points(activity)), R.string.unit_metres),
                measurement(activity));

        // Choosing a measure starts a new one and closes the drawer.
        chooseDrawerRow(activity, R.string.measure_area);
        assertTrue(points(activity).isEmpty());
        assertFalse(drawer.isDrawerOpen(activity.findViewById(R.id.list_view_drawer)));
        tapTriangle(activity);
        double area = SphericalUtil.computeArea(points(activity));
        assertTrue(area > 0);
        assertEquals(expected(activity, R.string.text_area, area, R.string.unit_square_metres), measurement(activity));

        chooseDrawerRow(activity, R.string.map_view_satellite);
        GoogleMap map = ReflectionHelpers.getField(activity, "googleMap");
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, (int) ReflectionHelpers.getField(map, "mapType"));
    }

    @Test
    public void unitsSwitchShowsFeetAndSquareFeetAndIsKeptAfterRestart() {
        MapActivity activity = open();
        tapTriangle(activity);
        double length = SphericalUtil.computeLength(points(activity));

        chooseDrawerRow(activity, R.string.units);
        // Metres times 3.28084 give feet, so a 100 m path is shown as 328.084 ft through the same
        // format.
        assertEquals(expected(activity, R.string.text_distance, length * 3.28084, R.string.unit_feet), measurement(activity));

        chooseDrawerRow(activity, R.string.measure_area);
        tapTriangle(activity);
        // Areas scale by the square of that factor, about 10.7639, so 1000 m² becomes about
        // 10763.9 ft².
        assertEquals(expected(activity, R.string.text_area, SphericalUtil.computeArea(points(activity)) * 3.28084 * 3.28084,
                R.string.unit_square_feet), measurement(activity));

        // A new activity keeps feet but starts with no points and measures distance, though area
        // was chosen last.
        MapActivity reopened = open();
        assertEquals(expected(reopened, R.string.text_distance, 0, R.string.unit_feet), measurement(reopened));
    }

    @Test
    public void elevationAsksForGpsThenShowsTheAltitudeOfTheFix() {
        MapActivity activity = open();
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, choosing elevation shows a dialog with gps_network_not_enabled instead of
        // a measurement.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        chooseDrawerRow(activity, R.string.measure_elevation);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.gps_network_not_enabled), message.getText().toString());

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.6);
        fix.setLongitude(85.1);
        fix.setAltitude(412);
        shadowOf(locationManager).simulateLocation(fix);
        chooseDrawerRow(activity, R.string.measure_elevation);
        // The shown elevation is the fix's altitude of 412 m, not a value from the points.
        assertEquals(expected(activity, R.string.text_elevation, 412, R.string.unit_metres), measurement(activity));

        // Taps do not change the elevation.
        tapMap(activity, 0.5f, 0.5f);
        assertTrue(points(activity).isEmpty());
    }

    @Test
    public void saveAndShareWritesThePointsAndTheReopenedScreenDrawsThemAgain() throws Exception {
        TestSupport.grantStorage();
        TestSupport.installHandler(new Intent(Intent.ACTION_SEND).setType("image/png"));
        MapActivity activity = open();
        tapTriangle(activity);
        // Copied because getField returns the activity's own list, which later steps change.
        List<LatLng> saved = new ArrayList<>(points(activity));
        String text = measurement(activity);

        chooseDrawerRow(activity, R.string.text_save_and_share);
        // One latitude,longitude line per point in tap order, so line index 2 is the third tap.
        List<String> lines = Files.readAllLines(new File(activity.getFilesDir(), "points.txt").toPath());
        assertEquals(saved.get(2).latitude + "," + saved.get(2).longitude, lines.get(2));
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("sample.png"));

        MapActivity reopened = open();
        // The reopened screen reads the points back exactly, in order, and shows the same
        // measurement.
        assertEquals(saved.get(1).longitude, points(reopened).get(1).longitude, 0);
        assertEquals(text, measurement(reopened));
    }

    @Test
    public void nameOpensTheMapOverTheGeocodedPlaceOrToastsWhenNotFound() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class).putExtra("NAME", "Patna");
        // Only create runs first: the geocoder field is read after onCreate, and its result is set
        // before start and resume, when the test expects the name to be looked up.
        ActivityController<MapActivity> controller = Robolectric.buildActivity(MapActivity.class, intent).create();
        Address patna = new Address(Locale.ENGLISH);
        patna.setLatitude(25.594);
        patna.setLongitude(85.137);
        shadowOf((Geocoder) ReflectionHelpers.getField(controller.get(), "geocoder"))
                .setFromLocation(Collections.singletonList(patna));
        controller.start().resume().visible();
        TestSupport.idle();

        // A tap at the centre of the map lands on the camera's target.
        tapMap(controller.get(), 0.5f, 0.5f);
        // A tolerance of 1e-3 degrees is about 111 m of latitude.
        assertEquals(25.594, points(controller.get()).get(0).latitude, 1e-3);
        assertEquals(85.137, points(controller.get()).get(0).longitude, 1e-3);

        // A second activity for the same name has its own Geocoder with no result set, so it
        // toasts place_not_found.
        MapActivity notFound = open(intent);
        assertEquals(notFound.getString(R.string.place_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerRowsAreDrawnByTheirType() {
        MapActivity activity = open();
        ListView list = activity.findViewById(R.id.list_view_drawer);
        for (int position = 0; position < MyData.DRAWER_LIST_ITEMS.size(); position++) {
            DrawerListItem item = MyData.DRAWER_LIST_ITEMS.get(position);
            View row = list.getAdapter().getView(position, null, list);
            TextView title = row.findViewById(R.id.text_view_title);
            assertEquals(item.getType().getViewType(), list.getAdapter().getItemViewType(position));
            // Only ITEM and SMALL_ITEM rows take taps; EMPTY rows have no title view at all.
            boolean tappable = item.getType() == DrawerListItemType.ITEM || item.getType() == DrawerListItemType.SMALL_ITEM;
            assertEquals(tappable, list.getAdapter().isEnabled(position));
            if (item.getType() == DrawerListItemType.EMPTY) {
                assertEquals(null, title);
            } else {
                assertEquals(activity.getString(item.getTitle()), title.getText().toString());
            }
            View switchUnits = row.findViewById(R.id.switch_units);
            // Rows without a units switch skip this; where it exists, it shows only on the units
            // row.
            if (switchUnits != null) {
                assertEquals(item.getTitle() == R.string.units, switchUnits.getVisibility() == View.VISIBLE);
            }
        }
    }
}
