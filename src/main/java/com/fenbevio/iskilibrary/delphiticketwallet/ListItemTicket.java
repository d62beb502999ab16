package com.fenbevio.iskilibrary.delphiticketwallet;

import com.fenbevio.iskilibrary.delphiticketwallet.json.Ticket;

/**
 * A ticket of the resort's shop as its card shows it.
 */
public class ListItemTicket {
    private final Ticket ticket;

    /**
     * Keeps the ticket itself. Each getter reads it anew, so ticket must not be null.
     */
    public ListItemTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    public String getId() {
        return ticket.getId();
    }

    public String getProductName() {
        return ticket.getProductName();
    }

    public String getName() {
        return ticket.getName();
    }
}
