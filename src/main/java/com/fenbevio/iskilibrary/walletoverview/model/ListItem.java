package com.fenbevio.iskilibrary.walletoverview.model;

import java.util.List;

/**
 * A section of the wallet overview: the wallet's title, the text shown when it holds no item, and
 * its stored items as a horizontal list.
 */
public abstract class ListItem {
    /**
     * Must fit the subclass's item class; nothing here checks that.
     */
    private Type type;
    private String title;
    /**
     * Shown instead of the items when getItems() is empty.
     */
    private String emptyWalletText;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEmptyWalletText() {
        return emptyWalletText;
    }

    public void setEmptyWalletText(String emptyWalletText) {
        this.emptyWalletText = emptyWalletText;
    }

    /**
     * The stored items of the wallet, of the item class that the type stands for.
     */
    public abstract List<?> getItems();
}
