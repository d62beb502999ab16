/*
 * Lists the jokercards read newest first from the Java-serialised files of "jokercardWallet" in a
 * vertical RecyclerView that is the whole screen, scrolled to the card whose barcode equals the
 * "barcode" extra.
 */
package com.fenbevio.iskilibrary.jokercardwallet;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.walletoverview.model.Type;
import com.fenbevio.iskilibrary.walletoverview.view.TicketAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The jokercards stored on the device (folder "jokercardWallet"), scrolled to the card of the
 * extra "barcode". It changes nothing, so it gives its caller no result.
 */
public class JokercardWalletActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String barcode = getIntent().getStringExtra("barcode");
        List<ListItemTicket> tickets = new ArrayList<>();
        // Stays 0, the newest card, when no barcode matches or the extra is missing, since
        // equals(null) is false.
        int position = 0;

        String[] fileNames = InternalStorageModule.listFilesByLastModified(context, "jokercardWallet");
        if (fileNames != null) {
            for (String fileName : fileNames) {
                JokercardTicket ticket = (JokercardTicket) InternalStorageModule.openFileObject(context, "jokercardWallet", fileName);
                // The index is taken before the add, so it is the matching card's own index; with
                // several matches, the last one wins.
                if (ticket.getBarcode().equals(barcode)) {
                    position = tickets.size();
                }
                tickets.add(new ListItemTicket(ticket, resources.getString(R.string.morning), resources.getString(R.string.evening), resources.getString(R.string.number)));
            }
        }

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new TicketAdapter(tickets, Type.JOKERCARD_SCROLL_COLLECTION, null, null, null));
        // Called before the first layout; the layout manager keeps the position and applies it
        // when the list is laid out.
        recyclerView.scrollToPosition(position);
        setContentView(recyclerView);
    }
}
