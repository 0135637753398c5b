/*
 * Serves as one callback object for many unrelated listener, Retrofit and refresh-kernel
 * interfaces. It picks its behavior from the int kind given at construction and casts the Object
 * target to whatever type that path expects. Methods that switch on kind choose a branch by it;
 * the others treat every target the same way. The Retrofit parts wrap a delegate converter's
 * output in Optional and turn a Call into a DeferredResult fed by an enqueued ResultCallback. The
 * refresh methods forward to the kernel read from a SmartRefreshLayout target, and the phone-login
 * callbacks mostly post DialogDismisser or handler runnables to the login activity's UI thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.FloatValueListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.MarkerInterface;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.bytedance.sdk.commonsdk.biz.proguard.runnable.CountdownTickRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.task2.DispatchRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.feedback.FeedbackHolder;
import retrofit2.CallAdapter;
import retrofit2.Call;
import retrofit2.Converter;
import com.bytedance.sdk.commonsdk.biz.proguard.http.DeferredResult;
import com.bytedance.sdk.commonsdk.biz.proguard.http.ResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.money.MoneyTaskClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.money.MoneyVMResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.pay.PayResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.paypopup.OnItemSelectedListener;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.RefreshKernel;
import com.bytedance.sdk.commonsdk.biz.proguard.reward.ClickCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.SettingPushSwitchListener;
import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.ActionClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.VideoActionObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.vip.RechargeVipObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.widget.CancelListener;
import com.scwang.smart.refresh.layout.api.RefreshContent;
import com.bytedance.sdk.djx.DJXPlaySpeedScope;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarario.xingyaorensheng.bean.FinishWatchAdBean;
import com.drarario.xingyaorensheng.bean.FollowerBean;
import com.drarario.xingyaorensheng.databinding.ActivityCsjVideoBinding;
import com.drarario.xingyaorensheng.databinding.ActivityLocalVideoBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.ui.login.SampleLoginPhoneActivity;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.EncyclopediaFragment;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.detail.StarDetailActivity;
import com.drarario.xingyaorensheng.ui.main.fragment.LocalVideoFragment;
import com.drarario.xingyaorensheng.ui.main.fragment.MoneyVM;
import com.drarario.xingyaorensheng.ui.main.vip.RechargeVipActivity;
import com.drarario.xingyaorensheng.ui.setting.UserInfoActivity;
import com.drarario.xingyaorensheng.ui.setting.help.FeedBackActivity;
import com.drarario.xingyaorensheng.ui.video.CSJVideoDetailActivity;
import com.drarario.xingyaorensheng.ui.video.LocalShortVideoActivity;
import com.drarario.xingyaorensheng.ui.video.LocalVipShortVideoActivity;
import com.drarario.xingyaorensheng.video.TikTokView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.tencent.mmkv.MMKV;
import com.umeng.message.api.UPushSettingCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Optional;
import java.util.Timer;

import okhttp3.ResponseBody;

/**
 * Because one class implements all these interfaces, every instance exposes every method. Only the
 * methods whose cast matches the target given at construction can run without a
 * ClassCastException.
 */
public final class SwitchCallback implements AlicomFusionAuthCallBack, OnItemClickListener, FloatValueListener, AdResultCallback, MarkerInterface, UPushSettingCallback, ClickCallback, OnItemSelectedListener, PayResultCallback, CancelListener, RefreshKernel, CallAdapter, Converter {
    /**
     * Chooses the branch in onValueChanged, onPermissionResult, onItemSelected, onFailure() and
     * onSuccess(). Each branch casts target unchecked, so kind and target must be created as a
     * matching pair.
     */
    public final int kind;
    /**
     * Its runtime type depends on the method called: a Type for responseType, a Converter for
     * convert, a SmartRefreshLayout for the kernel methods, a SampleLoginPhoneActivity for the
     * login callbacks, and so on.
     */
    public final Object target;

