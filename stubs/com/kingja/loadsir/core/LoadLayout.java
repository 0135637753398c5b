// Stand-in for LoadSir (com.kingja.loadsir), written for this build: only the members the app calls.
// The app attaches it itself (FaceVerifyHub.attachLoadLayout) in place of LoadSir.register.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Takes the place of a target view in its parent and shows exactly one state view at a time: the
 * target itself (the success state) or the view of a loading, empty or error Callback.
 */
public class LoadLayout extends FrameLayout {

    /** Child index of the state view being shown (the layout holds only that one child). */
    public static final int STATE_VIEW_INDEX = 0;

    private final Map<Class<?>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Callback current;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    /** Registers the success state (which wraps the original target view) and shows it. */
    public void setupSuccessLayout(Callback successCallback) {
        callbacks.put(successCallback.getClass(), successCallback);
        showCallbackView(successCallback.getClass());
    }

    /**
     * Shows the state of the given class; safe to call from any thread: switches now on the main
     * thread, else posts the switch to it.
     */
    public void showCallback(final Class<? extends Callback> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showCallbackView(callback);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    showCallbackView(callback);
                }
            });
        }
    }

    /**
     * Swaps the shown view for the view of the state of that class, on the calling thread. A
     * state not seen before is found among the registered ones by type (so a superclass of the
     * success state selects it) or else created with its no-argument constructor.
     */
    public void showCallbackView(Class<? extends Callback> callback) {
        Callback target = find(callback);
        if (target == current) {
            return;
        }
        View view = target.getRootView();
        removeAllViews();
        ViewGroup oldParent = (ViewGroup) view.getParent();
        if (oldParent != null) {
            oldParent.removeView(view);
        }
        addView(view, STATE_VIEW_INDEX, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        current = target;
    }

    private Callback find(Class<? extends Callback> type) {
        Callback callback = callbacks.get(type);
        if (callback != null) {
            return callback;
        }
        for (Callback registered : callbacks.values()) {
            if (type.isInstance(registered)) {
                return registered;
            }
        }
        try {
            Constructor<? extends Callback> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            callback = ctor.newInstance().setCallback(getContext(), onReloadListener);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create the state " + type.getName(), e);
        }
        callbacks.put(type, callback);
        return callback;
    }
}
