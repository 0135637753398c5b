/*
 * Reacts to two of the user-info screen's LiveData streams, with type choosing the handler: 0
 * receives an avatar path, and any other value receives an edit result.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.databinding.ActivityUserInfoBinding;
import com.drarario.xingyaorensheng.ui.setting.UserInfoActivity;
import com.drarario.xingyaorensheng.view.CustomDialog;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;

public final class UserInfoObserver implements Observer {
    public final UserInfoActivity activity;
    public final int type;

    public UserInfoObserver(UserInfoActivity userInfoActivity, int i) {
        this.type = i;
        this.activity = userInfoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        UserInfoActivity userInfoActivity = this.activity;
        switch (i) {
            case 0:
                String str = (String) obj;
                CustomDialog.closeProgressDialog();
                // The path is kept in avatarPath and Glide loads from that field. It draws a
                // circle-cropped image, with the default head as placeholder and error image.
                userInfoActivity.avatarPath = str;
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(UserInfoActivity.getHostContext(userInfoActivity)).load(userInfoActivity.avatarPath).transform(new CircleCrop())).placeholder(R.mipmap.img_my_head_de)).error(R.mipmap.img_my_head_de)).into(((ActivityUserInfoBinding) UserInfoActivity.getBinding6(userInfoActivity)).ivHead);
                return;
            default:
                // The result's content is not inspected, so any emission shows the success toast
                // and closes the screen.
                BaseData baseData = (BaseData) obj;
                CommonUtils.showToast(UserInfoActivity.getAppContext(userInfoActivity), "修改成功");
                userInfoActivity.finish();
                return;
        }
    }
}
