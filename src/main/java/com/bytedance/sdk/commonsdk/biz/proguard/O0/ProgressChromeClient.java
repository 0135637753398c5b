package com.bytedance.sdk.commonsdk.biz.proguard.O0;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.drarario.xingyaorensheng.view.CustomDialog;

/**
 * Chrome client for the screens that show a server page in a WebView while the progress dialog
 * is up; the dialog closes once loading reaches 100.
 */
public final class ProgressChromeClient extends WebChromeClient {
    public final Object host;
    public final int kind;

    public ProgressChromeClient(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            CustomDialog.closeProgressDialog();
        }
    }
}
