package com.fenbevio.iskilibrary.model;

/**
 * An entry of a screen's menu: its text and the dispatch it opens.
 */
public class ItemMenu {
    /**
     * There are no setters, so text and dispatch are fixed once the entry is built.
     */
    private String text;
    private Dispatch dispatch;

    public String getText() {
        return text;
    }

    public Dispatch getDispatch() {
        return dispatch;
    }
}
