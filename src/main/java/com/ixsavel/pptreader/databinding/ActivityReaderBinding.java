/*
 * Binds the views of the activity_reader layout to typed final fields so callers can reach each
 * one without repeated lookups. The two inflate overloads build the view tree from that layout and
 * pass its root to bind. bind searches for each id in a fixed order and calls the private
 * constructor, which stores every reference, only after all required views are found. If a
 * required view is absent, bind stops at the first missing one and throws a NullPointerException
 * naming its resource, while imgBookMarkTool and ivIntroAddBm may be left null. getRoot hands back
 * the same LinearLayout that was passed to bind.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavel.pptreader.R;
import com.wxiwei.office.wp.scroll.ScrollBarView;

public final class ActivityReaderBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so a layout whose top
   * element is another class fails there with a ClassCastException rather than at a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields marked NonNull are set from lookups that bind checks, and bind refuses to build a
   * binding when any of them returns null. All fields are final and never reassigned after
   * construction.
   */
  @NonNull
  public final ImageView btBookmark;

  @NonNull
  public final LinearLayoutCompat btFavourite;

  @NonNull
  public final LinearLayoutCompat btJump;

  @NonNull
  public final LinearLayoutCompat btMode;

  @NonNull
  public final ImageView btPrint;

  @NonNull
  public final ImageView btShare;

  @NonNull
  public final ConstraintLayout btSlideShow;

  @NonNull
  public final LinearLayoutCompat btSwipe;

  @NonNull
  public final ImageView btView;

  @NonNull
  public final ConstraintLayout ctRead;

  @NonNull
  public final ConstraintLayout ctTooltip;

  @NonNull
  public final ConstraintLayout ctView;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final FrameLayout frDoc;

  @NonNull
  public final ConstraintLayout frPageCount;

  @NonNull
  public final FrameLayout frSlide;

  @NonNull
  public final ImageView imgBookMark;

  /**
   * Nullable because bind stores whatever its lookup returns without a check, so code using this
   * view must test for null before calling into it.
   */
  @Nullable
  public final ImageView imgBookMarkTool;

  @NonNull
  public final ImageView imgContentBookMark;

  @NonNull
  public final ImageView imgContentToolsBm;

  /**
   * Typed as plain View, so bind accepts any view class with id img_intro, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View imgIntro;

  @NonNull
  public final ImageView imgIntroSlideShow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivFavorite2;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Filled by an unchecked lookup like imgBookMarkTool, so a null here is expected and does not
   * stop the binding from being built.
   */
  @Nullable
  public final ImageView ivIntroAddBm;

  @NonNull
  public final ImageView ivIntroAddBmTitle;

  @NonNull
  public final AppCompatImageView ivJump;

  @NonNull
  public final AppCompatImageView ivNightMode;

  @NonNull
  public final AppCompatImageView ivSwipe;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final LinearLayout llBottomPdf;

  @NonNull
  public final LinearLayoutCompat llOption;

  @NonNull
  public final RecyclerView rvSlide;

  /**
   * Holds a ScrollBarView from the com.wxiwei.office.wp.scroll package. The element with id
   * scrollView must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollBarView scrollView;

  @NonNull
  public final AppCompatTextView tvFavourite;

  @NonNull
  public final AppCompatTextView tvJump;

  @NonNull
  public final AppCompatTextView tvMode;

  @NonNull
  public final TextView tvOkAddBm;

  @NonNull
  public final TextView tvOkBookMark;

  @NonNull
  public final TextView tvOkIntroSlideShow;

  @NonNull
  public final TextView tvOkToolBm;

  @NonNull
  public final AppCompatTextView tvPage;

  @NonNull
  public final TextView tvScrollPage;

  @NonNull
  public final AppCompatTextView tvSlide;

  @NonNull
  public final AppCompatTextView tvSwipe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAddBm;

  @NonNull
  public final TextView tvTitleBookMark;

  @NonNull
  public final TextView tvTitleContentToolBm;

  @NonNull
  public final TextView tvTitleSlideShow;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvZoom;

  @NonNull
  public final LinearLayoutCompat wrapBookMark;

  /**
   * Typed as View like imgIntro and wrapIntroImage, yet it still goes through the required null
   * check, so it is never null in a built binding.
   */
  @NonNull
  public final View wrapImgBookMarkTool;

  @NonNull
  public final ConstraintLayout wrapIntroBookMark;

  @NonNull
  public final View wrapIntroImage;

  @NonNull
  public final ConstraintLayout wrapIntroMirro;

  @NonNull
  public final ConstraintLayout wrapIntroSlideShow;

  @NonNull
  public final ConstraintLayout wrapIntroToolsBm;

  @NonNull
  public final LinearLayoutCompat wrapMirror;

  @NonNull
  public final LinearLayoutCompat wrapShare;

  @NonNull
  public final LinearLayoutCompat wrapSlideShow;

  /**
   * Private, so only bind creates instances, after it has checked every required view. Arguments
   * are positional and many share a type, so two swapped TextViews would still compile. Adding a
   * view means adding the field, the parameter, the assignment and the argument in bind, all in
   * matching order.
   */
  private ActivityReaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBookmark,
      @NonNull LinearLayoutCompat btFavourite, @NonNull LinearLayoutCompat btJump,
      @NonNull LinearLayoutCompat btMode, @NonNull ImageView btPrint, @NonNull ImageView btShare,
      @NonNull ConstraintLayout btSlideShow, @NonNull LinearLayoutCompat btSwipe,
      @NonNull ImageView btView, @NonNull ConstraintLayout ctRead,
      @NonNull ConstraintLayout ctTooltip, @NonNull ConstraintLayout ctView,
      @NonNull FrameLayout frAd, @NonNull FrameLayout frDoc,
      @NonNull ConstraintLayout frPageCount, @NonNull FrameLayout frSlide,
      @NonNull ImageView imgBookMark, @Nullable ImageView imgBookMarkTool,
      @NonNull ImageView imgContentBookMark, @NonNull ImageView imgContentToolsBm,
      @NonNull View imgIntro, @NonNull ImageView imgIntroSlideShow, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivFavorite2,
      @NonNull AppCompatImageView ivIcon, @Nullable ImageView ivIntroAddBm,
      @NonNull ImageView ivIntroAddBmTitle, @NonNull AppCompatImageView ivJump,
      @NonNull AppCompatImageView ivNightMode, @NonNull AppCompatImageView ivSwipe,
      @NonNull ConstraintLayout layoutToolbar, @NonNull LinearLayout llBottomPdf,
      @NonNull LinearLayoutCompat llOption, @NonNull RecyclerView rvSlide,
      @NonNull ScrollBarView scrollView, @NonNull AppCompatTextView tvFavourite,
      @NonNull AppCompatTextView tvJump, @NonNull AppCompatTextView tvMode,
      @NonNull TextView tvOkAddBm, @NonNull TextView tvOkBookMark,
      @NonNull TextView tvOkIntroSlideShow, @NonNull TextView tvOkToolBm,
      @NonNull AppCompatTextView tvPage, @NonNull TextView tvScrollPage,
      @NonNull AppCompatTextView tvSlide, @NonNull AppCompatTextView tvSwipe,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleAddBm,
      @NonNull TextView tvTitleBookMark, @NonNull TextView tvTitleContentToolBm,
      @NonNull TextView tvTitleSlideShow, @NonNull TextView tvView, @NonNull TextView tvZoom,
      @NonNull LinearLayoutCompat wrapBookMark, @NonNull View wrapImgBookMarkTool,
      @NonNull ConstraintLayout wrapIntroBookMark, @NonNull View wrapIntroImage,
      @NonNull ConstraintLayout wrapIntroMirro, @NonNull ConstraintLayout wrapIntroSlideShow,
      @NonNull ConstraintLayout wrapIntroToolsBm, @NonNull LinearLayoutCompat wrapMirror,
      @NonNull LinearLayoutCompat wrapShare, @NonNull LinearLayoutCompat wrapSlideShow) {
    // The assignments copy references only and check or change no view, so the NonNull guarantees
    // rest entirely on the checks in bind.
    this.rootView = rootView;
    this.btBookmark = btBookmark;
    this.btFavourite = btFavourite;
    this.btJump = btJump;
    this.btMode = btMode;
    this.btPrint = btPrint;
    this.btShare = btShare;
    this.btSlideShow = btSlideShow;
    this.btSwipe = btSwipe;
    this.btView = btView;
    this.ctRead = ctRead;
    this.ctTooltip = ctTooltip;
    this.ctView = ctView;
    this.frAd = frAd;
    this.frDoc = frDoc;
    this.frPageCount = frPageCount;
    this.frSlide = frSlide;
    this.imgBookMark = imgBookMark;
    // May be null, passed straight from the unchecked lookup in bind.
    this.imgBookMarkTool = imgBookMarkTool;
    this.imgContentBookMark = imgContentBookMark;
    this.imgContentToolsBm = imgContentToolsBm;
    this.imgIntro = imgIntro;
    this.imgIntroSlideShow = imgIntroSlideShow;
    this.ivBack = ivBack;
    this.ivFavorite = ivFavorite;
    this.ivFavorite2 = ivFavorite2;
    this.ivIcon = ivIcon;
    // Second nullable reference, stored unchecked in the same way as imgBookMarkTool.
    this.ivIntroAddBm = ivIntroAddBm;
    this.ivIntroAddBmTitle = ivIntroAddBmTitle;
    this.ivJump = ivJump;
    this.ivNightMode = ivNightMode;
    this.ivSwipe = ivSwipe;
    this.layoutToolbar = layoutToolbar;
    this.llBottomPdf = llBottomPdf;
    this.llOption = llOption;
    this.rvSlide = rvSlide;
    this.scrollView = scrollView;
    this.tvFavourite = tvFavourite;
    this.tvJump = tvJump;
    this.tvMode = tvMode;
    this.tvOkAddBm = tvOkAddBm;
    this.tvOkBookMark = tvOkBookMark;
    this.tvOkIntroSlideShow = tvOkIntroSlideShow;
    this.tvOkToolBm = tvOkToolBm;
    this.tvPage = tvPage;
    this.tvScrollPage = tvScrollPage;
    this.tvSlide = tvSlide;
    this.tvSwipe = tvSwipe;
    this.tvTitle = tvTitle;
    this.tvTitleAddBm = tvTitleAddBm;
    this.tvTitleBookMark = tvTitleBookMark;
    this.tvTitleContentToolBm = tvTitleContentToolBm;
    this.tvTitleSlideShow = tvTitleSlideShow;
    this.tvView = tvView;
    this.tvZoom = tvZoom;
    this.wrapBookMark = wrapBookMark;
    this.wrapImgBookMarkTool = wrapImgBookMarkTool;
    this.wrapIntroBookMark = wrapIntroBookMark;
    this.wrapIntroImage = wrapIntroImage;
    this.wrapIntroMirro = wrapIntroMirro;
    this.wrapIntroSlideShow = wrapIntroSlideShow;
    this.wrapIntroToolsBm = wrapIntroToolsBm;
    this.wrapMirror = wrapMirror;
    this.wrapShare = wrapShare;
    this.wrapSlideShow = wrapSlideShow;
  }

  /**
   * Returns the same LinearLayout given to bind on every call and creates no new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a standalone tree. With no parent, LayoutInflater cannot build layout params for the
   * root, so the root's layout_width and layout_height attributes are not applied until it is
   * added to a parent.
   */
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, LayoutInflater uses it to build layout params for the root even though
   * attach is false. If attachToParent is true the parent must be non-null, or parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case and attaches by hand below. When
    // LayoutInflater attaches by itself it returns the parent rather than the inflated root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.activity_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView and their descendants, not rootView
   * itself. Each generic result is cast to the declared local type at its assignment, so a view
   * whose class doesn't match throws ClassCastException. Required lookups run in a fixed order,
   * and the first null ends the search.
   */
  @NonNull
  public static ActivityReaderBinding bind(@NonNull View rootView) {
    // Holds the id of the current required lookup, so that after a break the error message names
    // the view that was not found.
    int id;
    // Labeled block used as a forward jump. Every null check breaks to the code after the block
    // and skips the constructor call.
    missingId: {
      // id is set before each search. For example, if bt_favourite is absent, id still holds
      // R.id.bt_favourite when the break reaches the error path.
      id = R.id.bt_bookmark;
      ImageView btBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btBookmark == null) {
        break missingId;
      }

      id = R.id.bt_favourite;
      LinearLayoutCompat btFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btFavourite == null) {
        break missingId;
      }

      id = R.id.bt_jump;
      LinearLayoutCompat btJump = ViewBindings.findChildViewById(rootView, id);
      if (btJump == null) {
        break missingId;
      }

      id = R.id.bt_mode;
      LinearLayoutCompat btMode = ViewBindings.findChildViewById(rootView, id);
      if (btMode == null) {
        break missingId;
      }

      id = R.id.bt_print;
      ImageView btPrint = ViewBindings.findChildViewById(rootView, id);
      if (btPrint == null) {
        break missingId;
      }

      id = R.id.bt_share;
      ImageView btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      // Stored as ConstraintLayout, unlike the ImageView and LinearLayoutCompat types of the
      // lookups around it, so the layout's bt_slide_show element must be of that class.
      id = R.id.bt_slide_show;
      ConstraintLayout btSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (btSlideShow == null) {
        break missingId;
      }

      id = R.id.bt_swipe;
      LinearLayoutCompat btSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btSwipe == null) {
        break missingId;
      }

      id = R.id.bt_view;
      ImageView btView = ViewBindings.findChildViewById(rootView, id);
      if (btView == null) {
        break missingId;
      }

      id = R.id.ct_read;
      ConstraintLayout ctRead = ViewBindings.findChildViewById(rootView, id);
      if (ctRead == null) {
        break missingId;
      }

      id = R.id.ct_tooltip;
      ConstraintLayout ctTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ctTooltip == null) {
        break missingId;
      }

      id = R.id.ct_view;
      ConstraintLayout ctView = ViewBindings.findChildViewById(rootView, id);
      if (ctView == null) {
        break missingId;
      }

      id = R.id.fr_ad;
      FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
      if (frAd == null) {
        break missingId;
      }

      id = R.id.fr_doc;
      FrameLayout frDoc = ViewBindings.findChildViewById(rootView, id);
      if (frDoc == null) {
        break missingId;
      }

      id = R.id.fr_page_count;
      ConstraintLayout frPageCount = ViewBindings.findChildViewById(rootView, id);
      if (frPageCount == null) {
        break missingId;
      }

      id = R.id.fr_slide;
      FrameLayout frSlide = ViewBindings.findChildViewById(rootView, id);
      if (frSlide == null) {
        break missingId;
      }

      id = R.id.img_book_mark;
      ImageView imgBookMark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookMark == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      ImageView imgBookMarkTool = ViewBindings.findChildViewById(rootView, R.id.img_book_mark_tool);

      // The optional lookup above neither sets id nor breaks. A missing img_book_mark_tool leaves
      // imgBookMarkTool null, and the sequence carries on here.
      id = R.id.img_content_book_mark;
      ImageView imgContentBookMark = ViewBindings.findChildViewById(rootView, id);
      if (imgContentBookMark == null) {
        break missingId;
      }

      id = R.id.img_content_tools_bm;
      ImageView imgContentToolsBm = ViewBindings.findChildViewById(rootView, id);
      if (imgContentToolsBm == null) {
        break missingId;
      }

      // Declared as View, so any element with this id satisfies the lookup, and only its absence
      // breaks.
      id = R.id.img_intro;
      View imgIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgIntro == null) {
        break missingId;
      }

      id = R.id.img_intro_slide_show;
      ImageView imgIntroSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (imgIntroSlideShow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_favorite2;
      AppCompatImageView ivFavorite2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite2 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      ImageView ivIntroAddBm = ViewBindings.findChildViewById(rootView, R.id.iv_intro_add_bm);

      // Resumes the checked sequence after the unchecked iv_intro_add_bm lookup, which, like the
      // earlier optional one, cannot trigger the error.
      id = R.id.iv_intro_add_bm_title;
      ImageView ivIntroAddBmTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroAddBmTitle == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      AppCompatImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.iv_night_mode;
      AppCompatImageView ivNightMode = ViewBindings.findChildViewById(rootView, id);
      if (ivNightMode == null) {
        break missingId;
      }

      id = R.id.iv_swipe;
      AppCompatImageView ivSwipe = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipe == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.ll_bottom_pdf;
      LinearLayout llBottomPdf = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPdf == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayoutCompat llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.rvSlide;
      RecyclerView rvSlide = ViewBindings.findChildViewById(rootView, id);
      if (rvSlide == null) {
        break missingId;
      }

      // The layout element must be the library ScrollBarView class for the cast at this assignment
      // to succeed.
      id = R.id.scrollView;
      ScrollBarView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_favourite;
      AppCompatTextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourite == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      AppCompatTextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      AppCompatTextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_ok_add_bm;
      TextView tvOkAddBm = ViewBindings.findChildViewById(rootView, id);
      if (tvOkAddBm == null) {
        break missingId;
      }

      id = R.id.tv_ok_book_mark;
      TextView tvOkBookMark = ViewBindings.findChildViewById(rootView, id);
      if (tvOkBookMark == null) {
        break missingId;
      }

      id = R.id.tv_ok_intro_slide_show;
      TextView tvOkIntroSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (tvOkIntroSlideShow == null) {
        break missingId;
      }

      id = R.id.tv_ok_tool_bm;
      TextView tvOkToolBm = ViewBindings.findChildViewById(rootView, id);
      if (tvOkToolBm == null) {
        break missingId;
      }

      id = R.id.tv_page;
      AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvScrollPage;
      TextView tvScrollPage = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollPage == null) {
        break missingId;
      }

      id = R.id.tv_slide;
      AppCompatTextView tvSlide = ViewBindings.findChildViewById(rootView, id);
      if (tvSlide == null) {
        break missingId;
      }

      id = R.id.tv_swipe;
      AppCompatTextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_add_bm;
      TextView tvTitleAddBm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddBm == null) {
        break missingId;
      }

      id = R.id.tv_title_book_mark;
      TextView tvTitleBookMark = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookMark == null) {
        break missingId;
      }

      id = R.id.tv_title_content_tool_bm;
      TextView tvTitleContentToolBm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContentToolBm == null) {
        break missingId;
      }

      id = R.id.tv_title_slide_show;
      TextView tvTitleSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSlideShow == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tvZoom;
      TextView tvZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvZoom == null) {
        break missingId;
      }

      id = R.id.wrap_book_mark;
      LinearLayoutCompat wrapBookMark = ViewBindings.findChildViewById(rootView, id);
      if (wrapBookMark == null) {
        break missingId;
      }

      id = R.id.wrap_img_book_mark_tool;
      View wrapImgBookMarkTool = ViewBindings.findChildViewById(rootView, id);
      if (wrapImgBookMarkTool == null) {
        break missingId;
      }

      id = R.id.wrap_intro_book_mark;
      ConstraintLayout wrapIntroBookMark = ViewBindings.findChildViewById(rootView, id);
      if (wrapIntroBookMark == null) {
        break missingId;
      }

      id = R.id.wrap_intro_image;
      View wrapIntroImage = ViewBindings.findChildViewById(rootView, id);
      if (wrapIntroImage == null) {
        break missingId;
      }

      id = R.id.wrap_intro_mirro;
      ConstraintLayout wrapIntroMirro = ViewBindings.findChildViewById(rootView, id);
      if (wrapIntroMirro == null) {
        break missingId;
      }

      id = R.id.wrap_intro_slide_show;
      ConstraintLayout wrapIntroSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (wrapIntroSlideShow == null) {
        break missingId;
      }

      id = R.id.wrap_intro_tools_bm;
      ConstraintLayout wrapIntroToolsBm = ViewBindings.findChildViewById(rootView, id);
      if (wrapIntroToolsBm == null) {
        break missingId;
      }

      id = R.id.wrap_mirror;
      LinearLayoutCompat wrapMirror = ViewBindings.findChildViewById(rootView, id);
      if (wrapMirror == null) {
        break missingId;
      }

      id = R.id.wrap_share;
      LinearLayoutCompat wrapShare = ViewBindings.findChildViewById(rootView, id);
      if (wrapShare == null) {
        break missingId;
      }

      // Last required lookup. Passing it means every required view, from bt_bookmark onward, was
      // found.
      id = R.id.wrap_slide_show;
      LinearLayoutCompat wrapSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (wrapSlideShow == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds. A layout that has both
      // a wrong root type and a missing view therefore reports the missing view first.
      return new ActivityReaderBinding((LinearLayout) rootView, btBookmark, btFavourite, btJump,
          btMode, btPrint, btShare, btSlideShow, btSwipe, btView, ctRead, ctTooltip, ctView, frAd,
          frDoc, frPageCount, frSlide, imgBookMark, imgBookMarkTool, imgContentBookMark,
          imgContentToolsBm, imgIntro, imgIntroSlideShow, ivBack, ivFavorite, ivFavorite2, ivIcon,
          ivIntroAddBm, ivIntroAddBmTitle, ivJump, ivNightMode, ivSwipe, layoutToolbar,
          llBottomPdf, llOption, rvSlide, scrollView, tvFavourite, tvJump, tvMode, tvOkAddBm,
          tvOkBookMark, tvOkIntroSlideShow, tvOkToolBm, tvPage, tvScrollPage, tvSlide, tvSwipe,
          tvTitle, tvTitleAddBm, tvTitleBookMark, tvTitleContentToolBm, tvTitleSlideShow, tvView,
          tvZoom, wrapBookMark, wrapImgBookMarkTool, wrapIntroBookMark, wrapIntroImage,
          wrapIntroMirro, wrapIntroSlideShow, wrapIntroToolsBm, wrapMirror, wrapShare,
          wrapSlideShow);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/bt_jump, and throws
    // Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no caller can hold an instance with a null
    // required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
