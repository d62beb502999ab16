package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for SegmentedButton of the library com.addisonelliott:SegmentedButton, which the
 * registry does not serve. It holds only what the app calls (the XML constructor, setText and the
 * two typefaces): a button of a SegmentedButtonGroup, drawn in dark with light text while
 * selected and in light with dark text otherwise, each state with its typeface.
 */
public class SegmentedButton extends TextView {
    private static final int COLOR_DARK = 0xFF1E3A5F;
    private static final int COLOR_LIGHT = 0xFFFFFFFF;

    private Typeface textTypeface;
    private Typeface selectedTextTypeface;

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSelected(false);
    }

    public void setTextTypeface(Typeface typeface) {
        textTypeface = typeface;
        setSelected(isSelected());
    }

    public void setSelectedTextTypeface(Typeface typeface) {
        selectedTextTypeface = typeface;
        setSelected(isSelected());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setBackgroundColor(selected ? COLOR_DARK : COLOR_LIGHT);
        setTextColor(selected ? COLOR_LIGHT : COLOR_DARK);
        setTypeface(selected ? selectedTextTypeface : textTypeface);
    }
}
