/*
 * Converts a BookmarkCache to and from the JSON kept in preferences, with a new Gson instance on
 * each call.
 */
package com.ixsavel.pptreader.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixsavel.pptreader.model.BookmarkCache;

public class JsonUtils {

    /**
     * "" (nothing stored yet) gives null.
     */
    public static BookmarkCache convertToObject(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Malformed JSON makes Gson throw rather than return null.
        return new Gson().fromJson(json, BookmarkCache.class);
    }

    public static String convertToJson(BookmarkCache bookmarkCache) {
        return new Gson().toJson(bookmarkCache);
    }
}
