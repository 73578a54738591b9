/*
 * Implements the fragment_browse binding for a layout without variables or expressions. The public
 * constructor asks mapBindings for a five-slot array: slot 0 holds the root, and slots 1 to 4 hold
 * the views listed in sViewsWithIds. It then casts those slots into the parent's fields.
 * mDirtyFlags is the only state that changes: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it, all under the instance lock.
 */
package com.ixsavel.pptreader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavel.pptreader.R;

public class FragmentBrowseBindingImpl extends FragmentBrowseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist. The array assigns each view ID the slot where mapBindings
        // stores that view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rv_directory, 3);
        sViewsWithIds.put(R.id.rv_file, 4);
    }

    public FragmentBrowseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order while slots follow sViewsWithIds, so
        // ivBack reads slot 2 and llToolbar slot 1. Both must stay aligned.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        // Drops the tag the root brought from inflation, and setRootTag then records this binding
        // on the root.
        this.backgroundApp.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so one binding pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables to track separately.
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
        // Reports success for every variable ID without keeping the value; the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view properties are bound, so the pass only clears the flags, and hasPendingBindings
        // becomes false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
