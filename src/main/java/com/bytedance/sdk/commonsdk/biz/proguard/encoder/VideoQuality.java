/*
 * Three presets that pair a frame rate with a bit rate; all share 1,000,000 and differ only in
 * frame rate: S 50, M 40, L 30.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encoder;

public enum VideoQuality {
    S(50, 1000 * 1000),
    M(40, 1000 * 1000),
    L(30, 1000 * 1000);

    public int frameRate;
    public int bitRate;

    VideoQuality(int frameRate, int bitRate) {
        this.frameRate = frameRate;
        this.bitRate = bitRate;
    }

    public int getBitRate() {
        return bitRate;
    }

    public int getFrameRate() {
        return frameRate;
    }

}
