// Stand-in for ByteDance AppLog (Rangers analytics SDK), written for this build.
package com.bytedance.bdtracker;

import com.bytedance.applog.network.RangersHttpException;

/** An AppLog HTTP request that timed out (no status code). */
public class f3 extends RangersHttpException {
    public f3(String message) {
        super(-1, message);
    }
}
