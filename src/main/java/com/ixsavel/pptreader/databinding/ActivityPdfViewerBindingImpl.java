/*
 * Attaches an inflated view tree to ActivityPdfViewerBinding. The public constructor walks the
 * tree once into eighteen slots. The private one casts slots 1 to 17 into the base fields and
 * keeps slot 0 as the LinearLayout root, then tags the root and marks the binding dirty. No
 * variables or observable fields exist, so the dirty word only moves from all bits set, to bit 0
 * in invalidateAll, to zero in executeBindings. The table and the casts match
 * ActivityPdfViewerBindingArImpl's.
 */
package com.ixsavel.pptreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavel.pptreader.R;

public class ActivityPdfViewerBindingImpl extends ActivityPdfViewerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, found by its layout tag; the views with ids take slots 1 to 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_header, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.bt_share, 4);
    sViewsWithIds.put(R.id.bt_print, 5);
    sViewsWithIds.put(R.id.pdf_view, 6);
    sViewsWithIds.put(R.id.tv_pdf_page_numbers, 7);
    sViewsWithIds.put(R.id.progress_open_pdf, 8);
    sViewsWithIds.put(R.id.ll_bottom, 9);
    sViewsWithIds.put(R.id.bt_jump, 10);
    sViewsWithIds.put(R.id.bt_mode, 11);
    sViewsWithIds.put(R.id.iv_night_mode, 12);
    sViewsWithIds.put(R.id.tv_mode, 13);
    sViewsWithIds.put(R.id.bt_swipe, 14);
    sViewsWithIds.put(R.id.iv_swipe, 15);
    sViewsWithIds.put(R.id.tv_swipe, 16);
    sViewsWithIds.put(R.id.fr_ad, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPdfViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen slots means the root at 0 plus the seventeen ids above; an id missing from the tree
    // leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityPdfViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical parameter order, so slot 10 (bt_jump)
    // is passed first and slot 1 (ll_header) eleventh. Slot 6 must hold a PDFView, and any type
    // mismatch throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (com.github.barteksc.pdfviewer.PDFView) bindings[6]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings write under.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; every id is reported as set and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions, so a pass only clears the dirty bits.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
