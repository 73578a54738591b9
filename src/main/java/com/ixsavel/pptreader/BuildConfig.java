package com.ixsavel.pptreader;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ppt.reader.presentation.slides.pptx.viewer.free";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vOfficial_";
  public static final int VERSION_CODE = 140;
  public static final String VERSION_NAME = "1.4.0";

  // Field from build type: release
  public static final String APP_ID = "YOUR_ADMOB_APP_ID";
  public static final String banner_doc = "YOUR_AD_UNIT_ID";
  public static final String banner_doc_high = "YOUR_AD_UNIT_ID";
  public static final String banner_introduce = "YOUR_AD_UNIT_ID";
  public static final String banner_introduce_high = "YOUR_AD_UNIT_ID";
  public static final String banner_language = "YOUR_AD_UNIT_ID";
  public static final String banner_language_high = "YOUR_AD_UNIT_ID";
  public static final String banner_main = "YOUR_AD_UNIT_ID";
  public static final String banner_main_high = "YOUR_AD_UNIT_ID";
  public static final String inter_back_file = "YOUR_AD_UNIT_ID";
  public static final String inter_back_file_high = "YOUR_AD_UNIT_ID";
  public static final String inter_file = "YOUR_AD_UNIT_ID";
  public static final String inter_file_high = "YOUR_AD_UNIT_ID";
  public static final String inter_open_file_example = "YOUR_AD_UNIT_ID";
  public static final String inter_open_file_example_high = "YOUR_AD_UNIT_ID";
  public static final String inter_open_other_app = "YOUR_AD_UNIT_ID";
  public static final String inter_open_other_app_high = "YOUR_AD_UNIT_ID";
  public static final String inter_open_reading_book = "YOUR_AD_UNIT_ID";
  public static final String inter_open_reading_book_high = "YOUR_AD_UNIT_ID";
  public static final String inter_slide_show = "YOUR_AD_UNIT_ID";
  public static final String inter_slide_show_high = "YOUR_AD_UNIT_ID";
  public static final String inter_splash = "YOUR_AD_UNIT_ID";
  public static final String inter_splash_high = "YOUR_AD_UNIT_ID";
  public static final String native_exit_app = "YOUR_AD_UNIT_ID";
  public static final String native_exit_app_high = "YOUR_AD_UNIT_ID";
  public static final String native_introduce = "YOUR_AD_UNIT_ID";
  public static final String native_introduce_high = "YOUR_AD_UNIT_ID";
  public static final String native_language1 = "YOUR_AD_UNIT_ID";
  public static final String native_language1_high = "YOUR_AD_UNIT_ID";
  public static final String native_language2 = "YOUR_AD_UNIT_ID";
  public static final String native_language2_high = "YOUR_AD_UNIT_ID";
  public static final String native_main = "YOUR_AD_UNIT_ID";
  public static final String native_main_high = "YOUR_AD_UNIT_ID";
  public static final String native_permission = "YOUR_AD_UNIT_ID";
  public static final String native_permission_high = "YOUR_AD_UNIT_ID";
  public static final String native_view_slide = "YOUR_AD_UNIT_ID";
  public static final String native_view_slide_high = "YOUR_AD_UNIT_ID";
  public static final String open_app = "YOUR_AD_UNIT_ID";
  public static final String open_app_high = "YOUR_AD_UNIT_ID";
  public static final boolean PURCHASED = Boolean.parseBoolean("false");
  public static final boolean TEST_AD = Boolean.parseBoolean("false");
}
