/*
 * Builds a scrolling list of the shop's tickets read from internal storage and opens it at the
 * ticket whose id came in the "id" extra. Each file in the folder is parsed from JSON into a
 * Ticket by Gson, in the order listFilesByLastModified returns. Each Ticket is then wrapped in a
 * ListItemTicket and handed to a TicketAdapter. The RecyclerView is built in code and becomes the
 * whole content view.
 */
package com.fenbevio.iskilibrary.delphiticketwallet;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fenbevio.iskilibrary.base.BaseActivity;
import com.fenbevio.iskilibrary.delphiticketwallet.json.Ticket;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.walletoverview.model.Type;
import com.fenbevio.iskilibrary.walletoverview.view.TicketAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's tickets stored on the device (folder "delphiTicketWallet"), scrolled to the ticket
 * of the extra "id". It changes nothing, so it gives its caller no result.
 */
public class DelphiTicketWalletActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String id = getIntent().getStringExtra("id");
        List<ListItemTicket> tickets = new ArrayList<>();
        // Stays 0, the first ticket, when no id matches or the extra is missing; with duplicate
        // ids the last match wins.
        int position = 0;

        String[] fileNames = InternalStorageModule.listFilesByLastModified(context, "delphiTicketWallet");
        // A null listing leaves the list empty.
        if (fileNames != null) {
            for (String fileName : fileNames) {
                Ticket ticket = new Gson().fromJson(InternalStorageModule.openFile(context, "delphiTicketWallet", fileName), Ticket.class);
                if (ticket.getId().equals(id)) {
                    // Read before the add, so the size equals this ticket's index: a match on the
                    // third file gives 2.
                    position = tickets.size();
                }
                tickets.add(new ListItemTicket(ticket));
            }
        }

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new TicketAdapter(tickets, Type.DELPHI_TICKET_SCROLL_COLLECTION, null, null, null));
        recyclerView.scrollToPosition(position);
        setContentView(recyclerView);
    }
}
