/*
 * Shows one side (front or back) of a document in the photo-capture section and styles its
 * controls from the document config. The constructor looks up the photo area, the requirements
 * button, two tip labels and the take button. It attaches click handlers and text colors, and it
 * decodes the front and back default images once. showPhoto then either puts a captured bitmap
 * into the photo area, or falls back to the matching default image and resets the tip and
 * requirements texts.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.widget.DialogActionListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.CardPhotoView;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr2.OcrPhotoClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.widget.ViewUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.RequestHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrResources;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.veldavan.face.ocr.R;

import elnedor.BaseOcrView;

public class OCRPhotoView extends BaseOcrView implements CardPhotoView {

    /**
     * Decoded once in the constructor from the config's base64 data or path. showPhoto hands it to
     * setDrawableOrDefault, with a mipmap id as the fallback, when it is given no photo.
     */
    public final BitmapDrawable backDefaultDrawable;
    public final BitmapDrawable frontDefaultDrawable;
    public final TextView requireButton;
    public final TextView topTipsView;
    public final TextView bottomTipsView;

    public OCRPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every lookup below is null-checked, so a layout that lacks an id leaves that control
        // unwired or unstyled instead of failing construction.
        ImageView photoImg = findViewById(R.id.ocr_take_photo_img_content);
        if (photoImg != null) {
            // The photo area and the requirements button share one listener class and are told
            // apart by the second argument: 0 here and 1 for the button.
            photoImg.setOnClickListener(new OcrPhotoClickListener(this, 0));
        }

        requireButton = findViewById(R.id.ocr_take_photo_require_button);
        if (requireButton != null) {
            requireButton.setOnClickListener(new OcrPhotoClickListener(this, 1));
            // Each text color comes from a document-config getter that receives the session
            // context and a color resource from this module.
            requireButton.setTextColor(OcrResources.getDocConfig().getTakeRequestColor(VerifySession.getInstance().getContext(), R.color.dtf_ocr_theme));
        }

        topTipsView = findViewById(R.id.ocr_take_photo_top_tips);
        if (topTipsView != null) {
            topTipsView.setTextColor(OcrResources.getDocConfig().getInfoTipsColor(VerifySession.getInstance().getContext(), R.color.dtf_ocr_black_text));
        }

        bottomTipsView = findViewById(R.id.ocr_take_photo_bottom_tips);
        if (bottomTipsView != null) {
            bottomTipsView.setTextColor(OcrResources.getDocConfig().getBottomTipsColor(VerifySession.getInstance().getContext(), R.color.dtf_ocr_gray_text));
        }

        View takeIcon = findViewById(R.id.ocr_take_photo_take_button);
        if (takeIcon != null) {
            // The take button's image is built from the same base64-or-path pair of config values
            // used for the two default images below.
            ViewUtils.setDrawable(takeIcon, OcrResources.createDrawable(
                    VerifySession.getInstance().getContext().getResources(),
                    OcrResources.getDocConfig().getTakeEnterIconBase64(),
                    OcrResources.getDocConfig().getTakeEnterIconPath()));
        }

        frontDefaultDrawable = OcrResources.createDrawable(
                VerifySession.getInstance().getContext().getResources(),
                OcrResources.getDocConfig().getFrontDefaultImgBase64(),
                OcrResources.getDocConfig().getFrontDefaultImgPath());

        backDefaultDrawable = OcrResources.createDrawable(
                VerifySession.getInstance().getContext().getResources(),
                OcrResources.getDocConfig().getBackDefaultImgBase64(),
                OcrResources.getDocConfig().getBackDefaultImgPath());
    }

    /**
     * isFront matters only when photo is null: it chooses both the default image and which tip
     * strings are loaded.
     */
    public final void showPhoto(Bitmap photo, boolean isFront) {

        // The photo area is looked up again by id rather than kept in a field, and nothing is
        // drawn if the layout lacks it.
        View container = findViewById(R.id.ocr_take_photo_img_content);
        if (container != null) {
            if (photo != null) {
                // An ImageView shows the bitmap as its content; any other view gets it wrapped as
                // a background drawable.
                if (container instanceof ImageView) {
                    ((ImageView) container).setImageBitmap(photo);
                } else {
                    container.setBackground(new BitmapDrawable(
                            VerifySession.getInstance().getContext().getResources(),
                            photo
                    ));
                }
            } else {
                if (isFront) {
                    ViewUtils.setDrawableOrDefault(container, frontDefaultDrawable, R.mipmap.dtf_ocr_idcard_front_default);
                } else {
                    ViewUtils.setDrawableOrDefault(container, backDefaultDrawable, R.mipmap.dtf_ocr_idcad_back_default);
                }
            }
        }

        // Without a photo, reset the tips and the requirements text
        if (photo == null) {
            // Each text is fetched by passing both a string resource and a config key for the same
            // side. For example, showPhoto(null, false) shows the back default image and uses the
            // keys backInfoTips and backInfoBottomTips. When a photo is present, the current texts
            // are left unchanged.
            String topTips = RequestHelper.getLocalizedText(VerifySession.getInstance().getContext(), isFront ? R.string.dtf_ocr_top_tips_front : R.string.dtf_ocr_top_tips_back, isFront ? "frontInfoTips" : "backInfoTips");
            String bottomTips = RequestHelper.getLocalizedText(VerifySession.getInstance().getContext(), isFront ? R.string.dtf_ocr_bottom_tips_front : R.string.dtf_ocr_bottom_tips_back, isFront ? "frontInfoBottomTips" : "backInfoBottomTips");
            if (topTipsView != null) {
                topTipsView.setText(topTips);
            }
            if (bottomTipsView != null) {
                bottomTipsView.setText(bottomTips);
            }
            if (requireButton != null) {
                requireButton.setText(RequestHelper.getLocalizedText(VerifySession.getInstance().getContext(), R.string.dtf_ocr_take_requirements, "takeRequireTxt"));
            }
        }
    }

    /**
     * Only stored here. This overload takes a DialogActionListener, so it does not replace the
     * View's own click listener.
     */
    public DialogActionListener clickListener;

    @Override
    public void setOnClickListener(DialogActionListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutID() {
        // The section layout that must contain the ids looked up in the constructor.
        return R.layout.dtf_ocr_section_layout_photo;
    }
}
