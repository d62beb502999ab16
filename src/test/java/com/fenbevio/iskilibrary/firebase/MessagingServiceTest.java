/*
 * Robolectric tests of MessagingService with a stub server on port 8765. A new token is stored at
 * once and sent to the registration URL that StartActivity saves from the stub server's start
 * configuration; without that URL it stays pending. An incoming data message posts a notification,
 * is saved in the push-notification preferences under its text, and its tap intent opens
 * StartActivity, which then handles any dispatch and counts its statistic. A fresh service is set
 * up for each test instance.
 */
package com.fenbevio.iskilibrary.firebase;

import static com.fenbevio.iskilibrary.start.StartActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.start.model.StartupBehavior;
import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    /**
     * The activity class expected for a fenmeroTicketWallet dispatch, compared by name.
     */
    private static final String WALLET = "com.fenbevio.iskilibrary.axessticketwallet.FenmeroTicketWalletActivity";
    private final Context context = RuntimeEnvironment.getApplication();
    private final MessagingService service = Robolectric.setupService(MessagingService.class);

    private List<Notification> notifications() {
        return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /**
     * Messages are stored as JSON under their own text as the key; returns null if none is stored.
     */
    private JsonObject saved(String message) {
        String json = SharedPreferencesModule.getString(context, "sharedPreferencesPushNotifications", message);
        return json == null ? null : JsonParser.parseString(json).getAsJsonObject();
    }

    @Test
    public void aNewTokenIsRegisteredAtTheUrlOfTheStartConfiguration() throws Exception {
        StubServer server = StubServer.start(8765, new File("src/test/resources/startdata"));
        try {
            Robolectric.buildActivity(StartActivity.class).setup();
            // Waits until StartActivity has stored the registration URL from the stub server.
            idleUntil(() -> SharedPreferencesModule.getString(context, "sharedPreferencesAppSettings", "registerDeviceTokenUrl") != null);

            service.onNewToken("token-1");
            // The token is kept under tokenAppAndDeviceInformation at once; the pending token
            // entry is cleared after the server gets it, which ends the wait.
            assertEquals("token-1", SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "tokenAppAndDeviceInformation"));
            idleUntil(() -> SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "token") == null);

            assertNull(SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "token"));
            assertEquals(Collections.singletonList("token-1"), server.getDeviceTokens());
        } finally {
            server.stop();
        }
    }

    @Test
    public void withoutRegistrationUrlTheTokenStaysPending() throws Exception {
        StubServer server = StubServer.start(8765, new File("src/test/resources/startdata"));
        try {
            // No StartActivity has run in this test, so no registration URL is stored, and after
            // idling the token still waits under token.
            service.onNewToken("token-2");
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("token-2", SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "token"));
            assertTrue(server.getDeviceTokens().isEmpty());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aMessageWithDispatchIsShownSavedAndItsTapOpensTheDispatch() {
        // A data-only message; the service builds the notification from these keys itself.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("message", "The Valluga lift is open")
                .addData("dispatchType", "fenmeroTicketWallet")
                .addData("dispatchUrl", "http://localhost:8765/wallet")
                .addData("dispatchStatisticType", "pushLift")
                .build());

        Notification notification = notifications().get(0);
        assertEquals("The Valluga lift is open", notification.extras.getString(Notification.EXTRA_TEXT));
        JsonObject saved = saved("The Valluga lift is open");
        assertEquals("pushLift", saved.getAsJsonObject("dispatch").get("statisticType").getAsString());
        // The read flag is either absent or false.
        assertFalse(saved.has("read") && saved.get("read").getAsBoolean());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("The Valluga lift is open", tap.getStringExtra("pushNotification"));
        assertEquals("pushLift", tap.getStringExtra("statisticType"));
        // The dispatch in startupBehavior has no statistic type; it travels in the separate
        // statisticType extra.
        Dispatch dispatch = new Gson().fromJson(tap.getStringExtra("startupBehavior"), StartupBehavior.class).getDispatch();
        assertNull(dispatch.getStatisticType());

        // StartActivity, started with the tap intent, opens the wallet with the dispatch URL and
        // sets the pushLift count to "1", stored as a string.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, tap).setup().get();
        Intent opened = shadowOf(start).getNextStartedActivity();
        assertEquals(WALLET, opened.getComponent().getClassName());
        assertEquals("http://localhost:8765/wallet", opened.getStringExtra("url"));
        assertEquals("1", SharedPreferencesModule.getString(context, "sharedPreferencesStatistics", "pushLift"));
    }

    @Test
    public void aMessageWithoutDispatchIsSavedAsReadAndOpensTheStartPlainly() {
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("message", "Welcome").build());

        // A message without a dispatch is saved as already read, and its tap intent has no extras.
        assertTrue(saved("Welcome").get("read").getAsBoolean());
        Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), tap.getComponent().getClassName());
        assertNull(tap.getExtras());

        // Once pushNotificationsDisabled is set, the next message posts nothing (the count stays
        // at 1) and is not saved.
        context.getSharedPreferences("sharedPreferencesGeneral", Context.MODE_PRIVATE).edit().putBoolean("pushNotificationsDisabled", true).apply();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("message", "Snow tonight").build());
        assertEquals(1, notifications().size());
        assertNull(saved("Snow tonight"));
    }
}
