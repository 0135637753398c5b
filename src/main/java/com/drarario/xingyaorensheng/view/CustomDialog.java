/*
 * Shows a centered XPopup loading popup with a spinning DYLoadingView and an optional message.
 * Each public entry point passes a message (empty by default) and a boolean.
 * showUnDismissProgressDialog passes false and the two showProgressDialog overloads pass true.
 */
package com.drarario.xingyaorensheng.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.u5.l;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * One static loadingDialog is shared by all callers. Each show dismisses and replaces the previous
 * one, so closeProgressDialog only needs to dismiss the most recent one.
 */
public class CustomDialog {
    private static final String TAG = "CustomDialog";
    private static BasePopupView loadingDialog;

    public static void closeProgressDialog() {
        // The field is not cleared after dismiss, so later calls dismiss the same popup again.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示加载弹窗
     */
    private static void showLoadingDialogInFragment(final Context context, final String msg, boolean boo) {
        //弹窗参数
        l popupInfo = new l();
        // The first values for a, b and f are overwritten below. The final values are a = boo, b =
        // FALSE, c = FALSE, d = null, f = the parsed color and g = true.
        popupInfo.a = Boolean.TRUE;
        popupInfo.b = Boolean.TRUE;
        popupInfo.d = null;
        popupInfo.f = 0;
        popupInfo.g = true;

        boolean cancelable = boo;
        popupInfo.c = Boolean.FALSE;
        popupInfo.a = cancelable;
        popupInfo.b = Boolean.FALSE;
        popupInfo.f = Color.parseColor("#0C0C0C");
        BasePopupView dialog = new CenterPopupView(context) {
            private DYLoadingView dyLoadingView;
            private TextView msgTv;

            @Override
            public int getImplLayoutId() {
                return R$layout.custom_loading_dialog;
            }

            @Override
            public void onCreate() {
                dyLoadingView = findViewById(R$id.dy);
                msgTv = findViewById(R$id.txt_loading_tips);
                // With a null or empty message, the layout's own tip text stays.
                if (!TextUtils.isEmpty(msg)) {
                    msgTv.setText(msg);
                }
                // The spinner starts when the popup content is created and stops in onDestroy.
                dyLoadingView.start();
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                if (dyLoadingView != null) {
                    dyLoadingView.stop();
                }
            }
        };

        // popupInfo must be assigned before show.
        dialog.popupInfo = popupInfo;
        // The old popup is dismissed while the field still refers to it. Reassigning the field
        // first would lose that reference and leave the old popup on screen.
        closeProgressDialog();
        loadingDialog = dialog;
        loadingDialog.show();
    }

    public static void showProgressDialog(Context context) {
        showLoadingDialogInFragment(context, "", true);
    }

    public static void showUnDismissProgressDialog(Context context) {
        showLoadingDialogInFragment(context, "", false);
    }

    public static void showProgressDialog(Context context, String msg) {
        showLoadingDialogInFragment(context, msg, true);
    }

}
