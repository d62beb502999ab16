package com.fenbevio.skiarlberg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.axessticketwallet.ListItemTicket;
import com.fenbevio.iskilibrary.axessticketwallet.OnClickListenerRow;
import com.fenbevio.skiarlberg.R;

/**
 * Base binding for list_item_ticket_row: ticket, observable delete-button visibility and row click
 * handler.
 */
public abstract class ListItemTicketRowBinding extends ViewDataBinding {
    // variables
    /** Ski ticket details data model */
    @Bindable
    @Nullable
    protected ListItemTicket mTicket; // ski ticket details data model
    /** Visibility of delete button */
    @Bindable
    @Nullable
    protected ObservableInt mDeleteButtonVisibility; // visibility of delete button
    /** Class for handling onClick for delete button on row level */
    @Bindable
    @Nullable
    protected OnClickListenerRow mOnClickListenerRow; // class for handling onClick for delete button on row level

    // Main constructor for generated code
    protected ListItemTicketRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewIcon
        , TextView textViewProductName
        , TextView textViewSerialNumber
        , TextView textViewValidityPeriod
    ) {
        // The local field count passed by the subclass is 1, for the observed visibility
        // ObservableInt.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.textViewProductName = textViewProductName;
        this.textViewSerialNumber = textViewSerialNumber;
        this.textViewValidityPeriod = textViewValidityPeriod;
    }

    /** Ski ticket details data model */
    public abstract void setTicket(@Nullable ListItemTicket ticket);
    /** Ski ticket details data model */
    @Nullable
    public ListItemTicket getTicket() {
        return mTicket;
    }

    /** Visibility of delete button */
    public abstract void setDeleteButtonVisibility(@Nullable ObservableInt deleteButtonVisibility);
    /** Visibility of delete button */
    @Nullable
    public ObservableInt getDeleteButtonVisibility() {
        return mDeleteButtonVisibility;
    }

    /** Class for handling onClick for delete button on row level */
    public abstract void setOnClickListenerRow(@Nullable OnClickListenerRow onClickListenerRow);
    /** Class for handling onClick for delete button on row level */
    @Nullable
    public OnClickListenerRow getOnClickListenerRow() {
        return mOnClickListenerRow;
    }

// generated static constructors

    public static ListItemTicketRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant of <code>inflate</code> that takes an explicit binding component.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ListItemTicketRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.list_item_ticket_row generates this binding type.
        return (ListItemTicketRowBinding)inflateInternal(inflater, R.layout.list_item_ticket_row, root, attachToRoot, bindingComponent);
    }
    public static ListItemTicketRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant of <code>inflate</code> that takes an explicit binding component.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ListItemTicketRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Unattached inflation: null parent and false.
        return (ListItemTicketRowBinding)inflateInternal(inflater, R.layout.list_item_ticket_row, null, false, bindingComponent);
    }
    public static ListItemTicketRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant of <code>bind</code> that takes an explicit binding component.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ListItemTicketRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from list_item_ticket_row, or the cast fails.
        return (ListItemTicketRowBinding)bind(bindingComponent, view, R.layout.list_item_ticket_row);
    }

    @NonNull
    public final android.widget.ImageView imageViewIcon;
    @NonNull
    public final android.widget.TextView textViewProductName;
    @NonNull
    public final android.widget.TextView textViewSerialNumber;
    @NonNull
    public final android.widget.TextView textViewValidityPeriod;
}
