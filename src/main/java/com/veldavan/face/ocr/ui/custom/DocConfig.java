/*
 * Holds the look of the document capture and liveness screens as plain strings: color strings,
 * image paths and Base64 image texts, plus one cover alpha kept as text. Values arrive through the
 * public fields or the matching setters, and nothing is checked when they are stored. Each color
 * getter takes a Context and a resource id and hands both, with its field, to
 * ColorUtils.resolveColor, which produces the int color. Four builder methods gather the dialog
 * colors into a new OverlayStyle. Only the cover alpha is parsed and range-checked here, and
 * getNextBgColor may rewrite its own field from ReportUtils.logTag before resolving.
 */
package com.veldavan.face.ocr.ui.custom;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.report3.ReportUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.OverlayStyle;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.ColorUtils;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.R;

/**
 * Mutable holder with public fields and setters that write the same fields, so a direct field
 * write and a setter call have the same effect; no method here synchronizes access.
 */
public class DocConfig {
    /**
     * Color fields such as this one are never parsed in this class; the raw string, possibly null,
     * goes unchanged to ColorUtils.resolveColor together with the resource id that the caller
     * supplies.
     */
    public String bottomTipsColor;
    /**
     * Image fields come in Path and Base64 pairs; both getters return the stored string as-is,
     * null when unset, and this class never reads, decodes or compares the two.
     */
    public String cleanIconPath;
    public String cleanIconBase64;
    /**
     * These four exit dialog colors are read only through their getters, and getDialogExitConfig
     * pairs them with the shared dtf_dialog title, msg, confirm and cancel color resources.
     */
    public String dialogExitTitleColor;
    public String dialogExitMsgColor;
    public String dialogExitConfirmColor;
    public String dialogExitCancelColor;
    // 检测超过次数对话框标题颜色
    public String dialogFailTooManyTitleColor;
    // 检测超过次数对话框内容文字颜色
    public String dialogFailTooManyMsgColor;
    // 检测超过次数对话框确认按钮颜色
    public String dialogFailTooManyConfirmColor;
    /**
     * Identify-fail dialog colors have getters but no OverlayStyle builder, so each caller chooses
     * the resource id passed alongside them.
     */
    public String dialogIdentifyFailTitleColor;
    public String dialogIdentifyFailHintColor;
    public String dialogIdentifyFailTxtColor;
    public String dialogIdentifyFailConfirmColor;
    // 无权限对话框标题颜色
    public String dialogNoPermissionTitleColor;
    // 无权限对话框内容文字颜色
    public String dialogNoPermissionMsgColor;
    // 无权限对话框去设置按钮颜色
    public String dialogNoPermissionToSetColor;
    // 无权限对话框取消按钮颜色
    public String dialogNoPermissionCancelColor;
    // 网络错误对话框标题颜色
    public String dialogNetworkErrTitleColor;
    // 网络错误对话框内容文字颜色
    public String dialogNetworkErrMsgColor;
    // 网络错误对话框确认按钮颜色
    public String dialogNetworkErrConfirmColor;
    // 网络错误对话框取消按钮颜色
    public String dialogNetworkErrCancelColor;
    // 退出按钮icon图片地址
    public String exitIconPath;
    // 退出按钮icon图片base64
    public String exitIconBase64;
    /**
     * Flash-off image pair, returned by getFlashOffIconPath and getFlashOffIconBase64 without
     * change.
     */
    public String flashOffIconPath;
    public String flashOffIconBase64;
    // 手机闪光灯打开时的图片path
    public String flashOnIconPath;
    // 手机闪光灯打开时的图片base64
    public String flashOnIconBase64;
    /**
     * Info page colors; every one is resolved through a Context plus a caller-given resource id,
     * as the other colors are.
     */
    public String infoPageBgColor;
    public String infoCertNameColor;
    public String infoCertNoColor;
    public String infoDividerColor;
    public String infoHintColor;
    public String infoTipsColor;
    public String infoNoticeBgColor;
    public String infoNoticeTxtColor;
    /**
     * Notice icon pair for the info page, returned unchanged by its two getters.
     */
    public String infoNoticeIconPath;
    public String infoNoticeIconBase64;
    /**
     * Capture-screen images in Path and Base64 pairs: frame rectangle, confirm and retake icons
     * and the exit icon, with one tip color among them.
     */
    public String takePhotoRectPath;
    public String takePhotoRectBase64;
    public String photoConfirmIconPath;
    public String photoConfirmIconBase64;
    public String photoRetakeIconPath;
    public String photoRetakeIconBase64;
    public String takePhotoTipColor;
    public String takePhotoExitIconPath;
    public String takePhotoExitIconBase64;
    /**
     * Held as text and turned into a number only in getTakePhotoCoverAlpha, so a bad value is
     * stored without error and falls back to 0.8 when read.
     */
    public String takePhotoCoverAlpha;
    /**
     * Liveness screen texts: message, loading message and tips colors, the loading background
     * color, and two image pairs.
     */
    public String livenessMsgColor;
    public String livenessLoadingImgPath;
    public String livenessLoadingImgBase64;
    public String livenessLoadingBgColor;
    public String livenessImgPath;
    public String livenessImgBase64;
    public String livenessLoadingMsgColor;
    public String livenessTipsColor;
    /**
     * Fields for the take-request screen and its entry icons: title color, request image, exit
     * icon, photo icon, request color and enter icon.
     */
    public String takeRequestTitleColor;
    public String takeRequestImgPath;
    public String takeRequestImgBase64;
    public String takeRequestExitIconPath;
    public String takeRequestExitIconBase64;
    public String takePhotoIconPath;
    public String takePhotoIconBase64;
    public String takeRequestColor;
    public String takeEnterIconPath;
    public String takeEnterIconBase64;
    /**
     * Next-button colors. nextBgColor is the only field here that a getter can overwrite, because
     * getNextBgColor copies a non-empty ReportUtils.logTag into it.
     */
    public String nextBgColor;
    public String nextDisableBgColor;
    public String nextTxtColor;
    public String nextDisableTxtColor;

