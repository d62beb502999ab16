/*
 * Shows the familypark cards stored as JSON files in the folder "familyparkWallet", newest first,
 * as rows of a vertical list, and deletes a card's file when its row's delete button is tapped.
 * onCreateView builds the binding once, and onPrepared then wires back handling, the font, the
 * rows and the edit toggle before hiding the loading view. The ObservableInt shared with
 * ListAdapterRow switches every row's delete button at once, and ticketDeleted, set in onClick,
 * decides whether back reports a change.
 */
package com.fenbevio.iskilibrary.familyparkwallet;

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
import com.fenbevio.iskilibrary.databinding.FragmentFamilyparkListBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.salecardwallet.ListAdapterRow;
import com.fenbevio.iskilibrary.salecardwallet.ListItemTicket;
import com.fenbevio.iskilibrary.salecardwallet.OnClickListenerRow;
import com.fenbevio.iskilibrary.salecardwallet.SalecardTicket;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stored familypark cards with the salecard list's rows and lets the user delete them in
 * edit mode; back answers RESULT_OK with "ticketDeleted" when a card was deleted.
 */
public class FamilyparkListFragment extends BaseFragment implements OnClickListenerRow {

    private FragmentFamilyparkListBinding fragmentFamilyparkListBinding;
    /**
     * The adapter gets this same list, so onClick removes from it and then notifies the adapter.
     */
    private final List<ListItemTicket> tickets = new ArrayList<>();
    private ListAdapterRow listAdapter;
    private final ObservableInt deleteButtonVisibility = new ObservableInt(View.GONE);
    /**
     * Set on the first deletion and never reset; read only when back is pressed.
     */
    private boolean ticketDeleted = false;
    private static final String FOLDER_NAME = "familyparkWallet";

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // styleLoadingView adds a new ImageView on each call, so without this check a re-created
        // view would stack a second loading icon.
        if (fragmentFamilyparkListBinding == null) {
            fragmentFamilyparkListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_familypark_list, container, false);
            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
            HelperModule.styleLoadingView(fragmentFamilyparkListBinding.frameLayoutLoading, baseApplication.getIconLoading(), baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());
        }
        return fragmentFamilyparkListBinding.getRoot();
    }

    @Override
    public void onPrepared() {
        // Tied to the view's lifecycle owner, so the callback goes away with the view. Without a
        // deletion no result is set, and the caller gets the default RESULT_CANCELED.
        getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (ticketDeleted) {
                    Intent intent = new Intent();
                    intent.putExtra("ticketDeleted", true);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                }
                getActivity().finish();
            }
        });
        // Null when there are no extras or no "font", and then the default typeface stays.
        String typefaceName = extras != null ? extras.getString("font") : null;
        if (typefaceName != null) {
            Typeface typeface = HelperModule.getTypeface(context, typefaceName);
            if (typeface != null) {
                fragmentFamilyparkListBinding.textViewNoTickets.setTypeface(typeface);
            }
        }

        // onPrepared can run again on the cached binding, so clearing first keeps rows from being
        // added twice.
        tickets.clear();
        String[] fileNames = InternalStorageModule.listFilesByLastModified(context, FOLDER_NAME);
        if (fileNames != null) {
            for (String fileName : fileNames) {
                SalecardTicket ticket = new Gson().fromJson(InternalStorageModule.openFile(context, FOLDER_NAME, fileName), SalecardTicket.class);
                tickets.add(new ListItemTicket(ticket, resources.getString(R.string.morning), resources.getString(R.string.evening), "familypark"));
            }
        }
        if (tickets.isEmpty()) {
            showNoTickets();
        }
        listAdapter = new ListAdapterRow(tickets, typefaceName, context, deleteButtonVisibility, this);
        fragmentFamilyparkListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        fragmentFamilyparkListBinding.recyclerView.setAdapter(listAdapter);

        // Edit mode is on while the delete buttons (shared by all rows) show.
        fragmentFamilyparkListBinding.imageButtonEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True when the buttons are hidden now: GONE turns to VISIBLE with the done icon,
                // and VISIBLE turns back to GONE with the edit icon.
                boolean editMode = deleteButtonVisibility.get() != View.VISIBLE;
                deleteButtonVisibility.set(editMode ? View.VISIBLE : View.GONE);
                fragmentFamilyparkListBinding.imageButtonEdit.setImageResource(editMode ? R.drawable.favorites_done : R.drawable.favorites_edit);
            }
        });

        fragmentFamilyparkListBinding.frameLayoutLoading.setVisibility(View.GONE);
    }

    /**
     * Removes the card from the list and deletes its file.
     */
    @Override
    public void onClick(ListItemTicket listItem) {
        // The position is found before the removal and reported after it, so the adapter sees the
        // new size; removing the second of three rows sends position 1 and leaves two rows.
        int position = tickets.indexOf(listItem);
        tickets.remove(position);
        listAdapter.notifyItemRemoved(position);
        // The file is addressed by the folder plus the card number, not by the name it was listed
        // under.
        InternalStorageModule.delete(context, FOLDER_NAME + "/" + listItem.getCardNumber());
        ticketDeleted = true;
        if (tickets.isEmpty()) {
            showNoTickets();
        }
    }

    /**
     * With nothing left to delete, the edit button is hidden and the empty message is shown.
     */
    private void showNoTickets() {
        fragmentFamilyparkListBinding.imageButtonEdit.setVisibility(View.GONE);
        fragmentFamilyparkListBinding.textViewNoTickets.setVisibility(View.VISIBLE);
    }
}
