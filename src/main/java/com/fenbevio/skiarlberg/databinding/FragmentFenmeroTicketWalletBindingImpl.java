/*
 * Builds the wallet binding from an inflated view tree and keeps it in step with the one nested
 * binding it owns. The constructor collects the views into a 13-slot array, hands them to the
 * parent constructor by slot, then calls invalidateAll. The layout binds no variables of its own,
 * so invalidation, pending checks, lifecycle owner and execution are all passed on to
 * noTicketConfiguration.
 */
package com.fenbevio.skiarlberg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.skiarlberg.BR;

/**
 * Wires the views of fragment_fenmero_ticket_wallet into a fixed-size bindings array and forwards
 * rebinds to the included tutorial binding.
 */
public class FragmentFenmeroTicketWalletBindingImpl extends FragmentFenmeroTicketWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, contains the included tutorial layout, whose binding lands in
        // slot 2. 13 is the total slot count also passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_ticket_tutorial"},
            new int[] {2},
            new int[] {R.layout.list_item_ticket_tutorial});
        // Ids map to slots 3 through 12. Slots 0 to 2, the root, the LinearLayout and the include,
        // are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenbevio.skiarlberg.R.id.frameLayoutRefresh, 3);
        sViewsWithIds.put(com.fenbevio.skiarlberg.R.id.imageButtonAdd, 4);
        sViewsWithIds.put(com.fenbevio.skiarlberg.R.id.imageButtonMore, 5);
        sViewsWithIds.put(com.fenbevio.skiarlberg.R.id.recyclerView, 6);
        sViewsWithIds.put(com.fenbevio.skiarlberg.R.id.indicator, 7);
        sViewsWithIds.put(com.fenbevio.skiarlberg.R.id.frameLayoutLoading, 8);
        sViewsWithIds.put(com.fenbevio.skiarlberg.R.id.progressBar, 9);
        sViewsWithIds.put(com.fenbevio.skiarlberg.R.id.imageView, 10);
        sViewsWithIds.put(com.fenbevio.skiarlberg.R.id.frameLayoutError, 11);
        sViewsWithIds.put(com.fenbevio.skiarlberg.R.id.textView, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFenmeroTicketWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFenmeroTicketWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. Slots follow the parent's parameter
        // order; for example frameLayoutError comes from slot 11 and textView from slot 12.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.fenbevio.iskilibrary.databinding.ListItemTicketTutorialBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // These two views are absent from sViewsWithIds, and their tags are cleared once they sit
        // in the array.
        this.linearLayoutRoot.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noTicketConfiguration);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is set only here, while bit 0 belongs to noTicketConfiguration per the
                // flag mapping, so any non-zero value reports pending work.
                mDirtyFlags = 0x2L;
        }
        // Forwarding keeps the nested binding's dirty state in step, so both are rebound by the
        // requestRebind that follows.
        noTicketConfiguration.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noTicketConfiguration.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled: the value is discarded and true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noTicketConfiguration.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the nested tutorial binding, is the only one; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoTicketConfiguration((com.fenbevio.iskilibrary.databinding.ListItemTicketTutorialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoTicketConfiguration(com.fenbevio.iskilibrary.databinding.ListItemTicketTutorialBinding NoTicketConfiguration, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0 and reports true. A single-property
        // change of the nested binding returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before forwarding, so a change that arrives during
            // the nested execution sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noTicketConfiguration);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noTicketConfiguration
    flag mapping end*/
}
