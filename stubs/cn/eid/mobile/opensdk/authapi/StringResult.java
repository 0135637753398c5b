// Stand-in for the eID mobile open SDK (cn.eid.mobile.opensdk), written for this build.
package cn.eid.mobile.opensdk.authapi;

/** A string out-parameter. */
public class StringResult {
    public String data;
}
