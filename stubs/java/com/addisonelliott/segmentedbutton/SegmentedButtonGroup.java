package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for SegmentedButtonGroup of the library com.addisonelliott:SegmentedButton, which the
 * registry does not serve. It holds only what the app calls (the XML constructor, addView and
 * setOnPositionChangedListener): a row of SegmentedButtons of equal width, the first one selected;
 * a tap on another button selects it and reports its position to the listener.
 */
public class SegmentedButtonGroup extends LinearLayout {

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private OnPositionChangedListener onPositionChangedListener;
    private int position;

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnPositionChangedListener(OnPositionChangedListener onPositionChangedListener) {
        this.onPositionChangedListener = onPositionChangedListener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        SegmentedButton button = (SegmentedButton) child;
        button.setSelected(getChildCount() - 1 == position);
        button.setOnClickListener(v -> select(indexOfChild(v)));
    }

    private void select(int newPosition) {
        if (newPosition == position) {
            return;
        }
        ((SegmentedButton) getChildAt(position)).setSelected(false);
        ((SegmentedButton) getChildAt(newPosition)).setSelected(true);
        position = newPosition;
        if (onPositionChangedListener != null) {
            onPositionChangedListener.onPositionChanged(newPosition);
        }
    }
}
