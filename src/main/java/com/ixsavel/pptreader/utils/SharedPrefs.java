/*
 * Lazily created singleton over the "share_prefs" file, opened from App.getInstance(), so App must
 * exist before the first getInstance. get picks the reader by the requested class and put picks
 * the writer by the value's runtime class; only String, Boolean, Float, Integer and Long are
 * handled by both.
 */
package com.ixsavel.pptreader.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixsavel.pptreader.App;

/**
 * Typed preferences on the application context. An absent key reads as false, 0 or "".
 */
public class SharedPrefs {
    private static final String PREFS_NAME = "share_prefs";
    private static SharedPrefs instance;
    private final SharedPreferences sharedPreferences;

    private SharedPrefs() {
        // Uses the App singleton rather than a passed context, so no Activity is held.
        sharedPreferences = App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefs getInstance() {
        if (instance == null) {
            instance = new SharedPrefs();
        }
        return instance;
    }

    /**
     * Any other requested class returns null; a key stored under a different type makes the
     * SharedPreferences getter throw ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, Class<T> type) {
        if (type == String.class) {
            return (T) sharedPreferences.getString(key, "");
        } else if (type == Boolean.class) {
            return (T) Boolean.valueOf(sharedPreferences.getBoolean(key, false));
        } else if (type == Float.class) {
            return (T) Float.valueOf(sharedPreferences.getFloat(key, 0));
        } else if (type == Integer.class) {
            return (T) Integer.valueOf(sharedPreferences.getInt(key, 0));
        } else if (type == Long.class) {
            return (T) Long.valueOf(sharedPreferences.getLong(key, 0));
        }
        return null;
    }

    /**
     * A value of any other type, or null, stores nothing, though apply still runs on the empty
     * edit.
     */
    public void put(String key, Object data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (data instanceof String) {
            editor.putString(key, (String) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        }
        editor.apply();
    }
}
