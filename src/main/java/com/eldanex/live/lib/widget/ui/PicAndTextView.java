/*
 * Lays out an ordered list of items (texts, each with an optional paint, and child views) as
 * inline content that wraps into lines. onMeasure rebuilds every line from the items: StaticLayout
 * cuts each text into single-line pieces that fill what is left of the current line, and a view
 * joins the current line only if its width plus margins fits. Each line grows to its tallest
 * piece. dispatchDraw draws the text pieces bottom-aligned in their lines, and onLayout places
 * children from the ViewPiece tag set while measuring, so both need a measure pass first. Touches
 * are handled only inside the selectable text's rect.
 */
package com.eldanex.live.lib.widget.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.eldanex.live.lib.ResourceIds;

import java.util.ArrayList;

/**
 * Lays out text runs and child views inline, wrapping them into lines.
 */
public class PicAndTextView extends ViewGroup {
    /**
     * Positions in this array match the *_INDEX constants below, but initAttributes reads only the
     * text size and color entries.
     */
    private static int[] styleableAttrs = {
            android.R.attr.textSize, android.R.attr.textColor, android.R.attr.textStyle,
            android.R.attr.fontFamily, android.R.attr.typeface
    };
    private static int TEXT_SIZE_INDEX = 0;
    private static int TEXT_COLOR_INDEX = 1;
    private static int TEXT_STYLE_INDEX = 2;
    private static int FONT_FAMILY_INDEX = 3;
    private static int TYPEFACE_INDEX = 4;

    /**
     * Used for any text added with a null paint, both when checking for room on a line and when
     * building its StaticLayout.
     */
    private TextPaint defaultPaint;
    /**
     * Rebuilt on every measure and walked in order by dispatchDraw; a piece's lineIndex points
     * into lines.
     */
    private ArrayList<TextPiece> textPieces = new ArrayList<>();
    private ArrayList<TextLine> lines = new ArrayList<>();
    /**
     * Texts and views in the order they were added. This order is kept across measures and sets
     * the left-to-right, top-to-bottom flow.
     */
    private ArrayList<Object> items = new ArrayList<>();
    /**
     * Keyed by the text's position in items, so onMeasure finds a text's paint using the same loop
     * index.
     */
    private SparseArray<TextPaint> paintsByIndex = new SparseArray<>();
    private int lineSpacing = 0;
    /**
     * Lower bound in pixels for a newly created line's height, applied only when the line is
     * created.
     */
    private int minLineHeight = 10;
    /**
     * Scratch rect reused by addLine for each StaticLayout's first line.
     */
    private Rect lineBounds = new Rect();
    /**
     * Set on ACTION_DOWN and kept for the rest of the gesture.
     */
    private boolean touchInText = false;

    /**
     * Only the last text added as selectable is kept. Pieces are matched against it with equals.
     */
    private CharSequence targetText;
    /**
     * While measuring, this refers to the matching piece's line-relative bounds. At the end of
     * onMeasure it is replaced by a rect in view coordinates.
     */
    private Rect highlightRect;

    /**
     * The line being filled. It is null before the first piece, which makes the next piece start a
     * new line.
     */
    private TextLine currentLine;
    private int contentWidth;
    private int contentHeight;
    /**
     * Index handed to the next created line, equal to its position in lines.
     */
    private int lineCount;

    public TextPaint getPaint() {
        return defaultPaint;
    }

    public PicAndTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public PicAndTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Without attributes the paint stays black at 15 px. With attributes, getDimensionPixelSize
     * converts an XML size such as sp into pixels.
     */
    private void initAttributes(Context context, AttributeSet set) {
        defaultPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        TypedArray a;
        int color = 0xff000000;
        int textSize = 15;
        if (null != set) {
            a = context.obtainStyledAttributes(set, styleableAttrs);
            color = a.getColor(TEXT_COLOR_INDEX, 0xff000000);
            textSize = a.getDimensionPixelSize(TEXT_SIZE_INDEX, 15);
            a.recycle();
        }
        defaultPaint.setColor(color);
        defaultPaint.setTextSize(textSize);
    }

    /**
     * Child views are removed along with the items, so views and text stay in sync for the next
     * measure.
     */
    public void clearItems() {
        items.clear();
        contentHeight = 0;
        removeAllViews();
    }

