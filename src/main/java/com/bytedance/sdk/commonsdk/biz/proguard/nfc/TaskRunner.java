/*
 * A single Runnable that dispatches on taskId to one of many unrelated jobs, casting target to the
 * type that case expects, so whoever builds it must pair the id and target correctly. The cases
 * check NFC availability on NfcReadActivity and mark an encoder session timed out. Others queue
 * verification uploads, drive view animation loops, jump scroll positions on StarDetailActivity
 * and update popup and loading views. The rest trigger load-more and run tasks on library objects.
 * A target of the wrong type makes the cast throw ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.nfc;

import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.EditText;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.bytedance.sdk.commonsdk.biz.proguard.encoder.CollectorState;
import com.bytedance.sdk.commonsdk.biz.proguard.encoder.EncodeSession;
import com.bytedance.sdk.commonsdk.biz.proguard.enums.LoadingStyle;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.CountdownListener;
import com.bytedance.sdk.commonsdk.biz.proguard.verify2.ResultStore;
import com.bytedance.sdk.commonsdk.biz.proguard.verify2.VerifyTask;
import com.bytedance.sdk.commonsdk.biz.proguard.datepicker.OnDateSelectedListener;
import com.bytedance.sdk.commonsdk.biz.proguard.popuputil.ViewUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bytedance.sdk.commonsdk.biz.proguard.report.CrashReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.stardetail.StarScrollTask;
import com.bytedance.sdk.commonsdk.biz.proguard.upload2.UploadItem;
import com.bytedance.sdk.commonsdk.biz.proguard.upload2.UploadManager;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.nfc.ui.NfcReadActivity;
import com.veldavan.wish.widget.VoiceView;
import com.drarario.xingyaorensheng.databinding.ActivityStarDetailBinding;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.detail.StarDetailActivity;
import com.drarario.xingyaorensheng.ui.main.search.SearchInputActivity;
import com.drarario.xingyaorensheng.ui.setting.DateSelectListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.google.android.material.transition.MaterialFade;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.widget.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.proguard.ak;
import com.tencent.bugly.proguard.au;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 按编号分派执行的任务
 */
public final class TaskRunner implements Runnable {

    /**
     * Selects the case in run: 0–10 and 13–17 have their own case, and every other value,
     * including 11, 12 and 18, runs the default branch.
     */
    public final int taskId;
    /**
     * The object the chosen case acts on, cast to that case's type at run time.
     */
    public final Object target;

