/*
 * Runs one of several actions on the real-name verification screen, chosen by the index fixed at
 * construction. Each action works directly on the activity's launchers, photo dialog, view
 * binding, agreement flag and shared authInfo object. Indexes 0 and 1 start photo capture or
 * gallery picking, 2 closes the photo dialog, 3 swaps manual entry with image upload, 4 and 5
 * request storage permission, and 6 toggles the agreement. Any other index validates the form
 * before opening AliyunRealNameAuthActivity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bytedance.sdk.commonsdk.biz.proguard.invest.MarkerInterface;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.bean.RealNameAuth;
import com.drarario.xingyaorensheng.databinding.ActivityRealNameAuthBinding;
import com.drarario.xingyaorensheng.ui.invest.AliyunRealNameAuthActivity;
import com.drarario.xingyaorensheng.ui.invest.RealNameAuthActivity;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

public final class RealNameAuthClickListener implements View.OnClickListener {
    // selects which click action of the real-name screen this listener performs
    public final int index;
    public final RealNameAuthActivity activity;

    public RealNameAuthClickListener(RealNameAuthActivity realNameAuthActivity, int i) {
        this.index = i;
        this.activity = realNameAuthActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        RealNameAuthActivity realNameAuthActivity = this.activity;
        switch (i) {
            case 0:
                // getClass() adds no behavior here; it only makes a null activity fail at this
                // point with a NullPointerException.
                realNameAuthActivity.getClass();
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // resolveActivity returns null when no installed app handles the capture intent,
                // and in that case the click does nothing.
                if (intent.resolveActivity(realNameAuthActivity.getPackageManager()) != null) {
                    File file = null;
                    try {
                        // If createImageFile throws IOException, file stays null, so the stack
                        // trace is printed and the capture is skipped without telling the user.
                        file = realNameAuthActivity.createImageFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (file != null) {
                        // The camera app writes the full-size photo to this content URI.
                        // getUriForFile only builds the URI if the authority string matches a
                        // FileProvider configured for the app; otherwise it throws.
                        intent.putExtra("output", FileProvider.getUriForFile(realNameAuthActivity, "com.drarario.xingyaorensheng.fileprovider", file));
                        realNameAuthActivity.galleryLauncher.launch(intent);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                realNameAuthActivity.cameraLauncher.launch(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                return;
            case 2:
                realNameAuthActivity.photoDialog.dismiss();
                return;
            case 3:
                // A getVisibility() result of 0 means VISIBLE. Whichever panel is showing is
                // hidden and the other is shown, and the tip text changes to offer the mode that
                // is not on screen.
                if (RealNameAuthActivity.bindingOf(realNameAuthActivity).llInput.getVisibility() == 0) {
                    RealNameAuthActivity.bindingOf(realNameAuthActivity).llImages.setVisibility(View.VISIBLE);
                    RealNameAuthActivity.bindingOf(realNameAuthActivity).llInput.setVisibility(View.GONE);
                    RealNameAuthActivity.bindingOf(realNameAuthActivity).tvTips.setText("身份证不在身边，切换至手动输入");
                    return;
                }
                RealNameAuthActivity.bindingOf(realNameAuthActivity).llImages.setVisibility(View.GONE);
                RealNameAuthActivity.bindingOf(realNameAuthActivity).llInput.setVisibility(View.VISIBLE);
                RealNameAuthActivity.bindingOf(realNameAuthActivity).tvTips.setText("切换身份证图片上传");
                return;
            case 4:
                RealNameAuthActivity.requestStoragePermission(realNameAuthActivity);
                return;
            case 5:
                RealNameAuthActivity.requestStoragePermission(realNameAuthActivity);
                return;
            case 6:
                // isChecked and the ivAgreement bitmap are flipped together, so the image matches
                // the flag that the submit path checks.
                if (realNameAuthActivity.isChecked) {
                    RealNameAuthActivity.bindingOf(realNameAuthActivity).ivAgreement.setImageBitmap(realNameAuthActivity.unselectedBitmap);
                    realNameAuthActivity.isChecked = false;
                    return;
                } else {
                    RealNameAuthActivity.bindingOf(realNameAuthActivity).ivAgreement.setImageBitmap(realNameAuthActivity.selectedBitmap);
                    realNameAuthActivity.isChecked = true;
                    return;
                }
            default:
                // The checks run in a fixed order and stop at the first failure with a toast:
                // agreement accepted, name non-empty, ID number non-empty, ID number matching
                // IdNumberPattern. isEmpty does not trim, so a name made only of spaces passes.
                if (!realNameAuthActivity.isChecked) {
                    CommonUtils.showToast(realNameAuthActivity, "请选择我已阅读并同意《人脸认证服务协议》");
                    return;
                }
                if (RealNameAuthActivity.bindingOf(realNameAuthActivity).etRealName.getText().toString().isEmpty()) {
                    CommonUtils.showToast(realNameAuthActivity, "请输入姓名");
                    return;
                }
                String obj = RealNameAuthActivity.bindingOf(realNameAuthActivity).etRealName.getText().toString();
                RealNameAuth realNameAuth = realNameAuthActivity.authInfo;
                // The name is written into authInfo before the ID checks run, so a rejected ID
                // still leaves the new name stored on the shared object.
                realNameAuth.setRealName(obj);
                if (RealNameAuthActivity.bindingOf(realNameAuthActivity).etIdno.getText().toString().isEmpty()) {
                    CommonUtils.showToast(realNameAuthActivity, "请输入本人身份证号码");
                    return;
                }
                String obj2 = RealNameAuthActivity.bindingOf(realNameAuthActivity).etIdno.getText().toString();
                Pattern pattern = MarkerInterface.IdNumberPattern;
                if (!pattern.matcher(obj2).matches()) {
                    CommonUtils.showToast(realNameAuthActivity, "请输入有效身份证号码");
                    return;
                }
                realNameAuth.setIdno(RealNameAuthActivity.bindingOf(realNameAuthActivity).etIdno.getText().toString());
                Intent intent2 = new Intent(realNameAuthActivity, (Class<?>) AliyunRealNameAuthActivity.class);
                // The same authInfo instance, now holding both name and ID, goes to the next
                // screen under the "realNameAuth" key.
                intent2.putExtra("realNameAuth", realNameAuth);
                realNameAuthActivity.startActivity(intent2);
                return;
        }
    }
}
