/*
 * Concrete binding for the exit-app dialog. Its constructor maps the root's views into a five-slot
 * array, hands four of them to the parent and binds an included layout when one is present. With
 * no variables or observed fields, the dirty-flag methods only track whether a rebind was
 * requested since the last executeBindings.
 */
package com.ixsavel.pptreader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsavel.pptreader.R;

public class DialogExitAppBindingImpl extends DialogExitAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slot indices in the bindings array; slots 0 to 2 are not
    // listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_line, 3);
    sViewsWithIds.put(R.id.tv_tap_exit, 4);
  }
  // views
  @Nullable
  private final FakeLoadingBinding mboundView1;

  public DialogExitAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogExitAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.ctExit.setTag(null);
    this.frAd.setTag(null);
    // Slot 2 may be empty, which leaves mboundView1 null; otherwise the view in that slot is
    // wrapped by FakeLoadingBinding.bind.
    this.mboundView1 = bindings[2] != null ? FakeLoadingBinding.bind((View) bindings[2]) : null;
    setRootTag(root);
    // The field initializer runs before this body, so the all-ones value is replaced with 0x1
    // here; requestRebind then leads to executeBindings, which clears it.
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
    // Stores nothing; true is returned for every id and value.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
