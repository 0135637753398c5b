/*
 * Full-screen overlay that shows one of two pages: the photo-requirements page, or the
 * identification-failure page with a subtitle, tips and a retry button. showDialog picks the
 * strings for the chosen mode, then passes them to updateDialog. updateDialog loads images and
 * colours from the document config and fills whichever views the layout has. The callback stored
 * by setOnClickListener is read by showDialog and wired to the retry button, so it has to be set
 * before showDialog runs. The close button is wired once, in the constructor, through
 * ClickDispatcher(3, this).
 */
package com.veldavan.face.ocr.ui.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.BankItemClickAction;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.click.ClickDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrResources;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.FaceUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.RequestHelper;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.ocr.R;

public class OcrPhotoRequiredOverlay extends FrameLayout {

    public final ImageView closeButton;
    public IDTUICallBack.MessageBoxCallBack callBack;

    public OcrPhotoRequiredOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A clickable view consumes the touches it receives, so taps on the overlay do not fall
        // through to the views underneath it.
        setClickable(true);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's children directly to the overlay.
        // getLayoutId is called from the constructor, so a subclass override runs before that
        // subclass's own fields are initialised and must not depend on them.
        inflater.inflate(getLayoutId(), this);
        closeButton = findViewById(R.id.ocr_identity_error_page_close);
        // Layouts without a close button are allowed; the click wiring is skipped.
        if (closeButton != null) {
            closeButton.setOnClickListener(new ClickDispatcher(3, this));
        }
    }

    public final void updateDialog(boolean isErrPage, String title, String subTitle, String desc,
                              String btn, IDTUICallBack.MessageBoxCallBack callBack) {

        ImageView ivTitle = findViewById(R.id.img_ocr_identity_take_photo_require);
        if (null != ivTitle) {
            Bitmap bitmap;
            // The mode selects which image pair (a base64 value and a path) is loaded for the
            // header image.
            if (isErrPage) {
                bitmap = FaceUtils.loadBitmap(
                    OcrResources.getDocConfig().getDialogIdentifyFailImgBase64(),
                    OcrResources.getDocConfig().getDialogIdentifyFailImgPath());
            } else {
                bitmap = FaceUtils.loadBitmap(
                    OcrResources.getDocConfig().getTakeRequestImgBase64(),
                    OcrResources.getDocConfig().getTakeRequestImgPath());
            }
            // When loadBitmap returns null, the image from the layout is kept instead of being
            // cleared.
            if (bitmap != null) {
                ivTitle.setImageBitmap(bitmap);
            }
        }

        if (null != closeButton) {
            Bitmap bitmap;
            // The exit icon follows the same rule: the icon pair is chosen by mode, and the
            // layout's icon stays if loading yields nothing.
            if (isErrPage) {
                bitmap = FaceUtils.loadBitmap(
                    OcrResources.getDocConfig().getDialogIdentifyFailExitIconBase64(),
                    OcrResources.getDocConfig().getDialogIdentifyFailExitIconPath());
            } else {
                bitmap = FaceUtils.loadBitmap(
                    OcrResources.getDocConfig().getTakeRequestExitIconBase64(),
                    OcrResources.getDocConfig().getTakeRequestExitIconPath());
            }
            if (bitmap != null) {
                closeButton.setImageBitmap(bitmap);
            }
        }

        {
            // 标题
            TextView textView = findViewById(R.id.dtf_ocr_identity_error_title);
            if (textView != null) {
                textView.setText(title);
                // The title colour comes from the config field for the current mode; both fields
                // fall back to the black text colour.
                textView.setTextColor(isErrPage ? OcrResources.getDocConfig().getDialogIdentifyFailTitleColor(
                    VerifySession.getInstance().getContext(), R.color.dtf_ocr_black_text) :
                    OcrResources.getDocConfig().getTakeRequestTitleColor(VerifySession.getInstance().getContext(),
                        R.color.dtf_ocr_black_text));
            }

            View errView = findViewById(R.id.ll_identify_err);
            if (errView != null) {
                // The error container is shown only on the failure page and removed from layout
                // (GONE) on the requirements page.
                errView.setVisibility(isErrPage ? View.VISIBLE : View.GONE);
            }

            // On the requirements page, the subtitle, tips and retry button are never touched.
            // That is why showDialog leaves those three strings empty for that mode.
            if (!isErrPage) {
                return;
            }

            // 二级标题
            textView = findViewById(R.id.dtf_ocr_identity_error_request_title);
            if (textView != null) {
                textView.setText(subTitle);
                textView.setTextColor(OcrResources.getDocConfig().getDialogIdentifyFailTxtColor(
                    VerifySession.getInstance().getContext(), R.color.dtf_ocr_black_text));
            }

            // 说明
            textView = findViewById(R.id.dtf_ocr_identity_error_request_tips);
            if (textView != null) {
                textView.setText(desc);
                textView.setTextColor(OcrResources.getDocConfig().getDialogIdentifyFailHintColor(
                    VerifySession.getInstance().getContext(), R.color.dtf_ocr_gray_text));
            }

            // 按钮文案
            textView = findViewById(R.id.ocr_identity_error_retry);
            if (textView != null) {
                textView.setText(btn);
                textView.setTextColor(getResources().getColor(R.color.dtf_ocr_theme));
                textView.setTextColor(OcrResources.getDocConfig().getDialogIdentifyFailConfirmColor(
                    VerifySession.getInstance().getContext(), R.color.dtf_ocr_theme));
                // A new listener is built on each call and replaces the previous one. It carries
                // the callback passed in as a parameter, not the field.
                textView.setOnClickListener(new BankItemClickAction(2, this, callBack));
            }
        }
    }

    public final void showDialog(boolean isErr) {

        // These empty defaults stay in place on the requirements page, where only the title is
        // fetched.
        String title = "";
        String subTitle = "";
        String desc = "";
        String btn = "";
        IDTUICallBack.MessageBoxCallBack callBack = this.callBack;

        if (isErr) {
            // Each string is fetched with a string resource plus a named config key, one key per
            // text on the failure page.
            title = RequestHelper.getCustomString(getContext(), R.string.dtf_ocr_idcard_identity_error,
                "dialogIdentityFailTitle");
            subTitle = RequestHelper
                    .getCustomString(getContext(), R.string.dtf_ocr_idcard_photo_unsatisfied,
                        "dialogIdentityFailRequireTitle");
            desc = RequestHelper
                    .getCustomString(getContext(), R.string.dtf_ocr_idcard_photo_unsatisfied_tips,
                        "dialogIdentityFailRequireMsg");
            btn = RequestHelper.getCustomString(getContext(), R.string.dtf_ocr_idcard_re_take_photo,
                "dialogIdentityFailRetry");
        } else {
            title = RequestHelper.getCustomString(getContext(), R.string.dtf_ocr_take_requirements,
                "takeRequireTitle");
        }

        // The callback is copied from the field at this moment, so a later setOnClickListener call
        // takes effect only on the next showDialog.
        updateDialog(isErr, title, subTitle, desc, btn, callBack);
    }

    public int getLayoutId() {
        return R.layout.dtf_ocr_section_layout_photo_required;
    }

    /**
     * This overloads View.setOnClickListener with a different parameter type, so it only stores
     * the callback and does not register any view click listener.
     */
    public void setOnClickListener(IDTUICallBack.MessageBoxCallBack callBack) {
        this.callBack = callBack;
    }
}
