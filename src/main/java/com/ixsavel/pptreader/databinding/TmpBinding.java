/*
 * Wraps the views of the R.layout.tmp layout in one object with a typed, final field per view, so
 * callers reach each view without looking it up themselves. The two inflate methods build the view
 * tree and then pass it to bind. bind looks up every view by id in a fixed order, and if one is
 * absent it stops and throws a NullPointerException that names that id. Once bind has built the
 * object, its fields never change. The root ConstraintLayout is stored twice: once as the private
 * root returned by getRoot, and once as the public ctRead field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavel.pptreader.R;
import com.wxiwei.office.wp.scroll.ScrollBarView;

/**
 * Implements ViewBinding so callers can hand the layout's root to places that take any binding,
 * such as setContentView(binding.getRoot()). The only way to get an instance is through the static
 * inflate or bind methods, because the constructor is private.
 */
public final class TmpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. This is the same object as ctRead, since
   * bind passes the cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ConstraintLayout ctIntroAddBm;

  @NonNull
  public final ConstraintLayout ctIntroPageBm;

  /**
   * The layout's root itself, not a child found by id. It therefore can never be reported missing,
   * and it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout ctRead;

  @NonNull
  public final ConstraintLayout ctTooltip;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final FrameLayout frDoc;

  @NonNull
  public final ConstraintLayout frPageCount;

  @NonNull
  public final FrameLayout frSlide;

  @NonNull
  public final CardView imgIntro;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivFavorite2;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivIntroAddBm;

  @NonNull
  public final ImageView ivIntroAddBmTitle;

  @NonNull
  public final ImageView ivIntroTitle;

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
   * Typed as ScrollBarView from the com.wxiwei.office.wp.scroll package, so the layout must
   * declare that exact class, or a subclass, under this id.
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
  public final TextView tvOkBmPage;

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
  public final TextView tvTitlePageBm;

  @NonNull
  public final TextView tvZoom;

  @NonNull
  public final LinearLayoutCompat wrapBookMark;

  @NonNull
  public final LinearLayoutCompat wrapMirror;

  @NonNull
  public final LinearLayoutCompat wrapShare;

  @NonNull
  public final LinearLayoutCompat wrapSlideShow;

  /**
   * Parameters are positional, and many neighbours share a type, such as the runs of
   * LinearLayoutCompat and AppCompatTextView. Swapping two of them still compiles but binds the
   * wrong views, so the argument order in bind must match this list exactly.
   */
  private TmpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btBookmark,
      @NonNull LinearLayoutCompat btFavourite, @NonNull LinearLayoutCompat btJump,
      @NonNull LinearLayoutCompat btMode, @NonNull ImageView btPrint, @NonNull ImageView btShare,
      @NonNull ConstraintLayout btSlideShow, @NonNull LinearLayoutCompat btSwipe,
      @NonNull ConstraintLayout ctIntroAddBm, @NonNull ConstraintLayout ctIntroPageBm,
      @NonNull ConstraintLayout ctRead, @NonNull ConstraintLayout ctTooltip,
      @NonNull FrameLayout frAd, @NonNull FrameLayout frDoc,
      @NonNull ConstraintLayout frPageCount, @NonNull FrameLayout frSlide,
      @NonNull CardView imgIntro, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivFavorite2,
      @NonNull AppCompatImageView ivIcon, @NonNull ImageView ivIntro,
      @NonNull ImageView ivIntroAddBm, @NonNull ImageView ivIntroAddBmTitle,
      @NonNull ImageView ivIntroTitle, @NonNull AppCompatImageView ivJump,
      @NonNull AppCompatImageView ivNightMode, @NonNull AppCompatImageView ivSwipe,
      @NonNull ConstraintLayout layoutToolbar, @NonNull LinearLayout llBottomPdf,
      @NonNull LinearLayoutCompat llOption, @NonNull RecyclerView rvSlide,
      @NonNull ScrollBarView scrollView, @NonNull AppCompatTextView tvFavourite,
      @NonNull AppCompatTextView tvJump, @NonNull AppCompatTextView tvMode,
      @NonNull TextView tvOkAddBm, @NonNull TextView tvOkBmPage, @NonNull AppCompatTextView tvPage,
      @NonNull TextView tvScrollPage, @NonNull AppCompatTextView tvSlide,
      @NonNull AppCompatTextView tvSwipe, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleAddBm, @NonNull TextView tvTitlePageBm, @NonNull TextView tvZoom,
      @NonNull LinearLayoutCompat wrapBookMark, @NonNull LinearLayoutCompat wrapMirror,
      @NonNull LinearLayoutCompat wrapShare, @NonNull LinearLayoutCompat wrapSlideShow) {
    // Every field is final, so each one is assigned exactly once, here, and none can be null once
    // bind has returned.
    this.rootView = rootView;
    this.btBookmark = btBookmark;
    this.btFavourite = btFavourite;
    this.btJump = btJump;
    this.btMode = btMode;
    this.btPrint = btPrint;
    this.btShare = btShare;
    this.btSlideShow = btSlideShow;
    this.btSwipe = btSwipe;
    this.ctIntroAddBm = ctIntroAddBm;
    this.ctIntroPageBm = ctIntroPageBm;
    this.ctRead = ctRead;
    this.ctTooltip = ctTooltip;
    this.frAd = frAd;
    this.frDoc = frDoc;
    this.frPageCount = frPageCount;
    this.frSlide = frSlide;
    this.imgIntro = imgIntro;
    this.ivBack = ivBack;
    this.ivFavorite = ivFavorite;
    this.ivFavorite2 = ivFavorite2;
    this.ivIcon = ivIcon;
    this.ivIntro = ivIntro;
    this.ivIntroAddBm = ivIntroAddBm;
    this.ivIntroAddBmTitle = ivIntroAddBmTitle;
    this.ivIntroTitle = ivIntroTitle;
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
    this.tvOkBmPage = tvOkBmPage;
    this.tvPage = tvPage;
    this.tvScrollPage = tvScrollPage;
    this.tvSlide = tvSlide;
    this.tvSwipe = tvSwipe;
    this.tvTitle = tvTitle;
    this.tvTitleAddBm = tvTitleAddBm;
    this.tvTitlePageBm = tvTitlePageBm;
    this.tvZoom = tvZoom;
    this.wrapBookMark = wrapBookMark;
    this.wrapMirror = wrapMirror;
    this.wrapShare = wrapShare;
    this.wrapSlideShow = wrapSlideShow;
  }

  /**
   * The covariant return type lets callers use ConstraintLayout methods on the root without
   * casting it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes have no parent to resolve against,
   * so LayoutInflater drops them. Use the three-argument form when the result will be placed
   * inside a known container.
   */
  @NonNull
  public static TmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView. When it is false, parent only supplies layout parameters, and the caller is
   * responsible for adding the view.
   */
  @NonNull
  public static TmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot always false, so the returned View is the layout's own root
    // rather than the parent. bind needs exactly that root, since it casts it to ConstraintLayout
    // and searches beneath it.
    View root = inflater.inflate(R.layout.tmp, parent, false);
    if (attachToParent) {
      // Adding the view manually after inflating has the same effect as attachToRoot true, but
      // keeps root pointing at the layout's root instead of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of the tmp layout, a ConstraintLayout containing every
   * id looked up below. If a child is missing, the result is a NullPointerException. If the root
   * is not a ConstraintLayout, or a view has an unexpected class, the result is a
   * ClassCastException, but only if no earlier lookup has already failed.
   */
  @NonNull
  public static TmpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A labeled block stands in for a chain of early returns. Each failed lookup breaks out of the
    // block with id still holding the id that was just searched, so only the first missing view in
    // this order is reported. If the block runs to the end, it returns and never falls through to
    // the throw.
    missingId: {
      id = R.id.bt_bookmark;
      // findChildViewById searches the descendants of rootView for the id. Its generic result is
      // checked against the declared type on assignment, so, for example, a TextView carrying
      // bt_bookmark would fail here with a ClassCastException rather than later.
      ImageView btBookmark = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has this id. Example: if bt_favourite is missing, id is
      // left set to R.id.bt_favourite and the message names that id.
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

      id = R.id.ct_intro_add_bm;
      ConstraintLayout ctIntroAddBm = ViewBindings.findChildViewById(rootView, id);
      if (ctIntroAddBm == null) {
        break missingId;
      }

      id = R.id.ct_intro_page_bm;
      ConstraintLayout ctIntroPageBm = ViewBindings.findChildViewById(rootView, id);
      if (ctIntroPageBm == null) {
        break missingId;
      }

      // Not a lookup, so id is not updated here. This cast runs only after the ten lookups above
      // have succeeded, so a non-ConstraintLayout root is reported here only when those children
      // exist.
      ConstraintLayout ctRead = (ConstraintLayout) rootView;

      id = R.id.ct_tooltip;
      ConstraintLayout ctTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ctTooltip == null) {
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

      id = R.id.img_intro;
      CardView imgIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgIntro == null) {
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

      id = R.id.iv_intro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.iv_intro_add_bm;
      ImageView ivIntroAddBm = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroAddBm == null) {
        break missingId;
      }

      id = R.id.iv_intro_add_bm_title;
      ImageView ivIntroAddBmTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroAddBmTitle == null) {
        break missingId;
      }

      id = R.id.iv_intro_title;
      ImageView ivIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroTitle == null) {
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

      // Resource names match the ids written in the layout exactly, so camelCase ids such as
      // layoutToolbar, rvSlide, scrollView, tvScrollPage and tvZoom sit alongside snake_case ones.
      // Renaming an id in the XML means changing the R.id reference here too.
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

      // The RecyclerView is only located here. It gets no adapter or layout manager in this class.
      id = R.id.rvSlide;
      RecyclerView rvSlide = ViewBindings.findChildViewById(rootView, id);
      if (rvSlide == null) {
        break missingId;
      }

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

      id = R.id.tv_ok_bm_page;
      TextView tvOkBmPage = ViewBindings.findChildViewById(rootView, id);
      if (tvOkBmPage == null) {
        break missingId;
      }

      id = R.id.tv_page;
      AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // Shares the tv prefix with tv_page, but the resource name is the camelCase tvScrollPage,
      // not tv_scroll_page.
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

      id = R.id.tv_title_page_bm;
      TextView tvTitlePageBm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePageBm == null) {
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

      // This is the last lookup. Reaching the return below means all fifty child ids resolved to
      // views of the expected types.
      id = R.id.wrap_slide_show;
      LinearLayoutCompat wrapSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (wrapSlideShow == null) {
        break missingId;
      }

      // rootView is cast a second time for the root parameter and passed again as ctRead, so both
      // fields refer to the same object. Arguments follow the constructor's declared order one for
      // one.
      return new TmpBinding((ConstraintLayout) rootView, btBookmark, btFavourite, btJump, btMode,
          btPrint, btShare, btSlideShow, btSwipe, ctIntroAddBm, ctIntroPageBm, ctRead, ctTooltip,
          frAd, frDoc, frPageCount, frSlide, imgIntro, ivBack, ivFavorite, ivFavorite2, ivIcon,
          ivIntro, ivIntroAddBm, ivIntroAddBmTitle, ivIntroTitle, ivJump, ivNightMode, ivSwipe,
          layoutToolbar, llBottomPdf, llOption, rvSlide, scrollView, tvFavourite, tvJump, tvMode,
          tvOkAddBm, tvOkBmPage, tvPage, tvScrollPage, tvSlide, tvSwipe, tvTitle, tvTitleAddBm,
          tvTitlePageBm, tvZoom, wrapBookMark, wrapMirror, wrapShare, wrapSlideShow);
    }
    // getResourceName returns the full "package:type/entry" form. A missing bt_bookmark is
    // reported as "Missing required view with ID: com.ixsavel.pptreader:id/bt_bookmark".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always an R.id constant from this method, and
    // getResourceName above can resolve it. The exception aborts the bind, and no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
