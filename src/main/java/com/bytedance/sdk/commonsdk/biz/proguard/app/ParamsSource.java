package com.bytedance.sdk.commonsdk.biz.proguard.app;

import com.apm.insight.ICommonParams;

import java.util.Map;

/** Gives the crash reporter the app's common parameters (device id, user, session, ...). */
public interface ParamsSource extends ICommonParams {
    /** The parameters sent with each report; the common parameters unless a source says otherwise. */
    default Map getReportParams() {
        return getCommonParams();
    }
}
