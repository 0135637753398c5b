/*
 * Guide page shown before the liveness step. It sets a title, a message and an illustration from
 * custom strings and the document config when it is constructed, and keeps no state afterwards.
 * The page's content comes from the layout named in getLayoutID.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrResources;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.FaceUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.RequestHelper;
import com.veldavan.face.ocr.R;

import elnedor.BaseOcrView;

public class OCRLivenessGuideView extends BaseOcrView {

    public OCRLivenessGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TextView textView = findViewById(R.id.dtf_ocr_goto_liveness_title);
        if (null != textView) {
            // Strings here are resolved against the session context rather than the view's own
            // context, each with a config key and a string resource as fallback.
            textView.setText(RequestHelper.getCustomString(VerifySession.getInstance().getContext(),
                R.string.dtf_face_name, "livenessTips"));
            // The title colour falls back to black text, and the message colour to the liveness
            // hint colour.
            textView.setTextColor(OcrResources.getDocConfig().getLivenessTipsColor(
                VerifySession.getInstance().getContext(), R.color.dtf_ocr_black_text));
        }
        textView = findViewById(R.id.dtf_ocr_goto_liveness_message);
        if (null != textView) {
            textView.setText(RequestHelper.getCustomString(VerifySession.getInstance().getContext(),
                R.string.dtf_ocr_take_photo_tips, "livenessMsg"));
            textView.setTextColor(OcrResources.getDocConfig().getLivenessMsgColor(
                VerifySession.getInstance().getContext(), R.color.dtf_ocr_liveness_hint));
        }
        ImageView imageView = findViewById(R.id.iv_liveness_guide);
        if (null != imageView) {
            final Bitmap bitmap = FaceUtils.loadBitmap(
                OcrResources.getDocConfig().getLivenessImgBase64(),
                OcrResources.getDocConfig().getLivenessImgPath());
            // If loading the bitmap fails, the illustration from the layout stays in place.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_layout_liveness_guide;
    }
}
