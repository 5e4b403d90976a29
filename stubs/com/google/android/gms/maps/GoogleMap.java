// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the camera, the map type and the shapes added; its MapView draws them and hands taps to
 * the click listener. The real add methods return a Marker, Polyline or Polygon; MapActivity
 * keeps none, so these return nothing.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    private final MapView mapView;
    private OnMapClickListener onMapClickListener;
    LatLng target = new LatLng(0, 0);
    float zoom = 2;
    int mapType = MAP_TYPE_NORMAL;
    final List<LatLng> markers = new ArrayList<>();
    final List<List<LatLng>> polylines = new ArrayList<>();
    final List<List<LatLng>> polygons = new ArrayList<>();

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        mapView.invalidate();
    }

    public void setMapType(int type) {
        mapType = type;
        mapView.invalidate();
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options.getPosition());
        mapView.invalidate();
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options.getPoints());
        mapView.invalidate();
    }

    public void addPolygon(PolygonOptions options) {
        polygons.add(options.getPoints());
        mapView.invalidate();
    }

    /**
     * Removes the markers, lines and polygons; the camera and map type stay.
     */
    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        mapView.invalidate();
    }

    void click(LatLng point) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }
}
