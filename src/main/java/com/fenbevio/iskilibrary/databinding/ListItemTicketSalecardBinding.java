/*
 * Declares the ticket variable and the three text views of a card item. The subclass implements
 * setTicket and passes the views, found by tag, to the protected constructor.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.salecardwallet.ListItemTicket;

/**
 * Binding of list_item_ticket_salecard: the card shown on a page of a wallet.
 */
public abstract class ListItemTicketSalecardBinding extends ViewDataBinding {
  /**
   * Kept in a protected field so the subclass can read it when it rebinds; the abstract setter is
   * the only way this class exposes to change it.
   */
  @Bindable
  @Nullable
  protected ListItemTicket mTicket;

  @NonNull
  public final TextView textViewCardNumber;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewValidity;

  protected ListItemTicketSalecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewCardNumber,
      TextView textViewName,
      TextView textViewValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewCardNumber = textViewCardNumber;
    this.textViewName = textViewName;
    this.textViewValidity = textViewValidity;
  }

  public abstract void setTicket(@Nullable ListItemTicket ticket);
}
