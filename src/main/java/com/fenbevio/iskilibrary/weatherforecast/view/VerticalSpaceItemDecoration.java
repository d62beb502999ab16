/*
 * Adds bottom space below each row of a RecyclerView: the same height below every row, except that
 * the last row can be given its own height through setVerticalSpaceHeightLastItem, which otherwise
 * equals the normal one.
 */
package com.fenbevio.iskilibrary.weatherforecast.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space below each row of a list; below the last row the same unless set apart.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpaceHeight;
    private int verticalSpaceHeightLastItem;

    public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
        this.verticalSpaceHeightLastItem = verticalSpaceHeight;
    }

    public void setVerticalSpaceHeightLastItem(int verticalSpaceHeightLastItem) {
        this.verticalSpaceHeightLastItem = verticalSpaceHeightLastItem;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last row is found from the adapter position against the state's item count; with 5
        // items, position 4 gets verticalSpaceHeightLastItem and positions 0 to 3 get
        // verticalSpaceHeight.
        boolean last = parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
        outRect.bottom = last ? verticalSpaceHeightLastItem : verticalSpaceHeight;
    }
}
