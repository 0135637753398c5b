/*
 * Handles clicks for several buttons of InvestmentMainActivity, with the constructor's index
 * fixing which action an instance runs. Every branch first returns without effect when
 * AccountGuard.isFastClick() reports true. Index 0 opens InvestorShortActivity. Index 1 opens
 * InvestorWithdrawActivity only when the activity's investorInfo has a positive settleable
 * revenue. Index 2 shows a popup under the clicked view and schedules an IndexedRunnable. Indexes
 * 3, 4 and 5, and any other value, redraw the stats chart for views, likes, shares or paid views
 * from activity.statsList, which InvestorShortObserver fills when investor data arrives, and mark
 * the matching icon as selected.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountGuard;
import com.bytedance.sdk.commonsdk.biz.proguard.runnable.IndexedRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.DataStatisticsType;
import com.drarario.xingyaorensheng.databinding.ActivityInvestmentMainBinding;
import com.drarario.xingyaorensheng.ui.invest.InvestmentMainActivity;
import com.drarario.xingyaorensheng.ui.invest.InvestorShortActivity;
import com.drarario.xingyaorensheng.ui.invest.InvestorWithdrawActivity;

public final class InvestmentMainClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so an instance always takes the same branch in onClick.
     */
    public final int index;
    public final InvestmentMainActivity activity;

    public InvestmentMainClickListener(InvestmentMainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // The guard sits inside each branch, so a rejected click changes nothing: no
                // screen is opened, no chart is redrawn and no icon changes.
                if (AccountGuard.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(activity, InvestorShortActivity.class);
                activity.startActivity(intent);
            }
            break;
            case 1: {
                if (AccountGuard.isFastClick()) {
                    return;
                }
                // The null checks run before parsing, so the string is only parsed when present.
                // For example "12.50" parses to 12.5 and passes, while "0" or "0.00" gives 0 and
                // falls to the toast.
                if (activity.investorInfo != null && activity.investorInfo.getSettleableRevenue() != null
                        && Double.valueOf(activity.investorInfo.getSettleableRevenue()) > 0) {
                    Intent intent = new Intent(activity, InvestorWithdrawActivity.class);
                    // The unparsed string is passed on under the key settleableRevenue, so the
                    // withdraw screen gets the same text this screen displays.
                    intent.putExtra("settleableRevenue", activity.investorInfo.getSettleableRevenue());
                    activity.startActivity(intent);
                } else {
                    // Reached when investor data has not arrived yet or the amount is zero or
                    // negative; the toast says the settleable amount is insufficient.
                    CommonUtils.showToast(activity, "可结算金额不足");
                }
            }
            break;
            case 2: {
                if (AccountGuard.isFastClick()) {
                    return;
                }
                View popupView = LayoutInflater.from(activity).inflate(R.layout.investor_popup, null);
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for width and height, and the final
                // true makes the popup focusable.
                PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // The x offset is minus half the view's on-screen x, which pulls the popup left
                // toward the screen edge. For example, a view at x = 600 gets an offset of -300.
                // The popup is also raised 20 px above the view's bottom edge.
                popupWindow.showAsDropDown(view, -location[0] / 2, -20);
                // After 2000 ms an IndexedRunnable runs with the activity and this popup. The
                // Handler binds to the looper of the thread running onClick, which is the main
                // thread.
                new Handler().postDelayed(new IndexedRunnable(activity, popupWindow, 20), 2000L);
            }
            break;
            case 3: {
                if (AccountGuard.isFastClick()) {
                    return;
                }
                // The chart is redrawn first, then all four icons are set so that exactly one
                // shows the selected image. Branches 4, 5 and default do the same with a different
                // selected icon.
                activity.showStatsChart(activity.statsList, DataStatisticsType.VIEWS);
                InvestmentMainActivity.bindingOf(activity).ivViews.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_select));
                InvestmentMainActivity.bindingOf(activity).ivLikes.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                InvestmentMainActivity.bindingOf(activity).ivShares.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                InvestmentMainActivity.bindingOf(activity).ivPaidViews.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
            }
            break;
            case 4: {
                if (AccountGuard.isFastClick()) {
                    return;
                }
                activity.showStatsChart(activity.statsList, DataStatisticsType.LIKES);
                InvestmentMainActivity.bindingOf(activity).ivViews.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                InvestmentMainActivity.bindingOf(activity).ivLikes.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_select));
                InvestmentMainActivity.bindingOf(activity).ivShares.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                InvestmentMainActivity.bindingOf(activity).ivPaidViews.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
            }
            break;
            case 5: {
                if (AccountGuard.isFastClick()) {
                    return;
                }
                activity.showStatsChart(activity.statsList, DataStatisticsType.SHARES);
                InvestmentMainActivity.bindingOf(activity).ivViews.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                InvestmentMainActivity.bindingOf(activity).ivLikes.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                InvestmentMainActivity.bindingOf(activity).ivShares.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_select));
                InvestmentMainActivity.bindingOf(activity).ivPaidViews.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
            }
            break;
            // Any index not matched above, such as 6 or a negative value, shows paid views.
            default: {
                if (AccountGuard.isFastClick()) {
                    return;
                }
                activity.showStatsChart(activity.statsList, DataStatisticsType.PAID_VIEWS);
                InvestmentMainActivity.bindingOf(activity).ivViews.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                InvestmentMainActivity.bindingOf(activity).ivLikes.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                InvestmentMainActivity.bindingOf(activity).ivShares.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                InvestmentMainActivity.bindingOf(activity).ivPaidViews.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_select));
            }
            break;
        }
    }
}
