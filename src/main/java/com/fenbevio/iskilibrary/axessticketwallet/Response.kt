package com.fenbevio.iskilibrary.axessticketwallet

/**
 * Reply of the screen's ticketUrl: the ticket URLs stored for the logged-in user.
 */
class Response {
    /**
     * Stays null unless set, for example when the reply has no ticketUrls.
     */
    var ticketUrls: MutableList<String>? = null
}
