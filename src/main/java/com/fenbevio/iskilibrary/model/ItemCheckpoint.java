package com.fenbevio.iskilibrary.model;

/**
 * A checkpoint; its id is the request id of its geofence.
 */
public class ItemCheckpoint {
    /**
     * There are no setters, so a checkpoint does not change once it is built.
     */
    private int id;
    private String title;
    private String alertSound;
    private Dispatch dispatch;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAlertSound() {
        return alertSound;
    }

    public Dispatch getDispatch() {
        return dispatch;
    }
}
