// Stand-in for com.google.android.gms.maps.MapView (play-services-maps, which needs the Google Play services app to draw a map).
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * A plain View with no tiles: a background by map type, markers as red dots, lines and polygons
 * as black strokes. Places are put on screen around the camera with the Web Mercator projection,
 * and a tap is turned back into the LatLng under it.
 */
public class MapView extends View {
    // Web Mercator: the world is 256dp wide at zoom 0 and twice as wide at each further level.
    private static final float WORLD_SIZE_AT_ZOOM_0_DP = 256;

    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The stand-in loads no tiles, so the lifecycle calls have nothing to start or stop.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * As with the real map, the callback comes later on the main thread (once the view is
     * attached).
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            map.click(fromScreenLocation(event.getX(), event.getY()));
        }
        return true;
    }

    private double worldSize() {
        return WORLD_SIZE_AT_ZOOM_0_DP * getResources().getDisplayMetrics().density * Math.pow(2, map.zoom);
    }

    private double worldX(LatLng point) {
        return (point.longitude + 180) / 360 * worldSize();
    }

    private double worldY(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    private LatLng fromScreenLocation(float x, float y) {
        double size = worldSize();
        double worldX = worldX(map.target) + x - getWidth() / 2f;
        double worldY = worldY(map.target) + y - getHeight() / 2f;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / size)))),
                worldX / size * 360 - 180);
    }

    private float screenX(LatLng point) {
        return (float) (worldX(point) - worldX(map.target)) + getWidth() / 2f;
    }

    private float screenY(LatLng point) {
        return (float) (worldY(point) - worldY(map.target)) + getHeight() / 2f;
    }

    private Path path(List<LatLng> points, boolean closed) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            if (i == 0) {
                path.moveTo(screenX(points.get(i)), screenY(points.get(i)));
            } else {
                path.lineTo(screenX(points.get(i)), screenY(points.get(i)));
            }
        }
        if (closed) {
            path.close();
        }
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.mapType == GoogleMap.MAP_TYPE_SATELLITE ? 0xFF33691E
                : map.mapType == GoogleMap.MAP_TYPE_TERRAIN ? 0xFFD7CCA1 : 0xFFECEFF1);
        // The real defaults: black strokes 10 pixels wide, polygons not filled.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        paint.setColor(Color.BLACK);
        for (List<LatLng> polygon : map.polygons) {
            canvas.drawPath(path(polygon, true), paint);
        }
        for (List<LatLng> polyline : map.polylines) {
            canvas.drawPath(path(polyline, false), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        for (LatLng marker : map.markers) {
            canvas.drawCircle(screenX(marker), screenY(marker), 8 * getResources().getDisplayMetrics().density, paint);
        }
    }
}
