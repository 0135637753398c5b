// Stand-in for the Umeng SDK (analytics, push, U-Link), written for this build: only the
// members the app calls are here; no analytics or push traffic, no network.
package com.umeng.message.api;

public interface UPushTagCallback<T> {
    void onMessage(boolean success, T result);
}
