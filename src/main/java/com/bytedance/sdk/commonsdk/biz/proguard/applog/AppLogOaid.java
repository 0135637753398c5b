package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import android.content.Context;

import com.bytedance.applog.IOaidObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.DeviceInfoCollector;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ReportSender;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The analytics side of the OAID: which vendor source reads it, the preference cache it is kept
 * in (a DeviceInfoCollector of kind 20), and what the last fetch published to the observers and
 * the listener (TaskDispatcher kind 20 runs the fetch).
 */
public final class AppLogOaid {
    /** The last published OAID. */
    public static volatile String oaid;
    /** The last published OAID details (id, request id, tracking limit, timings). */
    public static volatile Map<String, String> oaidInfo;
    /** Told about every fetch; may be null. */
    public static volatile OaidChangeListener listener;
    private static final List<IOaidObserver> OBSERVERS = new CopyOnWriteArrayList<>();

    public final Context context;
    public final ReportSender provider;
    public final DeviceInfoCollector cache;
    public final ReentrantLock lock = new ReentrantLock();
    public Long extraInfo;

    public AppLogOaid(Context context, ReportSender provider, DeviceInfoCollector cache) {
        this.context = context;
        this.provider = provider;
        this.cache = cache;
    }

    public static void addObserver(IOaidObserver observer) {
        if (observer != null) {
            OBSERVERS.add(observer);
        }
    }

    public static void removeObserver(IOaidObserver observer) {
        OBSERVERS.remove(observer);
    }

    public static Object[] observers() {
        return OBSERVERS.toArray();
    }

    /** Hands the oaid to every observer; one that throws does not stop the others. */
    public static void notifyObservers(IOaidObserver.Oaid value, Object[] observers) {
        if (observers == null) {
            return;
        }
        for (Object observer : observers) {
            try {
                ((IOaidObserver) observer).onOaidLoaded(value);
            } catch (Throwable ignored) {
            }
        }
    }

    /** Receives the OAID details after each fetch. */
    public interface OaidChangeListener {
        void onOaidChanged(Map<String, String> oaidInfo);
    }
}
