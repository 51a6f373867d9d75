// Stand-in for the ad SDK's unit helper: dp to pixels at the display's density.
package com.qq.e.comm.plugin.util;

import android.content.Context;

public class ai {
    public static int a(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
