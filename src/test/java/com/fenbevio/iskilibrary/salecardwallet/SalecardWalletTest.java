/*
 * Robolectric tests for the card wallets: the salecard wallet, its guest mobility ticket variant,
 * the familypark wallet and list, and the reminder alarm. Cards are written straight into internal
 * storage as JSON files named by card number, with rising modification times so the card stored
 * last is listed first. Activities are started through DispatchModule intents or explicit extras.
 * The wallet opens its list for result through the edit menu item. The list deletes cards in edit
 * mode and answers ticketDeleted, and the wallet then reloads and answers reload to its own
 * caller.
 */
package com.fenbevio.iskilibrary.salecardwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.familyparkwallet.FamilyparkListActivity;
import com.fenbevio.iskilibrary.familyparkwallet.FamilyparkWalletActivity;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SalecardWalletTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so this count starts at 0 in every test and orders
     * only that test's cards.
     */
    private int storedCards;

    /** Stores a card as the program does: its Gson JSON in folder/cardNumber, the newest listed first. */
    private void storeCard(String folder, String cardNumber, String name) {
        InternalStorageModule.saveFile(context, folder, cardNumber, "{'cardNumber': '" + cardNumber + "', 'name': '" + name
                + "', 'validFrom': '2025-07-24T15:00:00', 'validTo': '2025-07-31T10:00:00'}");
        // The pre-increment gives the first card 1000000 and the second 2000000, so with
        // newest-first listing the second stored card takes position 0.
        new File(context.getFilesDir(), folder + "/" + cardNumber).setLastModified(1000000L * ++storedCards);
    }

    private static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        // Advancing the main looper clock by 100 ms also runs work posted with short delays during
        // setup, before the views are inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private Intent dispatch(String type) {
        Dispatch dispatch = new Dispatch();
        dispatch.setType(type);
        // The intent is built as the app's dispatching builds it, with no extras.
        return DispatchModule.getInstance(context).getIntent(dispatch, null);
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View shownCard(Activity activity) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) list(activity).getLayoutManager();
        // The shown card is the first completely visible item, so the assertions check the scroll
        // position and not just adapter order. If no item is fully visible, the position is -1 and
        // the view is null.
        return layoutManager.findViewByPosition(layoutManager.findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void walletShowsTheStoredCardsScrolledToItsCardNumber() {
        storeCard("salecardWallet", "SLC-1", "Anna Muster");
        storeCard("salecardWallet", "SLC-2", "Ben Muster");

        Activity wallet = start(SalecardWalletActivity.class, new Intent(context, SalecardWalletActivity.class).putExtra("cardNumber", "SLC-1"));

        assertEquals(2, list(wallet).getAdapter().getItemCount());
        // SLC-1 was stored first, so it sits at position 1, and the cardNumber extra scrolls
        // there.
        assertEquals(1, ((LinearLayoutManager) list(wallet).getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        View card = shownCard(wallet);
        assertEquals("SLC-1", text(card, R.id.textViewCardNumber));
        assertEquals("Anna Muster", text(card, R.id.textViewName));
        // The validity line is built from validFrom and validTo, each with a part-of-day word,
        // joined by an en dash.
        assertEquals("Jul 24, 2025 (evening) – Jul 31, 2025 (morning)", text(card, R.id.textViewValidity));
        assertEquals(View.GONE, wallet.findViewById(R.id.textViewNoTickets).getVisibility());
    }

    @Test
    public void guestMobilityTicketsAreReadFromTheirOwnFolder() {
        storeCard("guestMobilityTicketWallet", "GMT-1", "Anna Muster");

        Activity salecards = start(SalecardWalletActivity.class, dispatch("salecardWallet"));
        // The salecardWallet dispatch reads only the salecardWallet folder, which is empty here,
        // so the no-tickets text shows.
        assertEquals(0, list(salecards).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, salecards.findViewById(R.id.textViewNoTickets).getVisibility());

        // The type extra guestMobilityTicket switches the wallet to the guestMobilityTicketWallet
        // folder.
        Intent intent = new Intent(context, SalecardWalletActivity.class).putExtra("cardNumber", "GMT-1").putExtra("type", "guestMobilityTicket");
        Activity guestMobilityTickets = start(SalecardWalletActivity.class, intent);
        assertEquals("GMT-1", text(shownCard(guestMobilityTickets), R.id.textViewCardNumber));
        assertEquals(View.GONE, guestMobilityTickets.findViewById(R.id.textViewNoTickets).getVisibility());

        shadowOf(guestMobilityTickets).clickMenuItem(android.R.id.edit);
        // The list is started for result, and its intent carries the type on, so the list below
        // reads the same folder.
        Intent listIntent = shadowOf(guestMobilityTickets).getNextStartedActivityForResult().intent;
        assertEquals("guestMobilityTicket", listIntent.getStringExtra("type"));
        assertEquals(1, list(start(SalecardListActivity.class, listIntent)).getAdapter().getItemCount());
    }

    /**
     * Opens the list from the wallet's menu, deletes the first card in edit mode, goes back and
     * hands the list's result to the wallet.
     */
    private void deleteFirstCardInTheList(AppCompatActivity wallet, Class<? extends AppCompatActivity> listClass, String folder) {
        // Opens the list through the wallet's edit menu item, checks that it is listClass, and
        // starts it with exactly two cards. It turns on edit mode, deletes row 0, presses back,
        // and checks the file is gone and the result. It then hands that result to the wallet with
        // receiveResult and checks that the wallet reloads to one card and answers reload. The
        // hard-coded counts require exactly two cards in folder.
        shadowOf(wallet).clickMenuItem(android.R.id.edit);
        ShadowActivity.IntentForResult listIntent = shadowOf(wallet).getNextStartedActivityForResult();
        assertEquals(listClass.getName(), listIntent.intent.getComponent().getClassName());
        AppCompatActivity list = start(listClass, listIntent.intent);
        assertEquals(2, list(list).getAdapter().getItemCount());

        ViewGroup row = (ViewGroup) list(list).findViewHolderForAdapterPosition(0).itemView;
        // The delete control is the row's second child. It stays hidden until the edit button is
        // pressed.
        View deleteButton = row.getChildAt(1);
        assertEquals(View.GONE, deleteButton.getVisibility());
        list.findViewById(R.id.imageButtonEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, deleteButton.getVisibility());
        // The card number is read before deleting, while the row still shows that card.
        String deleted = text(row, R.id.textViewCardNumber);
        deleteButton.performClick();
        list.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(list.isFinishing());
        // The file is already gone from storage when the list finishes, before the wallet has
        // reloaded.
        assertFalse(new File(context.getFilesDir(), folder + "/" + deleted).exists());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(shadowOf(list).getResultIntent().getBooleanExtra("ticketDeleted", false));

        // receiveResult delivers the list's answer as the activity result for the intent the
        // wallet started.
        shadowOf(wallet).receiveResult(listIntent.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list(wallet).getAdapter().getItemCount());
        assertEquals(Activity.RESULT_OK, shadowOf(wallet).getResultCode());
        assertTrue(shadowOf(wallet).getResultIntent().getBooleanExtra("reload", false));
    }

    @Test
    public void deletingInTheListAnswersTicketDeletedAndTheWalletReloads() {
        storeCard("salecardWallet", "SLC-1", "Anna Muster");
        storeCard("salecardWallet", "SLC-2", "Ben Muster");
        AppCompatActivity wallet = start(SalecardWalletActivity.class, new Intent(context, SalecardWalletActivity.class).putExtra("cardNumber", "SLC-2"));

        // SLC-2 was stored last, so it is row 0 and is the card deleted, which leaves SLC-1.
        deleteFirstCardInTheList(wallet, SalecardListActivity.class, "salecardWallet");

        // Back without a deletion answers nothing
        AppCompatActivity list = start(SalecardListActivity.class, dispatch("salecardList"));
        list.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(list).getResultCode());
        // started without extras, the list shows the salecards
        assertEquals(1, list(start(SalecardListActivity.class, new Intent(context, SalecardListActivity.class))).getAdapter().getItemCount());
    }

    @Test
    public void familyparkWalletAndListShowAndDeleteTheFamilyparkCards() {
        storeCard("familyparkWallet", "FP-1", "Anna Muster");
        storeCard("familyparkWallet", "FP-2", "Ben Muster");
        // A salecard is stored too, and the familypark list still counts two, so it reads only the
        // familyparkWallet folder.
        storeCard("salecardWallet", "SLC-1", "Carla Muster");

        AppCompatActivity list = start(FamilyparkListActivity.class, dispatch("familyparkList"));
        assertEquals(2, list(list).getAdapter().getItemCount());
        // Newest first: FP-2, stored after FP-1, is at position 0.
        assertEquals("FP-2", text(list(list).findViewHolderForAdapterPosition(0).itemView, R.id.textViewCardNumber));
        assertEquals("Ben Muster", text(list(list).findViewHolderForAdapterPosition(0).itemView, R.id.textViewName));
        assertEquals("FP-1", text(list(list).findViewHolderForAdapterPosition(1).itemView, R.id.textViewCardNumber));

        AppCompatActivity wallet = start(FamilyparkWalletActivity.class, dispatch("familyparkWallet"));
        assertEquals("FP-2", text(shownCard(wallet), R.id.textViewCardNumber));
        deleteFirstCardInTheList(wallet, FamilyparkListActivity.class, "familyparkWallet");
        // Deleting row 0 removes FP-2, and after the reload the wallet shows FP-1.
        assertEquals("FP-1", text(shownCard(wallet), R.id.textViewCardNumber));
    }

    @Test
    public void reminderForAStoredCardOpensTheSalecardWalletAndNoneForADeletedCard() {
        storeCard("salecardWallet", "SLC-1", "Anna Muster");
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

        // The extra is lower case while the file is named SLC-1, and the test still expects one
        // notification.
        context.sendBroadcast(new Intent(context, AlarmReceiver.class).putExtra("cardNumber", "slc-1"));
        // The broadcast is delivered on the main looper, so the receiver runs only during this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(notificationManager).getAllNotifications().size());
        Notification notification = shadowOf(notificationManager).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.yourSaalfeldenLeogangCardIsValidFromToday), shadowOf(notification).getContentText());

        // getSavedIntent is the intent wrapped in the notification's PendingIntent, which is what
        // a tap would launch.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), tap.getComponent().getClassName());
        StartActivity startActivity = Robolectric.buildActivity(StartActivity.class, tap).setup().get();
        assertEquals(SalecardWalletActivity.class.getName(), shadowOf(startActivity).getNextStartedActivity().getComponent().getClassName());

        notificationManager.cancelAll();
        // After cancelling and deleting the card's file, the same alarm with the exact name posts
        // nothing.
        InternalStorageModule.delete(context, "salecardWallet/SLC-1");
        context.sendBroadcast(new Intent(context, AlarmReceiver.class).putExtra("cardNumber", "SLC-1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notificationManager).getAllNotifications().size());
    }
}
