// Stand-in for the eID mobile open SDK (cn.eid.mobile.opensdk), written for this build.
package cn.eid.mobile.opensdk.authapi;

/** Carrier of an eID. */
public enum TeIDType {
    SIM,
    ESE,
    CARD
}
