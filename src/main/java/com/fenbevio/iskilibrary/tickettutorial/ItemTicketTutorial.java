package com.fenbevio.iskilibrary.tickettutorial;

/**
 * One item of the ticket tutorial: a title and a text, bound to list_item_ticket_tutorial. The
 * ticket wallet shows one (with its check hidden) as the view for an empty wallet, taken from
 * the screen's "noTicketConfiguration".
 */
public class ItemTicketTutorial {

    /**
     * There are no setters, so both fields come from deserialisation and stay null when they are
     * not set.
     */
    private String title;
    private String text;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
