// Stand-in for ByteDance APM Insight (crash/monitor SDK), written for this build.
package com.apm.insight;

import java.util.List;
import java.util.Map;

/** The app's identity and runtime facts added to every crash report. */
public interface ICommonParams {
    Map<String, Object> getCommonParams();

    String getDeviceId();

    long getUserId();

    String getSessionId();

    Map<String, Integer> getPluginInfo();

    List<String> getPatchInfo();
}
