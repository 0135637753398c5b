package com.bytedance.sdk.commonsdk.biz.proguard.jsonscope;

/** Where a JSON writer currently is: inside an (empty or non-empty) array or object, after a key. */
public enum JsonScope {
    EMPTY_ARRAY,
    NONEMPTY_ARRAY,
    EMPTY_OBJECT,
    DANGLING_KEY,
    NONEMPTY_OBJECT,
    NULL
}
