package com.bytedance.sdk.commonsdk.biz.proguard.converter;

import java.io.IOException;

/** Turns a response body into the value the caller asked for. */
public interface BodyConverter {
    Object convert(Object value) throws IOException;
}
