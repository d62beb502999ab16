package com.fenbevio.iskilibrary.pushnotificationcenter;

import com.fenbevio.iskilibrary.model.Dispatch;

/**
 * A received push message as kept for the push notification center: saved as Gson JSON in the
 * preferences file "sharedPreferencesPushNotifications" under its message (see MessagingService).
 */
public class ItemPushNotification {
    private String message;
    /**
     * 0 until setTimestamp is called.
     */
    private long timestamp;
    private Dispatch dispatch;
    /**
     * false for a new notification until setRead(true) is called.
     */
    private boolean read;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * When the message arrived, in milliseconds since the epoch.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * What the message opens; none for a plain message.
     */
    public void setDispatch(Dispatch dispatch) {
        this.dispatch = dispatch;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
