// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

/** Session token part of the behaviour log. */
public class BisBehavToken {
    private String token;
    private int sampleMode;
    private String type;
    private String apdidToken;

    public String getToken() { return token; }

    public void setToken(String token) { this.token = token; }

    public int getSampleMode() { return sampleMode; }

    public void setSampleMode(int sampleMode) { this.sampleMode = sampleMode; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getApdidToken() { return apdidToken; }

    public void setApdidToken(String apdidToken) { this.apdidToken = apdidToken; }
}
