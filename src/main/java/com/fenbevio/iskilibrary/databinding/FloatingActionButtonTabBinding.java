package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.model.Image;

/**
 * Binding of floating_action_button_tab: the button's size, the width and position of its tab, its
 * background colour and image. The subclass implements the setters.
 */
public abstract class FloatingActionButtonTabBinding extends ViewDataBinding {
  /**
   * size, tabWidth and position feed layout params and a margin, so the first two are pixels;
   * position is the zero-based tab index.
   */
  @Bindable
  protected int mSize;

  @Bindable
  protected int mTabWidth;

  @Bindable
  protected int mPosition;

  /**
   * A colour int, not a resource id; it goes straight to GradientDrawable.setColor.
   */
  @Bindable
  protected int mBackgroundColor;

  @Bindable
  protected Image mImage;

  /**
   * Observes nothing, so the subclass passes 0 local fields.
   */
  protected FloatingActionButtonTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSize(int size);

  public abstract void setTabWidth(int tabWidth);

  public abstract void setPosition(int position);

  public abstract void setBackgroundColor(int backgroundColor);

  public abstract void setImage(@Nullable Image image);
}
