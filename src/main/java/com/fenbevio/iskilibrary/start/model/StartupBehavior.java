package com.fenbevio.iskilibrary.start.model;

import com.fenbevio.iskilibrary.model.Dispatch;

/**
 * What StartActivity opens instead of the start configuration's dispatch, handed over as Gson
 * JSON in the extra "startupBehavior" (e.g. by a notification).
 */
public class StartupBehavior {
    /**
     * Whether the dispatch opens inside the tabs screen, and at which tab.
     */
    private boolean showTabs;
    private int activeTabPosition;
    private Dispatch dispatch;

    /**
     * Gson writes this to the extra and StartActivity reads it back by field name, so renaming a
     * field breaks the handover.
     */
    public StartupBehavior(boolean showTabs, int activeTabPosition, Dispatch dispatch) {
        this.showTabs = showTabs;
        this.activeTabPosition = activeTabPosition;
        this.dispatch = dispatch;
    }

    /**
     * Null when the JSON has no dispatch; StartActivity then records no click.
     */
    public Dispatch getDispatch() {
        return dispatch;
    }
}
