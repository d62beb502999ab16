/*
 * Robolectric tests for StartActivity's launch. With the stub server serving startdata on port
 * 8765, it loads the configuration and stores the screens, the checkpoints and the device-token
 * url. It then starts the start dispatch's wallet activity and finishes. A startupBehavior extra
 * makes it start that dispatch's activity, with no server running. Without a server it shows its
 * error view and starts nothing. idleUntil is public and static and is shared by other test
 * classes.
 */
package com.fenbevio.iskilibrary.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.model.Checkpoints;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.start.model.StartupBehavior;
import com.fenbevio.iskilibrary.start.model.TicketWalletScreen;
import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private static final String WALLET = "com.fenbevio.iskilibrary.axessticketwallet.FenmeroTicketWalletActivity";

    /**
     * Runs the due main-looper tasks and sleeps 20 ms between checks, so that background threads
     * such as HTTP calls can post their results. It stops once the condition holds or after 15
     * seconds. A timeout returns silently, so callers must assert the condition afterwards.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void launchLoadsTheConfigurationStoresTheScreensAndOpensTheStartDispatch() throws Exception {
        StubServer server = StubServer.start(8765, new File("src/test/resources/startdata"));
        try {
            StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            // Peek leaves the intent queued, so getNextStartedActivity below still receives it.
            idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WALLET, started.getComponent().getClassName());
            assertEquals("http://localhost:8765/wallet", started.getStringExtra("url"));
            assertTrue(activity.isFinishing());

            Context context = RuntimeEnvironment.getApplication();
            // Each screen is stored as a file of the same name in a folder of that name and read
            // back with Gson.
            TicketWalletScreen ticketWalletScreen = new Gson().fromJson(InternalStorageModule.openFile(context, "fenmeroTicketWalletScreen", "fenmeroTicketWalletScreen"), TicketWalletScreen.class);
            assertEquals("http://localhost:8765/tickets.json", ticketWalletScreen.getTicketUrl());
            assertEquals("ticketList", ticketWalletScreen.getDispatch().getMenuItems().get(0).getDispatch().getType());
            assertNotNull(InternalStorageModule.openFile(context, "walletOverviewScreen", "walletOverviewScreen"));
            // The checkpoints file is stored with a null folder, unlike the screens.
            Checkpoints checkpoints = new Gson().fromJson(InternalStorageModule.openFile(context, null, "checkpoints"), Checkpoints.class);
            assertEquals(1, checkpoints.get("permanentCheckpoints").getItems().get(0).getId());
            assertEquals("http://localhost:8765/registerDeviceToken", SharedPreferencesModule.getString(context, "sharedPreferencesAppSettings", "registerDeviceTokenUrl"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void startupBehaviorOpensItsDispatchInstead() {
        Dispatch dispatch = new Dispatch();
        dispatch.setType("fenmeroTicketWallet");
        dispatch.setUrl("http://localhost:8765/other");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class);
        intent.putExtra("startupBehavior", new Gson().toJson(new StartupBehavior(false, 0, dispatch)));

        // No server runs and no idling is done, so the started intent must come from the extra
        // during setup alone.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, intent).setup().get();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WALLET, started.getComponent().getClassName());
        assertEquals("http://localhost:8765/other", started.getStringExtra("url"));
    }

    @Test
    public void withoutServerTheErrorViewShows() throws Exception {
        // Nothing listens on port 8765, so the configuration load fails.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        View viewError = activity.findViewById(R.id.viewError);
        idleUntil(() -> viewError.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, viewError.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.viewLoading).getVisibility());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
