package com.fenbevio.iskilibrary.axessticketwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.skiarlberg.R;
import com.fenmero.android.sdk.KillNotificationsService;
import com.fenmero.android.sdk.PermissionInfo;
import com.fenmero.android.sdk.RunningService;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FenmeroTicketWalletTest {
    private static final String FOLDER = "fenmeroTicketWallet";
    /**
     * The wallet screen configuration stored in setUp; its ticketUrl points at the stub server on
     * the same port.
     */
    private static final String SCREEN = "{'dispatch': {'type': 'fenmeroTicketWallet', 'menuItems': [{'text': 'My tickets', 'dispatch': {'type': 'ticketList'}}],"
            + " 'noTicketConfiguration': {'title': 'No tickets yet', 'text': 'Tap +'}}, 'ticketUrl': 'http://localhost:8765/tickets.json'}";
    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;
    private int storedTickets;

    @Before
    public void setUp() throws Exception {
        // Serves the files of walletdata on port 8765, the port every ticket URL in these tests
        // uses.
        server = StubServer.start(8765, new File("src/test/resources/walletdata"));
        InternalStorageModule.saveFile(context, "fenmeroTicketWalletScreen", "fenmeroTicketWalletScreen", SCREEN);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Lets main-looper and background work progress for up to 15 s; it always runs one round and
     * returns even if the condition stays false, so callers assert afterwards.
     */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        do {
            // The real sleep gives background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        } while (!condition.getAsBoolean() && System.currentTimeMillis() < end);
    }

    private void storeTicket(String permissionId, String productName, String ticketUrl) {
        PermissionInfo permissionInfo = new PermissionInfo(permissionId, 1, 12, "Anna", "Muster", "Arlberg", productName,
                "2025-12-01T00:00:00", "2099-04-30T23:59:59", false, false, 1, 2, 3001, 10, "Adult", false, null);
        // Each ticket is one file in the wallet folder, named by its permission id.
        InternalStorageModule.saveFile(context, FOLDER, permissionId, new Gson().toJson(new ListItemTicket(permissionInfo, ticketUrl)));
        // The wallet lists the newest file first
        new File(context.getFilesDir(), FOLDER + "/" + permissionId).setLastModified(1000000L * ++storedTickets);
    }

    private FenmeroTicketWalletActivity openWallet() throws InterruptedException {
        FenmeroTicketWalletActivity activity = Robolectric.buildActivity(FenmeroTicketWalletActivity.class).setup().get();
        // A condition that is already true runs a single idle round, letting the first layout
        // happen.
        idleUntil(() -> true);
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static View row(Activity activity, int position) throws InterruptedException {
        // Scrolling first makes the row bound, as the list only holds view holders for laid-out
        // positions.
        list(activity).scrollToPosition(position);
        idleUntil(() -> list(activity).findViewHolderForAdapterPosition(position) != null);
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static SwitchCompat switchOf(Activity activity, int position) throws InterruptedException {
        return row(activity, position).findViewById(R.id.switchTicketState);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Reads the QR code back from the rendered bitmap, so the test checks the pixels rather than
     * the string handed to the encoder.
     */
    private static String decodeQrCode(ImageView imageView) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /**
     * Only a showing dialog with a non-empty message counts, so dialogs without a message are
     * passed over; returns null when none is shown.
     */
    private static Dialog messageDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && message != null && message.getText().length() > 0) {
                return dialog;
            }
        }
        return null;
    }

    private static String dialogMessage() {
        Dialog dialog = messageDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Skips started services that are not RunningService; if none is left, getNextStartedService
     * returns null and this throws.
     */
    private static String nextRunningServiceAction() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!intent.getComponent().getClassName().equals(RunningService.class.getName()));
        return intent.getAction();
    }

    private static void tap(View view) {
        // Sets the pressed state around the click, as a real tap does.
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    private void scan(Activity activity, String contents) {
        activity.findViewById(R.id.imageButtonAdd).performClick();
        // The add button starts the scanner for a result; its answer is fed back as SCAN_RESULT.
        ShadowActivity.IntentForResult scanner = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents));
    }

    @Test
    public void storedTicketsShowWithTheirQrCodes() throws Exception {
        storeTicket("P-100", "Day ticket", "http://localhost:8765/t?ee=T100");

        FenmeroTicketWalletActivity activity = openWallet();

        assertEquals(1, list(activity).getAdapter().getItemCount());
        View row = row(activity, 0);
        assertEquals("Day ticket", text(row, R.id.textViewProductName));
        // Built from the values 1, 2 and 3001 that storeTicket passes to PermissionInfo.
        assertEquals("1-2-3001", text(row, R.id.textViewSerialNumber));
        // No active ticket has been stored, so the row starts inactive.
        assertEquals("Inactive", text(row, R.id.textViewTicketState));
        assertEquals("http://localhost:8765/t?ee=T100", decodeQrCode(row.findViewById(R.id.imageViewQrCode)));
        assertEquals(View.GONE, activity.findViewById(R.id.noTicketConfiguration).getVisibility());
    }

    @Test
    public void theWalletScrollsToTheTicketOfTheExtraPastAnUnreadableFile() throws Exception {
        storeTicket("P-1", "Arlberg 3-day pass", "http://localhost:8765/t?ee=T1");
        storeTicket("P-2", "Family season pass", "http://localhost:8765/t?ee=T2");
        InternalStorageModule.saveFile(context, FOLDER, "broken", "{not json");
        // The unreadable file is given the newest time, so it would come first.
        new File(context.getFilesDir(), FOLDER + "/broken").setLastModified(1000000L * ++storedTickets);

        Intent intent = new Intent(context, FenmeroTicketWalletActivity.class).putExtra("permissionId", "P-1");
        FenmeroTicketWalletActivity activity = Robolectric.buildActivity(FenmeroTicketWalletActivity.class, intent).setup().get();
        idleUntil(() -> list(activity).getChildCount() > 0);

        LinearLayoutManager layoutManager = (LinearLayoutManager) list(activity).getLayoutManager();
        // Newest first gives broken, P-2, P-1; broken is dropped, leaving P-2 at 0 and P-1 at 1,
        // the position scrolled to.
        assertEquals(1, layoutManager.findFirstVisibleItemPosition());
        assertEquals("Arlberg 3-day pass", text(layoutManager.findViewByPosition(1), R.id.textViewProductName));
    }

    @Test
    public void aScannedTicketIsLoadedThroughTheSdkSavedAndShown() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FenmeroTicketWalletActivity activity = openWallet();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noTicketConfiguration).getVisibility());

        scan(activity, "http://localhost:8765/t?ee=T200");
        // The stub serves T200 as the season ticket with permission id P-200.
        idleUntil(() -> list(activity).getAdapter().getItemCount() == 1);

        assertEquals("Season ticket", text(row(activity, 0), R.id.textViewProductName));
        assertTrue(new File(context.getFilesDir(), FOLDER + "/P-200").isFile());
        // The wallet asks its caller to reload after a change.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("reload", false));
    }

    @Test
    public void failedScansShowTheirErrors() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FenmeroTicketWalletActivity activity = openWallet();

        // A URL without the ee parameter is refused.
        scan(activity, "http://localhost:8765/t?id=T200");
        idleUntil(() -> dialogMessage() != null);
        assertEquals("The URL cannot be processed.", dialogMessage());
        messageDialog().dismiss();

        // The stub has no ticket for UNKNOWN, so loading fails.
        scan(activity, "http://localhost:8765/t?ee=UNKNOWN");
        idleUntil(() -> dialogMessage() != null);
        assertEquals("The ticket could not be loaded. Please check your internet connection.", dialogMessage());
        // Neither failed scan left a file in the wallet folder.
        assertNull(InternalStorageModule.listFiles(context, FOLDER));
    }

    @Test
    public void firstOpenOfALoggedInUserSavesTheTicketsOfItsTicketUrl() throws Exception {
        // These two entries mark a logged-in user, which makes the first open fetch the screen's
        // ticketUrl.
        SharedPreferencesModule.putString(context, "sharedPreferencesCommunity", "token", "token");
        SharedPreferencesModule.putString(context, "sharedPreferencesCommunity", "tokenSecret", "secret");

        FenmeroTicketWalletActivity activity = openWallet();
        // The stub's tickets.json holds two tickets, each saved as its own file.
        idleUntil(() -> list(activity).getAdapter().getItemCount() == 2);

        assertEquals(2, InternalStorageModule.listFiles(context, FOLDER).length);
        assertEquals(2, list(activity).getAdapter().getItemCount());
    }

    /**
     * Everything activation checks for: permissions, an enabled adapter and no battery
     * optimization.
     */
    private void allowActivation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(context.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(context.getPackageName(), true);
        // The host's part: binding KillNotificationsService connects to its binder
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, KillNotificationsService.class), Robolectric.setupService(KillNotificationsService.class).onBind(null));
    }

    private void confirmActivation() {
        assertEquals("By activating the ticket it is bound to this device. It can then no longer be used on another device.", dialogMessage());
        ((AlertDialog) messageDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theSwitchActivatesATicketAfterTheConfirmationAndDeactivatesIt() throws Exception {
        // Stored last, P-100 is the newest file and so row 0.
        storeTicket("P-200", "Season ticket", "http://localhost:8765/t?ee=T200");
        storeTicket("P-100", "Day ticket", "http://localhost:8765/t?ee=T100");
        allowActivation();
        FenmeroTicketWalletActivity activity = openWallet();
        SwitchCompat switchTicketState = switchOf(activity, 0);

        tap(switchTicketState);
        // The switch stays off until the binding is confirmed.
        assertFalse(switchTicketState.isChecked());
        confirmActivation();
        idleUntil(switchTicketState::isChecked);

        assertEquals("Active", text(row(activity, 0), R.id.textViewTicketState));
        assertEquals("P-100", SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "activeFenmeroTicket"));
        assertFalse(SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "lockedFenmeroTickets").contains("messageShown"));
        // Activation starts the broadcasting service with START.
        assertEquals("START", nextRunningServiceAction());

        // The system now reports the broadcasting service as running: no second ticket meanwhile
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(context, RunningService.class);
        shadowOf(context.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        SwitchCompat otherSwitch = switchOf(activity, 1);
        tap(otherSwitch);
        assertEquals("Another ticket is active. Please deactivate that ticket before activating another one.", dialogMessage());
        assertFalse(otherSwitch.isChecked());

        // Fetched again, as the row may have been rebound since.
        switchTicketState = switchOf(activity, 0);
        tap(switchTicketState);
        assertFalse(switchTicketState.isChecked());
        assertEquals("Inactive", text(row(activity, 0), R.id.textViewTicketState));
        assertNull(SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "activeFenmeroTicket"));
        assertEquals("STOP", nextRunningServiceAction());
    }

    @Test
    public void aTicketBoundToAnotherDeviceIsNotActivated() throws Exception {
        // The stub answers T300 as a ticket bound to another device.
        storeTicket("P-300", "Day ticket", "http://localhost:8765/t?ee=T300");
        allowActivation();
        FenmeroTicketWalletActivity activity = openWallet();
        SwitchCompat switchTicketState = switchOf(activity, 0);

        tap(switchTicketState);
        confirmActivation();
        idleUntil(() -> "The ticket is already bound to another device.".equals(dialogMessage()));

        assertEquals("The ticket is already bound to another device.", dialogMessage());
        // Refusal leaves the switch off and no active ticket stored.
        assertFalse(switchTicketState.isChecked());
        assertNull(SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "activeFenmeroTicket"));
    }

    @Test
    public void theTicketListDeletesATicketAndTheWalletReloads() throws Exception {
        storeTicket("P-100", "Day ticket", "http://localhost:8765/t?ee=T100");
        storeTicket("P-200", "Season ticket", "http://localhost:8765/t?ee=T200");
        FenmeroTicketWalletActivity wallet = openWallet();
        wallet.findViewById(R.id.imageButtonMore).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult ticketList = shadowOf(wallet).getNextStartedActivityForResult();
        assertEquals(FenmeroTicketListActivity.class.getName(), ticketList.intent.getComponent().getClassName());

        FenmeroTicketListActivity listActivity = Robolectric.buildActivity(FenmeroTicketListActivity.class, ticketList.intent).setup().get();
        idleUntil(() -> true);
        listActivity.findViewById(R.id.imageButtonEdit).performClick();
        idleUntil(() -> true);
        // In edit mode the row's first child holds the views, with the delete button last.
        ViewGroup row = (ViewGroup) ((ViewGroup) row(listActivity, 0)).getChildAt(0);
        View deleteButton = row.getChildAt(row.getChildCount() - 1);
        assertEquals(View.VISIBLE, deleteButton.getVisibility());
        // The list's order is not assumed, so the deleted id is read from the row.
        String deleted = text(row, R.id.textViewProductName).equals("Day ticket") ? "P-100" : "P-200";
        deleteButton.performClick();
        listActivity.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(listActivity.isFinishing());
        assertFalse(new File(context.getFilesDir(), FOLDER + "/" + deleted).exists());
        assertEquals(Activity.RESULT_OK, shadowOf(listActivity).getResultCode());
        // Robolectric does not carry a result between separately built activities, so the list's
        // result is handed to the wallet here.
        shadowOf(wallet).receiveResult(ticketList.intent, Activity.RESULT_OK, shadowOf(listActivity).getResultIntent());
        idleUntil(() -> true);
        // Back in the wallet, one of the two tickets is left.
        assertEquals(1, list(wallet).getAdapter().getItemCount());
        assertTrue(shadowOf(wallet).getResultIntent().getBooleanExtra("reload", false));
    }
}
