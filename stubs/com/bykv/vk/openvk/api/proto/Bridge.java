// Stand-in for the Pangle ad SDK bridge interfaces (com.bykv.vk.openvk), written for this
// build: only the members the app implements; no real ads, no network.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int id, ValueSet params, Class<T> type);

    ValueSet values();
}
