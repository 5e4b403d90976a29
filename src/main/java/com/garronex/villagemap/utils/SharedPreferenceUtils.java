/*
 * Process-wide singleton over the private SharedPreferences file "Maps", with typed get and set
 * helpers that store the bookmark list as a Gson JSON string. init must run once with a Context
 * before getInstance returns anything but null, and later init calls are ignored. One Editor is
 * created up front and shared by every write, and each write commits synchronously.
 */
package com.garronex.villagemap.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garronex.villagemap.models.Bookmark;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharedPreferenceUtils {

    private static SharedPreferenceUtils sharedPreferenceUtils;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;

    /**
     * The editor is created once here and reused for every write. The lint suppression covers
     * creating it without an immediate commit.
     */
    @SuppressLint("CommitPrefEdits")
    private SharedPreferenceUtils(Context context) {
        this.sharedPreferences = context.getSharedPreferences("Maps", Context.MODE_PRIVATE);
        this.sharedPreferencesEditor = this.sharedPreferences.edit();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; a Context passed after
     * the first call is ignored.
     */
    public static synchronized void init(Context context) {
        if (sharedPreferenceUtils == null)
            sharedPreferenceUtils = new SharedPreferenceUtils(context);
    }

    /**
     * Does not initialise anything and returns null until init has run.
     */
    public static SharedPreferenceUtils getInstance() {
        return sharedPreferenceUtils;
    }

    public void saveBookmarks(List<Bookmark> list) {
        Gson gson = new Gson();
        // A TypeToken is needed because generic type arguments are erased at runtime, and Gson
        // could not otherwise know the element type.
        Type type = new TypeToken<ArrayList<Bookmark>>(){}.getType();
        setValue("bookmarks", gson.toJson(list, type));
    }

    public void setValue(String key, String value) {
        this.sharedPreferencesEditor.putString(key, value);
        // commit writes synchronously on the calling thread and blocks until the write finishes.
        this.sharedPreferencesEditor.commit();
    }

    public List<Bookmark> getBookmarks() {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Bookmark>>(){}.getType();
        // The empty default makes Gson return null when nothing has been saved, and the next line
        // turns that null into an empty list.
        List<Bookmark> list = gson.fromJson(getStringValue("bookmarks", ""), type);
        if (list == null) list = new ArrayList<>();
        return list;
    }

    public void setValue(String key, int value) {
        this.sharedPreferencesEditor.putInt(key, value);
        this.sharedPreferencesEditor.commit();
    }

    /**
     * Doubles are stored as their decimal string, so reading one back needs getStringValue and a
     * parse; there is no double getter.
     */
    public void setValue(String key, double value) {
        setValue(key, Double.toString(value));
    }

    public void setValue(String key, long value) {
        this.sharedPreferencesEditor.putLong(key, value);
        this.sharedPreferencesEditor.commit();
    }

    public void setValue(String key, boolean value) {
        this.sharedPreferencesEditor.putBoolean(key, value);
        this.sharedPreferencesEditor.commit();
    }

    public String getStringValue(String key, String defaultValue) {
        return this.sharedPreferences.getString(key, defaultValue);
    }

    public int getIntValue(String key, int defaultValue) {
        return this.sharedPreferences.getInt(key, defaultValue);
    }

    public long getLongValue(String key, long defaultValue) {
        return this.sharedPreferences.getLong(key, defaultValue);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return this.sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Removes one key and commits at once.
     */
    private void removeKey(String key) {
        if (this.sharedPreferencesEditor != null) {
            this.sharedPreferencesEditor.remove(key);
            this.sharedPreferencesEditor.commit();
        }
    }

    public boolean contains(String key) {
        return this.sharedPreferences.contains(key);
    }

    /**
     * Removes every key in the "Maps" file, bookmarks included, and commits.
     */
    public void clear() {
        this.sharedPreferencesEditor.clear().commit();
    }

    /**
     * Both rating flags default to true, so the dialog shows until false is stored under these
     * exact keys. No setter here names them, so callers must use setValue with the same key
     * strings.
     */
    public boolean showRateDialog() {
        return this.sharedPreferences.getBoolean("key_show_rating_dialog", true);
    }

    public boolean showRateDialogOnStart() {
        return this.sharedPreferences.getBoolean("key_show_rating_dialog_on_start", true);
    }

}
