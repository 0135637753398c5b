/*
 * Contract for sending a request from a URL, a header map and body bytes, returning an
 * HttpResponse or throwing RequestException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.net;

import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpResponse;

import java.util.HashMap;

public interface RequestSender {
    HttpResponse send(String url, HashMap headers, byte[] body) throws applog.network.http.error.RequestException;
}
