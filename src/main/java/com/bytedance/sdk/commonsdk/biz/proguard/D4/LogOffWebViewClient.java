package com.bytedance.sdk.commonsdk.biz.proguard.D4;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drarario.xingyaorensheng.ui.setting.LogOffActivity;

/**
 * WebViewClient of the log-off notice page. Same handling as the app's web page screen: http(s)
 * links stay in the WebView, other schemes go to an outside app, certificate errors cancel the load,
 * and images are fitted to the page width when it finishes.
 */
public final class LogOffWebViewClient extends WebViewClient {
    public final LogOffActivity activity;

    public LogOffWebViewClient(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            view.loadUrl(url);
            return true;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.loadUrl(
                "javascript:(function(){"
                        + "var objs = document.getElementsByTagName('img'); "
                        + "for(var i=0;i<objs.length;i++) "
                        + "{"
                        + "var img = objs[i]; "
                        + " img.style.maxWidth = '100%'; img.style.height = 'auto'; "
                        + "}"
                        + "})()");
    }
}
