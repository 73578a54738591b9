/*
 * Declares the typed handle for activity_pdf_viewer: seventeen final view fields, filled once by
 * the protected constructor, plus static inflate and bind entry points. Inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal, and bind overloads attach to a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated variants. ActivityPdfViewerBindingImpl and
 * ActivityPdfViewerBindingArImpl both extend it and fill the fields from the same slot table.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.ixsavel.pptreader.R;

/**
 * Data-binding base for activity_pdf_viewer. pdfView is the barteksc PDFView; the layout-ar variant
 * maps to the Ar binding class.
 */
public abstract class ActivityPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btJump;

  @NonNull
  public final LinearLayout btMode;

  @NonNull
  public final ImageView btPrint;

  @NonNull
  public final ImageView btShare;

  @NonNull
  public final LinearLayout btSwipe;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final ImageView ivNightMode;

  @NonNull
  public final ImageView ivSwipe;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * This is the PDF rendering view from the barteksc library; both subclasses take it from slot 6
   * of their binding array.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressOpenPdf;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvPdfPageNumbers;

  @NonNull
  public final TextView tvSwipe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical field order, so a subclass must pass each view in this order,
   * not in its slot order; the super call runs first, then each field is stored.
   */
  protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btJump, LinearLayout btMode, ImageView btPrint, ImageView btShare,
      LinearLayout btSwipe, ImageView btnBack, FrameLayout frAd, ImageView ivNightMode,
      ImageView ivSwipe, LinearLayout llBottom, LinearLayout llHeader, PDFView pdfView,
      ProgressBar progressOpenPdf, TextView tvMode, TextView tvPdfPageNumbers, TextView tvSwipe,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJump = btJump;
    this.btMode = btMode;
    this.btPrint = btPrint;
    this.btShare = btShare;
    this.btSwipe = btSwipe;
    this.btnBack = btnBack;
    this.frAd = frAd;
    this.ivNightMode = ivNightMode;
    this.ivSwipe = ivSwipe;
    this.llBottom = llBottom;
    this.llHeader = llHeader;
    this.pdfView = pdfView;
    this.progressOpenPdf = progressOpenPdf;
    this.tvMode = tvMode;
    this.tvPdfPageNumbers = tvPdfPageNumbers;
    this.tvSwipe = tvSwipe;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root as a child; false only lets root supply
   * layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, R.layout.activity_pdf_viewer, null, false, component);
  }

  /**
   * Uses the default component; the view must already have been inflated from activity_pdf_viewer,
   * as the overload below requires.
   */
  public static ActivityPdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the view must come from activity_pdf_viewer.
    return (ActivityPdfViewerBinding)bind(component, view, R.layout.activity_pdf_viewer);
  }
}
