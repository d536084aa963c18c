/*
 * Animates one bitmap that drifts, grows and fades on a canvas. Each draw call moves the state on
 * by the elapsed milliseconds. Scale rises toward 1, the position moves by velocity, horizontal
 * velocity flips outside 0..maxX, and alpha falls by 60 per second until the item is marked not
 * alive. reset puts it back at its start point with new velocities so the same object can run
 * again.
 */
package com.eldanex.live.sdk.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Random;

public class FloatingBitmap {
    public int velocityX, velocityY;
    public float startX, startY, x, y;
    private float alpha = 255;
    Random random = new Random();
    private int fadeSpeed; //消失的速度
    public int maxX, maxY; //最大的x与y
    public boolean alive;
    private float scale;
    private Matrix matrix;
    private Bitmap bitmap;
    private float scaleSpeed = 5.0f;//放大的速度，每秒5倍

    public FloatingBitmap(float startX, float startY, int maxX, int maxY) {
        this.x = startX;
        this.startX = startX;

        this.y = startY;
        this.startY = startY;

        this.maxX = maxX;
        this.maxY = maxY;
        this.matrix = new Matrix();

        this.alpha = 255;
        this.fadeSpeed = -60; //alpha/s，一秒钟改变60个alpha值

        this.alive = true;
        // Scale starts at 0, so the bitmap grows from nothing about its center.
        this.scale = 0.0f;
    }

    public void setmBitmap(Bitmap mBitmap) {
        bitmap = mBitmap;
    }

    public void reset(int startXrate, int startYrate) {
        alpha = 255;

        // x、y从各自的起始位置开始做运动
        x = startX;
        y = startY;
        velocityX = startXrate;
        velocityY = startYrate;

        this.alive = true;
        this.scale = 0.0f;
    }

    public void setPosition(int rateX, int rateY) {
        velocityX = rateX;
        velocityY = rateY;
    }

    /**
     * setmBitmap must be called before a live item is drawn, because the scale pivot and the
     * drawing both come from the stored bitmap.
     */
    public void draw(Canvas canvas, Bitmap bmp, Paint paint, int elapsMS) {
        if (this.alive) {
            float preScale = scale;

            //计算时间走过的倍数，后计算每秒执行的规模，防止时间不均匀
            float dur = elapsMS / 1000.0f;
            // Example: at 100 ms per frame dur is 0.1, so scale grows by 0.5 per call and reaches
            // 1 after two frames; the two min calls keep it at 1.
            scale = Math.min(1.0f, scaleSpeed * dur) + preScale; //scale越来越大
            scale = Math.min(scale, 1.0f);

            //根据时间轴移动 x、y坐标轴
            x += velocityX * dur;
            y += velocityY * dur;

            // 碰到左右边界时反向
            if (x > maxX || x < 0)
                velocityX = -velocityX;
            // At -60 per second, alpha goes from 255 to 0 in about 4.25 s; after that alive is
            // false and draw does nothing.
            alpha += dur * fadeSpeed;
            if (alpha <= 0) {
                this.alive = false;//消失
            } else {
                paint.setAlpha((int) alpha);

                matrix.setScale(scale, scale, bitmap.getWidth() / 2, bitmap.getHeight() / 2);  //默认从中点开始进行放大的变化
                matrix.postTranslate(x, y);
                canvas.drawBitmap(bitmap, matrix, paint);

                // Restores full opacity so the shared paint is not left translucent for other
                // drawing.
                paint.setAlpha(255);
            }
        }
    }
}
