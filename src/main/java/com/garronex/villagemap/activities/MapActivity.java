/*
 * Measures land on a Google map: taps collect points whose path length or enclosed area is shown
 * in metres or feet, and a GPS fix gives the elevation. Lifecycle calls are passed on to the
 * MapView, and the map arrives later in onMapReady, which then starts an optional place lookup and
 * a background reload of the saved points. Every change of mode, points or units goes through
 * drawMeasurement or showMeasurement, which redraw from the shared points list, mode and elevation
 * fields. Results of the geocoder, the file load and the units switch come back as EventBus events
 * that are handled on the main thread.
 */
package com.garronex.villagemap.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garronex.villagemap.R;
import com.garronex.villagemap.adapters.DrawerListAdapter;
import com.garronex.villagemap.data.MyData;
import com.garronex.villagemap.events.OnGeocoderTaskExecutedEvent;
import com.garronex.villagemap.events.OnLoadFromFileExecutedEvent;
import com.garronex.villagemap.events.OnMetricChangedEvent;
import com.garronex.villagemap.utils.GpsConnectivityHelper;
import com.garronex.villagemap.utils.SharedPreferenceUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.SphericalUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Land measuring: taps on the map measure a distance or an area, the GPS fix gives the elevation.
 * The drawer (MyData.DRAWER_LIST_ITEMS) picks the measure, the units and the map type, and saves
 * and shares the measurement.
 */
public class MapActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener {
    /**
     * Values of mode: distance measures the tapped path, area measures the polygon that the path
     * closes, and elevation reads the altitude of a GPS fix.
     */
    private static final int MODE_DISTANCE = 0;
    private static final int MODE_AREA = 1;
    private static final int MODE_ELEVATION = 2;
    /**
     * Applied to metre values only when the metric preference is off; for example, 100 m shows as
     * 328.084 ft.
     */
    private static final double FEET_PER_METRE = 3.28084;
    /**
     * About 10.7639, so 100 square metres shows as roughly 1076.39 square feet.
     */
    private static final double SQUARE_FEET_PER_SQUARE_METRE = FEET_PER_METRE * FEET_PER_METRE;
    // Request code of the location permission; BaseActivity uses 200 for storage.
    private static final int REQUEST_LOCATION = 201;
    // One "latitude,longitude" a line, in the app's files folder.
    private static final String POINTS_FILE = "points.txt";

    private Toolbar toolbar;
    private DrawerLayout drawer;
    private ListView listViewDrawer;
    private TextView textViewMeasurement;
    private MapView mapView;
    /**
     * Set once in onMapReady; every drawing, camera and map-type call goes through it.
     */
    private GoogleMap googleMap;
    /**
     * Used only for the place-name lookups in geocode.
     */
    private Geocoder geocoder;

    /**
     * Tapped points in tap order; the markers, the line or polygon, the measured value and the
     * saved file all follow this order. Cleared on each new measure and on each elevation fix.
     */
    private final List<LatLng> points = new ArrayList<>();
    /**
     * Decides how points are drawn and what showMeasurement reports; starts as distance.
     */
    private int mode = MODE_DISTANCE;
    /**
     * Altitude in metres of the last GPS fix; shown only in elevation mode.
     */
    private double elevation;

    @Override
    protected int getContentView() {
        return R.layout.activity_map;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initUi() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        listViewDrawer = findViewById(R.id.list_view_drawer);
        textViewMeasurement = findViewById(R.id.text_view_measurement);
        mapView = findViewById(R.id.map_view);
        geocoder = new Geocoder(this);
    }

    @Override
    protected void setUi(Bundle savedInstanceState) {
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // The click handler looks titles up in the same MyData list, so a clicked position always
        // maps to the row that was drawn there.
        listViewDrawer.setAdapter(new DrawerListAdapter(this, MyData.DRAWER_LIST_ITEMS));
        listViewDrawer.setOnItemClickListener((parent, view, position, id) -> onDrawerItemClick(view, position));

        // The MapView must get onCreate with the saved state before getMapAsync; the map itself
        // comes later to onMapReady.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    /**
     * The MapView needs the activity's lifecycle calls forwarded: resume after super, pause and
     * destroy before super.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Taps reach onMapClick only from here on, so points can be added only once the map is
        // ready.
        googleMap.setOnMapClickListener(this);
        // The camera starts over India.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.0, 79.0), 4));
        // Opened from a web page with the place's name.
        String name = getIntent().getStringExtra("NAME");
        // The lookup answers later through onGeocoderTaskExecuted, which moves the camera away
        // from this starting view.
        if (name != null) {
            geocode(name);
        }
        // A measurement saved earlier is read back in the background.
        File file = new File(getFilesDir(), POINTS_FILE);
        if (file.exists()) {
            // The loaded points replace the list in onLoadFromFileExecuted, after the measurement
            // drawn just below.
            new LoadFromFileAsyncTask().execute(file);
        }
        // With no points yet, this puts nothing on the map and shows a zero reading.
        drawMeasurement();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // The elevation comes from the GPS fix, not from taps.
        if (mode == MODE_ELEVATION) return;
        // Each tap adds a point at the end, so a distance is the sum of the segments in tap order,
        // and an area is the polygon closed back to the first tap.
        points.add(latLng);
        drawMeasurement();
    }

