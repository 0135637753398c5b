package com.bytedance.sdk.commonsdk.biz.proguard.imagetransform;

import java.io.IOException;

/**
 * Reads the bytes of an image header, either from a ByteBuffer or from an InputStream.
 * End of data is signalled with an IOException rather than -1.
 */
public interface ImageReader {
    int readUnsignedShort() throws IOException;

    short readByte() throws IOException;

    long skipBytes(long skipCount);
}
