// Stand-in for the eID mobile open SDK (cn.eid.mobile.opensdk), written for this build.
package cn.eid.mobile.opensdk.authapi;

/** Parameters of an engine request (none are needed for a status query). */
public class ReqParams {
    public String appId;
    public String bizSeq;
}
