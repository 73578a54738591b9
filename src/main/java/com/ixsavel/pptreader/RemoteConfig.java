/*
 * Holds three public string constants used as configuration key names.
 */
package com.ixsavel.pptreader;

public class RemoteConfig {
    public static final String KEY_COLOR_APP = "color_app";
    public static final String KEY_HAS_ICON_POPUP = "has_icon_popup_file";
    public static final String KEY_HAS_SHORTCUT = "has_shortcut";
}
