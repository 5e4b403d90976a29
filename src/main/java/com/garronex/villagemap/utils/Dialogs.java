package com.garronex.villagemap.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.garronex.villagemap.R;
import com.garronex.villagemap.activities.DetailActivity;
import com.garronex.villagemap.data.MyData;

public class Dialogs {
    /**
     * Invites the user to check a vehicle's owner details: one button opens the vehicle service
     * page, the other finishes the activity. DetailActivity dismisses it when that page opens.
     */
    public static Dialog getOwnerDetails(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_owner_details);
        dialog.findViewById(R.id.button_check_now).setOnClickListener(v -> activity.startActivity(
                new Intent(activity, DetailActivity.class)
                        .putExtra("NAME", activity.getString(R.string.vehicle_service))
                        .putExtra("URI", MyData.vehicle_service_uri)
                        .putExtra("allow_back_navigation", false)
                        .putExtra("khasara_screen", true)));
        dialog.findViewById(R.id.button_exit).setOnClickListener(v -> activity.finish());
        return dialog;
    }
}
