/*
 * Declares the typed view holder for one ticket list item. The fourteen view references passed to
 * the constructor become public final fields. A ticket model and a click listener are exposed as
 * bindable variables through getters, and the matching setters are left abstract for a subclass.
 * Static inflate and bind helpers create or attach the binding for the list_item_ticket layout.
 * Each non-deprecated helper passes DataBindingUtil's default component to the deprecated variant,
 * which then calls inflateInternal or the base class bind.
 */
package com.fenbevio.skiarlberg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.axessticketwallet.ListItemTicket;
import com.fenbevio.iskilibrary.axessticketwallet.OnClickListener;
import com.fenbevio.skiarlberg.R;

public abstract class ListItemTicketBinding extends ViewDataBinding {
    // variables
    /** Ski ticket details data model */
    @Bindable
    @Nullable
    protected ListItemTicket mTicket; // ski ticket details data model
    /**
     * In ListItemTicketBindingImpl, toggling switchTicketState reaches this listener only when
     * both it and mTicket are non-null.
     */
    @Bindable
    @Nullable
    protected OnClickListener mOnClickListener; // interface for listener

    // Main constructor for generated code
    protected ListItemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewIcon
        , ImageView imageViewQrCode
        , SwitchCompat switchTicketState
        , TextView textViewName
        , TextView textViewPassages
        , TextView textViewPassagesHeading
        , TextView textViewProductName
        , TextView textViewSerialNumber
        , TextView textViewTicketState
        , TextView textViewValidAreaName
        , TextView textViewValidFrom
        , TextView textViewValidFromHeading
        , TextView textViewValidTo
        , TextView textViewValidToHeading
    ) {
        // _localFieldCount is the number of observable fields the base class tracks.
        // ListItemTicketBindingImpl passes 0 because neither variable is observed for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.imageViewQrCode = imageViewQrCode;
        this.switchTicketState = switchTicketState;
        this.textViewName = textViewName;
        this.textViewPassages = textViewPassages;
        this.textViewPassagesHeading = textViewPassagesHeading;
        this.textViewProductName = textViewProductName;
        this.textViewSerialNumber = textViewSerialNumber;
        this.textViewTicketState = textViewTicketState;
        this.textViewValidAreaName = textViewValidAreaName;
        this.textViewValidFrom = textViewValidFrom;
        this.textViewValidFromHeading = textViewValidFromHeading;
        this.textViewValidTo = textViewValidTo;
        this.textViewValidToHeading = textViewValidToHeading;
    }

    /** Ski ticket details data model */
    public abstract void setTicket(@Nullable ListItemTicket ticket);
    /** Ski ticket details data model */
    @Nullable
    public ListItemTicket getTicket() {
        // Returns whatever the subclass setter last stored, or null before setTicket has been
        // called.
        return mTicket;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind.
     * ListItemTicketBindingImpl uses bit 0x1 and notifies property 32.
     */
    public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);
    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

// generated static constructors

    public static ListItemTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here. With attachToRoot set to true, the inflated
        // view is added to root, following LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant of <code>inflate</code> that takes an explicit binding component.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ListItemTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the list_item_ticket layout producing this binding type.
        return (ListItemTicketBinding)inflateInternal(inflater, R.layout.list_item_ticket, root, attachToRoot, bindingComponent);
    }
    public static ListItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant of <code>inflate</code> that takes an explicit binding component.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ListItemTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false are passed, so the returned view is detached and no parent
        // layout params are applied.
        return (ListItemTicketBinding)inflateInternal(inflater, R.layout.list_item_ticket, null, false, bindingComponent);
    }
    public static ListItemTicketBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from list_item_ticket instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant of <code>bind</code> that takes an explicit binding component.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ListItemTicketBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from list_item_ticket, because the cast assumes that layout's binding
        // type.
        return (ListItemTicketBinding)bind(bindingComponent, view, R.layout.list_item_ticket);
    }

    /**
     * These fourteen fields are set once in the constructor and never reassigned.
     * ListItemTicketBindingImpl fills them from its mapped bindings array.
     */
    @NonNull
    public final android.widget.ImageView imageViewIcon;
    @NonNull
    public final android.widget.ImageView imageViewQrCode;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchTicketState;
    @NonNull
    public final android.widget.TextView textViewName;
    @NonNull
    public final android.widget.TextView textViewPassages;
    @NonNull
    public final android.widget.TextView textViewPassagesHeading;
    @NonNull
    public final android.widget.TextView textViewProductName;
    @NonNull
    public final android.widget.TextView textViewSerialNumber;
    @NonNull
    public final android.widget.TextView textViewTicketState;
    @NonNull
    public final android.widget.TextView textViewValidAreaName;
    @NonNull
    public final android.widget.TextView textViewValidFrom;
    @NonNull
    public final android.widget.TextView textViewValidFromHeading;
    @NonNull
    public final android.widget.TextView textViewValidTo;
    @NonNull
    public final android.widget.TextView textViewValidToHeading;
}
