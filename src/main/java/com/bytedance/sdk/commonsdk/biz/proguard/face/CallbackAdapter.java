/*
 * Holds a FaceCaptureController and an APICallback in two final public fields. The constructor
 * sets both fields once, and the class adds no behavior of its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face;

import com.veldavan.face.network.APICallback;

import faceverify.i;

/** Pairs a FaceCaptureController with an APICallback. */
public final class CallbackAdapter implements i {

    public final FaceCaptureController session;

    public final APICallback callback;

    public CallbackAdapter(FaceCaptureController session, APICallback callback) {
        this.session = session;
        this.callback = callback;
    }

}
