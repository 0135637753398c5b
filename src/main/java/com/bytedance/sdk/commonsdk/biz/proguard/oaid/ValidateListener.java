/*
 * Declares the listener contract that IdentifierHub chains over two delegates: init plus six
 * dispatch calls, each taking a map and a callback and returning true when the listener handled
 * the request.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.oaid;

import android.content.Context;

import com.veldavan.face.network.APICallback;

import java.util.HashMap;
import java.util.Map;

public interface ValidateListener {
    void init(Context context, HashMap hashMap);

    boolean dispatchSecondaryFirst(Map map, APICallback callback);

    boolean dispatchPrimaryFirst(HashMap hashMap, APICallback callback);

    boolean dispatchKey(Map map, APICallback callback);

    boolean dispatchOpen(HashMap hashMap, APICallback callback);

    boolean dispatchSuccess(Map map, APICallback callback);

    boolean dispatchUpdate(HashMap hashMap, APICallback callback);
}
