/*
 * Listener for cached user info on the unbind SMS screen. When the info carries a phone number,
 * the listener stores it in the activity's smsCode field and shows a tip naming its last four
 * digits in blue. When it does not, the tip asks the user to register first. Errors are ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.drarario.xingyaorensheng.bean.UserInfoBean;
import com.drarario.xingyaorensheng.databinding.ActivityUnbindRealNameSmsBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.invest.UnbindRealNameSmsActivity;

// 读取用户信息后，提示验证码已发送到的手机尾号
public final class PhoneTipsCallback implements APIConfig.CacheBeanListener {
    public final UnbindRealNameSmsActivity activity;

    public PhoneTipsCallback(UnbindRealNameSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(Exception exception) {

    }

    @Override
    public void needUpdate(boolean needUpdate, Object object) {
        UserInfoBean userInfo = (UserInfoBean) object;
        if(userInfo!=null&&!TextUtils.isEmpty(userInfo.phonenumber)){
            activity.smsCode = userInfo.phonenumber;
            // Takes the last four characters; for example "13800001234" gives "1234".
            String item = activity.smsCode.substring(activity.smsCode.length()-4);

            String str="验证码已发送至绑定尾号为"+item+"的手机号";

            SpannableString spannableString = new SpannableString(str);
            // indexOf finds the first match in the whole sentence. The text before the number
            // contains no digits, so the match is the inserted tail. The -1 check below only skips
            // the colouring.
            int startIndex = str.indexOf(item);
            int endIndex = startIndex + item.length();

// 设置颜色样式到规定区间
            if (startIndex != -1) {
                spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            UnbindRealNameSmsActivity.bindingOf(activity).tvMobileTips.setText(spannableString);
        }else{
            UnbindRealNameSmsActivity.bindingOf(activity).tvMobileTips.setText("请先注册账号");
        }
    }
}
