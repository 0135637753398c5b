// Stand-in for the eID mobile open SDK (cn.eid.mobile.opensdk), written for this build.
package cn.eid.mobile.opensdk.authapi;

import java.util.ArrayList;
import java.util.List;

/** eIDs found on the phone. */
public class TeIDStatusList {
    public List<TeIDStatus> statusList = new ArrayList<>();
}
