/*
 * One of three digit bitmaps in a rolling column. Each draw shifts it up by the given distance;
 * once it has moved a full digitHeight above the top, it jumps down by spacing and shows the digit
 * three further on, mod 10.
 */
package com.eldanex.live.sdk.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

final class NumberDigit {
    final GiftNumberView owner;
    public int digit;
    public float offsetY;
    public int spacing;
    public int index;

    public NumberDigit(GiftNumberView giftNumberView, int digit, int index, int spacing) {
        owner = giftNumberView;
        this.index = index;
        this.offsetY = digit * giftNumberView.digitHeight;
        this.digit = digit;
        this.spacing = spacing;
    }

    /**
     * Draws this digit in current rolling position.
     */
    public void draw(Canvas canvas, Paint paint, float x, float distance) {
        offsetY += distance * -1;

        // With digitHeight 40 and spacing 120, a 0 at -40 moves to 80 and becomes 3.
        if (offsetY <= owner.digitHeight * -1) {
            offsetY += spacing;
            digit += 3;
            digit %= 10;
        }

        canvas.drawBitmap(this.owner.digitBitmaps[digit], x, offsetY, paint);
    }
}
