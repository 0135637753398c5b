/*
 * Runs an identity-document capture screen. It binds guide, photo, info and bottom-button views
 * from the layout, shows the current OcrStep in them, and passes user actions and recognition
 * results between those views and the OCRCallback. Taking a photo opens a fragment in an overlay
 * container, wires the take-photo presenter and a new camera view to it, and slides the container
 * off screen when done. The cropped photo is kept in bitmapCrop and handed to the callback for
 * recognition, and onIdentityResult then updates the screen. One shared overlay shows every
 * message box: its style depends on the result code, and a UI listener may replace its texts.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.commonsdk.biz.proguard.ui.BottomBtnView;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.CardPhotoView;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.GuideStageView;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.InfoView;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.OCRCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.OCRTakePhotoView;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.OCRView;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.TitleView;
import com.bytedance.sdk.commonsdk.biz.proguard.model.OCRResult;
import com.bytedance.sdk.commonsdk.biz.proguard.ocrui.OcrBottomClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ocrui.OcrMessageBoxCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.ocrui.OcrTakePhotoAnimListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ocrui.OcrTakePhotoController;
import com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks.MessageBoxOverlayListener;
import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.DeviceInfoCollector;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.FaceUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.OverlayStyle;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.RequestHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.image.BitmapUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrResources;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrStep;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.takephoto.TakePhotoCallbackAdapter;
import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.camera.CameraSurfaceView;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.OCRActivity;
import com.veldavan.face.ocr.ui.overlay.OcrCommonOverlay;
import com.veldavan.face.ocr.ui.overlay.OcrLoadingOverlay;
import com.veldavan.face.ocr.ui.overlay.OcrPhotoRequiredOverlay;
import com.veldavan.face.ocr.ui.widget.OCRBottomBtnView;
import com.veldavan.face.ocr.ui.widget.OCRInfoView;
import com.veldavan.face.ocr.ui.widget.OCRPhotoView;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.verify.IOcrResultCallback;

public class OCRContentFragment extends OCRBaseFragment implements OCRView {
    /**
     * Typed handles to layout views. onCreateView sets each one only when the view has the
     * expected type, so each can stay null and every use is null-checked.
     */
    public GuideStageView iGuideStageView;
    public CardPhotoView iCardPhotoView;
    public InfoView iOCRInfoView;
    public BottomBtnView iBottomBtnView;

    public FrameLayout takePhotoFragmentContainer;
    /**
     * Non-null once showTakePhotoFragment has placed a photo fragment. onBackPressed uses it to
     * choose between sliding the photo page out and asking to exit.
     */
    public Fragment ocrTakePhotoFragment;

    public OCRCallback iOCRCallback;
    /**
     * Screen width in pixels. It is the end offset of the slide-out animation in
     * finishTakePhotoPage, so the container moves fully off the right edge.
     */
    public int screenWidth;

    /**
     * View fields below are filled once from the layout by their getters and reused after that.
     */
    public View infoView;
    public View loadingView;

    public View commonDialog;
    public View takeRequiredDialog;
    public View livenessGuide;

    public View bottomView;

    @Override
    public int getLayoutID() {
        return R.layout.dtf_fragment_ocr_content;
    }

    @Override
    public void onVerifyBegin() {

    }

    @Override
    public void onVerifyEnd() {

    }

    /**
     * Empty hook that onCreateView calls as its last step, after every view is bound and styled. A
     * subclass can override it.
     */
    public void onUILoadSuccess() {

    }

    public View getTitleView() {
        return findViewById(R.id.view_title);
    }

    /**
     * On the front stage, the edited name and number go through updateOcrInfo first. Either of the
     * two invalid-result strings shows a toast and stops, so the stage does not advance.
     * Otherwise, and on any other stage, nextStage is asked for the next step.
     */
    public void onClickNext() {
        if (isFront()) {
            InfoView iOCRInfoView = this.iOCRInfoView;
            if (iOCRInfoView != null) {
                OCRInfo ocrInfo = iOCRInfoView.getInfo();
                if (ocrInfo != null) {
                    OCRCallback iOCRCallback = this.iOCRCallback;
                    if (iOCRCallback != null) {
                        String updateResult = iOCRCallback.updateOcrInfo(ocrInfo);
                        if (updateResult.equals("ocr_cert_name_invalid")) {
                            Context context = VerifySession.getInstance().getContext();
                            Toast.makeText(
                                    context,
                                    RequestHelper.getLocalizedString(VerifySession.getInstance().getContext(), R.string.dtf_ocr_invalid_cert_name, "invalidCertName"),
                                    Toast.LENGTH_SHORT
                            ).show();
                            return;
                        } else if (updateResult.equals("ocr_cert_no_invalid")) {
                            Context context = VerifySession.getInstance().getContext();
                            Toast.makeText(
                                    context,
                                    RequestHelper.getLocalizedString(VerifySession.getInstance().getContext(), R.string.dtf_ocr_invalid_cert_no, "invalidCertNo"),
                                    Toast.LENGTH_SHORT
                            ).show();
                            return;
                        }
                    }
                }
            }
        }
        // Passed to nextStage as an out-parameter. The UI moves to the returned step only if
        // nextStage left its code empty.
        OCRResult ocrResult = new OCRResult();
        OCRCallback iOCRCallback = this.iOCRCallback;
        if (iOCRCallback != null) {
            OcrStep nextStep = iOCRCallback.nextStage(ocrResult);

            if (TextUtils.isEmpty(ocrResult.code)) {
                updateStateUI(nextStep);
            }
        }
    }

    /**
     * Redraws the screen for a step. The stage indicator is set, and the card photo is cleared for
     * the side that isFront reports now. After nextStage that is already the new stage, so moving
     * from front to back clears the back slot. Back hides the info and resets the button.
     * Transition shows the liveness guide and a full-screen loading view. Front changes only the
     * indicator and the photo.
     */
    private void updateStateUI(OcrStep step) {
        GuideStageView iGuideStageView = this.iGuideStageView;
        if (iGuideStageView != null) {
            iGuideStageView.setStage(step);
        }
        CardPhotoView iCardPhotoView = this.iCardPhotoView;
        if (iCardPhotoView != null) {
            boolean isFront = isFront();
            ((OCRPhotoView) iCardPhotoView).showPhoto(null, isFront);
        }
        if (OcrStep.DTFOCRVerifyBack == step) {
            View infoView = getInfoView();
            CommonUtils.setViewsVisibility(View.INVISIBLE, infoView);
            BottomBtnView iBottomBtnView = this.iBottomBtnView;
            if (iBottomBtnView != null) {
                // Same text and second argument false as the initial button in onCreateView and
                // after a failed recognition.
                String txt = RequestHelper.getLocalizedString(VerifySession.getInstance().getContext(), R.string.dtf_ocr_next_step, "nextTxt");
                ((OCRBottomBtnView) iBottomBtnView).updateButton(txt, false);
            }
        } else if (OcrStep.DTFOCRVerifyTransition == step) {
            View livenessGuide = getLivenessGuide();
            CommonUtils.setViewsVisibility(View.VISIBLE, livenessGuide);
            View ll_ocr_guide = findViewById(R.id.ll_ocr_guide);
            CommonUtils.setViewsVisibility(View.GONE, ll_ocr_guide);
            // The true flag makes setLoadingVisibility also set the liveness loading text.
            setLoadingVisibility(View.VISIBLE, true);
        }
    }

    /**
     * Result of a recognition. A null ocrInfo is treated as the front side. A null errorModel or
     * code "1000" counts as success. Code "Z6001" goes to the shared message box with the error's
     * own texts and callback. Any other code shows the error overlay, clears the photo and
     * disables the button.
     */
    @Override
    public void onIdentityResult(OCRInfo ocrInfo, OCRResult errorModel) {
        boolean isFront = true;
        if (ocrInfo != null) {
            isFront = ocrInfo.isFront;
        }
        // errorModel is dereferenced in the else-if branches only after this null test has failed,
        // so those branches always see a non-null errorModel.
        if (errorModel == null || "1000".equals(errorModel.code)) {
            if (isFront) {
                InfoView iOCRInfoView = this.iOCRInfoView;
                // The name and number fields are filled only on the front side. The back side goes
                // straight to the button update below.
                if (iOCRInfoView != null && ocrInfo != null) {
                    String name = ocrInfo.name;
                    String num = ocrInfo.num;
                    View ocrInfoView = (OCRInfoView) iOCRInfoView;
                    TextView nameView = (TextView) ocrInfoView.findViewById(R.id.ocr_identity_info_name);
                    if (nameView != null) {
                        nameView.setText(name);
                    }
                    TextView idCardView = (TextView) ocrInfoView.findViewById(R.id.ocr_identity_info_idcard);
                    if (idCardView != null) {
                        idCardView.setText(num);
                    }
                    // infoView is the field bound in onCreateView, the same view as iOCRInfoView
                    // when that cast succeeded.
                    CommonUtils.setViewsVisibility(View.VISIBLE, infoView);
                } else {
                    // Event at level 3 naming which of the two was missing, the info view or the
                    // recognition data, so the info stays hidden.
                    RecordService.getInstance().recordEvent(
                            3,
                            "ocrContentEx",
                            "errMsg",
                            iOCRInfoView == null ? "iOCRInfoViewIsNull" : "OcrInfoIsNull",
                            "isFront",
                            String.valueOf(true)
                    );
                }
            }
            BottomBtnView iBottomBtnView = this.iBottomBtnView;
            if (iBottomBtnView != null) {
                String txt;
                Context context = VerifySession.getInstance().getContext();
                // Front success offers the confirm text and back success the next-step text. Both
                // cases pass true, the opposite of the value passed after a failure.
                if (isFront) {
                    txt = RequestHelper.getLocalizedString(context,
                            R.string.dtf_action_id_info_sure, "confirmTxt");
                } else {
                    txt = RequestHelper.getLocalizedString(context,
                            R.string.dtf_ocr_next_step, "nextTxt");
                }
                ((OCRBottomBtnView) iBottomBtnView).updateButton(txt, true);
            } else {
                RecordService.getInstance().recordEvent(
                        3,
                        "ocrContentEx",
                        "errMsg",
                        "iBottomBtnViewIsNull",
                        "isFront",
                        String.valueOf(false)
                );
            }
            CardPhotoView iCardPhotoView = this.iCardPhotoView;
            // bitmapCrop is the last photo set by onPhotoTakenCompleted. With no photo, the view
            // keeps its current content.
            if (iCardPhotoView != null && bitmapCrop != null) {
                ((OCRPhotoView) iCardPhotoView).showPhoto(bitmapCrop, isFront);
            }
        } else if ("Z6001".equals(errorModel.code)) {
            onMessageBoxShow(errorModel.title, errorModel.message, errorModel.confirmText,
                    errorModel.cancelText, errorModel.code, errorModel.callback);
        } else {
            showIdentifyErrDialog();

            CardPhotoView iCardPhotoView = this.iCardPhotoView;
            if (iCardPhotoView != null) {
                ((OCRPhotoView) iCardPhotoView).showPhoto(null, isFront);
            }
            // Only the front side shows recognised info, so only that side has info to hide.
            if (isFront) {
                CommonUtils.setViewsVisibility(View.INVISIBLE, infoView);
            }
            BottomBtnView iBottomBtnView = this.iBottomBtnView;
            if (iBottomBtnView != null) {
                String txt = RequestHelper.getLocalizedString(VerifySession.getInstance().getContext(), R.string.dtf_ocr_next_step, "nextTxt");
                ((OCRBottomBtnView) iBottomBtnView).updateButton(txt, false);
            }
        }
    }

    /**
     * True when no callback is set yet or the callback's stage is front. Back and transition both
     * give false.
     */
    public boolean isFront() {
        return iOCRCallback == null || OcrStep.DTFOCRVerifyFront == iOCRCallback.getCurrentStage();
    }

    /**
     * Views are bound and given their listeners before updateStateUI runs, because updateStateUI
     * reaches them through the fields. Both dialogs are looked up here as well, so
     * onMessageBoxShow and the show methods find them set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        // When the session's cancelled flag is set, the activity's ocr_container gets top padding
        // equal to the status bar height.
        if (VerifySession.getInstance().cancelled) {
            Activity activity = getOCRActivity();
            View ocrContainer = activity.findViewById(R.id.ocr_container);
            if (ocrContainer != null) {
                ocrContainer.setPadding(0, CommonUtils.getStatusBarHeight(activity), 0, 0);
            }
        }
        screenWidth = CommonUtils.getScreenSizePx(VerifySession.getInstance().getContext()).x;
        View iOCRTitleView = getTitleView();
        if (iOCRTitleView instanceof TitleView) {
            TitleView iTitleView = (TitleView) iOCRTitleView;
            // The title and the bottom button share OcrBottomClickListener and are told apart by
            // its int argument, 0 here and 1 for the button.
            iTitleView.setOnClickListener(new OcrBottomClickListener(this, 0));
        }

        View stageView = getStageView();
        if (stageView instanceof GuideStageView) {
            iGuideStageView = (GuideStageView) stageView;
        }

        View cardPhotoView = getCardPhotoView();
        if (cardPhotoView != null && cardPhotoView instanceof CardPhotoView) {
            iCardPhotoView = (CardPhotoView) cardPhotoView;
            iCardPhotoView.setOnClickListener(new OcrMessageBoxCallback(this));
        }

        infoView = getInfoView();
        if (infoView != null) {
            if (infoView instanceof InfoView) {
                iOCRInfoView = (InfoView) infoView;
            }
            // Stays hidden until a front recognition succeeds in onIdentityResult.
            CommonUtils.setViewsVisibility(View.INVISIBLE, infoView);
        }

        bottomView = getBottomBtnView();
        if (bottomView != null) {
            if (bottomView instanceof BottomBtnView) {
                iBottomBtnView = (BottomBtnView) bottomView;
                iBottomBtnView.setOnClickListener(new OcrBottomClickListener(this, 1));
                BottomBtnView iBottomBtnView = this.iBottomBtnView;
                String txt = RequestHelper.getLocalizedString(VerifySession.getInstance().getContext(), R.string.dtf_ocr_next_step, "nextTxt");
                ((OCRBottomBtnView) iBottomBtnView).updateButton(txt, false);
            }
        }
        // This getter also gives the overlay its click listener.
        takeRequiredDialog = getTakeRequiredDialog();
        commonDialog = getCommonDialog();

        // Front is the default when no callback has been set yet through setOCRCallback.
        OcrStep ocrStep = OcrStep.DTFOCRVerifyFront;
        OCRCallback iOCRCallback = this.iOCRCallback;
        if (iOCRCallback != null) {
            ocrStep = iOCRCallback.getCurrentStage();
        }
        updateStateUI(ocrStep);

        applyUIConfig();

        onUILoadSuccess();

        return mRootView;
    }

    @Override
    public void setOCRCallback(OCRCallback ocrCallback) {
        iOCRCallback = ocrCallback;
    }

    /**
     * Always returns true, so the back press is always consumed. With the photo page open it
     * slides out. Otherwise an exit confirmation is shown with code "Z1008", which selects the
     * exit dialog style.
     */
    @Override
    public boolean onBackPressed() {
        if (ocrTakePhotoFragment != null) {
            finishTakePhotoPage();
        } else {
            Context context = VerifySession.getInstance().getContext();
            onMessageBoxShow(RequestHelper.getLocalizedString(
                    context, R.string.dtf_ocr_exit_title, "dialogExitTitle"),
                    RequestHelper.getLocalizedString(
                            context, R.string.dtf_ocr_exit_tip_message, "dialogExitMsg"),
                    RequestHelper.getLocalizedString(context, R.string.dtf_ocr_exit_sure, "dialogExitConfirm"),
                    RequestHelper.getLocalizedString(context, R.string.dtf_ocr_exit_cancel, "dialogExitCancel"),
                    "Z1008", new OcrMessageBoxCallback(this));
        }
        return true;
    }

    /**
     * Fills and shows the one shared overlay. The code picks a style: "Z1042" and "Z1028" share
     * one config, and "Z1008", "Z6001" and "Z1019" each have their own. Any other code keeps a
     * default OverlayStyle. The cast needs commonDialog to be bound by onCreateView.
     */
    @Override
    public boolean onMessageBoxShow(String title, String message, String confirmText, String cancelText,
                                    String code, IDTUICallBack.MessageBoxCallBack callback) {
        OcrCommonOverlay dialog = (OcrCommonOverlay) commonDialog;
        Context context = VerifySession.getInstance().getContext();
        OverlayStyle overlayStyle = new OverlayStyle();
        if ("Z1042".equals(code) || "Z1028".equals(code)) {
            overlayStyle = OcrResources.getDocConfig().getDialogNetworkErrConfig(context);
        } else if ("Z1008".equals(code)) {
            overlayStyle = OcrResources.getDocConfig().getDialogExitConfig(context);
        } else if ("Z6001".equals(code)) {
            overlayStyle = OcrResources.getDocConfig().getDialogFailTooManyConfig(context);
        } else if ("Z1019".equals(code)) {
            overlayStyle = OcrResources.getDocConfig().getDialogNoPermissionConfig(context);
        }
        FaceUtils.applyOverlayStyle(dialog, overlayStyle);
        // The button layout depends on whether a cancel text was passed. It is chosen before the
        // listener may replace that text.
        dialog.setButtonType(cancelText != null);
        dialog.setCommAlertOverlayListener(new MessageBoxOverlayListener(callback));

        boolean isReplaced = false;
        // With no listener, every text is set unchanged and every isReplaced flag is false.
        IOcrResultCallback ocrResultCallback = DTFOcrFacade.ocrListener;
        IDTUIListener uiListener = null;
        if (ocrResultCallback != null) {
            uiListener = ocrResultCallback.getUiCustomListener();
        }
        // Each text is offered to the listener, and an empty or null answer keeps the original
        // with the flag false. For example, answers "" for the title and "Retry" for the message
        // set the title with false and "Retry" with true.
        if (uiListener != null) {
            String cutomTitle = uiListener.onAlertTitle(title);
            if (!TextUtils.isEmpty(cutomTitle)) {
                title = cutomTitle;
                isReplaced = true;
            }
        }
        dialog.setTitleText(title, isReplaced);
        if (uiListener != null) {
            String cutomMessage = uiListener.onAlertMessage(message);
            if (!TextUtils.isEmpty(cutomMessage)) {
                message = cutomMessage;
                isReplaced = true;
            } else {
                isReplaced = false;
            }
        }
        dialog.setMessageText(message, isReplaced);

        if (uiListener != null) {
            String cutomCancel = uiListener.onAlertCancelButton(cancelText);
            if (!TextUtils.isEmpty(cutomCancel)) {
                cancelText = cutomCancel;
                isReplaced = true;
            } else {
                isReplaced = false;
            }
        }
        dialog.setCancelText(cancelText, isReplaced);

        if (uiListener != null) {
            String cutomOk = uiListener.onAlertOKButton(confirmText);
            if (!TextUtils.isEmpty(cutomOk)) {
                confirmText = cutomOk;
                isReplaced = true;
            } else {
                isReplaced = false;
            }
        }
        dialog.setConfirmText(confirmText, isReplaced);

        CommonUtils.setViewsVisibility(View.VISIBLE, dialog);
        return true;
    }

    /**
     * Slides the photo container from x offset 0 to screenWidth over 250 ms. Handling once it is
     * off screen is left to OcrTakePhotoAnimListener. Without a photo fragment, nothing happens.
     */
    @Override
    public void finishTakePhotoPage() {
        if (ocrTakePhotoFragment != null) {
            takePhotoFragmentContainer = getTakePhotoFragmentContainer();
            ObjectAnimator animator = ObjectAnimator.ofFloat(takePhotoFragmentContainer,
                    "translationX", 0, screenWidth).setDuration(250);
            animator.addListener(new OcrTakePhotoAnimListener(this));
            animator.start();
        }
    }

    @Override
    public void hideLoading() {
        setLoadingVisibility(View.INVISIBLE, false);
    }

    @Override
    public void showLoading() {
        setLoadingVisibility(View.VISIBLE, false);
    }

    /**
     * Sets the visibility through getLoadingView first, which caches the view in loadingView. The
     * instanceof check that follows therefore sees the same view. Only the full-screen case
     * changes its text.
     */
    public void setLoadingVisibility(int visibility, boolean isFullScreen) {
        View loadingViews = getLoadingView();
        CommonUtils.setViewsVisibility(visibility, loadingViews);

        if (isFullScreen && loadingView instanceof OcrLoadingOverlay) {
            OcrLoadingOverlay ocrLoading = (OcrLoadingOverlay) loadingView;
            ocrLoading.setLoadingText(RequestHelper.getLocalizedString(
                    VerifySession.getInstance().getContext(),
                    R.string.dtf_ocr_face_guid_loading, "livenessLoadingMsg"
            ));
        }
    }

    /**
     * Needs iOCRCallback set, since it is dereferenced before any check. The presenter it returns
     * is cast to OcrTakePhotoController. If getFragment gives null or a fragment without
     * OCRTakePhotoView, nothing is shown or wired.
     */
    public void showTakePhotoFragment() {
        OcrCallback ocrCallback = iOCRCallback.getOCRTakePhotoPresenter();
        final Fragment fragment = getFragment();
        if (fragment != null && fragment instanceof OCRTakePhotoView) {
            takePhotoFragmentContainer = getTakePhotoFragmentContainer();
            CommonUtils.setViewsVisibility(View.VISIBLE, takePhotoFragmentContainer);
            ocrTakePhotoFragment = fragment;
            OCRTakePhotoView ocrTakePhotoView = (OCRTakePhotoView) fragment;
            OCRActivity ocrActivity = getOCRActivity();
            // Bind the take-photo presenter to the new view and its camera
            OcrTakePhotoController controller = (OcrTakePhotoController) ocrCallback;
            controller.startTime = System.currentTimeMillis();
            // Whatever view the controller held before is told onVerifyBegin before the new view
            // replaces it.
            IDTBaseOCRUICallBack previousCallBack = controller.callback;
            if (previousCallBack != null) {
                previousCallBack.onVerifyBegin();
            }
            // The activity is stored first because the camera view is built and initialised from
            // controller.activity on the next lines.
            controller.activity = ocrActivity;
            controller.callback = ocrTakePhotoView;
            ocrTakePhotoView.setOCRCallback(new TakePhotoCallbackAdapter(controller));
            controller.cameraView = new CameraSurfaceView(controller.activity, null);
            controller.cameraView.init(controller.activity, false, false);
            controller.cameraView.setCameraCallback(controller);
            // Gives the controller this fragment's OCRCallback as takePhotoCallback.
            controller.takePhotoCallback = iOCRCallback;
        }
    }

    @Override
    public void onPermissionGranted() {
        showTakePhotoFragment();
    }

    /**
     * Last photo passed to recognition. onIdentityResult shows it on success.
     */
    public Bitmap bitmapCrop = null;
    @Override
    public void onPhotoTakenCompleted(Bitmap bitmap, RectF rectF) {
        this.bitmapCrop = bitmap;
        if (rectF != null) {
            this.bitmapCrop = BitmapUtils.cropBitmap(bitmap, rectF);
        }

        if (iOCRCallback != null) {
            iOCRCallback.startOCRIdentify(bitmapCrop);
        }
    }

    /**
     * Colours come from the document config, with the given colour resources as defaults.
     */
    private void applyUIConfig() {
        View statusBar = findViewById(R.id.ocr_container);
        if (statusBar != null) {
            statusBar.setBackgroundColor(OcrResources.getDocConfig().getInfoPageBgColor(
                    VerifySession.getInstance().getContext(), R.color.dtf_ocr_white));
        }
        View viewDivider = findViewById(R.id.view_divider);
        if (viewDivider != null) {
            viewDivider.setBackgroundColor(OcrResources.getDocConfig().getInfoDividerColor(
                    VerifySession.getInstance().getContext(), R.color.dtf_ocr_background_gray));
        }
    }

    /**
     * Uses the configured outputType only when it is a Fragment subclass. In every other case it
     * returns OCRTakePhotoFragment, so this never returns null.
     */
    public Class getFragmentClass() {
        Class ocrTakePhotoFragmentClz = OcrResources.getInstance().outputType;
        if (ocrTakePhotoFragmentClz != null) {
            if (Fragment.class.isAssignableFrom(ocrTakePhotoFragmentClz)) {
                return ocrTakePhotoFragmentClz;
            }
        }
        return OCRTakePhotoFragment.class;
    }

    /**
     * Looked up once and cached, because both showing and finishing the photo page need it.
     */
    private FrameLayout getTakePhotoFragmentContainer() {
        if (takePhotoFragmentContainer == null) {
            takePhotoFragmentContainer = (FrameLayout) findViewById(R.id.fl_ocr_take_photo_container);
        }
        return takePhotoFragmentContainer;
    }

    /**
     * Finds or creates the photo fragment in fl_ocr_take_photo_container. The tag joins this
     * class's simple name, the container id and the class's toString, so a fragment made earlier
     * for the same class is reattached instead of created again.
     */
    public Fragment getFragment() {
        int containerId = R.id.fl_ocr_take_photo_container;
        Class fragmentClz = getFragmentClass();
        if (null == fragmentClz) {
            RecordService.getInstance().recordEvent(
                    4,
                    "OCRActivityInit",
                    "msg",
                    "OCRTakePhotoFragmentClz Null"
            );
            return null;
        }
        Fragment fragment = null;
        try {
            String fragmentTag = getClass().getSimpleName() + ":" + containerId + ":" + fragmentClz;
            FragmentManager fm = this.getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            fragment = fm.findFragmentByTag(fragmentTag);
            if (fragment != null) {
                ft.attach(fragment);
            } else {
                // Uses the class's no-argument constructor. A missing or inaccessible one throws,
                // which the catch below records, and the method then returns null.
                fragment = (Fragment) fragmentClz.newInstance();
                if (fragment instanceof OCRTakePhotoView) {
                    ft.replace(containerId, fragment, fragmentTag);
                } else {
                    RecordService.getInstance().recordEvent(
                            4,
                            "invalidOCRTakePhotoFragment",
                            "errMsg",
                            fragment.getClass().getName());
                    getOCRActivity().ocrController.sendResult("Z7001");
                }
            }
            // commitAllowingStateLoss still commits when the activity's state has already been
            // saved, where commit would throw.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            RecordService.getInstance().recordEvent(2,
                    "OCRActivityInit",
                    "msg",
                    RecordService.getStackTraceString(e)
            );
        }
        return fragment;
    }

    public View getStageView() {
        return findViewById(R.id.view_stage);
    }

    public View getCardPhotoView() {
        return findViewById(R.id.view_photo);
    }

    public View getInfoView() {
        if (infoView == null) {
            infoView = findViewById(R.id.view_ocr_info);
        }
        return infoView;
    }

    public View getLoadingView() {
        if (loadingView == null) {
            loadingView = findViewById(R.id.view_loading);
        }
        return loadingView;
    }

    /**
     * The click listener is attached again on every call, not only when the view is first found.
     */
    public View getTakeRequiredDialog() {
        if (takeRequiredDialog == null) {
            takeRequiredDialog = findViewById(R.id.view_require_overlay);
        }
        if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
            OcrPhotoRequiredOverlay dialog = ((OcrPhotoRequiredOverlay) takeRequiredDialog);
            dialog.setOnClickListener(new DeviceInfoCollector(27, this));
        }

        return takeRequiredDialog;
    }

    /**
     * Unlike the other getters, this looks the view up on every call and overwrites the field.
     */
    public View getCommonDialog() {
        commonDialog = findViewById(R.id.common_overlay);
        return commonDialog;
    }

    public View getLivenessGuide() {
        if (livenessGuide == null) {
            livenessGuide = findViewById(R.id.view_liveness_guide);
        }
        return livenessGuide;
    }

    public View getBottomBtnView() {
        if (bottomView == null) {
            bottomView = findViewById(R.id.view_ocr_bottom);
        }
        return bottomView;
    }

    /**
     * Same path as showIdentifyErrDialog, except showDialog gets false instead of true. Both do
     * nothing until onCreateView has set takeRequiredDialog.
     */
    public void showRequireDialog() {
        View takeRequiredDialog = this.takeRequiredDialog;
        if (takeRequiredDialog != null) {
            if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
                OcrPhotoRequiredOverlay photoRequiredOverlay = (OcrPhotoRequiredOverlay) takeRequiredDialog;
                photoRequiredOverlay.showDialog(false);
            }
            CommonUtils.setViewsVisibility(View.VISIBLE, takeRequiredDialog);
        }
    }

    public void showIdentifyErrDialog() {
        View takeRequiredDialog = this.takeRequiredDialog;
        if (takeRequiredDialog != null) {
            if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
                OcrPhotoRequiredOverlay photoRequiredOverlay = (OcrPhotoRequiredOverlay) takeRequiredDialog;
                photoRequiredOverlay.showDialog(true);
            }
            CommonUtils.setViewsVisibility(View.VISIBLE, takeRequiredDialog);
        }
    }

    /**
     * Public click-timing values not read within this class. The two timestamps start at -1, a
     * value no System.currentTimeMillis reading in this class produces.
     */
    public final long minDoubleClickInterval = 1000;
    public long lastBottomClickTime = -1;
    public long imageClickTime = -1;
}