    private void onDrawerItemClick(View view, int position) {
        // The case labels are title string ids, so a row is matched by its title, not by its
        // position; a row whose title has no case only closes the drawer.
        switch (MyData.DRAWER_LIST_ITEMS.get(position).getTitle()) {
            case R.string.units:
                // The switch posts OnMetricChangedEvent.
                ((SwitchCompat) view.findViewById(R.id.switch_units)).toggle();
                break;
            case R.string.measure_distance:
                startMeasurement(MODE_DISTANCE);
                break;
            case R.string.measure_area:
                startMeasurement(MODE_AREA);
                break;
            case R.string.measure_elevation:
                measureElevation();
                break;
            case R.string.map_view_map:
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                break;
            case R.string.map_view_satellite:
                googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                break;
            case R.string.map_view_terrain:
                googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                break;
            case R.string.text_save_and_share:
                saveAndShare();
                break;
        }
        drawer.closeDrawer(GravityCompat.START);
    }

    // Choosing a measure starts a new measurement.
    private void startMeasurement(int newMode) {
        // Also leaves elevation mode, so taps are accepted again.
        mode = newMode;
        points.clear();
        drawMeasurement();
    }

    private void drawMeasurement() {
        // Clears everything on the map, including an elevation marker, and redraws from points, so
        // the map always matches the list.
        googleMap.clear();
        for (LatLng point : points) {
            googleMap.addMarker(new MarkerOptions().position(point));
        }
        // Area mode draws a polygon that closes back to the first point, and the other modes draw
        // an open line; with a single point, only its marker shows.
        if (mode == MODE_AREA) {
            googleMap.addPolygon(new PolygonOptions().addAll(points));
        } else {
            googleMap.addPolyline(new PolylineOptions().addAll(points));
        }
        showMeasurement();
    }

    // Metric (the default) shows metres and square metres, imperial feet and square feet.
    private void showMeasurement() {
        // The preference is read on every call, so a units change only needs this method run
        // again.
        boolean metric = SharedPreferenceUtils.getInstance().getBooleanValue("key_metric", true);
        if (mode == MODE_AREA) {
            // Spherical area in square metres; fewer than three points give 0. For example, a
            // square with sides of about 100 m gives about 10000 m², or about 107639 ft² in
            // imperial.
            double area = SphericalUtil.computeArea(points);
            textViewMeasurement.setText(getString(R.string.text_area, metric ? area : area * SQUARE_FEET_PER_SQUARE_METRE,
                    getString(metric ? R.string.unit_square_metres : R.string.unit_square_feet)));
        } else {
            // In distance mode this is the path length in metres (0 for fewer than two points); in
            // elevation mode it is the stored altitude. Both are converted the same way.
            double length = mode == MODE_DISTANCE ? SphericalUtil.computeLength(points) : elevation;
            textViewMeasurement.setText(getString(mode == MODE_DISTANCE ? R.string.text_distance : R.string.text_elevation,
                    metric ? length : length * FEET_PER_METRE, getString(metric ? R.string.unit_metres : R.string.unit_feet)));
        }
    }

