/*
 * Fills the user-info screen from a cached UserInfoBean and copies the shown values into the
 * activity's updateBean, so later edits start from the current profile. error ignores failures and
 * leaves the views as they were.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks;

import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.UpdateUserInfoBean;
import com.drarario.xingyaorensheng.bean.UserInfoBean;
import com.drarario.xingyaorensheng.databinding.ActivityUserInfoBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.setting.UserInfoActivity;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public final class UserInfoCacheListener implements APIConfig.CacheBeanListener {
    public final UserInfoActivity activity;

    public UserInfoCacheListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public final void error(Exception exc) {
    }

    /**
     * The boolean is not read, and obj must be a UserInfoBean or the cast throws. An empty sex,
     * birthday or phone leaves that view and its updateBean entry unchanged. nickName is always
     * copied, even when empty.
     */
    @Override
    public final void needUpdate(boolean z, Object obj) {
        UserInfoBean userInfoBean = (UserInfoBean) obj;
        boolean isEmpty = TextUtils.isEmpty(userInfoBean.avatar);
        UserInfoActivity userInfoActivity = this.activity;
        // Glide crops the avatar to a circle and shows the default head image while loading and on
        // failure. With no avatar URL the view is not touched.
        if (!isEmpty) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(UserInfoActivity.contextOf(userInfoActivity)).load(userInfoBean.avatar).transform(new CircleCrop())).placeholder(R.mipmap.img_my_head_de)).error(R.mipmap.img_my_head_de)).into(((ActivityUserInfoBinding) UserInfoActivity.getBinding7(userInfoActivity)).ivHead);
            String str = userInfoBean.avatar;
            userInfoActivity.updateBean.avatar = str;
        }
        ((ActivityUserInfoBinding) UserInfoActivity.getBinding1(userInfoActivity)).tvID.setText("" + userInfoBean.id);
        ((ActivityUserInfoBinding) UserInfoActivity.getBinding2(userInfoActivity)).etName.setText(userInfoBean.nickName);
        String str2 = userInfoBean.nickName;
        UpdateUserInfoBean updateUserInfoBean = userInfoActivity.updateBean;
        updateUserInfoBean.nickName = str2;
        if (!TextUtils.isEmpty(userInfoBean.sex)) {
            ((ActivityUserInfoBinding) UserInfoActivity.getBinding3(userInfoActivity)).etSex.setText(userInfoBean.sex.equals("0") ? "男" : "女");
            updateUserInfoBean.sex = userInfoBean.sex;
        }
        if (!TextUtils.isEmpty(userInfoBean.birthday)) {
            ((ActivityUserInfoBinding) UserInfoActivity.getBinding4(userInfoActivity)).etBirthday.setText(userInfoBean.birthday);
            updateUserInfoBean.birthday = userInfoBean.birthday;
        }
        // The phone number is only displayed and is never written to updateBean.
        if (!TextUtils.isEmpty(userInfoBean.phonenumber)) {
            // show only the first three and last four digits
            TextView textView = ((ActivityUserInfoBinding) UserInfoActivity.getBinding5(userInfoActivity)).etPhone;
            StringBuilder sb = new StringBuilder();
            // Needs at least four characters or substring throws. For example, 13800001111 becomes
            // 138****1111.
            sb.append(userInfoBean.phonenumber.substring(0, 3));
            String str3 = userInfoBean.phonenumber;
            sb.append("****");
            sb.append(str3.substring(str3.length() - 4));
            textView.setText(sb.toString());
        }
    }
}
