package com.bytedance.sdk.commonsdk.biz.proguard.report3;

import android.os.Message;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.eventloop.PendingMessage;
import com.bytedance.sdk.commonsdk.biz.proguard.proxy.ProxyServer;

import java.util.Collection;
import java.util.Iterator;

/**
 * Small shared state and helpers of the SDK glue: the NFC read-tap counter, the shared video
 * cache network holder, removal of a cancelled task from waiting queues, id encoding and checks,
 * and the test for values written to JSON as plain values.
 */
public final class CallbackQueues {
    /**
     * Times the NFC read button was tapped in this process; the verify request sends it minus one
     * as its retry count.
     */
    public static int readClickCount;

    /**
     * Built by the first TokenHelper and shared by all later ones.
     */
    public static ProxyServer networkHolder;

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private CallbackQueues() {
    }

    /**
     * Removes every waiting entry that would run task: the task itself, or a pending message
     * whose callback is the task. key names the queue and does not change the match.
     */
    public static void removeMatching(Collection queue, Object task, Object key) {
        Iterator iterator = queue.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (entry == task) {
                iterator.remove();
            } else if (entry instanceof PendingMessage) {
                Message message = ((PendingMessage) entry).message;
                if (message != null && message.getCallback() == task) {
                    iterator.remove();
                }
            } else if (entry instanceof Message && ((Message) entry).getCallback() == task) {
                iterator.remove();
            }
        }
    }

    /**
     * Lower-case hex, two characters per byte: 16 bytes give a 32-character id.
     */
    public static String encodeBytes(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    /**
     * Values of these classes are written to JSON as they are, not as objects or lists.
     */
    public static boolean isSimpleType(Class cls) {
        return cls.isPrimitive() || cls == String.class || cls == Boolean.class || cls == Character.class
                || Number.class.isAssignableFrom(cls) || cls.isEnum();
    }

    /**
     * A usable device id is non-empty and not a placeholder made only of zeros and dashes.
     */
    public static boolean isValid(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            if (c != '0' && c != '-') {
                return true;
            }
        }
        return false;
    }

    /**
     * A stored id and a reported id agree when both are usable and equal.
     */
    public static boolean isValidPair(String first, String second) {
        return isValid(first) && isValid(second) && first.equals(second);
    }
}
