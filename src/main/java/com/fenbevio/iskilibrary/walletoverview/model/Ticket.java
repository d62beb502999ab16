package com.fenbevio.iskilibrary.walletoverview.model;

/**
 * A ticket of the mobile flow wallet, stored as JSON in the folder "ticketWallet".
 */
public class Ticket {
    /**
     * Filled from the stored JSON; a field missing there stays null.
     */
    private String psnr;
    private String productName;
    private String name;

    public String getPsnr() {
        return psnr;
    }

    public String getProductName() {
        return productName;
    }

    public String getName() {
        return name;
    }
}
