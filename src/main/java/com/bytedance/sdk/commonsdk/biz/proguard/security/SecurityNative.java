package com.bytedance.sdk.commonsdk.biz.proguard.security;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Bridge to the face SDK's native device-security module. That module (its native library) is
 * not part of this build, so this is the plain stand-in: update and c record what the callers
 * hand over under the given code, and getToken answers "" because no module issues tokens
 * (callers keep their last non-empty token then). target and
 * method stay null, so the reflective refresh in FaceVerifyHub is skipped.
 */
public final class SecurityNative {
    /** The security-module object whose refresh method FaceVerifyHub invokes, when present. */
    public static Object target;
    /** The refresh method on target, when present. */
    public static Method method;

    private static final Map<Integer, Object> values = new HashMap<>();

    private SecurityNative() {
    }

    /** Records value under code (for example the session id once the device init succeeded). */
    public static synchronized void c(int code, String value) {
        values.put(code, value);
    }

    /** Records value under code; a null value clears it. */
    public static synchronized void update(int code, Object value) {
        if (value == null) {
            values.remove(code);
        } else {
            values.put(code, value);
        }
    }

    /**
     * The token the native module issued for certifyId. Without the module there is none, so the
     * answer is "" (never null).
     */
    public static synchronized String getToken(String certifyId) {
        return "";
    }
}
