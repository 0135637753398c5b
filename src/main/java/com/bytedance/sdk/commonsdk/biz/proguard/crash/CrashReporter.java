package com.bytedance.sdk.commonsdk.biz.proguard.crash;

import android.util.Log;

import com.apm.insight.CrashType;
import com.bytedance.sdk.commonsdk.biz.proguard.config.ConfigProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.event.CrashEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Assembles crash reports: an event gets its basic fields, then every registered assembly step
 * (CrashProcessor) adds its category of fields, then the finishing steps (ConfigProvider) may wrap
 * it. Handled events also go to the registered listeners.
 */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    private final List<CrashProcessor> processors = new CopyOnWriteArrayList<>();
    private final List<ConfigProvider> finishers = new CopyOnWriteArrayList<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void addProcessor(CrashProcessor processor) {
        if (processor != null) {
            processors.add(processor);
        }
    }

    public void addFinisher(ConfigProvider finisher) {
        if (finisher != null) {
            finishers.add(finisher);
        }
    }

    public void addListener(Listener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** A new event for the crash in context (its throwable, thread and matched rule), assembled. */
    public CrashEvent createEvent(CrashType type, CrashContext context) {
        CrashEvent event = new CrashEvent();
        event.put("crash_type", type == null ? null : type.name());
        event.put("crash_time", System.currentTimeMillis());
        if (context != null) {
            if (context.throwable != null) {
                event.put("data", Log.getStackTraceString(context.throwable));
            }
            if (context.thread != null) {
                event.put("crash_thread_name", context.thread.getName());
            }
            if (context.record instanceof CrashRecord) {
                event.put("rule_id", ((CrashRecord) context.record).ruleId);
            }
        }
        return assemble(type, event);
    }

    /** Runs every assembly step over event (step i fills category i), then the finishing steps. */
    public CrashEvent assemble(CrashType type, CrashEvent event) {
        if (event == null) {
            return null;
        }
        CrashEvent current = event;
        for (int i = 0; i < processors.size(); i++) {
            try {
                CrashEvent next = processors.get(i).fillExitInfo(i, current);
                if (next != null) {
                    current = next;
                }
            } catch (Throwable ignored) {
            }
        }
        int typeCode = type == null ? -1 : type.ordinal();
        for (ConfigProvider finisher : finishers) {
            try {
                CrashEvent next = finisher.wrapResult(typeCode, current);
                if (next != null) {
                    current = next;
                }
            } catch (Throwable ignored) {
            }
        }
        return current;
    }

    /** Gives a finished event (a CrashEvent or a report event) to the listeners. */
    public void handle(CrashType type, Object event) {
        Object handled = event instanceof CrashEvent ? assemble(type, (CrashEvent) event) : event;
        for (Listener listener : listeners) {
            try {
                listener.onEvent(type, handled);
            } catch (Throwable ignored) {
            }
        }
    }

    /** Told about every handled event. */
    public interface Listener {
        void onEvent(CrashType type, Object event);
    }
}
