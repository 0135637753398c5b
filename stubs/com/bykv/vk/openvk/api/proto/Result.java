// Stand-in for the Pangle ad SDK bridge interfaces (com.bykv.vk.openvk), written for this
// build: only the members the app implements; no real ads, no network.
package com.bykv.vk.openvk.api.proto;

public interface Result {
    boolean isSuccess();

    int code();

    String message();

    ValueSet values();
}
