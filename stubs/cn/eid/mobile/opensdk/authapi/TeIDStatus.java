// Stand-in for the eID mobile open SDK (cn.eid.mobile.opensdk), written for this build.
package cn.eid.mobile.opensdk.authapi;

/** One eID found on the phone. */
public class TeIDStatus {
    private final String issuer;
    private final TeIDType type;
    private final TeIDAbilitiesTag abilitiesTag;
    private TeIDInfo info;

    public TeIDStatus(String issuer, TeIDType type, TeIDAbilitiesTag abilitiesTag) {
        this.issuer = issuer;
        this.type = type;
        this.abilitiesTag = abilitiesTag;
    }

    public String getIssuer() {
        return issuer;
    }

    public TeIDType geteIDType() {
        return type;
    }

    public TeIDAbilitiesTag geteIDAbilitiesTag() {
        return abilitiesTag;
    }

    /** Set once the app request code was obtained. */
    public TeIDInfo geteIDInfo() {
        return info;
    }

    public void seteIDInfo(TeIDInfo info) {
        this.info = info;
    }
}
