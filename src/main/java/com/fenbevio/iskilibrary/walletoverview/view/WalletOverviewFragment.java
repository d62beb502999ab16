/*
 * Shows a wallet overview screen built from a cached screen description and from tickets saved in
 * internal storage. onViewCreated runs fetchScreenData, fetchTicketData and showUI in that order.
 * The parsed walletOverviewScreen drives both the ticket loading and the list building, and the
 * per-type ticket lists carry data from the loaders to showUI. Taps on list items come back
 * through the OnClickListener callbacks and open a detail activity for result; a "reload" result
 * restarts WalletOverviewActivity. When a login is required, a login screen opens either as a
 * separate activity or, for tab content, as a child WebFragment.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.clubcardwallet.ClubcardWalletActivity;
import com.fenbevio.iskilibrary.clubcardwallet.ListItemTicket;
import com.fenbevio.iskilibrary.clubcardwallet.json.Card;
import com.fenbevio.iskilibrary.delphiticketwallet.DelphiTicketWalletActivity;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.jokercardwallet.JokercardTicket;
import com.fenbevio.iskilibrary.jokercardwallet.JokercardWalletActivity;
import com.fenbevio.iskilibrary.oauth.CallbackActivity;
import com.fenbevio.iskilibrary.salecardwallet.SalecardTicket;
import com.fenbevio.iskilibrary.salecardwallet.SalecardWalletActivity;
import com.fenbevio.iskilibrary.start.model.WalletOverviewScreen;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.walletoverview.model.ListItem;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemFenmeroScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemClubcardScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemDelphiTicketScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemGuestMobilityTicketScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemJokercardScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemMobileFlowScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemSalecardScrollCollection;
import com.fenbevio.iskilibrary.walletoverview.model.Ticket;
import com.fenbevio.iskilibrary.walletoverview.model.TicketFenmero;
import com.fenbevio.iskilibrary.walletoverview.model.Type;
import com.fenbevio.iskilibrary.web.view.WebActivity;
import com.fenbevio.iskilibrary.web.view.WebFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * ListAdapter gets this fragment as its listener in showUI, so every onClick* callback below is
 * triggered by a tap on an item in the overview list.
 */
public class WalletOverviewFragment extends Fragment implements OnClickListener {
    /**
     * Request codes tell onActivityResult which started activity returned, so they must stay
     * distinct. The seven wallet codes share the same reload handling, while REQUEST_CODE_LOGIN
     * has its own branch.
     */
    private static final int REQUEST_CODE_JOKERCARD = 0;
    private static final int REQUEST_CODE_MOBILE_FLOW = 1;
    private static final int REQUEST_CODE_SALECARD = 2;
    private static final int REQUEST_CODE_GUEST_MOBILITY_TICKET = 3;
    private static final int REQUEST_CODE_CLUBCARD = 4;
    private static final int REQUEST_CODE_DELPHI = 5;
    private static final int REQUEST_CODE_FENMERO = 6;
    private static final int REQUEST_CODE_LOGIN = 100;

    /**
     * Read in onCreate from the arguments or the activity extras. isTabContent decides where the
     * login screen appears, and tabPosition is the tab reopened after a successful login.
     */
    private boolean isTabContent;
    private int tabPosition;
    private Bundle extras;
    /**
     * The hosting activity's launch intent. After a successful login it is started again to show
     * the screen anew.
     */
    private Intent intent;

    private View view;
    /**
     * Set in onCreateOptionsMenu. Menu creation and data loading can finish in either order, so
     * addMenuItem is called from both places and does nothing until both menu and
     * walletOverviewScreen exist.
     */
    private Menu menu;
    private Typeface typeface;
    private Typeface typefaceBold;

