/*
 * Shows the stored familypark cards, read newest first from the JSON files of "familyparkWallet",
 * as horizontal pages that snap to one card, starting at the card whose number matches the
 * "cardNumber" extra. onCreate keeps the extras and asks for an options menu, and onPrepared sets
 * the font and calls showTickets. The edit item opens FamilyparkListActivity, and when that screen
 * reports a deletion, onActivityResult rebuilds the pages through showTickets and passes the
 * change on to this activity's own caller.
 */
package com.fenbevio.iskilibrary.familyparkwallet;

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
import com.fenbevio.iskilibrary.databinding.FragmentFamilyparkWalletBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.salecardwallet.ListAdapter;
import com.fenbevio.iskilibrary.salecardwallet.ListItemTicket;
import com.fenbevio.iskilibrary.salecardwallet.SalecardTicket;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The familypark wallet: the stored familypark cards as pages, with the salecard wallet's card,
 * scrolled to the card of the extra "cardNumber". Its menu opens FamilyparkListActivity for a
 * result; when a card was deleted there, the cards are read again and the caller is answered
 * RESULT_OK with "reload" true.
 */
public class FamilyparkWalletFragment extends BaseFragment {

    private FragmentFamilyparkWalletBinding fragmentFamilyparkWalletBinding;
    /**
     * Read once in onCreate and null without extras; then no card is preselected and the default
     * typeface stays.
     */
    private String cardNumber;
    private String font;
    private static final String FOLDER_NAME = "familyparkWallet";
    private static final int REQUEST_CODE_TICKET_LIST = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the edit item never appears.
        setHasOptionsMenu(true);
        if (extras != null) {
            cardNumber = extras.getString("cardNumber");
            font = extras.getString("font");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept inside the check because styleLoadingView adds an icon on each call, and a
        // RecyclerView takes only one fling listener, so attaching a second LinearSnapHelper would
        // throw.
        if (fragmentFamilyparkWalletBinding == null) {
            fragmentFamilyparkWalletBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_familypark_wallet, container, false);
            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
            HelperModule.styleLoadingView(fragmentFamilyparkWalletBinding.frameLayoutLoading, baseApplication.getIconLoading(), baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());
            fragmentFamilyparkWalletBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            new LinearSnapHelper().attachToRecyclerView(fragmentFamilyparkWalletBinding.recyclerView);
        }
        return fragmentFamilyparkWalletBinding.getRoot();
    }

    @Override
    public void onPrepared() {
        if (font != null) {
            Typeface typeface = HelperModule.getTypeface(context, font);
            if (typeface != null) {
                fragmentFamilyparkWalletBinding.textViewNoTickets.setTypeface(typeface);
            }
        }
        showTickets();
        fragmentFamilyparkWalletBinding.frameLayoutLoading.setVisibility(View.GONE);
    }

    /**
     * Reads the cards of the folder, newest first, and scrolls to the card of cardNumber.
     */
    private void showTickets() {
        // A new list on each call, so a reload after a deletion starts empty instead of appending.
        List<ListItemTicket> tickets = new ArrayList<>();
        // Stays 0, the newest card, when no card matches or cardNumber is null.
        int position = 0;
        String[] fileNames = InternalStorageModule.listFilesByLastModified(context, FOLDER_NAME);
        if (fileNames != null) {
            for (String fileName : fileNames) {
                SalecardTicket ticket = new Gson().fromJson(InternalStorageModule.openFile(context, FOLDER_NAME, fileName), SalecardTicket.class);
                if (ticket != null) {
                    // The list size before the add is the new card's index, so a match in the
                    // third file gives 2; when several cards match, the last one wins.
                    if (cardNumber != null && String.valueOf(ticket.getCardNumber()).compareToIgnoreCase(cardNumber) == 0) {
                        position = tickets.size();
                    }
                    tickets.add(new ListItemTicket(ticket, resources.getString(R.string.morning), resources.getString(R.string.evening), "familypark"));
                }
            }
        }
        // A new adapter replaces the old one, so pages of deleted cards disappear.
        fragmentFamilyparkWalletBinding.recyclerView.setAdapter(new ListAdapter(tickets, font, context));
        fragmentFamilyparkWalletBinding.recyclerView.scrollToPosition(position);
        // Set both ways, so a reload that finds cards hides the message again.
        fragmentFamilyparkWalletBinding.textViewNoTickets.setVisibility(tickets.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.add(Menu.NONE, android.R.id.edit, Menu.NONE, R.string.editCards).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.edit) {
            Intent intent = new Intent(context, FamilyparkListActivity.class);
            intent.putExtra("font", font);
            // Started from the fragment, so the result comes back to this fragment's
            // onActivityResult with this request code.
            startActivityForResult(intent, REQUEST_CODE_TICKET_LIST);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list screen sets data only after a deletion, so back without a change gives no data
        // and nothing is reloaded.
        if (requestCode == REQUEST_CODE_TICKET_LIST && resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("ticketDeleted", false)) {
            showTickets();
            Intent intent = new Intent();
            intent.putExtra("reload", true);
            // Set only after a deletion, so the caller gets "reload" only when cards changed; the
            // activity is not finished here.
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
    }
}
