/*
 * Concrete binding for the action bar layout. It maps the inflated tree into a title TextView and
 * five included image bindings (one left, four right), copies the bound navigation items and title
 * label into them, and routes taps back to the shared click listener. Setters record a bit in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later swaps the flags
 * to zero, recomputes only the values whose bits are set, pushes them into the views and then runs
 * the child bindings. A full rebind (0x1000) also installs the five click callbacks and the
 * default image sizes.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Implements the generated callback Listener so the five OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their source id.
 */
public class ActionBarCustomViewDesign1BindingImpl extends ActionBarCustomViewDesign1Binding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which entries of the bindings array are included layouts rather than plain
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven slots match the seven entries mapBindings returns: index 0 is the root
        // LinearLayout, 1 is the title TextView, and 2 to 6 are the included image layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // All five includes sit directly under index 0 and use the same image_view_image layout,
        // so only their index tells them apart. The constructor assigns 2 to the left item, 3 to
        // Right3, 4 to Right2, 5 to Right1 and 6 to Right0.
        sIncludes.setIncludes(0, 
            new String[] {"image_view_image", "image_view_image", "image_view_image", "image_view_image", "image_view_image"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.image_view_image});
        // Null means no extra view is looked up by id alone. Every view this binding needs comes
        // through the bindings array.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Included binding for the left navigation item, kept private unlike the four right ones.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView01;
    /**
     * The number in each callback field name is not its source id: mCallback45 carries id 5 and
     * mCallback41 carries id 1. The ids, not the field names, select the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;
    // bits 0x1-0x8: included bindings, 0x10-0x800: variables, 0x1000: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when the library creates this binding for a root view. mapBindings walks
     * the tree and fills a 7-element array that the private constructor unpacks.
     */
    public ActionBarCustomViewDesign1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActionBarCustomViewDesign1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, matching localFieldIds 0 to 3 in onFieldChange. Array
        // order runs against slot numbers: bindings[6] becomes Right0 and bindings[3] becomes
        // Right3.
        super(bindingComponent, root, 4
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[6]
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[5]
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[4]
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Marks each included binding as contained by this one, so a rebind a child requests is
        // routed through this binding.
        this.setContainedBinding(this.imageViewItemRight0);
        this.setContainedBinding(this.imageViewItemRight1);
        this.setContainedBinding(this.imageViewItemRight2);
        this.setContainedBinding(this.imageViewItemRight3);
        // The left image binding comes from bindings[2] and is registered the same way as the
        // right ones.
        this.mboundView01 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[2];
        this.setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root layout and the title now that mapBindings has located those
        // views.
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on root so the library can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback45 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 5 stand for left, Right3, Right2, Right1 and Right0 in
        // _internalCallbackOnClick. All five exist before invalidateAll, so the first full pass
        // can attach them.
        mCallback43 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Starts from a full rebind so the first pass fills every view even if no variable is ever
        // set.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x1000, which every mask in executeBindings includes. It then
     * invalidates each included binding before scheduling one rebind for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        mboundView01.invalidateAll();
        imageViewItemRight3.invalidateAll();
        imageViewItemRight2.invalidateAll();
        imageViewItemRight1.invalidateAll();
        imageViewItemRight0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any of the five included
     * bindings still has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (imageViewItemRight3.hasPendingBindings()) {
            return true;
        }
        if (imageViewItemRight2.hasPendingBindings()) {
            return true;
        }
        if (imageViewItemRight1.hasPendingBindings()) {
            return true;
        }
        if (imageViewItemRight0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter that the library calls with BR ids. It returns false for ids this layout does
     * not declare, so the caller knows the value was ignored. A value of the wrong type fails with
     * ClassCastException at the cast; null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationBarItemRight3 == variableId) {
            setNavigationBarItemRight3((com.fenbevio.iskilibrary.custom.model.NavigationBarItem) variable);
        }
        else if (BR.navigationBarItemRight1 == variableId) {
            setNavigationBarItemRight1((com.fenbevio.iskilibrary.custom.model.NavigationBarItem) variable);
        }
        else if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener) variable);
        }
        else if (BR.navigationBarItemLeft == variableId) {
            setNavigationBarItemLeft((com.fenbevio.iskilibrary.custom.model.NavigationBarItem) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else if (BR.navigationBarItemRight2 == variableId) {
            setNavigationBarItemRight2((com.fenbevio.iskilibrary.custom.model.NavigationBarItem) variable);
        }
        else if (BR.navigationBarItemRight0 == variableId) {
            setNavigationBarItemRight0((com.fenbevio.iskilibrary.custom.model.NavigationBarItem) variable);
        }
        else if (BR.labelScreenTitle == variableId) {
            setLabelScreenTitle((com.fenbevio.iskilibrary.model.Label) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every variable setter runs in the same order: write the field, set its dirty bit under the
     * lock, notify property observers, then request a rebind. The field is written before the lock
     * is released, so a pass that sees the bit also sees the new value. This variable's bit is
     * 0x10.
     */
    public void setNavigationBarItemRight3(@Nullable com.fenbevio.iskilibrary.custom.model.NavigationBarItem NavigationBarItemRight3) {
        this.mNavigationBarItemRight3 = NavigationBarItemRight3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.navigationBarItemRight3);
        super.requestRebind();
    }
    /**
     * Bit 0x20, applied only to the Right1 image.
     */
    public void setNavigationBarItemRight1(@Nullable com.fenbevio.iskilibrary.custom.model.NavigationBarItem NavigationBarItemRight1) {
        this.mNavigationBarItemRight1 = NavigationBarItemRight1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.navigationBarItemRight1);
        super.requestRebind();
    }
    /**
     * Bit 0x40. A new listener is handed to all five image bindings on the next pass.
     */
    public void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener) {
        this.mCustomViewModelListener = CustomViewModelListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives the left image held by mboundView01.
     */
    public void setNavigationBarItemLeft(@Nullable com.fenbevio.iskilibrary.custom.model.NavigationBarItem NavigationBarItemLeft) {
        this.mNavigationBarItemLeft = NavigationBarItemLeft;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.navigationBarItemLeft);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x100, because the listener is read only when a click
     * arrives. Setting it still schedules a pass, but that pass changes no view.
     */
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x200, applied only to the Right2 image.
     */
    public void setNavigationBarItemRight2(@Nullable com.fenbevio.iskilibrary.custom.model.NavigationBarItem NavigationBarItemRight2) {
        this.mNavigationBarItemRight2 = NavigationBarItemRight2;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.navigationBarItemRight2);
        super.requestRebind();
    }
    /**
     * Bit 0x400, applied only to the Right0 image.
     */
    public void setNavigationBarItemRight0(@Nullable com.fenbevio.iskilibrary.custom.model.NavigationBarItem NavigationBarItemRight0) {
        this.mNavigationBarItemRight0 = NavigationBarItemRight0;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.navigationBarItemRight0);
        super.requestRebind();
    }
    /**
     * Bit 0x800 covers both the title text and the title color.
     */
    public void setLabelScreenTitle(@Nullable com.fenbevio.iskilibrary.model.Label LabelScreenTitle) {
        this.mLabelScreenTitle = LabelScreenTitle;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.labelScreenTitle);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all five included bindings as well as to this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        imageViewItemRight3.setLifecycleOwner(lifecycleOwner);
        imageViewItemRight2.setLifecycleOwner(lifecycleOwner);
        imageViewItemRight1.setLifecycleOwner(lifecycleOwner);
        imageViewItemRight0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each local field id to its slot: 0 is Right0, 1 is Right2, 2 is Right1 and 3 is Right3.
     * Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageViewItemRight0((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
            case 1 :
                return onChangeImageViewItemRight2((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
            case 2 :
                return onChangeImageViewItemRight1((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
            case 3 :
                return onChangeImageViewItemRight3((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for all properties (BR._all) sets bit 0x1, and returning true tells
     * the library a rebind is needed. No mask in executeBindings tests bits 0x1 to 0x8, so they
     * only keep hasPendingBindings true until the next pass runs.
     */
    private boolean onChangeImageViewItemRight0(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewItemRight0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, using bit 0x2 for Right2.
     */
    private boolean onChangeImageViewItemRight2(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewItemRight2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageViewItemRight1(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewItemRight1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageViewItemRight3(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewItemRight3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Per-variable bits: 0x10 Right3, 0x20 Right1, 0x40 view model listener, 0x80 left item, 0x100
     * click listener, 0x200 Right2, 0x400 Right0, 0x800 title label.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots each field once, so every view in this pass is fed from the same set of
        // values.
        com.fenbevio.iskilibrary.custom.model.NavigationBarItem navigationBarItemRight3 = mNavigationBarItemRight3;
        com.fenbevio.iskilibrary.custom.model.NavigationBarItem navigationBarItemRight1 = mNavigationBarItemRight1;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        com.fenbevio.iskilibrary.custom.model.NavigationBarItem navigationBarItemLeft = mNavigationBarItemLeft;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        com.fenbevio.iskilibrary.custom.model.NavigationBarItem navigationBarItemRight2 = mNavigationBarItemRight2;
        com.fenbevio.iskilibrary.custom.model.NavigationBarItem navigationBarItemRight0 = mNavigationBarItemRight0;
        com.fenbevio.iskilibrary.model.Label labelScreenTitle = mLabelScreenTitle;

        // These derived values stay null or 0 unless their mask matches, and they are applied only
        // under the same mask.
        com.fenbevio.iskilibrary.model.Image navigationBarItemRight3Image = null;
        com.fenbevio.iskilibrary.model.Image navigationBarItemRight1Image = null;
        com.fenbevio.iskilibrary.model.Image navigationBarItemLeftImage = null;
        java.lang.String labelScreenTitleText = null;
        com.fenbevio.iskilibrary.model.Image navigationBarItemRight2Image = null;
        com.fenbevio.iskilibrary.model.Image navigationBarItemRight0MboundViewImage = null;
        int labelScreenTitleColor = 0;

        // Each mask pairs one variable bit with 0x1000, so a full rebind recomputes everything.
        // For example, setting only Right1 leaves dirtyFlags at 0x20; 0x20 & 0x1020 is nonzero, so
        // only Right1's image is read here and applied below.
        if ((dirtyFlags & 0x1010L) != 0) {
            // read navigationBarItemRight3.image
            navigationBarItemRight3Image = (navigationBarItemRight3 != null) ? navigationBarItemRight3.getImage() : null;
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // read navigationBarItemRight1.image
            navigationBarItemRight1Image = (navigationBarItemRight1 != null) ? navigationBarItemRight1.getImage() : null;
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // read navigationBarItemLeft.image
            navigationBarItemLeftImage = (navigationBarItemLeft != null) ? navigationBarItemLeft.getImage() : null;
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // read navigationBarItemRight2.image
            navigationBarItemRight2Image = (navigationBarItemRight2 != null) ? navigationBarItemRight2.getImage() : null;
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // read navigationBarItemRight0.image
            navigationBarItemRight0MboundViewImage = (navigationBarItemRight0 != null) ? navigationBarItemRight0.getImage() : null;
        }
        // A null label yields null text and color 0.
        if ((dirtyFlags & 0x1800L) != 0) {
            // read labelScreenTitle.text
            labelScreenTitleText = (labelScreenTitle != null) ? labelScreenTitle.getText() : null;
            // read labelScreenTitle.color
            labelScreenTitleColor = (labelScreenTitle != null) ? labelScreenTitle.getColor() : 0;
        }
        // Runs only on a full rebind. It wires each image root to its callback and sets default
        // sizes: 40 for the right images and 48 for the left one.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.imageViewItemRight0.getRoot().setOnClickListener(mCallback45);
            this.imageViewItemRight0.setDefaultWidth(40);
            this.imageViewItemRight0.setDefaultHeight(40);
            this.imageViewItemRight1.getRoot().setOnClickListener(mCallback44);
            this.imageViewItemRight1.setDefaultWidth(40);
            this.imageViewItemRight1.setDefaultHeight(40);
            this.imageViewItemRight2.getRoot().setOnClickListener(mCallback43);
            this.imageViewItemRight2.setDefaultWidth(40);
            this.imageViewItemRight2.setDefaultHeight(40);
            this.imageViewItemRight3.getRoot().setOnClickListener(mCallback42);
            this.imageViewItemRight3.setDefaultWidth(40);
            this.imageViewItemRight3.setDefaultHeight(40);
            this.mboundView01.getRoot().setOnClickListener(mCallback41);
            this.mboundView01.setDefaultWidth(48);
            this.mboundView01.setDefaultHeight(48);
        }
        // Each image is pushed only when its own bit or the full-rebind bit is set. A null
        // navigation item pushes a null image.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.imageViewItemRight0.setImage(navigationBarItemRight0MboundViewImage);
        }
        // The view model listener is shared: one change updates all five image bindings.
        if ((dirtyFlags & 0x1040L) != 0) {

            this.imageViewItemRight0.setCustomViewModelListener(customViewModelListener);
            this.imageViewItemRight1.setCustomViewModelListener(customViewModelListener);
            this.imageViewItemRight2.setCustomViewModelListener(customViewModelListener);
            this.imageViewItemRight3.setCustomViewModelListener(customViewModelListener);
            this.mboundView01.setCustomViewModelListener(customViewModelListener);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            this.imageViewItemRight1.setImage(navigationBarItemRight1Image);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.imageViewItemRight2.setImage(navigationBarItemRight2Image);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            this.imageViewItemRight3.setImage(navigationBarItemRight3Image);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            this.mboundView01.setImage(navigationBarItemLeftImage);
        }
        // Text and color are set together because one bit guards both.
        if ((dirtyFlags & 0x1800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, labelScreenTitleText);
            // Color 0 is a fully transparent ARGB value, so a label whose color is 0 makes the
            // title text invisible.
            this.textViewTitle.setTextColor(labelScreenTitleColor);
        }
        // Runs the included bindings after their inputs are set, so they render the images and
        // listener assigned earlier in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(imageViewItemRight3);
        executeBindingsOn(imageViewItemRight2);
        executeBindingsOn(imageViewItemRight1);
        executeBindingsOn(imageViewItemRight0);
    }
    /**
     * Dispatches a tap by source id: 1 is left, 2 is Right3, 3 is Right2, 4 is Right1 and 5 is
     * Right0. The listener gets the item's dispatch and navigation dispatch. If the listener or
     * that item is null the tap is ignored, and any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
                // navigationBarItemLeft
                com.fenbevio.iskilibrary.custom.model.NavigationBarItem navigationBarItemLeft = mNavigationBarItemLeft;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener != null && navigationBarItemLeft != null
                boolean onClickListenerJavaLangObjectNullNavigationBarItemLeftJavaLangObjectNull = false;
                // navigationBarItemLeft != null
                boolean navigationBarItemLeftJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                navigationBarItemLeftJavaLangObjectNull = (navigationBarItemLeft) != (null);
                onClickListenerJavaLangObjectNullNavigationBarItemLeftJavaLangObjectNull = (onClickListenerJavaLangObjectNull) && (navigationBarItemLeftJavaLangObjectNull);




                // Both the listener and the left item must be set; if either is null, a tap on the
                // left image calls nothing.
                if (onClickListenerJavaLangObjectNullNavigationBarItemLeftJavaLangObjectNull) {


                    onClickListener.onClick(navigationBarItemLeft.getDispatch(), navigationBarItemLeft.getNavigationDispatch());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
                // navigationBarItemRight3
                com.fenbevio.iskilibrary.custom.model.NavigationBarItem navigationBarItemRight3 = mNavigationBarItemRight3;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener != null && navigationBarItemRight3 != null
                boolean onClickListenerJavaLangObjectNullNavigationBarItemRight3JavaLangObjectNull = false;
                // navigationBarItemRight3 != null
                boolean navigationBarItemRight3JavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                navigationBarItemRight3JavaLangObjectNull = (navigationBarItemRight3) != (null);
                onClickListenerJavaLangObjectNullNavigationBarItemRight3JavaLangObjectNull = (onClickListenerJavaLangObjectNull) && (navigationBarItemRight3JavaLangObjectNull);




                // Tapping the Right3 image with no item bound does nothing.
                if (onClickListenerJavaLangObjectNullNavigationBarItemRight3JavaLangObjectNull) {


                    onClickListener.onClick(navigationBarItemRight3.getDispatch(), navigationBarItemRight3.getNavigationDispatch());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
                // navigationBarItemRight2
                com.fenbevio.iskilibrary.custom.model.NavigationBarItem navigationBarItemRight2 = mNavigationBarItemRight2;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener != null && navigationBarItemRight2 != null
                boolean onClickListenerJavaLangObjectNullNavigationBarItemRight2JavaLangObjectNull = false;
                // navigationBarItemRight2 != null
                boolean navigationBarItemRight2JavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                navigationBarItemRight2JavaLangObjectNull = (navigationBarItemRight2) != (null);
                onClickListenerJavaLangObjectNullNavigationBarItemRight2JavaLangObjectNull = (onClickListenerJavaLangObjectNull) && (navigationBarItemRight2JavaLangObjectNull);




                // The Right2 tap passes the item's own dispatch values, read at click time.
                if (onClickListenerJavaLangObjectNullNavigationBarItemRight2JavaLangObjectNull) {


                    onClickListener.onClick(navigationBarItemRight2.getDispatch(), navigationBarItemRight2.getNavigationDispatch());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
                // navigationBarItemRight1
                com.fenbevio.iskilibrary.custom.model.NavigationBarItem navigationBarItemRight1 = mNavigationBarItemRight1;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener != null && navigationBarItemRight1 != null
                boolean onClickListenerJavaLangObjectNullNavigationBarItemRight1JavaLangObjectNull = false;
                // navigationBarItemRight1 != null
                boolean navigationBarItemRight1JavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                navigationBarItemRight1JavaLangObjectNull = (navigationBarItemRight1) != (null);
                onClickListenerJavaLangObjectNullNavigationBarItemRight1JavaLangObjectNull = (onClickListenerJavaLangObjectNull) && (navigationBarItemRight1JavaLangObjectNull);




                // The Right1 tap follows the same rule as the others.
                if (onClickListenerJavaLangObjectNullNavigationBarItemRight1JavaLangObjectNull) {


                    onClickListener.onClick(navigationBarItemRight1.getDispatch(), navigationBarItemRight1.getNavigationDispatch());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // navigationBarItemRight0
                com.fenbevio.iskilibrary.custom.model.NavigationBarItem navigationBarItemRight0 = mNavigationBarItemRight0;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener != null && navigationBarItemRight0 != null
                boolean onClickListenerJavaLangObjectNullNavigationBarItemRight0JavaLangObjectNull = false;
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
                // navigationBarItemRight0 != null
                boolean navigationBarItemRight0JavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                navigationBarItemRight0JavaLangObjectNull = (navigationBarItemRight0) != (null);
                onClickListenerJavaLangObjectNullNavigationBarItemRight0JavaLangObjectNull = (onClickListenerJavaLangObjectNull) && (navigationBarItemRight0JavaLangObjectNull);




                // A tap on the Right0 slot fires only when both the listener and the Right0 item
                // are non-null.
                if (onClickListenerJavaLangObjectNullNavigationBarItemRight0JavaLangObjectNull) {


                    onClickListener.onClick(navigationBarItemRight0.getDispatch(), navigationBarItemRight0.getNavigationDispatch());
                }
                break;
            }
        }
    }
}
