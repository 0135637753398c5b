package com.bytedance.sdk.commonsdk.biz.proguard.decode;

import java.nio.ByteBuffer;

/**
 * A reusable decode buffer: the bytes being parsed and the object they were read from. Both are
 * cleared before the buffer goes back to its pool.
 */
public final class PooledBuffer {
    public ByteBuffer data;
    public Object source;
}
