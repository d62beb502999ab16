/*
 * Keeps the root FrameLayout of the loading view in step with the visibility variable. Setters and
 * invalidateAll set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits in one locked step and, if any is set, copies
 * mVisibility to the frame. Bit 0x1 marks a new visibility, bit 0x2 a full refresh.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Sets the visibility of view_loading's root (binding_0) from the visibility variable.
 */
public class ViewLoadingBindingImpl extends ViewLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's only bound view, the root at index 0, into the array; there are no
        // includes and no child views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies mVisibility even if
        // setVisibility is never called; unset, it is 0, which is View.VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 62 is the generated BR id for visibility.
        if (62 == variableId) {
            // The cast unboxes an Integer; for any other id the caller learns from false that
            // nothing was set.
            setVisibility((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibility = mVisibility;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibility
        flag 1 (0x2L): null
    flag mapping end*/
}
