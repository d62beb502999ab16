package com.fenbevio.iskilibrary.snowreport.view;

import com.fenbevio.iskilibrary.model.Dispatch;

/**
 * A tap on the banner of the snow report, with its dispatch.
 */
public interface OnClickListener {
    /**
     * Gets the dispatch of the tapped banner; it is the only thing passed.
     */
    void onClick(Dispatch dispatch);
}
