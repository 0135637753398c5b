/*
 * Observes LiveData on the authentication activity and drives face verification and the result
 * panels. With kind 0 it receives a certifyId: a null or empty id shows the failure panel, and any
 * other id starts a face verification whose outcome is delivered to an InvestCallbackHandler built
 * with this observer. Other kinds receive a Boolean and toggle the llFail and llSucess views
 * through onAuthResult. Every view change goes through the activity's static binding accessors.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.drarario.xingyaorensheng.databinding.ActivityAliyunRealNameAuthBinding;
import com.drarario.xingyaorensheng.ui.invest.AliyunRealNameAuthActivity;
import com.drarario.xingyaorensheng.ui.invest.InvestCallbackHandler;

import java.util.HashMap;

// 实名认证页的观察者：kind 为 0 时拿到 certifyId 发起人脸认证，其余处理认证结果
public final class AuthStateObserver implements Observer {
    public final int kind;
    public final AliyunRealNameAuthActivity activity;

    public AuthStateObserver(AliyunRealNameAuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * kind 1 reacts only to failure: true leaves both panels unchanged, and false shows llFail and
     * hides llSucess. Any other kind sets both panels either way. isSuccess is unboxed, so a null
     * value throws NullPointerException.
     */
    public void onAuthResult(Boolean isSuccess) {
        AliyunRealNameAuthActivity aliyun = this.activity;
        switch (kind) {
            case 1:
                if (!isSuccess) {
                    ((ActivityAliyunRealNameAuthBinding) AliyunRealNameAuthActivity.getBindingForFailedFail(aliyun)).llFail.setVisibility(View.VISIBLE);
                    ((ActivityAliyunRealNameAuthBinding) AliyunRealNameAuthActivity.getBindingForFailedSuccess(aliyun)).llSucess.setVisibility(View.GONE);
                }
                return;
            default:
                if (isSuccess) {
                    ((ActivityAliyunRealNameAuthBinding) AliyunRealNameAuthActivity.getBindingForVerifiedFail(aliyun)).llFail.setVisibility(View.GONE);
                    ((ActivityAliyunRealNameAuthBinding) AliyunRealNameAuthActivity.getBindingForVerifiedSuccess(aliyun)).llSucess.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityAliyunRealNameAuthBinding) AliyunRealNameAuthActivity.getBindingForRejectedFail(aliyun)).llFail.setVisibility(View.VISIBLE);
                    ((ActivityAliyunRealNameAuthBinding) AliyunRealNameAuthActivity.getBindingForRejectedSuccess(aliyun)).llSucess.setVisibility(View.GONE);
                }
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                String certifyId = (String) value;
                AliyunRealNameAuthActivity aliyun = activity;
                // null and "" are treated alike: the failure panel is shown and no verification is
                // started.
                if (certifyId == null || certifyId.isEmpty()) {
                    ((ActivityAliyunRealNameAuthBinding) AliyunRealNameAuthActivity.getBindingForEmptyFail(aliyun)).llFail.setVisibility(View.VISIBLE);
                    ((ActivityAliyunRealNameAuthBinding) AliyunRealNameAuthActivity.getBindingForEmptySuccess(aliyun)).llSucess.setVisibility(View.GONE);
                    return;
                }

                HashMap extData = new HashMap();
                // The extra parameters map passes "false" under the video key to the SDK's verify
                // call.
                extData.put("ext_params_key_use_video", "false");

                ZIMFacade zimFacade = ZIMFacadeBuilder.create(aliyun);
                boolean isOpenAudio = true;
                // The handler is built with kind 2 and this observer, so the verification outcome
                // comes back through InvestCallbackHandler rather than through onChanged.
                zimFacade.verify(certifyId, isOpenAudio, extData, new InvestCallbackHandler(2, this));
                return;
            }
            case 1:
                // Case 1 and the default perform the same cast and delegation; they differ only
                // inside onAuthResult's own switch on kind.
                onAuthResult((Boolean) value);
                return;
            default:
                onAuthResult((Boolean) value);
        }
    }
}
