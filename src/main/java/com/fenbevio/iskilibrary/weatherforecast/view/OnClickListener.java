package com.fenbevio.iskilibrary.weatherforecast.view;

import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.weatherforecast.model.Hour;

import java.util.List;

/**
 * Taps on the rows of the forecast: a day with its hours, a banner with its dispatch.
 */
public interface OnClickListener {
    /**
     * date is in yyyy-MM-dd, as in Day.
     */
    void onClick(List<Hour> hours, String date);

    void onClick(Dispatch dispatch);
}
