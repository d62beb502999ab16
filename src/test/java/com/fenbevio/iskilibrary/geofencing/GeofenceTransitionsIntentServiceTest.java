/*
 * Tests that an enter event for a geofence posts the notification of the stored checkpoint with
 * the same id. The checkpoint is saved to internal storage, and the intent is built by hand with
 * the transition and parcelled geofence extras, as Play services delivers it. The service is
 * checked to resolve from the manifest, then onHandleIntent runs directly and the notification
 * with id 7 must carry the checkpoint's title.
 */
package com.fenbevio.iskilibrary.geofencing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.google.android.gms.location.Geofence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GeofenceTransitionsIntentServiceTest {

    @Test
    public void enteringAStoredCheckpointsGeofencePostsItsNotification() {
        Context context = RuntimeEnvironment.getApplication();
        // Checkpoint id 7 must match the geofence request id "7"; the JSON uses single quotes.
        InternalStorageModule.saveFile(context, null, "checkpoints",
                "{'permanentCheckpoints': {'items': [{'id': 7, 'title': 'Welcome at the valley station', 'dispatch': {'type': 'fenmeroTicketWallet'}}]}}");

        // The event as Google Play services delivers it: the triggering geofences, each parcelled, and the transition
        Geofence geofence = new Geofence.Builder().setRequestId("7").setCircularRegion(47.13, 10.27, 100)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build();
        // The built Geofence is written to a Parcel and marshalled to bytes, one byte array per
        // geofence in the list extra.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) geofence).writeToParcel(parcel, 0);
        ArrayList<byte[]> geofences = new ArrayList<>();
        geofences.add(parcel.marshall());
        Intent intent = new Intent(context, GeofenceTransitionsIntentService.class)
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", geofences);

        // Fails unless the service is declared in the manifest.
        assertNotNull(context.getPackageManager().resolveService(intent, 0));
        // onHandleIntent runs synchronously on the created service instead of going through
        // startService.
        Robolectric.buildService(GeofenceTransitionsIntentService.class, intent).create().get().onHandleIntent(intent);

        // The notification is looked up by id 7, the checkpoint's id.
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        assertEquals("Welcome at the valley station", shadowOf(notification).getContentText());
    }
}
