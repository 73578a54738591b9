/*
 * Implements the fragment_browse binding for a layout with no bound variables or expressions. The
 * public constructor has mapBindings walk the view tree into a five-slot array: the root goes in
 * slot 0, and sViewsWithIds places the toolbar, back icon and two RecyclerViews in slots 1 to 4.
 * Those slots are then cast into the parent's fields. The only mutable state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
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

public class FragmentBrowseBindingArImpl extends FragmentBrowseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing extra to descend into. The array maps
        // each view ID to its slot in the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rv_directory, 3);
        sViewsWithIds.put(R.id.rv_file, 4);
    }

    public FragmentBrowseBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBrowseBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: ivBack takes slot 2 and llToolbar slot 1,
        // matching sViewsWithIds. Changing either side alone would swap or miscast those fields.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        // Clears the root's existing tag, then setRootTag stores this binding on the root.
        this.backgroundApp.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because the layout declares no variables; setting it
                // marks the whole binding stale.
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
        // Accepts any variable ID and stores nothing, since there are no variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions touch the views, so a binding pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
