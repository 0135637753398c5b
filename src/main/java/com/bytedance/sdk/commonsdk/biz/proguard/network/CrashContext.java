package com.bytedance.sdk.commonsdk.biz.proguard.network;

/**
 * Context of an analytics HTTP request: the AppLog instance that sends it (logger, monitor) and
 * the encryptor used for encrypted bodies.
 */
public final class CrashContext {
    public Object appLog;
    public Object encryptor;

    public CrashContext(Object appLog, Object encryptor) {
        this.appLog = appLog;
        this.encryptor = encryptor;
    }
}
