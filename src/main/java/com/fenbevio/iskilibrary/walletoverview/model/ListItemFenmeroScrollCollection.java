/*
 * Wallet overview section for Fenmero tickets, holding TicketFenmero entries; items stay null
 * until setItems is called.
 */
package com.fenbevio.iskilibrary.walletoverview.model;

import java.util.List;

public class ListItemFenmeroScrollCollection extends ListItem {
    private List<TicketFenmero> items;

    @Override
    public List<TicketFenmero> getItems() {
        return items;
    }

    public void setItems(List<TicketFenmero> items) {
        this.items = items;
    }
}
