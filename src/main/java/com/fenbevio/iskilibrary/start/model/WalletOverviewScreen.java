package com.fenbevio.iskilibrary.start.model;

import com.fenbevio.iskilibrary.model.Dispatch;

import java.util.List;

/**
 * Configuration of the wallet overview screen: title, description, font, its navigation bar and
 * the wallets it lists.
 */
public class WalletOverviewScreen {
    /**
     * Gson fills every field from the stored screen JSON; a key missing there leaves its field
     * null.
     */
    private String title;
    private String description;
    private String font;
    private NavigationBar navigationBar;
    /**
     * Null, not empty, when the JSON has no "wallets" key.
     */
    private List<Wallet> wallets;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The bold variant is the font name followed by "Bold".
     */
    public String getFont() {
        return font;
    }

    public NavigationBar getNavigationBar() {
        return navigationBar;
    }

    public List<Wallet> getWallets() {
        return wallets;
    }

    /**
     * A wallet of the overview; type is one of jokercard, ble, salecard, guestMobilityTicket,
     * clubcard, delphiTicket, fenmeroBle.
     */
    public static class Wallet {
        private String type;
        private String title;
        private String emptyWalletText;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getEmptyWalletText() {
            return emptyWalletText;
        }
    }

    /**
     * The screen's toolbar: its title and an optional item on the right.
     */
    public static class NavigationBar {
        private String title;
        /**
         * Null when the toolbar has no item on the right.
         */
        private Item item;

        public String getTitle() {
            return title;
        }

        public Item getItem() {
            return item;
        }

        /**
         * A toolbar item: the name of its icon drawable and the dispatch it opens.
         */
        public static class Item {
            /**
             * The name of a drawable, not a resource id.
             */
            private String icon;
            private Dispatch dispatch;

            public String getIcon() {
                return icon;
            }

            public Dispatch getDispatch() {
                return dispatch;
            }
        }
    }
}
