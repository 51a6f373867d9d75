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
            // Rounded rectangle with a fixed 100-pixel corner. On a 300x200 view the straight top
            // edge runs from x=100 to x=200, and each quadTo curves around its corner point.
            path.moveTo(100, 0);
            path.lineTo(width - 100, 0);
            path.quadTo(width, 0, width, 100);
            //之后就是顺时针的过程了
            path.lineTo(width, height - 100);
            path.quadTo(width, height, width - 100, height);
            path.lineTo(100, height);
            path.quadTo(0, height, 0, height - 100);
            path.lineTo(0, 100);
            path.quadTo(0, 0, 100, 0);
            // The clip must come before super.onDraw so the spinner is drawn inside the rounded
            // shape.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
