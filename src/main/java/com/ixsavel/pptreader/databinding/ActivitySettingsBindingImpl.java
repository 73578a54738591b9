/*
 * Builds the concrete settings binding. The public constructor has mapBindings walk the inflated
 * tree into an 11-slot array, using sViewsWithIds to pick each view's slot. The private
 * constructor then casts each slot to its field type and hands the views to the base class. The
 * layout has no variables or expressions, so the only state is mDirtyFlags, guarded by the
 * instance lock. invalidateAll sets bit 0x1 and asks for a rebind, hasPendingBindings reports
 * whether any bit is set, and executeBindings clears them.
 */
package com.ixsavel.pptreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavel.pptreader.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, found by its layout tag; the views with ids take slots 1 to 10.
    sViewsWithIds = new SparseIntArray();
    // Each id is paired with the slot the private constructor reads. For example, header_menu
    // lands in slot 1, which becomes the headerMenu argument.
    sViewsWithIds.put(R.id.header_menu, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.go_to_premium, 3);
    sViewsWithIds.put(R.id.bg_item3, 4);
    sViewsWithIds.put(R.id.ll_feedback, 5);
    sViewsWithIds.put(R.id.iv_common_issues, 6);
    sViewsWithIds.put(R.id.ll_language, 7);
    sViewsWithIds.put(R.id.iv_language, 8);
    sViewsWithIds.put(R.id.ll_policy, 9);
    sViewsWithIds.put(R.id.tv_version, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array length: one root slot plus the ten ids above. The count must cover the
    // highest slot used, which is 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. bgItem3 comes first
    // and is read from slot 4; tvVersion comes last, from slot 10. Changing a slot number in the
    // static block means changing the matching index here. The 0 is the number of observed local
    // fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs after the field initializer has set mDirtyFlags to all ones, and narrows it to
    // 0x1. hasPendingBindings then stays true until the first executeBindings pass clears it.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
