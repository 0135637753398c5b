// Stand-in for the Aliyun fusion-auth (one-tap phone login) SDK, written for this build.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.numberauth.FusionNumberAuthModel;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;
import com.mobile.auth.gatewayauth.NumberAuthPage;

import java.util.HashMap;
import java.util.Map;

/**
 * One login session: initWithToken checks the app's auth token (answered by onSDKTokenAuthSuccess or
 * onSDKTokenAuthFailure), then startSceneWithTemplateId shows the number-auth page. Pressing its
 * login button reports onAuthEvent(400008, isChecked); with the privacy box checked the carrier
 * gateway (see {@link FusionAuthProxy}) is asked for a verify token, answered by onVerifySuccess or
 * onVerifyFailed. Leaving the page with Back reports onTemplateFinish. Callbacks run on the main thread.
 */
public class AlicomFusionBusiness {
    public static final String CODE_SUCCESS = "600000";
    /** No carrier gateway: the mobile network is off or there is no SIM card. */
    public static final String CODE_MOBILE_NETWORK_OFF = "600008";
    /** The carrier gave no verify token. */
    public static final String CODE_VERIFY_TOKEN_FAILED = "600011";
    /** The auth token is missing, blank or not yet checked. */
    public static final String CODE_AUTH_TOKEN_INVALID = "600017";
    /** The scene could not show its page (no activity). */
    public static final String CODE_PAGE_FAILED = "600002";
    public static final String CODE_LOGIN_CLICK = "400008";
    public static final String CODE_USER_CANCEL = "700000";
    public static final String NODE_NUMBER_AUTH = "number_auth";

    private final FusionAuthProxy proxy = new FusionAuthProxy();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, NumberAuthPage> pages = new HashMap<>();
    private volatile AlicomFusionAuthCallBack callBack;
    private volatile boolean tokenAuthenticated;
    private volatile boolean destroyed;
    private Context context;

    public void initWithToken(Context context, String schemeCode, AlicomFusionAuthToken token) {
        this.context = context;
        FusionAuthProxy.a(proxy, schemeCode, token);
        // Posted, so a callback set right after this call still receives the answer.
        main.post(() -> {
            AlicomFusionAuthCallBack cb = callBack;
            tokenAuthenticated = proxy.hasValidToken();
            if (destroyed || cb == null) {
                return;
            }
            if (tokenAuthenticated) {
                cb.onSDKTokenAuthSuccess();
            } else {
                cb.onSDKTokenAuthFailure(token, new AlicomFusionEvent(CODE_AUTH_TOKEN_INVALID, "auth token invalid", "empty auth token"));
            }
        });
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
    }

    public void startSceneWithTemplateId(Context context, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        main.post(() -> {
            AlicomFusionAuthCallBack cb = callBack;
            if (destroyed || cb == null) {
                return;
            }
            if (!tokenAuthenticated) {
                cb.onVerifyFailed(new AlicomFusionEvent(CODE_AUTH_TOKEN_INVALID, "auth token invalid", "token not authenticated"), NODE_NUMBER_AUTH);
                return;
            }
            Activity activity = activityOf(context != null ? context : this.context);
            if (activity == null || activity.isFinishing()) {
                cb.onVerifyFailed(new AlicomFusionEvent(CODE_PAGE_FAILED, "page start failed", "no activity"), NODE_NUMBER_AUTH);
                return;
            }
            FusionNumberAuthModel model = new FusionNumberAuthModel();
            if (uiCallBack != null) {
                uiCallBack.onPhoneNumberVerifyUICustomView(templateId, NODE_NUMBER_AUTH, model);
            }
            FusionAuthProxy.Gateway gateway = FusionAuthProxy.getGateway();
            String masked = gateway != null ? gateway.maskedNumber() : null;
            NumberAuthPage old = pages.remove(templateId);
            if (old != null) {
                old.dismiss();
            }
            NumberAuthPage page = new NumberAuthPage(activity, model.getBuilder().build(), model.getAuthRegisterViewConfigs(), masked,
                    new NumberAuthPage.Listener() {
                        @Override
                        public void onLoginClick(boolean privacyChecked) {
                            AlicomFusionEvent event = new AlicomFusionEvent(CODE_LOGIN_CLICK, "login button clicked", "");
                            event.extendData = new HashMap<>();
                            event.extendData.put("isChecked", privacyChecked);
                            cb.onAuthEvent(event);
                            if (privacyChecked) {
                                verify(templateId);
                            }
                        }

                        @Override
                        public void onCancel() {
                            pages.remove(templateId);
                            if (!destroyed && callBack != null) {
                                callBack.onTemplateFinish(new AlicomFusionEvent(CODE_USER_CANCEL, "user cancelled", ""));
                            }
                        }
                    });
            pages.put(templateId, page);
            page.show();
        });
    }

    public void stopSceneWithTemplateId(String templateId) {
        main.post(() -> {
            NumberAuthPage page = pages.remove(templateId);
            if (page != null) {
                page.dismiss();
            }
        });
    }

    /** Ends the session: closes every page and reports nothing more. */
    public void destory() {
        destroyed = true;
        callBack = null;
        main.post(() -> {
            for (NumberAuthPage page : pages.values()) {
                page.dismiss();
            }
            pages.clear();
        });
    }

    /** Asks the carrier off the main thread, then ends the number node with its answer. */
    private void verify(String templateId) {
        FusionAuthProxy.Gateway gateway = FusionAuthProxy.getGateway();
        new Thread(() -> {
            String token = null;
            AlicomFusionEvent failure = null;
            if (gateway == null) {
                failure = new AlicomFusionEvent(CODE_MOBILE_NETWORK_OFF, "mobile network off", "no carrier gateway on this device");
            } else {
                try {
                    synchronized (proxy) {
                        token = gateway.verifyToken(proxy.schemeCode, proxy.authToken);
                    }
                    if (token == null || token.isEmpty()) {
                        failure = new AlicomFusionEvent(CODE_VERIFY_TOKEN_FAILED, "get verify token failed", "carrier refused");
                    }
                } catch (Exception e) {
                    failure = new AlicomFusionEvent(CODE_VERIFY_TOKEN_FAILED, "get verify token failed", String.valueOf(e));
                }
            }
            String verifyToken = token;
            AlicomFusionEvent failed = failure;
            main.post(() -> {
                NumberAuthPage page = pages.remove(templateId);
                if (page != null) {
                    page.dismiss();
                }
                AlicomFusionAuthCallBack cb = callBack;
                if (destroyed || cb == null) {
                    return;
                }
                if (failed != null) {
                    cb.onVerifyFailed(failed, NODE_NUMBER_AUTH);
                } else {
                    cb.onVerifySuccess(verifyToken, NODE_NUMBER_AUTH, new AlicomFusionEvent(CODE_SUCCESS, "success", ""));
                }
            });
        }, "fusion-auth-verify").start();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
