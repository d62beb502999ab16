package com.fenbevio.iskilibrary.model;

import java.util.List;

/**
 * A group of checkpoints; alertSound (a sound file name) applies to items without their own.
 */
public class Checkpoint {
    private List<ItemCheckpoint> items;
    private String alertSound;

    public List<ItemCheckpoint> getItems() {
        return items;
    }

    /**
     * Null when not set; there is no setter and no default.
     */
    public String getAlertSound() {
        return alertSound;
    }
}
