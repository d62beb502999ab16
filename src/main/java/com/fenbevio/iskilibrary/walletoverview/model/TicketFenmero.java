package com.fenbevio.iskilibrary.walletoverview.model;

import com.fenmero.android.sdk.PermissionInfo;

/**
 * A ticket of the Fenmero ticket wallet as the wallet stores it (a ListItemTicket as JSON in the
 * folder "fenmeroTicketWallet"); only the fields the overview shows.
 */
public class TicketFenmero {
    /**
     * Names must match those of the stored ListItemTicket JSON. Gson ignores any other fields
     * found there.
     */
    private PermissionInfo permissionInfo;
    private String serialNumber;
    private String name;

    public PermissionInfo getPermissionInfo() {
        return permissionInfo;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getName() {
        return name;
    }
}
