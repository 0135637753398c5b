// Stand-in for the eID mobile open SDK (cn.eid.mobile.opensdk), written for this build.
package cn.eid.mobile.opensdk.authapi;

/** Result codes of the eID engine. */
public enum TeIDResultCode {
    RC_00(0L, "success"),
    RC_01(1L, "eID service not available"),
    RC_02(2L, "invalid parameter");

    private final long index;
    private final String meaning;

    TeIDResultCode(long index, String meaning) {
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
