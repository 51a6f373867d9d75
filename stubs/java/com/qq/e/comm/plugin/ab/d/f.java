// Stand-in for the ad SDK's overlay builder; the stand-in has no use for the options.
package com.qq.e.comm.plugin.ab.d;

import android.content.Context;

public class f {
    private final Context context;

    public f(Context context, Object options) {
        this.context = context;
    }

    public a a() {
        return new a(context);
    }
}
