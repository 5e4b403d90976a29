package com.garronex.villagemap.application;

import android.Manifest;

public class Constants {
    /**
     * Permissions asked before a screenshot or image is written to external storage.
     */
    public static final String[] WRITE_EXTERNAL_STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
