/*
 * Checks the GPS location provider and, on request, prompts the user to turn location on. The
 * single static method needs only a Context, which both supplies the LocationManager and hosts the
 * dialog.
 */
package com.garronex.villagemap.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.garronex.villagemap.R;

public class GpsConnectivityHelper {

    // Returns whether the GPS provider is enabled; if not and showDialog is set, offers to open the location settings.
    public static boolean checkGpsConnection(Context context, boolean showDialog) {
        // Starts false, so a missing LocationManager or a check that throws both count as GPS off.
        boolean gpsEnabled = false;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        AlertDialog.Builder builder;
        if (locationManager != null) {
            try {
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ignored) {}
        }
        if (!gpsEnabled) {
            if (showDialog) {
                builder = new AlertDialog.Builder(context);
                builder.setMessage(context.getResources().getString(R.string.gps_network_not_enabled));
                // The positive button opens the system location settings screen. show() does not
                // wait, so the returned value reflects the state before the user acts.
                builder.setPositiveButton(context.getResources().getString(R.string.open_location_settings), (dialog, which) -> context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
                // Cancel only closes the dialog.
                builder.setNegativeButton(context.getString(android.R.string.cancel), (dialog, which) -> {});
                builder.show();
            }
        }
        return gpsEnabled;
    }
}
