/*
 * Reports connectivity as whether ConnectivityManager has an active network. requireNonNull
 * throws, rather than returning false, when the service is unavailable.
 */
package com.garronex.villagemap.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.Objects;

public class InternetConnectivityHelper {
    public static boolean checkConnection(Context context) {
        return ((ConnectivityManager) Objects.requireNonNull(context.getSystemService(Context.CONNECTIVITY_SERVICE))).getActiveNetworkInfo() != null;
    }
}
