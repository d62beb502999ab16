package com.fenbevio.iskilibrary.jokercardwallet;

import java.io.Serializable;

/**
 * A jokercard, stored Java-serialised in the folder "jokercardWallet". Dates in the pattern
 * yyyy-MM-dd'T'HH:mm:ss.
 */
public class JokercardTicket implements Serializable {
    /**
     * Fixed; changing it or the fields' types makes the stored cards unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String barcode;
    private String name;
    private String validFrom;
    private String validTo;

    public String getBarcode() {
        return barcode;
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
