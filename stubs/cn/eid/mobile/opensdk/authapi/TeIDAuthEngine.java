// Stand-in for the eID mobile open SDK (cn.eid.mobile.opensdk), written for this build.
package cn.eid.mobile.opensdk.authapi;

import android.content.Context;

/**
 * Engine of the phone-carried eID (SIM / secure element). The eID service of the phone vendor is
 * not part of this build, so the engine finds no eID: the status query answers RC_01 and
 * {@link #eID_GetLastError()} says why.
 */
public class TeIDAuthEngine {
    private static TeIDAuthEngine instance;

    private String lastError = "";

    private TeIDAuthEngine() {
    }

    public static synchronized TeIDAuthEngine eID_GetInstance(Context context) {
        if (instance == null) {
            instance = new TeIDAuthEngine();
        }
        return instance;
    }

    /** Lists the eIDs of the phone into list. */
    public long eID_GeteIDStatusList(ReqParams params, TeIDStatusList list) {
        if (params == null || list == null) {
            lastError = TeIDResultCode.RC_02.getMeaning();
            return TeIDResultCode.RC_02.getIndex();
        }
        list.statusList.clear();
        lastError = TeIDResultCode.RC_01.getMeaning();
        return TeIDResultCode.RC_01.getIndex();
    }

    /** Gets the app request code of an eID (its info is set on status). */
    public long eID_GeteIDAppReqCode(TeIDStatus status, StringResult result) {
        if (status == null || result == null) {
            lastError = TeIDResultCode.RC_02.getMeaning();
            return TeIDResultCode.RC_02.getIndex();
        }
        lastError = TeIDResultCode.RC_01.getMeaning();
        return TeIDResultCode.RC_01.getIndex();
    }

    public String eID_GetLastError() {
        return lastError;
    }
}
