// Stand-in for the eID mobile open SDK (cn.eid.mobile.opensdk), written for this build.
package cn.eid.mobile.opensdk.authapi;

/** What an eID can do. */
public enum TeIDAbilitiesTag {
    SIGN(0x01L, "sign"),
    AUTH(0x02L, "auth"),
    SIGN_AUTH(0x03L, "sign and auth");

    private final long index;
    private final String meaning;

    TeIDAbilitiesTag(long index, String meaning) {
        this.index = index;
        this.meaning = meaning;
    }

    public long getIndex() {
        return index;
    }

    public String getMeaning() {
        return meaning;
    }
}
