/*
 * Binds a ticket, an observable delete-button visibility and a row click handler to a card row.
 * The ticket's serial number and permission type name fill two text views. The ObservableInt is
 * observed, so a later change to its value flags the row dirty without another setter call. A
 * click on the image in slot 3 hands the ticket's permission id to the row handler. The dirty bits
 * are 0x1 for visibility, 0x2 for the handler, 0x4 for the ticket and 0x8 for a full refresh, and
 * executeBindings tests masks built from them.
 */
package com.fenbevio.skiarlberg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.skiarlberg.R;

public class ListItemTicketRowBindingImpl extends ListItemTicketRowBinding implements com.fenbevio.skiarlberg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon and the validity-period view are listed here. Slots 1 to 3 are the two
        // text views and the image handled in the constructor, and slot 0 is the CardView, which
        // makes the six entries requested below.
        sViewsWithIds.put(R.id.imageViewIcon, 4);
        sViewsWithIds.put(R.id.textViewValidityPeriod, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemTicketRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemTicketRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which holds the visibility ObservableInt.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewProductName.setTag(null);
        this.textViewSerialNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenbevio.skiarlberg.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches the masks 0x8, 0x9 and 0xc, so a full refresh sets the click
                // listener, the visibility and both texts.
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
        // Id 33 goes to the row handler, 51 to the ticket and 15 to the visibility holder. Any
        // other id returns false.
        if (33 == variableId) {
            setOnClickListenerRow((com.fenbevio.iskilibrary.axessticketwallet.OnClickListenerRow) variable);
        }
        else if (51 == variableId) {
            setTicket((com.fenbevio.iskilibrary.axessticketwallet.ListItemTicket) variable);
        }
        else if (15 == variableId) {
            setDeleteButtonVisibility((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListenerRow(@Nullable com.fenbevio.iskilibrary.axessticketwallet.OnClickListenerRow OnClickListenerRow) {
        this.mOnClickListenerRow = OnClickListenerRow;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, because the handler is read only at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setTicket(@Nullable com.fenbevio.iskilibrary.axessticketwallet.ListItemTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setDeleteButtonVisibility(@Nullable androidx.databinding.ObservableInt DeleteButtonVisibility) {
        // This moves the observation for local field 0 to the new ObservableInt, so onFieldChange
        // hears about its later value changes.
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
    /**
     * fieldId 0 is the whole-object change that an ObservableInt reports when set() changes its
     * value. This sets bit 0x1, and returning true asks the base class for a rebind.
     */
    private boolean onChangeDeleteButtonVisibility(androidx.databinding.ObservableInt object, int fieldId) {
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
        // The flags are taken and cleared under the lock, so changes made during this pass mark
        // the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketProductName = null;
        com.fenbevio.iskilibrary.axessticketwallet.ListItemTicket ticket = mTicket;
        java.lang.String ticketSerialNumber = null;
        com.fenmero.android.sdk.PermissionInfo ticketGetPermissionInfo = null;
        androidx.databinding.ObservableInt deleteButtonVisibility = mDeleteButtonVisibility;
        int deleteButtonVisibilityGet = 0;

        // 0xc covers the ticket bit and the full-refresh bit. Example: after setTicket, dirtyFlags
        // is 0x4; 0x4 & 0xc is nonzero, so both texts are rewritten, while 0x4 & 0x9 is zero, so
        // visibility is left alone.
        if ((dirtyFlags & 0xcL) != 0) {



                if (ticket != null) {
                    // read ticket.serialNumber
                    ticketSerialNumber = ticket.getSerialNumber();
                    // read ticket.permissionInfo
                    ticketGetPermissionInfo = ticket.getPermissionInfo();
                }
                if (ticketGetPermissionInfo != null) {
                    // read ticket.permissionInfo.permissionTypeName
                    ticketProductName = ticketGetPermissionInfo.getPermissionTypeName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {



                // A null holder leaves the value at 0, which is View.VISIBLE, so the image is
                // shown.
                if (deleteButtonVisibility != null) {
                    // read deleteButtonVisibility.get()
                    deleteButtonVisibilityGet = deleteButtonVisibility.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is set only on a full refresh, since mCallback1 never changes.
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The int is passed straight to setVisibility, so it should be View.VISIBLE, INVISIBLE
            // or GONE.
            this.mboundView3.setVisibility(deleteButtonVisibilityGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductName, ticketProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSerialNumber, ticketSerialNumber);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ticket
        com.fenbevio.iskilibrary.axessticketwallet.ListItemTicket ticket = mTicket;
        // onClickListenerRow != null
        boolean onClickListenerRowJavaLangObjectNull = false;
        // onClickListenerRow
        com.fenbevio.iskilibrary.axessticketwallet.OnClickListenerRow onClickListenerRow = mOnClickListenerRow;
        // ticket != null
        boolean ticketJavaLangObjectNull = false;
        // ticket.permissionInfo
        com.fenmero.android.sdk.PermissionInfo ticketGetPermissionInfo = null;



        onClickListenerRowJavaLangObjectNull = (onClickListenerRow) != (null);
        ticketJavaLangObjectNull = (ticket) != (null);
        // The click is dropped unless the ticket, the handler and the permission info are all
        // non-null. Only the permission id is passed on.
        if (ticketJavaLangObjectNull && onClickListenerRowJavaLangObjectNull) {



            ticketGetPermissionInfo = ticket.getPermissionInfo();
            if (ticketGetPermissionInfo != null) {
                onClickListenerRow.onClick(ticketGetPermissionInfo.getPermissionId());
            }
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
