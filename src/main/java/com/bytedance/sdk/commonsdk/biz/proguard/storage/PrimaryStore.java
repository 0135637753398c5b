package com.bytedance.sdk.commonsdk.biz.proguard.storage;

/**
 * Where the video cache keeps what it learned about each source url (length and mime type), so a
 * later play can skip asking the server again.
 */
public interface PrimaryStore {
}
