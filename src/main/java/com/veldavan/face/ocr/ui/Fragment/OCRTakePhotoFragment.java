/*
 * Runs the camera screen for photographing one side of a document. It attaches a SurfaceView that
 * it takes from the controller behind the OCR callback, and it lays a rectangular mask over that
 * preview. Four buttons are wired to click listeners: take, confirm, retake and close. The screen
 * switches between the live preview and the taken picture, and it turns the mask's frame into a
 * crop rectangle stored as fractions of the mask size. The callback must be set before
 * onCreateView so the preview can be attached, and setTakenPicture must run before rectCrop has a
 * value.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrStep;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrResources;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.OCRCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.OCRTakePhotoView;
import com.bytedance.sdk.commonsdk.biz.proguard.ocrui.OcrTakePhotoClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ocrui.RectMaskInitRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.ocrui.OcrTakePhotoController;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.RequestHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.takephoto.TakePhotoCallbackAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.widget.ViewUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.FlashToggleListener;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.widget.RectMaskView;

public class OCRTakePhotoFragment extends OCRBaseFragment implements OCRTakePhotoView {
    public SurfaceView surfaceView;
    public ImageView ivTakenPhoto;
    public View viewMask;
    public View viewPhotoRect;
    public View btnTakePhoto;
    public View btnRetake;
    public View btnConfirmPhoto;
    public View btnFlash;
    public View btnClose;
    public OCRCallback iOCRTakePhotoCallback;
    public Bitmap takenPicture;
    /**
     * Crop frame as fractions (0 to 1) of the mask's width and height, set by setTakenPicture; it
     * stays null until then, and also if the mask is never a RectMaskView.
     */
    public RectF rectCrop = null;
    public boolean isFlashOpen = false;
    /**
     * Mask alpha used while the live preview shows; initView replaces it from the document config,
     * and it rises to 1 while a taken picture is displayed.
     */
    public double takePhotoAlpha = 0.8f;
    /**
     * Last known screen size in dp; onCreateView sets the baseline and onConfigurationChanged
     * compares its width against the new one.
     */
    public Point screenSizeDp = new Point(0, 0);
    /**
     * Current document side, resolved once by isFront and cached afterwards.
     */
    public OcrStep stage;


    /**
     * On the first call this resolves the step from the controller's inner callback, or defaults
     * to the front side when there is no callback or no inner callback; later calls reuse the
     * cached stage, so a later change of step on the controller is not seen.
     */
    public boolean isFront() {
        if (stage == null) {
            OcrStep step = OcrStep.DTFOCRVerifyFront;
            if (iOCRTakePhotoCallback != null) {
                // The cast chain requires the callback to be a TakePhotoCallbackAdapter whose
                // controller is an OcrTakePhotoController; any other callback type throws
                // ClassCastException here and in the other methods that use the same chain.
                OCRCallback Takephotocallback = ((OcrTakePhotoController) ((TakePhotoCallbackAdapter) iOCRTakePhotoCallback).controller).takePhotoCallback;
                if (Takephotocallback != null) {
                    step = Takephotocallback.getCurrentStage();
                }
            }
            stage = step;
        }

        return OcrStep.DTFOCRVerifyFront == stage;
    }

    /**
     * Each lazy getter caches the first view it finds; a null lookup is retried on the next call.
     */
    public View getBtnClose() {
        if (btnClose == null) {
            btnClose = findViewById(R.id.ocr_take_photo_close);
        }
        return btnClose;
    }

    public View getBtnConfirm() {
        if (btnConfirmPhoto == null) {
            btnConfirmPhoto = findViewById(R.id.ocr_take_photo_confirm);
        }
        return btnConfirmPhoto;
    }

    public View getBtnFlash() {
        if (btnFlash == null) {
            btnFlash = findViewById(R.id.ocr_take_photo_shark);
        }
        return btnFlash;
    }

    public View getBtnRetake() {
        if (btnRetake == null) {
            btnRetake = findViewById(R.id.ocr_take_photo_retry);
        }
        return btnRetake;
    }

    public View getBtnTakePhoto() {
        if (btnTakePhoto == null) {
            btnTakePhoto = findViewById(R.id.ocr_do_take_picture);
        }
        return btnTakePhoto;
    }

    public ImageView getIvTakenPhoto() {
        if (ivTakenPhoto == null) {
            ivTakenPhoto = (ImageView) findViewById(R.id.ocr_taken_picture_img);
        }
        return ivTakenPhoto;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_fragment_ocr_take_photo;
    }

    public View getMask() {
        if (viewMask == null) {
            viewMask = findViewById(R.id.ocr_take_photo_rect_mask);
        }
        return viewMask;
    }

    public View getPhotoRect() {
        if (viewPhotoRect == null) {
            viewPhotoRect = findViewById(R.id.ocr_photo_rect);
        }
        return viewPhotoRect;
    }

    @Override
    public void initView() {
        super.initView();
        // The alpha is read before anything else so that initRectMaskUI and showTakenPicture,
        // which apply it to the mask, see the configured value.
        takePhotoAlpha = OcrResources.getDocConfig().getTakePhotoCoverAlpha();
        viewPhotoRect = getPhotoRect();

        btnTakePhoto = getBtnTakePhoto();
        if (btnTakePhoto != null) {
            // Every button gets the same listener class with a distinct index (take 0, confirm 1,
            // retake 2, close 3) that tells the buttons apart.
            btnTakePhoto.setOnClickListener(new OcrTakePhotoClickListener(this, 0));
            // The icon is built from the config's Base64 data or file path; when that yields null,
            // the button keeps its drawable from the layout.
            BitmapDrawable bitmapDrawable = OcrResources.createDrawable(VerifySession.getInstance().getContext().getResources(),
                    OcrResources.getDocConfig().getTakePhotoIconBase64(), OcrResources.getDocConfig().getTakePhotoIconPath());
            if (bitmapDrawable != null) {
                ViewUtils.setDrawable(btnTakePhoto, bitmapDrawable);
            }

        }

        btnConfirmPhoto = getBtnConfirm();
        if (btnConfirmPhoto != null) {
            btnConfirmPhoto.setOnClickListener(new OcrTakePhotoClickListener(this, 1));
            BitmapDrawable bitmapDrawable = OcrResources.createDrawable(VerifySession.getInstance().getContext().getResources(),
                    OcrResources.getDocConfig().getPhotoConfirmIconBase64(), OcrResources.getDocConfig().getPhotoConfirmIconPath());
            if (bitmapDrawable != null) {
                ViewUtils.setDrawable(btnConfirmPhoto, bitmapDrawable);
            }
        }

        btnRetake = getBtnRetake();
        if (btnRetake != null) {
            btnRetake.setOnClickListener(new OcrTakePhotoClickListener(this, 2));
            BitmapDrawable bitmapDrawable = OcrResources.createDrawable(VerifySession.getInstance().getContext().getResources(),
                    OcrResources.getDocConfig().getPhotoRetakeIconBase64(), OcrResources.getDocConfig().getPhotoRetakeIconPath());
            if (bitmapDrawable != null) {
                ViewUtils.setDrawable(btnRetake, bitmapDrawable);
            }

        }

        btnClose = getBtnClose();
        if (btnClose != null) {
            btnClose.setOnClickListener(new OcrTakePhotoClickListener(this, 3));
            BitmapDrawable bitmapDrawable = OcrResources.createDrawable(VerifySession.getInstance().getContext().getResources(),
                    OcrResources.getDocConfig().getTakePhotoExitIconBase64(), OcrResources.getDocConfig().getTakePhotoExitIconPath());
            ViewUtils.setDrawable(btnClose, bitmapDrawable);

        }

        btnFlash = getBtnFlash();
        if (btnFlash != null) {
            BitmapDrawable bitmapDrawable = OcrResources.createDrawable(VerifySession.getInstance().getContext().getResources(),
                    OcrResources.getDocConfig().getFlashOffIconBase64(), OcrResources.getDocConfig().getFlashOffIconPath());
            // The flash icon goes on a separate image view, with a built-in mipmap as fallback,
            // and that view and the off drawable are handed to the toggle listener so it can swap
            // icons.
            View flashCloseImg = findViewById(R.id.ocr_close_shark_img);
            if (flashCloseImg != null) {
                ViewUtils.setDrawableOrDefault(flashCloseImg, bitmapDrawable, R.mipmap.dtf_ocr_close_shark);
            }
            btnFlash.setOnClickListener(new FlashToggleListener(this, flashCloseImg, bitmapDrawable, 2));
        }

        //相机关闭和闪光灯调整位置
        IDTUIListener listener = VerifySession.getInstance().uiListener;
        // The close button goes to the side the UI listener chooses and the flash button to the
        // opposite side; without a listener the layout positions stay.
        if (listener != null) {
            boolean pageScanCloseImageLeft = listener.onIsPageScanCloseImageLeft();
            CommonUtils.alignViewsToSide(pageScanCloseImageLeft, btnClose, findViewById(R.id.ocr_close_icon));
            CommonUtils.alignViewsToSide(!pageScanCloseImageLeft, btnFlash, findViewById(R.id.ocr_close_shark_img));
        }

        // If isFront has not been called before, this is where the front or back step is first
        // resolved and cached.
        setTakePhotoTips();
    }


    @Override
    public boolean onBackPressed() {
        if (iOCRTakePhotoCallback != null) {
            OCRCallback Takephotocallback = ((OcrTakePhotoController) ((TakePhotoCallbackAdapter) iOCRTakePhotoCallback).controller).takePhotoCallback;
            if (Takephotocallback != null) {
                Takephotocallback.onTakePhotoCloseClick();
            }
        }
        return true;
    }

    @Override
    public boolean onMessageBoxShow(String title, String content, String okBtnTitle, String okBtnLinkTag, String cancelBtnTitle, IDTUICallBack.MessageBoxCallBack callBack) {
        return false;
    }

    @Override
    public void setOCRCallback(OCRCallback OCRTakePhotoCallback) {
        iOCRTakePhotoCallback = OCRTakePhotoCallback;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the width is compared. For example, a rotation from 360 to 640 dp logs the old and
        // new sizes and closes the screen, while a change in height alone, or a new width of 0,
        // does not; the baseline is updated in every case.
        Point curScreenSize = CommonUtils.getScreenSizeDp(newConfig);
        if (curScreenSize.x != 0 && screenSizeDp.x != curScreenSize.x) {
            RecordService.getInstance().recordEvent(2, "ocrScreenSizeChanged", "screenSize", screenSizeDp.toString(), "newScreenSize", curScreenSize.toString());
            if (iOCRTakePhotoCallback != null) {
                OCRCallback Takephotocallback = ((OcrTakePhotoController) ((TakePhotoCallbackAdapter) iOCRTakePhotoCallback).controller).takePhotoCallback;
                if (Takephotocallback != null) {
                    Takephotocallback.onTakePhotoCloseClick();
                }
            }
        }
        screenSizeDp = curScreenSize;
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // On enter, the view slides in from the right: translationX goes from the display width in
        // pixels (for example 1080) down to 0 over 250 ms, accelerating. On exit an empty set is
        // returned, so there is no animation.
        AnimatorSet s = new AnimatorSet();
        if (enter) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            ObjectAnimator animator = ObjectAnimator.ofFloat(getView(), "translationX", dm.widthPixels, 0);
            s.setInterpolator(new AccelerateInterpolator());
            s.setDuration(250);
            s.play(animator);
        }
        return s;
    }



    /**
     * 根据mRootView大小，调整mask等尺寸
     */
    @Override
    public void onSurfaceChanged (final double width, final double height) {

        // Posting to the root view defers the work to the UI thread until after the pending layout
        // pass, so the view sizes read then are the laid-out ones; if mRootView is null the sizes
        // are dropped.
        if (mRootView != null) {
            mRootView.post(new RectMaskInitRunnable(this, width, height));
        }
    }



    /**
     * 根据实际预览尺寸调节界面
     * @param previewWidth
     * @param previewHeight
     */
    private void adjustPictureViews(int previewWidth, int previewHeight) {
        // The taken picture and the mask get the same size, so the mask lies exactly over the
        // picture and the crop fractions computed against the mask apply to the picture.
        ImageView ivTakenPhoto = getIvTakenPhoto();
        if (ivTakenPhoto != null) {
            ViewGroup.LayoutParams layoutParams = ivTakenPhoto.getLayoutParams();
            layoutParams.width = previewWidth;
            layoutParams.height = previewHeight;
            ivTakenPhoto.setLayoutParams(layoutParams);
        }
        View mask = getMask();
        if (mask != null) {
            ViewGroup.LayoutParams layoutParams = mask.getLayoutParams();
            layoutParams.width = previewWidth;
            layoutParams.height = previewHeight;
            mask.setLayoutParams(layoutParams);
        }

    }

    /**
     * 调整拍照界面位置
     * @param screenWidth
     * @param screenHeight
     * @param previewWidth
     */
    public void initRectMaskUI (double screenWidth, double screenHeight, float previewWidth) {
        // This is an aspect-fill calculation. With 1080x1920 the ratio is about 1.778; in a
        // 1080x2000 frame the frame ratio is about 1.852, which is larger, so the height stays
        // 2000 and the width becomes 2000/1.778, about 1125. The surface therefore overflows the
        // frame's width instead of leaving gaps; in the other branch it fills the width and
        // overflows the height.
        double cameraRatio = screenHeight / screenWidth;
        double surfaceRatio;

        // If the screen frame view is missing, these zeros go on to size the surface, the picture
        // and the mask.
        int surfaceWidth = 0;
        int surfaceHeight = 0;
        int maskWidth = 0;
        int maskHeight = 0;


        View screenFrame = findViewById(R.id.take_photo_screen_frame);
        if (screenFrame != null) {
            int screenFrameWidth = screenFrame.getWidth();
            int screenFrameHeight = screenFrame.getHeight();
            surfaceRatio = screenFrameHeight / (double)screenFrameWidth;
            if (cameraRatio < surfaceRatio){
                maskWidth = surfaceWidth = (int)(screenFrameHeight / cameraRatio);
                maskHeight = surfaceHeight = screenFrameHeight;
            } else {
                maskWidth = surfaceWidth = screenFrameWidth;
                maskHeight = surfaceHeight = (int)(screenFrameWidth * cameraRatio);
            }
        }
        if (surfaceView != null) {
            ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();
            layoutParams.width = surfaceWidth;
            layoutParams.height = surfaceHeight;
            surfaceView.setLayoutParams(layoutParams);
        }
        adjustPictureViews(maskWidth, maskHeight);

        // The frame's size and top are read from the laid-out placeholder view; they stay 0 when
        // it is absent.
        int photoRectWidth = 0;
        int photoRectHeight = 0;
        int photoRectTop = 0;
        if (viewPhotoRect != null){
            photoRectWidth = viewPhotoRect.getWidth();
            photoRectHeight = viewPhotoRect.getHeight();
            photoRectTop = viewPhotoRect.getTop();
        }
        //取景框宽度到屏幕边缘的真实像素
        int realMarginSize30 = (int)(VerifySession.getInstance().getContext().getResources().getDimension(R.dimen.dtf_comm_margin_size_30));
        int rectRealTop = (int)(photoRectTop + VerifySession.getInstance().getContext().getResources().getDimension(R.dimen.dtf_comm_margin_size_30));
        View mask = getMask();
        if(mask != null) {
            if (mask instanceof RectMaskView) {
                RectMaskView maskView = (RectMaskView) mask;
                maskView.setRectTop(rectRealTop);
                // When the session's expired flag is set, the frame is centered horizontally at
                // half the preview width; a previewWidth of 1000 gives left 250 and width 500.
                // Otherwise it uses the margin and the placeholder's width. The height always
                // comes from the placeholder.
                if (VerifySession.getInstance().expired) {
                    maskView.setRectLeft((int) (previewWidth * 0.5 * 0.5));
                }else {
                    maskView.setRectLeft(realMarginSize30);
                }
                if (VerifySession.getInstance().expired) {
                    maskView.setRectWidth((int) (previewWidth * 0.5));
                }else {
                    maskView.setRectWidth(photoRectWidth);
                }
                maskView.setRectHeight(photoRectHeight);
                maskView.setRectRoundCx(1);
                // The mask starts at the live-preview alpha, and invalidate redraws it with the
                // new frame.
                mask.setAlpha((float)takePhotoAlpha);
                maskView.invalidate();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // When the session's cancelled flag is set, the activity's container is padded at the top
        // by the status bar height.
        if ( VerifySession.getInstance().cancelled) {
            Activity activity = getOCRActivity();
            View ocrContainer = activity.findViewById(R.id.ocr_container);
            if (ocrContainer != null) {
                int statusBarHeight = CommonUtils.getStatusBarHeight(activity);
                ocrContainer.setPadding(0, statusBarHeight, 0, 0);
            }
        }
        getOCRActivity().getWindow().setNavigationBarColor(Color.BLACK);
        // Baseline for the width check in onConfigurationChanged.
        screenSizeDp = CommonUtils.getScreenSizeDp(null);

        if (iOCRTakePhotoCallback != null) {
            FrameLayout previewContainer = (FrameLayout) findViewById(R.id.preview_container);
            // The preview surface is owned by the controller and only attached here. Without a
            // callback set beforehand, no preview is added and surfaceView stays null, so
            // initRectMaskUI leaves its size alone.
            surfaceView = ((OcrTakePhotoController) ((TakePhotoCallbackAdapter) iOCRTakePhotoCallback).controller).cameraView;
            if (previewContainer != null && surfaceView != null) {
                previewContainer.addView(surfaceView);
            }
        }
        return mRootView;
    }

    /**
     * Only the take, retake and confirm buttons are toggled; close and flash stay as they are.
     */
    public final void enableTakePhotoButtons(boolean enable) {
        btnTakePhoto = getBtnTakePhoto();
        if (btnTakePhoto != null) {
            btnTakePhoto.setEnabled(enable);
        }
        btnRetake = findViewById(R.id.ocr_take_photo_retry);
        if (btnRetake != null) {
            btnRetake.setEnabled(enable);
        }
        btnConfirmPhoto = getBtnConfirm();
        if (btnConfirmPhoto != null) {
            btnConfirmPhoto.setEnabled(enable);
        }
    }

    @Override
    public void onVerifyBegin() {

    }

    @Override
    public void onVerifyEnd() {

    }

    /**
     * Turns the mask's frame into fractions. For a 1000x1500 mask with a frame at left 30, top
     * 200, size 940x600, this gives left 0.03, top 0.133, right 0.97, bottom 0.533. It reads the
     * cached viewMask field, and when that is not a RectMaskView it returns the previous rectCrop
     * unchanged. Float division by a zero mask size gives infinite or NaN values rather than an
     * exception.
     */
    private RectF getCropRect() {
        RectF ret = null;
        if (viewMask != null && viewMask instanceof RectMaskView) {
            RectMaskView maskView = (RectMaskView)viewMask;
            ret = new RectF();
            int maskWidth = maskView.getWidth();
            int maskHeight = maskView.getHeight();
            int rectLeft = (int)maskView.getRectLeft();
            int rectTop = (int)maskView.getRectTop();
            int rectWidth = (int)maskView.getRectWidth();
            int rectHeight = (int)maskView.getRectHeigth();

            ret.left = (float)rectLeft / (float)maskWidth;
            ret.top = (float)rectTop / (float)maskHeight;
            ret.right = ret.left + ((float)rectWidth / (float)maskWidth);
            ret.bottom = ret.top + ((float)rectHeight / (float)maskHeight);
        } else {
            ret = rectCrop;
        }

        return ret;
    }

    public final void showTakenPicture(boolean visible, final Bitmap picture) {
        btnTakePhoto = getBtnTakePhoto();
        final View buttonsRetakeAndConfirm = findViewById(R.id.ocr_take_photo_button_retry_confirm);
        viewPhotoRect = getPhotoRect();
        View mask = getMask();
        RectMaskView maskView = null;
        if(mask != null) {
            if (mask instanceof RectMaskView) {
                maskView = (RectMaskView) mask;
            }
        }
        ivTakenPhoto = getIvTakenPhoto();

        // Showing the picture hides the take button and the frame placeholder and shows
        // retake/confirm; hiding it reverses this. The picture argument is ignored when visible is
        // false.
        if (visible) {
            if (ivTakenPhoto != null) {
                ivTakenPhoto.setImageBitmap(picture);
            }
            CommonUtils.setViewsVisibility(View.INVISIBLE, btnTakePhoto, viewPhotoRect);
            CommonUtils.setViewsVisibility(View.VISIBLE, buttonsRetakeAndConfirm, ivTakenPhoto);
        } else {
            CommonUtils.setViewsVisibility(View.INVISIBLE, ivTakenPhoto, buttonsRetakeAndConfirm);
            CommonUtils.setViewsVisibility(View.VISIBLE, btnTakePhoto, viewPhotoRect);
        }

        if (maskView != null) {
            // The mask is fully opaque while a taken picture is shown and returns to the
            // configured alpha for the live preview.
            float alpha = 1;
            if (!visible) {
                alpha = (float)takePhotoAlpha;
            }
            maskView.setAlpha(alpha);
        }

    }

    @Override
    public void setTakenPicture(Bitmap picture) {
        takenPicture = picture;
        // The picture must be shown first, because showTakenPicture fills the viewMask field
        // through getMask, and getCropRect reads that field.
        showTakenPicture(true, picture);
        rectCrop = getCropRect();
    }

    public void setTakePhotoTips() {
        TextView tipsTV = (TextView) findViewById(R.id.ocr_take_photo_rect_frame_tips);
        if (tipsTV != null) {
            // The tips color comes from the config, with white as fallback; the text is the front
            // or back hint, chosen by isFront.
            tipsTV.setTextColor(OcrResources.getDocConfig().getTakeRequestTitleColor(VerifySession.getInstance().getContext(), R.color.dtf_ocr_white));
            tipsTV.setText(isFront()?RequestHelper.getString(VerifySession.getInstance().getContext(), R.string.dtf_ocr_take_photo_front_tips, "takeFrontTips"):RequestHelper.getString(VerifySession.getInstance().getContext(), R.string.dtf_ocr_take_photo_back_tips, "takeBackTips"));
        }
    }
}
