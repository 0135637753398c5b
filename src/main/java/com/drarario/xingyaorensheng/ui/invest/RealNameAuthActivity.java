/*
 * Drives real-name verification input and photo upload. initView shows the input block, hides the
 * image block and decodes the two mipmap bitmaps. initEvent gives each tappable view a listener
 * that holds this activity and an integer code. Uploading goes through requestStoragePermission,
 * which either asks for access or opens showPhotoPicker. The picker sheet sends camera, gallery
 * and cancel taps to codes 0, 1 and 2. Results return through the two launcher fields, and state
 * is kept in public fields so the listener classes can reach it through the activity.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManagerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ActivityResultHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.RealNameAuthClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.RealNameAuthNavListener;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.RealNameAuthResultListener;
import com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionRequest;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.RealNameAuth;
import com.drarario.xingyaorensheng.databinding.ActivityRealNameAuthBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RealNameAuthActivity extends BaseMVVMActivity <RealNameAuthVM, ActivityRealNameAuthBinding>{

    /**
     * Starts false and is never written in this class; being public, it changes only through code
     * that holds the activity.
     */
    public boolean isChecked = false;
    /**
     * Created on the first showPhotoPicker call and reused after that, so it is null until the
     * picker is first opened.
     */
    public BottomSheetDialog photoDialog;
    public static final int REQUEST_NONE = 0;
    /**
     * Both bitmaps are decoded once in initView and are null before it runs.
     */
    public Bitmap selectedBitmap;
    public Bitmap unselectedBitmap;
    /**
     * Absolute path of the last file made by createImageFile; null until that method succeeds.
     */
    public String imagePath;

    /**
     * Registered in a field initializer, during construction, because registerForActivityResult
     * throws if it is called once the activity has reached the started state.
     */
    public final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new RealNameAuthResultListener(this));

    public final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultHandler(2, this));
    public final RealNameAuth authInfo = new RealNameAuth();

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }


    /**
     * RealNameAuthClickListener gets codes 3 to 7 here and 0 to 2 from showPhotoPicker, so each
     * value stands for one view across both methods.
     */
    @Override
    public final void initEvent() {
        mViewBinding.tvProtocol.setOnClickListener(new RealNameAuthNavListener(this,1));
        mViewBinding.llSwitch.setOnClickListener(new RealNameAuthClickListener(this, 3));
        mViewBinding.tvUploadPortrait.setOnClickListener(new RealNameAuthClickListener(this,4));
        mViewBinding.tvUploadPemblem.setOnClickListener(new RealNameAuthClickListener(this, 5));
        mViewBinding.ivAgreement.setOnClickListener(new RealNameAuthClickListener(this,6));
        mViewBinding.tvGo.setOnClickListener(new RealNameAuthClickListener(this, 7));

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new RealNameAuthNavListener(this, 0));
        mViewBinding.titleLayout.title.setText("实名认证");
        mViewBinding.llInput.setVisibility(View.VISIBLE);
        mViewBinding.llImages.setVisibility(View.GONE);
        selectedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_real_name_auth_select);
        unselectedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_real_name_auth_unselect);
    }

    /**
     * Builds a capture file named from a timestamp to the second, records its path and throws
     * IOException if the file cannot be created.
     */
    public final File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // createTempFile inserts a random part between prefix and suffix, so two calls in the same
        // second still give distinct files. A null directory from getExternalFilesDir sends the
        // file to the default temp directory.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );
        imagePath = image.getAbsolutePath(); // Save the path
        return image;
    }

    /**
     * From API 30 it checks all-files access: if access is missing, AdManagerHolder.appState shows
     * a dialog, and if it is granted, the picker opens. Below 30 the listed runtime permissions
     * are requested, and the outcome goes to RealNameAuthResultListener.
     */
    public static void requestStoragePermission(RealNameAuthActivity activity) {
        if (Build.VERSION.SDK_INT>=30){
            if (!Environment.isExternalStorageManager()){
                AdManagerHolder.appState.showPermissionDialog(activity);
            }else {
                //权限已获取
                activity.showPhotoPicker();
            }
        }else {
            new PermissionRequest(activity)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.CAMERA", "android.permission.READ_MEDIA_AUDIO",
                            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
                    .request(new RealNameAuthResultListener(activity));
        }

    }

    public final void showPhotoPicker() {
        // 实例化BottomSheetDialog对象
        if (photoDialog == null){
            photoDialog = new BottomSheetDialog(this);
        }
        // 加载布局
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.real_name_auth_sheet, null);
        // The dialog is reused, but its layout is inflated again on each call and replaces the old
        // content, so the listeners below bind to fresh views every time.
        photoDialog.setContentView(bottomSheetView);

        // 获取按钮并设置监听器
        TextView takePhotoText = bottomSheetView.findViewById(R.id.take_photo_text);
        TextView chooseFromGalleryText = bottomSheetView.findViewById(R.id.choose_from_gallery_text);
        TextView cancelText = bottomSheetView.findViewById(R.id.cancel_text);

        takePhotoText.setOnClickListener(new RealNameAuthClickListener(this,0));
        chooseFromGalleryText.setOnClickListener(new RealNameAuthClickListener(this, 1));
        cancelText.setOnClickListener(new RealNameAuthClickListener(this,2));

        // 显示对话框
        photoDialog.show();
    }




}