    /**
     * Parsed screen description. It stays null until fetchScreenData succeeds, and nothing past
     * that step runs without it.
     */
    private WalletOverviewScreen walletOverviewScreen;
    /**
     * Each list is created only when its wallet type appears in the screen's wallets. showUI walks
     * the same wallets with the same type strings, so it only passes lists that fetchTicketData
     * created; the lists of absent types stay null.
     */
    private List<com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket> ticketsJokercard;
    private List<Ticket> ticketsMobileFlow;
    private List<com.fenbevio.iskilibrary.salecardwallet.ListItemTicket> ticketsSalecard;
    private List<com.fenbevio.iskilibrary.salecardwallet.ListItemTicket> ticketsGuestMobilityTicket;
    private List<ListItemTicket> ticketsClubcard;
    private List<com.fenbevio.iskilibrary.delphiticketwallet.ListItemTicket> ticketsDelphi;
    private List<TicketFenmero> ticketsFenmero;

    /**
     * Set only on the tab-content path of onAuthorizationFailed; otherwise null.
     */
    private WebFragment webFragmentLoginScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With a retained instance, the fields survive configuration changes and onCreate is not
        // repeated, so the login check below runs once per fragment instance.
        setRetainInstance(true);
        // Needed so that onCreateOptionsMenu is called and the right-hand menu item can be set up.
        setHasOptionsMenu(true);

        intent = getActivity().getIntent();

        // Fragment arguments take precedence. Only a fragment created without arguments falls back
        // to the activity's extras. If both are null, isTabContent stays false and tabPosition
        // stays 0.
        extras = getArguments();
        if (extras == null) {
            extras = intent.getExtras();
        }