    private void measureElevation() {
        // With GPS off the helper's dialog offers the location settings.
        if (!GpsConnectivityHelper.checkGpsConnection(this, true)) return;
        // The answer to the permission request comes to onRequestPermissionsResult, which calls
        // this method again once the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // A cached GPS fix is used at once; its age is not checked.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location != null) {
            showElevation(location);
        } else {
            // No fix yet: the next one is shown when it comes.
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // With a null looper, the callback runs on the calling thread's looper, here
                    // the main thread, so it can draw on the map.
                    showElevation(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, null);
        }
    }

    private void showElevation(Location location) {
        // An elevation fix switches the mode and drops the tapped points, so a save right after it
        // writes an empty list.
        mode = MODE_ELEVATION;
        elevation = location.getAltitude();
        points.clear();
        LatLng place = new LatLng(location.getLatitude(), location.getLongitude());
        googleMap.clear();
        googleMap.addMarker(new MarkerOptions().position(place));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 15));
        showMeasurement();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request is handled here; a denial or an empty result does nothing.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            measureElevation();
        }
    }

    private void saveAndShare() {
        // A PrintWriter on a File creates or truncates it, so the file holds only the current
        // points; the try block flushes and closes it.
        try (PrintWriter writer = new PrintWriter(new File(getFilesDir(), POINTS_FILE))) {
            for (LatLng point : points) {
                // Written as Java's locale-free double text, for example 22.5,88.3, which
                // Double.parseDouble reads back on load.
                writer.println(point.latitude + "," + point.longitude);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The screenshot is shared even when the write failed.
        shareScreenShot(getScreenShot(mapView));
    }

    @SuppressWarnings("deprecation")
    private void geocode(String name) {
        // API 33 added the listener form of getFromLocationName; older levels use the blocking
        // call inside an AsyncTask.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The listener form answers off the main thread; the subscriber runs on the main thread.
            geocoder.getFromLocationName(name, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull List<Address> addresses) {
                    // Only the first match is asked for and used; an empty answer posts null,
                    // which shows the not-found toast.
                    EventBus.getDefault().post(new OnGeocoderTaskExecutedEvent(addresses.isEmpty() ? null : addresses.get(0)));
                }

                @Override
                public void onError(String errorMessage) {
                    EventBus.getDefault().post(new OnGeocoderTaskExecutedEvent(null));
                }
            });
        } else {
            new GeocoderAsyncTask(geocoder).execute(name);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGeocoderTaskExecuted(OnGeocoderTaskExecutedEvent event) {
        Address address = event.getAddress();
        if (address == null) {
            Toast.makeText(this, R.string.place_not_found, Toast.LENGTH_SHORT).show();
            return;
        }
        // Zoom 12 frames the found place more closely than the starting zoom of 4.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(address.getLatitude(), address.getLongitude()), 12));
    }

    /**
     * onPostExecute posts on the main thread, so this default-mode subscriber also runs there.
     */
    @Subscribe
    public void onLoadFromFileExecuted(OnLoadFromFileExecutedEvent event) {
        // The file's points replace any points tapped before the load ended; the mode is not
        // stored, so they are drawn in the current mode.
        points.clear();
        points.addAll(event.getList());
        drawMeasurement();
    }

    @Subscribe
    public void onMetricChanged(OnMetricChangedEvent event) {
        // The choice is stored first so that showMeasurement reads the new value; the shapes on
        // the map do not depend on units and are not redrawn.
        SharedPreferenceUtils.getInstance().setValue("key_metric", event.isChecked());
        showMeasurement();
    }

    /**
     * The blocking geocoder call for API levels below 33, off the main thread. No answer and a
     * failure both give a null address.
     */
    private static class GeocoderAsyncTask extends AsyncTask<String, Void, Address> {
        private final Geocoder geocoder;

        private GeocoderAsyncTask(Geocoder geocoder) {
            this.geocoder = geocoder;
        }

        @SuppressWarnings("deprecation")
        @Override
        protected Address doInBackground(String... names) {
            try {
                // Only the first name passed in is used.
                List<Address> addresses = geocoder.getFromLocationName(names[0], 1);
                // A null or empty list means no match.
                return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Address address) {
            EventBus.getDefault().post(new OnGeocoderTaskExecutedEvent(address));
        }
    }

    /**
     * Reads the saved points off the main thread.
     */
    private static class LoadFromFileAsyncTask extends AsyncTask<File, Void, List<LatLng>> {
        @Override
        protected List<LatLng> doInBackground(File... files) {
            // Lines read before an IOException are kept; a missing file gives an empty list, which
            // the caller avoids by checking that the file exists.
            List<LatLng> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new FileReader(files[0]))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Each line must be a latitude, a comma and a longitude, as saveAndShare
                    // writes them.
                    String[] latLng = line.split(",");
                    list.add(new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1])));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<LatLng> list) {
            EventBus.getDefault().post(new OnLoadFromFileExecutedEvent(list));
        }
    }
}
