package com.fenbevio.iskilibrary.walletoverview.view;

/**
 * Taps on the cards of the wallet overview, one method per wallet; each gets the id by which the
 * card's wallet finds it.
 */
public interface OnClickListener {
    void onClickJokercard(String barcode);

    void onClickMobileFlow(String psnr);

    void onClickSalecard(String cardNumber);

    /**
     * Guest mobility cards share the salecard item class but get their own callback.
     */
    void onClickGuestMobilityTicket(String cardNumber);

    void onClickClubcard(String clubId);

    void onClickDelphi(String id);

    void onClickFenmero(String permissionId);
}
