// Stand-in for the Pangle ad SDK bridge interfaces (com.bykv.vk.openvk), written for this
// build: only the members the app implements; no real ads, no network.
package com.bykv.vk.openvk.api.proto;

/** Keyed values passed over the ad SDK bridge; the app only uses it as a type. */
public interface ValueSet {
}