    public TaskRunner(final int taskId, final Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                NfcReadActivity activity = (NfcReadActivity) target;
                NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(activity);
                // getDefaultAdapter returns null on a device without NFC. A disabled adapter is
                // treated the same way, and both show the view from activity.m(); with NFC on,
                // nothing changes.
                if (defaultAdapter == null || !defaultAdapter.isEnabled()) {
                    activity.m().setVisibility(View.VISIBLE);
                }
                return;
            }
            case 1:
                (( NfcReadResultListener ) target).activity.k();
                return;
            case 2: {
                EncodeSession session = (EncodeSession) target;
                // The state check and the write share session.lock, so a session already COMPLETED
                // is left as it is and a timeout cannot overwrite it; any other state becomes
                // AT_FAULT.
                synchronized (session.lock) {
                    if (session.state == CollectorState.COMPLETED) {
                        return;
                    }
                    session.state = CollectorState.AT_FAULT;
                }
                // 超时后只通知一次
                if (session.listener != null && session.listenerNotified.compareAndSet(false, true)) {
                    RecordService.getInstance().recordEvent(4, "photinusEncoderError", "reason", "Timeout");
                    // The listener is called outside the lock, and every result argument is null.
                    session.listener.onEncodeResult(null, null, null, null, null);
                }
                return;
            }
            case 3: {
                VerifyTask task = (VerifyTask) target;
                // A null results holder only logs uploadOSSContentNull and starts no upload.
                if (task.results == null) {
                    RecordService.getInstance().recordEvent(2, "VerifyTask", "errMsg", "uploadOSSContentNull");
                } else {
                    // Empties the shared UploadManager queue before adding, so the upload started
                    // below carries only this task's items.
                    UploadManager.instance.clear();
                    CopyOnWriteArrayList<UploadItem> items = task.results.primaryItems;
                    if (items != null && items.size() > 0) {
                        for (UploadItem item : items) {
                            UploadManager.instance.addItem(item);
                        }
                    }
                    ResultStore content = task.results;
                    // Extra items are queued after the main items, and only when content.ready is
                    // set. A null or empty list adds nothing.
                    if (content.ready) {
                        CopyOnWriteArrayList<UploadItem> extraItems = content.secondaryItems;
                        if (extraItems != null && extraItems.size() > 0) {
                            for (UploadItem item : extraItems) {
                                UploadManager.instance.addItem(item);
                            }
                        }
                    }
                    // The upload starts even when both lists added nothing.
                    UploadManager.instance.startUpload(new CrashReporter(task));
                }
                return;
            }
            case 4:
                (( CountdownListener ) target).onCountdownCompleted();
                return;
            case 5: {
                VoiceView voiceView = (VoiceView) target;
                // 循环移动音量数据并定时重绘
                Integer last = voiceView.V.pollLast();
                voiceView.V.addFirst(last);
                voiceView.invalidate();
                // Re-posts this same runner on m0 after e0, so the rotation repeats; nothing in
                // this case ends the loop.
                voiceView.m0.postDelayed(this, voiceView.e0);
                return;
            }
            case 6: {
                StarScrollTask scrollTask = (StarScrollTask) target;
                // Scrolls svContent vertically to llUser's top offset within its parent; cases 7
                // and 8 do the same for llZpTitle and llRwTitle.
                StarDetailActivity.viewBinding(scrollTask.activity).svContent
                        .scrollTo(0, StarDetailActivity.viewBinding(scrollTask.activity).llUser.getTop());
                return;
            }
            case 7: {
                StarScrollTask scrollTask = (StarScrollTask) target;
                StarDetailActivity.viewBinding(scrollTask.activity).svContent
                        .scrollTo(0, StarDetailActivity.viewBinding(scrollTask.activity).llZpTitle.getTop());
                return;
            }
            case 8: {
                StarScrollTask scrollTask = (StarScrollTask) target;
                StarDetailActivity.viewBinding(scrollTask.activity).svContent
                        .scrollTo(0, StarDetailActivity.viewBinding(scrollTask.activity).llRwTitle.getTop());
                return;
            }
            case 9:
                (( SearchInputActivity ) target).skipTipsWatch = true;
                return;
            case 10: {
                DateWheelLayout layout = (DateWheelLayout) target;
                OnDateSelectedListener callback = layout.getOnDateSelectedListener();
                ((DateSelectListener) callback).onDateSelected();
                return;
            }
            case 13: {
                LoadingPopupView popupView = (LoadingPopupView) target;
                // When b0 is false, the visibility changes below animate as a fade plus bounds
                // change over the popup's animation duration; when b0 is true they apply at once.
                if (!popupView.b0) {
                    TransitionSet set = new TransitionSet().setDuration(popupView.getAnimationDuration())
                            .addTransition(new MaterialFade()).addTransition(new ChangeBounds());
                    TransitionManager.beginDelayedTransition(LoadingPopupView.a(popupView), set);
                }
                // V is always hidden. Spinner shows W and hides a0, and any other style does the
                // reverse.
                ViewUtils.setVisible(popupView.V, false);
                if (popupView.loadingStyle != LoadingStyle.Spinner) {
                    ViewUtils.setVisible(popupView.W, false);
                    ViewUtils.setVisible(popupView.a0, true);
                } else {
                    ViewUtils.setVisible(popupView.W, true);
                    ViewUtils.setVisible(popupView.a0, false);
                }
                return;
            }
            case 14: {
                // 软键盘弹出时上移弹窗内容
                int softInputHeight = ViewUtils.softInputHeight;
                BasePopupView popupView = (BasePopupView) target;
                // Popups without popupInfo, and position or attach-style popups, are never shifted
                // for the keyboard.
                if (popupView.popupInfo == null || popupView instanceof PositionPopupView
                        || popupView instanceof AttachPopupView || popupView instanceof BubbleAttachPopupView) {
                    return;
                }
                // Gathers the popup's EditTexts and keeps the first one that has focus, if any.
                ArrayList<EditText> editTexts = new ArrayList<>();
                ViewUtils.collectEditTexts(editTexts, popupView);
                EditText focusedEditText = null;
                for (EditText editText : editTexts) {
                    if (editText.isFocused()) {
                        focusedEditText = editText;
                        break;
                    }
                }
                // The content size is capped by the impl view's measured size when an impl view
                // exists.
                int height = popupView.getPopupContentView().getHeight();
                int width = popupView.getPopupContentView().getWidth();
                if (popupView.getPopupImplView() != null) {
                    height = Math.min(height, popupView.getPopupImplView().getMeasuredHeight());
                    width = Math.min(width, popupView.getPopupImplView().getMeasuredWidth());
                }
                int measuredHeight = popupView.getMeasuredHeight();
                int focusBottom = 0;
                if (focusedEditText != null) {
                    int[] location = new int[2];
                    focusedEditText.getLocationInWindow(location);
                    int focusTop = location[1];
                    // focusBottom is the window-relative bottom edge of the focused field, and
                    // stays 0 when no field has focus.
                    focusBottom = focusedEditText.getMeasuredHeight() + focusTop;
                }
                int offset = 0;
                if (popupView instanceof FullScreenPopupView || popupView instanceof DrawerPopupView) {
                    // Full-screen and drawer popups move only as far as the keyboard covers the
                    // focused field. For example, focusBottom 1500, keyboard 800, popup height
                    // 2000 and translationY 0 give 300; no focus or no overlap leaves 0.
                    int overlap = (int) (focusBottom + softInputHeight - measuredHeight
                            - popupView.getPopupContentView().getTranslationY());
                    if (focusedEditText != null && overlap > 0) {
                        offset = overlap;
                    }
                } else if (popupView instanceof CenterPopupView) {
                    // Center popups rise by how far the centred content's bottom plus the keyboard
                    // exceeds the popup height. For example, content 600, popup 2000 and keyboard
                    // 800 give (600 + 2000) / 2 + 800 - 2000 = 100, floored at 0.
                    offset = Math.max(0, (height + measuredHeight) / 2 + softInputHeight - measuredHeight);
                } else if (popupView instanceof BottomPopupView) {
                    // Bottom popups move up by the full keyboard height whether or not a field has
                    // focus.
                    offset = softInputHeight;
                } else if (popupView instanceof PartShadowPopupView) {
                    int overlap = (int) (focusBottom + softInputHeight - measuredHeight
                            - popupView.getPopupContentView().getTranslationY());
                    if (focusedEditText != null && overlap > 0) {
                        offset = overlap;
                    }
                }
                // Popup types not matched above keep offset 0, so their content animates back to
                // translation 0 over 180 ms.
                popupView.getPopupContentView().animate().translationY(-offset).setDuration(180)
                        .setInterpolator(new LinearOutSlowInInterpolator()).start();
                return;
            }
            case 15: {
                LoadingView loadingView = (LoadingView) target;
                // Advances the frame counter i0 and redraws the whole measured area through
                // postInvalidate, which may be called from any thread, then schedules n0 after 80
                // ms.
                loadingView.i0++;
                loadingView.postInvalidate(0, 0, loadingView.getMeasuredWidth(), loadingView.getMeasuredHeight());
                loadingView.postDelayed(loadingView.n0, 80L);
                return;
            }
            case 16: {
                SmartRefreshLayout layout = (SmartRefreshLayout) target;
                // The layout's load-more listener is a protected field of the library, read here
                // by its real name.
                com.scwang.smart.refresh.layout.listener.OnLoadMoreListener listener = null;
                // Any reflection failure is ignored and leaves listener null, which sends control
                // to the else branch.
                try {
                    java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
                    field.setAccessible(true);
                    listener = (com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) field.get(layout);
                } catch (Exception ignored) {
                }
                // Without a listener, the load finishes on its own after 2000 ms.
                if (listener != null) {
                    listener.onLoadMore(layout);
                } else {
                    layout.finishLoadMore(2000, false, false);
                }
                return;
            }
            case 17:
                // Hands the au target to BuglyAccess.stop with no other work.
                com.tencent.bugly.proguard.BuglyAccess.stop((au) target);
                return;
            default: {
                // Every id without its own case lands here, including 11, 12 and 18, and casts
                // target to r.
                long currentTimeMillis = System.currentTimeMillis();
                com.tencent.bugly.proguard.r buglyTask = (com.tencent.bugly.proguard.r) target;
                // Before nextTime, a new runner with id 18 for the same task goes to ak.a().a with
                // the remaining time plus 5000 ms; for example, now 10,000 and nextTime 12,000
                // give 7,000. Once the time is due, the task gets a(3, false) and then a().
                if (currentTimeMillis < com.tencent.bugly.proguard.BuglyAccess.nextTime(buglyTask)) {
                    ak.a().a(new TaskRunner(18, buglyTask),
                            com.tencent.bugly.proguard.BuglyAccess.nextTime(buglyTask) - currentTimeMillis + 5000L);
                } else {
                    buglyTask.a(3, false);
                    buglyTask.a();
                }
                return;
            }
        }
    }
}
