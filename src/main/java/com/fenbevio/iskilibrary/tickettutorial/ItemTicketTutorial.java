package com.fenbevio.iskilibrary.tickettutorial;

/**
 * Minimal stand-in so Dispatch compiles; the ticket wallet's own version replaces it.
 */
public class ItemTicketTutorial {
}
