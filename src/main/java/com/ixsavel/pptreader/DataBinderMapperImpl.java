/*
 * Picks the data-binding class for an inflated layout, and maps between layout resource ids,
 * root-view tags and binding-variable names. getDataBinder turns an R.layout id into a local code
 * from 1 to 32 through INTERNAL_LAYOUT_ID_LOOKUP, switches on that code, and reads the root view's
 * tag string to choose between a default implementation and an "-ar" folder variant. getLayoutId
 * goes the other way, from a tag string to an R.layout id, through InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup, and collectDependencies lists two further mappers. The
 * lookup tables and the switch share the same set of layouts, so adding or removing a layout means
 * updating the constants, both tables and the switch together.
 */
package com.ixsavel.pptreader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavel.pptreader.databinding.ActivityBrowseBindingImpl;
import com.ixsavel.pptreader.databinding.ActivityGuideBindingImpl;
import com.ixsavel.pptreader.databinding.ActivityLanguageBindingArImpl;
import com.ixsavel.pptreader.databinding.ActivityLanguageBindingImpl;
import com.ixsavel.pptreader.databinding.ActivityMainBindingImpl;
import com.ixsavel.pptreader.databinding.ActivityPdfViewerBindingArImpl;
import com.ixsavel.pptreader.databinding.ActivityPdfViewerBindingImpl;
import com.ixsavel.pptreader.databinding.ActivityPermissionStorageBindingImpl;
import com.ixsavel.pptreader.databinding.ActivityPolicyWebviewBindingImpl;
import com.ixsavel.pptreader.databinding.ActivityRequestPermissionOnboardBindingImpl;
import com.ixsavel.pptreader.databinding.ActivitySettingsBindingImpl;
import com.ixsavel.pptreader.databinding.ActivitySlideshowBindingArImpl;
import com.ixsavel.pptreader.databinding.ActivitySlideshowBindingImpl;
import com.ixsavel.pptreader.databinding.ActivitySplashBindingImpl;
import com.ixsavel.pptreader.databinding.ActivityViewSlideBindingImpl;
import com.ixsavel.pptreader.databinding.DialogAskPageBindingImpl;
import com.ixsavel.pptreader.databinding.DialogBillingBindingImpl;
import com.ixsavel.pptreader.databinding.DialogBookmarkBindingImpl;
import com.ixsavel.pptreader.databinding.DialogExitAppBindingImpl;
import com.ixsavel.pptreader.databinding.DialogJumpBindingImpl;
import com.ixsavel.pptreader.databinding.DialogProgressBindingImpl;
import com.ixsavel.pptreader.databinding.DialogRateBindingImpl;
import com.ixsavel.pptreader.databinding.DialogSetDefaultAppBindingImpl;
import com.ixsavel.pptreader.databinding.FragmentAllfileBindingImpl;
import com.ixsavel.pptreader.databinding.FragmentBrowseBindingArImpl;
import com.ixsavel.pptreader.databinding.FragmentBrowseBindingImpl;
import com.ixsavel.pptreader.databinding.FragmentFavouriteBindingImpl;
import com.ixsavel.pptreader.databinding.FragmentFileBindingImpl;
import com.ixsavel.pptreader.databinding.FragmentIntroduceBindingImpl;
import com.ixsavel.pptreader.databinding.FragmentRecentFileBindingImpl;
import com.ixsavel.pptreader.databinding.FragmentSlidePageBindingImpl;
import com.ixsavel.pptreader.databinding.ItemFileBindingImpl;
import com.ixsavel.pptreader.databinding.ItemLanguageBindingImpl;
import com.ixsavel.pptreader.databinding.ItemNativeHolderBindingImpl;
import com.ixsavel.pptreader.databinding.LayoutFragmentSplashBindingImpl;
import com.ixsavel.pptreader.databinding.LayoutMainTabItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run densely from 1 to 32, and none is 0. SparseIntArray.get returns 0 for a
   * missing key, so 0 can only mean "not a layout of this module". Each code must stay unique and
   * must match exactly one case in the getDataBinder switch.
   */
  private static final int LAYOUT_ACTIVITYBROWSE = 1;

  private static final int LAYOUT_ACTIVITYGUIDE = 2;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 5;

  private static final int LAYOUT_ACTIVITYPERMISSIONSTORAGE = 6;

  private static final int LAYOUT_ACTIVITYPOLICYWEBVIEW = 7;

  private static final int LAYOUT_ACTIVITYREQUESTPERMISSIONONBOARD = 8;

  private static final int LAYOUT_ACTIVITYSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYSLIDESHOW = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYVIEWSLIDE = 12;

  private static final int LAYOUT_DIALOGASKPAGE = 13;

  private static final int LAYOUT_DIALOGBILLING = 14;

  private static final int LAYOUT_DIALOGBOOKMARK = 15;

  private static final int LAYOUT_DIALOGEXITAPP = 16;

  private static final int LAYOUT_DIALOGJUMP = 17;

  private static final int LAYOUT_DIALOGPROGRESS = 18;

  private static final int LAYOUT_DIALOGRATE = 19;

  private static final int LAYOUT_DIALOGSETDEFAULTAPP = 20;

  private static final int LAYOUT_FRAGMENTALLFILE = 21;

  private static final int LAYOUT_FRAGMENTBROWSE = 22;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 23;

  private static final int LAYOUT_FRAGMENTFILE = 24;

  private static final int LAYOUT_FRAGMENTINTRODUCE = 25;

  private static final int LAYOUT_FRAGMENTRECENTFILE = 26;

  private static final int LAYOUT_FRAGMENTSLIDEPAGE = 27;

  private static final int LAYOUT_ITEMFILE = 28;

  private static final int LAYOUT_ITEMLANGUAGE = 29;

  private static final int LAYOUT_ITEMNATIVEHOLDER = 30;

  private static final int LAYOUT_LAYOUTFRAGMENTSPLASH = 31;

  private static final int LAYOUT_LAYOUTMAINTABITEM = 32;

  /**
   * Keyed by R.layout resource id, with the local code as value; the initial capacity of 32 equals
   * the number of entries put below. It holds one entry per layout, because both folder variants
   * of a layout share one resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Filled once when the class is initialized and only read afterwards. An R.layout id left out
    // here makes getDataBinder return null for that layout even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse, LAYOUT_ACTIVITYBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_storage, LAYOUT_ACTIVITYPERMISSIONSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy_webview, LAYOUT_ACTIVITYPOLICYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_permission_onboard, LAYOUT_ACTIVITYREQUESTPERMISSIONONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slideshow, LAYOUT_ACTIVITYSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_slide, LAYOUT_ACTIVITYVIEWSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_page, LAYOUT_DIALOGASKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_billing, LAYOUT_DIALOGBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bookmark, LAYOUT_DIALOGBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jump, LAYOUT_DIALOGJUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate, LAYOUT_DIALOGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_default_app, LAYOUT_DIALOGSETDEFAULTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allfile, LAYOUT_FRAGMENTALLFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse, LAYOUT_FRAGMENTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduce, LAYOUT_FRAGMENTINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_file, LAYOUT_FRAGMENTRECENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_page, LAYOUT_FRAGMENTSLIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_holder, LAYOUT_ITEMNATIVEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_splash, LAYOUT_LAYOUTFRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_tab_item, LAYOUT_LAYOUTMAINTABITEM);
  }

  /**
   * Returns a new binding for one root view, or null when layoutId is not listed in
   * INTERNAL_LAYOUT_ID_LOOKUP. For example, R.layout.fragment_browse gives code 22; a tag of
   * "layout-ar/fragment_browse_0" then yields FragmentBrowseBindingArImpl, while
   * "layout/fragment_browse_0" yields FragmentBrowseBindingImpl. A listed layout whose view has a
   * null tag or an unexpected tag throws an exception instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here, so the whole block is skipped and the method ends by
    // returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the resource folder and layout with an "_0" suffix. It is the
      // only thing that tells the folder variants apart, because they share a resource id.
      final Object tag = view.getTag();
      // A listed layout inflated without a tag is an error here, not a null result, so callers see
      // the failure right away.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 32 has a case, and each case either returns a binding or throws. For
      // a known layout, control therefore never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROWSE: {
          // Single-variant layouts accept only the "layout/" folder tag; the same tag with any
          // other folder prefix is rejected.
          if ("layout/activity_browse_0".equals(tag)) {
            return new ActivityBrowseBindingImpl(component, view);
          }
          // The message carries the received tag, so a wrong folder prefix or layout name shows up
          // in the exception text.
          throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          // activity_language exists in the default folder and in "layout-ar", each with its own
          // binding class. The two tag strings differ, so the order of these checks does not
          // change the result.
          if ("layout-ar/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingArImpl(component, view);
          }
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Same two-variant pattern as activity_language, with the default folder checked first;
        // the result does not depend on that order.
        case  LAYOUT_ACTIVITYPDFVIEWER: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new ActivityPdfViewerBindingImpl(component, view);
          }
          if ("layout-ar/activity_pdf_viewer_0".equals(tag)) {
            return new ActivityPdfViewerBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONSTORAGE: {
          if ("layout/activity_permission_storage_0".equals(tag)) {
            return new ActivityPermissionStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICYWEBVIEW: {
          if ("layout/activity_policy_webview_0".equals(tag)) {
            return new ActivityPolicyWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTPERMISSIONONBOARD: {
          if ("layout/activity_request_permission_onboard_0".equals(tag)) {
            return new ActivityRequestPermissionOnboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_permission_onboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        // activity_slideshow also has a "layout-ar" variant, bound by
        // ActivitySlideshowBindingArImpl.
        case  LAYOUT_ACTIVITYSLIDESHOW: {
          if ("layout/activity_slideshow_0".equals(tag)) {
            return new ActivitySlideshowBindingImpl(component, view);
          }
          if ("layout-ar/activity_slideshow_0".equals(tag)) {
            return new ActivitySlideshowBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slideshow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWSLIDE: {
          if ("layout/activity_view_slide_0".equals(tag)) {
            return new ActivityViewSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_slide is invalid. Received: " + tag);
        }
        // The dialog layouts from here down to dialog_set_default_app each have a single
        // default-folder variant.
        case  LAYOUT_DIALOGASKPAGE: {
          if ("layout/dialog_ask_page_0".equals(tag)) {
            return new DialogAskPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ask_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBILLING: {
          if ("layout/dialog_billing_0".equals(tag)) {
            return new DialogBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOOKMARK: {
          if ("layout/dialog_bookmark_0".equals(tag)) {
            return new DialogBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITAPP: {
          if ("layout/dialog_exit_app_0".equals(tag)) {
            return new DialogExitAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJUMP: {
          if ("layout/dialog_jump_0".equals(tag)) {
            return new DialogJumpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_jump is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATE: {
          if ("layout/dialog_rate_0".equals(tag)) {
            return new DialogRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETDEFAULTAPP: {
          if ("layout/dialog_set_default_app_0".equals(tag)) {
            return new DialogSetDefaultAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_default_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLFILE: {
          if ("layout/fragment_allfile_0".equals(tag)) {
            return new FragmentAllfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_allfile is invalid. Received: " + tag);
        }
        // fragment_browse is the only fragment layout here with a "layout-ar" variant; the other
        // fragments accept only "layout/" tags.
        case  LAYOUT_FRAGMENTBROWSE: {
          if ("layout/fragment_browse_0".equals(tag)) {
            return new FragmentBrowseBindingImpl(component, view);
          }
          if ("layout-ar/fragment_browse_0".equals(tag)) {
            return new FragmentBrowseBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITE: {
          if ("layout/fragment_favourite_0".equals(tag)) {
            return new FragmentFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILE: {
          if ("layout/fragment_file_0".equals(tag)) {
            return new FragmentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRODUCE: {
          if ("layout/fragment_introduce_0".equals(tag)) {
            return new FragmentIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTFILE: {
          if ("layout/fragment_recent_file_0".equals(tag)) {
            return new FragmentRecentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDEPAGE: {
          if ("layout/fragment_slide_page_0".equals(tag)) {
            return new FragmentSlidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slide_page is invalid. Received: " + tag);
        }
        // Item layouts follow the single-variant pattern: one accepted tag, otherwise
        // IllegalArgumentException.
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEHOLDER: {
          if ("layout/item_native_holder_0".equals(tag)) {
            return new ItemNativeHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTSPLASH: {
          if ("layout/layout_fragment_splash_0".equals(tag)) {
            return new LayoutFragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_splash is invalid. Received: " + tag);
        }
        // The last local code, 32, which matches the final entry of INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_LAYOUTMAINTABITEM: {
          if ("layout/layout_main_tab_item_0".equals(tag)) {
            return new LayoutMainTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_tab_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in this module's table.
    return null;
  }

  /**
   * Multi-root overload. A null or empty array returns null. For a listed layout it reads only the
   * first view's tag and throws if that tag is null, then returns null in every case, because no
   * layout here maps to a binding built from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to an R.layout id, returning 0 when the tag is null or
   * unknown. For example, "layout-ar/activity_slideshow_0" and "layout/activity_slideshow_0" both
   * return R.layout.activity_slideshow.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map value is a boxed Integer. Testing it for null before unboxing turns a missing tag
    // into 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Only id 0 is present, giving "_all"; SparseArray.get
   * returns null for any other id, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list with two new mapper instances on each call: the library's base-adapters
   * mapper and the one in com.common.control. The list capacity of 2 matches the number of entries
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.control.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so its table is built when the class is first used (by a convertBrIdToString
   * call) rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry; it is named "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds 36 tag-to-resource-id entries: one default-folder tag for each of the 32 layouts, plus
   * four "layout-ar" tags for activity_language, activity_pdf_viewer, activity_slideshow and
   * fragment_browse. The initial capacity of 36 equals that count. Like InnerBrLookup, it is
   * initialized on first access, through getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      sKeys.put("layout/activity_browse_0", com.ixsavel.pptreader.R.layout.activity_browse);
      sKeys.put("layout/activity_guide_0", com.ixsavel.pptreader.R.layout.activity_guide);
      // Both folder tags for activity_language map to the same resource id. The choice between
      // variants is made only in getDataBinder, never here.
      sKeys.put("layout-ar/activity_language_0", com.ixsavel.pptreader.R.layout.activity_language);
      sKeys.put("layout/activity_language_0", com.ixsavel.pptreader.R.layout.activity_language);
      sKeys.put("layout/activity_main_0", com.ixsavel.pptreader.R.layout.activity_main);
      sKeys.put("layout/activity_pdf_viewer_0", com.ixsavel.pptreader.R.layout.activity_pdf_viewer);
      sKeys.put("layout-ar/activity_pdf_viewer_0", com.ixsavel.pptreader.R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_permission_storage_0", com.ixsavel.pptreader.R.layout.activity_permission_storage);
      sKeys.put("layout/activity_policy_webview_0", com.ixsavel.pptreader.R.layout.activity_policy_webview);
      sKeys.put("layout/activity_request_permission_onboard_0", com.ixsavel.pptreader.R.layout.activity_request_permission_onboard);
      sKeys.put("layout/activity_settings_0", com.ixsavel.pptreader.R.layout.activity_settings);
      sKeys.put("layout/activity_slideshow_0", com.ixsavel.pptreader.R.layout.activity_slideshow);
      sKeys.put("layout-ar/activity_slideshow_0", com.ixsavel.pptreader.R.layout.activity_slideshow);
      sKeys.put("layout/activity_splash_0", com.ixsavel.pptreader.R.layout.activity_splash);
      sKeys.put("layout/activity_view_slide_0", com.ixsavel.pptreader.R.layout.activity_view_slide);
      sKeys.put("layout/dialog_ask_page_0", com.ixsavel.pptreader.R.layout.dialog_ask_page);
      sKeys.put("layout/dialog_billing_0", com.ixsavel.pptreader.R.layout.dialog_billing);
      sKeys.put("layout/dialog_bookmark_0", com.ixsavel.pptreader.R.layout.dialog_bookmark);
      sKeys.put("layout/dialog_exit_app_0", com.ixsavel.pptreader.R.layout.dialog_exit_app);
      sKeys.put("layout/dialog_jump_0", com.ixsavel.pptreader.R.layout.dialog_jump);
      sKeys.put("layout/dialog_progress_0", com.ixsavel.pptreader.R.layout.dialog_progress);
      sKeys.put("layout/dialog_rate_0", com.ixsavel.pptreader.R.layout.dialog_rate);
      sKeys.put("layout/dialog_set_default_app_0", com.ixsavel.pptreader.R.layout.dialog_set_default_app);
      sKeys.put("layout/fragment_allfile_0", com.ixsavel.pptreader.R.layout.fragment_allfile);
      // The default and "-ar" tags for fragment_browse both resolve to R.layout.fragment_browse,
      // which is code 22 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_browse_0", com.ixsavel.pptreader.R.layout.fragment_browse);
      sKeys.put("layout-ar/fragment_browse_0", com.ixsavel.pptreader.R.layout.fragment_browse);
      sKeys.put("layout/fragment_favourite_0", com.ixsavel.pptreader.R.layout.fragment_favourite);
      sKeys.put("layout/fragment_file_0", com.ixsavel.pptreader.R.layout.fragment_file);
      sKeys.put("layout/fragment_introduce_0", com.ixsavel.pptreader.R.layout.fragment_introduce);
      sKeys.put("layout/fragment_recent_file_0", com.ixsavel.pptreader.R.layout.fragment_recent_file);
      sKeys.put("layout/fragment_slide_page_0", com.ixsavel.pptreader.R.layout.fragment_slide_page);
      sKeys.put("layout/item_file_0", com.ixsavel.pptreader.R.layout.item_file);
      sKeys.put("layout/item_language_0", com.ixsavel.pptreader.R.layout.item_language);
      sKeys.put("layout/item_native_holder_0", com.ixsavel.pptreader.R.layout.item_native_holder);
      sKeys.put("layout/layout_fragment_splash_0", com.ixsavel.pptreader.R.layout.layout_fragment_splash);
      // The final entry; each tag string in this table must match, character for character, the
      // string compared in its getDataBinder case.
      sKeys.put("layout/layout_main_tab_item_0", com.ixsavel.pptreader.R.layout.layout_main_tab_item);
    }
  }
}
