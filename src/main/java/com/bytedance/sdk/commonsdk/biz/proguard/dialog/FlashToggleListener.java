/*
 * Click handler whose behaviour depends on type. For 2, target is the OCR photo fragment and view
 * is its flash button: the click requests the opposite of the fragment's flash flag, reads back
 * whether the camera is in torch mode, stores that as the new flag and redraws the button. For any
 * other type, target is a bank-card item listener and view is a PopupWindow: the click closes the
 * popup and opens a confirm-delete dialog.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountGuard;
import com.bytedance.sdk.commonsdk.biz.proguard.widget.ViewUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.takephoto.TakePhotoCallbackAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.ocrui.OcrTakePhotoController;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.BankCardItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.DeleteBankCardListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrResources;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.OCRCallback;
import com.veldavan.face.camera.CameraSurfaceView;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoFragment;

public final class FlashToggleListener implements View.OnClickListener {
    /**
     * Drawable shown when the flash ends up off; only read for type 2.
     */
    public final Object closeIcon;
    public final Object target;
    // 2 toggles the OCR camera flash; any other value confirms deleting a bank card
    public final int type;
    public final Object view;

    public FlashToggleListener(Object target, Object view, Object closeIcon, int type) {
        this.type = type;
        this.target = target;
        this.view = view;
        this.closeIcon = closeIcon;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int iconRes;
        int type = this.type;
        Object target = this.target;
        Object view = this.view;
        switch (type) {
            case 2:
                OCRTakePhotoFragment fragment = (OCRTakePhotoFragment) target;
                // Without a callback the flag is left alone, and the button is just redrawn from
                // its current value.
                if (fragment.iOCRTakePhotoCallback != null) {
                    OCRCallback callback = fragment.iOCRTakePhotoCallback;
                    boolean turnOn = !fragment.isFlashOpen;
                    boolean torchOn;
                    if (((OcrTakePhotoController) ((TakePhotoCallbackAdapter) callback).controller).cameraView != null) {
                        if (turnOn) {
                            CameraSurfaceView.c0.turnOnTakePhotoFlash();
                        } else {
                            CameraSurfaceView.c0.turnOffTakePhotoFlash();
                        }
                        // The flag follows the mode read back rather than the request, so the on
                        // icon appears only when the mode is torch.
                        torchOn = "torch".equals(CameraSurfaceView.c0.getFlashMode());
                    } else {
                        // With no camera view the flag drops to false, even when turning the flash
                        // on was requested.
                        torchOn = false;
                    }
                    fragment.isFlashOpen = torchOn;
                }
                View flashView = (View) view;
                if (flashView != null) {
                    // The on icon is built from the document config's base64 or path. The off case
                    // swaps in closeIcon, and the matching bundled mipmap is passed along with
                    // whichever drawable is chosen.
                    Drawable createDrawable = OcrResources.createDrawable(VerifySession.getInstance().getContext().getResources(), OcrResources.getDocConfig().getFlashOnIconBase64(), OcrResources.getDocConfig().getFlashOnIconPath());
                    if (fragment.isFlashOpen) {
                        iconRes = R.mipmap.dtf_ocr_open_shark;
                    } else {
                        createDrawable = (Drawable) this.closeIcon;
                        iconRes = R.mipmap.dtf_ocr_close_shark;
                    }
                    ViewUtils.setDrawableOrDefault(flashView, createDrawable, iconRes);
                }
                return;
            default:
                // When AccountGuard.isFastClick() reports a fast click, the tap is ignored and the
                // popup stays open.
                if (!AccountGuard.isFastClick()) {
                    ((PopupWindow) view).dismiss();
                    // The dialog takes its context from the card's item view. The delete button
                    // runs DeleteBankCardListener with this listener, and cancel has no listener,
                    // so it just closes the dialog.
                    new AlertDialog.Builder(((BankCardItemClickListener) target).holder.itemView.getContext()).setTitle("确认删除").setMessage("确定要删除这张银行卡吗？").setPositiveButton("删除", new DeleteBankCardListener(this)).setNegativeButton("取消", null).show();
                }
                return;
        }
    }
}
