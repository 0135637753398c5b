/*
 * Implements many unrelated callback interfaces in one class and sends each call on to a single
 * target object. Where one method serves several screens, the type code picks the class the target
 * is cast to. For example, onClick with type 0 expects a DeleteClickListener, type 2 a
 * MoneyFragment, and any other type a SettingItemClickListener, so pairing a type with the wrong
 * target throws ClassCastException when the method is called. The render-view methods pass calls
 * through to an IRenderView target, and the Retrofit adapter returns the target as its response
 * Type. The no-argument constructor supplies type 13 and a fresh Path, which renderShape reuses as
 * its drawing buffer.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.report;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.FloatValueListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.call.DeferredResult;
import com.bytedance.sdk.commonsdk.biz.proguard.call.ResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.chartdata.ScatterDataSet;
import com.bytedance.sdk.commonsdk.biz.proguard.chartrender.ScaleCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.chartutil.ChartUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.money.OnClickCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.ActionClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.feedback.FeedbackHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.paypopup.OnItemSelectedListener;
import com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionCallback;
import xyz.doikki.videoplayer.player.AbstractPlayer;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import xyz.doikki.videoplayer.render.IRenderView;
import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.SettingItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarario.xingyaorensheng.bean.CountBean;
import com.drarario.xingyaorensheng.bean.FollowerBean;
import com.drarario.xingyaorensheng.bean.VipListBack;
import com.drarario.xingyaorensheng.ui.main.delete.DeleteActivity;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.detail.StarDetailActivity;
import com.drarario.xingyaorensheng.ui.main.follower.FollowerActivity;
import com.drarario.xingyaorensheng.ui.main.fragment.MoneyFragment;
import com.drarario.xingyaorensheng.ui.main.fragment.MoneyVM;
import com.drarario.xingyaorensheng.ui.main.vip.RechargeVipActivity;
import com.drarario.xingyaorensheng.ui.setting.AboutUsActivity;
import com.drarario.xingyaorensheng.ui.setting.SettingActivity;
import com.drarario.xingyaorensheng.ui.setting.UserInfoActivity;
import com.drarario.xingyaorensheng.ui.setting.help.FeedBackActivity;
import com.drarario.xingyaorensheng.ui.startpage.StartPageActivity;
import com.drarario.xingyaorensheng.ui.video.LocalShortVideoActivity;
import com.drarario.xingyaorensheng.ui.video.LocalVipShortVideoActivity;
import com.drarario.xingyaorensheng.video.TikTokView;
import com.drarario.xingyaorensheng.view.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.umeng.umlink.UMLinkListener;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.CallAdapter;

// Shared callback object; the type value selects which behaviour applies to the target.
public final class ForwardingCallback implements OnItemSelectedListener, OnItemClickListener, OnRefreshListener,
        OnClickCallback, UMLinkListener, PermissionCallback, FloatValueListener, IRenderView, ScaleCallback, CallAdapter {
    /**
     * Read only by the methods that switch on it. The other methods ignore it and cast target
     * according to their own interface.
     */
    public final int type;
    /**
     * Holds whatever object the invoked method needs: an activity, fragment, listener,
     * IRenderView, Path, Type or String.
     */
    public final Object target;

    public ForwardingCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onValueChanged(float speed) {
        // Type 10 drives LocalShortVideoActivity, and any other type drives
        // LocalVipShortVideoActivity, with identical steps.
        switch (type) {
            case 10:
                {
                    LocalShortVideoActivity activity = (LocalShortVideoActivity) target;
                    activity.playbackSpeed = speed;
                    TikTokView tikTokView = activity.tikTokView;
                    if (tikTokView != null) {
                        // Exactly 1.0 shows a fixed label instead of a number, and any other speed
                        // is shown as a number, for example 1.5x.
                        if (speed == 1.0F) {
                            tikTokView.speedText.setText("\u500d\u901f");
                        } else {
                            tikTokView.speedText.setText(speed + "x");
                        }
                    }
                    CommonUtils.showToast((LocalShortVideoActivity) target,
                            "\u500d\u901f\u5df2\u5207\u6362\u5230 " + speed + "x");
                    LocalShortVideoActivity current = (LocalShortVideoActivity) target;
                    // The player's speed changes only in play state 3 and only when it differs. In
                    // any other state, only playbackSpeed, the label and the toast change.
                    if (current.videoView.getCurrentPlayState() == 3 && current.videoView.getSpeed() != speed) {
                        ((LocalShortVideoActivity) target).videoView.setSpeed(speed);
                    }
                    return;
                }
            default:
                {
                    LocalVipShortVideoActivity activity = (LocalVipShortVideoActivity) target;
                    activity.playbackSpeed = speed;
                    TikTokView tikTokView = activity.tikTokView;
                    if (tikTokView != null) {
                        if (speed == 1.0F) {
                            tikTokView.speedText.setText("\u500d\u901f");
                        } else {
                            tikTokView.speedText.setText(speed + "x");
                        }
                    }
                    CommonUtils.showToast((LocalVipShortVideoActivity) target,
                            "\u500d\u901f\u5df2\u5207\u6362\u5230 " + speed + "x");
                    LocalVipShortVideoActivity current = (LocalVipShortVideoActivity) target;
                    if (current.videoView.getCurrentPlayState() == 3 && current.videoView.getSpeed() != speed) {
                        ((LocalVipShortVideoActivity) target).videoView.setSpeed(speed);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onResult(boolean granted) {
        // Type 6 serves UserInfoActivity, and any other type serves the FeedbackHolder's activity.
        // When permission is denied, the storage-permission toast appears instead of a picker.
        switch (type) {
            case 6:
                if (granted) {
                    UserInfoActivity.startOpenCardPic((UserInfoActivity) target);
                } else {
                    CommonUtils.showNoStoragePermissionToast((UserInfoActivity) target);
                }
                return;
            default:
                if (granted) {
                    ((FeedbackHolder) target).activity.openImagePicker();
                } else {
                    CommonUtils.showNoStoragePermissionToast(((FeedbackHolder) target).activity);
                }
                return;
        }
    }

    @Override
    public final Type responseType() {
        // The target must be a java.lang.reflect.Type here, because Retrofit reads this value to
        // choose the converter for the response body.
        return (Type) target;
    }

    @Override
    public final Object adapt(Call continuation) {
        // adapt returns the DeferredResult at once. Completion arrives later through the
        // ResultCallback, which is given this adapter and that same result.
        DeferredResult deferredResult = new DeferredResult(continuation);
        continuation.enqueue(new ResultCallback(1, this, deferredResult));
        return deferredResult;
    }

    @Override
    public final void setVideoSize(int width, int height) {
        // Non-positive sizes are ignored completely, so neither the size nor the scale type
        // changes.
        if (width > 0 && height > 0) {
            ((IRenderView) target).setVideoSize(width, height);
            // Video taller than it is wide gets scale type 5, and anything else gets 0. So
            // 720x1280 gives 5, while 1920x1080 and a square 500x500 give 0.
            if (height > width) {
                ((IRenderView) target).setScaleType(5);
            } else {
                ((IRenderView) target).setScaleType(0);
            }
        }
    }

    @Override
    public final void attachToPlayer(AbstractPlayer player) {
        ((IRenderView) target).attachToPlayer(player);
    }

    // Draws a triangle shape, with an optional inner hole.
    @Override
    public final void renderShape(Canvas canvas, ScatterDataSet dataSet, float x, float y, Paint paint) {
        float scatterShapeSize = dataSet.getScatterShapeSize();
        float halfSize = scatterShapeSize / 2.0F;
        // strokeSize is the width of the ring between the outer edge and the hole. With a shape
        // size of 20px and a hole radius that converts to 4px, it is (20 - 8) / 2 = 6.
        float strokeSize = (scatterShapeSize - ChartUtils.convertDpToPixel(dataSet.getScatterShapeHoleRadius()) * 2.0F) / 2.0F;
        int scatterShapeHoleColor = dataSet.getScatterShapeHoleColor();
        paint.setStyle(Paint.Style.FILL);
        // The target Path is shared across calls, so it is reset before use and after each draw.
        Path path = (Path) target;
        path.reset();
        float top = y - halfSize;
        path.moveTo(x, top);
        float right = x + halfSize;
        float bottom = y + halfSize;
        path.lineTo(right, bottom);
        float left = x - halfSize;
        path.lineTo(left, bottom);
        double shapeSize = scatterShapeSize;
        // A positive size adds an inset triangle traced in the opposite direction to the outer
        // one, so the FILL draw under Path's default winding fill type leaves it as a hole.
        if (shapeSize > 0.0) {
            path.lineTo(x, top);
            float innerLeft = left + strokeSize;
            float innerBottom = bottom - strokeSize;
            path.moveTo(innerLeft, innerBottom);
            path.lineTo(right - strokeSize, innerBottom);
            path.lineTo(x, top + strokeSize);
            path.lineTo(innerLeft, innerBottom);
        }
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // 1122867 marks "no hole colour"
        if (shapeSize > 0.0 && scatterShapeHoleColor != 1122867) {
            // The hole is then filled with its own colour using the same inset triangle, and the
            // paint keeps that colour after this method returns.
            paint.setColor(scatterShapeHoleColor);
            path.moveTo(x, top + strokeSize);
            float innerBottom = bottom - strokeSize;
            path.lineTo(right - strokeSize, innerBottom);
            path.lineTo(left + strokeSize, innerBottom);
            path.close();
            canvas.drawPath(path, paint);
            path.reset();
        }
    }

    @Override
    public final View getView() {
        return ((IRenderView) target).getView();
    }

    @Override
    public final android.graphics.Bitmap doScreenShot() {
        return ((IRenderView) target).doScreenShot();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 1 opens StarDetailActivity with the tapped follower's id. Any other type handles
        // the VIP plan list, where tapping a plan that is already checked does nothing.
        switch (type) {
            case 1:
                {
                    Intent intent = new Intent(FollowerActivity.contextOf((FollowerActivity) target), StarDetailActivity.class);
                    intent.putExtra("id", ((FollowerBean) ((FollowerActivity) target).dataList.get(position)).getId());
                    ((FollowerActivity) target).startActivity(intent);
                    return;
                }
            default:
                // Works as a single choice: every plan is unchecked, then only the tapped one is
                // checked and its position stored in selectedIndex. Tapping position 2 leaves only
                // vipList[2] checked.
                if (!((VipListBack) ((RechargeVipActivity) target).vipList.get(position)).isChecked) {
                    Iterator iterator = ((RechargeVipActivity) target).vipList.iterator();
                    while (iterator.hasNext()) {
                        ((VipListBack) iterator.next()).isChecked = false;
                    }
                    RechargeVipActivity activity = (RechargeVipActivity) target;
                    activity.selectedIndex = position;
                    ((VipListBack) activity.vipList.get(position)).isChecked = true;
                    adapter.notifyDataSetChanged();
                }
                return;
        }
    }

    @Override
    public final void onItemSelected(int index) {
        ((ActionClickListener) target).activity.dramaDetailWidget.setCurrentDramaIndex(index + 1);
        // Exactly one episode ends up selected when index is within the list, and an index outside
        // it clears every entry.
        for (int i = 0; i < ((ActionClickListener) target).activity.episodeList.size(); i++) {
            CountBean bean = (CountBean) ((ActionClickListener) target).activity.episodeList.get(i);
            if (i == index) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        AboutUsActivity activity = (AboutUsActivity) target;
        activity.loadAboutList();
    }

    @Override
    public final void onClick() {
        // Type 0 is the delete confirmation built by DeleteClickListener. Type 2 shows a progress
        // dialog and requests sign-in only when VideoUtil.checkLogin passes. Any other type logs
        // out through SettingActivity.
        switch (type) {
            case 0:
                DeleteActivity.deleteSelected(((DeleteClickListener) target).activity);
                return;
            case 2:
                if (VideoUtil.checkLogin(((MoneyFragment) target).getActivity())) {
                    CustomDialog.showProgressDialog(((MoneyFragment) target).getContext());
                    (((MoneyFragment) target).viewModel).requestSign();
                }
                return;
            default:
                SettingActivity.logOut2(((SettingItemClickListener) target).activity);
                return;
        }
    }

    @Override
    public final void onError(String s) {
        String tag = ((StartPageActivity) target).tag;
    }

    @Override
    public final void onInstall(HashMap map, Uri uri) {
        // An empty parameter map stores nothing. A non-empty recommend value is written to the
        // default MMKV store under the key recommend, replacing any earlier value.
        if (!map.isEmpty()) {
            String recommend = (String) map.get("recommend");
            String tag = ((StartPageActivity) target).tag;
            if (!TextUtils.isEmpty(recommend)) {
                MMKV.defaultMMKV().putString("recommend", recommend);
            }
        }
    }

    @Override
    public final void onLink(String s, HashMap map) {
        // Handled the same way as onInstall: only a non-empty recommend value is saved.
        if (!map.isEmpty()) {
            String recommend = (String) map.get("recommend");
            String tag = ((StartPageActivity) target).tag;
            if (!TextUtils.isEmpty(recommend)) {
                MMKV.defaultMMKV().putString("recommend", recommend);
            }
        }
    }

    @Override
    public final void release() {
        ((IRenderView) target).release();
    }

    @Override
    public final void setScaleType(int scaleType) {}

    @Override
    public final void setVideoRotation(int rotation) {
        ((IRenderView) target).setVideoRotation(rotation);
    }

    @Override
    public final String toString() {
        // Type 15 wraps a String target in angle brackets, so a target of abc prints as <abc>.
        // Every other type falls back to Object.toString.
        switch (type) {
            case 15:
                return "<" + (String) target + ">";
            default:
                return super.toString();
        }
    }

    /**
     * Builds the Path that renderShape casts target to, paired with type 13.
     */
    public ForwardingCallback() {
        type = 13;
        target = new Path();
    }
}
