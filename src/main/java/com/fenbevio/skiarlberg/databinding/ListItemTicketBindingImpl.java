/*
 * Binds a ticket model and a toggle listener to one ticket list item. A setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits
 * and reads the ticket's name, its serial number, and its permission info's pool and type names.
 * It pushes those into four text views, and it attaches the switch's checked listener only on a
 * full invalidation. When the switch toggles, the callback forwards the permission id and type to
 * the listener if the ticket, the listener and the permission info are all present.
 */
package com.fenbevio.skiarlberg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.skiarlberg.R;

public class ListItemTicketBindingImpl extends ListItemTicketBinding implements com.fenbevio.skiarlberg.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions take slots 6 to 14. Slots 1 to 5 are the switch and four text
        // views whose tags the constructor clears, and slot 0 is the root, which gives the 15
        // entries requested below.
        sViewsWithIds.put(R.id.textViewTicketState, 6);
        sViewsWithIds.put(R.id.textViewPassagesHeading, 7);
        sViewsWithIds.put(R.id.textViewPassages, 8);
        sViewsWithIds.put(R.id.textViewValidFrom, 9);
        sViewsWithIds.put(R.id.textViewValidTo, 10);
        sViewsWithIds.put(R.id.textViewValidFromHeading, 11);
        sViewsWithIds.put(R.id.textViewValidToHeading, 12);
        sViewsWithIds.put(R.id.imageViewIcon, 13);
        sViewsWithIds.put(R.id.imageViewQrCode, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

    public ListItemTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchTicketState.setTag(null);
        this.textViewName.setTag(null);
        this.textViewProductName.setTag(null);
        this.textViewSerialNumber.setTag(null);
        this.textViewValidAreaName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenbevio.skiarlberg.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the listener-hookup bit, and it also lies inside the 0x6 mask. So a full
                // invalidation attaches the listener and rewrites all four texts: 0x4 & 0x4 and
                // 0x4 & 0x6 are both nonzero.
                mDirtyFlags = 0x4L;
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
        // Id 32 goes to the listener and id 51 to the ticket. Any other id returns false, telling
        // the caller that this layout has no such variable.
        if (32 == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.axessticketwallet.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setTicket((com.fenbevio.iskilibrary.axessticketwallet.ListItemTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.axessticketwallet.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // executeBindings never tests bit 0x1, because the listener is read only when the switch
        // fires. Setting it still makes hasPendingBindings return true.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setTicket(@Nullable com.fenbevio.iskilibrary.axessticketwallet.ListItemTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so a new ticket, including null, rewrites all four
            // text views.
            mDirtyFlags |= 0x2L;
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketName = null;
        com.fenbevio.iskilibrary.axessticketwallet.ListItemTicket ticket = mTicket;
        java.lang.String ticketGetSerialNumber = null;
        java.lang.String textViewProductNameAndroidComFenmeroPermissionTypeName = null;
        java.lang.String ticketPermissionInfoPoolName = null;
        com.fenmero.android.sdk.PermissionInfo ticketGetPermissionInfo = null;

        // Example: after setTicket alone, dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so the values
        // are read; 0x2 & 0x4 is zero, so the switch listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null ticket, or one without permission info, leaves the strings null, and the
                // text views then show empty text.
                if (ticket != null) {
                    // read ticket.serialNumber
                    ticketGetSerialNumber = ticket.getSerialNumber();
                    // read ticket.name
                    ticketName = ticket.getName();
                    // read ticket.permissionInfo
                    ticketGetPermissionInfo = ticket.getPermissionInfo();
                }


                if (ticketGetPermissionInfo != null) {
                    // read ticket.permissionInfo.poolName
                    ticketPermissionInfoPoolName = ticketGetPermissionInfo.getPoolName();
                    // read ticket.permissionInfo.permissionTypeName
                    textViewProductNameAndroidComFenmeroPermissionTypeName = ticketGetPermissionInfo.getPermissionTypeName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The second listener argument is null, so only the checked-change callback is
            // attached and no attribute-change listener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTicketState, mCallback2, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, ticketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductName, textViewProductNameAndroidComFenmeroPermissionTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSerialNumber, ticketGetSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValidAreaName, ticketPermissionInfoPoolName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // ticket
        com.fenbevio.iskilibrary.axessticketwallet.ListItemTicket ticket = mTicket;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // ticket != null
        boolean ticketJavaLangObjectNull = false;
        // ticket.permissionInfo
        com.fenmero.android.sdk.PermissionInfo ticketGetPermissionInfo = null;
        // onClickListener
        com.fenbevio.iskilibrary.axessticketwallet.OnClickListener onClickListener = mOnClickListener;



        // The fields were copied to locals above, so a concurrent setter cannot swap them between
        // these null checks and the call.
        ticketJavaLangObjectNull = (ticket) != (null);
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull && ticketJavaLangObjectNull) {


            ticketGetPermissionInfo = ticket.getPermissionInfo();
            if (ticketGetPermissionInfo != null) {
                // The switch itself is passed as the view, together with the permission id and
                // type. Nothing is called when the ticket has no permission info.
                onClickListener.onClickSetActive(callbackArg_0, ticketGetPermissionInfo.getPermissionId(), ticketGetPermissionInfo.getPermissionType());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): ticket
        flag 2 (0x4L): null
    flag mapping end*/
}
