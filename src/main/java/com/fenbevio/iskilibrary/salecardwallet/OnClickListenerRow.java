package com.fenbevio.iskilibrary.salecardwallet;

/**
 * ListAdapterRow sets it on every row through the row's binding.
 */
public interface OnClickListenerRow {
    /**
     * Called by the delete button of a row in list_item_ticket_row_salecard with the row's card.
     */
    void onClick(ListItemTicket listItem);
}
