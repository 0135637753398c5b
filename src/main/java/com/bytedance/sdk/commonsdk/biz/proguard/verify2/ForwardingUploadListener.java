/*
 * Sends each verification and upload event on to the callbacks registered on the owning
 * VerifyTask. General VerifyCallback events reach every callback, while the four upload events
 * reach only those that are also UploadListenerAdapter instances. Each loop casts task.callbacks
 * to CopyOnWriteArrayList and walks a snapshot, so callbacks added or removed during dispatch do
 * not disturb it. The cast throws if the list is of another type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.verify2;

import com.bytedance.sdk.commonsdk.biz.proguard.verify.VerifyCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ForwardingUploadListener extends UploadListenerAdapter {
    /**
     * The owning task. Its callbacks list is read again on every event, so callbacks registered
     * after construction are also reached.
     */
    public final VerifyTask task;

    public ForwardingUploadListener(VerifyTask verifyTask) {
        this.task = verifyTask;
    }

    @Override
    public final boolean onContentUploadFailed(VerifyTask verifyTask, List list) {
        // Each matching callback overwrites bl, so the result is the answer of the last adapter in
        // the list, or false when there is none. For example, answers of true and then false give
        // false.
        boolean bl = false;
        // Callbacks receive this listener's own task, not the verifyTask argument.
        for(VerifyCallback verifyCallback : (CopyOnWriteArrayList<VerifyCallback>) task.callbacks)
            if(verifyCallback instanceof UploadListenerAdapter)
                bl = ((UploadListenerAdapter)verifyCallback).onContentUploadFailed(task, list);

        return bl;
    }

    @Override
    public final void onContentUploadSuccess() {
        for(VerifyCallback verifyCallback : (CopyOnWriteArrayList<VerifyCallback>) task.callbacks)
            if(verifyCallback instanceof UploadListenerAdapter)
                ((UploadListenerAdapter)verifyCallback).onContentUploadSuccess();

    }

    @Override
    public final void onError(String s, String s1) {
        for(VerifyCallback verifyCallback : (CopyOnWriteArrayList<VerifyCallback>) task.callbacks)
            verifyCallback.onError(s, s1);

    }

    @Override
    public final boolean onExtraContentUploadFailed() {
        // This follows the same rule as onContentUploadFailed: the last adapter's answer wins, and
        // the result is false when no adapter is registered.
        boolean bl = false;
        for(VerifyCallback verifyCallback : (CopyOnWriteArrayList<VerifyCallback>) task.callbacks)
            if(verifyCallback instanceof UploadListenerAdapter)
                bl = ((UploadListenerAdapter)verifyCallback).onExtraContentUploadFailed();

        return bl;
    }

    @Override
    public final void onExtraContentUploadSuccess() {
        for(VerifyCallback verifyCallback : (CopyOnWriteArrayList<VerifyCallback>) task.callbacks)
            if(verifyCallback instanceof UploadListenerAdapter)
                ((UploadListenerAdapter)verifyCallback).onExtraContentUploadSuccess();

    }

    // Always forwards code 3003, whatever code was received.
    @Override
    public final void onNextVerify(int i, String s) {
        for(VerifyCallback verifyCallback : (CopyOnWriteArrayList<VerifyCallback>) task.callbacks)
            verifyCallback.onNextVerify(3003, s);

    }

    @Override
    public final void onServerError(String s, String s1) {
        for(VerifyCallback verifyCallback : (CopyOnWriteArrayList<VerifyCallback>) task.callbacks)
            verifyCallback.onServerError(s, s1);

    }

    @Override
    public final void onSuccess() {
        for(VerifyCallback verifyCallback : (CopyOnWriteArrayList<VerifyCallback>) task.callbacks)
            verifyCallback.onSuccess();

    }

    @Override
    public final void onValidateFail(String s, String s1, String s2) {
        for(VerifyCallback verifyCallback : (CopyOnWriteArrayList<VerifyCallback>) task.callbacks)
            verifyCallback.onValidateFail(s, s1, s2);

    }
}
