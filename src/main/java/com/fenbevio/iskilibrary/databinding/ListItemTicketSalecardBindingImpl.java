/*
 * Shows one ticket's name, card number and validity on a card. setTicket stores the ticket, sets
 * bit 0x1 and requests a rebind; executeBindings then snapshots the flags, reads the three strings
 * from the ticket and writes them to the text views. The layout has no observables, so only
 * setTicket or invalidateAll starts a pass.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Sets name (binding_1), card number (binding_2) and validity (binding_3) of the card from the
 * ticket.
 */
public class ListItemTicketSalecardBindingImpl extends ListItemTicketSalecardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemTicketSalecardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three text views at 1 to 3, found by their binding_N tags
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTicketSalecardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCardNumber.setTag(null);
        this.textViewName.setTag(null);
        this.textViewValidity.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which the 0x3 mask accepts, so the first
        // pass writes the texts even before a ticket is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 51 is the generated BR id for ticket.
        if (51 == variableId) {
            setTicket((com.fenbevio.iskilibrary.salecardwallet.ListItemTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicket(@Nullable com.fenbevio.iskilibrary.salecardwallet.ListItemTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x1 also passes the 0x3 mask, so setting the same ticket again still rewrites
            // all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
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
            // Reading and clearing in the same lock keeps a setTicket made during the pass from
            // being cleared before it is bound.
            mDirtyFlags = 0;
        }
        java.lang.String ticketName = null;
        java.lang.String ticketCardNumber = null;
        java.lang.String ticketValidity = null;
        com.fenbevio.iskilibrary.salecardwallet.ListItemTicket ticket = mTicket;

        // 0x3 is the ticket bit or the full-refresh bit; with neither set, the strings stay null
        // and the views are not touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ticket all three strings stay null and the text views are set to
                // null, which empties them.
                if (ticket != null) {
                    // read ticket.name
                    ticketName = ticket.getName();
                    // read ticket.cardNumber
                    ticketCardNumber = ticket.getCardNumber();
                    // read ticket.validity
                    ticketValidity = ticket.getValidity();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, ticketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardNumber, ticketCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValidity, ticketValidity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
    flag mapping end*/
}
