package com.fenbevio.iskilibrary.delphiticketwallet.json;

/**
 * A ticket of the resort's shop, stored as JSON in the folder "delphiTicketWallet".
 */
public class Ticket {
    /**
     * Gson fills these from the JSON fields of the same names. A field missing from the JSON stays
     * null.
     */
    private String id;
    private String productName;
    private String name;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getName() {
        return name;
    }
}
