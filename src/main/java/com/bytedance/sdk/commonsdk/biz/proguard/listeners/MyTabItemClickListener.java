/*
 * Handles item taps for two separate lists, chosen by mode. Mode 0 serves the profile screen's
 * horizontal shortcut row that UserInfoListener builds. Any other mode serves the search screen's
 * hot list and opens the detail view for the tapped entry. owner and items are untyped and cast
 * per mode, so the constructor arguments must match the mode, or the casts throw
 * ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarario.xingyaorensheng.bean.HotListBean;
import com.drarario.xingyaorensheng.bean.MyTabOperateBean;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.invest.InvestmentMainActivity;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.EncyclopediaActivity;
import com.drarario.xingyaorensheng.ui.main.fragment.me.MyFragment;
import com.drarario.xingyaorensheng.ui.main.fragment.team.MyTeamActivity;
import com.drarario.xingyaorensheng.ui.main.search.SearchActivity;
import com.drarario.xingyaorensheng.ui.main.share.ShareActivity;
import com.drarario.xingyaorensheng.ui.main.vip.RechargeVipActivity;

import java.util.List;

public final class MyTabItemClickListener implements OnItemClickListener {
    public final int mode;
    /**
     * owner is a MyFragment in mode 0 and a SearchActivity.HotAdapter otherwise. items is the
     * matching List of MyTabOperateBean or a HotListBean.
     */
    public final Object owner;
    public final Object items;

    public MyTabItemClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.items = obj2;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.mode) {
            case 0:
                MyFragment myFragment = (MyFragment) this.owner;
                List list = (List) this.items;
                // Every shortcut requires login, and a failed checkLogin drops the tap.
                if (!VideoUtil.checkLogin(myFragment.getActivity()))
                    return;
                // Dispatch is by the displayed name, so these labels must match the names
                // UserInfoListener assigns character for character. An unknown name does nothing.
                switch (((MyTabOperateBean) list.get(i)).getName()) {
                    case "联系客服":
                        // This entry fetches platform info first and hands the reply to
                        // CustomerServiceListener instead of opening a screen directly.
                        APIConfig.get().getPlatformInfo(new CustomerServiceListener(myFragment), false);
                        return;
                    case "会员":
                        myFragment.startActivity(RechargeVipActivity.class);
                        return;
                    case "短剧合作":
                        myFragment.startActivity(InvestmentMainActivity.class);
                        return;
                    case "星耀百科":
                        myFragment.startActivity(EncyclopediaActivity.class);
                        return;
                    case "我的团队":
                        myFragment.startActivity(MyTeamActivity.class);
                        return;
                    case "创作者中心":
                        // This entry only shows a toast and never navigates.
                        CommonUtils.showToast(myFragment.context, "此功能暂未开启,敬请期待!");
                        return;
                    case "邀请好友":
                        myFragment.startActivity(ShareActivity.class);
                        return;
                    default:
                        return;
                }
            default:
                SearchActivity.HotAdapter hotAdapter = (SearchActivity.HotAdapter) this.owner;
                HotListBean hotListBean = (HotListBean) this.items;
                // The tapped position indexes hotListBean.list directly, so adapter positions must
                // line up with that list.
                VideoUtil.loadVideoDetail(hotAdapter.getContext(), hotListBean.list.get(i));
        }
    }
}
