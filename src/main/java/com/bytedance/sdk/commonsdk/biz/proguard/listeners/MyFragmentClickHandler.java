/*
 * Routes taps on the profile screen's controls to other screens. There is one instance per
 * control, and the mode given at construction picks the branch. Branches read the owning
 * fragment's userInfo, view binding, typeList and selectedIndex, so the fragment must have set
 * these first. Some branches treat a null or zero-type user as logged out and open the login
 * screen. Others leave the login check to VideoUtil.checkLogin and do nothing when it fails.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.drarario.xingyaorensheng.bean.UserInfoBean;
import com.drarario.xingyaorensheng.databinding.FragmentMyBinding;
import com.drarario.xingyaorensheng.ui.invest.RealNameAuthActivity;
import com.drarario.xingyaorensheng.ui.invest.RealNameInfoActivity;
import com.drarario.xingyaorensheng.ui.login.LoginFirstActivity;
import com.drarario.xingyaorensheng.ui.main.delete.DeleteActivity;
import com.drarario.xingyaorensheng.ui.main.follower.FollowerActivity;
import com.drarario.xingyaorensheng.ui.main.fragment.me.MyFragment;
import com.drarario.xingyaorensheng.ui.main.income.MyIncomeActivity;
import com.drarario.xingyaorensheng.ui.setting.SettingActivity;
import com.drarario.xingyaorensheng.ui.setting.UserInfoActivity;

public final class MyFragmentClickHandler extends com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener {
    /**
     * Picks the branch in click: values 0 to 7 each have a case, and any other value falls to the
     * default.
     */
    public final int mode;
    public final MyFragment fragment;

    public MyFragmentClickHandler(MyFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void click(View view) {
        // Each case starts at most one activity and then returns, so no case falls through into
        // the next one.
        switch (this.mode) {
            case 0:
                MyFragment myFragment = this.fragment;
                myFragment.startActivity(RealNameInfoActivity.class);
                return;
            case 1:
                MyFragment myFragment2 = this.fragment;
                UserInfoBean currentUser = myFragment2.userInfo;
                // A null userInfo sends the tap to login rather than settings, which also keeps
                // the userType read below from dereferencing null.
                if (currentUser == null || currentUser.userType == 0) {
                    myFragment2.startActivity(new Intent(myFragment2.context, LoginFirstActivity.class));
                    return;
                } else {
                    Intent intent = new Intent(myFragment2.context, SettingActivity.class);
                    // The account kind travels as extra "type"; for example, a userType of 2
                    // reaches the settings screen as type=2.
                    intent.putExtra("type", myFragment2.userInfo.userType);
                    myFragment2.startActivity(intent);
                    return;
                }
            case 2:
                MyFragment myFragment3 = this.fragment;
                // Login here is judged by VideoUtil.checkLogin against the host activity, not by
                // the local userInfo, and a false result starts nothing.
                if (VideoUtil.checkLogin(myFragment3.getActivity())) {
                    myFragment3.startActivity(new Intent(myFragment3.context, MyIncomeActivity.class));
                    return;
                }
                return;
            case 3:
                MyFragment myFragment4 = this.fragment;
                UserInfoBean userInfoBean = myFragment4.userInfo;
                // Modes 3 and 4 take the same path: login for a null or zero-type user, otherwise
                // the user info screen.
                if (userInfoBean == null || userInfoBean.userType == 0) {
                    myFragment4.startActivity(new Intent(myFragment4.context, LoginFirstActivity.class));
                    return;
                } else {
                    myFragment4.startActivity(new Intent(myFragment4.context, UserInfoActivity.class));
                    return;
                }
            case 4:
                MyFragment myFragment5 = this.fragment;
                UserInfoBean userInfoBean2 = myFragment5.userInfo;
                if (userInfoBean2 == null || userInfoBean2.userType == 0) {
                    myFragment5.startActivity(new Intent(myFragment5.context, LoginFirstActivity.class));
                    return;
                } else {
                    myFragment5.startActivity(new Intent(myFragment5.context, UserInfoActivity.class));
                    return;
                }
            case 5:
                MyFragment myFragment6 = this.fragment;
                UserInfoBean userInfoBean3 = myFragment6.userInfo;
                // Mode 5 acts only for a null or zero-type user, sending them to login; any other
                // user gets no navigation.
                if (userInfoBean3 == null || userInfoBean3.userType == 0) {
                    myFragment6.startActivity(new Intent(myFragment6.context, LoginFirstActivity.class));
                }
                return;
            case 6:
                MyFragment myFragment7 = this.fragment;
                if (VideoUtil.checkLogin(myFragment7.getActivity())) {
                    Intent intent = new Intent(myFragment7.context, DeleteActivity.class);
                    // The checked radio button picks type1: history gives 0, collect gives 1, and
                    // anything else gives 2. This is the same coding TabDataObserver puts into
                    // each MyVideoFragment's arguments.
                    if (myFragment7.viewBinding.rbHistory.isChecked()) {
                        intent.putExtra("type1", 0);
                        // typeList.get(selectedIndex) needs the category list loaded and
                        // selectedIndex in range, or get throws IndexOutOfBoundsException.
                        intent.putExtra("type", myFragment7.typeList.get(myFragment7.selectedIndex).id);
                    } else if (myFragment7.viewBinding.rbCollect.isChecked()) {
                        intent.putExtra("type1", 1);
                        intent.putExtra("type", myFragment7.typeList.get(myFragment7.selectedIndex).id);
                    } else {
                        intent.putExtra("type1", 2);
                        intent.putExtra("type", myFragment7.typeList.get(myFragment7.selectedIndex).id);
                    }
                    // Request code 100 identifies this request when the delete screen's result
                    // comes back to the fragment.
                    myFragment7.startActivityForResult(intent, 100);
                    return;
                }
                return;
            case 7:
                MyFragment myFragment8 = this.fragment;
                if (VideoUtil.checkLogin(myFragment8.getActivity())) {
                    myFragment8.startActivity(new Intent(myFragment8.context, FollowerActivity.class));
                    return;
                }
                return;
            // Every mode outside 0 to 7 lands here and opens the real-name authentication screen.
            default:
                MyFragment myFragment9 = this.fragment;
                myFragment9.startActivity(RealNameAuthActivity.class);
                return;
        }
    }
}
