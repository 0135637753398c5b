/*
 * Helpers that each build a popup settings object, fill its fields, attach it to one dialog view
 * and show that dialog. The daily limits keep their state in the default MMKV store under
 * RECOMMEND_TIME and RECOMMEND_NUM. showRecommendDialog and showSelectDialog both read and write
 * RECOMMEND_TIME, so calling one of them on a new day changes what the other sees. The share
 * helpers add the cached user's recommend code to the link before showing a share dialog. The
 * instance methods pass this helper into the dialogs they create.
 */
package com.drarario.xingyaorensheng.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.CatalogListTitleBean;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.share.ShareActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class DialogHelper
{
    public boolean hasShownRecommend;
    public PopupDialogTask primaryTask;
    public PopupDialogTask secondaryTask;
    public PopupDialogTask tertiaryTask;

    /**
     * Compares the two instants as calendar dates in the default locale and time zone, so 23:59
     * and 00:01 of the next local day differ even though they are two minutes apart. A missing
     * stored time is read as 0, which falls on the epoch date; that differs from today, so the
     * first call on a new install counts as a new day.
     */
    public static boolean isSameDay(long firstTime, long secondTime)
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(new Date(firstTime)).equals(format.format(new Date(secondTime)));
    }

    /**
     * Shows the recommend dialog while the stored count is zero or more and the remote config
     * allows it, and returns whether it was shown. After a daily reset, successive calls read 3,
     * 2, 1 and 0, each showing the dialog and storing one less. The next call reads -1 and returns
     * false until the date changes.
     */
    public static boolean showRecommendDialog(BaseMVVMActivity activity)
    {
        // The remaining count is reset to 3 on a new day
        if (!isSameDay(MMKV.defaultMMKV().getLong("RECOMMEND_TIME", 0L), System.currentTimeMillis()))
            MMKV.defaultMMKV().putInt("RECOMMEND_NUM", 3);
        int i = MMKV.defaultMMKV().getInt("RECOMMEND_NUM", 3);
        if ((i >= 0) && (APIConfig.get().needShowRecommend()))
        {
            // RECOMMEND_TIME is stamped only when the dialog actually shows, so the new-day reset
            // above compares against the day of the last showing.
            MMKV.defaultMMKV().putLong("RECOMMEND_TIME", System.currentTimeMillis());
            MMKV.defaultMMKV().putInt("RECOMMEND_NUM", i - 1);

            // Later assignments to the same field replace earlier ones, so f ends as the night
            // color rather than 0.
            com.bytedance.sdk.commonsdk.biz.proguard.u5.l popupInfo = new com.bytedance.sdk.commonsdk.biz.proguard.u5.l();

            popupInfo.c = Boolean.valueOf(true);
            popupInfo.d = null;
            popupInfo.f = 0;
            popupInfo.g = Boolean.valueOf(true).booleanValue();

            popupInfo.a = Boolean.valueOf(true);
            popupInfo.b = Boolean.valueOf(false);
            popupInfo.f = activity.getColor(R.color.main_color_night);
            popupInfo.e = com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.getScreenSizePx(activity).x;

            BasePopupView popupView = new HotShortsDialog(activity, activity);

            popupView.popupInfo = popupInfo;

            popupView.show();
            return true;
        }
        return false;
    }

    /**
     * Shows the sign-in dialog at most once per local day: it stamps RECOMMEND_TIME before
     * showing, so a second call on the same day does nothing. Because it uses the same key as
     * showRecommendDialog, calling this first on a new day stamps today, and that method then
     * skips its count reset.
     */
    public static void showSelectDialog(Context context, ArrayList list, int position, int type, com.bytedance.sdk.commonsdk.biz.proguard.report.ForwardingCallback callback)
    {
        if (!isSameDay(MMKV.defaultMMKV().getLong("RECOMMEND_TIME", 0L), System.currentTimeMillis()))
        {
            MMKV.defaultMMKV().putLong("RECOMMEND_TIME", System.currentTimeMillis());

            com.bytedance.sdk.commonsdk.biz.proguard.u5.l popupInfo = new com.bytedance.sdk.commonsdk.biz.proguard.u5.l();

            popupInfo.c = Boolean.valueOf(true);
            popupInfo.d = null;
            popupInfo.f = 0;
            popupInfo.g = Boolean.valueOf(true).booleanValue();

            popupInfo.a = Boolean.valueOf(true);
            popupInfo.b = Boolean.valueOf(false);
            popupInfo.f = context.getColor(R.color.main_color_night);
            popupInfo.e = com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.getScreenSizePx(context).x;

            BasePopupView popupView = new SignInDialog(context, list, position, type, callback);

            popupView.popupInfo = popupInfo;

            popupView.show();
        }
    }

    /**
     * Shows an update dialog with the given message and confirm text. Unlike the other helpers it
     * assigns no screen width. Because of the reassignments below the first block, g ends false.
     */
    public static void showConfirmDialog(Context context, String message, String confirmText, com.bytedance.sdk.commonsdk.biz.proguard.money.OnClickCallback callback)
    {
        com.bytedance.sdk.commonsdk.biz.proguard.u5.l popupInfo = new com.bytedance.sdk.commonsdk.biz.proguard.u5.l();

        popupInfo.c = Boolean.valueOf(true);
        popupInfo.d = null;
        popupInfo.f = 0;
        popupInfo.g = Boolean.valueOf(true).booleanValue();

        popupInfo.a = Boolean.valueOf(true);
        popupInfo.b = Boolean.valueOf(true);
        popupInfo.f = context.getColor(R.color.main_color_night);
        popupInfo.g = false;
        popupInfo.c = Boolean.valueOf(true);

        BasePopupView popupView = new UpdateDialog(context, message, confirmText, callback);

        popupView.popupInfo = popupInfo;

        popupView.show();
    }

    /**
     * The one-element arrays go to the catalog dialog as shared holders, so any code given the
     * same arrays can change the selected group and the reverse flag by writing element 0. The
     * order starts unreversed, with an empty bean selected.
     */
    public static void showCatalogDialog(Context context, ArrayList list, int position, VideoBack videoBack, com.bytedance.sdk.commonsdk.biz.proguard.paypopup.OnItemSelectedListener listener)
    {
        CatalogListTitleBean[] selectedTitle = { new CatalogListTitleBean() };
        boolean[] reversed = { false };

        com.bytedance.sdk.commonsdk.biz.proguard.u5.l popupInfo = new com.bytedance.sdk.commonsdk.biz.proguard.u5.l();

        popupInfo.c = Boolean.valueOf(true);
        popupInfo.d = null;
        popupInfo.f = 0;
        popupInfo.g = Boolean.valueOf(true).booleanValue();

        popupInfo.a = Boolean.valueOf(true);
        popupInfo.b = Boolean.valueOf(true);
        popupInfo.f = context.getColor(R.color.main_color_night);
        popupInfo.e = com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.getScreenSizePx(context).x;

        BasePopupView popupView = new CatalogDialog(context, list, position, context, videoBack, selectedTitle, reversed, listener);

        popupView.popupInfo = popupInfo;

        popupView.show();
    }

    /**
     * Shows SpeedDialog with the given float and listener, using the same popup settings as the
     * catalog dialog.
     */
    public static void showSeekDialog(Context context, float value, com.bytedance.sdk.commonsdk.biz.proguard.ads.FloatValueListener listener)
    {
        com.bytedance.sdk.commonsdk.biz.proguard.u5.l popupInfo = new com.bytedance.sdk.commonsdk.biz.proguard.u5.l();

        popupInfo.c = Boolean.valueOf(true);
        popupInfo.d = null;
        popupInfo.f = 0;
        popupInfo.g = Boolean.valueOf(true).booleanValue();

        popupInfo.a = Boolean.valueOf(true);
        popupInfo.b = Boolean.valueOf(true);
        popupInfo.f = context.getColor(R.color.main_color_night);
        popupInfo.e = com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.getScreenSizePx(context).x;

        BasePopupView popupView = new SpeedDialog(context, value, listener);

        popupView.popupInfo = popupInfo;

        popupView.show();
    }

    public final void showShareDialog(ShareActivity activity, com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfo shareInfo)
    {
        // Appends the user's recommend code only when both the link and the code are non-empty.
        // The poster gets a copy, so the share page's own link stays plain and each opening carries the code once.
        // For example, link "a" with code "x" becomes "a?recommend=x".
        com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfo page = shareInfo;
        shareInfo = new com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfo();
        shareInfo.shareUrl = page.shareUrl;
        shareInfo.title = page.title;
        shareInfo.content = page.content;
        shareInfo.imageUrl = page.imageUrl;
        shareInfo.isVideo = page.isVideo;
        if ((!TextUtils.isEmpty(shareInfo.shareUrl)) && (APIConfig.get().getCacheUserInfo() != null) && (!TextUtils.isEmpty(APIConfig.get().getCacheUserInfo().recommend)))
            shareInfo.shareUrl = (shareInfo.shareUrl + "?recommend=" + APIConfig.get().getCacheUserInfo().recommend);
        // The copy always gets movieId "0" and typeId "M16", whatever the incoming object held.
        shareInfo.movieId = "0";
        shareInfo.typeId = "M16";

        com.bytedance.sdk.commonsdk.biz.proguard.u5.l popupInfo = new com.bytedance.sdk.commonsdk.biz.proguard.u5.l();

        popupInfo.c = Boolean.valueOf(true);
        popupInfo.d = null;
        popupInfo.f = 0;
        popupInfo.g = Boolean.valueOf(true).booleanValue();

        popupInfo.a = Boolean.valueOf(true);
        popupInfo.b = Boolean.valueOf(true);
        popupInfo.f = activity.getColor(R.color.main_color_night);
        popupInfo.e = com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.getScreenSizePx(activity).x;

        BasePopupView popupView = new ShareTaskDialog(this, activity, shareInfo, activity);

        popupView.popupInfo = popupInfo;

        popupView.show();
    }

    public final void showMessageDialog(Context context, String message)
    {
        com.bytedance.sdk.commonsdk.biz.proguard.u5.l popupInfo = new com.bytedance.sdk.commonsdk.biz.proguard.u5.l();

        popupInfo.c = Boolean.valueOf(true);
        popupInfo.d = null;
        popupInfo.f = 0;
        popupInfo.g = Boolean.valueOf(true).booleanValue();

        popupInfo.a = Boolean.valueOf(true);
        popupInfo.b = Boolean.valueOf(true);
        popupInfo.f = context.getColor(R.color.main_color_night);
        popupInfo.e = com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.getScreenSizePx(context).x;

        BasePopupView popupView = new PerformerDialog(this, context, message, context);

        popupView.popupInfo = popupInfo;

        popupView.show();
    }

    /**
     * Opens a confirm dialog saying the feature's permission is not granted and asking whether to
     * open the settings page; the button reads "Go to settings". The callback receives this helper
     * and the context.
     */
    public final void showPermissionDialog(Context context)
    {
        com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManagerHolder.appState.showConfirmDialog(context, "您未开启该功能的使用权限，如想正常使用此功能，请前往设置页面授予权限，是否前往设置页面？", "前往设置", new com.bytedance.sdk.commonsdk.biz.proguard.G1.SettingsConfirmCallback(13, this, context));
    }

    /**
     * Unlike showShareDialog, this edits the caller's ShareInfo in place, so the caller sees the
     * appended link afterwards. A second call on the same object appends it again, giving
     * "a?recommend=x?recommend=x".
     */
    public final void showShareMenu(FragmentActivity activity, com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfo shareInfo)
    {
        if ((!TextUtils.isEmpty(shareInfo.shareUrl)) && (APIConfig.get().getCacheUserInfo() != null) && (!TextUtils.isEmpty(APIConfig.get().getCacheUserInfo().recommend)))
            shareInfo.shareUrl = (shareInfo.shareUrl + "?recommend=" + APIConfig.get().getCacheUserInfo().recommend);
        com.bytedance.sdk.commonsdk.biz.proguard.u5.l popupInfo = new com.bytedance.sdk.commonsdk.biz.proguard.u5.l();

        popupInfo.c = Boolean.valueOf(true);
        popupInfo.d = null;
        popupInfo.f = 0;
        popupInfo.g = Boolean.valueOf(true).booleanValue();

        popupInfo.a = Boolean.valueOf(true);
        popupInfo.b = Boolean.valueOf(true);
        popupInfo.f = activity.getColor(R.color.main_color_night);
        popupInfo.e = com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.getScreenSizePx(activity).x;

        BasePopupView popupView = new VideoShareDialog(this, activity, shareInfo, activity);

        popupView.popupInfo = popupInfo;

        popupView.show();
    }
}
