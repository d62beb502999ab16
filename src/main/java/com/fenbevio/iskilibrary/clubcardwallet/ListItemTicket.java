package com.fenbevio.iskilibrary.clubcardwallet;

import com.fenbevio.iskilibrary.clubcardwallet.json.Card;
import com.fenbevio.iskilibrary.helper.DateModule;

import java.text.DateFormat;

/**
 * A club card as its card shows it: the member, the club id and the membership with its "since"
 * label.
 */
public class ListItemTicket {
    private final Card card;
    private final String since;

    public ListItemTicket(Card card, String since) {
        this.card = card;
        // Built once: since, a space, then memberSince parsed as yyyy-MM-dd and formatted in the
        // locale's medium date style.
        this.since = since + " " + DateModule.getDate(card.getMemberSince(), "yyyy-MM-dd", DateFormat.MEDIUM);
    }

    public String getClubId() {
        return card.getClubId();
    }

    public String getName() {
        return card.getName();
    }

    public String getSince() {
        return since;
    }
}
