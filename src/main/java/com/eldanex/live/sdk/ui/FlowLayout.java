/*
 * Lays out children left to right and starts a new row whenever the next child, margins included,
 * would pass the container's width. Each row is as tall as its tallest child plus margins.
 * onMeasure walks the children once to add up row heights and keep the widest row, and reports
 * those sums unless a dimension is EXACTLY. onLayout repeats the same wrap test on measured sizes,
 * fills the shared rows and rowHeights lists, and places each child row by row from the top-left
 * corner.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Flowlayout布局即自动换行的ViewGroup，每次换行的高度为这行中最高的View的高度。
 */
public class FlowLayout extends ViewGroup {

    /**
     * Rows of visible children in layout order, rebuilt on every onLayout. rowHeights holds the
     * height of the row at the same index, so both lists must grow together.
     */
    private List<List<View>> rows = new ArrayList<List<View>>();
    private List<Integer> rowHeights = new ArrayList<Integer>();

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three factories return MarginLayoutParams because onMeasure and onLayout cast every
     * child's params to that type. Children added without params fill the parent both ways.
     */
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int lineWidth = 0;
        int lineHeight = 0;
        int totalWidth = 0;
        int totalHeight = 0;

        for (int i = 0, len = getChildCount(); i < len; i++) {
            View child = getChildAt(i);
            // Each child is measured with the parent's own specs, so it may ask for up to the full
            // width. A GONE child is still measured but counts as 0 by 0 below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            boolean gone = child.getVisibility() == View.GONE;
            int childWidth = gone ? 0 : child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = gone ? 0 : child.getMeasuredHeight() + params.topMargin + params.bottomMargin;

            // A child that would overflow starts a new row: the finished row's height is added,
            // and its width competes for the widest. Example: width 300, row at 250 and a child 80
            // wide gives 330 > 300, so the row closes and the new one starts at 80. If the first
            // child alone is wider than the container, an empty zero-height row is closed, which
            // adds nothing.
            if (lineWidth + childWidth > width) {
                //换行计算
                totalWidth = Math.max(totalWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // The last row is never closed by the overflow test, so it is added here. With no
            // children the loop never runs and both totals stay 0.
            if (i == len - 1) {
                totalWidth = Math.max(totalWidth, lineWidth);
                totalHeight += lineHeight;
            }
        }

        // EXACTLY keeps the given size; AT_MOST and UNSPECIFIED both report the content size,
        // which is not clamped to the spec.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? width : totalWidth,
                modeHeight == MeasureSpec.EXACTLY ? height : totalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        rows.clear();
        rowHeights.clear();

        int width = getWidth();
        List<View> rowList = new ArrayList<View>();
        int currentLineWidth = 0;
        int currentLineHeight = 0;
        for (int i = 0, len = getChildCount(); i < len; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Same overflow test as in onMeasure, now against the laid-out width. Margins count
            // toward both the row width and the row height.
            if (childWidth + params.leftMargin + params.rightMargin + currentLineWidth > width) {
                // 换行识别并存储
                rowHeights.add(currentLineHeight);
                rows.add(rowList);
                //重置行高和行宽
                currentLineHeight = 0;
                currentLineWidth = 0;
                //重置rowList
                rowList = new ArrayList<View>();
            }

            currentLineWidth += childWidth + params.leftMargin + params.rightMargin;
            currentLineHeight = Math.max(currentLineHeight, childHeight + params.topMargin + params.bottomMargin);
            rowList.add(child);
        }

        // The row still open after the loop is stored too, so rows always ends with at least one
        // entry, which may be empty.
        rowHeights.add(currentLineHeight);
        rows.add(rowList);

        int curX = 0, curY = 0;
        int rowSum = rows.size();
        for (int row = 0; row < rowSum; row++) {
            rowList = rows.get(row);
            currentLineHeight = rowHeights.get(row);
            for (int i = 0; i < rowList.size(); i++) {
                View child = rowList.get(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();

                // Each child sits after its left and top margins at its measured size. curX then
                // skips the child's full margin box, and each finished row moves curY down by that
                // row's stored height.
                int cl = curX + params.leftMargin;
                int ct = curY + params.topMargin;
                int cr = cl + child.getMeasuredWidth();
                int cb = ct + child.getMeasuredHeight();
                child.layout(cl, ct, cr, cb);
                curX += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            }
            curX = 0;
            curY += currentLineHeight;
        }
    }
}
