/*
 * Robolectric tests drive the wallet overview screen through the dispatch module. Before each
 * activity is built, they seed internal storage with a screen definition and one folder of card
 * files per wallet. Every stored card file gets a strictly increasing modification time, so the
 * checks that depend on order can rely on the newest file coming first. Helpers reach item views
 * by scrolling the outer section list and then looking inside that section's own card list. Taps,
 * reload results and sign-in results are checked through the next started activity and whether the
 * overview finishes.
 */
package com.fenbevio.iskilibrary.walletoverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.axessticketwallet.ListItemTicket;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.clubcardwallet.ClubcardWalletActivity;
import com.fenbevio.iskilibrary.delphiticketwallet.DelphiTicketWalletActivity;
import com.fenbevio.iskilibrary.jokercardwallet.JokercardTicket;
import com.fenbevio.iskilibrary.jokercardwallet.JokercardWalletActivity;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.tabs.view.TabsActivity;
import com.fenbevio.iskilibrary.tabs.view.TabsAdapter;
import com.fenbevio.iskilibrary.tabs.view.TabsViewPager;
import com.fenbevio.iskilibrary.walletoverview.view.WalletOverviewActivity;
import com.fenbevio.iskilibrary.walletoverview.view.WalletOverviewFragment;
import com.fenbevio.iskilibrary.web.view.WebFragment;
import com.fenmero.android.sdk.PermissionInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WalletOverviewTest {
    /**
     * The tests address sections by this order: 0 jokercard, 1 clubcard, 2 delphiTicket, 3
     * salecard, 4 guestMobilityTicket, 5 fenmeroBle. The navigation bar item's dispatch is what
     * the right menu item starts.
     */
    private static final String SCREEN = "{'title': 'My wallet', 'description': 'Cards on this phone',"
            + " 'navigationBar': {'title': 'Wallet', 'item': {'icon': 'ticket_wallet_ticket_icon', 'dispatch': {'type': 'fenmeroTicketWallet'}}},"
            + " 'wallets': [{'type': 'jokercard', 'title': 'Jokercards', 'emptyWalletText': 'No jokercards'},"
            + " {'type': 'clubcard', 'title': 'Club cards', 'emptyWalletText': 'No club cards'},"
            + " {'type': 'delphiTicket', 'title': 'Shop tickets', 'emptyWalletText': 'No shop tickets'},"
            + " {'type': 'salecard', 'title': 'Salecards', 'emptyWalletText': 'No salecards'},"
            + " {'type': 'guestMobilityTicket', 'title': 'Guest tickets', 'emptyWalletText': 'No guest tickets'},"
            + " {'type': 'fenmeroBle', 'title': 'Smartphone tickets', 'emptyWalletText': 'No smartphone tickets'}]}";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Counts stored card files within one test; JUnit builds a new instance per test, so it
     * restarts at zero. Each file is stamped with the next value times 1,000,000 ms, so the first
     * gets 1,000,000 and the second 2,000,000.
     */
    private long lastModified;

    /**
     * Runs the main looper for 100 ms of simulated time so posted and delayed UI work happens;
     * every step that starts loading, layout or a result is followed by it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Stores a file as the wallets do; the newest file is listed first. */
    private void store(String folder, String file, String json) {
        InternalStorageModule.saveFile(context, folder, file, json);
        // The stamp is set after the write because writing refreshes the modification time, which
        // would undo the ordering.
        new File(context.getFilesDir(), folder + "/" + file).setLastModified(1000000L * ++lastModified);
    }

    /**
     * Jokercards are stored as a Java-serialized JokercardTicket rather than as JSON text. The
     * ticket is built with Gson and written with ObjectOutputStream to jokercardWallet/<barcode>.
     */
    private void storeJokercard(String barcode, String name) throws Exception {
        JokercardTicket ticket = new Gson().fromJson("{'barcode': '" + barcode + "', 'name': '" + name + "', 'validFrom': '2025-12-20T08:00:00', 'validTo': '2025-12-27T17:00:00'}", JokercardTicket.class);
        File file = new File(context.getFilesDir(), "jokercardWallet/" + barcode);
        // The folder may not exist yet before the first jokercard, and FileOutputStream does not
        // create parent directories.
        file.getParentFile().mkdirs();
        try (ObjectOutputStream outputStream = new ObjectOutputStream(new FileOutputStream(file))) {
            outputStream.writeObject(ticket);
        }
        file.setLastModified(1000000L * ++lastModified);
    }

    /**
     * The screen file is saved without a stamp, since it is not a card. C-1 is stored before C-2,
     * so C-2 is newer and comes first. No fenmeroTicketWallet file is written, which leaves
     * section 5 empty unless a test adds one.
     */
    private void storeCards() throws Exception {
        InternalStorageModule.saveFile(context, "walletOverviewScreen", "walletOverviewScreen", SCREEN);
        storeJokercard("J-100", "Anna Muster");
        store("clubcardWallet", "C-1", "{'clubId': 'C-1', 'name': 'Ben Berg', 'memberSince': '2015-06-01'}");
        store("clubcardWallet", "C-2", "{'clubId': 'C-2', 'name': 'Clara Berg', 'memberSince': '2019-01-15'}");
        store("delphiTicketWallet", "D-7", "{'id': 'D-7', 'productName': 'Season pass', 'name': 'Anna Muster'}");
        store("salecardWallet", "S-5", "{'cardNumber': 'S-5', 'name': 'Anna Muster', 'validFrom': '2025-12-20T08:00:00', 'validTo': '2025-12-27T17:00:00'}");
        store("guestMobilityTicketWallet", "G-9", "{'cardNumber': 'G-9', 'name': 'Ben Berg', 'validFrom': '2025-12-20T08:00:00', 'validTo': '2025-12-27T17:00:00'}");
    }

    /**
     * The ticket is wrapped in a ListItemTicket with a local URL ending in its permission id. It
     * is stored as Gson JSON under that id, like the other JSON cards.
     */
    private void storeFenmeroTicket(String permissionId) {
        PermissionInfo permissionInfo = new PermissionInfo(permissionId, 1, 12, "Anna", "Muster", "Arlberg", "Day ticket",
                "2025-12-01T00:00:00", "2099-04-30T23:59:59", false, false, 1, 2, 3001, 10, "Adult", false, null);
        store("fenmeroTicketWallet", permissionId, new Gson().toJson(new ListItemTicket(permissionInfo, "http://localhost:8765/t/" + permissionId)));
    }

    /**
     * The overview intent is resolved the same way the app resolves it: from a Dispatch of type
     * "walletOverview" through DispatchModule, with no second argument.
     */
    private static Intent overviewIntent(Context context) {
        Dispatch dispatch = new Dispatch();
        dispatch.setType("walletOverview");
        return DispatchModule.getInstance(context).getIntent(dispatch, null);
    }

    private Activity openOverview(Intent intent) {
        // setup() runs create, start, resume and visible; the idle afterwards lets the stored
        // folders be read and the lists bound.
        Activity activity = Robolectric.buildActivity(WalletOverviewActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * RecyclerView only binds holders for positions it has laid out, and
     * findViewHolderForAdapterPosition returns null for the rest, so the list is scrolled and
     * idled first.
     */
    private static View section(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Each section view holds its own list under the same recyclerView id, so the lookup is scoped
     * to the section. Each call also scrolls the outer list again.
     */
    private static View card(Activity activity, int section, int position) {
        RecyclerView cards = section(activity, section).findViewById(R.id.recyclerView);
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theOverviewShowsASectionPerWalletWithItsStoredCardsOrItsEmptyText() throws Exception {
        storeCards();
        store("fenmeroTicketWallet", "P-0", ""); // an empty ticket file is left out
        Activity activity = openOverview(overviewIntent(context));

        assertEquals("Wallet", ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.viewLoading).getVisibility());
        // Title and description are searched from the decor view because they sit outside the
        // section list.
        assertEquals("My wallet", text(activity.getWindow().getDecorView(), R.id.textViewTitle));
        assertEquals("Cards on this phone", text(activity.getWindow().getDecorView(), R.id.textViewDescription));
        // All six wallets from the screen definition get a section, including the empty ones.
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        assertEquals("Jokercards", text(section(activity, 0), R.id.textViewTitle));
        assertEquals("Anna Muster", text(card(activity, 0, 0), R.id.textViewTitle));
        assertEquals("Number J-100", text(card(activity, 0, 0), R.id.textViewSubtitle));
        // The dates are formatted for the locale, so only the shape is checked: start and end
        // joined by an en dash, each tagged with its time of day.
        assertTrue(text(card(activity, 0, 0), R.id.textViewText).matches(".+ \\(morning\\) – .+ \\(evening\\)"));

        View clubcards = section(activity, 1);
        assertEquals(2, ((RecyclerView) clubcards.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // When the wallet has cards, its empty text is hidden.
        assertEquals(View.GONE, clubcards.findViewById(R.id.textViewEmptyWalletText).getVisibility());
        // the newest file first
        assertEquals("Clara Berg", text(card(activity, 1, 0), R.id.textViewTitle));
        assertTrue(text(card(activity, 1, 0), R.id.textViewText).startsWith("Member since "));
        // Section 2 holds the single D-7 card, whose title is its product name.
        assertEquals("Season pass", text(card(activity, 2, 0), R.id.textViewTitle));

        // The only fenmeroTicketWallet file in this test is the empty P-0, so this section takes
        // its empty state.
        View fenmero = section(activity, 5);
        assertEquals("Smartphone tickets", text(fenmero, R.id.textViewTitle));
        assertEquals(View.VISIBLE, fenmero.findViewById(R.id.textViewEmptyWalletText).getVisibility());
        assertEquals("No smartphone tickets", text(fenmero, R.id.textViewEmptyWalletText));
        assertEquals(View.GONE, fenmero.findViewById(R.id.recyclerView).getVisibility());

        // the navigation bar's right item opens its dispatch
        shadowOf(activity).clickMenuItem(R.id.itemRight);
        // The item's dispatch type fenmeroTicketWallet resolves to this activity class.
        assertEquals("com.fenbevio.iskilibrary.axessticketwallet.FenmeroTicketWalletActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks the card and returns the intent of the activity it started; Robolectric records
     * started activities instead of launching them.
     */
    private static Intent tap(Activity activity, int section, int position) {
        card(activity, section, position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aTapOpensTheCardsWalletWithItsId() throws Exception {
        storeCards();
        storeFenmeroTicket("P-3");
        Activity activity = openOverview(overviewIntent(context));

        // Each row gives, by section index, the started class, the extra key and the expected id.
        // Clubcards expect C-2 because the newest file sits at position 0. Salecards and guest
        // tickets open the same activity.
        String[][] expected = {
                {"com.fenbevio.iskilibrary.jokercardwallet.JokercardWalletActivity", "barcode", "J-100"},
                {"com.fenbevio.iskilibrary.clubcardwallet.ClubcardWalletActivity", "clubId", "C-2"},
                {"com.fenbevio.iskilibrary.delphiticketwallet.DelphiTicketWalletActivity", "id", "D-7"},
                {"com.fenbevio.iskilibrary.salecardwallet.SalecardWalletActivity", "cardNumber", "S-5"},
                {"com.fenbevio.iskilibrary.salecardwallet.SalecardWalletActivity", "cardNumber", "G-9"},
                {"com.fenbevio.iskilibrary.axessticketwallet.FenmeroTicketWalletActivity", "permissionId", "P-3"}};
        for (int i = 0; i < expected.length; i++) {
            Intent intent = tap(activity, i, 0);
            assertEquals(expected[i][0], intent.getComponent().getClassName());
            assertEquals(expected[i][2], intent.getStringExtra(expected[i][1]));
            // Only index 4, the guest ticket section, adds a "type" extra, which tells it apart
            // from a salecard.
            assertEquals(i == 4 ? "guestMobilityTicket" : null, intent.getStringExtra("type"));
        }
    }

    private static RecyclerView walletList(Activity activity) {
        // The wallet activities place their list as the first child of the content frame, so it is
        // reached by position rather than by an id.
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void theJokercardClubcardAndDelphiWalletsShowTheirStoredCardsScrolledToTheGivenOne() throws Exception {
        // Eight cards per wallet are stored in index order, so J-0, C-0 and D-0 are the oldest and
        // sort last, at position 7.
        for (int i = 0; i < 8; i++) {
            storeJokercard("J-" + i, "Holder " + i);
            store("clubcardWallet", "C-" + i, "{'clubId': 'C-" + i + "', 'name': 'Holder " + i + "', 'memberSince': '2015-06-01'}");
            store("delphiTicketWallet", "D-" + i, "{'id': 'D-" + i + "', 'productName': 'Season pass', 'name': 'Holder " + i + "'}");
        }
        Intent[] intents = {
                new Intent(context, JokercardWalletActivity.class).putExtra("barcode", "J-0"),
                new Intent(context, ClubcardWalletActivity.class).putExtra("clubId", "C-0"),
                new Intent(context, DelphiTicketWalletActivity.class).putExtra("id", "D-0")};
        for (Intent intent : intents) {
            // The activity class is taken from each intent's component, so one loop can build all
            // three wallets.
            Activity wallet = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            idle();
            RecyclerView list = walletList(wallet);
            assertEquals(8, list.getAdapter().getItemCount());
            // the oldest card is the last one, scrolled into view
            View card = list.findViewHolderForAdapterPosition(7).itemView;
            // Title and subtitle are joined because a Delphi card's title is its product name, so
            // the holder name may be in either text.
            assertTrue((text(card, R.id.textViewTitle) + text(card, R.id.textViewSubtitle)).contains("Holder 0"));
            // A null holder at position 0 shows the list was scrolled away from the top to reach
            // the requested card.
            assertNull(list.findViewHolderForAdapterPosition(0));
            wallet.finish();
            // Closing a wallet without a result gives the overview no reload request.
            assertNull(shadowOf(wallet).getResultIntent());
        }
    }

    @Test
    public void aWalletsReloadResultRestartsTheOverviewWhichReadsTheFoldersAgain() throws Exception {
        storeCards();
        Activity activity = openOverview(overviewIntent(context));

        Intent clubcardWallet = tap(activity, 1, 0);
        // A reload of false leaves the overview running and starts nothing.
        shadowOf(activity).receiveResult(clubcardWallet, Activity.RESULT_OK, new Intent().putExtra("reload", false));
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        Intent salecardWallet = tap(activity, 3, 0);
        // A reload of true makes the overview start a fresh copy of itself and finish.
        shadowOf(activity).receiveResult(salecardWallet, Activity.RESULT_OK, new Intent().putExtra("reload", true));
        idle();
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(WalletOverviewActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // C-3 is stored after the restart intent exists but before it is opened. It shows up only
        // because the new instance reads the folders when it is created, and it is newest, so it
        // comes first.
        store("clubcardWallet", "C-3", "{'clubId': 'C-3', 'name': 'Dora Berg', 'memberSince': '2020-01-15'}");
        Activity restarted = openOverview(restart);
        assertEquals(3, ((RecyclerView) section(restarted, 1).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Dora Berg", text(card(restarted, 1, 0), R.id.textViewTitle));
    }

    @Test
    public void showLoginScreenStartsTheSignInWhenNoUserIsLoggedInAndItsResultRestartsOrClosesTheOverview() throws Exception {
        storeCards();
        // The same intent is reused for three openings that differ only in the result or the
        // stored token.
        Intent intent = overviewIntent(context).putExtra("showLoginScreen", true);

        // No token is stored yet, so opening with showLoginScreen starts the sign-in activity
        // straight away.
        Activity loggedIn = openOverview(intent);
        Intent signIn = shadowOf(loggedIn).getNextStartedActivity();
        assertEquals("com.fenbevio.iskilibrary.oauth.CallbackActivity", signIn.getComponent().getClassName());
        // A successful sign-in, even with null data, restarts the overview and keeps the
        // showLoginScreen extra.
        shadowOf(loggedIn).receiveResult(signIn, Activity.RESULT_OK, null);
        idle();
        Intent restart = shadowOf(loggedIn).getNextStartedActivity();
        assertEquals(WalletOverviewActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("showLoginScreen", false));
        assertTrue(loggedIn.isFinishing());

        Activity cancelled = openOverview(intent);
        signIn = shadowOf(cancelled).getNextStartedActivity();
        // A cancelled sign-in closes the overview without starting anything.
        shadowOf(cancelled).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(shadowOf(cancelled).getNextStartedActivity());
        assertTrue(cancelled.isFinishing());

        // A token under "token" in the "sharedPreferencesCommunity" preferences counts as a
        // logged-in user, so no sign-in is started.
        SharedPreferencesModule.putString(context, "sharedPreferencesCommunity", "token", "access-token");
        Activity withUser = openOverview(intent);
        assertNull(shadowOf(withUser).getNextStartedActivity());
        assertFalse(withUser.isFinishing());
    }

    @Test
    public void asATabPageTheOverviewSetsItsToolbarOnTheTabsAndShowsTheLoginInItsOwnContainerWhereBackGoesFirst() throws Exception {
        storeCards();
        // The tabs configuration is served from the walletoverview test resources. The server is
        // stopped in finally so the port is free for the next test.
        StubServer server = StubServer.start(8765, new File("src/test/resources/walletoverview"));
        try {
            Dispatch dispatch = new Dispatch();
            dispatch.setType("tabs");
            dispatch.setUrl("http://localhost:8765/tabs.json");
            Intent intent = DispatchModule.getInstance(context).getIntent(dispatch, null).putExtra("showLoginScreen", true);
            TabsActivity activity = Robolectric.buildActivity(TabsActivity.class, intent).setup().get();
            TabsViewPager viewPager = activity.findViewById(R.id.viewPager);
            // The tabs load on a background thread, so the loop alternates idling the looper with
            // real sleeps until the first tab's fragment exists, for at most 15 seconds of wall
            // time.
            long end = System.currentTimeMillis() + 15000;
            while ((viewPager.getAdapter() == null || ((TabsAdapter) viewPager.getAdapter()).getFragment(0) == null) && System.currentTimeMillis() < end) {
                idle();
                Thread.sleep(20);
            }
            // A last idle lets the fragment finish binding its view before it is read.
            idle();
            WalletOverviewFragment fragment = (WalletOverviewFragment) ((TabsAdapter) viewPager.getAdapter()).getFragment(0);

            // As a tab page, the overview puts its toolbar title on the hosting TabsActivity.
            assertEquals("Wallet", activity.getSupportActionBar().getTitle());
            assertEquals(6, ((RecyclerView) fragment.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());

            // In a tab, the login is a WebFragment in the fragment's own child container instead
            // of a separate sign-in activity, marked as both login screen and tab content.
            WebFragment login = fragment.getWebFragmentLoginScreen();
            assertSame(login, fragment.getChildFragmentManager().findFragmentById(R.id.fragment_container_view));
            assertTrue(login.getArguments().getBoolean("usedAsLoginScreen"));
            assertTrue(login.getArguments().getBoolean("isTabContent"));
            assertNull(shadowOf(activity).getNextStartedActivity());

            WebView webView = (WebView) login.getView();
            // Two history entries give the WebView a page to go back to.
            shadowOf(webView).pushEntryToHistory("http://localhost:8765/login");
            shadowOf(webView).pushEntryToHistory("http://localhost:8765/login/help");
            // The first back press goes back inside the WebView once and keeps the tabs open.
            activity.onBackPressed();
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
            assertFalse(activity.isFinishing());
            // With no page left to go back to, the next back press finishes the activity.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        } finally {
            server.stop();
        }
    }
}
