/*
 * Handles Firebase Cloud Messaging callbacks. A new token is stored in shared preferences and,
 * when the firebaseMessaging flag is set, sent by HTTP GET to the registration URL saved in app
 * settings. Each incoming data message becomes a notification and is saved as JSON for the push
 * notification center, unless the user has disabled push notifications. Messages with a
 * dispatchType open StartActivity with a serialized StartupBehavior; others are saved as read and
 * open StartActivity plainly.
 */
package com.fenbevio.iskilibrary.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.NotificationModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.pushnotificationcenter.ItemPushNotification;
import com.fenbevio.iskilibrary.start.model.StartupBehavior;
import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives Firebase push messages and registers the device token.
 */
@SuppressWarnings("ConstantConditions")
public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String token) {

        // The 'token' entry marks a token not yet registered with the server and is removed only
        // after a successful send; the second copy stays.
        SharedPreferencesModule.putString(getApplicationContext(), "sharedPreferencesGeneral", "token", token);
        SharedPreferencesModule.putString(getApplicationContext(), "sharedPreferencesGeneral", "tokenAppAndDeviceInformation", token);

        // With the flag off the token is only stored, and the pending 'token' entry remains.
        if (getResources().getBoolean(R.bool.firebaseMessaging))
            sendToken(token);
    }

    private void sendToken(@NonNull final String token) {

        String url = SharedPreferencesModule.getString(getApplicationContext(), "sharedPreferencesAppSettings", "registerDeviceTokenUrl");
        // Without a registration URL in app settings nothing is sent, and the pending 'token'
        // entry remains.
        if (url == null)
            return;

        Map<String, String> parametersMap = new HashMap<>();
        parametersMap.put("registration_id", token);

        // The helper's result is appended to the url, so registration_id travels in the GET
        // request.
        url += HelperModule.getParametersString(parametersMap, url);

        HttpModule.getInstance(getApplicationContext()).performHttpGet(url, new HttpModuleListener() {
            @Override
            public void onHttpResponse(@Nullable String response, boolean success, @Nullable String url) {

                // Only a successful response clears the pending marker; a failure leaves it in
                // place, and the other listener callbacks do nothing.
                if (success)
                    SharedPreferencesModule.removeKey(getApplicationContext(), "sharedPreferencesGeneral", "token");
            }

            @Override
            public void onHttpResponse(@Nullable byte[] data, boolean success) {
            }

            @Override
            public void onHttpResponse(@Nullable Bitmap image, boolean success) {
            }

            @Override
            public void onAuthorizationFailed() {
            }
        }, false);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {

        Map<String, String> dataMap = remoteMessage.getData();
        if (dataMap == null)
            return;

        // The user's opt-out is read for every message; when set, nothing is shown or saved.
        boolean pushNotificationsDisabled = SharedPreferencesModule.getBoolean(getApplicationContext(), "sharedPreferencesGeneral", "pushNotificationsDisabled");
        if (pushNotificationsDisabled)
            return;

        createNotification(dataMap);
    }

    private void createNotification(@NonNull Map<String, String> dataMap) {

        // Creating a channel whose ID already exists does not duplicate it, so running this for
        // every message leaves one Firebase channel.
        NotificationChannel notificationChannel = new NotificationChannel(NotificationModule.CHANNEL_ID_FIREBASE, getResources().getString(R.string.pushNotifications), NotificationManager.IMPORTANCE_DEFAULT);

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(notificationChannel);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), NotificationModule.CHANNEL_ID_FIREBASE);
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setSmallIcon(HelperModule.getResourceIdNotificationIcon());
        builder.setContentTitle(getResources().getString(R.string.appName));
        // The title is always the app name, and the message text fills both the collapsed text and
        // the expanded big-text style.
        builder.setContentText(dataMap.get("message"));
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(dataMap.get("message")));
        builder.setAutoCancel(true);

        // save the push notification message to create a message list in push notification center
        ItemPushNotification pushNotification = new ItemPushNotification();
        pushNotification.setMessage(dataMap.get("message"));
        pushNotification.setTimestamp(System.currentTimeMillis());

        Intent intent;

        // Only dispatchType picks this branch; dispatchUrl and dispatchStatisticType may be absent
        // and then stay null.
        if (dataMap.containsKey("dispatchType")) {

            Dispatch dispatch = new Dispatch();
            dispatch.setType(dataMap.get("dispatchType"));
            dispatch.setUrl(dataMap.get("dispatchUrl"));
            dispatch.setStatisticType(dataMap.get("dispatchStatisticType"));

            pushNotification.setDispatch(dispatch);

            // the push notification is saved as a json string, including the statisticType of its dispatch
            String jsonString = new Gson().toJson(pushNotification);
            // The message text is the preference key, so a later push with identical text replaces
            // the earlier saved entry.
            SharedPreferencesModule.putString(getApplicationContext(), "sharedPreferencesPushNotifications", pushNotification.getMessage(), jsonString);

            // the statisticType is removed from the dispatch handed to the StartActivity and passed as a separate extra instead
            String statisticType = dispatch.getStatisticType();
            // This must follow the save above. The saved notification holds this same dispatch
            // object, so clearing it earlier would drop statisticType from the stored JSON.
            if (statisticType != null)
                dispatch.setStatisticType(null);

            StartupBehavior startupBehavior = new StartupBehavior(false, 0, dispatch);

            intent = new Intent(getApplicationContext(), StartActivity.class);
            intent.putExtra("startupBehavior", new Gson().toJson(startupBehavior));
            intent.putExtra("pushNotification", pushNotification.getMessage());

            // 'statisticType' was detached from the StartupBehavior to provide it as an extra in the intent
            if (statisticType != null)
                intent.putExtra("statisticType", statisticType);
        } else {

            // if there is no dispatch property, then the saved push notification message will be marked as read
            pushNotification.setRead(true);

            // save the push notification message as a json string
            String jsonString = new Gson().toJson(pushNotification);
            SharedPreferencesModule.putString(getApplicationContext(), "sharedPreferencesPushNotifications", pushNotification.getMessage(), jsonString);

            // without a dispatch property the StartActivity is launched without extras
            intent = new Intent(getApplicationContext(), StartActivity.class);
        }

        // NEW_TASK is required when starting an activity from a service; CLEAR_TASK discards any
        // existing task so StartActivity becomes its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every push reuse one PendingIntent, and
        // its extras are replaced by the newest message's.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        // The fixed ID replaces any earlier push notification still on screen, so only the latest
        // one is visible.
        notificationManager.notify(NotificationModule.NOTIFICATION_ID_FIREBASE, builder.build());
    }
}