    public SwitchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onValueChanged(float value) {
        // Kind 2 drives a LocalVideoFragment. Any other kind is taken as an ActionClickListener
        // whose activity is the CSJ detail screen.
        switch (this.kind) {
            case 2: {
                LocalVideoFragment localVideoFragment = (LocalVideoFragment) this.target;
                TikTokView tikTokView = localVideoFragment.tikTokView;
                if (tikTokView != null) {
                    // Exactly 1.0 shows the plain label instead of a multiplier. Other values use
                    // float string concatenation, so 1.5f reads "1.5x" and 2f reads "2.0x".
                    if (value == 1.0f) {
                        tikTokView.speedText.setText("倍速");
                    } else {
                        tikTokView.speedText.setText(value + "x");
                    }
                }
                // The toast shows even when tikTokView is null, because only the label update is
                // guarded.
                CommonUtils.showToast(localVideoFragment.getContext(), "倍速已切换到 " + value + "x");
                // The player is touched only when lastPosition is 3 and its speed differs, so
                // picking the current speed again makes no setSpeed call.
                if (localVideoFragment.lastPosition == 3 && localVideoFragment.videoView.getSpeed() != value) {
                    localVideoFragment.videoView.setSpeed(value);
                }
                return;
            }
            default: {
                ActionClickListener actionClickListener = (ActionClickListener) this.target;
                CSJVideoDetailActivity cSJVideoDetailActivity = actionClickListener.activity;
                // While the drama widget is null nothing happens, not even the toast. Otherwise
                // playSpeed is stored before the widget is told, so the activity already holds the
                // new value.
                if (cSJVideoDetailActivity.dramaDetailWidget != null) {
                    cSJVideoDetailActivity.playSpeed = value;
                    if (value == 1.0f) {
                        CSJVideoDetailActivity.bindingOf(cSJVideoDetailActivity).tvSpeed.setText("倍速");
                    } else {
                        CSJVideoDetailActivity.bindingOf(cSJVideoDetailActivity).tvSpeed.setText(value + "x");
                    }
                    String msg = "倍速已切换到 " + value + "x";
                    CSJVideoDetailActivity cSJVideoDetailActivity2 = actionClickListener.activity;
                    CommonUtils.showToast(cSJVideoDetailActivity2, msg);
                    cSJVideoDetailActivity2.dramaDetailWidget.setSpeedPlay(value, DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_DRAMA);
                }
                return;
            }
        }
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        // Kind 6 targets a UserInfoActivity and any other kind a FeedbackHolder. In both cases a
        // denied permission ends with the storage-permission toast instead of opening a picker.
        switch (this.kind) {
            case 6:
                if (granted) {
                    UserInfoActivity.startOpenCardPic((UserInfoActivity) this.target);
                } else {
                    CommonUtils.showNoStoragePermissionToast((UserInfoActivity) this.target);
                }
                return;
            default:
                if (granted) {
                    ((FeedbackHolder) this.target).activity.openImagePicker();
                } else {
                    CommonUtils.showNoStoragePermissionToast(((FeedbackHolder) this.target).activity);
                }
                return;
        }
    }

    @Override
    public final Type responseType() {
        // As a Retrofit CallAdapter, the target is the response Type, handed back to Retrofit
        // unchanged.
        return (Type) this.target;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        // As a Retrofit Converter, the target is the delegate converter. Its result is wrapped
        // with Optional.ofNullable, so a null from the delegate becomes an empty Optional rather
        // than null.
        ResponseBody responseBody = (ResponseBody) value;
        return Optional.ofNullable(((Converter) this.target).convert(responseBody));
    }

    @Override
    public final Object adapt(Call call) {
        // The call is enqueued right away, so the request is already running when adapt returns.
        // ResultCallback is built with kind 0, this adapter and the same DeferredResult that the
        // caller receives.
        DeferredResult deferredResult = new DeferredResult(call);
        call.enqueue(new ResultCallback(0, this, deferredResult));
        return deferredResult;
    }

    public final ValueAnimator animSpinner(int endSpinner) {
        // Returns whatever animator the layout's kernel creates for the requested spinner height.
        return layoutKernel().animSpinner(endSpinner);
    }

    @Override
    public final void onCancel() {
    }

