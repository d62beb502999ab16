/*
 * Finds the views of activity_tabs once, holds the included loading binding, and keeps the loading
 * view's visibility equal to tabsViewModel.loadingVisibility. Setting the view model, or a change
 * in the observed ObservableInt, marks bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock, re-registers the observable, copies its value
 * to the loading view, and runs the included binding's own pending work. The included binding also
 * shares invalidation, pending checks and the lifecycle owner.
 */
package com.fenbevio.iskilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;

/**
 * Maps the views of activity_tabs and binds the loading view's visibility to
 * tabsViewModel.loadingVisibility, rebinding when that observable changes.
 */
public class ActivityTabsBindingImpl extends ActivityTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: index 0 is the root, 1 the included loading view, 2 to 4 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root at index 0 includes view_loading, whose binding takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {1},
            new int[] {R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        // Views with ids go to slots 2 to 4, which the constructor casts back by index.
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.frameLayoutFloatingActionButtons, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the five slots laid out by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the included binding, 1 the observed tabsViewModel.loadingVisibility.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.fenbevio.iskilibrary.databinding.ViewLoadingBinding) bindings[1]
            , (com.fenbevio.iskilibrary.tabs.view.TabsViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.viewLoading);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit, so the first
        // pass applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it lies inside the 0xe mask of executeBindings, so
                // visibility is read again.
                mDirtyFlags = 0x8L;
        }
        viewLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (viewLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the generated BR id for tabsViewModel.
        if (50 == variableId) {
            setTabsViewModel((com.fenbevio.iskilibrary.tabs.viewmodel.TabsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabsViewModel(@Nullable com.fenbevio.iskilibrary.tabs.viewmodel.TabsViewModel TabsViewModel) {
        this.mTabsViewModel = TabsViewModel;
        synchronized(this) {
            // 0x4 lies in the 0xe mask, so the next pass reads loadingVisibility from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes the same lifecycle.
        viewLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewLoading((com.fenbevio.iskilibrary.databinding.ViewLoadingBinding) object, fieldId);
            case 1 :
                return onChangeTabsViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLoading(com.fenbevio.iskilibrary.databinding.ViewLoadingBinding ViewLoading, int fieldId) {
        // 0 is the generated BR id for _all.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside the 0xe mask, so a change in the included binding reaches
                    // only executeBindingsOn and does not recompute visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabsViewModelLoadingVisibility(androidx.databinding.ObservableInt TabsViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so a flag set while the pass runs is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt tabsViewModelLoadingVisibility = null;
        int tabsViewModelLoadingVisibilityGet = 0;
        com.fenbevio.iskilibrary.tabs.viewmodel.TabsViewModel tabsViewModel = mTabsViewModel;

        // 0xe covers loadingVisibility (0x2), tabsViewModel (0x4) and full refresh (0x8):
        // setTabsViewModel sets 0x4, and 0x4 & 0xe is non-zero.
        if ((dirtyFlags & 0xeL) != 0) {



                if (tabsViewModel != null) {
                    // read tabsViewModel.loadingVisibility
                    tabsViewModelLoadingVisibility = tabsViewModel.loadingVisibility;
                }
                // Moves observation to the current ObservableInt, or drops it when the model is
                // null, so only the live model's field triggers onFieldChange.
                updateRegistration(1, tabsViewModelLoadingVisibility);


                if (tabsViewModelLoadingVisibility != null) {
                    // read tabsViewModel.loadingVisibility.get()
                    tabsViewModelLoadingVisibilityGet = tabsViewModelLoadingVisibility.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // With no model the value stays 0, which is View.VISIBLE, so the loading view shows
            // until a model is set.
            this.viewLoading.setVisibility(tabsViewModelLoadingVisibilityGet);
        }
        // Runs the included binding's pending bindings in the same pass.
        executeBindingsOn(viewLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLoading
        flag 1 (0x2L): tabsViewModel.loadingVisibility
        flag 2 (0x4L): tabsViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
