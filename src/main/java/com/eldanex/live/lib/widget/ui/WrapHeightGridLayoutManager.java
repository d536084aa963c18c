package com.eldanex.live.lib.widget.ui;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class WrapHeightGridLayoutManager extends GridLayoutManager {

    private RecyclerView.Adapter itemCountSource;

    public WrapHeightGridLayoutManager(Context context, int spanCount, int orientation
            , boolean reverseLayout, RecyclerView.Adapter itemCountSource) {
        super(context, spanCount, orientation, reverseLayout);
        this.itemCountSource = itemCountSource;
    }

    // It sizes itself in onMeasure, which RecyclerView calls only with auto-measure off.
    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    // Sizes the grid to the rows needed, using the first item's height as the row height.
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // With no items, 0 is passed in place of heightSpec.
        if (itemCountSource.getItemCount() <= 0) {
            super.onMeasure(recycler, state, widthSpec, 0);
        } else {
            View v = recycler.getViewForPosition(0);
            if (v != null){
                measureChild(v, 0, 0);
                int measuredHeight = v.getMeasuredHeight();
                int width = View.MeasureSpec.getSize(widthSpec);
                // The item count divided by getSpanCount() is rounded up. For example, 7 items with
                // getSpanCount() returning 3 give 3 rows of measuredHeight.
                int height = (itemCountSource.getItemCount() / getSpanCount()
                        + (itemCountSource.getItemCount() % getSpanCount() > 0 ? 1 : 0)) * measuredHeight;
                setMeasuredDimension(width, height);
            }
        }
    }
}
