/*
 * Handles the loading screen's main-thread messages and decides when verification may start. Two
 * messages must both arrive before anything launches: 916 carries the init result in arg1 and 909
 * reports that the page has loaded; each sets a flag and calls advanceFlow, so the launch happens
 * on whichever arrives second. advanceFlow then picks the document, face, NFC or OCR path from
 * VerifySession and finishes the activity, or passes an error code to q. Other codes report
 * errors, update the progress bar and title bar, log guide-page events or reload the guide URL.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.faceloading;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import baseverify.FaceLauncher;

import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.DeviceInfoCollector;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.veldavan.face.api.IDTLoadingFragment;
import com.veldavan.face.baseverify.R;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.AndroidDocConfig;
import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.ui.FaceLoadingActivity;
import com.veldavan.face.verify.IOcrResultCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class FaceLoadingHandler implements Handler.Callback {
    public final FaceLoadingActivity activity;
    /**
     * initDone and pageLoaded start false and are only ever set to true; succeeded holds the last
     * init result.
     */
    public boolean initDone;
    public boolean pageLoaded;
    public boolean succeeded;

    public FaceLoadingHandler(FaceLoadingActivity faceLoadingActivity) {
        this.activity = faceLoadingActivity;
        this.initDone = false;
        this.pageLoaded = false;
        this.succeeded = false;
    }

    /**
     * With both flags set it launches or fails; with only the page loaded it hides a0 and shows
     * the fragment's loading view; with init alone it does nothing yet.
     */
    public final void advanceFlow() {
        boolean z = this.initDone;
        FaceLoadingActivity faceLoadingActivity = this.activity;
        if (z && this.pageLoaded) {
            if (this.succeeded) {
                faceLoadingActivity.getClass();
                DeviceInfoCollector deviceInfoCollector = new DeviceInfoCollector(28, faceLoadingActivity);
                VerifySession.getInstance().flowCheck = deviceInfoCollector;
                ProtocolContent protocolContent = VerifySession.getInstance().getProtocolContent();
                // A multi-protocol content picks its path from the current protocol's type;
                // otherwise the NFC or face/OCR branch below is taken.
                boolean z2 = protocolContent != null && protocolContent.hasMultiProtocol();
                loop1: {
                    if (z2) {
                        Object currentProtocol = protocolContent.getCurrentProtocol();
                        if (currentProtocol instanceof AndroidDocConfig) {
                            FaceLauncher.startDocVerify(faceLoadingActivity, faceLoadingActivity.m());
                        } else if (!(currentProtocol instanceof AndroidClientConfig)) {
                            RecordService.getInstance().recordEvent(2, "checkMultiProtocol", "protocol", CommonUtils.toJson(protocolContent));
                            faceLoadingActivity.q("Z1025");
                            break loop1;
                        } else {
                            FaceLauncher.startFaceVerify(faceLoadingActivity, faceLoadingActivity.m());
                        }
                    }
                    // z2 does not change, so this block runs only when the multi-protocol branch
                    // did not.
                    if (!z2) {
                        if (VerifySession.getInstance().isNfcDoc()) {
                            // Without NFC hardware the flow ends with Z3003 and returns before
                            // finish, leaving the activity open.
                            if (!faceLoadingActivity.getPackageManager().hasSystemFeature("android.hardware.nfc")) {
                                faceLoadingActivity.q("Z3003");
                                return;
                            } else {
                                FaceLauncher.startNfcVerify(faceLoadingActivity, faceLoadingActivity.m());
                            }
                        } else {
                            // Both native libraries load before the face or OCR path; a failure of
                            // either is logged and reported as Z5115_4, again without finishing.
                            try {
                                System.loadLibrary("c++_shared");
                                System.loadLibrary("toyger");
                            } catch (Throwable th) {
                                RecordService.getInstance().recordException(th);
                                faceLoadingActivity.q("Z5115_4");
                                return;
                            }
                            if (VerifySession.getInstance().hasOcrAction()) {
                                HashMap m = faceLoadingActivity.m();
                                try {
                                    Context context = VerifySession.getInstance().getWeakContext();
                                    // Falls back to this activity when the session's weak context
                                    // is gone or is not an Activity.
                                    if (context == null || !(context instanceof Activity)) {
                                        context = faceLoadingActivity;
                                    }
                                    // The OCR entry points are not public, so they are called via reflection.
                                    Method updateMethod = DTFOcrFacade.class.getDeclaredMethod("updateOcrCallback", IOcrResultCallback.class);
                                    updateMethod.setAccessible(true);
                                    // The callback is installed before startOcr so it is set when
                                    // OCR begins; both are invoked with a null receiver, which
                                    // only works for static methods.
                                    updateMethod.invoke(null, VerifySession.getInstance().ocrCallback);
                                    Method declaredMethod = DTFOcrFacade.class.getDeclaredMethod("startOcr", Context.class, Map.class);
                                    declaredMethod.setAccessible(true);
                                    declaredMethod.invoke(null, context, m);
                                    // A successful OCR start leaves loop1 and skips the face
                                    // launch below.
                                    break loop1;
                                } catch (Throwable th2) {
                                    // Any reflection or OCR start failure is logged and falls
                                    // through to the plain face launch.
                                    RecordService.getInstance().recordEvent(4, "ocrError", "status", RecordService.getStackTraceString(th2));
                                }
                            }
                            FaceLauncher.startFaceVerify(faceLoadingActivity, faceLoadingActivity.m());
                        }
                    }
                }
                // Reached after every launch and after the unknown-protocol error; the NFC and
                // native-library failures return earlier.
                faceLoadingActivity.finish();
                return;
            }
            // Both messages arrived but init reported a non-zero status.
            faceLoadingActivity.q("Z1040");
        } else if (this.pageLoaded) {
            View view = faceLoadingActivity.a0;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            IDTLoadingFragment iDTLoadingFragment = faceLoadingActivity.b0;
            if (iDTLoadingFragment != null) {
                iDTLoadingFragment.showLoadingView();
            }
        }
    }

    /**
     * Dispatches on message.what and always returns false, so the Handler's own handleMessage also
     * runs.
     */
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int i = message.what;
        FaceLoadingActivity faceLoadingActivity = this.activity;
        if (i == 903) {
            String str = (String) message.obj;
            faceLoadingActivity.getClass();
            // A null or empty error string becomes Z1000.
            if (TextUtils.isEmpty(str)) {
                str = "Z1000";
            }
            // With debugging on, s is tried first with a box whose OK calls r; r runs directly
            // only when s returns false.
            if (VerifySession.getInstance().debugEnabled) {
                if (!faceLoadingActivity.s(str, new RetryOnOkCallback(faceLoadingActivity, str))) {
                    faceLoadingActivity.r(str);
                }
            } else {
                faceLoadingActivity.r(str);
            }
        } else if (i != 915) {
            if (i != 916) {
                if (i != 920) {
                    if (i != 921) {
                        switch (i) {
                            case 905:
                                // For 905, a suitable type of 2 is reset to 0 before n and a; any
                                // other value is kept.
                                if (TextUtils.equals(VerifySession.getInstance().getSuitableType(), "2")) {
                                    VerifySession.getInstance().setSuitableType("0");
                                }
                                faceLoadingActivity.n();
                                faceLoadingActivity.a();
                                break;
                            case 906:
                                faceLoadingActivity.l(0);
                                break;
                            case 907:
                                // The 907 payload must be a String; it is logged as the guid_log
                                // value.
                                String[] strArr = {"guid_log", (String) message.obj};
                                faceLoadingActivity.getClass();
                                RecordService.getInstance().recordEvent(2, "guidPageLog", strArr);
                                break;
                            case 908:
                                faceLoadingActivity.getClass();
                                RecordService.getInstance().recordEvent(2, "guidPage", "action", "load local page");
                                faceLoadingActivity.o();
                                WebView webView2 = faceLoadingActivity.a0;
                                if (webView2 != null) {
                                    String url = webView2.getUrl();
                                    // Reloads the guide URL only when a0 already shows some other
                                    // non-empty URL, so an empty page or the guide itself is left
                                    // as is.
                                    if (!TextUtils.isEmpty(url) && !url.equals(faceLoadingActivity.getString(R.string.face_guide_url))) {
                                        faceLoadingActivity.a0.setVisibility(View.VISIBLE);
                                        faceLoadingActivity.a0.loadUrl(faceLoadingActivity.getString(R.string.face_guide_url));
                                        break;
                                    }
                                }
                                break;
                            case 909:
                                this.pageLoaded = true;
                                advanceFlow();
                                break;
                        }
                    } else {
                        // arg1 is the percent loaded: 100 hides the bar, and any other value shows
                        // it if gone (visibility 8) and sets it, e.g. 40 gives a visible bar at
                        // 40.
                        int i5 = message.arg1;
                        final ProgressBar progressBar = (ProgressBar) faceLoadingActivity.findViewById(R.id.web_progress_bar);
                        if (progressBar != null) {
                            if (i5 == 100) {
                                progressBar.setVisibility(View.GONE);
                            } else {
                                if (progressBar.getVisibility() == 8) {
                                    progressBar.setVisibility(View.VISIBLE);
                                }
                                progressBar.setProgress(i5);
                            }
                        }
                    }
                } else {
                    // For 920 the title bar is refreshed with whether a0 can go back; nothing
                    // happens while a0 is null.
                    WebView webView = faceLoadingActivity.a0;
                    if (webView != null) {
                        faceLoadingActivity.b0.initTitleBar(webView.canGoBack());
                    }
                }
            } else {
                this.initDone = true;
                // An arg1 of 0 counts as success; any other value leads to Z1040 once the page has
                // also loaded.
                this.succeeded = message.arg1 == 0;
                advanceFlow();
            }
        } else {
            // 915 forces suitable type 1 and then runs the same n and a pair as 905.
            VerifySession.getInstance().setSuitableType("1");
            faceLoadingActivity.n();
            faceLoadingActivity.a();
        }
        return false;
    }
}
