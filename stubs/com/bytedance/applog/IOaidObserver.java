// Stand-in for ByteDance AppLog (Rangers analytics SDK), written for this build.
package com.bytedance.applog;

/** Told when the device's OAID becomes known. */
public interface IOaidObserver {
    void onOaidLoaded(Oaid oaid);

    /** An OAID value (null when the device has none). */
    class Oaid {
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "Oaid{id=" + id + "}";
        }
    }
}
