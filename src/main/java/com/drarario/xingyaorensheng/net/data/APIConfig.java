/*
 * Keeps one process-wide cache of server configuration: user info, ad task settings, ad id lists,
 * platform info, protocol texts, feature switches, withdrawal settings, category trees and a
 * short-video list. Most getters follow the same path. If the in-memory field is set and the call
 * is not forced, they hand it straight to the listener. Otherwise they start a Retrofit request on
 * the RxJava io scheduler, observe it on the main thread, and return a fallback value at once. The
 * response handlers then store the new value in a field, write it as Gson JSON to
 * SharedPreferences and call the listener. The same class also checks for a newer app version and
 * drives the download-and-install dialog.
 */
package com.drarario.xingyaorensheng.net.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.E.b;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.bytedance.sdk.commonsdk.biz.proguard.k4.ConfigResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.k4.NoListenerReplyConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ApiResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.u5.l;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseApplication;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.CheckTypeBack;
import com.drarario.xingyaorensheng.bean.PlatFormBack;
import com.drarario.xingyaorensheng.bean.ProtocolBack;
import com.drarario.xingyaorensheng.bean.SwitchConfig;
import com.drarario.xingyaorensheng.bean.TaskConfigBean;
import com.drarario.xingyaorensheng.bean.TaskIdsBack;
import com.drarario.xingyaorensheng.bean.UserInfoBean;
import com.drarario.xingyaorensheng.bean.VersionBack;
import com.drarario.xingyaorensheng.bean.WelfareBean;
import com.drarario.xingyaorensheng.bean.WithdrawalConfig;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.view.CustomDialog;
import com.google.gson.Gson;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.DownloadServiceConnection;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.HttpManager;
import com.king.app.updater.http.IHttpManager;
import com.king.app.updater.service.DownloadService;
import com.king.app.updater.util.AppUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.umeng.message.PushAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Instance fields are written only by the response handlers, by setNewVideoListBean and by the
 * category lookup below. The getters only read them or start a request, so a value returned by a
 * getter can be older than the one the listener later receives.
 */
public class APIConfig {
    /**
     * getProtocol and onProtocolResponseBody compare their flag argument with ProtocolBack.flag
     * using equals, so a flag only matches when the server string is identical, including case.
     */
    public final static String PROTOCOL_AGENT = "AGENT";
    public final static String PROTOCOL_PRIVACY = "PRIVACY";
    public final static String PROTOCOL_USER = "USER";
    public final static String PROTOCOL_PAID = "PAID";
    public final static String PROTOCOL_LOGOUT = "LOGOUT";
    public final static String SHIMING = "SHIMING";
    public final static String PROTOCOL_SYS_NOTICE = "SYS_NOTICE";
    public static final String PROTOCOL_SYS_YQJL = "";
    public static final String PROTOCOL_SYS_VIPKONW = "";
    public final static String PROTOCOL_SYS_INIVT = "INIVT";

    /**
     * The boolean passed to needUpdate depends on the path. Answers served from memory pass false.
     * The ad config, ad id, picture ad id and category handlers always pass true. The platform,
     * switch and withdrawal handlers pass true when there was no cached value or the new one is
     * not equal to it. The user info handler passes false on the first load.
     */
    public interface CacheBeanListener<T> {
        public void needUpdate(boolean needUpdate, T data);

        /**
         * Receives either a new Exception carrying the failed response's toString, or one built
         * from the throwable's toString, or one with a fixed message. The original throwable is
         * never attached as the cause.
         */
        public void error(Exception error);
    }


    /**
     * Private so that the single instance held by NetApiHandler is the only one.
     */
    private APIConfig() {
    }

    /**
     * Holder class: the JVM creates instance when NetApiHandler is first initialised, which
     * happens on the first get() call. Class initialisation is serialised by the JVM, so
     * concurrent first calls still see one object.
     */
    public static class NetApiHandler {
        private static APIConfig instance = new APIConfig();

        private NetApiHandler() {
        }
    }

    /**
     * Every caller shares this one object, so a value cached by one screen is what every other
     * screen receives.
     */
    public static APIConfig get() {
        return NetApiHandler.instance;
    }

    /**
     * Each cache field below stays null until its first successful response. The getters treat
     * null as "no cache" and go to the network.
     */
    private UserInfoBean userInfoBean;
    private TaskConfigBean taskConfigBean;
    private TaskIdsBack taskIdsBean;
    private TaskIdsBack taskPicIdsBean;
    private PlatFormBack platFormBack;
    private ArrayList<ProtocolBack> protocolBackList;
    private SwitchConfig switchConfig;
    private WithdrawalConfig withdrawalConfig;
    /**
     * Read only by needShowRecommend. Filled either by setNewVideoListBean or by a successful
     * getVideoListShow response.
     */
    private BaseData<WelfareBean> videoListBean;

    /**
     * The whole category tree from checkTypeList. getTypeList has no force flag, so once this is
     * set it is never fetched again in this process.
     */
    private List<CheckTypeBack> typeListBean;

    /**
     * Stores the value without looking at its response code, unlike onVideoListShowResponseBody,
     * which keeps only code 200 responses.
     */
    public void setNewVideoListBean(BaseData<WelfareBean> newVideoListBean) {
        this.videoListBean = newVideoListBean;
    }

