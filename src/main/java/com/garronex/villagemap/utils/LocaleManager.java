package com.garronex.villagemap.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the chosen language in SharedPreferenceUtils and applies it to contexts.
 */
public class LocaleManager {
    private static final String LANGUAGE_KEY = "language";

    /**
     * @return A context whose configuration carries the stored language.
     */
    public static Context setLocale(Context context) {
        return updateResources(context, getLanguage());
    }

    public static Context setNewLocale(Context context, String language) {
        SharedPreferenceUtils.getInstance().setValue(LANGUAGE_KEY, language);
        return updateResources(context, language);
    }

    /**
     * @return The stored language code, or the device's language while none is stored.
     */
    public static String getLanguage() {
        return SharedPreferenceUtils.getInstance()
                .getStringValue(LANGUAGE_KEY, Locale.getDefault().getLanguage());
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // A new context, not updateConfiguration: that would also change the resources that other
        // contexts of the old language share.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
