package com.fenbevio.iskilibrary.clubcardwallet.json;

/**
 * A club card, stored as JSON in the folder "clubcardWallet"; memberSince in the pattern
 * yyyy-MM-dd.
 */
public class Card {
    /**
     * Filled by Gson from the stored JSON. A field missing from the JSON stays null.
     */
    private String clubId;
    private String name;
    private String memberSince;

    public String getClubId() {
        return clubId;
    }

    public String getName() {
        return name;
    }

    public String getMemberSince() {
        return memberSince;
    }
}
