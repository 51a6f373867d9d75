// Stand-in for the ad SDK's close button: a circle with a ring and the word 关闭, drawn in the set colours.
package com.qq.e.comm.plugin.ac;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class b extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float ringWidth, textSize;
    private int ringColor, textColor, backgroundColor;

    public b(Context context) {
        super(context);
    }

    public void a(float ringWidth) {
        this.ringWidth = ringWidth;
    }

    public void a(int ringColor) {
        this.ringColor = ringColor;
    }

    public void b(int textColor) {
        this.textColor = textColor;
    }

    public void b(float textSize) {
        this.textSize = textSize;
    }

    public void c(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawCircle(r, r, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(ringColor);
        canvas.drawCircle(r, r, r - ringWidth / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("关闭", r, r - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
