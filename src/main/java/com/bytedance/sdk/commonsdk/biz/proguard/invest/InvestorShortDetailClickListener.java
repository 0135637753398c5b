/*
 * Handles taps on the four metric tabs of the short-detail screen: type 0 shows views, 1 likes, 2
 * shares, and any other value paid views. Each accepted tap first redraws the activity's chart
 * from its items list for that metric. It then repaints the four indicator images so that only the
 * chosen tab shows the selected icon. One instance is made per tab, so its type is fixed for its
 * lifetime.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.graphics.BitmapFactory;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountGuard;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.DataStatisticsType;
import com.drarario.xingyaorensheng.databinding.ActivityInvestorShortDetailBinding;
import com.drarario.xingyaorensheng.ui.invest.InvestorShortDetailActivity;

public final class InvestorShortDetailClickListener implements View.OnClickListener {

    /**
     * Which metric this listener selects; it is set once in the constructor and never changes.
     */
    public final int type;
    /**
     * The screen whose chart and view binding are updated; the listener reads this activity's
     * items field and passes it back to setupDataChart.
     */
    public final InvestorShortDetailActivity activity;

    public InvestorShortDetailClickListener(InvestorShortDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // When isFastClick returns true, neither the chart nor any icon changes, so the
                // chart and the icons stay in step.
                if (!AccountGuard.isFastClick()) {
                    // The chart is redrawn before the icons, so the tab always shows data from the
                    // list the activity holds at the moment of the tap.
                    activity.setupDataChart(activity.items, DataStatisticsType.VIEWS);
                    // Each icon is decoded fresh from resources on every accepted tap. The
                    // selected image goes to the views indicator, and the other three get the
                    // unselected image.
                    InvestorShortDetailActivity.bindingOf(activity).ivViews.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_select));
                    InvestorShortDetailActivity.bindingOf(activity).ivLikes.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                    InvestorShortDetailActivity.bindingOf(activity).ivShares.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                    InvestorShortDetailActivity.bindingOf(activity).ivPaidViews.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                }
                break;
            case 1:
                if (!AccountGuard.isFastClick()) {
                    activity.setupDataChart(activity.items, DataStatisticsType.LIKES);
                    InvestorShortDetailActivity.bindingOf(activity).ivViews.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                    InvestorShortDetailActivity.bindingOf(activity).ivLikes.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_select));
                    InvestorShortDetailActivity.bindingOf(activity).ivShares.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                    InvestorShortDetailActivity.bindingOf(activity).ivPaidViews.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                }
                break;
            case 2:
                if (!AccountGuard.isFastClick()) {
                    activity.setupDataChart(activity.items, DataStatisticsType.SHARES);
                    InvestorShortDetailActivity.bindingOf(activity).ivViews.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                    InvestorShortDetailActivity.bindingOf(activity).ivLikes.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                    InvestorShortDetailActivity.bindingOf(activity).ivShares.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_select));
                    InvestorShortDetailActivity.bindingOf(activity).ivPaidViews.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                }
                break;
            // Any type other than 0, 1 or 2, negative values included, lands here and selects paid
            // views.
            default:
                if (!AccountGuard.isFastClick()) {
                    activity.setupDataChart(activity.items, DataStatisticsType.PAID_VIEWS);
                    InvestorShortDetailActivity.bindingOf(activity).ivViews.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                    InvestorShortDetailActivity.bindingOf(activity).ivLikes.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                    InvestorShortDetailActivity.bindingOf(activity).ivShares.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_unselect));
                    InvestorShortDetailActivity.bindingOf(activity).ivPaidViews.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_investment_select));
                }
                break;
        }
    }
}
