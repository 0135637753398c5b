/*
 * Shows the content of a ProtocolBack response in a TextView, parsed as HTML in compact mode.
 * Errors are ignored and leave the text unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.drarario.xingyaorensheng.bean.ProtocolBack;
import com.drarario.xingyaorensheng.net.data.APIConfig;

public final class ProtocolTextListener implements APIConfig.CacheBeanListener {
    public final TextView textView;

    public ProtocolTextListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void error(Exception e) {

    }

    @Override
    public void needUpdate(boolean needUpdate, Object bean) {
        ProtocolBack protocolBack = (ProtocolBack) bean;
        if (textView != null) {
            // Null or empty content sets an empty string instead of calling Html.fromHtml.
            CharSequence text = TextUtils.isEmpty(protocolBack.content) ? ""
                    : Html.fromHtml(protocolBack.content, Html.FROM_HTML_MODE_COMPACT);
            textView.setText(text);
        }
    }
}
