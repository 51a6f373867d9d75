// Stand-in for the ad SDK's overlay over the video: it holds a plain FrameLayout.
package com.qq.e.comm.plugin.ab.d;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class a {
    private final View view;

    a(Context context) {
        view = new FrameLayout(context);
    }

    public View b() {
        return view;
    }
}
