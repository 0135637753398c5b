/*
 * Runs the feedback form: the user types content and an optional phone number, may attach one
 * gallery image, and sends. With no usable image the form is posted at once. With one, the local
 * file is uploaded through the view model first, and the URL that comes back on strUrl starts the
 * post with that URL attached. photoPath (the local file) and imageUrl (the uploaded URL) are the
 * shared state that links the picker result, the upload and the post, and the delete button clears
 * both.
 */
package com.drarario.xingyaorensheng.ui.setting.help;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.biz.proguard.E4.FeedbackResultObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.E4.HelpResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.imagepicker.ImagePicker;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.FeedBackBody;
import com.drarario.xingyaorensheng.databinding.ActivityFeedBackBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class FeedBackActivity extends BaseMVVMActivity<HelpVM,ActivityFeedBackBinding> {

    /**
     * onActivityResult matches this code to recognise the gallery pick that openImagePicker
     * started.
     */
    public final int requestCode = 60;
    public ImagePicker imagePicker;
    public String imageUrl;


    @Override
    public void initData() {
        // Fires once doUpload has produced a URL. A null value is ignored, so only a real URL
        // leads to the post, and that post includes the image.
        mViewModel.strUrl.observe(this, photo -> {
            if (photo != null) {
                imageUrl = photo;
                submitFeedback();
            }
        });

        mViewModel.uploadResult.observe(this, new FeedbackResultObserver(this, 1));
    }

    @Override
    public void initEvent() {
        imagePicker = new ImagePicker(1);
    }

    @Override
    public void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(v -> finish());
        mViewBinding.titleLayout.title.setText("反馈与帮助");

        mViewBinding.etContent.addTextChangedListener(new com.bytedance.sdk.commonsdk.biz.proguard.callback.ButtonStateTextWatcher(this, 6));

        mViewBinding.ivAdd.setOnClickListener(view -> {
            openImagePicker();
        });

        mViewBinding.ivDelete.setOnClickListener(view -> {
            mViewBinding.ivAdd.setVisibility(View.VISIBLE);
            mViewBinding.rlPhoto.setVisibility(View.GONE);
            // Both values must be cleared: a stale photoPath would upload the removed image again,
            // and a stale imageUrl would attach it to the next post.
            photoPath = null;
            imageUrl = null;

        });

        mViewBinding.llSend.setOnClickListener(view -> {
            sendOrUpload();
        });
    }


    /**
     * Opens the system gallery for a result that returns to onActivityResult under requestCode.
     * The size limit extra asks for 2097152 bytes (2 × 1024 × 1024).
     */
    public void openImagePicker() {
        String fileName = System.currentTimeMillis() + ".jpg";
        String cutPath = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString(), fileName).getAbsolutePath();
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra("android.intent.extra.sizeLimit", 2097152);
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }

    public String photoPath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for this request code that carry non-null data are handled.
        if (requestCode == this.requestCode) {
            if (data != null) {
                // 从选择结果解析图片路径
                Uri uri = data.getData();
                String path = null;
                // Turns the Uri into a file path. A Uri with no scheme or a file Uri already
                // carries the path, and a content Uri is looked up through its _data column. Any
                // other scheme, an empty cursor or a missing column leaves path null.
                if (uri != null) {
                    String scheme = uri.getScheme();
                    if (scheme == null) {
                        path = uri.getPath();
                    } else if ("file".equals(scheme)) {
                        path = uri.getPath();
                    } else if ("content".equals(scheme)) {
                        Cursor cursor = mContext.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex("_data");
                                if (columnIndex > -1) {
                                    path = cursor.getString(columnIndex);
                                }
                            }
                            cursor.close();
                        }
                    }
                }
                // photoPath can be null here even though a preview is shown, because the preview
                // loads from the Uri itself. In that case sendOrUpload treats the form as having
                // no image.
                photoPath = path;
                ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(mContext).as(Drawable.class).load(data.getData()).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .transform(new CenterCrop(), new RoundedCorners(com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.dipToPx(mContext, 12.0F))))
                        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                        .into(mViewBinding.iconPhoto);
                // The add button stays hidden while a preview is shown, until the delete button
                // restores it.
                mViewBinding.rlPhoto.setVisibility(View.VISIBLE);
                mViewBinding.ivAdd.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 检测上传图片
     */
    private void sendOrUpload() {
        // A null or empty photoPath sends the form straight to submitFeedback. Otherwise the
        // upload runs, and its URL reaches submitFeedback through the strUrl observer.
        if (TextUtils.isEmpty(photoPath)) {
            submitFeedback();
        } else {
            CustomDialog.showProgressDialog(mContext);
            mViewModel.doUpload(photoPath);
        }
    }

    /**
     * 判断有无图片
     */
    public void submitFeedback() {
        FeedBackBody feedBackBody = new FeedBackBody();

        // A set imageUrl means the call came from the upload path, where sendOrUpload already
        // showed the progress dialog, so the dialog is shown here only on the direct path.
        if (!TextUtils.isEmpty(imageUrl)) {
            feedBackBody.img = imageUrl;
        } else {
            CustomDialog.showProgressDialog(mContext);
        }

        feedBackBody.phone = mViewBinding.etPhone.getText().toString();
        feedBackBody.content = mViewBinding.etContent.getText().toString();

        // The request runs on the io scheduler, and its result is delivered on the main thread to
        // a HelpResultCallback built over the view model.
        RetrofitManager.getInstance().create(APIService.class).feedBack(feedBackBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HelpResultCallback(mViewModel, mViewModel, 1));
    }

    @Override
    public boolean isStatusTextColor() {
        return true;
    }

}
