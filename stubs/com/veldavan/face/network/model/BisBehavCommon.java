// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

/** Common fields of the behaviour log. */
public class BisBehavCommon {
    private String invtp;
    private String tm;
    private String retry;

    public String getInvtp() { return invtp; }

    public void setInvtp(String invtp) { this.invtp = invtp; }

    public String getTm() { return tm; }

    public void setTm(String tm) { this.tm = tm; }

    public String getRetry() { return retry; }

    public void setRetry(String retry) { this.retry = retry; }
}
