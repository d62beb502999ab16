package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for ScrollingPagerIndicator of the library ru.tinkoff.scroll:scrollingpagerindicator,
 * which the registry does not serve. It holds only what the app calls (the XML constructor and
 * attachToRecyclerView): a row of dots, one per item of the attached RecyclerView's adapter, the
 * dot of the item nearest the middle of the RecyclerView drawn in the selected colour. As in the
 * library's default, nothing is drawn for fewer than two items.
 */
public class ScrollingPagerIndicator extends View {

    private static final int DOT_COLOR = 0xFFB0BEC5;
    private static final int SELECTED_DOT_COLOR = 0xFF1E3A5F;
    private static final int VISIBLE_DOT_THRESHOLD = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dotSize;
    private final int spacing;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter<?> adapter;
    private int dotCount;
    private int selectedPosition;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateDotCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateDotCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateDotCount();
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            updateSelectedPosition();
        }
    };

    /**
     * The attrs only reach View here: dot size, spacing and colours are fixed. The library reads
     * these from its XML attributes.
     */
    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotSize = Math.round(6 * density);
        spacing = Math.round(8 * density);
    }

    /**
     * Follows the adapter and scroll position of the given RecyclerView (its adapter must be set
     * first); a RecyclerView attached before is let go.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        recyclerView.addOnScrollListener(scrollListener);
        updateDotCount();
    }

    private void updateDotCount() {
        dotCount = adapter == null ? 0 : adapter.getItemCount();
        updateSelectedPosition();
        requestLayout();
    }

    private void updateSelectedPosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int middle = recyclerView.getWidth() / 2;
            int nearestDistance = Integer.MAX_VALUE;
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                View child = layoutManager.getChildAt(i);
                int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - middle);
                if (distance < nearestDistance) {
                    nearestDistance = distance;
                    selectedPosition = layoutManager.getPosition(child);
                }
            }
        }
        selectedPosition = Math.max(0, Math.min(selectedPosition, dotCount - 1));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + Math.max(0, dotCount * (dotSize + spacing) - spacing);
        int height = getPaddingTop() + getPaddingBottom() + dotSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dotCount < VISIBLE_DOT_THRESHOLD) {
            return;
        }
        float radius = dotSize / 2f;
        float y = getPaddingTop() + radius;
        for (int i = 0; i < dotCount; i++) {
            paint.setColor(i == selectedPosition ? SELECTED_DOT_COLOR : DOT_COLOR);
            canvas.drawCircle(getPaddingLeft() + i * (dotSize + spacing) + radius, y, radius, paint);
        }
    }
}
