/*
 * Draws a gift combo count of up to four digits from eleven image resources. Indexes 0 to 9 are
 * digit images, and the image at index 10 is drawn in the first cell ahead of the digits.
 * setNumber renders a still image of the count and seeds four NumberRoller columns, and addNumber
 * raises their target. onDraw works only while isRunning is set. It either scales the still image
 * from double size down to normal or, once that ends, draws the rolling columns. startRolling and
 * stopRolling post messages 1 and 2 to GiftNumberHandler.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.eldanex.live.lib.util.Logger;

public class GiftNumberView extends View {
    private Matrix matrix;
    /**
     * 贴图间隔时间
     */
    private long lastFrameTime;
    /**
     * Indexes 0 to 9 hold the digit images, and index 10 holds the image drawn before the digits.
     * Cell sizes are taken from index 0.
     */
    Bitmap[] digitBitmaps = new Bitmap[11];
    private int digitWidth;
    int digitHeight;
    /**
     * 存储从个位起各位数字的图片
     */
    private Bitmap[] digitSlots;
    /**
     * 画笔
     */
    private Paint paint;
    /**
     * 最终的数字图片
     */
    private Bitmap numberBitmap;
    /**
     * 清除数字图片的画笔
     */
    private Paint clearPaint;
    private PorterDuffXfermode clearMode;
    /**
     * 列
     */
    private NumberRoller[] columns;
    /**
     * 总连击数
     */
    private int totalNumber;
    /**
     * 已显示连击数
     */
    private int shownNumber;

    /**
     * The second row, five cells wide, set in onMeasure; the rolling digits are clipped to it.
     */
    private Rect clipRect;
    boolean isRunning;
    /**
     * When set, onDraw restarts its clock and treats the next frame as time zero.
     */
    boolean needReset;
    private Handler handler;
    /**
     * While true, onDraw scales the still image instead of drawing the rollers.
     */
    private boolean isZooming;

    public GiftNumberView(Context context) {
        super(context);
        init();
    }

    public GiftNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void startZoom() {
        isZooming = true;
    }

    private void init() {
        totalNumber = 0;
        shownNumber = 0;
        isRunning = false;
        needReset = true;
        isZooming = false;
        handler = new GiftNumberHandler(this);
        digitSlots = new Bitmap[5];
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        matrix = new Matrix();
        clearPaint = new Paint();
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        clearPaint.setXfermode(clearMode);
        for (int i = 0; i < 11; i++) {
            String name = "gift_show_" + i;
            // Images are found by name, gift_show_0 to gift_show_10, among the app's drawable
            // resources.
            digitBitmaps[i] = BitmapFactory.decodeResource(getResources(),
                    getResources().getIdentifier(name, "drawable", getContext().getPackageName()));
        }
        digitWidth = digitBitmaps[0].getWidth();
        digitHeight = digitBitmaps[0].getHeight();
        // Five cells: one for the leading image and four for digits.
        numberBitmap = Bitmap.createBitmap(digitWidth * 5, digitHeight, Bitmap.Config.ARGB_8888);
        clipRect = new Rect();
        columns = new NumberRoller[4];
        // The columns get indexes 3 down to 0 and are drawn left to right in onDraw.
        columns[0] = new NumberRoller(this, 0, 3);
        columns[1] = new NumberRoller(this, 0, 2);
        columns[2] = new NumberRoller(this, 0, 1);
        columns[3] = new NumberRoller(this, 0, 0);
    }

    /**
     * Both values are capped at 9999, and the shown number is kept no higher than the target.
     * Example: setNumber(12000, 500) gives shownNumber 500 and totalNumber 500.
     */
    public void setNumber(int number, int aimNum) {
        if (aimNum > 9999) {
            aimNum = 9999;
        }
        number = Math.min(number > 9999 ? 9999 : number, aimNum);
        totalNumber = aimNum;
        shownNumber = number;
        drawDigits(shownNumber);
        int N = columns.length;
        for (int indx = 0; indx < N; indx++) {
            columns[indx].setValue(shownNumber, totalNumber);
        }
    }

    /**
     * 数字转化为从低位到高位的图片并绘制
     */
    private void drawDigits(int total) {
        // Clears the image, then draws the digits from the highest one, starting in cell 1.
        // Example: 205 splits lowest first into slots 5, 0, 2 and is drawn as 2, 0, 5 in cells 1,
        // 2, 3. The 9999 cap in setNumber keeps it within four slots.
        Canvas c = new Canvas(numberBitmap);
        c.drawPaint(clearPaint);
        c.drawBitmap(digitBitmaps[10], 0, 0, paint);
        // A fresh array on each call, so digits from a longer earlier number are not left behind.
        digitSlots = new Bitmap[4];
        int index = 0;
        // A do-while loop, so 0 still yields one digit.
        do {
            int digit = total % 10;
            digitSlots[index++] = digitBitmaps[digit];
            total /= 10;
        } while (total > 0);
        // do alignment
        int slotIndex = 1;
        c.drawBitmap(digitBitmaps[10], 0, 0, paint);
        for (int i = 3; i >= 0; i--) {
            Bitmap slot = digitSlots[i];
            if (slot != null) {
                c.drawBitmap(slot, slotIndex * digitWidth, 0, paint);
                slotIndex++;
            }
        }
    }

    public void startRolling() {
        handler.sendEmptyMessage(1);
    }

    public void stopRolling() {
        handler.sendEmptyMessage(2);
    }

    public void addNumber(int number) {
        // 总数不超过9999
        if (totalNumber + number > 9999) {
            // Example: a total of 9995 plus 10 adds only 4, and a total already at 9999 adds 0.
            number = Math.max(0, 9999 - totalNumber);
        }
        totalNumber += number;
        int N = columns.length;
        for (int indx = 0; indx < N; indx++) {
            // Every column gets the same increment.
            columns[indx].add(number);
        }
        Logger.info(GiftShowContainer.TAG, "number " + number);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fixed at ten cells by six rows, whatever the measure specs ask.
        setMeasuredDimension(digitWidth * 10, digitHeight * 6);
        clipRect.set(0, digitHeight, digitWidth * 5, digitHeight * 2);
    }

    /**
     * Falls linearly from 2 at 0 ms to 1 at 250 ms and stays at 1 after that. Example: 125 ms
     * gives 2 - 0.5 = 1.5.
     */
    private float computeScale(long deltaMill) {
        float scale = 2 - (deltaMill / 1000f) * 4;
        scale = Math.max(1, scale);
        return scale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isRunning) {
            long now = System.currentTimeMillis();
            long deltaMill;
            if (needReset) {
                lastFrameTime = 0;
                needReset = false;
            }
            if (lastFrameTime == 0) {
                deltaMill = 0;
                lastFrameTime = now;
            } else {
                deltaMill = now - lastFrameTime;
            }
            // lastFrameTime is not advanced in this branch, so deltaMill is the time since the
            // zoom began.
            if (isZooming) {
                canvas.save();
                canvas.translate(0, digitHeight);
                float scale = computeScale(deltaMill);
                matrix.setScale(scale, scale);
                canvas.drawBitmap(numberBitmap, matrix, paint);
                canvas.restore();
                // At normal size the zoom ends, and the rolling clock restarts on the next frame.
                if(scale == 1){
                    isZooming = false;
                    needReset = true;
                }
            } else {
                if (needReset) {
                    lastFrameTime = 0;
                    needReset = false;
                }
                if (lastFrameTime == 0) {
                    lastFrameTime = now;
                } else {
                    // Rolling advances by the time since the previous frame.
                    deltaMill = now - lastFrameTime;
                    lastFrameTime = now;
                }
                canvas.clipRect(clipRect);
                canvas.save();
                canvas.translate(0, digitHeight);
                canvas.drawBitmap(digitBitmaps[10], 0, 0, paint);
                int N = columns.length;
                int index = 1;
                for (int i = 0; i < N; i++) {
                    NumberRoller roller = columns[i];
                    // Only full rollers are drawn, packed into consecutive cells after the leading
                    // image.
                    if (roller.full) {
                        roller.draw(canvas, paint, digitWidth * index++, 0, deltaMill);
                    }
                }
                canvas.restore();
            }
        }
    }

}
