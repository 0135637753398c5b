// Stand-in for LoadSir (com.kingja.loadsir), written for this build: only what LoadLayout and the app's
// state classes (loading, empty, error, success) need.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.Serializable;

/**
 * One state a LoadLayout can show. A state either inflates the layout returned by onCreateView
 * (its view then triggers a reload when clicked) or wraps a view given to the constructor (the
 * success state: the original content, which never triggers a reload).
 */
public abstract class Callback {

    /**
     * Because this extends Serializable, every field an implementation holds must also be
     * serializable.
     */
    public interface OnReloadListener extends Serializable {
        void onReload(View view);
    }

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    public Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /** Layout resource of this state's view; only used when no view was given to the constructor. */
    protected int onCreateView() {
        return 0;
    }

    /** Return true to handle a click on this state's view yourself instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Gives a state made by LoadLayout its context and reload listener. */
    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** This state's view, inflated on first use. */
    public View getRootView() {
        if (rootView != null) {
            return rootView;
        }
        int layout = onCreateView();
        if (layout == 0 || context == null) {
            throw new IllegalStateException(getClass().getName() + " has neither a view nor a layout.");
        }
        rootView = LayoutInflater.from(context).inflate(layout, null);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onReloadEvent(context, rootView) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        return rootView;
    }
}
