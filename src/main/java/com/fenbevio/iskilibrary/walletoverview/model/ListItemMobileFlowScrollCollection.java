/*
 * Wallet overview section for mobile flow tickets, holding Ticket entries; setItems must run
 * before ListAdapter binds it.
 */
package com.fenbevio.iskilibrary.walletoverview.model;

import java.util.List;

public class ListItemMobileFlowScrollCollection extends ListItem {
    private List<Ticket> items;

    @Override
    public List<Ticket> getItems() {
        return items;
    }

    public void setItems(List<Ticket> items) {
        this.items = items;
    }
}
