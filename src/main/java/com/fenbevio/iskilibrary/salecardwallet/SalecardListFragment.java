/*
 * Lists the stored tickets of one kind, either salecard or guest mobility ticket, chosen by the
 * "type" extra. The user can switch into a delete mode and remove tickets from both the list and
 * internal storage. When onPrepared runs, it picks the folder from the type, parses each file with
 * Gson into a ListItemTicket and wires up the RecyclerView adapter. The adapter calls back into
 * onClick when a row's delete button is pressed. On back press, the host activity finishes, and it
 * returns a "ticketDeleted" result only if something was removed.
 */
package com.fenbevio.iskilibrary.salecardwallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.databinding.FragmentSalecardListBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;

import java.util.ArrayList;
import java.util.List;

public class SalecardListFragment extends BaseFragment implements OnClickListenerRow {

    private FragmentSalecardListBinding fragmentTicketListBinding;
    private List<ListItemTicket> tickets;
    private ListAdapterRow listAdapter;
    /**
     * Shared with the adapter, so a single set() shows or hides the delete buttons of every bound
     * row; it starts hidden.
     */
    private ObservableInt deleteButtonVisibility = new ObservableInt(View.GONE);
    private boolean editMode = false;
    /**
     * Becomes true after the first deletion and stays true, which decides whether a result is
     * returned on back press.
     */
    private boolean ticketDeleted = false;
    private static final String FOLDER_NAME = "salecardWallet";
    private static final String FOLDER_NAME_GMT = "guestMobilityTicketWallet"; // folder name are different, because the same 'rows list' are used for Salecard & guest mobility ticket
    /**
     * Set in onPrepared; onClick relies on it, so deletions are only valid after onPrepared has
     * run.
     */
    private String type;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated only on the first call, so later calls return the same view and
        // its state.
        if (fragmentTicketListBinding == null) {
            fragmentTicketListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_salecard_list, container, false);
            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
            HelperModule.styleLoadingView(fragmentTicketListBinding.frameLayoutLoading, baseApplication.getIconLoading(), baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());
        }
        return fragmentTicketListBinding.getRoot();
    }

    @Override
    public void onPrepared() {
        // The callback is registered without a lifecycle owner, so the isAdded check below stops
        // it from acting when the fragment is no longer attached.
        getActivity().getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!isAdded()) {
                    return;
                }
                if (!ticketDeleted) {
                    getActivity().finish();
                } else { // if ticket was deleted, pass the result back to the calling activity
                    // The result is only set when a ticket was deleted; otherwise the activity
                    // finishes with its default result.
                    Intent intent = new Intent();
                    intent.putExtra("ticketDeleted", ticketDeleted);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });
        String typefaceName = null;
        if (extras != null) {
            typefaceName = extras.getString("font");
            if (typefaceName != null) {
                Typeface typeface = HelperModule.getTypeface(context, typefaceName);
                if (typeface != null) {
                    fragmentTicketListBinding.textViewNoTickets.setTypeface(typeface);
                }
            }
            // A missing "type", like missing extras, defaults to salecard.
            if (extras.getString("type") != null) {
                type = extras.getString("type");
            } else {
                type = "salecard";
            }
        } else {
            type = "salecard";
        }
        // define some properties depending on type; type is 'salecard' or 'guest mobility ticket'
        String folderName;
        // Any type other than "salecard", compared ignoring case, uses the guest mobility folder;
        // for example, "SaleCard" still reads "salecardWallet".
        if (type.compareToIgnoreCase("salecard") == 0)
            folderName = FOLDER_NAME;
        else
            folderName = FOLDER_NAME_GMT;

        // if nothing in internal storage: hide edit button (top-right) and show 'no entries'
        String[] fileNames = InternalStorageModule.listFilesByLastModified(context, folderName);
        // A null or empty folder shows the empty state and stops early, so no adapter or
        // edit-button listener is created.
        if (fileNames == null || fileNames.length == 0) {
            fragmentTicketListBinding.imageButtonEdit.setVisibility(View.GONE);
            fragmentTicketListBinding.textViewNoTickets.setVisibility(View.VISIBLE);
            fragmentTicketListBinding.frameLayoutLoading.setVisibility(View.GONE);
            return;
        }
        tickets = new ArrayList<>();
        for (int i = 0; i < fileNames.length; i++) {
            String ticketString = InternalStorageModule.openFile(context, folderName, fileNames[i]);
            SalecardTicket ticket = new Gson().fromJson(ticketString, SalecardTicket.class);
            // Each item also receives the localized morning and evening strings and the type.
            tickets.add(new ListItemTicket(ticket, resources.getString(R.string.morning), resources.getString(R.string.evening), type));
        }
        if (tickets.size() == 0) {
            fragmentTicketListBinding.imageButtonEdit.setVisibility(View.GONE);
            fragmentTicketListBinding.textViewNoTickets.setVisibility(View.VISIBLE);
            fragmentTicketListBinding.frameLayoutLoading.setVisibility(View.GONE);
            return;
        }
        // The fragment later removes entries from this same tickets list and tells the adapter by
        // position.
        listAdapter = new ListAdapterRow(tickets, typefaceName, context, deleteButtonVisibility, this);
        fragmentTicketListBinding.recyclerView.setHasFixedSize(true);
        fragmentTicketListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        fragmentTicketListBinding.recyclerView.setAdapter(listAdapter);

        // Toggles edit mode: it flips the shared visibility and swaps the icon between the edit
        // and done drawables.
        fragmentTicketListBinding.imageButtonEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) { // if delete buttons (red crosses) are shown: hide them
                    deleteButtonVisibility.set(View.GONE);
                    fragmentTicketListBinding.imageButtonEdit.setImageResource(R.drawable.favorites_edit);
                    editMode = false;
                } else { // if delete buttons are hidden: show them
                    deleteButtonVisibility.set(View.VISIBLE);
                    fragmentTicketListBinding.imageButtonEdit.setImageResource(R.drawable.favorites_done);
                    editMode = true;
                }
            }
        });

        // The loading overlay is hidden only after the list and listeners are set up.
        fragmentTicketListBinding.frameLayoutLoading.setVisibility(View.GONE);
    }

    @Override
    public void onClick(ListItemTicket listItem) {
        // remove ticket from view
        int position = tickets.indexOf(listItem);
        // The position is found before removal so the same index can be used for the adapter
        // notifications.
        tickets.remove(position);
        listAdapter.notifyItemRemoved(position);
        // Rebinds the rows from the removed position onward so they reflect their new positions.
        listAdapter.notifyItemRangeChanged(position, tickets.size());

        // remove ticket from cache depending on type
        if (type.compareToIgnoreCase("salecard") == 0)
            InternalStorageModule.delete(context, FOLDER_NAME + "/" + listItem.getCardNumber());
        else
            InternalStorageModule.delete(context, FOLDER_NAME_GMT + "/" + listItem.getCardNumber());

        ticketDeleted = true;
        // After the last ticket is removed, the edit button is hidden and the empty text is shown.
        if (tickets.size() == 0) {
            fragmentTicketListBinding.imageButtonEdit.setVisibility(View.GONE);
            fragmentTicketListBinding.textViewNoTickets.setVisibility(View.VISIBLE);
        }
    }
}
