package com.ixsavel.pptreader.utils;

import android.content.Context;
import android.content.res.Resources;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.model.ItemLanguage;
import com.ixsavel.pptreader.utils.app.AppPreferences;
import com.ixsavel.pptreader.view.activity.LanguageActivity;

/**
 * Language defaults: the device language when the app offers it, else English.
 */
public class LanguageUtils {

    public static String getDefaultLanguage() {
        return getDefaultItemLanguage().getLanguageToLoad();
    }

    public static ItemLanguage getDefaultItemLanguage() {
        String language = Resources.getSystem().getConfiguration().locale.getLanguage();
        // Indonesian is listed under its old code "in".
        ItemLanguage item = findItem(language.equals("id") ? "in" : language);
        return item != null ? item : findItem("en");
    }

    /**
     * Flag of the language in use: the chosen one, else the default.
     */
    public static int getFlagResourceID(Context context) {
        AppPreferences preferences = AppPreferences.getInstance(context);
        ItemLanguage item = preferences.isChooseLanguage() ? findItem(preferences.getCurrentLanguage()) : null;
        return item != null ? item.getImageFlag() : getDefaultItemLanguage().getImageFlag();
    }

    private static ItemLanguage findItem(String code) {
        for (ItemLanguage item : LanguageActivity.getListCountry()) {
            if (item.getLanguageToLoad().equals(code)) {
                return item;
            }
        }
        return null;
    }
}
