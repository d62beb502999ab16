package com.fenbevio.iskilibrary.axessticketwallet

/**
 * Implemented by the ticket list activity, which removes the ticket and deletes its file.
 */
interface OnClickListenerRow {
    /**
     * Called by the delete button of a row in list_item_ticket_row with the ticket's permission id.
     */
    fun onClick(permissionId: String)
}
