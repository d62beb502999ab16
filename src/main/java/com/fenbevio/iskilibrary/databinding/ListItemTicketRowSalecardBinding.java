/*
 * Declares the row binding's three bindable values and three text views. The subclass stores each
 * value through its abstract setter and schedules a rebind, while the views come in through the
 * protected constructor and are assigned once.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.salecardwallet.ListItemTicket;
import com.fenbevio.iskilibrary.salecardwallet.OnClickListenerRow;

/**
 * Binding of list_item_ticket_row_salecard: the card, the delete buttons' shared visibility and the
 * handler of the delete button.
 */
public abstract class ListItemTicketRowSalecardBinding extends ViewDataBinding {
  @Bindable
  @Nullable
  protected ListItemTicket mTicket;
  /**
   * An ObservableInt rather than an int: the subclass registers a listener on it, so calling set
   * on it updates the button without calling the setter again.
   */
  @Bindable
  @Nullable
  protected ObservableInt mDeleteButtonVisibility;
  /**
   * Read only when the delete button is clicked, not during binding passes.
   */
  @Bindable
  @Nullable
  protected OnClickListenerRow mOnClickListenerRow;

  @NonNull
  public final TextView textViewCardNumber;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewValidity;

  protected ListItemTicketRowSalecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewCardNumber,
      TextView textViewName,
      TextView textViewValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewCardNumber = textViewCardNumber;
    this.textViewName = textViewName;
    this.textViewValidity = textViewValidity;
  }

  public abstract void setTicket(@Nullable ListItemTicket ticket);

  public abstract void setDeleteButtonVisibility(@Nullable ObservableInt deleteButtonVisibility);

  public abstract void setOnClickListenerRow(@Nullable OnClickListenerRow onClickListenerRow);
}
