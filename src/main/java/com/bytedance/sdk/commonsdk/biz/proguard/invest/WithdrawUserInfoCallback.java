/*
 * Fills the tips line of the withdrawal verification screen from cached user info. A usable phone
 * number is stored as the activity's code target and its last four digits are highlighted. A
 * missing or too short number instead shows a prompt to register.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.bean.UserInfoBean;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.invest.InvestorWithdrawVerificationActivity;

// 读取用户信息后，记下接收验证码的手机号并提示其尾号（提现验证页）
public final class WithdrawUserInfoCallback implements APIConfig.CacheBeanListener {

    public final InvestorWithdrawVerificationActivity activity;

    public WithdrawUserInfoCallback(InvestorWithdrawVerificationActivity activity) {
        this.activity = activity;
    }

    /**
     * Load errors are ignored, so the tips line keeps whatever text it already had.
     */
    @Override
    public void error(Exception exception) {
    }

    /**
     * The phone number becomes the activity's code target (sent as "mobile" with the code
     * request), and its last four digits are shown in blue in the tips line.
     */
    @Override
    public void needUpdate(boolean needUpdate, Object object) {
        UserInfoBean userInfo = (UserInfoBean) object;
        TextView tips = activity.findViewById(R$id.tv_mobile_tips);
        // The length check guards the substring below; a number shorter than four characters takes
        // the register branch.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.phonenumber) && userInfo.phonenumber.length() >= 4) {
            activity.code = userInfo.phonenumber;
            // Takes the last four characters; for an 11-digit number these are indices 7 to 10.
            String tail = activity.code.substring(activity.code.length() - 4);
            String str = "验证码将发送至绑定尾号为" + tail + "的手机号";
            SpannableString spannableString = new SpannableString(str);
            // indexOf returns the first match, and the fixed prefix holds no digits, so the match
            // falls on the tail itself.
            int startIndex = str.indexOf(tail);
            if (startIndex != -1) {
                spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), startIndex, startIndex + tail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tips.setText(spannableString);
        } else {
            // In this branch the activity's code is left unchanged.
            tips.setText("请先注册账号");
        }
    }
}
