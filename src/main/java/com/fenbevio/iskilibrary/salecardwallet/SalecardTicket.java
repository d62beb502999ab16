package com.fenbevio.iskilibrary.salecardwallet;

/**
 * A stored card: the Gson JSON of one file per card number (the file name) in salecardWallet/,
 * guestMobilityTicketWallet/ or familyparkWallet/, e.g.
 * {"cardNumber": "SLC-1001", "name": "Anna Muster", "validFrom": "2025-07-24T15:00:00", "validTo": "2025-07-31T10:00:00"}.
 */
public class SalecardTicket {
    /**
     * Compared as text, ignoring case, when the wallet looks for the card to scroll to.
     */
    private String cardNumber;
    private String name;
    /**
     * Parsed as yyyy-MM-dd'T'HH:mm:ss; the hour decides between morning and evening.
     */
    private String validFrom;
    private String validTo;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getName() {
        return name;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }
}