    /**
     * A view may have only one parent, so it is detached first. Recording it in items fixes its
     * place in the flow relative to the texts.
     */
    public void addItemView(View view) {
        if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
        }
        addView(view);
        items.add(view);
    }

    /**
     * Children added without their own params get wrap-content size and bottom gravity within
     * their line.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new PicLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                , Gravity.BOTTOM);
    }

    /**
     * Margin-based params are kept as they are. Any other params keep only width and height and
     * get bottom gravity.
     */
    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return (lp instanceof MarginLayoutParams
                || lp instanceof PicLayoutParams) ? lp
                : new PicLayoutParams(lp.width, lp.height, Gravity.BOTTOM);
    }

    public void addText(CharSequence text, TextPaint paint) {
        addSelectableText(text, paint, false);
    }

    /**
     * A null paint falls back to defaultPaint at layout time. A later selectable text replaces the
     * earlier target.
     */
    public void addSelectableText(CharSequence text, TextPaint paint, boolean selectable) {
        if (selectable) {
            targetText = text;
        }
        items.add(text);
        paintsByIndex.put(items.size() - 1, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets the measured width from the spec, which is read next as the width lines wrap to.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        textPieces.clear();
        highlightRect = null;
        lines.clear();
        contentHeight = 0;
        contentWidth = getMeasuredWidth();
        currentLine = null;
        lineCount = 0;
        int childCount = items.size();
        for (int i = 0; i < childCount; i++) {
            Object child = items.get(i);
            if (child instanceof View) {
                View vi = (View) child;
                // The child is measured first because addViewItem places it by its measured size
                // and margins.
                measureChildWithMargins(vi, widthMeasureSpec, 0, heightMeasureSpec, 0);
                addViewItem(vi);
            } else if (child instanceof CharSequence) {
                CharSequence text = (CharSequence) child;
                TextPaint paint = paintsByIndex.get(i);
                layoutText(text, paint);
            }
        }

        // The highlight is moved into view coordinates once every line has its final height.
        for (TextPiece piece : textPieces) {
            // The reference check finds the piece whose bounds addLine stored. Those bounds hold
            // the piece height in bottom, so the rect spans the bottom of its line; for example, a
            // line from 40 to 70 and a piece 20 tall give y from 50 to 70.
            if (highlightRect != null && piece.bounds == highlightRect) {
                Rect lb = lines.get(piece.lineIndex).bounds;
                highlightRect = new Rect(lb.left + piece.bounds.left, lb.bottom - piece.bounds.bottom,
                        lb.left + piece.bounds.right, lb.bottom);
                break;
            }
        }

        // Height is padding plus each line's final height, plus lineSpacing between lines (added
        // below).
        contentHeight = getPaddingBottom() + getPaddingTop();
        for (int i = 0, lineSize = lines.size(); i < lineSize; i++) {
            contentHeight += lines.get(i).bounds.height();
        }
        if (lines.size() == 1) {
            contentWidth = lines.get(0).bounds.width() - lines.get(0).remainingWidth()
                    + getPaddingRight() + getPaddingLeft();
        }
        contentHeight += lineSpacing * Math.max(lines.size() - 1, 0);

        setMeasuredDimension(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Each pass places one line's worth of characters and continues with the tail. For example, 30
     * characters of which 12 fit leave 18, and the last 18 are laid out next.
     */
    private void layoutText(CharSequence text, TextPaint paint) {
        int remaining;
        do {
            remaining = layoutLine(text, paint);
            if (remaining > 0) {
                text = text.subSequence(text.length() - remaining, text.length());
            }
        } while (remaining > 0);
    }

    /**
     * Returns how many characters at the end of text did not fit on this line.
     */
    private final int layoutLine(CharSequence text, TextPaint paint) {
        if (paint == null) {
            paint = defaultPaint;
        }
        // When less than about one character's width (text size minus 1) is left, the line is
        // closed. For example, size 15 with 10 px left gives 14 > 10, so the text starts a new
        // line.
        if (currentLine != null && paint.getTextSize() - 1 > currentLine.remainingWidth()) {
            currentLine.full = true;
        }

        StaticLayout layout;
        if (currentLine != null && !currentLine.full) {
            // Text continues on the open line in the space left; otherwise it gets the full width
            // between the paddings.
            layout = createStaticLayout(text, currentLine.remainingWidth(), paint);
        } else {
            layout = createStaticLayout(text, contentWidth - getPaddingRight()
                    - getPaddingLeft(), paint);
        }

        // getLineEnd(0) counts the characters that fit on the first wrapped line.
        int end = layout.getLineEnd(0);
        // The layout is rebuilt from just the fitting characters, so each piece is exactly one
        // line tall and measures only its own text.
        if (end < text.length()) {
            if (currentLine != null && !currentLine.full) {
                layout = createStaticLayout(text.subSequence(0, end),
                        currentLine.remainingWidth(), paint);
            } else {
                layout = createStaticLayout(text.subSequence(0, end),
                        contentWidth - getPaddingRight() - getPaddingLeft(), paint);
            }
        }
        addLine(layout, currentLine);
        // The rest of the text did not fit, so the line is closed and the next pass starts a new
        // one.
        if (end < text.length()) {
            currentLine.full = true;
        }
        return text.length() - end;
    }

    /**
     * A new line is created when there is none or the last one is full. Its height is at least
     * minLineHeight.
     */
    private final void addLine(StaticLayout layout, final TextLine lastLine) {
        layout.getLineBounds(0, lineBounds);
        int layoutWidth = (int) layout.getLineWidth(0);
        int layoutHeight = lineBounds.height();
        if (lastLine == null || lastLine.full) {
            currentLine = createLine(computeLineHeight(null, lineBounds.height())
                    , lastLine, lineCount++);
            lines.add(currentLine);
        }
        TextPiece piece = new TextPiece(this, layout, currentLine.index);
        // Grows the current line if this piece is taller than the line.
        computeLineHeight(currentLine.bounds, layoutHeight);
        // Left is where the line's next piece starts. Bottom holds the piece height, which
        // drawPiece and the highlight both use.
        piece.bounds = new Rect(currentLine.left, lineBounds.top, currentLine.left + layoutWidth
                , layoutHeight);

        currentLine.addWidth(layoutWidth);
        // The match uses equals, so a piece matches only when its characters equal the whole
        // selectable text.
        if (layout.getText().equals(targetText)) {
            highlightRect = piece.bounds;
        }
        textPieces.add(piece);
    }

    /**
     * A view starts a new line when there is no line, the line is full, or its width plus left and
     * right margins exceeds the remaining width.
     */
    private final void addViewToLine(View view, final TextLine lastLine) {
        int viewHeight = view.getMeasuredHeight();
        int viewWidth = view.getMeasuredWidth();
        MarginLayoutParams mlp = (MarginLayoutParams) view.getLayoutParams();
        int horizontalMargins = mlp.leftMargin + viewWidth + mlp.rightMargin;
        int bottomMargin = viewHeight + mlp.bottomMargin;
        int viewBoundsHeight = bottomMargin + mlp.topMargin;
        if (lastLine == null || lastLine.full || lastLine.remainingWidth() < horizontalMargins) {
            currentLine = createLine(computeLineHeight(null, viewBoundsHeight), lastLine, lineCount++);
            lines.add(currentLine);
        }
        ViewPiece piece = new ViewPiece(this, view, currentLine.index);
        computeLineHeight(currentLine.bounds, viewBoundsHeight);
        // Bounds leave out margins; layoutChild adds them back when placing the view.
        piece.bounds = new Rect(currentLine.left, 0, viewWidth + currentLine.left, viewHeight);
        currentLine.addWidth(horizontalMargins);
        // The tag tells onLayout which line and offset this child got during measure.
        view.setTag(ResourceIds.li_pic_text_view_tag, piece);
    }

    /**
     * With no bounds, this returns the height for a new line, at least minLineHeight. Otherwise it
     * stretches the given line's bottom to fit. For example, a 20 px line given a 32 px item
     * becomes top + 32.
     */
    private int computeLineHeight(Rect lastLineBounds, int viewBoundsHeight) {
        int lineBoundsHeight;
        if (lastLineBounds == null) {
            lineBoundsHeight = Math.max(viewBoundsHeight, minLineHeight);
        } else {
            lineBoundsHeight = Math.max(lastLineBounds.height(), viewBoundsHeight);
            lastLineBounds.bottom = lastLineBounds.top + lineBoundsHeight;
        }
        return lineBoundsHeight;
    }

    private final void addViewItem(View view) {
        addViewToLine(view, currentLine);
    }

    /**
     * The first line starts at the top padding and later ones start lineSpacing below the previous
     * line's bottom. Every line spans the content width between the paddings.
     */
    private final TextLine createLine(int height, final TextLine lastLine, int count) {
        Rect rect = new Rect();
        if (lastLine == null) {
            rect.top = getPaddingTop();
        } else {
            rect.top = lastLine.bounds.bottom + lineSpacing;
        }
        rect.left = getPaddingLeft();
        rect.right = contentWidth - getPaddingRight();
        rect.bottom = rect.top + height;
        return new TextLine(this, rect, count);
    }

    private StaticLayout createStaticLayout(final CharSequence text, int textWidth
            , TextPaint paint) {
        // Uses single line spacing with no extra, and no font padding, so line bounds follow the
        // glyph metrics.
        return new StaticLayout(text, paint == null ? defaultPaint : paint, textWidth,
                Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Text pieces are drawn before the children, so child views paint over text. Each piece's
        // translation is undone by its own save and restore.
        int saveCount = canvas.save();
        for (TextPiece piece : textPieces) {
            canvas.save();
            drawPiece(canvas, piece);
            canvas.restore();
        }
        canvas.restoreToCount(saveCount);
        super.dispatchDraw(canvas);
    }

    private final void drawPiece(Canvas canvas, final TextPiece piece) {
        TextLine line = lines.get(piece.lineIndex);
        Rect bounds = piece.bounds;
        // Bottom-aligns the text in its line. For example, a line with top 40 and height 30 and a
        // piece 20 tall are drawn at y 50.
        canvas.translate(line.bounds.left + bounds.left
                , line.bounds.top + line.bounds.height() - bounds.bottom);
        piece.layout.draw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            // The loop stops at the first child that has no ViewPiece tag, so later children are
            // not placed.
            final ViewPiece tag = (ViewPiece) child.getTag(ResourceIds.li_pic_text_view_tag);
            if (tag == null) {
                break;
            }

            TextLine line = lines.get(tag.lineIndex);
            MarginLayoutParams mlp = (MarginLayoutParams) child.getLayoutParams();
            layoutChild(child, mlp, line, tag);
        }
    }

    protected void layoutChild(View child, MarginLayoutParams mlp, TextLine line, ViewPiece viewPiece) {
        // Compute Top
        int top = 0;
        // The switch compares exact values, so combined flags such as BOTTOM|CENTER_HORIZONTAL
        // take the default bottom case.
        int gravity = mlp instanceof PicLayoutParams ? ((PicLayoutParams) mlp).gravity : Gravity.BOTTOM;
        int bottom;

        Rect bounds = viewPiece.bounds;
        switch (gravity) {
            case Gravity.CENTER_VERTICAL:
            case Gravity.CENTER:
                top = line.bounds.top + (line.bounds.height() - viewPiece.bounds.height()) / 2;
                bottom = top + viewPiece.bounds.height();
                break;
            case Gravity.TOP:
                top = line.bounds.top + mlp.topMargin;
                bottom = top + viewPiece.bounds.height();
                break;
            case Gravity.BOTTOM:
            default:
                // For example, a line bottom of 70, a view 24 tall and a bottom margin of 4 give
                // top 42 and bottom 66.
                top = line.bounds.bottom - viewPiece.bounds.height() - mlp.bottomMargin;
                bottom = top + viewPiece.bounds.height();
                break;
        }
        // The horizontal position is the piece offset plus the left margin, shifted by the line's
        // left edge.
        int left = viewPiece.bounds.left + mlp.leftMargin;
        int right = left + viewPiece.bounds.width();
        child.layout(left + line.bounds.left, top, right + line.bounds.left, bottom);
    }

    // Only touches that start inside the selectable text are handled.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a selectable text no touch events are consumed.
        if (highlightRect != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float x = event.getX();
                float y = event.getY();
                // Strict comparisons leave the rect's edges outside the text.
                if (x > highlightRect.left && x < highlightRect.right
                        && y > highlightRect.top && y < highlightRect.bottom) {
                    touchInText = true;
                } else {
                    touchInText = false;
                }
            }
            if (touchInText) {
                // The gesture is handed to the standard View handling only if it began inside the
                // text.
                return super.onTouchEvent(event);
            }
            return false;
        }
        return false;
    }

    public int getLineOffset() {
        return lineSpacing;
    }

    /**
     * The new spacing takes effect at the next measure, in both line tops and total height.
     */
    public void setLineOffset(int lineOffset) {
        this.lineSpacing = lineOffset;
    }

}
