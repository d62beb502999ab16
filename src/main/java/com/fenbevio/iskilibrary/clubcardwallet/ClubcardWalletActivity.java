/*
 * Reads every club card file into a list of display items and shows them in a RecyclerView built
 * in code. The list opens at the card whose id came in the extra "clubId".
 */
package com.fenbevio.iskilibrary.clubcardwallet;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;
import com.fenbevio.iskilibrary.clubcardwallet.json.Card;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.walletoverview.model.Type;
import com.fenbevio.iskilibrary.walletoverview.view.TicketAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The club cards stored on the device (folder "clubcardWallet"), scrolled to the card of the
 * extra "clubId". It changes nothing, so it gives its caller no result.
 */
public class ClubcardWalletActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String clubId = getIntent().getStringExtra("clubId");
        List<ListItemTicket> tickets = new ArrayList<>();
        // Stays 0 when no card matches, so the list then opens at the top.
        int position = 0;

        String[] fileNames = InternalStorageModule.listFilesByLastModified(context, "clubcardWallet");
        if (fileNames != null) {
            for (String fileName : fileNames) {
                Card card = new Gson().fromJson(InternalStorageModule.openFile(context, "clubcardWallet", fileName), Card.class);
                if (card.getClubId().equals(clubId)) {
                    // This is the index the card will take once it is added: a match in the third
                    // file gives 2. Later matches overwrite earlier ones, so the last match wins.
                    position = tickets.size();
                }
                // The localised "since" label is passed in here and joined with the member date
                // inside ListItemTicket.
                tickets.add(new ListItemTicket(card, resources.getString(R.string.since)));
            }
        }

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new TicketAdapter(tickets, Type.CLUBCARD_SCROLL_COLLECTION, null, null, null));
        // The file order from listFilesByLastModified is kept, so position indexes the same list
        // the adapter shows.
        recyclerView.scrollToPosition(position);
        setContentView(recyclerView);
    }
}
