package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.tickettutorial.ItemTicketTutorial;

/**
 * Binding of list_item_ticket_tutorial: the item variable. The getter returns the last value set,
 * and the subclass implements the setter.
 */
public abstract class ListItemTicketTutorialBinding extends ViewDataBinding {
  @Bindable
  protected ItemTicketTutorial mItem;

  protected ListItemTicketTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ItemTicketTutorial item);

  @Nullable
  public ItemTicketTutorial getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemTicketTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTicketTutorialBinding>inflateInternal(inflater, R.layout.list_item_ticket_tutorial, root, attachToRoot, component);
  }

  public static ListItemTicketTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemTicketTutorialBinding)bind(component, view, R.layout.list_item_ticket_tutorial);
  }
}
