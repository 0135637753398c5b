package com.bytedance.sdk.commonsdk.biz.proguard.result;

import com.bytedance.sdk.commonsdk.biz.proguard.media.FrameMeta;

/**
 * One captured camera frame handed to the encoder: data holds its raw bytes (converted in place
 * to the encoder's layout before encoding), meta what was measured with it.
 */
public class BaseResult {
    public byte[] data;
    public FrameMeta meta;
}
