/*
 * Holds string and integer constants shared across the app: file-name suffixes, category indices,
 * request codes, and the names used for intent actions, intent extras and stored preferences.
 * BASE_PATH is the only value not fixed at compile time. It is read from Environment once, when
 * the class is first loaded, and then stays the same for the life of the process.
 */
package com.ixsavel.pptreader;

import android.content.Intent;
import android.os.Environment;

public class Const {
   /**
    * Because it is read only at class load, a later change of the external storage location is not
    * reflected here.
    */
   public static final String BASE_PATH = Environment.getExternalStorageDirectory().toString();
    /**
     * Request code 10025 differs from REQUEST_STORAGE_PERMISSION (1001), so the results of the two
     * requests can be told apart.
     */
    public static final int REQUEST_OPEN_FILE = 10025;
    /**
     * Suffixes keep their leading dot and are lower case, so a case-sensitive endsWith on
     * report.PPT finds no match. ".ppt" is also the start of ".pptx", so a contains check matches
     * both formats while endsWith(".ppt") matches only the older one.
     */
    public static final String TYPE_TEXT = ".txt";
    public static final String TYPE_POWER = ".ppt";
    public static final String TYPE_WORD = ".doc";
    public static final String TYPE_EXCEL = ".xls";
    public static final String TYPE_EXCEL_2 = ".xlsx";
    public static final String TYPE_EXCEL_3 = ".csv";
    public static final String TYPE_PDF = ".pdf";
    public static final String TYPE_SCREEN = ".png";
    public static final String TYPE_SCREEN2 = ".jpg";
    /**
     * Indices run from 0 to 4 without gaps, with 0 standing for all files.
     */
    public static final int INDEX_ALL_FILE = 0;
    public static final int INDEX_FILE_PPT = 1;
    public static final int INDEX_FILE_PDF = 2;
    public static final int INDEX_FILE_WORD = 3;
    public static final int INDEX_FILE_EXCEL = 4;

    public static final String IS_SHOWGUIDE = "IS_SHOWGUIDE";
    public static final String ACTION_SELECT_TAB = "ACTION_SELECT_TAB";
    public static final String FILE_PATH = "FILE_PATH";
    public static final String SIZE_LIST = "SIZE_LIST";
    public static final String KEY_PUSH_FROM_NOTI = "KEY_PUSH_FROM_NOTI";
    public static final String PDF_LOCATION = "PDF_LOCATION";
    public static final String KEY_CHOOSE_LANGUAGE = "KEY_CHOOSE_LANGUAGE";

    public static final int SORT_TIME = 1;
    public static final String KEY_FIRST_INTRODUCE = "KEY_FIRST_INTRODUCE";
    public static final String KEY_FIRST_INTRO = "KEY_FIRST_INTRO";
    public static final String KEY_LANGUAGE = "KEY_LANGUAGE";
    public static final String KEY_OK = "KEY_OK";
    public static final String KEY_CANCEL = "cancel";
    public static final String PERMISSION = "PERMISSION";
    public static final String SHARE_PREF_NAME = "SHARE_PREF_NAME";
    public static final String SHARE_PREF_LANGUAGE = "SHARE_LANGUAGE";
    public static final String SHARE_PREF_FLAG = "SHARE_PREF_FLAG";
    public static final String KEY_CURRENT_LANGUAGE = "KEY_CURRENT_LANGUAGE";
    public static final String COUNT_RATE = "COUNT_RATE";
    public static final String POS_SLIDE = "POS_SLIDE";
    public static final String KEY_POS = "KEY_POS";

    public static final String ACTION_DELETE_ITEM = "ACTION_DELETE_ITEM";
    public static final String KEY_DELETE = "KEY_DELETE";

    public static final String KEY_TEXT = "KEY_TEXT";
    public static final String ACTION_RENAME = "action_rename_data";
    public static final String KEY_NOT_NOW = "KEY_NOT_NOW";
    public static final String IS_FIRST = "IS_FIRST";
    public static final String TYPE_ALL_FILE = "TYPE_ALL_FILE";
    public static final String TYPE_RECENT = "TYPE_RECENT";
    public static final String TYPE_FAVOURITE = "TYPE_FAVOURITE";
    public static final String KEY_PATH = "KEY_PATH";
    public static final String KEY_BOOKMARK = "KEY_KEY_BOOKMARK";
    public static final String KEY_NOT_BOOKMARK = "KEY_NOT_BOOKMARK";
    public static final String ACTION_UPDATE_ITEM_VIEW = "ACTION_UPDATE_ITEM_VIEW";
    public static final String NAME_TITLE = "NAME_TITLE";
    public static final String KEY_SET_DEFAULT = "KEY_SET_DEFAULT";
    /**
     * Equal to Intent.ACTION_VIEW, so it is the same action the platform uses for view requests
     * from other apps.
     */
    public static final String ACTION_OPEN_DOCUMENT = Intent.ACTION_VIEW;
    public static final String ACTION_CHECK_VIEW_STATE = "ACTION_CHECK_VIEW_STATE";
    public static final String KEY_TIME_SHOW_INTER = "KEY_TIME_SHOW_INTER";
    public static final String ACTION_SORT = "ACTION_SORT";
    public static final String ACTION_CLICK_SWIPE = "ACTION_CLICK_SWIPE";
    public static final String ACTION_CLICK_ALL = "ACTION_CLICK_ALL";
    public static final String ACTION_CLICK_FAVOURITE = "ACTION_CLICK_FAVOURITE";
    public static final String ACTION_CLICK_RECENT = "ACTION_CLICK_RECENT";
    /**
     * Same string as KEY_POS, so an extra written under either name is read by the other.
     */
    public static final String KEY_DATA_SLIDE = "KEY_POS";
    public static final String ACTION_SEARCH = "ACTION_SEARCH";
    public static final String ACTION_NO_SEARCH = "ACTION_NO_SEARCH";
    public static final String KEY_READ_FIRST = "KEY_READ_FIRST";
    /**
     * AdCache stores and reads the time of the last shown ad under this key.
     */
    public static final String KEY_LAST_AD_SHOWN_TIME = "KEY_LAST_AD_SHOWN_TIME";
    public static final String KEY_FIRST = "KEY_FIRST";

    public static final String KEY_CLICK_FILE = "KEY_CLICK_FILE";
    public static final String KEY_CLICK_ITEM = "KEY_CLICK_ITEM";
    public static final String KEY_CLICK_DIRECTORY = "KEY_CLICK_DIRECTORY";
    public static final String UPDATE_LIST = "k_update_list";
    public static final String AD_ID = "ad_id";
    public static final String CONFIG_BT_BACK = "CONFIG_BT_BACK";
    public static final String CATEGORY = "cat";

    public static final String VALUE = "value";
    public static final String MODE = "mode";
    public static final int REQUEST_STORAGE_PERMISSION = 1001;
    public static final String IS_POLICY_ACCEPT = "IS_POLICY_ACCEPT";
    public static final String IS_RATE = "IS_RATE";
    public static final String DATA = "data";
    public static final String ALPHA = "alpha";


}
