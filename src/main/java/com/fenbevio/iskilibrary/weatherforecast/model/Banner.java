package com.fenbevio.iskilibrary.weatherforecast.model;

import com.fenbevio.iskilibrary.model.Dispatch;

/**
 * A banner of the weather forecast and of the snow report: its text and the dispatch a tap opens.
 */
public class Banner {
    private String text;
    /**
     * ListAdapter passes this to OnClickListener.onClick on a tap, unchecked.
     */
    private Dispatch dispatch;

    public String getText() {
        return text;
    }

    public Dispatch getDispatch() {
        return dispatch;
    }
}
