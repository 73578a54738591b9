/*
 * Gives typed access to the views of the main layout. Either inflate overload reads
 * R.layout.layout_main, may add the result to a parent, and passes the root to bind. bind resolves
 * every child view by ID, builds the holder through the private constructor, and throws if any ID
 * is absent, so a returned instance always has all 27 view fields filled. Nothing is cached: each
 * inflate or bind call looks the views up again and returns a new holder.
 */
package com.ixsavel.pptreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavel.pptreader.R;
import com.ixsavel.pptreader.view.widget.CustomEditText;

/**
 * Immutable holder: every field is final and assigned once in the private constructor, which only
 * bind calls, and only after all lookups have succeeded.
 */
public final class LayoutMainBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind fills it by
   * casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClearText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout ctExit;

  @NonNull
  public final CustomEditText edtSearch;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final AppCompatImageView imgAllFile;

  @NonNull
  public final AppCompatImageView imgFavorite;

  @NonNull
  public final AppCompatImageView imgOption;

  @NonNull
  public final AppCompatImageView imgRecent;

  @NonNull
  public final AppCompatImageView ivBackSearch;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final LinearLayout llAllFile;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llRecent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ConstraintLayout llToolbarContainer;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final TextView tvAllFile;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvTapExit;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayoutCompat wrapController;

  /**
   * Takes the root plus one argument per field, in the same order as the fields are declared; the
   * arguments are stored without checks because bind never passes a null one.
   */
  private LayoutMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClearText,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout ctExit,
      @NonNull CustomEditText edtSearch, @NonNull FrameLayout frAd, @NonNull FrameLayout frAds,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView icSearch,
      @NonNull AppCompatImageView imgAllFile, @NonNull AppCompatImageView imgFavorite,
      @NonNull AppCompatImageView imgOption, @NonNull AppCompatImageView imgRecent,
      @NonNull AppCompatImageView ivBackSearch, @NonNull AppCompatImageView ivMenu,
      @NonNull LinearLayout llAllFile, @NonNull LinearLayout llFavorite,
      @NonNull LinearLayout llRecent, @NonNull LinearLayout llSearch,
      @NonNull ConstraintLayout llToolbarContainer, @NonNull ProgressBar progressCircular,
      @NonNull LinearLayoutCompat toolbar, @NonNull TextView tvAllFile,
      @NonNull TextView tvFavorite, @NonNull TextView tvRecent, @NonNull TextView tvTapExit,
      @NonNull View viewLine, @NonNull LinearLayoutCompat wrapController) {
    this.rootView = rootView;
    this.btnClearText = btnClearText;
    this.container = container;
    this.ctExit = ctExit;
    this.edtSearch = edtSearch;
    this.frAd = frAd;
    this.frAds = frAds;
    this.fragmentContainer = fragmentContainer;
    this.icSearch = icSearch;
    this.imgAllFile = imgAllFile;
    this.imgFavorite = imgFavorite;
    this.imgOption = imgOption;
    this.imgRecent = imgRecent;
    this.ivBackSearch = ivBackSearch;
    this.ivMenu = ivMenu;
    this.llAllFile = llAllFile;
    this.llFavorite = llFavorite;
    this.llRecent = llRecent;
    this.llSearch = llSearch;
    this.llToolbarContainer = llToolbarContainer;
    this.progressCircular = progressCircular;
    this.toolbar = toolbar;
    this.tvAllFile = tvAllFile;
    this.tvFavorite = tvFavorite;
    this.tvRecent = tvRecent;
    this.tvTapExit = tvTapExit;
    this.viewLine = viewLine;
    this.wrapController = wrapController;
  }

  /**
   * Returns the same view that was passed to bind; no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes get no container
   * to build layout params from and the caller must add the root itself.
   */
  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because attaching calls
   * parent.addView directly.
   */
  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, so bind
    // always receives the layout root; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    // Attaching is done by hand after inflation, which appends root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated tree, so a layout that lacks any bound ID fails here
    // with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Looks each ID up in the fixed order of the fields and stops at the first one not found. id
   * always holds the ID being looked up, and the error path reports that ID. A view found with the
   * wrong class makes its typed assignment throw ClassCastException instead. A root that is not a
   * ConstraintLayout fails its cast only after every lookup has succeeded.
   */
  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block used as a forward jump: each break skips the constructor call and lands on
    // the error lines after the block, with id left at the failing ID.
    missingId: {
      // findChildViewById searches the views under rootView and returns null when none of them has
      // this ID.
      id = R.id.btn_clear_text;
      ImageView btnClearText = ViewBindings.findChildViewById(rootView, id);
      if (btnClearText == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ct_exit;
      ConstraintLayout ctExit = ViewBindings.findChildViewById(rootView, id);
      if (ctExit == null) {
        break missingId;
      }

      id = R.id.edt_search;
      CustomEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fr_ad;
      FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
      if (frAd == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.img_all_file;
      AppCompatImageView imgAllFile = ViewBindings.findChildViewById(rootView, id);
      if (imgAllFile == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      AppCompatImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.img_option;
      AppCompatImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.img_recent;
      AppCompatImageView imgRecent = ViewBindings.findChildViewById(rootView, id);
      if (imgRecent == null) {
        break missingId;
      }

      id = R.id.iv_back_search;
      AppCompatImageView ivBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSearch == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_all_file;
      LinearLayout llAllFile = ViewBindings.findChildViewById(rootView, id);
      if (llAllFile == null) {
        break missingId;
      }

      id = R.id.ll_favorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.ll_recent;
      LinearLayout llRecent = ViewBindings.findChildViewById(rootView, id);
      if (llRecent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_container;
      ConstraintLayout llToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContainer == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_file;
      TextView tvAllFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFile == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tv_tap_exit;
      TextView tvTapExit = ViewBindings.findChildViewById(rootView, id);
      if (tvTapExit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wrap_controller;
      LinearLayoutCompat wrapController = ViewBindings.findChildViewById(rootView, id);
      if (wrapController == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each @NonNull field of the new holder
      // gets a real value.
      return new LayoutMainBinding((ConstraintLayout) rootView, btnClearText, container, ctExit,
          edtSearch, frAd, frAds, fragmentContainer, icSearch, imgAllFile, imgFavorite, imgOption,
          imgRecent, ivBackSearch, ivMenu, llAllFile, llFavorite, llRecent, llSearch,
          llToolbarContainer, progressCircular, toolbar, tvAllFile, tvFavorite, tvRecent, tvTapExit,
          viewLine, wrapController);
    }
    // Turns the failing numeric ID into its full resource name, of the form package:type/entry;
    // for example, a missing iv_menu gives a name ending in id/iv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing NullPointerException rather than by returning null,
    // so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
