// Stand-in for the eID mobile open SDK (cn.eid.mobile.opensdk), written for this build.
package cn.eid.mobile.opensdk.authapi;

import com.alibaba.fastjson.JSONObject;

/** Data of an eID: its carrier id and issuer. */
public class TeIDInfo {
    private final String idcarrier;
    private final String issuer;

    public TeIDInfo(String idcarrier, String issuer) {
        this.idcarrier = idcarrier;
        this.issuer = issuer;
    }

    public String getIdcarrier() {
        return idcarrier;
    }

    public String toJSONString() {
        JSONObject object = new JSONObject();
        object.put("idcarrier", idcarrier);
        object.put("issuer", issuer);
        return object.toJSONString();
    }
}
