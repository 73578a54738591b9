/*
 * Keeps whether the user picked a language and which code was picked, through a BasePreferences on
 * the Const.SHARE_PREF_LANGUAGE file; LanguageUtils and DocReaderActivity read both to choose the
 * locale and flag.
 */
package com.ixsavel.pptreader.utils.app;

import android.content.Context;

import com.ixsavel.pptreader.Const;

/**
 * The language choice. Kept in the "SHARE_LANGUAGE" file, the code under the "SHARE_LANGUAGE" key
 * that LanguageActivity.getFlagIcon also reads.
 */
public class AppPreferences {
    private static AppPreferences instance;
    private final BasePreferences preferences;

    private AppPreferences(Context context) {
        preferences = new BasePreferences(context, Const.SHARE_PREF_LANGUAGE);
    }

    /**
     * Created once from the application context, so the context passed on later calls is ignored.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isChooseLanguage() {
        return preferences.getBoolean(Const.KEY_CHOOSE_LANGUAGE, false);
    }

    public void setChooseLanguage(boolean chooseLanguage) {
        preferences.putBoolean(Const.KEY_CHOOSE_LANGUAGE, chooseLanguage);
    }

    public String getCurrentLanguage() {
        // Gives "en" when nothing is saved, so isChooseLanguage is what tells a real choice from
        // the default.
        return preferences.getString(Const.SHARE_PREF_LANGUAGE, "en");
    }

    public void setCurrentLanguage(String language) {
        preferences.putString(Const.SHARE_PREF_LANGUAGE, language);
    }
}
