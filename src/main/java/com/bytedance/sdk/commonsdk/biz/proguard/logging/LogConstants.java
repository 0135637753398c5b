package com.bytedance.sdk.commonsdk.biz.proguard.logging;

import java.util.Collections;
import java.util.List;

/** Log tags of the device-info part of the SDK. */
public final class LogConstants {
    public static final List TAGS = Collections.singletonList("DeviceMeta");
}
