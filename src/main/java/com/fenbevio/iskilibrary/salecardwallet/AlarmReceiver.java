/*
 * Reacts to a broadcast carrying a "cardNumber" extra by checking the stored salecard tickets and,
 * only if a ticket with that card number still exists, posting a notification that the card is
 * valid from today. The check reads and parses every file in the "salecardWallet" folder with
 * Gson. Tapping the notification opens StartActivity with a JSON-serialized StartupBehavior whose
 * dispatch type is "salecardWallet". A missing intent, extras bundle or card number posts nothing.
 */
package com.fenbevio.iskilibrary.salecardwallet;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.NotificationModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.start.model.StartupBehavior;
import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;

/** This class is used to show the notification which says that the ticket is valid from today */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String cardNumber = extras.getString("cardNumber");
                if (cardNumber != null && !isTicketDeleted(context, cardNumber)) { //check, if ticket is already deleted
                    showReminder(context); // reminder ticket is valid from today
                }
            }
        }
    }

    /**
     * Returns true when the folder listing is null or when no stored file parses to a ticket with
     * a matching card number. It returns false as soon as the first match is found. Files that
     * parse to null are skipped.
     */
    private boolean isTicketDeleted(Context context, String cardnumber) {
        String[] fileNames = InternalStorageModule.listFilesByLastModified(context, "salecardWallet"); // file name is the card number
        if (fileNames == null)
            return true;
        for (int i = 0; i < fileNames.length; i++) {
            String ticketString = InternalStorageModule.openFile(context, "salecardWallet", fileNames[i]);
            SalecardTicket ticket = new Gson().fromJson(ticketString, SalecardTicket.class);
            // The card number is turned into text with String.valueOf and compared ignoring case,
            // so a stored number 123 matches the extra "123".
            if (ticket != null && String.valueOf(ticket.getCardNumber()).compareToIgnoreCase(cardnumber) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * shows a notification to remind user that these ticket is valid from today
     * @param context context of the application
     */
    private void showReminder(Context context) {
        // a notification has to belong to a channel which is defined here
        CharSequence name = "Saalfelden Leogang Card";
        String channelID = NotificationModule.CHANNEL_ID_SALECARD;
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        // Creating a channel whose ID already exists does not add a second one, so this can run on
        // every reminder.
        NotificationChannel channel = new NotificationChannel(channelID, name, importance);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);


        // Build the notification and set the text, intent and channel
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelID)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setSmallIcon(HelperModule.getResourceIdNotificationIcon())
                .setContentTitle(context.getResources().getString(R.string.appName))
                .setContentText(context.getResources().getString(R.string.yourSaalfeldenLeogangCardIsValidFromToday))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(context.getResources().getString(R.string.yourSaalfeldenLeogangCardIsValidFromToday)))
                .setAutoCancel(true);
        Dispatch dispatch = new Dispatch();
        dispatch.setType("salecardWallet");
        StartupBehavior startupBehavior = new StartupBehavior(false, 0, dispatch);
        Intent intent = new Intent(context, StartActivity.class);
        intent.putExtra("startupBehavior", new Gson().toJson(startupBehavior));
        // NEW_TASK is needed because the activity is started from a receiver context rather than
        // an activity; CLEAR_TASK replaces whatever task the app already had open.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 7 with FLAG_UPDATE_CURRENT reuses one pending intent, and each new reminder
        // overwrites its extras.
        builder.setContentIntent(PendingIntent.getActivity(context, 7, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

        // The fixed notification ID makes a new reminder replace the previous one instead of
        // stacking.
        notificationManager.notify(NotificationModule.NOTIFICATION_ID_SALECARD, builder.build());
    }

}
