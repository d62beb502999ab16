/*
 * Positions and styles one round button over a tab strip from five plain variables: size,
 * tabWidth, position, backgroundColor and image. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings takes the bits and redoes only the blocks
 * whose inputs changed, namely layout, background or image; the 0x20 bit from invalidateAll redoes
 * all three. Nothing is observed, so values change only through the setters.
 */
package com.fenbevio.iskilibrary.databinding;

import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Places the root of floating_action_button_tab (binding_0) size x size at the bottom over the
 * middle of tab position, as a circle of backgroundColor, and shows the image in binding_1.
 */
public class FloatingActionButtonTabBindingImpl extends FloatingActionButtonTabBinding  {

    /**
     * With no included layouts and no views with ids, the two slots hold the root and the one
     * bound ImageView.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FloatingActionButtonTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FloatingActionButtonTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields no observable is registered, which leaves onFieldChange with no
        // cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x20, which is in every mask of executeBindings, so the first pass applies layout,
        // background and image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Generated BR ids: 42 size, 49 tabWidth, 38 position, 1 backgroundColor, 18 image.
        if (42 == variableId) {
            setSize((int) variable);
        }
        else if (49 == variableId) {
            setTabWidth((int) variable);
        }
        else if (38 == variableId) {
            setPosition((int) variable);
        }
        else if (1 == variableId) {
            setBackgroundColor((int) variable);
        }
        else if (18 == variableId) {
            setImage((com.fenbevio.iskilibrary.model.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSize(int Size) {
        this.mSize = Size;
        synchronized(this) {
            // Each setter's bit picks which blocks of executeBindings rerun; size's 0x1 is only in
            // the layout mask 0x27.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setTabWidth(int TabWidth) {
        this.mTabWidth = TabWidth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setBackgroundColor(int BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setImage(@Nullable com.fenbevio.iskilibrary.model.Image Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int size = mSize;
        int tabWidth = mTabWidth;
        int position = mPosition;
        int backgroundColor = mBackgroundColor;
        com.fenbevio.iskilibrary.model.Image image = mImage;
        // batch finished
        if ((dirtyFlags & 0x27L) != 0) {
            // Sizes are in pixels; the button is square and sits on the bottom edge.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.START);
            // The tab's start plus half the spare width centres the button: position 2, tabWidth
            // 120 and size 56 give 240 + 32 = 272. Integer halving truncates, so tabWidth 121
            // gives 242 + 32 = 274. A size wider than the tab makes the half negative: tabWidth 40
            // and size 56 add -8.
            layoutParams.leftMargin = position * tabWidth + (tabWidth - size) / 2;
            this.mboundView0.setLayoutParams(layoutParams);
        }
        // 0x28 covers backgroundColor and full refresh; a new oval drawable is made on each pass.
        if ((dirtyFlags & 0x28L) != 0) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(backgroundColor);
            this.mboundView0.setBackground(circle);
        }
        // 0x30 covers image and full refresh; a null image leaves the icon as it is.
        if ((dirtyFlags & 0x30L) != 0 && image != null) {
            // read image.resourceId, -1 when there is no such drawable
            int imageResourceId = image.getResourceId();
            // With no drawable the previous icon stays, but the colour filter below is still
            // applied.
            if (imageResourceId != -1) {
                this.mboundView1.setImageResource(imageResourceId);
            }
            // SRC_ATOP paints the colour over the icon's opaque pixels only, which tints the icon
            // without filling its transparent area.
            this.mboundView1.setColorFilter(image.getColor(), PorterDuff.Mode.SRC_ATOP);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): size
        flag 1 (0x2L): tabWidth
        flag 2 (0x4L): position
        flag 3 (0x8L): backgroundColor
        flag 4 (0x10L): image
        flag 5 (0x20L): null
    flag mapping end*/
}
