/*
 * Receives the user profile reply and rebuilds the profile screen from it. It stores the bean on
 * the fragment and builds the horizontal shortcut row, whose taps go to MyTabItemClickListener and
 * whose scrolling drives TabScrollListener. It then loads the avatar and fills the header, either
 * in guest form or in logged-in form. error is empty, so after a failed request the screen keeps
 * whatever it last showed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia.MultiTypeAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.MyTabOperateBean;
import com.drarario.xingyaorensheng.bean.UserInfoBean;
import com.drarario.xingyaorensheng.databinding.FragmentMyBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.fragment.me.MyFragment;

import java.util.ArrayList;

public final class UserInfoListener implements APIConfig.CacheBeanListener {
    public final MyFragment fragment;

    public UserInfoListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void error(Exception exc) {
    }

    @Override
    public final void needUpdate(boolean z, Object obj) {
        // obj is cast unchecked, so the reply must be a UserInfoBean. A null obj makes the later
        // userInfo reads throw NullPointerException.
        UserInfoBean usertype = (UserInfoBean) obj;
        MyFragment usertype2 = this.fragment;
        usertype2.userInfo = usertype;
        // Insertion order is display order. The cooperation entry is added only when isInvest is
        // true, so every later entry moves one position right when it is present. The names here
        // are also the action keys that MyTabItemClickListener switches on.
        ArrayList<MyTabOperateBean> arrayList = new ArrayList<>();
        MyTabOperateBean myTabOperateBean = new MyTabOperateBean();
        myTabOperateBean.setDrawable(R.mipmap.ic_my_team);
        myTabOperateBean.setName("我的团队");
        arrayList.add(myTabOperateBean);
        MyTabOperateBean myTabOperateBean2 = new MyTabOperateBean();
        myTabOperateBean2.setDrawable(R.mipmap.ic_my_frend);
        myTabOperateBean2.setName("邀请好友");
        arrayList.add(myTabOperateBean2);
        if (usertype2.userInfo.isInvest) {
            MyTabOperateBean myTabOperateBean3 = new MyTabOperateBean();
            myTabOperateBean3.setDrawable(R.mipmap.ic_my_cooperate);
            myTabOperateBean3.setName("短剧合作");
            arrayList.add(myTabOperateBean3);
        }
        MyTabOperateBean myTabOperateBean4 = new MyTabOperateBean();
        myTabOperateBean4.setDrawable(R.mipmap.ic_my_server);
        myTabOperateBean4.setName("联系客服");
        arrayList.add(myTabOperateBean4);
        MyTabOperateBean myTabOperateBean5 = new MyTabOperateBean();
        myTabOperateBean5.setDrawable(R.mipmap.ic_my_vip);
        myTabOperateBean5.setName("会员");
        arrayList.add(myTabOperateBean5);
        MyTabOperateBean myTabOperateBean6 = new MyTabOperateBean();
        myTabOperateBean6.setDrawable(R.mipmap.ic_my_create);
        myTabOperateBean6.setName("创作者中心");
        arrayList.add(myTabOperateBean6);
        MyTabOperateBean myTabOperateBean7 = new MyTabOperateBean();
        myTabOperateBean7.setDrawable(R.mipmap.ic_my_book);
        myTabOperateBean7.setName("星耀百科");
        arrayList.add(myTabOperateBean7);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL with no reversal, so the row scrolls
        // sideways and reports dx to TabScrollListener.
        usertype2.viewBinding.rvHTab.setLayoutManager(new LinearLayoutManager(usertype2.context, 0, false));
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(usertype2, arrayList);
        // The adapter and the click listener share one arrayList, so tap positions index exactly
        // the list on screen.
        multiTypeAdapter.setOnItemClickListener(new MyTabItemClickListener(0, usertype2, arrayList));
        usertype2.viewBinding.rvHTab.setAdapter(multiTypeAdapter);
        // selectedTab must start at 0 because TabScrollListener only adds dx to it and never
        // recomputes it from the view.
        usertype2.selectedTab = 0;
        // The display width in pixels becomes the width that TabScrollListener subtracts from the
        // row's scroll range.
        int width = ((WindowManager) usertype2.getContext().getSystemService("window")).getDefaultDisplay().getWidth();
        DisplayMetrics displayMetrics = usertype2.getResources().getDisplayMetrics();
        float f = displayMetrics.density;
        usertype2.viewBinding.rvHTab.addOnScrollListener(new TabScrollListener(usertype2, width));
        // A null or empty avatar URL uses the default head image. Otherwise Glide loads the URL
        // with that image as placeholder, caches it on disk and crops it to a circle.
        if (!TextUtils.isEmpty(usertype2.userInfo.avatar)) {

            Glide.with(usertype2.context)
                    .load(usertype2.userInfo.avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.img_my_head_de)
                    .transform(new CircleCrop())
                    .into(usertype2.viewBinding.ivHead);
        } else {
            usertype2.viewBinding.ivHead.setImageResource(R.mipmap.img_my_head_de);
        }
        // userType 0 is a guest. VIP and the tvSmDo/tvSmUndo badges are hidden, and balance and follows show
        // placeholders.
        if (usertype2.userInfo.userType == 0) {
            usertype2.viewBinding.ivHeadEdt.setVisibility(View.VISIBLE);
            // A guest sees the login prompt only when code login or one-key login is enabled;
            // otherwise the guest's own nickName is shown.
            if (APIConfig.get().isCodeLoginEnabled() || APIConfig.get().isOneKeyLoginEnabled()) {
                usertype2.viewBinding.userName.setText("点击登录");
            } else {
                usertype2.viewBinding.userName.setText(usertype2.userInfo.nickName);
            }
            usertype2.viewBinding.vip.setVisibility(View.GONE);
            usertype2.viewBinding.tvSmDo.setVisibility(View.GONE);
            usertype2.viewBinding.tvSmUndo.setVisibility(View.GONE);
            usertype2.viewBinding.tvMoneyNum.setText("-");
            usertype2.viewBinding.tvGz.setText("- 关注");
            return;
        }
        usertype2.viewBinding.ivHeadEdt.setVisibility(View.GONE);
        // Only an isVip of exactly 1 shows the VIP badge; any other value hides it.
        if (usertype2.userInfo.isVip == 1) {
            usertype2.viewBinding.vip.setVisibility(View.VISIBLE);
        } else {
            usertype2.viewBinding.vip.setVisibility(View.GONE);
        }
        // An empty idno shows tvSmUndo and a non-empty one shows tvSmDo, so exactly one of the two
        // is visible for a non-guest.
        if (TextUtils.isEmpty(usertype2.userInfo.idno)) {
            usertype2.viewBinding.tvSmUndo.setVisibility(View.VISIBLE);
            usertype2.viewBinding.tvSmDo.setVisibility(View.GONE);
        } else {
            usertype2.viewBinding.tvSmUndo.setVisibility(View.GONE);
            usertype2.viewBinding.tvSmDo.setVisibility(View.VISIBLE);
        }
        // nickName wins, and userName is used when nickName is null or empty.
        if (!TextUtils.isEmpty(usertype2.userInfo.nickName)) {
            usertype2.viewBinding.userName.setText(usertype2.userInfo.nickName);
        } else {
            usertype2.viewBinding.userName.setText(usertype2.userInfo.userName);
        }
        usertype2.viewBinding.tvMoneyNum.setText("" + usertype2.userInfo.goldBalance);
        TextView followText = usertype2.viewBinding.tvGz;
        // The count comes before the label; for example, a followNum of 3 shows as "3 关注".
        followText.setText(usertype2.userInfo.followNum + " 关注");
    }
}
