/*
 * Three-dot progress indicator for the front of the ID card, the back of the ID card and liveness,
 * with two lines joining the dots. The constructor sets the step labels and caches drawables and
 * colours from the document config. setStage maps an OcrStep to a background for each dot, a
 * colour for each label and a colour for each line, then applies them in a single pass. Steps
 * before the current one are shown as done, the current step as selected and later steps as
 * default.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrStep;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrResources;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.GuideStageView;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.RequestHelper;
import com.veldavan.face.ocr.R;

import elnedor.BaseOcrView;

public class OCRGuideStageView extends BaseOcrView implements GuideStageView {
    public final TextView frontImageView;
    public final TextView backImageView;
    public final TextView livenessImageView;
    public final TextView frontTextView;
    public final TextView backTextView;
    public final TextView livenessTextView;
    public final BitmapDrawable selectedBgDrawable;
    public final BitmapDrawable defaultBgDrawable;
    public final BitmapDrawable doneBgDrawable;
    public final int selectedTxtColor;
    public final int defaultTxtColor;
    public final int lineSelectedColor;
    public final int lineDefaultColor;

    public OCRGuideStageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 构建时设置字符串
        View contentView = this.contentView;
        if (contentView != null) {
            TextView textView = contentView.findViewById(R.id.txt_stage_idcard_front);
            if (null != textView) {
                textView.setText(
                    RequestHelper.getCustomString(
                        getContext(),
                        R.string.dtf_ocr_bottom_tips_front_simple,
                        "stageFrontTips"));
            }

            textView = contentView.findViewById(R.id.txt_stage_idcard_back);
            if (null != textView) {
                textView.setText(
                    RequestHelper.getCustomString(
                        getContext(),
                        R.string.dtf_ocr_bottom_tips_back_simple,
                        "stageBackTips"));
            }

            textView = contentView.findViewById(R.id.txt_stage_liveness);
            if (null != textView) {
                textView.setText(
                    RequestHelper.getCustomString(getContext(), R.string.dtf_face_name,
                        "stageLivenessTips"));
            }
        }

        // Despite their names, the dot views are TextViews: their text is cleared once the step is
        // done.
        frontImageView = findViewById(R.id.img_stage_idcard_front);
        backImageView = findViewById(R.id.img_stage_idcard_back);
        livenessImageView = findViewById(R.id.img_stage_liveness);

        // These are the same label views whose text was set above; they are kept as fields so
        // setStage can recolour them.
        frontTextView = findViewById(R.id.txt_stage_idcard_front);
        backTextView = findViewById(R.id.txt_stage_idcard_back);
        livenessTextView = findViewById(R.id.txt_stage_liveness);

        // setStage uses these drawables when they are non-null and otherwise falls back to the
        // bundled mipmap icons.
        selectedBgDrawable = OcrResources.createDrawable(VerifySession.getInstance().getContext()
            .getResources(), OcrResources.getDocConfig().getStageSelectedBgBase64(),
            OcrResources.getDocConfig().getStageSelectedBgPath());

        defaultBgDrawable = OcrResources.createDrawable(VerifySession.getInstance().getContext()
            .getResources(), OcrResources.getDocConfig().getStageDefaultBgBase64(),
            OcrResources.getDocConfig().getStageDefaultBgPath());

        doneBgDrawable = OcrResources.createDrawable(VerifySession.getInstance().getContext()
            .getResources(), OcrResources.getDocConfig().getStageDoneBgBase64(),
            OcrResources.getDocConfig().getStageDoneBgPath());

        // The selected and default label colours fall back to the black and grey text colours.
        selectedTxtColor = OcrResources.getDocConfig().getStageSelectedTxtColor(
            VerifySession.getInstance().getContext(), R.color.dtf_ocr_black_text);
        defaultTxtColor = OcrResources.getDocConfig().getStageDefaultTxtColor(
            VerifySession.getInstance().getContext(), R.color.dtf_ocr_gray_text);

        // The line colours fall back to the theme colour (for a reached line) and the grey line
        // colour.
        lineSelectedColor = OcrResources.getDocConfig().getStageLineSelectedColor(
            VerifySession.getInstance().getContext(), R.color.dtf_ocr_theme);
        lineDefaultColor = OcrResources.getDocConfig().getStageLineDefaultColor(
            VerifySession.getInstance().getContext(), R.color.dtf_ocr_gray_line);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_stage;
    }

    @Override
    public void setStage(OcrStep step) {
        // 两条连接线, 通过背景色区分状态
        View lineLeft = findViewById(R.id.ocr_stage_line_left);
        View lineRight = findViewById(R.id.ocr_stage_line_right);

        // If the step matches none of the three branches, everything stays zero or null. Lines and
        // labels then get colour 0 (fully transparent), and each dot gets
        // setBackgroundResource(0), which removes its background.
        int frontBgID = 0, backBgID = 0, livenessBgId = 0;
        int frontColor = 0, backColor = 0, livenessColor = 0;
        int lineLeftColor = 0, lineRightColor = 0;
        BitmapDrawable frontBg = null, backBg = null, livenessBg = null;

        // Front step: the front dot is selected, the back and liveness dots are default, and both
        // lines are default.
        if (OcrStep.DTFOCRVerifyFront == step) {

            frontBgID = R.mipmap.comm_stage_icon;
            backBgID = R.mipmap.dtf_comm_stage_gray_icon;
            livenessBgId = R.mipmap.dtf_comm_stage_gray_icon;
            frontColor = selectedTxtColor;
            backColor = defaultTxtColor;
            livenessColor = defaultTxtColor;

            lineLeftColor = lineDefaultColor;
            lineRightColor = lineDefaultColor;

            backBg = defaultBgDrawable;
            frontBg = selectedBgDrawable;
            livenessBg = defaultBgDrawable;

        } else if (OcrStep.DTFOCRVerifyBack == step) {

            frontBgID = R.mipmap.comm_stage_finish_icon;
            backBgID = R.mipmap.comm_stage_icon;
            livenessBgId = R.mipmap.dtf_comm_stage_gray_icon;
            frontColor = selectedTxtColor;
            backColor = selectedTxtColor;
            livenessColor = defaultTxtColor;

            frontImageView.setText("");

            // The left line joins front and back, so it lights up once the front step is complete.
            lineLeftColor = lineSelectedColor;
            lineRightColor = lineDefaultColor;

            backBg = selectedBgDrawable;
            frontBg = doneBgDrawable;
            livenessBg = defaultBgDrawable;

        } else if (OcrStep.DTFOCRVerifyTransition == step) {

            frontBgID = R.mipmap.comm_stage_finish_icon;
            backBgID = R.mipmap.comm_stage_finish_icon;
            livenessBgId = R.mipmap.comm_stage_icon;
            frontColor = selectedTxtColor;
            backColor = selectedTxtColor;
            livenessColor = selectedTxtColor;

            frontImageView.setText("");
            backImageView.setText("");

            lineLeftColor = lineSelectedColor;
            lineRightColor = lineSelectedColor;

            backBg = doneBgDrawable;
            frontBg = doneBgDrawable;
            livenessBg = selectedBgDrawable;
        }

        // 设置两条线的背景色
        if (null != lineLeft) {
            lineLeft.setBackgroundColor(lineLeftColor);
        }
        if (null != lineRight) {
            lineRight.setBackgroundColor(lineRightColor);
        }

        // 设置点的背景图片
        if (null != frontImageView) {
            // The config drawable takes priority, and the mipmap id is used only when it is null.
            // In the front step, for example, the dot gets selectedBgDrawable if that loaded and
            // comm_stage_icon otherwise.
            if (frontBg != null) {
                frontImageView.setBackground(frontBg);
            } else {
                frontImageView.setBackgroundResource(frontBgID);
            }
        }
        if (null != backImageView) {
            if (backBg != null) {
                backImageView.setBackground(backBg);
            } else {
                backImageView.setBackgroundResource(backBgID);
            }
        }
        if (null != livenessImageView) {
            if (livenessBg != null) {
                livenessImageView.setBackground(livenessBg);
            } else {
                livenessImageView.setBackgroundResource(livenessBgId);
            }
        }

        // 设置文字颜色
        if (null != frontTextView) {
            // Labels of completed and current steps share selectedTxtColor; only steps not yet
            // reached use defaultTxtColor.
            frontTextView.setTextColor(frontColor);
        }
        if (null != backTextView) {
            backTextView.setTextColor(backColor);
        }
        if (null != livenessTextView) {
            livenessTextView.setTextColor(livenessColor);
        }
    }
}
