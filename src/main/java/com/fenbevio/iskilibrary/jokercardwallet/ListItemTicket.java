package com.fenbevio.iskilibrary.jokercardwallet;

/**
 * A jokercard as its card shows it: the holder, the barcode with the "number" label and the
 * validity period, e.g. "Dec 20, 2025 (morning) – Dec 27, 2025 (evening)".
 */
public class ListItemTicket {
    private final String barcode;
    private final String name;
    private final String number;
    private final String validity;

    /**
     * morning and evening label the two halves of a day; number is the label put before the
     * barcode.
     */
    public ListItemTicket(JokercardTicket ticket, String morning, String evening, String number) {
        this.barcode = ticket.getBarcode();
        this.name = ticket.getName();
        // E.g. label "Number" and barcode "4711" give "Number 4711".
        this.number = number + " " + ticket.getBarcode();
        // the day and its half as the salecards show them
        this.validity = com.fenbevio.iskilibrary.salecardwallet.ListItemTicket.getDay(ticket.getValidFrom(), morning, evening) + " – "
                + com.fenbevio.iskilibrary.salecardwallet.ListItemTicket.getDay(ticket.getValidTo(), morning, evening);
    }

    public String getBarcode() {
        return barcode;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getValidity() {
        return validity;
    }
}
