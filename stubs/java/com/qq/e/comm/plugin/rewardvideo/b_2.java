// Stand-in for the ad SDK's reward-video card item: U() and V() are the video's width and height.
package com.qq.e.comm.plugin.rewardvideo;

public class b_2 {
    private final int width, height;

    public b_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int U() {
        return width;
    }

    public int V() {
        return height;
    }
}
