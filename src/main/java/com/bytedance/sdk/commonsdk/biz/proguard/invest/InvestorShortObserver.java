/*
 * One Observer class serves four screens, with position choosing how the LiveData value is read
 * and which activity type the held BaseMVVMActivity is cast to. Position 0 fills
 * InvestmentMainActivity's summary texts from an InvestorInfo and, when stats are present, stores
 * them and draws the views chart. Position 1 fills InvestorShortDetailActivity from an
 * InvestorShortDetail, loading the cover with Glide and setting up the revenue and data charts.
 * Any other position passes a Boolean to handleResult. The activity passed in must be the type its
 * position expects, or the cast throws ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bytedance.sdk.commonsdk.biz.proguard.imagetransform.RoundedCornersTransformation;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.DataStatisticsType;
import com.drarario.xingyaorensheng.bean.InvestorInfo;
import com.drarario.xingyaorensheng.bean.InvestorShortDetail;
import com.drarario.xingyaorensheng.databinding.ActivityInvestmentMainBinding;
import com.drarario.xingyaorensheng.databinding.ActivityInvestorShortDetailBinding;
import com.drarario.xingyaorensheng.ui.invest.InvestmentMainActivity;
import com.drarario.xingyaorensheng.ui.invest.InvestorShortDetailActivity;
import com.drarario.xingyaorensheng.ui.invest.InvestorWithdrawVerificationActivity;
import com.drarario.xingyaorensheng.ui.invest.UnbindRealNameSmsActivity;
import com.drarario.xingyaorensheng.ui.invest.WithdrawSuccessActivity;
import com.drarario.xingyaorensheng.ui.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class InvestorShortObserver implements Observer {

    /**
     * Selects the branch in onChanged and, for Boolean results, again in handleResult; it also
     * fixes which activity subclass activity must be.
     */
    public final int position;
    public final BaseMVVMActivity activity;

    public InvestorShortObserver(BaseMVVMActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    /**
     * Only reached from onChanged with positions other than 0 and 1. The default label is written
     * first, but Java still matches case 2 before falling back to it, so position 2 means withdraw
     * verification and every other value means the unbind SMS screen.
     */
    public final void handleResult(Boolean result) {
        switch (position) {
            default: {
                if (result) {
                    UnbindRealNameSmsActivity smsActivity = (UnbindRealNameSmsActivity) activity;
                    // On success the user goes to MainActivity and this screen finishes, so back
                    // does not return to it.
                    smsActivity.startActivity(MainActivity.class);
                    smsActivity.finish();
                } else {
                    // On failure the user stays on the screen and sees a toast saying the
                    // operation failed.
                    CommonUtils.showToast((UnbindRealNameSmsActivity) activity, "操作失败");
                }
            }
            break;
            case 2: {
                if (result) {
                    InvestorWithdrawVerificationActivity verificationActivity = (InvestorWithdrawVerificationActivity) activity;
                    Intent intent = new Intent(verificationActivity, WithdrawSuccessActivity.class);
                    verificationActivity.startActivity(intent);
                    // Finishing after WithdrawSuccessActivity starts takes the verification screen
                    // off the back stack.
                    verificationActivity.finish();
                } else {
                    // Any false result shows the same text: withdrawal failed, insufficient
                    // balance.
                    CommonUtils.showToast((InvestorWithdrawVerificationActivity) activity, "提现失败余额不足");
                }
            }
            break;
        }
    }

    @Override
    public final void onChanged(Object response) {
        switch (position) {
            case 0: {
                InvestorInfo investorInfo = (InvestorInfo) response;
                // A null InvestorInfo leaves the screen unchanged.
                if (investorInfo != null) {
                    InvestmentMainActivity activity = (InvestmentMainActivity) this.activity;
                    // Stored so that InvestmentMainClickListener's withdraw branch can read
                    // getSettleableRevenue later.
                    activity.investorInfo = investorInfo;
                    String totalShort = String.valueOf(investorInfo.getTotalShort());
                    // Label for the total number of works. For example, totalShort 12 gives
                    // "总作品：12部".
                    InvestmentMainActivity.bindingOf(activity).tvTotalShort.setText("总作品：" + totalShort + "部");
                    InvestmentMainActivity.bindingOf(activity).tvTodayRevenue.setText(investorInfo.getTodayRevenue());
                    InvestmentMainActivity.bindingOf(activity).tvTotalRevenue.setText(investorInfo.getTotalRevenue());
                    // The settleable revenue string is shown as received; the withdraw click later
                    // parses this same string.
                    InvestmentMainActivity.bindingOf(activity).tvSettleableRevenue.setText(investorInfo.getSettleableRevenue());
                    InvestmentMainActivity.bindingOf(activity).tvSettledRevenue.setText(investorInfo.getSettledRevenue());
                    InvestmentMainActivity.bindingOf(activity).tvTodayViews.setText(String.valueOf(investorInfo.getTodayViews()));
                    InvestmentMainActivity.bindingOf(activity).tvTotalViews.setText(String.valueOf(investorInfo.getTotalViews()));
                    // Without stats, statsList keeps its earlier value and the chart is not
                    // redrawn; with stats, the chart opens on views.
                    if (investorInfo.getStats() != null) {
                        activity.statsList = investorInfo.getStats();
                        activity.showStatsChart(activity.statsList, DataStatisticsType.VIEWS);
                    }
                }
            }
            break;
            case 1: {
                // The value must be non-null, because getters are called on it directly.
                InvestorShortDetail investorShortDetail = (InvestorShortDetail) response;
                InvestorShortDetailActivity activity = ((InvestorShortDetailActivity) this.activity);
                // The cover is cached on disk in all forms and shows the default list icon while
                // loading and on error. It is center-cropped before the 8 dp rounded corners are
                // applied, so the corners fall on the cropped edges.
                com.bumptech.glide.Glide.with(activity).load(investorShortDetail.getCover()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.icon_list_default).error(R.mipmap.icon_list_default).transform(new CenterCrop(), new RoundedCornersTransformation(CommonUtils.dipToPx(InvestorShortDetailActivity.contextOf(activity), 8f))).into(InvestorShortDetailActivity.bindingOf(activity).ivCover);
                InvestorShortDetailActivity.bindingOf(activity).tvName.setText(investorShortDetail.getName());
                // Each date line keeps its label. A null date leaves the value empty; otherwise
                // the date is formatted as a four-digit year, month and day separated by slashes.
                InvestorShortDetailActivity.bindingOf(activity).tvPutOnTime.setText("上线时间：" + (investorShortDetail.getPutOnTime() == null ? "" : new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(investorShortDetail.getPutOnTime())));
                InvestorShortDetailActivity.bindingOf(activity).tvStartDate.setText("开机时间：" + (investorShortDetail.getStartDate() == null ? "" : new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(investorShortDetail.getStartDate())));
                InvestorShortDetailActivity.bindingOf(activity).tvFilingDate.setText("备案时间：" + (investorShortDetail.getFilingDate() == null ? "" : new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(investorShortDetail.getFilingDate())));
                // Director and star are joined by string concatenation, so a null value appears as
                // the text "null".
                InvestorShortDetailActivity.bindingOf(activity).tvDirector.setText("导演：" + investorShortDetail.getDirector());
                InvestorShortDetailActivity.bindingOf(activity).tvStar.setText("演员：" + investorShortDetail.getStar());
                InvestorShortDetailActivity.bindingOf(activity).tvTodayRevenue.setText(investorShortDetail.getTodayRevenue());
                InvestorShortDetailActivity.bindingOf(activity).tvTotalRevenue.setText(investorShortDetail.getTotalRevenue());
                InvestorShortDetailActivity.bindingOf(activity).tvTodayViews.setText(String.valueOf(investorShortDetail.getTodayViews()));
                InvestorShortDetailActivity.bindingOf(activity).tvTotalViews.setText(String.valueOf(investorShortDetail.getTotalViews()));
                // The revenue chart uses getRevenueStats. items is assigned the getStats list
                // before setupDataChart draws it, starting on views.
                activity.setupRevenueChart(investorShortDetail.getRevenueStats());
                activity.items = investorShortDetail.getStats();
                activity.setupDataChart(investorShortDetail.getStats(), DataStatisticsType.VIEWS);
            }
            break;
            case 2: {
                // Cast to Boolean; handleResult then picks its branch from position again.
                handleResult((Boolean) response);
            }
            break;
            default: {
                handleResult((Boolean) response);
            }
            break;
        }
    }
}
