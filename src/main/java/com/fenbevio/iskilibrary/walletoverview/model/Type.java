package com.fenbevio.iskilibrary.walletoverview.model;

/**
 * View types of the wallet overview's list: one section per wallet type; clubcard and delphi
 * tickets have variants for some resorts.
 */
public enum Type {
    /**
     * TicketAdapter gets the type to choose its cards. ListAdapter uses one section layout for
     * every type.
     */
    JOKERCARD_SCROLL_COLLECTION,
    MOBILE_FLOW_SCROLL_COLLECTION,
    SALECARD_SCROLL_COLLECTION,
    GUEST_MOBILITY_TICKET_SCROLL_COLLECTION,
    CLUBCARD_SCROLL_COLLECTION,
    CLUBCARD_SCROLL_COLLECTION_STUHLECK,
    DELPHI_TICKET_SCROLL_COLLECTION,
    DELPHI_TICKET_SCROLL_COLLECTION_STUHLECK,
    DELPHI_TICKET_SCROLL_COLLECTION_SKI_ARLBERG,
    FENMERO_SCROLL_COLLECTION
}
