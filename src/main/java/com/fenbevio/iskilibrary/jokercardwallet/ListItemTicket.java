package com.fenbevio.iskilibrary.jokercardwallet;

import com.fenbevio.iskilibrary.helper.DateModule;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * A jokercard as its card shows it: the holder, the barcode with the "number" label and the
 * validity period, e.g. "Dec 20, 2025 (morning) – Dec 27, 2025 (evening)".
 */
public class ListItemTicket {
    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    private final String barcode;
    private final String name;
    private final String number;
    private final String validity;

    public ListItemTicket(JokercardTicket ticket, String morning, String evening, String number) {
        this.barcode = ticket.getBarcode();
        this.name = ticket.getName();
        this.number = number + " " + ticket.getBarcode();
        this.validity = getDay(ticket.getValidFrom(), morning, evening) + " – " + getDay(ticket.getValidTo(), morning, evening);
    }

    /**
     * The day with the half of it at which the card starts or ends: morning before noon, evening
     * from noon.
     */
    private static String getDay(String date, String morning, String evening) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateModule.getDate(date, PATTERN));
        return DateModule.getDate(date, PATTERN, DateFormat.MEDIUM) + " (" + (calendar.get(Calendar.HOUR_OF_DAY) < 12 ? morning : evening) + ")";
    }

    public String getBarcode() {
        return barcode;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getValidity() {
        return validity;
    }
}
