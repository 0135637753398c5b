// Stand-in for AndroidEventBus (org.simple.eventbus), written for this build: only the members the app uses.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Tag-based event bus: post(event, tag) calls the matching @Subscriber methods of registered objects. */
public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    /** Registered objects and their @Subscriber methods, in registration order. */
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Registers the object's @Subscriber methods (declared in its class or a superclass, any
     * visibility, exactly one parameter). Registering the same object twice has no extra effect.
     */
    public synchronized void register(Object subscriber) {
        if (subscriber == null || subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.")) {
                break;
            }
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /**
     * Calls, on the main thread, every registered method whose tag equals tag and whose parameter
     * type accepts event. Called directly when posting from the main thread, otherwise posted to it.
     */
    public void post(Object event, String tag) {
        List<Object> targets = new ArrayList<>();
        List<Method> calls = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method m : entry.getValue()) {
                    if (m.getAnnotation(Subscriber.class).tag().equals(tag)
                            && m.getParameterTypes()[0].isInstance(event)) {
                        targets.add(entry.getKey());
                        calls.add(m);
                    }
                }
            }
        }
        for (int i = 0; i < calls.size(); i++) {
            final Object target = targets.get(i);
            final Method method = calls.get(i);
            final Object arg = event;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                invoke(target, method, arg);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        invoke(target, method, arg);
                    }
                });
            }
        }
    }

    private void invoke(Object target, Method method, Object event) {
        synchronized (this) {
            if (!subscribers.containsKey(target)) {
                return; // unregistered since the event was posted
            }
        }
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
