// Stand-in for the ad SDK's video view: a plain View, as no ad video is played here.
package com.qq.e.comm.plugin.aa.b;

import android.content.Context;
import android.view.View;

public class f extends View {
    public f(Context context) {
        super(context);
    }
}