        if (extras != null) {
            isTabContent = extras.getBoolean("isTabContent");
            tabPosition = extras.getInt("tabPosition");

            // The login screen opens only when the caller asked for it with showLoginScreen and
            // the user is not already logged in.
            if (extras.getBoolean("showLoginScreen") && !HelperModule.isUserLoggedIn(getContext())) {
                onAuthorizationFailed();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because showUI looks up the toolbar, texts and list in this view later.
        view = inflater.inflate(R.layout.fragment_wallet_overview, container, false);

        // The cast requires the app's Application class to extend BaseApplication; any other class
        // throws ClassCastException here.
        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();

        FrameLayout viewLoading = view.findViewById(R.id.viewLoading);
        // The loading view stays visible until the last step of showUI hides it.
        HelperModule.styleLoadingView(viewLoading, baseApplication.getIconLoading(), baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());

        FrameLayout viewError = view.findViewById(R.id.viewError);
        HelperModule.styleErrorView(viewError);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If the screen data cannot be read, neither tickets nor UI are loaded, and the loading
        // view stays as it is.
        if (!fetchScreenData()) {
            return;
        }

        fetchTicketData();

        showUI();
    }

    /**
     * Returns true only if the file exists, holds valid JSON and parses to a non-null object. The
     * same string is passed both as the folder and as the file name. Gson returns null for empty
     * content, which is why the final null check is needed.
     */
    private boolean fetchScreenData() {
        String fileName = "walletOverviewScreen";
        String json = InternalStorageModule.openFile(getContext(), fileName, fileName);
        if (json == null) {
            return false;
        }

        try {
            Gson gson = new Gson();
            walletOverviewScreen = gson.fromJson(json, WalletOverviewScreen.class);
        } catch (JsonSyntaxException e) {
            // Malformed JSON is logged and reported as failure instead of being thrown out of
            // onViewCreated.
            e.printStackTrace();
            return false;
        }

        return walletOverviewScreen != null;
    }

    private void fetchTicketData() {
        // Calls one loader per wallet entry, matching type strings case-insensitively, so
        // "JokerCard" and "jokercard" both load Jokercard tickets. Unknown types are ignored. A
        // repeated type reloads its list from scratch, because each loader starts with a new
        // ArrayList.
        List<WalletOverviewScreen.Wallet> wallets = walletOverviewScreen.getWallets();

        // try to load tickets stored locally
        for (int i = 0; i < wallets.size(); i++) {
            WalletOverviewScreen.Wallet wallet = wallets.get(i);

            if (wallet.getType().compareToIgnoreCase("jokercard") == 0) {
                fetchTicketsJokercard();
            } else if (wallet.getType().compareToIgnoreCase("ble") == 0) {
                fetchTicketsMobileFlow();
            } else if (wallet.getType().compareToIgnoreCase("salecard") == 0) {
                fetchTicketsSalecard();
            } else if (wallet.getType().compareToIgnoreCase("guestMobilityTicket") == 0) {
                fetchTicketsGuestMobilityTicket();
            } else if (wallet.getType().compareToIgnoreCase("clubcard") == 0) {
                fetchTicketsClubcard();
            } else if (wallet.getType().compareToIgnoreCase("delphiTicket") == 0) {
                fetchTicketsDelphi();
            } else if (wallet.getType().compareToIgnoreCase("fenmeroBle") == 0) {
                fetchTicketsFenmero();
            }
        }
    }

    private void fetchTicketsJokercard() {
        // The list is created before the file check, so a wallet with no files still gets an
        // empty, non-null list.
        ticketsJokercard = new ArrayList<>();

        // The list keeps the order in which listFilesByLastModified returns the files. A null or
        // empty listing leaves the list empty.
        String[] mFiles = InternalStorageModule.listFilesByLastModified(getContext(), "jokercardWallet");
        if (mFiles == null || mFiles.length == 0) {
            return;
        }

        for (int i = 0; i < mFiles.length; i++) {
            // Jokercard tickets are stored as serialized objects rather than JSON. They are read
            // with openFileObject and cast, so a file holding another type throws
            // ClassCastException. The localized morning, evening and number labels go into each
            // list item.
            JokercardTicket ticket = (JokercardTicket) InternalStorageModule.openFileObject(getContext(), "jokercardWallet", mFiles[i]);
            ticketsJokercard.add(new com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket(ticket, getResources().getString(R.string.morning), getResources().getString(R.string.evening), getResources().getString(R.string.number)));
        }
    }

    private void fetchTicketsMobileFlow() {
        ticketsMobileFlow = new ArrayList<>();

        // Mobile-flow tickets (wallet type "ble") are read from the "ticketWallet" folder and kept
        // as plain Ticket models, without a list-item wrapper.
        String[] mFiles = InternalStorageModule.listFilesByLastModified(getContext(), "ticketWallet");
        if (mFiles == null || mFiles.length == 0) {
            return;
        }

        // A file with malformed JSON is logged and skipped, and an empty one, which parses to null,
        // is skipped too, so one broken ticket does not hide the rest.
        for (int i = 0; i < mFiles.length; i++) {
            try {
                String json = InternalStorageModule.openFile(getContext(), "ticketWallet", mFiles[i]);
                Gson gson = new Gson();
                Ticket ticket = gson.fromJson(json, Ticket.class);

                if (ticket != null) {
                    ticketsMobileFlow.add(ticket);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    private void fetchTicketsSalecard() {
        ticketsSalecard = new ArrayList<>();

        // Each file is parsed as JSON into a SalecardTicket and wrapped together with the
        // localized morning and evening labels.
        String[] mFiles = InternalStorageModule.listFilesByLastModified(getContext(), "salecardWallet");
        if (mFiles == null || mFiles.length == 0) {
            return;
        }

        // Unlike the mobile-flow and Fenmero loaders, this loop does not catch JsonSyntaxException.
        // A malformed file therefore propagates out of onViewCreated.
        for (int i = 0; i < mFiles.length; i++) {
            String json = InternalStorageModule.openFile(getContext(), "salecardWallet", mFiles[i]);
            Gson gson = new Gson();
            SalecardTicket ticket = gson.fromJson(json, SalecardTicket.class);
            // The last argument tags the item as "salecard". Guest mobility tickets reuse the same
            // model and item class with the tag "guestMobilityTicket".
            ticketsSalecard.add(new com.fenbevio.iskilibrary.salecardwallet.ListItemTicket(ticket, getResources().getString(R.string.morning), getResources().getString(R.string.evening), "salecard"));
        }
    }

    private void fetchTicketsGuestMobilityTicket() {
        ticketsGuestMobilityTicket = new ArrayList<>();

        // Guest mobility tickets have their own storage folder, but they are parsed exactly like
        // sale cards.
        String[] mFiles = InternalStorageModule.listFilesByLastModified(getContext(), "guestMobilityTicketWallet");
        if (mFiles == null || mFiles.length == 0) {
            return;
        }

        for (int i = 0; i < mFiles.length; i++) {
            String json = InternalStorageModule.openFile(getContext(), "guestMobilityTicketWallet", mFiles[i]);
            Gson gson = new Gson();
            SalecardTicket ticket = gson.fromJson(json, SalecardTicket.class);
            ticketsGuestMobilityTicket.add(new com.fenbevio.iskilibrary.salecardwallet.ListItemTicket(ticket, getResources().getString(R.string.morning), getResources().getString(R.string.evening), "guestMobilityTicket"));
        }
    }

    private void fetchTicketsClubcard() {
        ticketsClubcard = new ArrayList<>();

        // Club cards are read as JSON Card objects. Each is wrapped with the localized "since"
        // label.
        String[] mFiles = InternalStorageModule.listFilesByLastModified(getContext(), "clubcardWallet");
        if (mFiles == null || mFiles.length == 0) {
            return;
        }

        for (int i = 0; i < mFiles.length; i++) {
            String json = InternalStorageModule.openFile(getContext(), "clubcardWallet", mFiles[i]);
            Gson gson = new Gson();
            Card card = gson.fromJson(json, Card.class);
            ticketsClubcard.add(new ListItemTicket(card, getResources().getString(R.string.since)));
        }
    }

    private void fetchTicketsDelphi() {
        ticketsDelphi = new ArrayList<>();

        // Delphi tickets are parsed into their own JSON Ticket model and wrapped without any extra
        // labels.
        String[] mFiles = InternalStorageModule.listFilesByLastModified(getContext(), "delphiTicketWallet");
        if (mFiles == null || mFiles.length == 0) {
            return;
        }

        for (int i = 0; i < mFiles.length; i++) {
            String json = InternalStorageModule.openFile(getContext(), "delphiTicketWallet", mFiles[i]);
            Gson gson = new Gson();
            com.fenbevio.iskilibrary.delphiticketwallet.json.Ticket ticket = gson.fromJson(json, com.fenbevio.iskilibrary.delphiticketwallet.json.Ticket.class);

            ticketsDelphi.add(new com.fenbevio.iskilibrary.delphiticketwallet.ListItemTicket(ticket));
        }
    }

    private void fetchTicketsFenmero() {
        ticketsFenmero = new ArrayList<>();

        // Fenmero tickets (wallet type "fenmeroBle") are read from "fenmeroTicketWallet" and kept
        // as plain TicketFenmero models.
        String[] mFiles = InternalStorageModule.listFilesByLastModified(getContext(), "fenmeroTicketWallet");
        if (mFiles == null || mFiles.length == 0) {
            return;
        }

        for (int i = 0; i < mFiles.length; i++) {
            try {
                String json = InternalStorageModule.openFile(getContext(), "fenmeroTicketWallet", mFiles[i]);
                Gson gson = new Gson();
                TicketFenmero ticket = gson.fromJson(json, TicketFenmero.class);

                // Empty files, which parse to null, and tickets without permission info are left out
                // of the list entirely, so the wallet can show its empty text even when files exist.
                if (ticket != null && ticket.getPermissionInfo() != null) {
                    ticketsFenmero.add(ticket);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Installs the toolbar, styles the header texts, builds one scroll collection per known wallet
     * and attaches the adapter. It needs walletOverviewScreen and the lists filled by
     * fetchTicketData.
     */
    private void showUI() {
        Toolbar toolbar = view.findViewById(R.id.toolbar);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // The host activity must be an AppCompatActivity for the cast above and for
        // getSupportActionBar to return this toolbar.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle(walletOverviewScreen.getNavigationBar().getTitle());

        // Applies the fixed tint to the first ImageButton among the toolbar's direct children
        // only, then stops.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View v = toolbar.getChildAt(i);

            if (v instanceof ImageButton) {
                ((ImageButton) v).getDrawable().setColorFilter(0xffe22300, PorterDuff.Mode.SRC_ATOP);
                break;
            }
        }

        // Covers the case where the options menu was created before the screen data loaded. There,
        // addMenuItem had returned early.
        addMenuItem();

        toolbar.setVisibility(View.VISIBLE);

        // Looks up the font name and the same name with "Bold" appended; for example, font "X"
        // loads "X" and "XBold". Each face is applied only if found, so a missing bold variant
        // leaves the title in its default face.
        if (walletOverviewScreen.getFont() != null) {
            typeface = HelperModule.getTypeface(getContext(), walletOverviewScreen.getFont());
            typefaceBold = HelperModule.getTypeface(getContext(), walletOverviewScreen.getFont() + "Bold");

            if (typeface != null) {
                TextView textViewDescription = view.findViewById(R.id.textViewDescription);
                textViewDescription.setTypeface(typeface);
            }

            if (typefaceBold != null) {
                TextView textViewTitle = view.findViewById(R.id.textViewTitle);
                textViewTitle.setTypeface(typefaceBold);
            }
        }

        // Title and description are set whether or not a custom font was found.
        TextView textViewTitle = view.findViewById(R.id.textViewTitle);
        textViewTitle.setText(walletOverviewScreen.getTitle());

        TextView textViewDescription = view.findViewById(R.id.textViewDescription);
        textViewDescription.setText(walletOverviewScreen.getDescription());

        // Holds one collection item per recognised wallet, in the order of the wallets list.
        // Unknown types add nothing.
        List<ListItem> list = new ArrayList<>();
        List<WalletOverviewScreen.Wallet> wallets = walletOverviewScreen.getWallets();

        for (int i = 0; i < wallets.size(); i++) {
            WalletOverviewScreen.Wallet wallet = wallets.get(i);

            if (wallet.getType().compareToIgnoreCase("jokercard") == 0) {
                ListItemJokercardScrollCollection listItemJokercardScrollCollection = new ListItemJokercardScrollCollection();
                listItemJokercardScrollCollection.setType(Type.JOKERCARD_SCROLL_COLLECTION);
                listItemJokercardScrollCollection.setTitle(wallet.getTitle());
                listItemJokercardScrollCollection.setEmptyWalletText(wallet.getEmptyWalletText());
                // Passes the list itself, so the collection sees the items loaded by
                // fetchTicketsJokercard.
                listItemJokercardScrollCollection.setItems(ticketsJokercard);

                list.add(listItemJokercardScrollCollection);
            } else if (wallet.getType().compareToIgnoreCase("ble") == 0) {
                ListItemMobileFlowScrollCollection listItemMobileFlowScrollCollection = new ListItemMobileFlowScrollCollection();
                listItemMobileFlowScrollCollection.setType(Type.MOBILE_FLOW_SCROLL_COLLECTION);
                listItemMobileFlowScrollCollection.setTitle(wallet.getTitle());
                listItemMobileFlowScrollCollection.setEmptyWalletText(wallet.getEmptyWalletText());
                listItemMobileFlowScrollCollection.setItems(ticketsMobileFlow);

                list.add(listItemMobileFlowScrollCollection);
            } else if (wallet.getType().compareToIgnoreCase("salecard") == 0) {
                ListItemSalecardScrollCollection listItemSalecardScrollCollection = new ListItemSalecardScrollCollection();
                listItemSalecardScrollCollection.setType(Type.SALECARD_SCROLL_COLLECTION);
                listItemSalecardScrollCollection.setTitle(wallet.getTitle());
                listItemSalecardScrollCollection.setEmptyWalletText(wallet.getEmptyWalletText());
                listItemSalecardScrollCollection.setItems(ticketsSalecard);

                list.add(listItemSalecardScrollCollection);
            } else if (wallet.getType().compareToIgnoreCase("guestMobilityTicket") == 0) {
                ListItemGuestMobilityTicketScrollCollection listItemGuestMobilityTicketScrollCollection = new ListItemGuestMobilityTicketScrollCollection();
                listItemGuestMobilityTicketScrollCollection.setType(Type.GUEST_MOBILITY_TICKET_SCROLL_COLLECTION);
                listItemGuestMobilityTicketScrollCollection.setTitle(wallet.getTitle());
                listItemGuestMobilityTicketScrollCollection.setEmptyWalletText(wallet.getEmptyWalletText());
                listItemGuestMobilityTicketScrollCollection.setItems(ticketsGuestMobilityTicket);

                list.add(listItemGuestMobilityTicketScrollCollection);
            } else if (wallet.getType().compareToIgnoreCase("clubcard") == 0) {
                ListItemClubcardScrollCollection listItemClubcardScrollCollection = new ListItemClubcardScrollCollection();

                // The integer resource appId selects an alternate clubcard collection type for one
                // specific app id; every other id uses the default type.
                if (getResources().getInteger(R.integer.appId) == 2353) {
                    listItemClubcardScrollCollection.setType(Type.CLUBCARD_SCROLL_COLLECTION_STUHLECK);
                } else {
                    listItemClubcardScrollCollection.setType(Type.CLUBCARD_SCROLL_COLLECTION);
                }

                listItemClubcardScrollCollection.setTitle(wallet.getTitle());
                listItemClubcardScrollCollection.setEmptyWalletText(wallet.getEmptyWalletText());
                listItemClubcardScrollCollection.setItems(ticketsClubcard);

                list.add(listItemClubcardScrollCollection);
            } else if (wallet.getType().compareToIgnoreCase("delphiTicket") == 0) {
                ListItemDelphiTicketScrollCollection listItemDelphiTicketScrollCollection = new ListItemDelphiTicketScrollCollection();

                // Two specific app ids each select their own Delphi collection type. Every other
                // id falls through to the default.
                if (getResources().getInteger(R.integer.appId) == 2353) {
                    listItemDelphiTicketScrollCollection.setType(Type.DELPHI_TICKET_SCROLL_COLLECTION_STUHLECK);
                } else if (getResources().getInteger(R.integer.appId) == 2331) {
                    listItemDelphiTicketScrollCollection.setType(Type.DELPHI_TICKET_SCROLL_COLLECTION_SKI_ARLBERG);
                } else {
                    listItemDelphiTicketScrollCollection.setType(Type.DELPHI_TICKET_SCROLL_COLLECTION);
                }

                listItemDelphiTicketScrollCollection.setTitle(wallet.getTitle());
                listItemDelphiTicketScrollCollection.setEmptyWalletText(wallet.getEmptyWalletText());
                listItemDelphiTicketScrollCollection.setItems(ticketsDelphi);

                list.add(listItemDelphiTicketScrollCollection);
            } else if (wallet.getType().compareToIgnoreCase("fenmeroBle") == 0) {
                ListItemFenmeroScrollCollection listItemFenmeroScrollCollection = new ListItemFenmeroScrollCollection();
                listItemFenmeroScrollCollection.setType(Type.FENMERO_SCROLL_COLLECTION);
                listItemFenmeroScrollCollection.setTitle(wallet.getTitle());
                listItemFenmeroScrollCollection.setEmptyWalletText(wallet.getEmptyWalletText());
                listItemFenmeroScrollCollection.setItems(ticketsFenmero);

                list.add(listItemFenmeroScrollCollection);
            }
        }

        // The overview is one vertical list, and each row is a whole wallet collection.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter receives the font name rather than the loaded Typeface, plus this fragment
        // as the click listener.
        ListAdapter listAdapter = new ListAdapter(list, this, walletOverviewScreen.getFont(), getContext());
        recyclerView.setAdapter(listAdapter);

        // Hidden last, so the loading view disappears only after the list adapter is in place.
        view.findViewById(R.id.viewLoading).setVisibility(View.GONE);
    }

    /**
     * Returns until both the menu and the screen data exist. If the navigation bar has no item,
     * the right-hand entry is removed; otherwise its icon is resolved by the resource name in
     * item.getIcon() and tinted black.
     */
    private void addMenuItem() {
        if (menu == null || walletOverviewScreen == null) {
            return;
        }

        WalletOverviewScreen.NavigationBar.Item item = walletOverviewScreen.getNavigationBar().getItem();
        if (item == null) {
            menu.removeItem(R.id.itemRight);
            return;
        }

        MenuItem menuItem = menu.findItem(R.id.itemRight);
        if (menuItem != null) {
            menuItem.setIcon(HelperModule.getColoredDrawable(HelperModule.getResourceId(item.getIcon()), Color.BLACK, getResources()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the hosting activity. The right-hand item turns its dispatch value into an
        // intent through DispatchModule, and a null intent starts nothing. Both paths still return
        // the superclass result.
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
        } else if (item.getItemId() == R.id.itemRight) {
            DispatchModule dispatchModule = DispatchModule.getInstance(getContext());
            Intent intent = dispatchModule.getIntent(walletOverviewScreen.getNavigationBar().getItem().getDispatch(), null);
            if (intent != null) {
                startActivity(intent);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClickJokercard(String barcode) {
        Intent intent = new Intent(getContext(), JokercardWalletActivity.class);
        intent.putExtra("barcode", barcode);
        startActivityForResult(intent, REQUEST_CODE_JOKERCARD);
    }

    @Override
    public void onClickMobileFlow(String psnr) {
        try {
            // The activity class is looked up by name at run time. When it is not in the app,
            // ClassNotFoundException is caught and the tap only logs a stack trace.
            Class<?> classTicketWallet = Class.forName("com.fenbevio.iskilibrary.ticketwallet.TicketWalletActivity");

            Intent intent = new Intent(getContext(), classTicketWallet);
            intent.putExtra("psnr", psnr);
            startActivityForResult(intent, REQUEST_CODE_MOBILE_FLOW);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickSalecard(String cardNumber) {
        Intent intent = new Intent(getContext(), SalecardWalletActivity.class);
        intent.putExtra("cardNumber", cardNumber);
        startActivityForResult(intent, REQUEST_CODE_SALECARD);
    }

    @Override
    public void onClickGuestMobilityTicket(String cardNumber) {
        Intent intent = new Intent(getContext(), SalecardWalletActivity.class);
        intent.putExtra("cardNumber", cardNumber);
        // Guest mobility tickets open the sale-card activity too; the extra "type" marks them
        // apart from ordinary sale cards.
        intent.putExtra("type", "guestMobilityTicket");
        startActivityForResult(intent, REQUEST_CODE_GUEST_MOBILITY_TICKET);
    }

    @Override
    public void onClickClubcard(String clubId) {
        Intent intent = new Intent(getContext(), ClubcardWalletActivity.class);
        intent.putExtra("clubId", clubId);
        startActivityForResult(intent, REQUEST_CODE_CLUBCARD);
    }

    @Override
    public void onClickDelphi(String id) {
        Intent intent = new Intent(getContext(), DelphiTicketWalletActivity.class);
        intent.putExtra("id", id);
        startActivityForResult(intent, REQUEST_CODE_DELPHI);
    }

    @Override
    public void onClickFenmero(String permissionId) {
        try {
            // Looked up by name like the mobile-flow activity; if it is absent, the tap only logs.
            Class<?> classFenmeroTicketWallet = Class.forName("com.fenbevio.iskilibrary.axessticketwallet.FenmeroTicketWalletActivity");

            Intent intent = new Intent(getContext(), classFenmeroTicketWallet);
            intent.putExtra("permissionId", permissionId);
            startActivityForResult(intent, REQUEST_CODE_FENMERO);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For every wallet request code, the screen restarts only on RESULT_OK with a true
        // "reload" extra: a fresh WalletOverviewActivity starts and this one finishes, so the new
        // instance reads storage again. Any other result leaves the screen unchanged.
        if (requestCode == REQUEST_CODE_JOKERCARD) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().getBoolean("reload")) {
                Intent intent = new Intent(getContext(), WalletOverviewActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        } else if (requestCode == REQUEST_CODE_MOBILE_FLOW) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().getBoolean("reload")) {
                Intent intent = new Intent(getContext(), WalletOverviewActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        } else if (requestCode == REQUEST_CODE_SALECARD) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().getBoolean("reload")) {
                Intent intent = new Intent(getContext(), WalletOverviewActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        } else if (requestCode == REQUEST_CODE_GUEST_MOBILITY_TICKET) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().getBoolean("reload")) {
                Intent intent = new Intent(getContext(), WalletOverviewActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        } else if (requestCode == REQUEST_CODE_CLUBCARD) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().getBoolean("reload")) {
                Intent intent = new Intent(getContext(), WalletOverviewActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        } else if (requestCode == REQUEST_CODE_DELPHI) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().getBoolean("reload")) {
                Intent intent = new Intent(getContext(), WalletOverviewActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        } else if (requestCode == REQUEST_CODE_FENMERO) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().getBoolean("reload")) {
                Intent intent = new Intent(getContext(), WalletOverviewActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        } else if (requestCode == REQUEST_CODE_LOGIN) {
            if (!isTabContent) {
                if (resultCode == Activity.RESULT_OK) {
                    // user has logged in successfully, show it
                    startActivity(intent);
                }

                // isAdded guards getActivity, which is null once the fragment is detached.
                if (isAdded()) {
                    getActivity().finish();
                }
            } else {
                if (resultCode == Activity.RESULT_OK) {
                    // Changes the stored launch intent in place, so the restarted screen reopens
                    // the same tab.
                    intent.putExtra("activeTabPosition", tabPosition);
                    startActivity(intent);
                }

                if (isAdded()) {
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the menu and keeps it for addMenuItem. If the screen data is not loaded yet,
        // addMenuItem returns and showUI finishes the setup later.
        inflater.inflate(R.menu.wallet_overview_menu, menu);
        this.menu = menu;

        addMenuItem();
    }

    /**
     * Outside tabs, the login opens as an activity for REQUEST_CODE_LOGIN: a WebActivity marked as
     * login screen, or CallbackActivity when HelperModule chooses a custom tab. Inside a tab, a
     * login WebFragment replaces the child container, and no activity result comes back on that
     * path.
     */
    public void onAuthorizationFailed() {
        if (!isTabContent) {
            if (!HelperModule.showLoginScreenInCustomTab(getContext())) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("usedAsLoginScreen", true);
                startActivityForResult(intent, REQUEST_CODE_LOGIN);
            } else {
                startActivityForResult(new Intent(getContext(), CallbackActivity.class), REQUEST_CODE_LOGIN);
            }
        } else {
            // show login screen in tab, start WebFragment
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            WebFragment webFragment = new WebFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("usedAsLoginScreen", true);
            bundle.putBoolean("isTabContent", true);
            webFragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.fragment_container_view, webFragment);
            fragmentTransaction.commit();

            this.webFragmentLoginScreen = webFragment;
        }
    }

    /**
     * Returns the login WebFragment started by the tab-content path, or null when none was shown
     * by this instance.
     */
    public WebFragment getWebFragmentLoginScreen() {
        return webFragmentLoginScreen;
    }
}
