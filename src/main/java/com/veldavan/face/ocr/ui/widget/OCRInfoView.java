/*
 * Form that shows the recognised name and ID number so the user can check and correct them. The
 * constructor sets the titles, hints, notice text and colours, and the clean icons and input
 * colours, all from custom strings and the document config. getInfo reads whatever is currently in
 * the two input fields into a new OCRInfo. Both clean buttons share one ClickDispatcher(5, this).
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.click.ClickDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrResources;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.InfoView;
import com.bytedance.sdk.commonsdk.biz.proguard.widget.ViewUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.RequestHelper;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.R;

import elnedor.BaseOcrView;

public class OCRInfoView extends BaseOcrView implements InfoView {

    public OCRInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 清除按钮的点击事件
        final ClickDispatcher cleanClickListener = new ClickDispatcher(5, this);

        TextView textView = findViewById(R.id.dtf_ocr_idcard_name_title);
        if (null != textView) {
            // The title view gets both text and a hint; a TextView shows its hint only while its
            // text is empty.
            textView.setText(RequestHelper
                .getCustomString(context, R.string.dtf_ocr_idcard_info_certname,
                    "certNameTitle"));
            textView.setHint(RequestHelper
                .getCustomString(context, R.string.dtf_ocr_info_name_hint, "certNameHint"));
            textView.setTextColor(OcrResources.getDocConfig().getInfoCertNameColor(
                VerifySession.getInstance().getContext(), R.color.dtf_ocr_black_text));
        }

        textView = findViewById(R.id.dtf_ocr_idcard_number_title);
        if (null != textView) {
            textView.setText(RequestHelper
                .getCustomString(context, R.string.dtf_ocr_idcard_info_certno, "certNoTitle"));
            textView.setHint(RequestHelper
                .getCustomString(context, R.string.dtf_ocr_info_no_hint, "certNoHint"));
            textView.setTextColor(OcrResources.getDocConfig().getInfoCertNoColor(
                VerifySession.getInstance().getContext(), R.color.dtf_ocr_black_text));
        }

        // The recheck tip uses the notice text colour, with the theme colour as fallback, matching
        // the notice container set further down.
        textView = findViewById(R.id.dtf_ocr_identity_recheck_tip);
        if (null != textView) {
            textView.setText(RequestHelper
                .getCustomString(context, R.string.dtf_ocr_idcard_info_confirm,
                    "resultCheckTips"));
            textView.setTextColor(OcrResources.getDocConfig().getInfoNoticeTxtColor(
                VerifySession.getInstance().getContext(), R.color.dtf_ocr_theme));
        }

        // 清除按钮
        BitmapDrawable drawable = OcrResources.createDrawable(VerifySession.getInstance()
            .getContext().getResources(), OcrResources.getDocConfig().getCleanIconBase64(),
            OcrResources.getDocConfig().getCleanIconPath());
        View btnView = findViewById(R.id.iv_clean_name);
        if (null != btnView) {
            btnView.setOnClickListener(cleanClickListener);
            // The name button keeps its layout icon when the drawable failed to load.
            if (drawable != null) {
                ViewUtils.setDrawable(btnView, drawable);
            }
        }

        btnView = findViewById(R.id.iv_clean_no);
        if (null != btnView) {
            btnView.setOnClickListener(cleanClickListener);
            ViewUtils.setDrawable(btnView, drawable);
        }

        // 说明
        btnView = findViewById(R.id.ll_notice_container);
        if (null != btnView) {
            btnView.setBackgroundColor(OcrResources.getDocConfig().getInfoNoticeBgColor(
                VerifySession.getInstance().getContext(), R.color.dtf_ocr_notice_bg));
        }

        btnView = findViewById(R.id.iv_notice_icon);
        if (null != btnView) {
            // The drawable variable is reused here for the notice icon, which is loaded only when
            // that view exists.
            drawable = OcrResources.createDrawable(VerifySession.getInstance().getContext()
                .getResources(), OcrResources.getDocConfig().getInfoNoticeIconBase64(),
                OcrResources.getDocConfig().getInfoNoticeIconPath());
            ViewUtils.setDrawable(btnView, drawable);
        }

        // 识别结果输入框的颜色
        EditText editText = findViewById(R.id.ocr_identity_info_name);
        if (null != editText) {
            editText.setTextColor(OcrResources.getDocConfig().getResultCertNameColor(
                VerifySession.getInstance().getContext(), R.color.dtf_ocr_black_text));
            editText.setHintTextColor(OcrResources.getDocConfig().getInfoHintColor(
                VerifySession.getInstance().getContext(), R.color.dtf_ocr_result_hint));
        }
        editText = findViewById(R.id.ocr_identity_info_idcard);
        if (null != editText) {
            editText.setTextColor(OcrResources.getDocConfig().getResultCertNoColor(
                VerifySession.getInstance().getContext(), R.color.dtf_ocr_black_text));
            editText.setHintTextColor(OcrResources.getDocConfig().getInfoHintColor(
                VerifySession.getInstance().getContext(), R.color.dtf_ocr_result_hint));
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_idcard_infos;
    }

    /**
     * EditText extends TextView, so reading through TextView returns the current contents,
     * including any edits by the user. A field whose view is missing keeps OCRInfo's default
     * value.
     */
    @Override
    public OCRInfo getInfo() {
        OCRInfo info = new OCRInfo();
        TextView textView = findViewById(R.id.ocr_identity_info_name);
        if (null != textView) {
            info.certName = textView.getText().toString();
        }
        textView = findViewById(R.id.ocr_identity_info_idcard);
        if (null != textView) {
            info.certNo = textView.getText().toString();
        }
        return info;
    }
}
