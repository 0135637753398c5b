// Stand-in for the Alibaba Cloud real-person verification SDK (ZOLOZ Toyger face engine), written for this build.
package com.veldavan.toyger.base.algorithm;

import java.nio.ByteBuffer;

/** Depth frame of a depth camera, handed to the engine next to the colour frames. */
public class TGDepthFrame {
    public byte[] data;
    public int width;
    public int height;
    public int rotation;

    public TGDepthFrame(ByteBuffer buffer, int width, int height, int rotation) {
        if (buffer != null) {
            ByteBuffer copy = buffer.duplicate();
            copy.rewind();
            byte[] bytes = new byte[copy.remaining()];
            copy.get(bytes);
            this.data = bytes;
        }
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