    /**
     * Returns this rather than the kernel's own return value, so calls stay chained on this
     * object.
     */
    public final SwitchCallback moveSpinner(int curPullDistance, boolean isDragging) {
        layoutKernel().moveSpinner(curPullDistance, isDragging);
        return this;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Every item click is read against an EncyclopediaFragment. The position indexes the
        // fragment's items list, so that list must line up with the adapter's data. The chosen
        // item's id goes to StarDetailActivity under the "id" extra.
        EncyclopediaFragment encyclopediaFragment = (EncyclopediaFragment) this.target;
        Context context = encyclopediaFragment.context;
        Intent intent = new Intent(context, StarDetailActivity.class);
        intent.putExtra("id", ((FollowerBean) encyclopediaFragment.items.get(position)).getId());
        encyclopediaFragment.startActivity(intent);
    }

    @Override
    public final void onItemSelected(int position) {
        // Kind 10 pages the non-VIP short-video activity and any other kind the VIP one, in both
        // cases through the binding's ViewPager2.
        switch (this.kind) {
            case 10:
                LocalShortVideoActivity.bindingOf((LocalShortVideoActivity) this.target).viewPager2.setCurrentItem(position);
                return;
            default:
                LocalVipShortVideoActivity.bindingOf((LocalVipShortVideoActivity) this.target).viewPager2.setCurrentItem(position);
                return;
        }
    }

    @Override
    public final void onAdWatched() {
        FinishWatchAdBean finishWatchAdBean = new FinishWatchAdBean();
        MoneyTaskClickListener moneyTaskClickListener = (MoneyTaskClickListener) this.target;
        // The welfare task number from the fragment is sent as the ad id of the finished-watch
        // report.
        finishWatchAdBean.adId = moneyTaskClickListener.fragment.eatWelfare.taskNum;
        MoneyVM moneyVM = moneyTaskClickListener.fragment.viewModel;
        // The request is subscribed on the RxJava io scheduler and observed on the Android main
        // thread. The outcome reaches the fragment's MoneyVM through MoneyVMResultCallback.
        RetrofitManager.getInstance().create(APIService.class).finishWelfareWatchAd(finishWatchAdBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MoneyVMResultCallback(moneyVM, moneyVM, 3));
    }

    public final SwitchCallback requestDrawBackgroundFor(RefreshComponent component, int backgroundColor) {
        // Returns this for chaining, like moveSpinner.
        layoutKernel().requestDrawBackgroundFor(component, backgroundColor);
        return this;
    }

    public final void setState(RefreshState state) {
        // Changes the layout's refresh state through its kernel, with nothing returned to the
        // caller.
        layoutKernel().setState(state);
    }

