package com.lannoria.rubbish;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.ybq.android.spinkit.SpinKitView;

public class RoundSpinKitView extends SpinKitView {
    float width, height;
    public RoundSpinKitView(Context context) {
        super(context);
    }

    public RoundSpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundSpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Cached for onDraw. Both stay 0 until the first layout, so nothing is clipped before
        // then.
        width = this.getWidth();
        height = this.getHeight();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        if (width < 12 || height <= 12) {
            // 尺寸太小，不裁剪
        } else {
            // width、height是当前view的宽高
            Path path = new Path();
            // Rounded rectangle with a 100-pixel corner, or half the shorter side when that is less,
            // so the edges never cross. On a 300x200 view the straight top edge runs from x=100 to
            // x=200, and each quadTo curves around its corner point.
            float r = Math.min(100, Math.min(width, height) / 2);
            path.moveTo(r, 0);
            path.lineTo(width - r, 0);
            path.quadTo(width, 0, width, r);
            //之后就是顺时针的过程了
            path.lineTo(width, height - r);
            path.quadTo(width, height, width - r, height);
            path.lineTo(r, height);
            path.quadTo(0, height, 0, height - r);
            path.lineTo(0, r);
            path.quadTo(0, 0, r, 0);
            // The clip must come before super.onDraw so the spinner is drawn inside the rounded
            // shape.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
