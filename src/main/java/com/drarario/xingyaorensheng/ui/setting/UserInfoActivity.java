/*
 * Profile editing screen. initView routes the back icon, head image, save, sex and birthday rows
 * to UserInfoClickListener codes 0 to 4, and the popups write their choices into sex and birthday.
 * A head image goes through gallery pick, crop into headImageFile, then upload through the view
 * model. submitUserInfo copies filled-in fields into updateBean and sends it with updateInfo.
 */
package com.drarario.xingyaorensheng.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.imagepicker.ImagePicker;
import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.SettingResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.UserInfoCacheListener;
import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.UserInfoObserver;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.UpdateUserInfoBean;
import com.drarario.xingyaorensheng.databinding.ActivityUserInfoBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

public class UserInfoActivity extends BaseMVVMActivity<SettingVM, ActivityUserInfoBinding> {

    public ImagePicker imagePicker;
    /**
     * Request code for the gallery pick; onActivityResult matches on it to start cropping.
     */
    public final int pickRequestCode = 60;
    /**
     * Request code for the crop step, whose success triggers the upload.
     */
    public final int cropRequestCode = 11111;
    /**
     * Crop output target. startOpenCardPic sets it and the crop result reads it, so it must be
     * prepared before the pick starts.
     */
    public File headImageFile;
    /**
     * -1 means no sex chosen yet, and submitUserInfo then leaves the bean's sex untouched;
     * SexSelectListener sets 0 or 1.
     */
    public int sex = -1;
    /**
     * Birthday text written by BirthdayConfirmListener, such as 2006年1月1日; when it is empty or
     * null it is not sent.
     */
    public String birthday;
    public String avatarPath;
    /**
     * One bean is reused by every submit, so submitUserInfo does not change a field left blank and
     * the bean's earlier value for it remains.
     */
    public final UpdateUserInfoBean updateBean = new UpdateUserInfoBean();

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initEvent() {
        imagePicker = new ImagePicker(1);
    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new UserInfoClickListener(this, 0));

        mViewBinding.titleLayout.title.setText("编辑资料");
        mViewBinding.ivHead.setOnClickListener(new UserInfoClickListener(this, 1));
        mViewBinding.llSave.setOnClickListener(new UserInfoClickListener(this, 2));
        mViewBinding.llSex.setOnClickListener(new UserInfoClickListener(this, 3));
        mViewBinding.llBirthday.setOnClickListener(new UserInfoClickListener(this, 4));
    }

    @Override
    public final void initData() {
        // Both observers share one class and are told apart by index 0 or 1.
        mViewModel.strUrl.observe(this, new UserInfoObserver(this, DEFAULT_INDEX));
        mViewModel.extraState.observe(this, new UserInfoObserver(this, 1));
        APIConfig.get().getUserInfo(new UserInfoCacheListener(this), false);
    }

    public static Context contextOf(UserInfoActivity activity) {
        return activity.mContext;
    }

    // Prepares the file that receives the cropped head image, then opens the gallery picker.
    public static void startOpenCardPic(UserInfoActivity activity) {
        // Files go under pictures/head on shared external storage; mkdirs creates any missing
        // parent folders.
        File headDir = new File(Environment.getExternalStorageDirectory(), "pictures/head");
        if (!headDir.exists()) {
            headDir.mkdirs();
        }
        // A millisecond timestamp name gives each attempt its own file, so earlier crops are not
        // overwritten.
        activity.headImageFile = new File(headDir, System.currentTimeMillis() + ".jpg");
        if (!activity.headImageFile.exists()) {
            try {
                // A failure to create the file is only logged, and the crop step still targets
                // this path.
                activity.headImageFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The size limit is 2097152 bytes, which is 2 × 1024 × 1024, or 2 MiB.
        intent.putExtra("android.intent.extra.sizeLimit", 2097152);
        ((Activity) contextOf(activity)).startActivityForResult(intent, activity.pickRequestCode);
    }

    public static void submitUserInfo(final UserInfoActivity activity) {
        CustomDialog.showProgressDialog(contextOf(activity));

        // Emptiness is judged on trimmed text, so a name made only of spaces is not sent.
        boolean isNameEmpty = TextUtils.isEmpty(activity.mViewBinding.etName.getText().toString().trim());
        UpdateUserInfoBean updateBean = activity.updateBean;
        if (!isNameEmpty) {
            updateBean.nickName = activity.mViewBinding.etName.getText().toString().trim();
        }

        if (!TextUtils.isEmpty(activity.avatarPath)) {
            updateBean.avatar = activity.avatarPath;
        }

        if (!TextUtils.isEmpty(activity.birthday)) {
            updateBean.birthday = activity.birthday;
        }

        if (activity.sex != -1) {
            updateBean.sex = new StringBuilder().append(activity.sex).toString();
        }

        SettingVM viewModel = activity.mViewModel;
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread to a SettingResultCallback built with the view model and code 5.
        RetrofitManager.getInstance().create(APIService.class).updateInfo(updateBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SettingResultCallback(viewModel, viewModel, 5));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code -1 is Activity.RESULT_OK; a cancelled pick ends here with nothing changed.
        if (requestCode == pickRequestCode) {
            if (resultCode == -1) {
                // Crop the picked image to a square and write it to the prepared head image file.
                Intent cropIntent = new Intent("com.android.camera.action.CROP");
                cropIntent.setDataAndType(data.getData(), "image/*");
                cropIntent.putExtra("scale", true);
                cropIntent.putExtra("aspectX", 1);
                cropIntent.putExtra("aspectY", 1);
                // Output is 560 by 560 pixels, matching the 1:1 aspect set above.
                cropIntent.putExtra("outputX", 560);
                cropIntent.putExtra("outputY", 560);
                // The cropped image is written to headImageFile, which the crop branch below then
                // uploads.
                cropIntent.putExtra("output", Uri.fromFile(headImageFile));
                startActivityForResult(cropIntent, cropRequestCode);
                return;
            }
            return;
        }
        // Only a successful crop uploads. Its absolute path goes to doUpload after the progress
        // dialog is shown.
        if (requestCode == cropRequestCode && resultCode == -1) {
            String filePath = headImageFile.getAbsolutePath();
            CustomDialog.showProgressDialog(contextOf(this));
            mViewModel.doUpload(filePath);
        }
    }

    /**
     * These static getters all return the same mViewBinding so listeners in other classes can
     * reach the form; the sex and birthday listeners use the named ones.
     */
    public static ViewBinding getBinding1(UserInfoActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBinding2(UserInfoActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBinding3(UserInfoActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBinding4(UserInfoActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBinding5(UserInfoActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getMaleSexBinding(UserInfoActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getFemaleSexBinding(UserInfoActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBirthdayBinding(UserInfoActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBinding6(UserInfoActivity activity) {
        return activity.mViewBinding;
    }

    public static Context getHostContext(UserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getAppContext(UserInfoActivity activity) {
        return activity.mContext;
    }

    public static ViewBinding getBinding7(UserInfoActivity activity) {
        return activity.mViewBinding;
    }
}
