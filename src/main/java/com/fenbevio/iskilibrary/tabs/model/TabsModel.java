package com.fenbevio.iskilibrary.tabs.model;

import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.List;

/**
 * The tabs JSON of a "tabs" dispatch's url, e.g.
 * {"customTabBar": false, "disableSwiping": false, "tabForegroundColor": "#1E3A5F", "items": [...]}.
 */
public class TabsModel {
    /**
     * When a key is missing Gson leaves the booleans false, so both flags default to off.
     */
    private boolean customTabBar;
    private boolean disableSwiping;
    private String tabForegroundColor;
    /**
     * Null when the JSON has no items. TabsViewModel then does not notify its listener.
     */
    private List<Item> items;

    /**
     * Whether every tab is coloured by its own item (selected and unselected colours).
     */
    public boolean getCustomTabBar() {
        return customTabBar;
    }

    public boolean getDisableSwiping() {
        return disableSwiping;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * 0 when no colour is set.
     */
    public int getTabForegroundColor() {
        return HelperModule.getColor(tabForegroundColor);
    }
}
