/*
 * One column of GiftNumberView's rolling number: three NumberDigit slots stacked at digitHeight
 * intervals, scrolled by a shared NumberAnimator. setValue resets the slots and aims the animator
 * at a new value, and add raises the target during a roll. draw advances the animator by the
 * elapsed time and moves all three slots by the same distance. full records whether the value has
 * outgrown the column's range.
 */
package com.eldanex.live.sdk.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

class NumberRoller {
    final GiftNumberView view;
    /**
     * 每列数字动画
     */
    NumberAnimator animator;
    /**
     * 数字列所有数字
     */
    NumberDigit[] digits;
    public boolean full;
    /**
     * 数字列应该有的数字个数
     */
    int digitCount;
    /**
     * 数字列当前显示数字
     */
    private int value;

    /**
     * 初始化
     * @param giftNumberView
     * @param value
     * @param digitCount
     */
    public NumberRoller(GiftNumberView giftNumberView, int value, int digitCount) {
        view = giftNumberView;
        //默认显示数字 0,1,2三个数字，配合digit设置具体显示
        digits = new NumberDigit[3];
        // spacing is three digit heights, the stack's total height, so a slot scrolled off the top
        // reappears below the other two.
        digits[0] = new NumberDigit(giftNumberView, 0, giftNumberView.digitHeight, giftNumberView.digitHeight * 3);
        digits[1] = new NumberDigit(giftNumberView, 1, giftNumberView.digitHeight, giftNumberView.digitHeight * 3);
        digits[2] = new NumberDigit(giftNumberView, 2, giftNumberView.digitHeight, giftNumberView.digitHeight * 3);
        this.digitCount = digitCount;
        // Starts aimed from 0 to 0, so nothing scrolls until setValue or add.
        animator = new NumberAnimator(giftNumberView, this, 0, 0);
        full = false;
    }

    /**
     * 设置一列数字的值
     * @param start
     * @param end
     */
    public void setValue(int start, int end) {
        animator.setValue(start, end);
        value = end;
        updateFull();
        // Resets the slots to 0, 1 and 2 at offsets 0, one and two digit heights, so each new
        // value rolls from a known layout.
        for(int i=0;i<this.digits.length;++i){
            digits[i].digit = i;
            digits[i].offsetY = view.digitHeight*i;
        }
    }

    /**
     * 在当前数字上递增值addValue
     * @param addValue
     */
    public void add(int addValue) {
        animator.add(addValue);
        value += addValue;
        updateFull();
    }

    /**
     * 根据value和digitCount更新full
     */
    private void updateFull() {
        // digitCount 0 is always full; counts 1, 2 and 3 are full above 9, 99 and 999 (value 100
        // fills a count-2 column). Any other count leaves full as it was.
        switch(digitCount) {
            case 0:
                full = true;
                break;
            case 1:
                if (value > 9) full = true;
                else full = false;
                break;
            case 2:
                if (value > 99) full = true;
                else full = false;
                break;
            case 3:
                if (value > 999) full = true;
                else full = false;
                break;
        }
    }

    /**
     * 绘制所有数字滚动到下一个target
     * @param canvas
     * @param paint
     * @param x
     * @param y
     * @param elapsedTime
     */
    public void draw(Canvas canvas, Paint paint, int x, int y, long elapsedTime) {
        /**
         * 每次滚动的距离， 相应是 NumberDigit.draw(canvas, paint, x, distance) 中的distance
         */
        float distance = animator.advance(elapsedTime);
        int length = this.digits.length;
        for (int i = 0; i < length; i++) {
            digits[i].draw(canvas, paint, x, distance);
        }
    }

}
