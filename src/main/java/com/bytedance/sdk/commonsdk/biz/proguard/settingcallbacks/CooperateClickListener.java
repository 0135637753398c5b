/*
 * Click handler for the cooperation form, with the constructor type choosing the action. Type 0
 * closes the screen, types 1 and 2 switch between the ad and video options, and any other value
 * validates the form before submitting it. The two switching cases restyle both buttons and record
 * the choice in the activity's type field. The handler overrides click(View) from
 * ThrottledClickListener rather than onClick.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.databinding.ActivityCooperateBinding;
import com.drarario.xingyaorensheng.ui.setting.CooperateActivity;

import java.util.regex.Pattern;

public final class CooperateClickListener extends ThrottledClickListener {
    public final int type;

    public final CooperateActivity activity;

    public CooperateClickListener(CooperateActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        switch (type) {
            case 0: {
                CooperateActivity this$0 = activity;
                this$0.finish();
                break;
            }
            case 1: {
                // Selecting ad paints it orange with white text, resets video to white with dark
                // text, and then stores 0 as the chosen kind.
                CooperateActivity this$02 = activity;
                ((ActivityCooperateBinding) CooperateActivity.getBindingN(this$02)).ad.setBackgroundResource(R.drawable.shape_r8_org);
                ((ActivityCooperateBinding) CooperateActivity.getBindingA(this$02)).ad.setTextColor(this$02.getResources().getColor(R.color.colorWhite));
                ((ActivityCooperateBinding) CooperateActivity.getBindingB(this$02)).video.setBackgroundResource(R.drawable.shape_r8_white);
                ((ActivityCooperateBinding) CooperateActivity.getBindingC(this$02)).video.setTextColor(this$02.getResources().getColor(R.color.colorBlack2));
                this$02.type = 0;
                break;
            }
            case 2: {
                // Mirror of case 1: video becomes the highlighted option and the stored kind
                // becomes 1.
                CooperateActivity this$03 = activity;
                ((ActivityCooperateBinding) CooperateActivity.getBindingD(this$03)).ad.setBackgroundResource(R.drawable.shape_r8_white);
                ((ActivityCooperateBinding) CooperateActivity.getBindingE(this$03)).ad.setTextColor(this$03.getResources().getColor(R.color.colorBlack2));
                ((ActivityCooperateBinding) CooperateActivity.getBindingF(this$03)).video.setBackgroundResource(R.drawable.shape_r8_org);
                ((ActivityCooperateBinding) CooperateActivity.getBindingI(this$03)).video.setTextColor(this$03.getResources().getColor(R.color.colorWhite));
                this$03.type = 1;
                break;
            }
            default: {
                CooperateActivity this$04 = activity;
                // Checks run in the order content, name, phone, and only the first failing check
                // shows a prompt toast, so the user fixes one field at a time.
                if (TextUtils.isEmpty(((ActivityCooperateBinding) CooperateActivity.getBindingJ(this$04)).etContent.getText().toString())) {
                    CommonUtils.showToast(CooperateActivity.getContextOne(this$04), "请输入合作内容");
                    break;
                } else if (TextUtils.isEmpty(((ActivityCooperateBinding) CooperateActivity.getBindingK(this$04)).etName.getText().toString())) {
                    CommonUtils.showToast(CooperateActivity.getContextTwo(this$04), "请输入姓名");
                    break;
                } else if (TextUtils.isEmpty(((ActivityCooperateBinding) CooperateActivity.getBindingL(this$04)).etPhone.getText().toString())) {
                    CommonUtils.showToast(CooperateActivity.getContextThree(this$04), "请输入联系方式");
                    break;
                } else {
                    // The phone must be one of the listed three-digit prefixes followed by exactly
                    // eight digits, eleven digits in all. Example: 13812345678 matches through
                    // 13[0-9]. 12012345678 fails because no listed prefix starts with 12, and
                    // 1381234567 fails because \d{8} needs eight digits.
                    if (!Pattern.compile("^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,3,5-8])|(18[0-9])|166|198|199|(147))\\d{8}$").matcher(((ActivityCooperateBinding) CooperateActivity.getBindingM(this$04)).etPhone.getText().toString()).matches()) {
                        CommonUtils.showToast(CooperateActivity.getContextFour(this$04), "请输入正确的手机号");
                        break;
                    } else {
                        // Reached only when every field is filled and the phone matches; the
                        // activity performs the submission itself.
                        CooperateActivity.submitCooperate(this$04);
                    }
                }
                break;
            }
        }
    }
}
