package com.bytedance.sdk.commonsdk.biz.proguard.network;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.PhoneLoginUiCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.BinderCallback;
import com.drarario.xingyaorensheng.ui.login.SampleLoginPhoneActivity;
import com.mobile.auth.gatewayauth.CustomInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Small helper with several roles, chosen by kind:
 * 1 the callback of the OpenID service binding, forwarding to the identifier source (target,
 *   a BinderCallback) with the context in extra;
 * 12 the click handler of the close button of the one-tap login page (target the page's UI
 *   callback): it ends the login scene and closes the login screen.
 * As the pending-event store of the analytics engine it keeps events until they were sent
 * (removeEvents drops the sent ones).
 */
public final class NetworkOptions implements CustomInterface, BinderCallback {

    public final int kind;
    public final Object target;
    public final Object extra;
    /** Events waiting to be sent. */
    public final List<Object> pendingEvents = new ArrayList<>();

    public NetworkOptions(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(Context context) {
        switch (kind) {
            case 12: {
                SampleLoginPhoneActivity activity = ((PhoneLoginUiCallback) target).activity;
                if (activity.fusionBusiness != null) {
                    activity.fusionBusiness.stopSceneWithTemplateId(activity.appId);
                }
                activity.finish();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public Object asInterface(IBinder binder) {
        return ((BinderCallback) target).asInterface(binder);
    }

    @Override
    public Object getOpenId(Object service) throws RemoteException {
        return ((BinderCallback) target).getOpenId(service);
    }

    /** Drops events that were sent successfully. */
    public void removeEvents(List events) {
        synchronized (pendingEvents) {
            pendingEvents.removeAll(events);
        }
    }
}
