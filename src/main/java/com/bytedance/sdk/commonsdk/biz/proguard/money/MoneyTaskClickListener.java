/*
 * Routes a throttled click on the money page to the action picked by the type fixed at
 * construction. The actions are a sign request, a posted watch-task event, the share screen, a
 * rewarded video, a finish request, a rules web page, a view intent or the income screen. Every
 * branch except type 6 and the default first requires login through VideoUtil.checkLogin. Branches
 * that start a request or an ad show a progress dialog first; where the result goes through
 * MoneyVMResultCallback, that callback closes it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SwitchCallback;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.ui.main.fragment.MoneyFragment;
import com.drarario.xingyaorensheng.ui.main.fragment.MoneyVM;
import com.drarario.xingyaorensheng.ui.main.income.MyIncomeActivity;
import com.drarario.xingyaorensheng.ui.main.share.ShareActivity;
import com.drarario.xingyaorensheng.ui.web.WebViewActivity;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.EventBus;

/**
 * Click handler of the money page; the type selects which task or page the click opens.
 */
public final class MoneyTaskClickListener extends ThrottledClickListener {
    public final MoneyFragment fragment;
    /**
     * Fixed per instance: values 0 to 7 pick a branch, and any other value opens the income
     * screen.
     */
    public final int type;

    public MoneyTaskClickListener(MoneyFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void click(View v) {
        switch (type) {
            case 0:
                if (VideoUtil.checkLogin(fragment.getActivity())) {
                    CustomDialog.showProgressDialog(fragment.getContext());
                    fragment.viewModel.requestSign();
                }
                break;
            case 1:
            // Types 1 and 4 share a branch: both post the same event tagged "watch_task" on the
            // default EventBus, and its subscriber does the rest.
            case 4:
                if (VideoUtil.checkLogin(fragment.getActivity())) {
                    EventBus.getDefault().post("\u77ed\u5267", "watch_task");
                }
                break;
            case 2:
                if (VideoUtil.checkLogin(fragment.getActivity())) {
                    fragment.startActivity(ShareActivity.class);
                }
                break;
            case 3:
                if (VideoUtil.checkLogin(fragment.getActivity())) {
                    CustomDialog.showProgressDialog(fragment.getContext());
                    // The ad slot key is eatWelfare.taskNum when it is non-empty, else the fixed
                    // "REWARD_AD_SLOT_ID" key; the SwitchCallback gets this type and this
                    // listener.
                    AdHelper.loadRewardVideo(TextUtils.isEmpty(fragment.eatWelfare.taskNum) ? "REWARD_AD_SLOT_ID" : fragment.eatWelfare.taskNum, fragment.getActivity(), new SwitchCallback(type, this));
                }
                break;
            case 5:
                if (VideoUtil.checkLogin(fragment.getActivity())) {
                    CustomDialog.showProgressDialog(fragment.getContext());
                    MoneyVM vm = fragment.viewModel;
                    // vm is passed twice, as the MoneyVM and as the base view model; type 4 makes
                    // the result go to videoLiveData and close the progress dialog.
                    RetrofitManager.getInstance().create(APIService.class).finishWelfareSignEat()
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MoneyVMResultCallback(vm, vm, 4));
                }
                break;
            case 6:
                // The rules page opens without a login check; the web view gets type "USER" and a
                // name extra.
                Intent i = new Intent(fragment.context, WebViewActivity.class);
                i.putExtra("type", "USER");
                i.putExtra("name", "\u6d3b\u52a8\u89c4\u5219");
                fragment.startActivity(i);
                break;
            case 7:
                if (VideoUtil.checkLogin(fragment.getActivity())) {
                    // The parsed URI is opened with ACTION_VIEW, so the system chooses which app
                    // handles it.
                    Uri uri = Uri.parse("http://store.example");
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,uri));
                }
                break;
            default:
                // Any type outside 0 to 7, negative ones included, lands here and opens the income
                // screen without a login check.
                fragment.startActivity(new Intent(fragment.context, MyIncomeActivity.class));
                break;

        }
    }
}
