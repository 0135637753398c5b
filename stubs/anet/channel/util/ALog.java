// Stand-in for the Alibaba network SDK (anet/anetwork), written for this build.
package anet.channel.util;

import android.util.Log;

/** Logging with a sequence number and key-value pairs, to Logcat. */
public class ALog {
    public static void i(String tag, String msg, String seqNo, Object... kvs) {
        Log.i(tag, format(msg, seqNo, kvs));
    }

    public static void e(String tag, String msg, String seqNo, Object... kvs) {
        Log.e(tag, format(msg, seqNo, kvs));
    }

    public static void e(String tag, String msg, String seqNo, Throwable th, Object... kvs) {
        Log.e(tag, format(msg, seqNo, kvs), th);
    }

    private static String format(String msg, String seqNo, Object... kvs) {
        StringBuilder builder = new StringBuilder();
        if (seqNo != null) {
            builder.append('[').append(seqNo).append("] ");
        }
        builder.append(msg);
        if (kvs != null) {
            for (int i = 0; i + 1 < kvs.length; i += 2) {
                builder.append(' ').append(kvs[i]).append('=').append(kvs[i + 1]);
            }
        }
        return builder.toString();
    }
}
