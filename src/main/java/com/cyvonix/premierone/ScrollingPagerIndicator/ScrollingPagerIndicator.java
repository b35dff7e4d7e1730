/*
 * Draws a row of small dots, one per adapter item of an attached RecyclerView, with the dot for
 * the first visible item darker than the rest. attachToRecyclerView stores the list and makes the
 * view redraw when the adapter reports a change or the list scrolls. onDraw reads the item count
 * and current position afresh on each pass.
 */
package com.cyvonix.premierone.ScrollingPagerIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollingPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel sizes derived from 3dp and 10dp; dotSpacing is the distance from one dot centre to the
     * next. At density 2 they are 6 px and 20 px.
     */
    private final float dotRadius, dotSpacing;
    private RecyclerView recyclerView;

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 3 * density;
        dotSpacing = 10 * density;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The adapter must already be set, because it is dereferenced here. Only onChanged is
        // overridden, so item-range notifications alone do not redraw.
        recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                invalidate();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until attachToRecyclerView has run, or while the list has no adapter, nothing is drawn.
        if (recyclerView == null || recyclerView.getAdapter() == null) return;
        int count = recyclerView.getAdapter().getItemCount();
        // Index of the first visible item; layout managers other than LinearLayoutManager fall
        // back to 0, which highlights the first dot.
        int current = recyclerView.getLayoutManager() instanceof LinearLayoutManager
                ? ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() : 0;
        // Centres the row, because the span from the first centre to the last is (count - 1) *
        // dotSpacing. Example: width 200, 5 items and spacing 20 give x = (200 - 80) / 2 = 60,
        // with dots at 60, 80, 100, 120 and 140.
        float x = (getWidth() - (count - 1) * dotSpacing) / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // With no visible item, findFirstVisibleItemPosition returns NO_POSITION (-1), so no
            // dot is drawn dark.
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x + i * dotSpacing, y, dotRadius, paint);
        }
    }
}
