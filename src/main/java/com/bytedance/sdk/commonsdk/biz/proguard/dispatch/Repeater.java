package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import anet.channel.util.HttpUrl;

import com.bytedance.sdk.commonsdk.biz.proguard.state.RequestState;

import java.util.HashMap;
import java.util.Map;

/**
 * One network request being carried out: its stage, the sequence number its log lines carry and
 * its settings. A MultiTaskRunnable of kind 0 owns one and marks it finished when the response
 * callback has run.
 */
public final class Repeater {
    public final RequestState requestState = new RequestState();
    public final String seqNo;
    public final Config config;

    public Repeater(String seqNo, Config config) {
        this.seqNo = seqNo;
        this.config = config;
    }

    /** The settings of one request: the request itself and its parsed URL. */
    public static final class Config {
        public final Request request;
        public final HttpUrl httpUrl;

        public Config(Request request, HttpUrl httpUrl) {
            this.request = request;
            this.httpUrl = httpUrl;
        }
    }

    /** The caller's request with its named extra values (for example "RequestUserInfo"). */
    public static final class Request {
        private final Map<String, String> extras = new HashMap<>();

        public void setExtra(String key, String value) {
            extras.put(key, value);
        }

        public String getExtra(String key) {
            return extras.get(key);
        }
    }
}
