package com.fenbevio.iskilibrary.model;

import com.fenbevio.iskilibrary.tickettutorial.ItemTicketTutorial;

import java.util.List;

/**
 * What a tap, a notification or the start configuration opens: the screen type (see
 * DispatchModule) with the parameters that screen reads, e.g.
 * {"type": "fenmeroTicketWallet", "font": "Arial", "menuItems": [...], "noTicketConfiguration": {...}}.
 */
public class Dispatch {
    private String type;
    private String url;
    /**
     * False when not set.
     */
    private boolean sendLoginData;
    private String statisticType;
    private String font;
    private List<ItemMenu> menuItems;
    private ItemTicketTutorial noTicketConfiguration;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Whether the screen requests its url with the user's login data.
     */
    public boolean getSendLoginData() {
        // Named get, not is; false when not set.
        return sendLoginData;
    }

    /**
     * The name under which a click is counted; the type when not set.
     */
    public String getStatisticType() {
        // Returns the field as it is, null when unset; falling back to the type is up to the
        // caller.
        return statisticType;
    }

    public void setStatisticType(String statisticType) {
        this.statisticType = statisticType;
    }

    public String getFont() {
        return font;
    }

    /**
     * Null when not set, like noTicketConfiguration.
     */
    public List<ItemMenu> getMenuItems() {
        return menuItems;
    }

    public ItemTicketTutorial getNoTicketConfiguration() {
        return noTicketConfiguration;
    }
}
