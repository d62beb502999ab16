/*
 * Fills one sale card row from a ListItemTicket and wires up its delete button. Each of the three
 * setters stores a value, sets a dirty bit and requests a rebind; executeBindings later snapshots
 * the bits and updates only the views whose inputs changed. The visibility ObservableInt is also
 * watched through updateRegistration, so a set on it marks the same bit via onFieldChange. The
 * delete button gets mCallback1 as its click listener, and _internalCallbackOnClick reads the
 * listener and ticket at call time rather than at bind time.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Sets name (binding_1), card number (binding_2) and validity (binding_3) from the ticket; the
 * delete button (binding_4) takes deleteButtonVisibility and calls onClickListenerRow.onClick(ticket).
 */
public class ListItemTicketRowSalecardBindingImpl extends ListItemTicketRowSalecardBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemTicketRowSalecardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the three text views and the delete button image, each found by its
        // binding_N tag since no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemTicketRowSalecardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observables this binding may register, used by the visibility value
        // at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewCardNumber.setTag(null);
        this.textViewName.setTag(null);
        this.textViewValidity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Starts a full pass with bit 0x8, the only bit that makes executeBindings attach
        // mCallback1 to the delete button; it also satisfies the 0x9 and 0xc masks, so text and
        // visibility are set too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Each id is the one the matching setter passes to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (33 == variableId) {
            setOnClickListenerRow((com.fenbevio.iskilibrary.salecardwallet.OnClickListenerRow) variable);
        }
        else if (51 == variableId) {
            setTicket((com.fenbevio.iskilibrary.salecardwallet.ListItemTicket) variable);
        }
        else if (15 == variableId) {
            setDeleteButtonVisibility((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListenerRow(@Nullable com.fenbevio.iskilibrary.salecardwallet.OnClickListenerRow OnClickListenerRow) {
        this.mOnClickListenerRow = OnClickListenerRow;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2; the listener is read only when the button
            // is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setTicket(@Nullable com.fenbevio.iskilibrary.salecardwallet.ListItemTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc, so the next pass rereads name, card number and validity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setDeleteButtonVisibility(@Nullable androidx.databinding.ObservableInt DeleteButtonVisibility) {
        // Moves the listener at local field 0 from the previous ObservableInt to this one, so set
        // calls on an old instance no longer reach this row.
        updateRegistration(0, DeleteButtonVisibility);
        this.mDeleteButtonVisibility = DeleteButtonVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeleteButtonVisibility(androidx.databinding.ObservableInt object, int fieldId) {
        // fieldId 0 means the whole value changed, which for an ObservableInt is a set call;
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one lock, so a setter called during this pass sets a
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketName = null;
        java.lang.String ticketCardNumber = null;
        java.lang.String ticketValidity = null;
        com.fenbevio.iskilibrary.salecardwallet.ListItemTicket ticket = mTicket;
        androidx.databinding.ObservableInt deleteButtonVisibility = mDeleteButtonVisibility;
        // Stays 0 when the observable is null, and 0 is View.VISIBLE, so a row without a
        // visibility value shows its delete button.
        int deleteButtonVisibilityGet = 0;

        // Mask 0xc is ticket (0x4) or full refresh (0x8); e.g. after setTicket alone dirtyFlags is
        // 0x4, 0x4 & 0xc = 0x4, so the texts are read.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null ticket leaves all three strings null, which empties the text views below.
                if (ticket != null) {
                    // read ticket.name
                    ticketName = ticket.getName();
                    // read ticket.cardNumber
                    ticketCardNumber = ticket.getCardNumber();
                    // read ticket.validity
                    ticketValidity = ticket.getValidity();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {



                if (deleteButtonVisibility != null) {
                    // read deleteButtonVisibility.get()
                    deleteButtonVisibilityGet = deleteButtonVisibility.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh (0x8), since mCallback1 never changes after
            // construction.
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 covers a visibility change (0x1) or full refresh; e.g. setTicket alone
            // gives 0x4 & 0x9 = 0, so visibility is left as it is.
            this.mboundView4.setVisibility(deleteButtonVisibilityGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, ticketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardNumber, ticketCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValidity, ticketValidity);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ticket
        com.fenbevio.iskilibrary.salecardwallet.ListItemTicket ticket = mTicket;
        // onClickListenerRow
        com.fenbevio.iskilibrary.salecardwallet.OnClickListenerRow onClickListenerRow = mOnClickListenerRow;

        // Without a listener the click does nothing; the ticket is passed even when null.
        if ((onClickListenerRow) != (null)) {
            onClickListenerRow.onClick(ticket);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deleteButtonVisibility
        flag 1 (0x2L): onClickListenerRow
        flag 2 (0x4L): ticket
        flag 3 (0x8L): null
    flag mapping end*/
}
