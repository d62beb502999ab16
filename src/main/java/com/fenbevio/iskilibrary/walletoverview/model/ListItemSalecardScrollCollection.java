/*
 * Wallet overview section for salecard tickets, typed to the salecard wallet's ListItemTicket;
 * items stay null until setItems is called.
 */
package com.fenbevio.iskilibrary.walletoverview.model;

import com.fenbevio.iskilibrary.salecardwallet.ListItemTicket;

import java.util.List;

public class ListItemSalecardScrollCollection extends ListItem {
    private List<ListItemTicket> items;

    @Override
    public List<ListItemTicket> getItems() {
        return items;
    }

    public void setItems(List<ListItemTicket> items) {
        this.items = items;
    }
}
