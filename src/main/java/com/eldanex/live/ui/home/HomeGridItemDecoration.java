/*
 * Adds a 1dp gap between the two columns of the new-anchors grid by insetting each item on the
 * side that faces the other column.
 */
package com.eldanex.live.ui.home;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

import com.eldanex.live.lib.util.KeyboardUtils;

class HomeGridItemDecoration extends RecyclerView.ItemDecoration {
    final HomeGridLayout owner;

    HomeGridItemDecoration(HomeGridLayout owner) {
        this.owner = owner;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Even positions get a 1dp right inset and odd positions a 1dp left inset, so adjacent
        // cells are 2dp apart. This only lines up with the columns while the grid has two spans of
        // size one.
        if(itemPosition%2==0){
            outRect.set(0, 0, KeyboardUtils.dip2px(owner.getContext(),1), 0);
        }else{
            outRect.set(KeyboardUtils.dip2px(owner.getContext(),1), 0, 0,0);
        }
    }
}
