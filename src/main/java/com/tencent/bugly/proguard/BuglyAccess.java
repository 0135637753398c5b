/*
 * Static wrappers that each call one non-public static method of a class in this package by
 * reflection. Each passes its arguments through and, where there is a result, casts it. Every
 * wrapper goes through call, so any failure surfaces as an IllegalStateException.
 */
package com.tencent.bugly.proguard;

import android.content.Context;
import android.content.IntentFilter;

import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.biz.UserInfoBean;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Bugly's own tasks, which the app's dispatchers (task.TaskDispatcher, nfc.TaskRunner) and
 * oaid.IdentifierHub run, call members that Bugly keeps for its own package (compiler-made
 * accessors that source code can't name); they reach them through here.
 */
public final class BuglyAccess {

    /**
     * getDeclaredMethod looks only at owner itself, and types must match exactly, primitives
     * included; invoke with a null receiver needs a static target. An exception thrown by the
     * target arrives as an InvocationTargetException, so it is rethrown here too, two causes deep.
     */
    private static Object call(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void uploadPending(List<?> list) {
        call(ag.class, "c", new Class<?>[] {List.class}, list);
    }

    public static Object lock(ai ai) {
        return call(ai.class, "a", new Class<?>[] {ai.class}, ai);
    }

    public static int release(ai ai) {
        // The result is unboxed, so the target must return a non-null Integer.
        return (Integer) call(ai.class, "b", new Class<?>[] {ai.class}, ai);
    }

    public static aq receiver() {
        // The empty type array selects the no-argument method named b, not the one taking an aq
        // used below.
        return (aq) call(aq.class, "b", new Class<?>[0]);
    }

    public static Context context(aq aq) {
        return (Context) call(aq.class, "b", new Class<?>[] {aq.class}, aq);
    }

    public static IntentFilter filter(aq aq) {
        return (IntentFilter) call(aq.class, "a", new Class<?>[] {aq.class}, aq);
    }

    public static void handleAnr(ay ay, long time, String path) {
        call(ay.class, "a", new Class<?>[] {ay.class, long.class, String.class}, ay, time, path);
    }

    public static void stop(au au) {
        call(au.class, "a", new Class<?>[] {au.class}, au);
    }

    public static long nextTime(r r) {
        return (Long) call(r.class, "b", new Class<?>[] {r.class}, r);
    }

    public static void save(r r, UserInfoBean userInfo, boolean force) {
        call(r.class, "a", new Class<?>[] {r.class, UserInfoBean.class, boolean.class}, r, userInfo, force);
    }

    public static void init(Context context, BuglyStrategy strategy) {
        call(s.class, "b", new Class<?>[] {Context.class, BuglyStrategy.class}, context, strategy);
    }
}
