package com.eldanex.live.lib.widget.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.eldanex.live.R;

/**
 * An edit text with a clear button at its right end. The button shows while the field has focus
 * and text; a tap on it empties the field. The right drawable given in XML is the button, else
 * li_edit_clear.
 */
public class GEditText extends EditText {
    private Drawable clearDrawable;
    /** Kept by EditTextFocusListener. */
    boolean focused;
    EditTextFocusCallback focusCallback;

    public GEditText(Context context) {
        this(context, null);
    }

    public GEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(R.drawable.li_edit_clear);
        }
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(),
                clearDrawable.getIntrinsicHeight());
        setClearDrawableVisible(false);
        setOnFocusChangeListener(new EditTextFocusListener(this));
    }

    void setClearDrawableVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null,
                drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor, before the clear drawable is set.
        if (clearDrawable != null && focused) {
            setClearDrawableVisible(text.length() > 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap that ends on the clear button empties the field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()
                && event.getX() < getWidth() - getPaddingRight()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }
}
