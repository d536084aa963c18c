/*
 * Tracks one digit column's vertical scroll in pixels. setValue and add turn a value into a pixel
 * target, and advance moves current toward it by elapsed time. The column's digitCount picks the
 * decimal scale, GiftNumberView.digitHeight gives the pixels per step, and NumberRoller calls
 * advance on each draw.
 */
package com.eldanex.live.sdk.ui;

/**
 * NumberAnimator用来播放数字转动的动画
 */
public class NumberAnimator {
    float current;
    float target;
    float startValue;
    /**
     * 单次动画转动距离 n个像素
     */
    float increment;
    int value;
    final GiftNumberView view;
    NumberRoller column;
    float unitScale;

    public NumberAnimator(GiftNumberView giftNumberView, NumberRoller roller, int startValue, int value) {
        view = giftNumberView;
        this.current = 0;
        this.column = roller;
        this.setValue(startValue, value);
    }

    /**
     * 设置本次动画的起始值和终止值
     *
     * @param start 起始值
     * @param end 终止值
     */
    public void setValue(int start, int end) {
        value = end;
        //计算当前一列数字象征性的值
        int deTarget = scaleValue(value);
        int deStart = scaleValue(start);
        target = toPixels(deTarget);
        startValue = current = toPixels(deStart);
        int deValue = (int)(target - current);
        unitScale = unitScaleOf(deValue);
        // unitScaleOf returns 1, so increment is the whole pixel distance, covered over 1000 ms of
        // elapsed time.
        increment = deValue / unitScale;
    }

    public int scaleValue(int v) {
        switch(column.digitCount) {
            case 1:
                v /= 10;
                break;
            case 2:
                v /= 100;
                break;
            case 3:
                v /= 1000;
                break;
        }
        return v;
    }

    /**
     * current is kept, so a running roll continues from where it is toward the new target.
     */
    public void add(int addValue) {
        value += addValue;
        int deTarget = scaleValue(value);
        target = toPixels(deTarget);
        float delta = target - current;
        unitScale = unitScaleOf((int) delta);
        increment = delta / unitScale;
    }

    public int toPixels(int v) {
        return v * view.digitHeight;
    }

    /**
     * 返回1
     */
    public float unitScaleOf(int delta) {
        return 1.0f;
    }

    /**
     * 核心函数： 每次计算每列数字滚动的距离
     * @param elapsedGap
     * @return
     */
    public float advance(long elapsedGap) {
        // Example: increment 120 and 250 ms elapsed move 30 px. A step at or past target is pinned
        // to it, so the returned distance falls to 0 once it arrives.
        float delta = current + elapsedGap * increment / 1000;
        if (delta >= target) delta = target;
        float dis = delta - current;
        current = delta;
        return dis;
    }
}
