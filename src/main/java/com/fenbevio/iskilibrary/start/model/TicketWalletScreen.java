package com.fenbevio.iskilibrary.start.model;

import com.fenbevio.iskilibrary.model.Dispatch;

/**
 * Configuration of the smartphone ticket wallet screen: its dispatch (menu items, font, the view
 * shown without tickets) and the url that lists the ticket urls of the logged-in user
 * ({"ticketUrls": [...]}).
 */
public class TicketWalletScreen {
    private Dispatch dispatch;
    /**
     * The url of the list of ticket urls, not of a single ticket.
     */
    private String ticketUrl;

    public Dispatch getDispatch() {
        return dispatch;
    }

    public String getTicketUrl() {
        return ticketUrl;
    }
}
