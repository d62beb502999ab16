/*
 * Builds the wallet pager of stored cards: onCreate reads the extras, onCreateView inflates the
 * horizontal snapping list once, and onPrepared styles the empty-list text and fills the pages
 * through showTickets. showTickets parses each card file of the chosen folder with Gson into a
 * SalecardTicket, wraps it as a ListItemTicket and remembers the page of the requested card. The
 * edit menu item opens SalecardListActivity, and its result decides whether the pages are rebuilt
 * and the host activity's result is set.
 */
package com.fenbevio.iskilibrary.salecardwallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.databinding.FragmentSalecardWalletBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the stored cards of one type (extra "type": salecard, the default, or guestMobilityTicket)
 * as pages and scrolls to the card of the extra "cardNumber". Its menu opens the list of the cards
 * for a result; when a card was deleted there, the cards are read again and the caller is answered
 * RESULT_OK with "reload" true.
 */
public class SalecardWalletFragment extends BaseFragment {

    /**
     * Kept across onCreateView calls, so a recreated view reuses the same inflated pager and its
     * adapter.
     */
    private FragmentSalecardWalletBinding fragmentSalecardWalletBinding;
    private String cardNumber;
    private String font;
    private String type = "salecard";
    private static final String FOLDER_NAME = "salecardWallet";
    private static final String FOLDER_NAME_GMT = "guestMobilityTicketWallet";
    private static final int REQUEST_CODE_TICKET_LIST = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (extras != null) {
            cardNumber = extras.getString("cardNumber");
            font = extras.getString("font");
            // An absent type keeps the salecard default.
            if (extras.getString("type") != null) {
                type = extras.getString("type");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        if (fragmentSalecardWalletBinding == null) {
            fragmentSalecardWalletBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_salecard_wallet, container, false);
            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
            HelperModule.styleLoadingView(fragmentSalecardWalletBinding.frameLayoutLoading, baseApplication.getIconLoading(), baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());
            // A horizontal list plus a LinearSnapHelper makes the cards behave as pages that
            // settle on one card after a fling.
            fragmentSalecardWalletBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            new LinearSnapHelper().attachToRecyclerView(fragmentSalecardWalletBinding.recyclerView);
        }
        return fragmentSalecardWalletBinding.getRoot();
    }

    @Override
    public void onPrepared() {
        if (font != null) {
            Typeface typeface = HelperModule.getTypeface(context, font);
            if (typeface != null) {
                fragmentSalecardWalletBinding.textViewNoTickets.setTypeface(typeface);
            }
        }
        showTickets();
        // Hidden only after the pages are set, so the loading view covers the list while the files
        // are read.
        fragmentSalecardWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
    }

    /**
     * Reads the cards of the folder, newest first, as SalecardListFragment does (any type other
     * than salecard reads the guest mobility ticket folder), and scrolls to the card of cardNumber.
     */
    private void showTickets() {
        // Compares without case, so "SaleCard" also selects the salecard folder.
        String folderName = type.compareToIgnoreCase("salecard") == 0 ? FOLDER_NAME : FOLDER_NAME_GMT;
        List<ListItemTicket> tickets = new ArrayList<>();
        // Stays 0, the first and newest card, when no cardNumber was given or no file matches.
        int position = 0;
        String[] fileNames = InternalStorageModule.listFilesByLastModified(context, folderName);
        if (fileNames != null) {
            for (String fileName : fileNames) {
                // Files that Gson reads as null add no page.
                SalecardTicket ticket = new Gson().fromJson(InternalStorageModule.openFile(context, folderName, fileName), SalecardTicket.class);
                if (ticket != null) {
                    // String.valueOf turns a missing card number into the text "null", so the
                    // case-insensitive match never fails on null; with duplicates the last match
                    // wins.
                    if (cardNumber != null && String.valueOf(ticket.getCardNumber()).compareToIgnoreCase(cardNumber) == 0) {
                        // The size before the add is the index this card will get, e.g. the third
                        // parsed card gets position 2.
                        position = tickets.size();
                    }
                    tickets.add(new ListItemTicket(ticket, resources.getString(R.string.morning), resources.getString(R.string.evening), type));
                }
            }
        }
        // A new adapter on every call, so a reload after a deletion replaces all pages.
        fragmentSalecardWalletBinding.recyclerView.setAdapter(new ListAdapter(tickets, font, context));
        fragmentSalecardWalletBinding.recyclerView.scrollToPosition(position);
        // The no-tickets text is shown exactly when the folder gave no card.
        fragmentSalecardWalletBinding.textViewNoTickets.setVisibility(tickets.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // android.R.id.edit is the id onOptionsItemSelected matches.
        menu.add(Menu.NONE, android.R.id.edit, Menu.NONE, R.string.editCards).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.edit) {
            Intent intent = new Intent(context, SalecardListActivity.class);
            intent.putExtra("font", font);
            intent.putExtra("type", type);
            // Passes font and type on so the list shows the same cards in the same font; the
            // answer arrives in onActivityResult under REQUEST_CODE_TICKET_LIST.
            startActivityForResult(intent, REQUEST_CODE_TICKET_LIST);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel or a list closed without a deletion, leaves the pages
        // as they are.
        if (requestCode == REQUEST_CODE_TICKET_LIST && resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("ticketDeleted", false)) {
            showTickets();
            Intent intent = new Intent();
            intent.putExtra("reload", true);
            // Sets the host activity's result, so the screen that opened this wallet learns to
            // reload once that activity finishes.
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
    }
}