    /**
     * Background images for the default, done and selected stage states, each as a Path and Base64
     * pair.
     */
    public String stageDefaultBgPath;
    public String stageDefaultBgBase64;
    public String stageDoneBgPath;
    public String stageDoneBgBase64;
    public String stageSelectedBgPath;
    public String stageSelectedBgBase64;
    public String stageDefaultTxtColor;
    public String stageSelectedTxtColor;

    /**
     * Stage line colors for the default and selected states, resolved like the other colors.
     */
    public String stageLineDefaultColor;
    public String stageLineSelectedColor;

    /**
     * Default image pair for the back side.
     */
    public String backDefaultImgPath;
    public String backDefaultImgBase64;

    /**
     * Default image pair for the front side.
     */
    public String frontDefaultImgPath;
    public String frontDefaultImgBase64;

    /**
     * Image and exit icon pairs for the identify-fail dialog; only getters read them in this
     * class.
     */
    public String dialogIdentifyFailImgPath;
    public String dialogIdentifyFailImgBase64;
    public String dialogIdentifyFailExitIconPath;
    public String dialogIdentifyFailExitIconBase64;
    /**
     * Result page colors for the cert name and cert number, resolved by their two getters.
     */
    public String resultCertNameColor;
    public String resultCertNoColor;

    /**
     * Returns a new OverlayStyle on each call, so a caller that changes the result changes only
     * its own copy. Title, message, confirm and cancel colors come from the exit dialog getters,
     * each paired with the shared dtf_dialog resource of the same role.
     */
    public OverlayStyle getDialogExitConfig(Context context) {
        OverlayStyle overlayStyle = new OverlayStyle();
        overlayStyle.titleColor = getDialogExitTitleColor(context, R.color.dtf_dialog_title_color);
        overlayStyle.msgColor = getDialogExitMsgColor(context, R.color.dtf_dialog_msg_color);
        overlayStyle.confirmColor = getDialogExitConfirmColor(context, R.color.dtf_dialog_confirm_color);
        overlayStyle.cancelColor = getDialogExitCancelColor(context, R.color.dtf_dialog_cancel_color);
        return overlayStyle;
    }

    /**
     * Sets title, message and confirm colors only; cancelColor is never assigned here, so it keeps
     * whatever value a freshly constructed OverlayStyle holds.
     */
    public OverlayStyle getDialogFailTooManyConfig(Context context) {
        OverlayStyle overlayStyle = new OverlayStyle();
        overlayStyle.titleColor = getDialogFailTooManyTitleColor(context, R.color.dtf_dialog_title_color);
        overlayStyle.msgColor = getDialogFailTooManyMsgColor(context, R.color.dtf_dialog_msg_color);
        overlayStyle.confirmColor = getDialogFailTooManyConfirmColor(context, R.color.dtf_dialog_confirm_color);
        return overlayStyle;
    }