    /**
     * The kernel methods here are SmartRefreshLayout's own kernel, which the library keeps in its
     * protected field mKernel: they hand on to it.
     */
    private com.scwang.smart.refresh.layout.api.RefreshKernel layoutKernel() {
        // The field is looked up on SmartRefreshLayout itself, so target must be that class or a
        // subclass. The lookup and setAccessible run again on every kernel call.
        try {
            java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField("mKernel");
            field.setAccessible(true);
            return (com.scwang.smart.refresh.layout.api.RefreshKernel) field.get(this.target);
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access turns into an unchecked IllegalStateException, so
            // the kernel methods declare no checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void onAuthEvent(AlicomFusionEvent alicomFusionEvent) {
        SampleLoginPhoneActivity sampleLoginPhoneActivity = (SampleLoginPhoneActivity) this.target;
        // runOnUiThread runs the dismisser at once when already on the UI thread and queues it
        // otherwise. Each login callback passes its own DialogDismisser number, 0 through 6 across
        // this class.
        sampleLoginPhoneActivity.runOnUiThread(new DialogDismisser(1));
        String tag = sampleLoginPhoneActivity.tag;
        alicomFusionEvent.getErrorCode();
        // Only this single error code is inspected; any other code ends after the dismissal.
        if (alicomFusionEvent.getErrorCode().equals("400008")) {
            Map<String, Object> map = alicomFusionEvent.extendData;
            // For that code, the agreement prompt shows only when extendData exists and its
            // isChecked entry is false. The entry is unboxed, so a non-null map must hold a
            // Boolean under that key.
            if (map != null && !(Boolean) map.get("isChecked")) {
                CommonUtils.showToast(SampleLoginPhoneActivity.contextOf(sampleLoginPhoneActivity), "请阅读并勾选协议");
            }
        }
    }

    /**
     * Push-setting failure: the target is a SettingPushSwitchListener, and the second string goes
     * with this adapter into a kind-4 DispatchRunnable on that activity's UI thread. The first
     * string is not used.
     */
    @Override
    public final void onFailure(String str, String str2) {
        ((SettingPushSwitchListener) this.target).activity.runOnUiThread(new DispatchRunnable(4, this, str2));
    }

    @Override
    public final String onGetPhoneNumberForVerification(String str, AlicomFusionEvent alicomFusionEvent) {
        // Dismisses with code 6 and returns an empty string to the SDK.
        SampleLoginPhoneActivity sampleLoginPhoneActivity = (SampleLoginPhoneActivity) this.target;
        sampleLoginPhoneActivity.runOnUiThread(new DialogDismisser(6));
        String tag = sampleLoginPhoneActivity.tag;
        return "";
    }

    @Override
    public final void onHalfWayVerifySuccess(String str, String str2, AlicomFusionEvent alicomFusionEvent, HalfWayVerifyResult halfWayVerifyResult) {
        // For a half-way verification success, the dismissal is the only effect.
        SampleLoginPhoneActivity sampleLoginPhoneActivity = (SampleLoginPhoneActivity) this.target;
        String tag = sampleLoginPhoneActivity.tag;
        sampleLoginPhoneActivity.runOnUiThread(new DialogDismisser(2));
    }

    /**
     * Token failure and verify failure share LoginFailureHandler, told apart by its last argument:
     * 0 here and 1 in onVerifyFailed.
     */
    @Override
    public final void onSDKTokenAuthFailure(AlicomFusionAuthToken alicomFusionAuthToken, AlicomFusionEvent alicomFusionEvent) {
        ((SampleLoginPhoneActivity) this.target).runOnUiThread(new LoginFailureHandler(this, alicomFusionEvent, 0));
    }

    @Override
    public final void onSDKTokenAuthSuccess() {
        SampleLoginPhoneActivity sampleLoginPhoneActivity = (SampleLoginPhoneActivity) this.target;
        sampleLoginPhoneActivity.runOnUiThread(new DialogDismisser(0));
        String tag = sampleLoginPhoneActivity.tag;
        // The resend countdown restarts at 30 with sending allowed again. An existing Timer is
        // reused and a new one is made only when none exists.
        sampleLoginPhoneActivity.countdownSeconds = 30L;
        sampleLoginPhoneActivity.canSend = true;
        if (sampleLoginPhoneActivity.countdownTimer == null) {
            sampleLoginPhoneActivity.countdownTimer = new Timer();
        }
        // The task is scheduled with no delay and repeats every 1000 ms, so the countdown ticks
        // once per second starting now.
        sampleLoginPhoneActivity.countdownTimer.schedule(new LoginCodeTimerTask(sampleLoginPhoneActivity, 1), 0L, 1000L);
        // The login scene starts only after the countdown is set, using the activity's appId and
        // authListener; onTemplateFinish later stops it with the same appId.
        sampleLoginPhoneActivity.fusionBusiness.startSceneWithTemplateId(SampleLoginPhoneActivity.contextOf(sampleLoginPhoneActivity), sampleLoginPhoneActivity.appId, sampleLoginPhoneActivity.authListener);
    }

    @Override
    public final AlicomFusionAuthToken onSDKTokenUpdate() {
        SampleLoginPhoneActivity sampleLoginPhoneActivity = (SampleLoginPhoneActivity) this.target;
        sampleLoginPhoneActivity.runOnUiThread(new DialogDismisser(3));
        String tag = sampleLoginPhoneActivity.tag;
        // Hands the SDK a newly constructed AlicomFusionAuthToken with no fields set in this
        // method.
        return new AlicomFusionAuthToken();
    }

    /**
     * The failure side of onSuccess: kind 4 shows the failed recharge result, kind 5 records that
     * push stays off, any other kind tells the VipPayListener's activity that paying failed.
     */
    @Override
    public final void onFailure() {
        switch (this.kind) {
            case 4:
                // The result flag is 0 here and 1 in onSuccess, so the same dialog method shows
                // either outcome.
                RechargeVipActivity.showChargeResultDialog(((RechargeVipObserver) this.target).activity, 0);
                return;
            case 5:
                // Writes the same pushEnable key that onSuccess sets to true, in the default MMKV
                // store.
                MMKV.defaultMMKV().putBoolean("pushEnable", false);
                return;
            default:
                CommonUtils.showToast(LocalVipShortVideoActivity.contextOf(((VideoActionObserver) this.target).activity), "支付失败");
                return;
        }
    }

    @Override
    public final void onSuccess() {
        switch (this.kind) {
            // Kind 3 is the welfare screen's reward ad watched through (onAdWatched), kind 4 shows
            // the recharge result, kind 5 handles the push switch, and any other kind assumes a
            // VipPayListener.
            case 3:
                onAdWatched();
                return;
            case 4:
                RechargeVipActivity.showChargeResultDialog(((RechargeVipObserver) this.target).activity, 1);
                // A VIP player waiting behind the VIP page reloads its locked episode.
                org.simple.eventbus.EventBus.getDefault().post("", "vip_success");
                return;
            case 5:
                // The flag is stored before the UI-thread update is posted, so it is already saved
                // when CountdownTickRunnable runs.
                MMKV.defaultMMKV().putBoolean("pushEnable", true);
                ((SettingPushSwitchListener) this.target).activity.runOnUiThread(new CountdownTickRunnable(4, this));
                return;
            default: {
                VideoActionObserver vipPayListener = (VideoActionObserver) this.target;
                LocalVipShortVideoActivity localVipShortVideoActivity = vipPayListener.activity;
                // refreshPending is set before loadVideoDetail is called, so the load can see that
                // it follows a payment.
                localVipShortVideoActivity.refreshPending = true; localVipShortVideoActivity.loadVideoDetail();
                // Both dialogs are dismissed after loadVideoDetail starts the refresh, so neither can be left open
                // once the pay refresh starts.
                LocalVipShortVideoActivity localVipShortVideoActivity2 = vipPayListener.activity;
                localVipShortVideoActivity2.vipPopup.dismiss();
                localVipShortVideoActivity2.payPopup.dismiss();
                CommonUtils.showToast(LocalVipShortVideoActivity.contextOf(localVipShortVideoActivity2), "支付成功");
                return;
            }
        }
    }

    @Override
    public final void onTemplateFinish(AlicomFusionEvent alicomFusionEvent) {
        SampleLoginPhoneActivity sampleLoginPhoneActivity = (SampleLoginPhoneActivity) this.target;
        sampleLoginPhoneActivity.runOnUiThread(new DialogDismisser(5));
        String tag = sampleLoginPhoneActivity.tag;
        alicomFusionEvent.getErrorCode();
        // The scene is stopped with the appId used to start it. The activity then finishes only
        // when selfRef exists and is not already finishing, so finish is not requested twice.
        sampleLoginPhoneActivity.fusionBusiness.stopSceneWithTemplateId(sampleLoginPhoneActivity.appId);
        if (sampleLoginPhoneActivity.selfRef != null && !sampleLoginPhoneActivity.selfRef.isFinishing()) {
            sampleLoginPhoneActivity.finish();
        }
    }

    @Override
    public final void onVerifyFailed(AlicomFusionEvent alicomFusionEvent, String str) {
        ((SampleLoginPhoneActivity) this.target).runOnUiThread(new LoginFailureHandler(this, alicomFusionEvent, 1));
    }

    /**
     * An interrupted verification only dismisses with code 4 and leaves the activity open.
     */
    @Override
    public final void onVerifyInterrupt(AlicomFusionEvent alicomFusionEvent) {
        SampleLoginPhoneActivity sampleLoginPhoneActivity = (SampleLoginPhoneActivity) this.target;
        sampleLoginPhoneActivity.runOnUiThread(new DialogDismisser(4));
        String tag = sampleLoginPhoneActivity.tag;
        alicomFusionEvent.toString();
    }

    /**
     * Verification success passes the first string with this adapter to a kind-3 DispatchRunnable
     * on the UI thread. The second string and the event are not used.
     */
    @Override
    public final void onVerifySuccess(String str, String str2, AlicomFusionEvent alicomFusionEvent) {
        ((SampleLoginPhoneActivity) this.target).runOnUiThread(new DispatchRunnable(3, this, str));
    }
}
