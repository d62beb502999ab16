/*
 * Holds the channel IDs and notification IDs shared by the services that build and post
 * notifications.
 */
package com.fenbevio.iskilibrary.helper;

public class NotificationModule {

    /**
     * A channel ID must be identical when the channel is created and when a builder targets it, so
     * both sides use these constants.
     */
    public static final String CHANNEL_ID_FIREBASE = "firebase";
    public static final String CHANNEL_ID_AUDIO = "audio";
    public static final String CHANNEL_ID_CHECKPOINTS = "checkpoints";
    public static final String CHANNEL_ID_TRACKING = "tracking";
    public static final String CHANNEL_ID_DIGICARD = "digicard";
    public static final String CHANNEL_ID_SMARTPHONE_TICKET = "smartphone ticket";
    public static final String CHANNEL_ID_JOKERCARD = "jokercard";
    public static final String CHANNEL_ID_SALECARD = "salecard";

    /**
     * Posting with an ID that is already shown replaces that notification, so each ID holds at
     * most one visible notification at a time.
     */
    public static final int NOTIFICATION_ID_FIREBASE = 0;
    public static final int NOTIFICATION_ID_AUDIO = 2;
    public static final int NOTIFICATION_ID_PERMANENT_CHECKPOINTS = 3;

    public static final int NOTIFICATION_ID_SMARTPHONE_TICKET = 4;

    public static final int NOTIFICATION_ID_JOKERCARD = 5;

    public static final int NOTIFICATION_ID_DIGICARD = 6;

    public static final int NOTIFICATION_ID_SALECARD = 7;

    public static final int NOTIFICATION_ID_TRACKING_REMINDER_NOTIFICATIONS = 8;

    public static final int NOTIFICATION_ID_TRACKING = 158;

}
