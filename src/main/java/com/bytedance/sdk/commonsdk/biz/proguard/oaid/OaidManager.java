package com.bytedance.sdk.commonsdk.biz.proguard.oaid;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.DeviceInfoCollector;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ReportSender;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * State of one OAID fetch (dispatch2.TaskDispatcher kind 4 runs it): the supplier that reads the
 * id, the preference store (a DeviceInfoCollector of kind 20) that caches it, the lock that keeps
 * fetches apart, and what the last fetch published.
 */
public final class OaidManager {
    /** The last published OAID, shared by all managers. */
    public static volatile String oaid;
    private static final List<Object> observers = new CopyOnWriteArrayList<>();

    public final Context context;
    public final ReportSender supplier;
    public final DeviceInfoCollector store;
    public final ReentrantLock lock = new ReentrantLock();
    public Long extraInfo;
    public Map<String, String> oaidInfo;

    public OaidManager(Context context, ReportSender supplier, DeviceInfoCollector store) {
        this.context = context;
        this.supplier = supplier;
        this.store = store;
    }

    public static void addObserver(Object observer) {
        observers.add(observer);
    }

    /** The observers waiting for the next OAID, or null when none wait. */
    public static Object[] pendingObservers() {
        return observers.isEmpty() ? null : observers.toArray();
    }
}
