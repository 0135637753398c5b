// Stand-in for the Alibaba Cloud real-person verification SDK (ZOLOZ Toyger face engine), written for this build.
package com.veldavan.toyger.base.algorithm;

import java.nio.ByteBuffer;

/** One camera frame handed to the engine (NV21 colour data). */
public class TGFrame {
    public byte[] data;
    public int width;
    public int height;
    public int rotation;
    public int frameMode;
    public int cameraDirection;
    /** Extra per-frame JSON (light sensor, colour tag); may be null. */
    public String meta;

    public TGFrame(ByteBuffer buffer, int width, int height, int rotation, int frameMode, int cameraDirection) {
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
        this.frameMode = frameMode;
        this.cameraDirection = cameraDirection;
    }
}
