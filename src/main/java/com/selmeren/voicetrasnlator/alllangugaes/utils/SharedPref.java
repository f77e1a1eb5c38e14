package com.selmeren.voicetrasnlator.alllangugaes.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String preferences of the app, kept in one SharedPreferences file.
 */
public class SharedPref {

    private static final String PREF_NAME = "translator_pref";

    private final SharedPreferences preferences;

    private SharedPref(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Android keeps one SharedPreferences object per file, so every instance reads and writes the
     * same store.
     */
    public static SharedPref getInstance(Context context) {
        return new SharedPref(context);
    }

    public void savePref(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getStringPref(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