    /**
     * The confirm slot is filled from dialogNoPermissionToSetColor, so the to-set button uses the
     * dtf_dialog_confirm_color resource; the cancel slot uses the no-permission cancel color.
     */
    public OverlayStyle getDialogNoPermissionConfig(Context context) {
        OverlayStyle overlayStyle = new OverlayStyle();
        overlayStyle.titleColor = getDialogNoPermissionTitleColor(context, R.color.dtf_dialog_title_color);
        overlayStyle.msgColor = getDialogNoPermissionMsgColor(context, R.color.dtf_dialog_msg_color);
        overlayStyle.confirmColor = getDialogNoPermissionToSetColor(context, R.color.dtf_dialog_confirm_color);
        overlayStyle.cancelColor = getDialogNoPermissionCancelColor(context, R.color.dtf_dialog_cancel_color);
        return overlayStyle;
    }

    /**
     * Builds a new OverlayStyle for the network error dialog. It fills in title, message, confirm
     * and cancel colors from their fields, with the shared dtf_dialog_* resources as the paired ids.
     */
    public OverlayStyle getDialogNetworkErrConfig(Context context) {
        OverlayStyle overlayStyle = new OverlayStyle();
        overlayStyle.titleColor = getDialogNetworkErrTitleColor(context, R.color.dtf_dialog_title_color);
        overlayStyle.msgColor = getDialogNetworkErrMsgColor(context, R.color.dtf_dialog_msg_color);
        overlayStyle.confirmColor = getDialogNetworkErrConfirmColor(context, R.color.dtf_dialog_confirm_color);
        overlayStyle.cancelColor = getDialogNetworkErrCancelColor(context, R.color.dtf_dialog_cancel_color);
        return overlayStyle;
    }


