/*
 * Bundles a job and its three arguments into one Runnable, so work can be queued or posted as a
 * single object. type selects how target, data and context are cast. Type 0 passes all three to
 * FusionAuthProxy.a. Type 1 runs an Alipay payV2 call and sends the result map to a ValueHandler's
 * handler. Type 2 delivers a retrofit Response, or a cancellation failure if the Call was
 * cancelled. Any other type delivers context as a Throwable through onFailure.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.payment;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alicom.fusion.auth.FusionAuthProxy;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;
import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.commonsdk.biz.proguard.io.ValueHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;

import java.io.IOException;
import java.util.Map;

/*
 * Runnable whose work is chosen by {@code type}:
 * 0 hands a fusion-auth token to its proxy, 1 runs an Alipay payment and posts the
 * result to a handler, 2 delivers a response (or a cancellation) to a callback,
 * any other value delivers a failure to a callback.
 */
public final class PaymentTask implements Runnable {

    public final int type;

    public final Object target;

    public final Object context;

    public final Object data;

    /**
     * Payment form: always type 1, with the handler as target, the activity as context and the
     * order string as data.
     */
    public PaymentTask(ValueHandler handler, BaseMVVMActivity activity, String orderInfo) {
        this.type = 1;
        this.target = handler;
        this.context = activity;
        this.data = orderInfo;
    }

    /**
     * Generic form. The meaning of each slot depends on type, so callers must pass objects whose
     * classes match the casts in run.
     */
    public PaymentTask(Object target, Object data, Object context, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.context = context;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object data = this.data;
        Object context = this.context;
        Object target = this.target;
        if (type == 0) {
            FusionAuthProxy.a((FusionAuthProxy) target, (String) data, (AlicomFusionAuthToken) context);
        } else if (type != 1) {
            Call resultCallback = (Call) target;
            Callback callback = (Callback) data;
            if (type != 2) {
                callback.onFailure(resultCallback, (Throwable) context);
                return;
            }
            Response response = (Response) context;
            Call call = resultCallback;
            // A cancelled call never reaches onResponse. It gets onFailure with
            // IOException("Canceled") even when a response exists.
            if (call.isCanceled()) {
                callback.onFailure(call, new IOException("Canceled"));
            } else {
                callback.onResponse(call, response);
            }
        } else {
            ValueHandler payHandler = (ValueHandler) target;
            Activity activity = (Activity) context;
            String orderInfo = (String) data;
            // payV2 is called with its second argument set to true, and returns a result map.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            result.toString();
            Message message = new Message();
            // The handler receives what 1 with the payV2 result map as obj, so its code must check
            // for that what value.
            message.what = 1;
            message.obj = result;
            payHandler.handler.sendMessage(message);
        }
    }
}
