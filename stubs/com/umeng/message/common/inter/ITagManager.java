// Stand-in for the Umeng SDK (analytics, push, U-Link), written for this build: only the
// members the app calls are here; no analytics or push traffic, no network.
package com.umeng.message.common.inter;

public interface ITagManager {
    /** Outcome of a tag call. */
    class Result {
        public String status = "ok";
        public String msg = "";
        public int remain;
    }
}
