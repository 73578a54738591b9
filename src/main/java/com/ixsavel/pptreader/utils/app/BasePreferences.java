/*
 * Wraps one SharedPreferences file and its Editor behind typed get and put calls, and stores
 * arbitrary objects as JSON through Gson. The constructor opens the file and one Editor, and every
 * write reuses that Editor. Each put commits synchronously, while remove applies asynchronously.
 * Errors are printed and swallowed, so writes quietly do nothing and reads return the caller's
 * default; getObject is the exception, because its JSON parsing is not guarded.
 */
package com.ixsavel.pptreader.utils.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class BasePreferences {
    /**
     * Shared by getInstance: the first call fixes the file name, and later calls return that same
     * object whatever context or name they pass.
     */
    private static BasePreferences instance;
    /**
     * Both fields stay null if opening the file throws; every method checks for that and then does
     * nothing or returns the default.
     */
    private SharedPreferences.Editor prefsEditor;
    private SharedPreferences appSharedPrefs;

    public static BasePreferences getInstance(Context context, String pref) {
        if (instance == null) {
            instance = new BasePreferences(context, pref);
        }
        return instance;
    }

    /**
     * The constructor is public, so callers can also make instances apart from the shared one;
     * MODE_PRIVATE limits the file to this app.
     */
    public BasePreferences(Context app, String Name) {
        try {
            appSharedPrefs = app.getSharedPreferences(Name, Context.MODE_PRIVATE);
            prefsEditor = appSharedPrefs.edit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void putInt(String Key, int Value) {
        try {
            if (prefsEditor !=null) {
                // commit() writes to disk before returning, and its boolean success result is
                // discarded.
                prefsEditor.putInt(Key, Value).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public int getInt(String Key, int defValue) {
        try {
            if (appSharedPrefs != null) {
                return appSharedPrefs.getInt(Key, defValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public void putLong(String Key, long Value) {
        try {
            if (prefsEditor !=null) {
                prefsEditor.putLong(Key, Value).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public long getLong(String Key, long defValue) {
        try {
            if (appSharedPrefs != null) {
                return appSharedPrefs.getLong(Key, defValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public void putBoolean(String Key, boolean Value) {
        try {
            if (prefsEditor !=null) {
                prefsEditor.putBoolean(Key, Value).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean getBoolean(String Key, boolean defValue) {
        try {
            if (appSharedPrefs != null) {
                return appSharedPrefs.getBoolean(Key, defValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;

    }

    public void putString(String Key, String Value) {
        try {
            if (prefsEditor !=null) {
                prefsEditor.putString(Key, Value).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getString(String Key, String defValue) {
        try {
            if (appSharedPrefs != null) {
                return appSharedPrefs.getString(Key, defValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    /**
     * Serializes Value to a JSON string and stores it under key, the same way putString does; it
     * returns this so calls can be chained.
     */
    public <T> BasePreferences putObject(String key, T Value) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(Value);
            if (prefsEditor !=null) {
                prefsEditor.putString(key, json).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * Reads the JSON back through getString with a null default, so a missing key or an unopened
     * file yields null. Stored text that Gson cannot turn into classOfT makes fromJson throw,
     * since no try/catch surrounds it here.
     */
    public <T> T getObject(String key, Class<T> classOfT) {
        Gson gson = new Gson();
        String json = getString(key, null);
        if (json != null) {
            return gson.fromJson(json, classOfT);
        }
        return null;
    }

    public void remove(String Key) {
        if (prefsEditor !=null) {
            // Unlike the put methods, this uses apply(), which updates memory at once and writes
            // to disk in the background, and it has no try/catch.
            prefsEditor.remove(Key).apply();
        }
    }
}
