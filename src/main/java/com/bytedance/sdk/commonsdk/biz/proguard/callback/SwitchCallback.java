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
 * A single callback that handles many interfaces. kind selects the behaviour for methods shared by
 * several interfaces, and target must have the type that the chosen branch casts to, or a
 * ClassCastException follows. Several methods ignore kind and always cast target to one fixed
 * type.
 */
public final class SwitchCallback implements AlicomFusionAuthCallBack, OnItemClickListener, FloatValueListener, AdResultCallback, MarkerInterface, UPushSettingCallback, ClickCallback, OnItemSelectedListener, PayResultCallback, CancelListener, RefreshKernel, CallAdapter, Converter {
    public final int kind;
    public final Object target;

    public SwitchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onValueChanged(float value) {
        switch (this.kind) {
            case 2: {
                LocalVideoFragment localVideoFragment = (LocalVideoFragment) this.target;
                TikTokView tikTokView = localVideoFragment.tikTokView;
                if (tikTokView != null) {
                    // 1.0 shows the plain "倍速" label instead of "1.0x".
                    if (value == 1.0f) {
                        tikTokView.speedText.setText("倍速");
                    } else {
                        tikTokView.speedText.setText(value + "x");
                    }
                }
                CommonUtils.showToast(localVideoFragment.getContext(), "倍速已切换到 " + value + "x");
                // The speed is pushed to the player only when lastPosition is 3 and the speed
                // differs from the current one. Otherwise only the label and toast change.
                if (localVideoFragment.lastPosition == 3 && localVideoFragment.videoView.getSpeed() != value) {
                    localVideoFragment.videoView.setSpeed(value);
                }
                return;
            }
            default: {
                ActionClickListener actionClickListener = (ActionClickListener) this.target;
                CSJVideoDetailActivity cSJVideoDetailActivity = actionClickListener.activity;
                // Nothing happens, not even the toast, until dramaDetailWidget exists. playSpeed
                // is stored before the widget is told.
                if (cSJVideoDetailActivity.dramaDetailWidget != null) {
                    cSJVideoDetailActivity.playSpeed = value;
                    if (value == 1.0f) {
                        ((ActivityCsjVideoBinding) CSJVideoDetailActivity.bindingOf(cSJVideoDetailActivity)).tvSpeed.setText("倍速");
                    } else {
                        ((ActivityCsjVideoBinding) CSJVideoDetailActivity.bindingOf(cSJVideoDetailActivity)).tvSpeed.setText(value + "x");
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
        switch (this.kind) {
            // Kind 6 targets UserInfoActivity. Every other kind casts target to FeedbackHolder.
            case 6:
                if (granted) {
                    UserInfoActivity.showFilePickerDialog((UserInfoActivity) this.target);
                } else {
                    CommonUtils.showNoStoragePermissionToast((UserInfoActivity) this.target);
                }
                return;
            default:
                if (granted) {
                    FeedBackActivity.openImagePicker(((FeedbackHolder) this.target).activity);
                } else {
                    CommonUtils.showNoStoragePermissionToast(((FeedbackHolder) this.target).activity);
                }
                return;
        }
    }

    @Override
    public final Type responseType() {
        return (Type) this.target;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody responseBody = (ResponseBody) value;
        // A null result from the wrapped converter becomes an empty Optional instead of a null
        // body.
        return Optional.ofNullable(((Converter) this.target).convert(responseBody));
    }

    @Override
    public final Object adapt(Call call) {
        // The call is enqueued asynchronously and the DeferredResult is returned right away.
        // ResultCallback completes it later.
        DeferredResult deferredResult = new DeferredResult(call);
        call.enqueue(new ResultCallback(0, this, deferredResult));
        return deferredResult;
    }

    public final ValueAnimator animSpinner(int endSpinner) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        // The animation always targets endSpinner, with 0 as the second argument and y0 and d0 as
        // the remaining ones.
        return smartRefreshLayout.g(endSpinner, 0, smartRefreshLayout.y0, smartRefreshLayout.d0);
    }

    @Override
    public final void onCancel() {
    }

    public final SwitchCallback moveSpinner(int curPullDistance, boolean isDragging) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        // Returns early only when W already equals the new value and neither p1 nor q1 supports
        // horizontal drag. Horizontal drag callbacks must still run when the vertical distance is
        // unchanged.
        if (smartRefreshLayout.W == curPullDistance) {
            RefreshComponent header = smartRefreshLayout.p1;
            if (header == null || !header.isSupportHorizontalDrag()) {
                RefreshComponent footer = smartRefreshLayout.q1;
                if (footer == null || !((SimpleComponent) footer).isSupportHorizontalDrag()) {
                    return this;
                }
            }
        }
        // The old value has to be kept before W is overwritten, because the content, invalidate
        // and component branches below all compare the old value with the new one.
        int oldSpinner = smartRefreshLayout.W;
        smartRefreshLayout.W = curPullDistance;
        // State changes only happen during a drag while w1 is dragging or opening. Programmatic
        // moves just reposition.
        if (isDragging) {
            RefreshState viceState = smartRefreshLayout.w1;
            if (viceState.isDragging || viceState.isOpening) {
                float headerTriggerRate = smartRefreshLayout.m1;
                // Values of m1 below 10 are read as a rate times e1, and values of 10 or more as
                // an absolute distance. With m1 = 2.0 and e1 = 100 the threshold is 200; with m1 =
                // 150 it is 150.
                if (curPullDistance > (headerTriggerRate < 10.0f ? headerTriggerRate * smartRefreshLayout.e1 : headerTriggerRate)) {
                    if (smartRefreshLayout.v1 != RefreshState.ReleaseToTwoLevel) {
                        smartRefreshLayout.u1.setState(RefreshState.ReleaseToRefresh);
                    }
                } else {
                    float footerTriggerRate = smartRefreshLayout.n1;
                    if (-curPullDistance > (footerTriggerRate < 10.0f ? footerTriggerRate * smartRefreshLayout.g1 : footerTriggerRate) && !smartRefreshLayout.S0) {
                        smartRefreshLayout.u1.setState(RefreshState.ReleaseToLoad);
                    } else if (curPullDistance < 0 && !smartRefreshLayout.S0) {
                        smartRefreshLayout.u1.setState(RefreshState.PullUpToLoad);
                    } else if (curPullDistance > 0) {
                        smartRefreshLayout.u1.setState(RefreshState.PullDownToRefresh);
                    }
                }
            }
        }
        RefreshContent refreshContent = smartRefreshLayout.r1;
        SpinnerStyle translate = SpinnerStyle.Translate;
        if (refreshContent != null) {
            int contentSpinner;
            boolean moveContent;
            // For pulls at or above zero, the content follows only if p(p1, E0) holds. Coming back
            // from a negative value snaps it to 0, while staying non-negative leaves it in place.
            if (curPullDistance >= 0) {
                if (smartRefreshLayout.p(smartRefreshLayout.p1, smartRefreshLayout.E0)) {
                    contentSpinner = curPullDistance;
                    moveContent = true;
                } else if (oldSpinner >= 0) {
                    contentSpinner = 0;
                    moveContent = false;
                } else {
                    contentSpinner = 0;
                    moveContent = true;
                }
            } else {
                contentSpinner = 0;
                moveContent = false;
            }
            // At exactly zero this block runs after the one above and can override its result. So
            // q1 decides the content move when the distance returns to 0 from a positive value.
            if (curPullDistance <= 0) {
                if (smartRefreshLayout.p(smartRefreshLayout.q1, smartRefreshLayout.F0)) {
                    contentSpinner = curPullDistance;
                    moveContent = true;
                } else if (oldSpinner > 0) {
                    contentSpinner = 0;
                    moveContent = true;
                }
            }
            if (moveContent) {
                smartRefreshLayout.r1.moveSpinner(contentSpinner, smartRefreshLayout.r0, smartRefreshLayout.s0);
                if (smartRefreshLayout.S0 && smartRefreshLayout.T0 && smartRefreshLayout.G0) {
                    RefreshComponent footer = smartRefreshLayout.q1;
                    if (footer instanceof RefreshFooter && footer.getSpinnerStyle() == translate
                            && smartRefreshLayout.o(smartRefreshLayout.B0)) {
                        // Clamped at 0 so this footer translation never goes negative.
                        smartRefreshLayout.q1.getView().setTranslationY(Math.max(0, contentSpinner));
                    }
                }
                SpinnerStyle fixedBehind = SpinnerStyle.FixedBehind;
                RefreshComponent header;
                boolean headerBehind;
                if ((!smartRefreshLayout.C0 || (header = smartRefreshLayout.p1) == null || header.getSpinnerStyle() != fixedBehind) && smartRefreshLayout.y1 == 0) {
                    headerBehind = false;
                } else {
                    headerBehind = true;
                }
                RefreshComponent footer;
                boolean footerBehind;
                if ((!smartRefreshLayout.D0 || (footer = smartRefreshLayout.q1) == null || footer.getSpinnerStyle() != fixedBehind) && smartRefreshLayout.z1 == 0) {
                    footerBehind = false;
                } else {
                    footerBehind = true;
                }
                // A redraw is forced only when a behind-style component or a non-zero y1/z1 offset
                // is affected on the side that is moving or was just left.
                if (headerBehind && (contentSpinner >= 0 || oldSpinner > 0) || footerBehind && (contentSpinner <= 0 || oldSpinner < 0)) {
                    smartRefreshLayout.invalidate();
                }
            }
        }
        // This also runs when the distance has just dropped below zero from a positive value
        // (oldSpinner > 0), so p1 sees the return to 0. offset is clamped to 0 for that reason.
        if ((curPullDistance >= 0 || oldSpinner > 0) && smartRefreshLayout.p1 != null) {
            int offset = Math.max(curPullDistance, 0);
            int headerHeight = smartRefreshLayout.e1;
            float maxDragRate = smartRefreshLayout.k1;
            int maxDragHeight = (int) (maxDragRate < 10.0f ? maxDragRate * headerHeight : maxDragRate);
            float triggerRate = smartRefreshLayout.m1;
            // percent is offset over the same threshold as the state check. With offset 50, m1 =
            // 2.0 and e1 = 100 it is 50 / 200 = 0.25, and it can go past 1 once the pull exceeds
            // the threshold.
            float percent = offset * 1.0f / (triggerRate < 10.0f ? triggerRate * headerHeight : triggerRate);
            if (smartRefreshLayout.o(smartRefreshLayout.A0) || smartRefreshLayout.v1 == RefreshState.RefreshFinish && !isDragging) {
                // onMoving and repositioning fire only when W actually changed. Repeated calls
                // with the same distance (horizontal drag only) skip them.
                if (oldSpinner != smartRefreshLayout.W) {
                    if (smartRefreshLayout.p1.getSpinnerStyle() == translate) {
                        smartRefreshLayout.p1.getView().setTranslationY(smartRefreshLayout.W);
                        if (smartRefreshLayout.y1 != 0 && smartRefreshLayout.s1 != null) {
                            if (!smartRefreshLayout.p(smartRefreshLayout.p1, smartRefreshLayout.E0)) {
                                smartRefreshLayout.invalidate();
                            }
                        }
                    } else if (smartRefreshLayout.p1.getSpinnerStyle().scale) {
                        View view = smartRefreshLayout.p1.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : SmartRefreshLayout.F1;
                        // The height is W minus the vertical margins, never below 0. With W = 120
                        // and margins of 10 and 10 the view is measured at 100.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(smartRefreshLayout.W - marginLayoutParams.bottomMargin - marginLayoutParams.topMargin, 0), 1073741824));
                        int leftMargin = marginLayoutParams.leftMargin;
                        int top = marginLayoutParams.topMargin + smartRefreshLayout.i1;
                        view.layout(leftMargin, top, view.getMeasuredWidth() + leftMargin, view.getMeasuredHeight() + top);
                    }
                    smartRefreshLayout.p1.onMoving(isDragging, percent, offset, headerHeight, maxDragHeight);
                }
                if (isDragging && smartRefreshLayout.p1.isSupportHorizontalDrag()) {
                    int dragX = (int) smartRefreshLayout.i0;
                    int width = smartRefreshLayout.getWidth();
                    // A zero width is replaced by 1 to avoid dividing by zero before layout.
                    // dragRate is then i0 itself.
                    float dragRate = smartRefreshLayout.i0 / (width == 0 ? 1 : width);
                    smartRefreshLayout.p1.onHorizontalDrag(dragRate, dragX, width);
                }
            }
        }
        // This mirrors the p1 block for negative distances, using -W and the q1 fields n1, g1 and
        // l1.
        if ((curPullDistance <= 0 || oldSpinner < 0) && smartRefreshLayout.q1 != null) {
            int offset = -Math.min(curPullDistance, 0);
            int footerHeight = smartRefreshLayout.g1;
            float maxDragRate = smartRefreshLayout.l1;
            int maxDragHeight = (int) (maxDragRate < 10.0f ? maxDragRate * footerHeight : maxDragRate);
            float triggerRate = smartRefreshLayout.n1;
            float percent = offset * 1.0f / (triggerRate < 10.0f ? triggerRate * footerHeight : triggerRate);
            if (smartRefreshLayout.o(smartRefreshLayout.B0) || smartRefreshLayout.v1 == RefreshState.LoadFinish && !isDragging) {
                if (oldSpinner != smartRefreshLayout.W) {
                    if (smartRefreshLayout.q1.getSpinnerStyle() == translate) {
                        smartRefreshLayout.q1.getView().setTranslationY(smartRefreshLayout.W);
                        if (smartRefreshLayout.z1 != 0 && smartRefreshLayout.s1 != null) {
                            if (!smartRefreshLayout.p(smartRefreshLayout.q1, smartRefreshLayout.F0)) {
                                smartRefreshLayout.invalidate();
                            }
                        }
                    } else if (smartRefreshLayout.q1.getSpinnerStyle().scale) {
                        View view2 = smartRefreshLayout.q1.getView();
                        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : SmartRefreshLayout.F1;
                        view2.measure(View.MeasureSpec.makeMeasureSpec(view2.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(-smartRefreshLayout.W - marginLayoutParams2.bottomMargin - marginLayoutParams2.topMargin, 0), 1073741824));
                        int leftMargin = marginLayoutParams2.leftMargin;
                        int topMargin = marginLayoutParams2.topMargin;
                        // The view is laid out upward from the bottom edge minus j1. With a
                        // measured height of 800, topMargin 0 and j1 20, it ends at 780.
                        int bottom = smartRefreshLayout.getMeasuredHeight() + topMargin - smartRefreshLayout.j1;
                        view2.layout(leftMargin, bottom - view2.getMeasuredHeight(), view2.getMeasuredWidth() + leftMargin, bottom);
                    }
                    ((SimpleComponent) smartRefreshLayout.q1).onMoving(isDragging, percent, offset, footerHeight, maxDragHeight);
                }
                if (isDragging && ((SimpleComponent) smartRefreshLayout.q1).isSupportHorizontalDrag()) {
                    int dragX = (int) smartRefreshLayout.i0;
                    int width2 = smartRefreshLayout.getWidth();
                    float dragRate = smartRefreshLayout.i0 / (width2 == 0 ? 1 : width2);
                    ((SimpleComponent) smartRefreshLayout.q1).onHorizontalDrag(dragRate, dragX, width2);
                }
            }
        }
        return this;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        EncyclopediaFragment encyclopediaFragment = (EncyclopediaFragment) this.target;
        int initialPage = EncyclopediaFragment.INITIAL_PAGE;
        Context context = encyclopediaFragment.context;
        Intent intent = new Intent(context, StarDetailActivity.class);
        // position indexes straight into items, so it must be within the list the adapter shows.
        intent.putExtra("id", ((FollowerBean) encyclopediaFragment.items.get(position)).getId());
        encyclopediaFragment.startActivity(intent);
    }

    @Override
    public final void onItemSelected(int position) {
        switch (this.kind) {
            // Kind 10 pages the LocalShortVideoActivity pager. Any other kind assumes a
            // LocalVipShortVideoActivity.
            case 10:
                ((ActivityLocalVideoBinding) LocalShortVideoActivity.bindingOf((LocalShortVideoActivity) this.target)).viewPager2.setCurrentItem(position);
                return;
            default:
                ((ActivityLocalVideoBinding) LocalVipShortVideoActivity.bindingOf((LocalVipShortVideoActivity) this.target)).viewPager2.setCurrentItem(position);
                return;
        }
    }

    @Override
    public final void onAdWatched() {
        FinishWatchAdBean finishWatchAdBean = new FinishWatchAdBean();
        MoneyTaskClickListener moneyTaskClickListener = (MoneyTaskClickListener) this.target;
        finishWatchAdBean.adId = moneyTaskClickListener.fragment.taskInfo.taskNum;
        MoneyVM moneyVM = (MoneyVM) moneyTaskClickListener.fragment.viewModel;
        // The request runs on the io scheduler and its result is delivered on the main thread to
        // MoneyVMResultCallback.
        RetrofitManager.getInstance().create(APIService.class).finishWelfareWatchAd(finishWatchAdBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MoneyVMResultCallback(moneyVM, moneyVM, 3));
    }

    public final SwitchCallback setSpinnerOffset(RefreshComponent component, int spinnerOffset) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        // The Paint is created lazily, only the first time a non-zero offset is set. It is then
        // kept even if the offset later returns to 0.
        if (smartRefreshLayout.s1 == null && spinnerOffset != 0) {
            smartRefreshLayout.s1 = new Paint();
        }
        // equals is called on component, so it must not be null. A component matching neither p1
        // nor q1 changes nothing.
        if (component.equals(smartRefreshLayout.p1)) {
            smartRefreshLayout.y1 = spinnerOffset;
        } else if (component.equals(smartRefreshLayout.q1)) {
            smartRefreshLayout.z1 = spinnerOffset;
        }
        return this;
    }

    public final void setState(RefreshState state) {
        // The case numbers are the ordinals of RefreshState
        switch (state.ordinal()) {
            // A non-None state is reset directly only when W is 0. Otherwise W is animated back to
            // 0 and the state is not changed here.
            case 0: {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                RefreshState none = RefreshState.None;
                if (smartRefreshLayout.v1 != none && smartRefreshLayout.W == 0) {
                    smartRefreshLayout.r(none);
                    break;
                }
                if (smartRefreshLayout.W != 0) {
                    animSpinner(0);
                }
                break;
            }
            // Each of these cases changes the state through r() only when v1 is not opening and
            // o() allows that side. Otherwise the value goes to setViceState instead.
            case 1: {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                if (!smartRefreshLayout.v1.isOpening && smartRefreshLayout.o(smartRefreshLayout.A0)) {
                    smartRefreshLayout.r(RefreshState.PullDownToRefresh);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.PullDownToRefresh);
                break;
            }
            case 2: {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                if (smartRefreshLayout.o(smartRefreshLayout.B0)) {
                    RefreshState currentState = smartRefreshLayout.v1;
                    // The change to PullUpToLoad through r() is also refused while v1 is
                    // finishing, or when S0, G0 and T0 are all set.
                    if (!currentState.isOpening && !currentState.isFinishing && (!smartRefreshLayout.S0 || !smartRefreshLayout.G0 || !smartRefreshLayout.T0)) {
                        smartRefreshLayout.r(RefreshState.PullUpToLoad);
                        break;
                    }
                }
                smartRefreshLayout.setViceState(RefreshState.PullUpToLoad);
                break;
            }
            case 3: {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                if (!smartRefreshLayout.v1.isOpening && smartRefreshLayout.o(smartRefreshLayout.A0)) {
                    // A cancel is followed at once by a transition to None, so the Canceled state
                    // never persists.
                    smartRefreshLayout.r(RefreshState.PullDownCanceled);
                    setState(RefreshState.None);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.PullDownCanceled);
                break;
            }
            case 4: {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                if (smartRefreshLayout.o(smartRefreshLayout.B0) && !smartRefreshLayout.v1.isOpening && (!smartRefreshLayout.S0 || !smartRefreshLayout.G0 || !smartRefreshLayout.T0)) {
                    smartRefreshLayout.r(RefreshState.PullUpCanceled);
                    setState(RefreshState.None);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.PullUpCanceled);
                break;
            }
            case 5: {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                if (!smartRefreshLayout.v1.isOpening && smartRefreshLayout.o(smartRefreshLayout.A0)) {
                    smartRefreshLayout.r(RefreshState.ReleaseToRefresh);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.ReleaseToRefresh);
                break;
            }
            case 6: {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                if (smartRefreshLayout.o(smartRefreshLayout.B0)) {
                    RefreshState currentState = smartRefreshLayout.v1;
                    if (!currentState.isOpening && !currentState.isFinishing && (!smartRefreshLayout.S0 || !smartRefreshLayout.G0 || !smartRefreshLayout.T0)) {
                        smartRefreshLayout.r(RefreshState.ReleaseToLoad);
                        break;
                    }
                }
                smartRefreshLayout.setViceState(RefreshState.ReleaseToLoad);
                break;
            }
            case 7: {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                if (!smartRefreshLayout.v1.isOpening && smartRefreshLayout.o(smartRefreshLayout.A0)) {
                    smartRefreshLayout.r(RefreshState.ReleaseToTwoLevel);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.ReleaseToTwoLevel);
                break;
            }
            case 9: {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                if (!smartRefreshLayout.v1.isOpening && smartRefreshLayout.o(smartRefreshLayout.A0)) {
                    smartRefreshLayout.r(RefreshState.RefreshReleased);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.RefreshReleased);
                break;
            }
            case 10: {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                if (!smartRefreshLayout.v1.isOpening && smartRefreshLayout.o(smartRefreshLayout.B0)) {
                    smartRefreshLayout.r(RefreshState.LoadReleased);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.LoadReleased);
                break;
            }
            case 11:
                ((SmartRefreshLayout) this.target).setStateRefreshing(true);
                break;
            case 12:
                ((SmartRefreshLayout) this.target).setStateLoading(true);
                break;
            default:
                ((SmartRefreshLayout) this.target).r(state);
                break;
        }
    }

    @Override
    public final void onAuthEvent(AlicomFusionEvent alicomFusionEvent) {
        SampleLoginPhoneActivity sampleLoginPhoneActivity = (SampleLoginPhoneActivity) this.target;
        // Each auth callback posts its dismissal to the UI thread, because these callbacks may
        // arrive off the main thread.
        sampleLoginPhoneActivity.runOnUiThread(new DialogDismisser(1));
        String tag = sampleLoginPhoneActivity.tag;
        alicomFusionEvent.getErrorCode();
        // Only error code "400008" is acted on. When extendData is present, it must hold a Boolean
        // under "isChecked", or unboxing throws.
        if (alicomFusionEvent.getErrorCode().equals("400008")) {
            Map<String, Object> map = alicomFusionEvent.extendData;
            if (map != null && !(Boolean) map.get("isChecked")) {
                CommonUtils.showToast(SampleLoginPhoneActivity.contextOf(sampleLoginPhoneActivity), "请阅读并勾选协议");
            }
        }
    }

    @Override
    public final void onFailure(String str, String str2) {
        ((SettingPushSwitchListener) this.target).activity.runOnUiThread(new DispatchRunnable(4, this, str2));
    }

    @Override
    public final String onGetPhoneNumberForVerification(String str, AlicomFusionEvent alicomFusionEvent) {
        SampleLoginPhoneActivity sampleLoginPhoneActivity = (SampleLoginPhoneActivity) this.target;
        sampleLoginPhoneActivity.runOnUiThread(new DialogDismisser(6));
        String tag = sampleLoginPhoneActivity.tag;
        return "";
    }

    @Override
    public final void onHalfWayVerifySuccess(String str, String str2, AlicomFusionEvent alicomFusionEvent, HalfWayVerifyResult halfWayVerifyResult) {
        SampleLoginPhoneActivity sampleLoginPhoneActivity = (SampleLoginPhoneActivity) this.target;
        String tag = sampleLoginPhoneActivity.tag;
        sampleLoginPhoneActivity.runOnUiThread(new DialogDismisser(2));
    }

    @Override
    public final void onSDKTokenAuthFailure(AlicomFusionAuthToken alicomFusionAuthToken, AlicomFusionEvent alicomFusionEvent) {
        ((SampleLoginPhoneActivity) this.target).runOnUiThread(new LoginFailureHandler(this, alicomFusionEvent, 0));
    }

    @Override
    public final void onSDKTokenAuthSuccess() {
        SampleLoginPhoneActivity sampleLoginPhoneActivity = (SampleLoginPhoneActivity) this.target;
        sampleLoginPhoneActivity.runOnUiThread(new DialogDismisser(0));
        String tag = sampleLoginPhoneActivity.tag;
        // The countdown is reset to 30 and the task ticks every 1000 ms with no initial delay. An
        // existing Timer is reused rather than replaced.
        sampleLoginPhoneActivity.countdownSeconds = 30L;
        sampleLoginPhoneActivity.canSend = true;
        if (sampleLoginPhoneActivity.countdownTimer == null) {
            sampleLoginPhoneActivity.countdownTimer = new Timer();
        }
        sampleLoginPhoneActivity.countdownTimer.schedule(new LoginCodeTimerTask(sampleLoginPhoneActivity, 1), 0L, 1000L);
        // The scene is started only after the countdown is scheduled.
        sampleLoginPhoneActivity.fusionBusiness.startSceneWithTemplateId(SampleLoginPhoneActivity.contextOf(sampleLoginPhoneActivity), sampleLoginPhoneActivity.appId, sampleLoginPhoneActivity.authListener);
    }

    @Override
    public final AlicomFusionAuthToken onSDKTokenUpdate() {
        SampleLoginPhoneActivity sampleLoginPhoneActivity = (SampleLoginPhoneActivity) this.target;
        sampleLoginPhoneActivity.runOnUiThread(new DialogDismisser(3));
        String tag = sampleLoginPhoneActivity.tag;
        return new AlicomFusionAuthToken();
    }

    @Override
    public final void onSuccess() {
        switch (this.kind) {
            // Kind 4 shows the recharge result, kind 5 handles the push switch, and any other kind
            // assumes a VipPayListener.
            case 4:
                RechargeVipActivity.showResultDialog(((RechargeVipObserver) this.target).activity, 1);
                return;
            case 5:
                // The flag is persisted before the UI update is posted.
                MMKV.defaultMMKV().putBoolean("pushEnable", true);
                ((SettingPushSwitchListener) this.target).activity.runOnUiThread(new CountdownTickRunnable(4, this));
                return;
            default: {
                VideoActionObserver vipPayListener = (VideoActionObserver) this.target;
                LocalVipShortVideoActivity localVipShortVideoActivity = vipPayListener.activity;
                int defaultPage = LocalVipShortVideoActivity.DEFAULT_PAGE;
                localVipShortVideoActivity.refreshAfterPay();
                // Both dialogs are dismissed after refreshAfterPay, so neither can be left open
                // once the pay refresh starts.
                LocalVipShortVideoActivity localVipShortVideoActivity2 = vipPayListener.activity;
                localVipShortVideoActivity2.payMethodDialog.dismiss();
                localVipShortVideoActivity2.vipDialog.dismiss();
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
        // The scene is stopped before the activity finishes. finish() is skipped when selfRef is
        // null or already finishing.
        sampleLoginPhoneActivity.fusionBusiness.stopSceneWithTemplateId(sampleLoginPhoneActivity.appId);
        if (sampleLoginPhoneActivity.selfRef != null && !sampleLoginPhoneActivity.selfRef.isFinishing()) {
            sampleLoginPhoneActivity.finish();
        }
    }

    @Override
    public final void onVerifyFailed(AlicomFusionEvent alicomFusionEvent, String str) {
        ((SampleLoginPhoneActivity) this.target).runOnUiThread(new LoginFailureHandler(this, alicomFusionEvent, 1));
    }

    @Override
    public final void onVerifyInterrupt(AlicomFusionEvent alicomFusionEvent) {
        SampleLoginPhoneActivity sampleLoginPhoneActivity = (SampleLoginPhoneActivity) this.target;
        sampleLoginPhoneActivity.runOnUiThread(new DialogDismisser(4));
        String tag = sampleLoginPhoneActivity.tag;
        alicomFusionEvent.toString();
    }

    @Override
    public final void onVerifySuccess(String str, String str2, AlicomFusionEvent alicomFusionEvent) {
        ((SampleLoginPhoneActivity) this.target).runOnUiThread(new DispatchRunnable(3, this, str));
    }
}