    /**
     * Fire-and-forget request: nothing is returned, and the result reaches videoListBean only
     * through the consumers passed to subscribe. The Disposable is held only in a local variable,
     * so the request is not tied to any screen's lifecycle.
     */
    public void getVideoListShow() {
        APIService service = RetrofitManager.getInstance().create(APIService.class);
        Disposable disposable = service.getHotShort()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultConsumer(2, this),
                        new NoListenerReplyConsumer(0));
    }

    /**
     * A successful reply always closes the progress dialog, even when showTip is false and no
     * dialog was opened. A reply whose code is not 200 does nothing more.
     */
    public void checkUpdate(Context context, boolean showTip) {
        if (showTip) {
            CustomDialog.showProgressDialog(context);
        }
        HashMap<String, String> params = com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder.mapOf("phoneEnum", "ANDROID");
        APIService service = RetrofitManager.getInstance().create(APIService.class);
        Disposable disposable = service.getVersion(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    CustomDialog.closeProgressDialog();
                    if (data.getCode() == 200) {
                        VersionBack versionBack = data.getData();
                        // Returns -1 when the package lookup fails, so any server version of 0 or
                        // more then counts as newer.
                        int curVersion = getPackageVersionCode(context);
                        // Example: installed 104, server 105 with isUpdate 1 shows the update
                        // dialog. Server 105 with isUpdate 0 shows nothing, because the else-if
                        // below belongs to the outer test. Server 104 with showTip true shows the
                        // "already latest" popup.
                        if (versionBack.veriosnNum > curVersion) {
                            if (versionBack.isUpdate == 1) {
                                showUpdateDialog(context, versionBack);
                            }
                        } else if (showTip) {
                            // Several fields of this popup info are assigned twice; by the
                            // language, only the last assignment of each takes effect (f becomes
                            // the night colour, g false, c TRUE).
                            l popupInfo = new l();
                            Boolean yes = Boolean.TRUE;
                            popupInfo.c = yes;
                            popupInfo.d = null;
                            popupInfo.f = 0;
                            popupInfo.g = true;
                            popupInfo.a = yes;
                            popupInfo.b = yes;
                            popupInfo.f = context.getColor(R.color.main_color_night);
                            popupInfo.g = false;
                            popupInfo.c = yes;

                            // Reuses the update dialog layout for the "already latest" message.
                            // Both buttons only dismiss it, and no download is started from this
                            // popup.
                            BasePopupView popupView = new CenterPopupView(context) {
                                @Override
                                public int getImplLayoutId() {
                                    return R.layout.dialog_yj_update;
                                }

                                @Override
                                public void onCreate() {
                                    TextView title = findViewById(R.id.title);
                                    title.setText("当前版本已是最新版本！");
                                    // ThrottledClickListener is used for both buttons, so its
                                    // click method, not onClick, holds the action.
                                    findViewById(R.id.btn_cancel).setOnClickListener(new ThrottledClickListener() {
                                        @Override
                                        public void click(View v) {
                                            dismiss();
                                        }
                                    });
                                    TextView ok = findViewById(R.id.btn_ok);
                                    ok.setText("");
                                    findViewById(R.id.btn_ok).setOnClickListener(new ThrottledClickListener() {
                                        @Override
                                        public void click(View v) {
                                            dismiss();
                                        }
                                    });
                                }
                            };
                            // popupInfo must be set before show() so that the popup is displayed
                            // with these settings.
                            popupView.popupInfo = popupInfo;
                            popupView.show();

                        }
                    }
                }, new com.bytedance.sdk.commonsdk.biz.proguard.k4.UpdateCheckErrorConsumer(context, showTip));
    }

    /**
     * Uses the int versionCode field of PackageInfo. Any exception, such as the package not being
     * found, is printed and leaves the result at -1. Example: an installed build with versionCode
     * 37 returns 37, and a failed lookup returns -1.
     */
    public static int getPackageVersionCode(Context ctx) {
        int versionCode = -1;
        try {
            PackageInfo info =
                    ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Pure read with no request; returns null until getUserInfo has received a successful
     * response.
     */
    public UserInfoBean getCacheUserInfo() {
        return userInfoBean;
    }

    /**
     * Cache-or-fetch. With a cached value and force false, the listener is called synchronously
     * with needUpdate false and the cache is returned. Otherwise a request starts and the current
     * field is returned right away: null on the very first call, or the previous user when force
     * is true.
     */
    public UserInfoBean getUserInfo(CacheBeanListener<UserInfoBean> listener, boolean force) {
        if (userInfoBean != null && !force) {
            if (listener != null) {
                listener.needUpdate(false, userInfoBean);
            }
            return userInfoBean;
        }
        APIService service = RetrofitManager.getInstance().create(APIService.class);
        Disposable disposable = service.getUserInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigResultConsumer(0, listener, this),
                        new com.bytedance.sdk.commonsdk.biz.proguard.k4.ConfigErrorConsumer(listener, 1));
        // Returned before the request completes; the fresh value arrives only through the
        // listener.
        return userInfoBean;
    }

    /**
     * index picks an entry of the top-level list, and get throws if it is out of range. The result
     * is a flat list: a made-up, selected head item followed by the children of the first
     * second-level entry whose name matches the comparison string. If nothing matches, the
     * listener gets an empty list.
     */
    public void getTypeList(CacheBeanListener<List<CheckTypeBack.ChildrenDTO.ChildrenBean>> listener, int index) {
        if (typeListBean != null) {
            // The children objects belong to typeListBean, so changes made to them below also
            // change the cache.
            List<CheckTypeBack.ChildrenDTO> addList = typeListBean.get(index).children;
            ArrayList<CheckTypeBack.ChildrenDTO.ChildrenBean> finalList = new ArrayList<>();
            for (int i = 0; i < addList.size(); i++) {
                if(addList.get(i).name.equals("")){
                    // The made-up head copies the matched entry's id and parentId, so choosing it
                    // stands for that whole group.
                    CheckTypeBack.ChildrenDTO.ChildrenBean bean = new CheckTypeBack.ChildrenDTO.ChildrenBean();
                    bean.name = "";
                    bean.id = addList.get(i).id;
                    bean.parentId = addList.get(i).parentId;
                    bean.setSelect(true);
                    finalList.add(bean);
                    // Clears each child's select flag before adding it, so a selection left from
                    // an earlier call is reset. The response path in onTypeListResponseBody adds
                    // the children without clearing them. Example: a matched entry with 3 children
                    // gives 4 items, with only the head selected.
                    for (int j = 0; j < addList.get(i).children.size(); j++) {
                        addList.get(i).children.get(j).setSelect(false);
                        finalList.add(addList.get(i).children.get(j));
                    }
                    // Only the first matching entry is used; later entries with the same name are
                    // ignored.
                    break;
                }
            }
            if (listener != null) {
                listener.needUpdate(false, finalList);
            }
        } else {
            // No cached tree yet: TypeListConsumer is given the same index, so the first answer
            // can be built from the freshly loaded tree.
            APIService service = RetrofitManager.getInstance().create(APIService.class);
            Disposable disposable = service.checkTypeList()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new com.bytedance.sdk.commonsdk.biz.proguard.k4.TypeListConsumer(index, listener, this),
                            new com.bytedance.sdk.commonsdk.biz.proguard.k4.ConfigErrorConsumer(listener, 0));
        }
    }


    /**
     * Same cache-or-fetch pattern as getUserInfo. When a request is started, the return value
     * comes from TokenStore.getAdParam for the application context, not from taskConfigBean.
     */
    public TaskConfigBean getAdConfig(CacheBeanListener<TaskConfigBean> listener, boolean force) {
        if (taskConfigBean != null && !force) {
            if (listener != null) {
                listener.needUpdate(false, taskConfigBean);
            }
            return taskConfigBean;
        }
        APIService service = RetrofitManager.getInstance().create(APIService.class);
        Disposable disposable = service.getTaskBaseConfig()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigResultConsumer(1, listener, this),
                        new com.bytedance.sdk.commonsdk.biz.proguard.k4.ConfigErrorConsumer(listener, 2));
        // This fallback is returned before the response arrives; onAdConfigResponseBody later
        // replaces taskConfigBean and informs the listener.
        return TokenStore.getAdParam(BaseApplication.instance);
    }

    /**
     * Same pattern for the task ad id list. The immediate fallback comes from
     * TokenStore.getAdIdParam, and the fresh list is later saved under "configIds".
     */
    public TaskIdsBack getAdIds(CacheBeanListener<TaskIdsBack> listener, boolean force) {
        if (taskIdsBean != null && !force) {
            if (listener != null) {
                listener.needUpdate(false, taskIdsBean);
            }
            return taskIdsBean;
        }
        APIService service = RetrofitManager.getInstance().create(APIService.class);
        Disposable disposable = service.getTaskId()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigResultConsumer(6, listener, this),
                        new com.bytedance.sdk.commonsdk.biz.proguard.k4.ConfigErrorConsumer(listener, 8));
        return TokenStore.getAdIdParam(BaseApplication.instance);
    }

    /**
     * Same pattern for the picture ad id list, kept in its own field taskPicIdsBean. The fallback
     * comes from TokenStore.getPicAdIdParam, and the fresh list is saved under "picConfigIds".
     */
    public TaskIdsBack getPicAdIds(CacheBeanListener<TaskIdsBack> listener, boolean force) {
        if (taskPicIdsBean != null && !force) {
            if (listener != null) {
                listener.needUpdate(false, taskPicIdsBean);
            }
            return taskPicIdsBean;
        }
        APIService service = RetrofitManager.getInstance().create(APIService.class);
        Disposable disposable = service.getPhotoAds()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigResultConsumer(2, listener, this),
                        new com.bytedance.sdk.commonsdk.biz.proguard.k4.ConfigErrorConsumer(listener, 4));
        return TokenStore.getPicAdIdParam(BaseApplication.instance);
    }

    /**
     * Unlike the ad getters, the fetch path has no stored fallback. It returns the current field,
     * which is null until the first success, even though onPlatformInfoResponseBody writes a copy
     * to preferences.
     */
    public PlatFormBack getPlatformInfo(CacheBeanListener<PlatFormBack> listener, boolean force) {
        if (platFormBack != null && !force) {
            if (listener != null) {
                listener.needUpdate(false, platFormBack);
            }
            return platFormBack;
        }
        APIService service = RetrofitManager.getInstance().create(APIService.class);
        Disposable disposable = service.getPlatform()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigResultConsumer(5, listener, this),
                        new com.bytedance.sdk.commonsdk.biz.proguard.k4.ConfigErrorConsumer(listener, 7));
        return platFormBack;
    }

    /**
     * Returns nothing; the answer always goes to the listener. A cached list that lacks the flag
     * falls through to a full reload, and so does force true. Either way the whole list is
     * replaced, not just the one entry.
     */
    public void getProtocol(String flag, CacheBeanListener<ProtocolBack> listener, boolean force) {
        if (protocolBackList != null && !force) {
            for (ProtocolBack back : protocolBackList) {
                if (back.flag.equals(flag)) {
                    if (listener != null) {
                        listener.needUpdate(false, back);
                    }
                    return;
                }
            }
        }
        APIService service = RetrofitManager.getInstance().create(APIService.class);
        Disposable disposable = service.getProtocolList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.bytedance.sdk.commonsdk.biz.proguard.k4.ProtocolListConsumer(this, flag, listener, 0),
                        new com.bytedance.sdk.commonsdk.biz.proguard.k4.ConfigErrorConsumer(listener, 3));
    }

    /**
     * On the fetch path, the value returned is the copy last saved by onSwitchConfigResponseBody,
     * parsed with Gson, not the response of the request just started. The parsed copy is not
     * stored in switchConfig, so isCodeLoginEnabled and isOneKeyLoginEnabled keep returning false
     * until a response arrives.
     */
    public SwitchConfig getSwitchConfig(CacheBeanListener<SwitchConfig> listener, boolean force) {
        if (switchConfig != null && !force) {
            if (listener != null) {
                listener.needUpdate(false, switchConfig);
            }
            return switchConfig;
        }
        APIService service = RetrofitManager.getInstance().create(APIService.class);
        Disposable disposable = service.getSwitchConfig()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigResultConsumer(4, listener, this),
                        new com.bytedance.sdk.commonsdk.biz.proguard.k4.ConfigErrorConsumer(listener, 6));
        Context ctx = BaseApplication.instance;
        // Opens the preferences file by the same name that the response handlers write to, so the
        // key read here is the one they store.
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(
                "",
                Context.MODE_PRIVATE);
        return new Gson().fromJson(sharedPreferences.getString("switchConfig", ""), SwitchConfig.class);
    }

    /**
     * Mirrors getSwitchConfig: the immediate result is the last saved "withdrawalConfig" JSON,
     * parsed without touching the withdrawalConfig field.
     */
    public WithdrawalConfig getWithdrawalConfig(CacheBeanListener<WithdrawalConfig> listener, boolean force) {
        if (withdrawalConfig != null && !force) {
            if (listener != null) {
                listener.needUpdate(false, withdrawalConfig);
            }
            return withdrawalConfig;
        }
        APIService service = RetrofitManager.getInstance().create(APIService.class);
        Disposable disposable = service.getWithdrawalConfig()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigResultConsumer(3, listener, this),
                        new com.bytedance.sdk.commonsdk.biz.proguard.k4.ConfigErrorConsumer(listener, 5));
        Context ctx = BaseApplication.instance;
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(
                "",
                Context.MODE_PRIVATE);
        return new Gson().fromJson(sharedPreferences.getString("withdrawalConfig", ""), WithdrawalConfig.class);
    }

    /**
     * Prints the stack trace and reports a new Exception with a fixed message. The listener gets
     * no detail of the cause beyond that message.
     */
    private static void onSwitchConfigErrorBody(CacheBeanListener<SwitchConfig> listener, Throwable error) throws Exception {
        error.printStackTrace();
        if (listener != null) {
            listener.error(new Exception(""));
        }
    }

    private static void onWithdrawalConfigErrorBody(CacheBeanListener<WithdrawalConfig> listener, Throwable error) throws Exception {
        error.printStackTrace();
        if (listener != null) {
            listener.error(new Exception(""));
        }
    }

    /**
     * Passes error.toString() as the message, so the listener can see the exception class and its
     * text.
     */
    private static void onProtocolErrorBody(CacheBeanListener<ProtocolBack> listener, Throwable error) throws Exception {
        error.printStackTrace();
        if (listener != null) {
            listener.error(new Exception(error.toString()));
        }
    }

    private static void onPlatformInfoErrorBody(CacheBeanListener<PlatFormBack> listener, Throwable error) throws Exception {
        error.printStackTrace();
        if (listener != null) {
            listener.error(new Exception(""));
        }
    }

    private static void onUserInfoErrorBody(CacheBeanListener<UserInfoBean> listener, Throwable error) throws Exception {
        error.printStackTrace();
        if (listener != null) {
            listener.error(new Exception(""));
        }
    }

    /**
     * Like onProtocolErrorBody, this prints the trace and forwards error.toString() as the
     * message.
     */
    private static void onTypeListErrorBody(CacheBeanListener<List<CheckTypeBack.ChildrenDTO.ChildrenBean>> listener, Throwable error) throws Exception {
        error.printStackTrace();
        if (listener != null) {
            listener.error(new Exception(error.toString()));
        }

    }

    /**
     * The three ad error handlers do not print the stack trace; the listener's Exception message
     * is their only record of the failure.
     */
    private static void onAdConfigErrorBody(CacheBeanListener<TaskConfigBean> listener, Throwable error) throws Exception {
        if (listener != null) {
            listener.error(new Exception(error.toString()));
        }
    }

    private static void onAdIdsErrorBody(CacheBeanListener<TaskIdsBack> listener, Throwable error) throws Exception {
        if (listener != null) {
            listener.error(new Exception(error.toString()));
        }
    }

    private static void onPicAdIdsErrorBody(CacheBeanListener<TaskIdsBack> listener, Throwable error) throws Exception {
        if (listener != null) {
            listener.error(new Exception(error.toString()));
        }
    }

    private static void onAddAdsWatchErrorBody(Throwable error) throws Exception {

    }

    /**
     * Only logs the failure; videoListBean keeps whatever it held before.
     */
    private static void onVideoListShowErrorBody(Throwable error) throws Exception {
        error.printStackTrace();
    }

    /**
     * Always closes the progress dialog, even when none was shown. A toast is shown only when the
     * check was started with showTip true.
     */
    private static void onCheckUpdateErrorBody(boolean isShow, Context context, Throwable error) throws Exception {
        error.printStackTrace();
        CustomDialog.closeProgressDialog();
        if (isShow) {
            com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(context, "");
        }
    }

    private static void onAddAdsWatchResponseBody(BaseData userInfoBeanBaseData) throws Exception {

    }

    /**
     * Any response code other than 200 is ignored, so the previous list stays in place.
     */
    private void onVideoListShowResponseBody(BaseData baseData) throws Exception {
        if (baseData.getCode() == 200) {
            videoListBean = baseData;
        }
    }

    /**
     * Takes the first element of the returned list as the config. An empty list, a response code
     * other than 200, or a failed cast of the data ends in listener.error or an exception.
     * Example: a 200 response with two configs caches the first and saves it under "configBean".
     */
    private void onAdConfigResponseBody(CacheBeanListener<TaskConfigBean> listener, BaseData baseData) throws Exception {
        if (baseData.getCode() == 200) {
            // Unchecked cast: if data is not an ArrayList, a ClassCastException is thrown and
            // passed on unchanged by onAdConfigResponse.
            ArrayList<TaskConfigBean> configList = (ArrayList<TaskConfigBean>) baseData.getData();
            if (configList.size() > 0) {
                taskConfigBean = configList.get(0);
                if (listener != null) {
                    // The listener is told before the JSON is saved, and apply() writes
                    // asynchronously, so a reader of preferences inside the callback can still see
                    // the old copy.
                    listener.needUpdate(true, taskConfigBean);
                }
                Context ctx = BaseApplication.instance;
                TaskConfigBean finalConfig = taskConfigBean;
                SharedPreferences sharedPreferences = ctx.
                        getSharedPreferences(
                                "",
                                Context.MODE_PRIVATE);
                String json = new Gson().toJson(finalConfig);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("configBean", json);
                editor.apply();
                // Returning here keeps a successful response from reaching the error call below.
                return;
            }
        }
        if (listener != null) {
            listener.error(new Exception(baseData.toString()));
        }
    }

    /**
     * Code 200 replaces taskIdsBean, calls the listener with needUpdate true and saves JSON under
     * "configIds". Any other code goes to listener.error with the response's toString.
     */
    private void onAdIdsResponseBody(CacheBeanListener<TaskIdsBack> listener, BaseData baseData) throws Exception {
        if (baseData.getCode() == 200) {
            taskIdsBean = (TaskIdsBack) baseData.getData();
            if (listener != null) {
                listener.needUpdate(true, taskIdsBean);
            }
            Context ctx = BaseApplication.instance;
            TaskIdsBack finalIds = taskIdsBean;
            SharedPreferences sharedPreferences = ctx.
                    getSharedPreferences(
                            "",
                            Context.MODE_PRIVATE);
            String json = new Gson().toJson(finalIds);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("configIds", json);
            editor.apply();
        } else if (listener != null) {
            listener.error(new Exception(baseData.toString()));
        }
    }

    /**
     * Same as onAdIdsResponseBody but for picture ads: separate field, separate key
     * "picConfigIds".
     */
    private void onPicAdIdsResponseBody(CacheBeanListener<TaskIdsBack> listener, BaseData baseData) throws Exception {
        if (baseData.getCode() == 200) {
            taskPicIdsBean = (TaskIdsBack) baseData.getData();
            if (listener != null) {
                listener.needUpdate(true, taskPicIdsBean);
            }
            Context ctx = BaseApplication.instance;
            TaskIdsBack finalIds = taskPicIdsBean;
            SharedPreferences sharedPreferences = ctx.
                    getSharedPreferences(
                            "",
                            Context.MODE_PRIVATE);
            String json = new Gson().toJson(finalIds);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("picConfigIds", json);
            editor.apply();
        } else if (listener != null) {
            listener.error(new Exception(baseData.toString()));
        }
    }

    /**
     * needUpdate is true when there was no cached value or the new one differs by equals. Example:
     * a first response gives true and preloads the share image. Repeating an equal response gives
     * false and skips the preload. The JSON is saved in both cases.
     */
    private void onPlatformInfoResponseBody(CacheBeanListener<PlatFormBack> listener, BaseData baseData) throws Exception {
        if (baseData.getCode() == 200) {
            PlatFormBack newBack = (PlatFormBack) baseData.getData();
            boolean needUpdate = !(platFormBack != null && platFormBack.equals(newBack));
            platFormBack = newBack;
            if (listener != null) {
                listener.needUpdate(needUpdate, newBack);
            }
            // Glide preload fetches shareImg into its cache ahead of time, and only when the
            // platform data changed.
            if (needUpdate) {
                // preload the share image
                Glide.with(BaseApplication.instance).load(platFormBack.shareImg).preload();
            }
            Context ctx = BaseApplication.instance;
            PlatFormBack finalBack = platFormBack;
            SharedPreferences sharedPreferences = ctx.
                    getSharedPreferences(
                            "",
                            Context.MODE_PRIVATE);
            String json = new Gson().toJson(finalBack);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("platFormBack", json);
            editor.apply();
        } else if (listener != null) {
            listener.error(new Exception(baseData.toString()));
        }
    }

    /**
     * needUpdate works as in onPlatformInfoResponseBody: true on the first load or when equals
     * reports a change. The saved "switchConfig" JSON is what getSwitchConfig returns on its fetch
     * path.
     */
    private void onSwitchConfigResponseBody(CacheBeanListener<SwitchConfig> listener, BaseData baseData) throws Exception {
        baseData.toString();
        if (baseData.getCode() == 200) {
            SwitchConfig newConfig = (SwitchConfig) baseData.getData();
            boolean needUpdate = switchConfig == null || (switchConfig != null && !switchConfig.equals(newConfig));
            switchConfig = newConfig;
            if (listener != null) {
                listener.needUpdate(needUpdate, switchConfig);
            }
            Context ctx = BaseApplication.instance;
            SwitchConfig finalConfig = switchConfig;
            SharedPreferences sharedPreferences = ctx.
                    getSharedPreferences(
                            "",
                            Context.MODE_PRIVATE);
            String str22 = new Gson().toJson(finalConfig);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("switchConfig", str22);
            editor.apply();
        } else if (listener != null) {
            listener.error(new Exception(baseData.toString()));
        }
    }

    /**
     * Same flow as onSwitchConfigResponseBody, with the key "withdrawalConfig" that
     * getWithdrawalConfig reads back.
     */
    private void onWithdrawalConfigResponseBody(CacheBeanListener<WithdrawalConfig> listener, BaseData baseData) throws Exception {
        baseData.toString();
        if (baseData.getCode() == 200) {
            WithdrawalConfig newConfig = (WithdrawalConfig) baseData.getData();
            boolean needUpdate = withdrawalConfig == null || (withdrawalConfig != null && !withdrawalConfig.equals(newConfig));
            withdrawalConfig = newConfig;
            if (listener != null) {
                listener.needUpdate(needUpdate, withdrawalConfig);
            }
            Context ctx = BaseApplication.instance;
            WithdrawalConfig finalConfig = withdrawalConfig;
            SharedPreferences sharedPreferences = ctx.
                    getSharedPreferences(
                            "",
                            Context.MODE_PRIVATE);
            String str22 = new Gson().toJson(finalConfig);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("withdrawalConfig", str22);
            editor.apply();
        } else if (listener != null) {
            listener.error(new Exception(baseData.toString()));
        }
    }

    /**
     * Caches the whole list even when it lacks the requested flag. The listener then gets an
     * error, but a later call for another flag can be served from memory. A match is reported with
     * needUpdate false even though the data is fresh.
     */
    private void onProtocolResponseBody(String protocol, CacheBeanListener<ProtocolBack> listener, BaseData baseData) throws Exception {
        boolean has = false;
        if (baseData.getCode() == 200) {
            ArrayList<ProtocolBack> back = (ArrayList<ProtocolBack>) baseData.getData();
            protocolBackList = back;
            for (ProtocolBack protocolBack : back) {
                if (protocolBack.flag.equals(protocol)) {
                    has = true;
                    if (listener != null) {
                        listener.needUpdate(false, protocolBack);
                    }
                    break;
                }
            }
        }
        if (!has && listener != null) {
            listener.error(new Exception(baseData.toString()));
        }

    }

    /**
     * Stores the full tree, then builds the same flattened list as the cached branch of
     * getTypeList. The children are added with addAll, keeping their current select flags, and
     * needUpdate is always true here.
     */
    private void onTypeListResponseBody(int index, CacheBeanListener<List<CheckTypeBack.ChildrenDTO.ChildrenBean>> listener, BaseData baseData) throws Exception {
        if (baseData.getCode() == 200) {
            typeListBean = (List<CheckTypeBack>) baseData.getData();
            List<CheckTypeBack.ChildrenDTO> addList = typeListBean.get(index).children;
            ArrayList<CheckTypeBack.ChildrenDTO.ChildrenBean> finalList = new ArrayList<>();
            for (int i = 0; i < addList.size(); i++) {
                if(addList.get(i).name.equals("")){
                    CheckTypeBack.ChildrenDTO.ChildrenBean bean = new CheckTypeBack.ChildrenDTO.ChildrenBean();
                    bean.name = "";
                    bean.id = addList.get(i).id;
                    bean.parentId = addList.get(i).parentId;
                    bean.setSelect(true);
                    finalList.add(bean);
                    finalList.addAll(addList.get(i).children);
                    break;
                }
            }
            if (listener != null) {
                listener.needUpdate(true, finalList);
            }
        } else if (listener != null) {
            listener.error(new Exception(baseData.toString()));
        }
    }


    /**
     * needUpdate is false on the first load because userInfoBean is still null, unlike the switch
     * handler, which reports true in that case. It is true only when a previous user existed and
     * differs by equals.
     */
    private void onUserInfoResponseBody(CacheBeanListener<UserInfoBean> listener, BaseData baseData) throws Exception {
        if (baseData.getCode() == 200) {
            UserInfoBean newBean = (UserInfoBean) baseData.getData();
            boolean needUpdate = userInfoBean != null && !userInfoBean.equals(newBean);
            userInfoBean = newBean;
            if (listener != null) {
                listener.needUpdate(needUpdate, userInfoBean);
            }


            int str1 = userInfoBean.id;
            String str = com.bytedance.sdk.commonsdk.biz.proguard.G5.Md5Util.md5(userInfoBean.id + "");
            // The push alias is the MD5 of the user id's decimal string, so for id 42 it is
            // md5("42"). The same user always gets the same alias.
            String alias = com.bytedance.sdk.commonsdk.biz.proguard.G5.Md5Util.md5(userInfoBean.id + "");
            int isVip = userInfoBean.isVip;
            PushAgent mPushAgent = PushAgent.getInstance(BaseApplication.instance);
            mPushAgent.addAlias(alias, "",
                    new b(1, alias));
            // The push tag is "user" when isVip is 0 and "vip" for any other value, such as 1 or
            // 2.
            mPushAgent.getTagManager().addTags(new com.bytedance.sdk.commonsdk.biz.proguard.l4.PushTagCallback(isVip), isVip == 0 ? "user" : "vip");
        } else if (listener != null) {
            listener.error(new Exception(baseData.toString()));
        }
    }

    // Static bridges invoked by the subscriber classes; checked exceptions are rethrown unchecked.
    public static void onTypeListResponse(APIConfig config, int index, CacheBeanListener type, BaseData data) {
        // Any exception from the body, including a ClassCastException from its cast of data,
        // escapes unchanged through rethrow.
        try {
            config.onTypeListResponseBody(index, type, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The raw CacheBeanListener parameter is passed to a typed one by unchecked conversion. A
     * listener of another element type fails only when it uses the data.
     */
    public static void onUserInfoResponse(APIConfig config, CacheBeanListener userInfoBeanCacheBeanListener, BaseData baseData) {
        try {
            config.onUserInfoResponseBody(userInfoBeanCacheBeanListener, baseData);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static because the matching body uses only its arguments and no instance state.
     */
    public static void onTypeListError(CacheBeanListener userInfoBeanCacheBeanListener, Throwable error) {
        try {
            onTypeListErrorBody(userInfoBeanCacheBeanListener, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onUserInfoError(CacheBeanListener userInfoBeanCacheBeanListener, Throwable error) {
        try {
            onUserInfoErrorBody(userInfoBeanCacheBeanListener, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onProtocolError(CacheBeanListener protocolBackCacheBeanListener, Throwable error) {
        try {
            onProtocolErrorBody(protocolBackCacheBeanListener, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The flag passed here must be the one given to getProtocol, because the body searches the new
     * list for it.
     */
    public static void onProtocolResponse(APIConfig config, String flag, CacheBeanListener protocolBackCacheBeanListener, BaseData data) {
        try {
            config.onProtocolResponseBody(flag, protocolBackCacheBeanListener, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onSwitchConfigError(CacheBeanListener switchConfigCacheBeanListener, Throwable error) {
        try {
            onSwitchConfigErrorBody(switchConfigCacheBeanListener, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * config is passed in so the body can update that instance's switchConfig field.
     */
    public static void onSwitchConfigResponse(APIConfig config, CacheBeanListener switchConfigCacheBeanListener, BaseData data) {
        try {
            config.onSwitchConfigResponseBody(switchConfigCacheBeanListener, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onPlatformInfoError(CacheBeanListener platFormBackCacheBeanListener, Throwable error) {
        try {
            onPlatformInfoErrorBody(platFormBackCacheBeanListener, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onPlatformInfoResponse(APIConfig config, CacheBeanListener platFormBackCacheBeanListener, BaseData data) {
        try {
            config.onPlatformInfoResponseBody(platFormBackCacheBeanListener, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onAdConfigError(CacheBeanListener taskConfigBeanCacheBeanListener, Throwable error) {
        try {
            onAdConfigErrorBody(taskConfigBeanCacheBeanListener, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onAdConfigResponse(APIConfig config, CacheBeanListener taskConfigBeanCacheBeanListener, BaseData data) {
        try {
            config.onAdConfigResponseBody(taskConfigBeanCacheBeanListener, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onWithdrawalConfigError(CacheBeanListener withdrawalConfigCacheBeanListener, Throwable error) {
        try {
            onWithdrawalConfigErrorBody(withdrawalConfigCacheBeanListener, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onWithdrawalConfigResponse(APIConfig config, CacheBeanListener withdrawalConfigCacheBeanListener, BaseData data) {
        try {
            config.onWithdrawalConfigResponseBody(withdrawalConfigCacheBeanListener, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onAdIdsError(CacheBeanListener taskIdsBackCacheBeanListener, Throwable error) {
        try {
            onAdIdsErrorBody(taskIdsBackCacheBeanListener, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onAdIdsResponse(APIConfig config, CacheBeanListener taskIdsBackCacheBeanListener, BaseData data) {
        try {
            config.onAdIdsResponseBody(taskIdsBackCacheBeanListener, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onPicAdIdsError(CacheBeanListener taskIdsBackCacheBeanListener, Throwable error) {
        try {
            onPicAdIdsErrorBody(taskIdsBackCacheBeanListener, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onPicAdIdsResponse(APIConfig config, CacheBeanListener taskIdsBackCacheBeanListener, BaseData data) {
        try {
            config.onPicAdIdsResponseBody(taskIdsBackCacheBeanListener, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Kept with the same shape as the other bridges so the watch-report consumers can call it in
     * the same way.
     */
    public static void onAddAdsWatchError(Throwable error) {
        try {
            onAddAdsWatchErrorBody(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onAddAdsWatchResponse(BaseData data) {
        try {
            onAddAdsWatchResponseBody(data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onVideoListShowError(Throwable error) {
        try {
            onVideoListShowErrorBody(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The argument order here (flag, context, error) matches onCheckUpdateErrorBody.
     */
    public static void onCheckUpdateError(boolean isShow, Context context, Throwable error) {
        try {
            onCheckUpdateErrorBody(isShow, context, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Works on the given config, so videoListBean of that instance is the one replaced.
     */
    public static void onVideoListShowResponse(APIConfig config, BaseData data) {
        try {
            config.onVideoListShowResponseBody(data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, and the cast is erased at runtime. Any
     * Throwable, checked or not, is therefore thrown as is, keeping its type and stack trace. The
     * method never returns normally; writing throw rethrow(...) lets the compiler see that the
     * catch block ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Does nothing for a null context. isForce 0 sets the popup's a and b to true, and any other
     * value sets them to false. With isForce 1 the cancel button is hidden. With another non-zero
     * value, such as 2, cancel stays visible and pressing it closes the app.
     */
    private void showUpdateDialog(Context context, VersionBack item) {
        if (context != null) {
            l popupInfo = new l();
            Boolean yes = Boolean.TRUE;
            popupInfo.a = yes;
            popupInfo.b = yes;
            popupInfo.c = yes;
            popupInfo.d = null;
            popupInfo.f = 0;
            popupInfo.g = true;
            popupInfo.a = item.isForce == 0;
            popupInfo.b = item.isForce == 0;
            popupInfo.f = context.getColor(R.color.main_color_night);
            popupInfo.g = false;
            popupInfo.c = yes;

            BasePopupView popupView = new CenterPopupView(context) {
                        private View progressLl;
                        private Group uploadGroup;
                        private TextView title, cancel, ok;
                        private View line;
                        private ProgressBar progressBar;

                        @Override
                        public int getImplLayoutId() {
                            return R.layout.dialog_yj_update;
                        }

                        @Override
                        public void onCreate() {
                            uploadGroup = findViewById(R.id.uploadGroup);
                            title = findViewById(R.id.title);
                            cancel = findViewById(R.id.btn_cancel);
                            line = findViewById(R.id.lineCenter);
                            ok = findViewById(R.id.btn_ok);
                            progressLl = findViewById(R.id.progressLl);
                            progressBar = findViewById(R.id.progressBar);
                            title.setGravity(Gravity.START);
                            title.setTypeface(Typeface.DEFAULT);
                            // When versionDesc is empty, the title keeps the layout's default
                            // text.
                            if (!TextUtils.isEmpty(item.versionDesc)) {
                                title.setText(item.versionDesc);
                            }
                            // Setting alpha has no visible effect once the view is GONE;
                            // visibility decides what the user sees.
                            if (item.isForce == 1) {
                                cancel.setAlpha(0.4f);
                                cancel.setVisibility(View.GONE);
                                line.setVisibility(View.GONE);
                            }
                            cancel.setOnClickListener(new ThrottledClickListener() {
                                @Override
                                public void click(View v) {
                                    if (item.isForce == 0) {
                                        dismiss();
                                    } else {
                                        // Finishes every tracked activity and clears the list
                                        // before killing the process, so no activity is left to be
                                        // restored.
                                        List<Activity> arrayList = com.bytedance.sdk.commonsdk.biz.proguard.i4.ActivityTracker.activities;
                                        if (arrayList != null) {
                                            Iterator<Activity> iterator = arrayList.iterator();

                                            while (iterator.hasNext()) {
                                                Activity it = iterator.next();
                                                it.finish();
                                            }

                                            arrayList.clear();
                                        }

                                        Process.killProcess(Process.myPid());
                                        System.exit(0);
                                    }
                                }
                            });
                            // View.findViewById returns the view itself when its own id matches,
                            // so this sets the listener on ok.
                            ok.findViewById(R.id.btn_ok).setOnClickListener(new ThrottledClickListener() {
                                @Override
                                public void click(View v) {
                                    // Hides the button group and shows the progress area; the
                                    // callbacks below reverse this on error or finish.
                                    uploadGroup.setVisibility(View.INVISIBLE);
                                    progressLl.setVisibility(View.VISIBLE);
                                    Context ctx = getContext();
                                    // Z is assigned twice, and only the later false takes effect.
                                    // isShowNotification true leads to the warning below when the
                                    // app's notifications are disabled.
                                    UpdateConfig config = new UpdateConfig();
                                    config.isShowNotification = true;
                                    config.Z = true;
                                    config.b0 = 102;
                                    config.f0 = true;
                                    config.g0 = 3;
                                    config.i0 = true;
                                    config.l0 = -1L;
                                    config.n0 = true;
                                    config.o0 = false;
                                    config.url = item.loadUrl;
                                    config.Z = false;

                                    // The update task needs a context to bind the download
                                    // service, so a null one is rejected before anything starts.
                                    if (ctx == null) {
                                        throw new NullPointerException("Context must not be null.");
                                    } else {
                                        AppUpdater task = new AppUpdater();
                                        task.context = ctx;
                                        task.config = config;
                                        // Double-checked lazy creation of the shared HttpManager
                                        // under a lock on IHttpManager.class, so only one instance
                                        // is made even if two clicks race.
                                        if (HttpManager.INSTANCE == null){
                                            synchronized(IHttpManager.class) {
                                                if (HttpManager.INSTANCE == null) {
                                                    HttpManager.INSTANCE = new HttpManager();
                                                }
                                            }
                                        }

                                        task.httpManager = HttpManager.INSTANCE;
                                        task.callback = new UpdateCallback() {
                                            @Override
                                            public void onError(Exception error) {
                                                // On a failed download, the buttons come back so the
                                                // user can try again.
                                                uploadGroup.setVisibility(View.VISIBLE);
                                                progressLl.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onFinish(File file) {
                                                uploadGroup.setVisibility(View.VISIBLE);
                                                progressLl.setVisibility(View.GONE);
                                                // Once the file is downloaded, the title asks for
                                                // install confirmation and ok is rebound to launch
                                                // the installer instead of downloading again.
                                                title.setText("确认安装新版本？");
                                                ok.setText("");
                                                ok.setOnClickListener(new ThrottledClickListener() {
                                                    @Override
                                                    public void click(View v) {
                                                        // Uses the context given to showUpdateDialog, not
                                                        // the popup's getContext, to start the install
                                                        // intent through the app's FileProvider authority.
                                                        Context ctx = context;
                                                        ctx.startActivity(AppUtils.getInstallIntent(ctx, file, AppUtils.getFileProviderAuthority(ctx)));

                                                    }
                                                });
                                            }

                                            @Override
                                            public void onProgress(long progress, long total, boolean isChange) {
                                                if (isChange) {
                                                    // The multiplication is done in long before the
                                                    // cast, so large files do not overflow. Example:
                                                    // 5,242,880 of 10,485,760 bytes gives 50.
                                                    progressBar.setProgress((int) (progress * 100 / total));
                                                }
                                            }

                                            @Override
                                            public void onStart(String url) {
                                            }

                                            @Override
                                            public void onCancel() {
                                            }

                                            @Override
                                            public void onDownloading(boolean isDownloading) {
                                            }
                                        };
                                        // An empty loadUrl throws here, after the progress area
                                        // has already replaced the buttons.
                                        if (TextUtils.isEmpty(config.url)) {
                                            throw new IllegalArgumentException("Url must not be empty.");
                                        } else {
                                            Context tmp = null;
                                            // Storage permissions are checked only when ctx is an
                                            // Activity and config.path is not empty. Each check is
                                            // compared with 0, the granted value.
                                            if (ctx instanceof Activity) {
                                                tmp = ctx;
                                                if (!TextUtils.isEmpty(config.path)) {
                                                    Activity tmpCtx = (Activity) tmp;
                                                    int readPermission = ContextCompat.checkSelfPermission(tmpCtx, "android.permission.READ_EXTERNAL_STORAGE");
                                                    int writePermission = ContextCompat.checkSelfPermission(tmpCtx,
                                                            "android.permission.WRITE_EXTERNAL_STORAGE");
                                                    if (readPermission != 0 || writePermission != 0) {
                                                        // The value assigned to config.b0 above (102) is
                                                        // used as the request code, so a permission result
                                                        // callback would see 102.
                                                        ActivityCompat.requestPermissions(tmpCtx, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, config.b0);
                                                    }
                                                }
                                            }

                                            // Checked because isShowNotification is set; disabled
                                            // notifications lead to the warning below, not to a
                                            // failure.
                                            boolean isGranted = NotificationManagerCompat.from(ctx).areNotificationsEnabled();

                                            if (config.isShowNotification && !isGranted) {
                                                AppUtils.warnNotificationsDisabled();
                                            }

                                            Intent intent = new Intent(ctx, DownloadService.class);
                                            // task.callback and task.httpManager are both assigned
                                            // above, so this condition is false here and the
                                            // service is always bound, not just started.
                                            if (task.callback == null && task.httpManager == null && task.notification == null) {
                                                intent.putExtra("app_update_config", config);
                                                ctx.startService(intent);
                                            } else {
                                                task.serviceConnection = new DownloadServiceConnection(1, task);
                                                // Binding through the application context with
                                                // BIND_AUTO_CREATE creates DownloadService if
                                                // needed. The binding is not tied to the popup's own
                                                // context.
                                                ctx.getApplicationContext().bindService(intent, task.serviceConnection, Context.BIND_AUTO_CREATE);

                                            }

                                        }
                                    }
                                }
                            });
                        }
                    };
            popupView.popupInfo = popupInfo;
            popupView.show();
        }
    }

    /**
     * True only when a video list is cached, its data exists, isDone is false and shortList has at
     * least one entry. Example: isDone false with 3 entries gives true; isDone true or an empty
     * list gives false.
     */
    public boolean needShowRecommend() {
        return videoListBean != null
                && videoListBean.getData() != null
                && videoListBean.getData().isDone == false
                && videoListBean.getData().shortList != null
                && videoListBean.getData().shortList.size() != 0;
    }

    /**
     * Reads only the in-memory switchConfig, so it is false until a switch response has been
     * received in this process.
     */
    public boolean isCodeLoginEnabled() {
        if (switchConfig == null) {
            return false;
        }
        return switchConfig.smsEnabled;
    }

    /**
     * Same rule as isCodeLoginEnabled, for the onekeyEnabled switch.
     */
    public boolean isOneKeyLoginEnabled() {
        if (switchConfig == null) {
            return false;
        }
        return switchConfig.onekeyEnabled;
    }

    /**
     * Reports an ad view: watchScene goes under "type" and adId under "adTypeSubAdListConfigId",
     * both boxed as Integer. No observeOn is set, so both consumers run on the io thread, and the
     * caller gets no result.
     */
    public void addAdsWatch(int watchScene, int adId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", watchScene);
        params.put("adTypeSubAdListConfigId", adId);
        APIService service = RetrofitManager.getInstance().create(APIService.class);
        Disposable disposable = service.addAdsWatch(params)
                .subscribeOn(Schedulers.io())
                .subscribe(new NoListenerReplyConsumer(1),
                        new NoListenerReplyConsumer(2));
    }
}
