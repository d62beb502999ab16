/*
 * Wallet overview section for jokercard tickets, typed to that wallet's ListItemTicket; items stay
 * null until setItems is called.
 */
package com.fenbevio.iskilibrary.walletoverview.model;

import com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket;

import java.util.List;

public class ListItemJokercardScrollCollection extends ListItem {
    private List<ListItemTicket> items;

    @Override
    public List<ListItemTicket> getItems() {
        return items;
    }

    public void setItems(List<ListItemTicket> items) {
        this.items = items;
    }
}
