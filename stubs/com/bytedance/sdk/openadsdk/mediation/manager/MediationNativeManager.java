// Stand-in for the Pangle/CSJ ad SDK, written for this build: only the members the app
// calls are here; it shows no real ads and makes no network traffic.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** Mediation handle of a native/draw ad; the app only checks that it is there. */
public class MediationNativeManager {
}
