package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.tickettutorial.ItemTicketTutorial;

/**
 * Binding of list_item_ticket_tutorial: the item variable. The getter returns the last value set,
 * and the subclass implements the setter.
 */
public abstract class ListItemTicketTutorialBinding extends ViewDataBinding {
  /**
   * This is a plain field: changes inside the item appear only after setItem is called again.
   */
  @Bindable
  protected ItemTicketTutorial mItem;

  /**
   * _localFieldCount is the number of observables the subclass watches. The subclass passes 0.
   */
  protected ListItemTicketTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind of the title and
   * text.
   */
  public abstract void setItem(@Nullable ItemTicketTutorial item);

  @Nullable
  public ItemTicketTutorial getItem() {
    return mItem;
  }
}
