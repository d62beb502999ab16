package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_loading: the visibility variable of the loading view; the subclass implements
 * the setter.
 */
public abstract class ViewLoadingBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings, which applies it to the root view's visibility.
   */
  @Bindable
  protected int mVisibility;

  protected ViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisibility(int visibility);
}
