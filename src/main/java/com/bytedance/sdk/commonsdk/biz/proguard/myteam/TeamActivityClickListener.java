/*
 * Handles clicks on the team activity's controls, with one instance per control, told apart by
 * clickType. Type 0 closes the activity and type 1 opens the web page for invite rewards. Types 2
 * and above switch between the two tabs by restyling their labels and underlines through the
 * activity's binding, then calling switchTab with index 0 or 1.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.myteam;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.databinding.ActivityMyTeamBinding;
import com.drarario.xingyaorensheng.ui.main.fragment.team.MyTeamActivity;
import com.drarario.xingyaorensheng.ui.web.WebViewActivity;

public final class TeamActivityClickListener extends ThrottledClickListener {
    /**
     * 0 is back, 1 is the reward page and 2 is the first tab; any other value selects the second
     * tab.
     */
    public final int clickType;
    public final MyTeamActivity activity;

    public TeamActivityClickListener(MyTeamActivity myTeamActivity, int i) {
        this.clickType = i;
        this.activity = myTeamActivity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener
    public final void click(View view) {
        int i = this.clickType;
        MyTeamActivity myTeamActivity = this.activity;
        switch (i) {
            case 0:
                myTeamActivity.finish();
                return;
            case 1:
                Intent intent = new Intent(MyTeamActivity.contextOf(myTeamActivity), WebViewActivity.class);
                intent.putExtra("type", "YQJL");
                intent.putExtra("name", "邀请奖励");
                myTeamActivity.startActivity(intent);
                return;
            case 2:
                // The active tab's label gets the darker color and its underline is shown, while
                // the other tab's label is dimmed and its underline removed; switchTab then
                // changes the content.
                MyTeamActivity.bindingOf(myTeamActivity).tvPy.setTextColor(MyTeamActivity.contextOf(myTeamActivity).getResources().getColor(R.color.colorBlack2));
                MyTeamActivity.bindingOf(myTeamActivity).vPy.setVisibility(View.VISIBLE);
                MyTeamActivity.bindingOf(myTeamActivity).tvMx.setTextColor(MyTeamActivity.contextOf(myTeamActivity).getResources().getColor(R.color.colorBlack9));
                MyTeamActivity.bindingOf(myTeamActivity).vMx.setVisibility(View.GONE);
                MyTeamActivity.switchTab(myTeamActivity, 0);
                return;
            default:
                // Mirrors case 2 for the second tab, so exactly one underline stays visible after
                // either click.
                MyTeamActivity.bindingOf(myTeamActivity).tvPy.setTextColor(MyTeamActivity.contextOf(myTeamActivity).getResources().getColor(R.color.colorBlack9));
                MyTeamActivity.bindingOf(myTeamActivity).vPy.setVisibility(View.GONE);
                MyTeamActivity.bindingOf(myTeamActivity).tvMx.setTextColor(MyTeamActivity.contextOf(myTeamActivity).getResources().getColor(R.color.colorBlack2));
                MyTeamActivity.bindingOf(myTeamActivity).vMx.setVisibility(View.VISIBLE);
                MyTeamActivity.switchTab(myTeamActivity, 1);
                return;
        }
    }
}
