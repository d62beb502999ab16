package com.fenbevio.iskilibrary.salecardwallet;

import com.fenbevio.iskilibrary.helper.DateModule;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * A stored card as its card and its row show it: card number, name and validity period. Cards of
 * every type (salecard, guestMobilityTicket, familypark) are shown alike.
 */
public class ListItemTicket {
    /**
     * Local time without a zone, as stored in SalecardTicket, e.g. 2025-07-24T15:00:00.
     */
    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    private final String cardNumber;
    private final String name;
    private final String validity;

    public ListItemTicket(SalecardTicket ticket, String morning, String evening, String type) {
        this.cardNumber = ticket.getCardNumber();
        this.name = ticket.getName();
        // E.g. validFrom 15:00 and validTo 10:00 give "Jul 24, 2025 (evening) – Jul 31, 2025
        // (morning)" in an English locale.
        this.validity = getDay(ticket.getValidFrom(), morning, evening) + " – " + getDay(ticket.getValidTo(), morning, evening);
    }

    /**
     * The day with the half of it at which the card starts or ends: morning before noon, evening
     * from noon, e.g. "Jul 24, 2025 (evening)"; also for the jokercards.
     */
    public static String getDay(String date, String morning, String evening) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateModule.getDate(date, PATTERN));
        // Hour 12 already counts as evening. The hour is read in the default time zone.
        return DateModule.getDate(date, PATTERN, DateFormat.MEDIUM) + " (" + (calendar.get(Calendar.HOUR_OF_DAY) < 12 ? morning : evening) + ")";
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getName() {
        return name;
    }

    public String getValidity() {
        return validity;
    }
}
