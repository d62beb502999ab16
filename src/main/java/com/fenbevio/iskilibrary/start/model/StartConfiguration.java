package com.fenbevio.iskilibrary.start.model;

import com.fenbevio.iskilibrary.model.Dispatch;

/**
 * The start configuration that StartActivity loads from R.string.startConfigurationUrl:
 * <pre>
 * {
 *   "startDispatch": {"type": "fenmeroTicketWallet"},
 *   "registerDeviceTokenUrl": "http://.../registerDeviceToken",
 *   "walletOverviewScreen": {...},        (a WalletOverviewScreen)
 *   "fenmeroTicketWalletScreen": {...},   (a TicketWalletScreen)
 *   "checkpoints": {...}                  (a model.Checkpoints)
 * }
 * </pre>
 * The screens are stored as given, in the files their screens read; every part except
 * startDispatch is optional.
 */
public class StartConfiguration {
    /**
     * Gson fills only these two fields. The screens have no field here, so StartActivity copies
     * them straight from the raw JSON tree.
     */
    private Dispatch startDispatch;
    /**
     * Stored in shared preferences only when present, so a missing url leaves the value stored by
     * an earlier load.
     */
    private String registerDeviceTokenUrl;

    public Dispatch getStartDispatch() {
        return startDispatch;
    }

    public String getRegisterDeviceTokenUrl() {
        return registerDeviceTokenUrl;
    }
}
