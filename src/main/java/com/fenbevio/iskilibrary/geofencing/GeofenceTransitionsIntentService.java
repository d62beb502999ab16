/*
 * Reacts to a geofence transition by matching the first triggering geofence against the permanent
 * checkpoints loaded from the internal 'checkpoints' JSON file. A match posts a checkpoint
 * notification with the item title, an alert sound taken from the item or its group, and a tap
 * target built from the item's dispatch. The geofence is then removed; errors, missing data or no
 * match end the work without a notification.
 */
package com.fenbevio.iskilibrary.geofencing;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.NotificationModule;
import com.fenbevio.iskilibrary.model.Checkpoint;
import com.fenbevio.iskilibrary.model.Checkpoints;
import com.fenbevio.iskilibrary.model.ItemCheckpoint;
import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;

import java.util.ArrayList;
import java.util.List;

public class GeofenceTransitionsIntentService extends IntentService {

    public GeofenceTransitionsIntentService() {
        super("GeofenceTransitionsIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        if (geofencingEvent.hasError())
            return;

        List<Geofence> geofenceList = geofencingEvent.getTriggeringGeofences();
        if (geofenceList == null)
            return;


        Checkpoints checkpoints;

        String jsonString = InternalStorageModule.openFile(getApplicationContext(), null, "checkpoints");

        // Malformed JSON ends handling. For a null or empty string Gson returns null, which the
        // check below catches.
        try {
            checkpoints = new Gson().fromJson(jsonString, Checkpoints.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return;
        }

        if (checkpoints == null)
            return;

        if (!checkpoints.containsKey("permanentCheckpoints"))
            return;


        // Only the first triggering geofence is handled. Its request ID must be a decimal integer,
        // or parseInt throws NumberFormatException.
        int checkpointId = Integer.parseInt((geofenceList.get(0)).getRequestId());

        Checkpoint permanentCheckpoints = checkpoints.get("permanentCheckpoints");

        List<ItemCheckpoint> items = permanentCheckpoints.getItems();

        for (int i = 0; i < items.size(); i++) {

            ItemCheckpoint item = items.get(i);

            int id = item.getId();

            // Matching by ID requires each geofence to be registered with its checkpoint's ID as
            // request ID.
            if (id == checkpointId) {

                NotificationChannel notificationChannel = new NotificationChannel(NotificationModule.CHANNEL_ID_CHECKPOINTS, getResources().getString(R.string.checkpoints), NotificationManager.IMPORTANCE_DEFAULT);

                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(notificationChannel);

                NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), NotificationModule.CHANNEL_ID_CHECKPOINTS);
                builder.setSmallIcon(HelperModule.getResourceIdNotificationIcon());
                builder.setContentTitle(getResources().getString(R.string.appName));
                builder.setContentText(item.getTitle());

                if (permanentCheckpoints.getAlertSound() == null && item.getAlertSound() == null)
                    builder.setDefaults(Notification.DEFAULT_ALL);
                else {

                    // The item's sound overrides the group's. For example, an item with no sound
                    // and a group sound of "a" gives "a", while an item sound of "b" gives "b".
                    String alertSound = item.getAlertSound();
                    if (alertSound == null)
                        alertSound = permanentCheckpoints.getAlertSound();

                    Uri alertSoundUri = HelperModule.getFileUri(alertSound, getApplicationContext());

                    // A sound name that resolves to no file URI falls back to all defaults;
                    // otherwise only vibration and lights stay default, so the custom sound is
                    // kept.
                    if (alertSoundUri != null) {

                        builder.setSound(alertSoundUri);
                        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
                    } else
                        builder.setDefaults(Notification.DEFAULT_ALL);
                }


                Intent notificationIntent = DispatchModule.getInstance(getApplicationContext()).getIntent(item.getDispatch(), null);
                if (notificationIntent == null)
                    notificationIntent = new Intent(getApplicationContext(), StartActivity.class);

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());

                // Builds the parent stack declared for the target component, so pressing Back on
                // the opened screen leads to its parent.
                stackBuilder.addParentStack(notificationIntent.getComponent());
                stackBuilder.addNextIntent(notificationIntent);

                // Using the checkpoint ID as request code gives each checkpoint its own
                // PendingIntent, so FLAG_UPDATE_CURRENT does not overwrite another checkpoint's
                // tap target.
                PendingIntent pendingIntent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);


                // Because the checkpoint ID is also the notification ID, different checkpoints
                // appear side by side, while a repeat of the same checkpoint replaces its notice.
                notificationManager.notify(id, builder.build());


                // remove the triggered geofence
                List<String> removeList = new ArrayList<>();
                removeList.add(String.valueOf(checkpointId));

                // Removing the geofence lets each checkpoint notify at most once until it is
                // registered again.
                LocationServices.getGeofencingClient(getApplicationContext()).removeGeofences(removeList);

                break;
            }
        }
    }
}
