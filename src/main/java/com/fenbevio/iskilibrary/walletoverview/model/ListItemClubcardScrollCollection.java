/*
 * Wallet overview section for clubcard tickets; items stay null until setItems is called, and
 * ListAdapter reads them when binding.
 */
package com.fenbevio.iskilibrary.walletoverview.model;

import com.fenbevio.iskilibrary.clubcardwallet.ListItemTicket;

import java.util.List;

public class ListItemClubcardScrollCollection extends ListItem {
    private List<ListItemTicket> items;

    @Override
    public List<ListItemTicket> getItems() {
        return items;
    }

    public void setItems(List<ListItemTicket> items) {
        this.items = items;
    }
}