    /**
     * Color getters all follow this form: the stored string and the resource id go to
     * ColorUtils.resolveColor, and its int is returned. The getter does no parsing or null check
     * of its own.
     */
    public int getBottomTipsColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, bottomTipsColor);
    }

    public int getDialogExitTitleColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogExitTitleColor);
    }

    public int getDialogExitMsgColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogExitMsgColor);
    }

    public int getDialogExitConfirmColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogExitConfirmColor);
    }

    public int getDialogExitCancelColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogExitCancelColor);
    }

    /**
     * Path and Base64 getters return the field exactly as stored, including null or an empty
     * string.
     */
    public String getCleanIconPath() {
        return cleanIconPath;
    }

    public String getCleanIconBase64() {
        return cleanIconBase64;
    }

    /**
     * The three too-many-failures colors are read by getDialogFailTooManyConfig above; a caller
     * can also resolve them alone with another resource id.
     */
    public int getDialogFailTooManyTitleColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogFailTooManyTitleColor);
    }

    public int getDialogFailTooManyMsgColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogFailTooManyMsgColor);
    }

    public int getDialogFailTooManyConfirmColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogFailTooManyConfirmColor);
    }

    /**
     * No-permission colors feed getDialogNoPermissionConfig; the to-set getter further down
     * supplies that style's confirm color.
     */
    public int getDialogNoPermissionTitleColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogNoPermissionTitleColor);
    }

    public int getDialogNoPermissionMsgColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogNoPermissionMsgColor);
    }

    public int getDialogNoPermissionToSetColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogNoPermissionToSetColor);
    }

    public int getDialogNoPermissionCancelColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogNoPermissionCancelColor);
    }

    /**
     * The network error dialog getters are the ones getDialogNetworkErrConfig calls, one for each
     * OverlayStyle color slot.
     */
    public int getDialogNetworkErrTitleColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogNetworkErrTitleColor);
    }

    public int getDialogNetworkErrMsgColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogNetworkErrMsgColor);
    }

    public int getDialogNetworkErrConfirmColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogNetworkErrConfirmColor);
    }

    public int getDialogNetworkErrCancelColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogNetworkErrCancelColor);
    }

    /**
     * Exit icon pair, returned without change.
     */
    public String getExitIconPath() {
        return exitIconPath;
    }

    public String getExitIconBase64() {
        return exitIconBase64;
    }

    /**
     * Flash off and flash on each have a path getter and a Base64 getter; this class does not
     * choose between the two.
     */
    public String getFlashOffIconPath() {
        return flashOffIconPath;
    }

    public String getFlashOffIconBase64() {
        return flashOffIconBase64;
    }

    public String getFlashOnIconPath() {
        return flashOnIconPath;
    }

    public String getFlashOnIconBase64() {
        return flashOnIconBase64;
    }

    /**
     * Info page color getters, all resolved with the caller's resource id.
     */
    public int getInfoPageBgColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, infoPageBgColor);
    }

    public int getInfoCertNameColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, infoCertNameColor);
    }

    public int getInfoCertNoColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, infoCertNoColor);
    }

    public int getInfoDividerColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, infoDividerColor);
    }

    public int getInfoHintColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, infoHintColor);
    }

    public int getInfoTipsColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, infoTipsColor);
    }

    public int getInfoNoticeBgColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, infoNoticeBgColor);
    }

    public int getInfoNoticeTxtColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, infoNoticeTxtColor);
    }

    /**
     * Info notice icon getters return the stored strings.
     */
    public String getInfoNoticeIconPath() {
        return infoNoticeIconPath;
    }

    public String getInfoNoticeIconBase64() {
        return infoNoticeIconBase64;
    }

    /**
     * Capture frame and confirm/retake icon getters are plain reads of their fields.
     */
    public String getTakePhotoRectPath() {
        return takePhotoRectPath;
    }

    public String getTakePhotoRectBase64() {
        return takePhotoRectBase64;
    }

    public String getPhotoConfirmIconPath() {
        return photoConfirmIconPath;
    }

    public String getPhotoConfirmIconBase64() {
        return photoConfirmIconBase64;
    }

    public String getPhotoRetakeIconPath() {
        return photoRetakeIconPath;
    }

    public String getPhotoRetakeIconBase64() {
        return photoRetakeIconBase64;
    }

    /**
     * The tip color resolves like the other colors, in contrast to the cover alpha below, which is
     * parsed here.
     */
    public int getTakePhotoTipColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, takePhotoTipColor);
    }

    public String getTakePhotoExitIconPath() {
        return takePhotoExitIconPath;
    }

    public String getTakePhotoExitIconBase64() {
        return takePhotoExitIconBase64;
    }

    /**
     * Turns the stored alpha text into a double, returning 0.8 when the text is empty, cannot be
     * parsed or falls outside the open range (0, 1). For example "0.5" gives 0.5, while "0", "1",
     * "1.2" and "-0.3" each give 0.8.
     */
    public double getTakePhotoCoverAlpha() {
        // Fallback returned whenever the stored value is not used.
        double alpha = 0.8d;

        // TextUtils.isEmpty is true for both null and "", so an unset field skips parsing and
        // logging and returns 0.8.
        if (!TextUtils.isEmpty(takePhotoCoverAlpha)) {
            try {
                // Double.parseDouble accepts leading and trailing whitespace and forms such as
                // "5e-1", so " 5e-1 " yields 0.5; "NaN" parses, but it fails both comparisons
                // below and leaves 0.8.
                double tempAlpha = Double.parseDouble(takePhotoCoverAlpha);
                // Both bounds are exclusive, so fully clear or fully opaque values are not
                // accepted; a value out of range is dropped silently and is not logged.
                if (tempAlpha > 0 && tempAlpha < 1) {
                    alpha = tempAlpha;
                }
            } catch (Throwable e) {
                // Only a parse failure reaches this event, which is recorded at level 3 under
                // "docConfigEx" with the key and the raw text, after which 0.8 is returned.
                RecordService.getInstance().recordEvent(3,
                        "docConfigEx",
                        "takePhotoCoverAlpha",
                        takePhotoCoverAlpha);
            }
        }

        return alpha;
    }

    /**
     * Liveness colors resolve like the other colors; the loading and main image pairs below are
     * plain reads.
     */
    public int getLivenessMsgColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, livenessMsgColor);
    }

    public int getLivenessTipsColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, livenessTipsColor);
    }

    public int getLivenessLoadingMsgColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, livenessLoadingMsgColor);
    }

    public int getLivenessLoadingBgColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, livenessLoadingBgColor);
    }

    /**
     * Loading image getters return the stored strings without checking them.
     */
    public String getLivenessLoadingImgPath() {
        return livenessLoadingImgPath;
    }

    public String getLivenessLoadingImgBase64() {
        return livenessLoadingImgBase64;
    }

    public String getLivenessImgPath() {
        return livenessImgPath;
    }

    public String getLivenessImgBase64() {
        return livenessImgBase64;
    }

    /**
     * The take-request color and title color both go through ColorUtils.resolveColor.
     */
    public int getTakeRequestColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, takeRequestColor);
    }

    public int getTakeRequestTitleColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, takeRequestTitleColor);
    }

    /**
     * Take-request image and exit icon getters return their fields as stored.
     */
    public String getTakeRequestImgPath() {
        return takeRequestImgPath;
    }

    public String getTakeRequestImgBase64() {
        return takeRequestImgBase64;
    }

    public String getTakeRequestExitIconPath() {
        return takeRequestExitIconPath;
    }

    public String getTakeRequestExitIconBase64() {
        return takeRequestExitIconBase64;
    }

    /**
     * Photo and enter icon getters are plain reads.
     */
    public String getTakePhotoIconPath() {
        return takePhotoIconPath;
    }

    public String getTakePhotoIconBase64() {
        return takePhotoIconBase64;
    }

    public String getTakeEnterIconPath() {
        return takeEnterIconPath;
    }

    public String getTakeEnterIconBase64() {
        return takeEnterIconBase64;
    }

    /**
     * A non-empty ReportUtils.logTag takes priority over this field: it is copied into nextBgColor
     * and then resolved, so the setter's value is lost for this call and for every later one.
     */
    public int getNextBgColor(Context context, int resId) {
        // 全局设置的颜色优先，覆盖此处的配置
        if (!TextUtils.isEmpty(ReportUtils.logTag)) {
            // The assignment writes the field rather than a local, so a later direct read of
            // nextBgColor also sees the logTag value, even after logTag becomes empty again.
            nextBgColor = ReportUtils.logTag;
        }
        return ColorUtils.resolveColor(context, resId, nextBgColor);
    }

    /**
     * The other next-button colors have no override and resolve straight from their fields.
     */
    public int getNextDisableBgColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, nextDisableBgColor);
    }

    public int getNextTxtColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, nextTxtColor);
    }

    public int getNextDisableTxtColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, nextDisableTxtColor);
    }

    /**
     * Stage background getters return the stored path or Base64 strings for the default, done and
     * selected states.
     */
    public String getStageDefaultBgPath() {
        return stageDefaultBgPath;
    }

    public String getStageDefaultBgBase64() {
        return stageDefaultBgBase64;
    }

    public String getStageDoneBgPath() {
        return stageDoneBgPath;
    }

    public String getStageDoneBgBase64() {
        return stageDoneBgBase64;
    }

    public String getStageSelectedBgPath() {
        return stageSelectedBgPath;
    }

    public String getStageSelectedBgBase64() {
        return stageSelectedBgBase64;
    }

    /**
     * Stage text colors for the default and selected states, resolved with the caller's resource
     * id.
     */
    public int getStageDefaultTxtColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, stageDefaultTxtColor);
    }

    public int getStageSelectedTxtColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, stageSelectedTxtColor);
    }

    /**
     * Stage line colors resolve the same way; the caller supplies the default resource for each
     * state.
     */
    public int getStageLineDefaultColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, stageLineDefaultColor);
    }

    public int getStageLineSelectedColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, stageLineSelectedColor);
    }

    /**
     * Back default image getters, plain reads.
     */
    public String getBackDefaultImgPath() {
        return backDefaultImgPath;
    }

    public String getBackDefaultImgBase64() {
        return backDefaultImgBase64;
    }

    /**
     * Front default image getters, plain reads.
     */
    public String getFrontDefaultImgPath() {
        return frontDefaultImgPath;
    }

    public String getFrontDefaultImgBase64() {
        return frontDefaultImgBase64;
    }

    /**
     * Identify-fail image getters return their fields unchanged.
     */
    public String getDialogIdentifyFailImgPath() {
        return dialogIdentifyFailImgPath;
    }

    public String getDialogIdentifyFailImgBase64() {
        return dialogIdentifyFailImgBase64;
    }

    /**
     * Identify-fail exit icon getters return their fields unchanged.
     */
    public String getDialogIdentifyFailExitIconPath() {
        return dialogIdentifyFailExitIconPath;
    }

    public String getDialogIdentifyFailExitIconBase64() {
        return dialogIdentifyFailExitIconBase64;
    }

    /**
     * Identify-fail colors have no builder method, so each is resolved singly with the caller's
     * resource id.
     */
    public int getDialogIdentifyFailTitleColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogIdentifyFailTitleColor);
    }

    public int getDialogIdentifyFailHintColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogIdentifyFailHintColor);
    }

    public int getDialogIdentifyFailTxtColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogIdentifyFailTxtColor);
    }

    public int getDialogIdentifyFailConfirmColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, dialogIdentifyFailConfirmColor);
    }

    /**
     * Result cert name and number colors, resolved like the others.
     */
    public int getResultCertNameColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, resultCertNameColor);
    }

    public int getResultCertNoColor(Context context, int resId) {
        return ColorUtils.resolveColor(context, resId, resultCertNoColor);
    }

    /**
     * Setters store the argument as given, with no trimming, parsing or null check, so a malformed
     * color only shows up when ColorUtils.resolveColor receives it.
     */
    public void setBottomTipsColor(String bottomTipsColor) {
        this.bottomTipsColor = bottomTipsColor;
    }

    public void setCleanIconPath(String cleanIconPath) {
        this.cleanIconPath = cleanIconPath;
    }

    public void setCleanIconBase64(String cleanIconBase64) {
        this.cleanIconBase64 = cleanIconBase64;
    }

    public void setDialogExitTitleColor(String dialogExitTitleColor) {
        this.dialogExitTitleColor = dialogExitTitleColor;
    }

    public void setDialogExitMsgColor(String dialogExitMsgColor) {
        this.dialogExitMsgColor = dialogExitMsgColor;
    }

    public void setDialogExitConfirmColor(String dialogExitConfirmColor) {
        this.dialogExitConfirmColor = dialogExitConfirmColor;
    }

    public void setDialogExitCancelColor(String dialogExitCancelColor) {
        this.dialogExitCancelColor = dialogExitCancelColor;
    }

    public void setDialogFailTooManyTitleColor(String dialogFailTooManyTitleColor) {
        this.dialogFailTooManyTitleColor = dialogFailTooManyTitleColor;
    }

    public void setDialogFailTooManyMsgColor(String dialogFailTooManyMsgColor) {
        this.dialogFailTooManyMsgColor = dialogFailTooManyMsgColor;
    }

    public void setDialogFailTooManyConfirmColor(String dialogFailTooManyConfirmColor) {
        this.dialogFailTooManyConfirmColor = dialogFailTooManyConfirmColor;
    }

    public void setDialogNoPermissionTitleColor(String dialogNoPermissionTitleColor) {
        this.dialogNoPermissionTitleColor = dialogNoPermissionTitleColor;
    }

    public void setDialogNoPermissionMsgColor(String dialogNoPermissionMsgColor) {
        this.dialogNoPermissionMsgColor = dialogNoPermissionMsgColor;
    }

    public void setDialogNoPermissionToSetColor(String dialogNoPermissionToSetColor) {
        this.dialogNoPermissionToSetColor = dialogNoPermissionToSetColor;
    }

    public void setDialogNoPermissionCancelColor(String dialogNoPermissionCancelColor) {
        this.dialogNoPermissionCancelColor = dialogNoPermissionCancelColor;
    }

    public void setDialogNetworkErrTitleColor(String dialogNetworkErrTitleColor) {
        this.dialogNetworkErrTitleColor = dialogNetworkErrTitleColor;
    }

    public void setDialogNetworkErrMsgColor(String dialogNetworkErrMsgColor) {
        this.dialogNetworkErrMsgColor = dialogNetworkErrMsgColor;
    }

    public void setDialogNetworkErrConfirmColor(String dialogNetworkErrConfirmColor) {
        this.dialogNetworkErrConfirmColor = dialogNetworkErrConfirmColor;
    }

    public void setDialogNetworkErrCancelColor(String dialogNetworkErrCancelColor) {
        this.dialogNetworkErrCancelColor = dialogNetworkErrCancelColor;
    }

    public void setExitIconPath(String exitIconPath) {
        this.exitIconPath = exitIconPath;
    }

    public void setExitIconBase64(String exitIconBase64) {
        this.exitIconBase64 = exitIconBase64;
    }

    public void setFlashOffIconPath(String flashOffIconPath) {
        this.flashOffIconPath = flashOffIconPath;
    }

    public void setFlashOffIconBase64(String flashOffIconBase64) {
        this.flashOffIconBase64 = flashOffIconBase64;
    }

    public void setFlashOnIconPath(String flashOnIconPath) {
        this.flashOnIconPath = flashOnIconPath;
    }

    public void setFlashOnIconBase64(String flashOnIconBase64) {
        this.flashOnIconBase64 = flashOnIconBase64;
    }

    public void setInfoPageBgColor(String infoPageBgColor) {
        this.infoPageBgColor = infoPageBgColor;
    }

    public void setInfoCertNameColor(String infoCertNameColor) {
        this.infoCertNameColor = infoCertNameColor;
    }

    public void setInfoCertNoColor(String infoCertNoColor) {
        this.infoCertNoColor = infoCertNoColor;
    }

    public void setInfoDividerColor(String infoDividerColor) {
        this.infoDividerColor = infoDividerColor;
    }

    public void setInfoHintColor(String infoHintColor) {
        this.infoHintColor = infoHintColor;
    }

    public void setInfoTipsColor(String infoTipsColor) {
        this.infoTipsColor = infoTipsColor;
    }

    public void setInfoNoticeBgColor(String infoNoticeBgColor) {
        this.infoNoticeBgColor = infoNoticeBgColor;
    }

    public void setInfoNoticeTxtColor(String infoNoticeTxtColor) {
        this.infoNoticeTxtColor = infoNoticeTxtColor;
    }

    public void setInfoNoticeIconPath(String infoNoticeIconPath) {
        this.infoNoticeIconPath = infoNoticeIconPath;
    }

    public void setInfoNoticeIconBase64(String infoNoticeIconBase64) {
        this.infoNoticeIconBase64 = infoNoticeIconBase64;
    }

    public void setTakePhotoRectPath(String takePhotoRectPath) {
        this.takePhotoRectPath = takePhotoRectPath;
    }

    public void setTakePhotoRectBase64(String takePhotoRectBase64) {
        this.takePhotoRectBase64 = takePhotoRectBase64;
    }

    public void setPhotoConfirmIconPath(String photoConfirmIconPath) {
        this.photoConfirmIconPath = photoConfirmIconPath;
    }

    public void setPhotoConfirmIconBase64(String photoConfirmIconBase64) {
        this.photoConfirmIconBase64 = photoConfirmIconBase64;
    }

    public void setPhotoRetakeIconPath(String photoRetakeIconPath) {
        this.photoRetakeIconPath = photoRetakeIconPath;
    }

    public void setPhotoRetakeIconBase64(String photoRetakeIconBase64) {
        this.photoRetakeIconBase64 = photoRetakeIconBase64;
    }

    public void setTakePhotoTipColor(String takePhotoTipColor) {
        this.takePhotoTipColor = takePhotoTipColor;
    }

    public void setTakePhotoExitIconPath(String takePhotoExitIconPath) {
        this.takePhotoExitIconPath = takePhotoExitIconPath;
    }

    public void setTakePhotoExitIconBase64(String takePhotoExitIconBase64) {
        this.takePhotoExitIconBase64 = takePhotoExitIconBase64;
    }

    /**
     * The alpha is stored as text; an invalid value is caught only when getTakePhotoCoverAlpha
     * runs and returns 0.8.
     */
    public void setTakePhotoCoverAlpha(String takePhotoCoverAlpha) {
        this.takePhotoCoverAlpha = takePhotoCoverAlpha;
    }

    public void setLivenessMsgColor(String livenessMsgColor) {
        this.livenessMsgColor = livenessMsgColor;
    }

    public void setLivenessTipsColor(String livenessTipsColor) {
        this.livenessTipsColor = livenessTipsColor;
    }

    public void setLivenessLoadingMsgColor(String livenessLoadingMsgColor) {
        this.livenessLoadingMsgColor = livenessLoadingMsgColor;
    }

    public void setLivenessLoadingBgColor(String livenessLoadingBgColor) {
        this.livenessLoadingBgColor = livenessLoadingBgColor;
    }

    public void setLivenessLoadingImgPath(String livenessLoadingImgPath) {
        this.livenessLoadingImgPath = livenessLoadingImgPath;
    }

    public void setLivenessLoadingImgBase64(String livenessLoadingImgBase64) {
        this.livenessLoadingImgBase64 = livenessLoadingImgBase64;
    }

    public void setLivenessImgPath(String livenessImgPath) {
        this.livenessImgPath = livenessImgPath;
    }

    public void setLivenessImgBase64(String livenessImgBase64) {
        this.livenessImgBase64 = livenessImgBase64;
    }

    public void setTakeRequestTitleColor(String takeRequestTitleColor) {
        this.takeRequestTitleColor = takeRequestTitleColor;
    }

    public void setTakeRequestImgPath(String takeRequestImgPath) {
        this.takeRequestImgPath = takeRequestImgPath;
    }

    public void setTakeRequestImgBase64(String takeRequestImgBase64) {
        this.takeRequestImgBase64 = takeRequestImgBase64;
    }

    public void setTakeRequestExitIconPath(String takeRequestExitIconPath) {
        this.takeRequestExitIconPath = takeRequestExitIconPath;
    }

    public void setTakeRequestExitIconBase64(String takeRequestExitIconBase64) {
        this.takeRequestExitIconBase64 = takeRequestExitIconBase64;
    }

    public void setTakePhotoIconPath(String takePhotoIconPath) {
        this.takePhotoIconPath = takePhotoIconPath;
    }

    public void setTakePhotoIconBase64(String takePhotoIconBase64) {
        this.takePhotoIconBase64 = takePhotoIconBase64;
    }

    public void setTakeRequestColor(String takeRequestColor) {
        this.takeRequestColor = takeRequestColor;
    }

    public void setTakeEnterIconPath(String takeEnterIconPath) {
        this.takeEnterIconPath = takeEnterIconPath;
    }

    public void setTakeEnterIconBase64(String takeEnterIconBase64) {
        this.takeEnterIconBase64 = takeEnterIconBase64;
    }

    /**
     * A value set here can later be replaced inside getNextBgColor whenever ReportUtils.logTag is
     * non-empty at read time.
     */
    public void setNextBgColor(String nextBgColor) {
        this.nextBgColor = nextBgColor;
    }

    public void setNextDisableBgColor(String nextDisableBgColor) {
        this.nextDisableBgColor = nextDisableBgColor;
    }

    public void setNextTxtColor(String nextTxtColor) {
        this.nextTxtColor = nextTxtColor;
    }

    public void setNextDisableTxtColor(String nextDisableTxtColor) {
        this.nextDisableTxtColor = nextDisableTxtColor;
    }

    public void setStageDefaultBgPath(String stageDefaultBgPath) {
        this.stageDefaultBgPath = stageDefaultBgPath;
    }

    public void setStageDefaultBgBase64(String stageDefaultBgBase64) {
        this.stageDefaultBgBase64 = stageDefaultBgBase64;
    }

    public void setStageDoneBgPath(String stageDoneBgPath) {
        this.stageDoneBgPath = stageDoneBgPath;
    }

    public void setStageDoneBgBase64(String stageDoneBgBase64) {
        this.stageDoneBgBase64 = stageDoneBgBase64;
    }

    public void setStageSelectedBgPath(String stageSelectedBgPath) {
        this.stageSelectedBgPath = stageSelectedBgPath;
    }

    public void setStageSelectedBgBase64(String stageSelectedBgBase64) {
        this.stageSelectedBgBase64 = stageSelectedBgBase64;
    }

    public void setStageDefaultTxtColor(String stageDefaultTxtColor) {
        this.stageDefaultTxtColor = stageDefaultTxtColor;
    }

    public void setStageSelectedTxtColor(String stageSelectedTxtColor) {
        this.stageSelectedTxtColor = stageSelectedTxtColor;
    }

    public void setStageLineDefaultColor(String stageLineDefaultColor) {
        this.stageLineDefaultColor = stageLineDefaultColor;
    }

    public void setStageLineSelectedColor(String stageLineSelectedColor) {
        this.stageLineSelectedColor = stageLineSelectedColor;
    }

    public void setBackDefaultImgPath(String backDefaultImgPath) {
        this.backDefaultImgPath = backDefaultImgPath;
    }

    public void setBackDefaultImgBase64(String backDefaultImgBase64) {
        this.backDefaultImgBase64 = backDefaultImgBase64;
    }

    public void setFrontDefaultImgPath(String frontDefaultImgPath) {
        this.frontDefaultImgPath = frontDefaultImgPath;
    }

    public void setFrontDefaultImgBase64(String frontDefaultImgBase64) {
        this.frontDefaultImgBase64 = frontDefaultImgBase64;
    }

    public void setDialogIdentifyFailImgPath(String dialogIdentifyFailImgPath) {
        this.dialogIdentifyFailImgPath = dialogIdentifyFailImgPath;
    }

    public void setDialogIdentifyFailImgBase64(String dialogIdentifyFailImgBase64) {
        this.dialogIdentifyFailImgBase64 = dialogIdentifyFailImgBase64;
    }

    public void setDialogIdentifyFailExitIconPath(String dialogIdentifyFailExitIconPath) {
        this.dialogIdentifyFailExitIconPath = dialogIdentifyFailExitIconPath;
    }

    public void setDialogIdentifyFailExitIconBase64(String dialogIdentifyFailExitIconBase64) {
        this.dialogIdentifyFailExitIconBase64 = dialogIdentifyFailExitIconBase64;
    }

    public void setDialogIdentifyFailTitleColor(String dialogIdentifyFailTitleColor) {
        this.dialogIdentifyFailTitleColor = dialogIdentifyFailTitleColor;
    }

    public void setDialogIdentifyFailHintColor(String dialogIdentifyFailHintColor) {
        this.dialogIdentifyFailHintColor = dialogIdentifyFailHintColor;
    }

    public void setDialogIdentifyFailTxtColor(String dialogIdentifyFailTxtColor) {
        this.dialogIdentifyFailTxtColor = dialogIdentifyFailTxtColor;
    }

    public void setDialogIdentifyFailConfirmColor(String dialogIdentifyFailConfirmColor) {
        this.dialogIdentifyFailConfirmColor = dialogIdentifyFailConfirmColor;
    }

    public void setResultCertNameColor(String resultCertNameColor) {
        this.resultCertNameColor = resultCertNameColor;
    }

    /**
     * The result cert number color, like every color field, is resolved only when its getter runs
     * with a Context.
     */
    public void setResultCertNoColor(String resultCertNoColor) {
        this.resultCertNoColor = resultCertNoColor;
    }
}
