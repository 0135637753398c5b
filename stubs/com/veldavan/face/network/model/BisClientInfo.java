// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

/** Client description inside the behaviour log. */
public class BisClientInfo {
    private String clientVer;
    private String model;
    private String os;
    private String osVer;

    public String getClientVer() { return clientVer; }

    public void setClientVer(String clientVer) { this.clientVer = clientVer; }

    public String getModel() { return model; }

    public void setModel(String model) { this.model = model; }

    public String getOs() { return os; }

    public void setOs(String os) { this.os = os; }

    public String getOsVer() { return osVer; }

    public void setOsVer(String osVer) { this.osVer = osVer; }
}
