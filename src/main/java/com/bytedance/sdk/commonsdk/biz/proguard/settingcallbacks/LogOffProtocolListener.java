/*
 * Receives the log-off agreement from an APIConfig request. A failure shows the exception message
 * as a toast, and a result has its content rendered as HTML in the screen's WebView. The boolean
 * passed to needUpdate is ignored, so every delivered result is rendered the same way.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.bean.ProtocolBack;
import com.drarario.xingyaorensheng.databinding.ActivityLogOffBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.setting.LogOffActivity;

public final class LogOffProtocolListener implements APIConfig.CacheBeanListener {
    public final LogOffActivity activity;

    public LogOffProtocolListener(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void error(Exception e) {
        CommonUtils.showToast(activity, e.getMessage());
    }

    @Override
    public final void needUpdate(boolean z, Object obj) {
        ((ActivityLogOffBinding) LogOffActivity.getBindingOne(activity)).webView.loadDataWithBaseURL(null, ((ProtocolBack) obj).content, "text/html", "utf-8", null);
    }
}
