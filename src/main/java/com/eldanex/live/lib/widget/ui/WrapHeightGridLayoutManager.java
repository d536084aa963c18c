package com.eldanex.live.lib.widget.ui;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.di;
import android.support.v7.widget.dw;
import android.support.v7.widget.ec;
import android.view.View;

public class WrapHeightGridLayoutManager extends GridLayoutManager {

    private di itemCountSource;

    public WrapHeightGridLayoutManager(Context context, int spanCount, int orientation
            , boolean reverseLayout, di itemCountSource) {
        super(context, spanCount, orientation, reverseLayout);
        this.itemCountSource = itemCountSource;
    }

    // Sizes the grid to the rows needed, using the first item's height as the row height.
    @Override
    public void a(dw recycler, ec state, int widthSpec, int heightSpec) {
        // With no items, 0 is passed in place of heightSpec.
        if (itemCountSource.a() <= 0) {
            super.a(recycler, state, widthSpec, 0);
        } else {
            View v = recycler.c(0);
            if (v != null){
                a(v, widthSpec, heightSpec);
                int measuredHeight = v.getMeasuredHeight();
                int width = View.MeasureSpec.getSize(widthSpec);
                // The item count divided by b() is rounded up. For example, 7 items with b()
                // returning 3 give 3 rows of measuredHeight.
                int height = (itemCountSource.a() / b()
                        + (itemCountSource.a() % b() > 0 ? 1 : 0)) * measuredHeight;
                d(width, height);
            }
        }
    }
}
