/*
 * Runs one presenter task chosen by actionType. 0 detaches the camera surface view. 1 applies the
 * session's OSS config and starts face verification. 2 ends the business fragment's verification,
 * hands off to the next flow with PENDING status, and finishes the activity. Any other value
 * prepares the presenter's audio file through m, choosing bundled assets, a cached mp3, or a
 * configured entry run as a background task.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.verify.DTFaceFacade;
import com.veldavan.face.verify.IFlowCheck;
import faceverify.m;
import faceverify.o;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** 处理面部识别任务的Runnable */
public final class FaceTaskRunnable implements Runnable {
    public final int actionType;
    public final FacePresenter page;

    public FaceTaskRunnable(FacePresenter page, int actionType) {
        this.actionType = actionType;
        this.page = page;
    }

    @Override
    public void run() {
        switch (actionType) {
            case 0:
                try {
                    // Removal errors are recorded rather than thrown, so the runnable never fails
                    // on the posting thread.
                    page.mCameraContainer.removeView(page.mCameraSurfaceView);
                } catch (Throwable th) {
                    RecordService.getInstance().recordException(th);
                }
                break;
            case 1:
                OSSConfig oSSConfig = VerifySession.getInstance().getOssConfig();
                FacePresenter.applyConfig(page, oSSConfig);
                page.onFaceVerify();
                break;
            case 2:
                page.mBizFragment.onVerifyEnd();
                IFlowCheck flowCheck = VerifySession.getInstance().flowCheck;
                // With no flow check set, only the fragment end and the activity finish happen.
                if (flowCheck != null) {
                    flowCheck.gotoNextFlow(page.mActivity, "PENDING", "PENDING", DTFaceFacade.S_EXTRAS);
                }
                page.mActivity.finish();
                break;
            default:
                String str = page.audioFileName;
                // m.c is set to the file name on every audio run, before m.a() may be called.
                m.c = str;
                // m.a() runs only while m.a_4 is still null.
                if (m.a_4 == null) {
                    m.a();
                }

                // Names already present in m.b skip all loading and fall to the branch at the end.
                if (!m.b.containsKey(str)) {
                    Context context;
                    File file;
                    try {
                        context = VerifySession.getInstance().getContext();
                        // If dtf/audio/ in assets has any entry, assets are used for every name,
                        // without checking that this name is there.
                        String[] list = context.getAssets().list("dtf/audio/");
                        if (list != null && list.length > 0) {
                            m.a("dtf/audio/", str, false);
                        } else {
                            file = new File(context.getCacheDir(), "dtf/face-audio/");
                            // The cached path is cacheDir/dtf/face-audio/<name>.mp3, for example
                            // dtf/face-audio/blink.mp3. It is used only when the file exists and
                            // m.a(name) also returns true.
                            if (new File(file.getAbsolutePath() + File.separator + str + ".mp3").exists() && m.a(str)) {
                                m.a(file.getAbsolutePath(), str, true);
                            } else {
                                // Starts from an empty map, so a missing client config or suitable
                                // map yields no value for the name.
                                Map<String, String> linkedHashMap = new HashMap();

                                AndroidClientConfig clientConfig = VerifySession.getInstance().getClientConfig();
                                if (clientConfig != null) {
                                    Map<String, String> map = clientConfig.suitable;
                                    if (map != null) {
                                        linkedHashMap = map;
                                    }
                                }

                                String str2 = linkedHashMap.get(str);
                                // A task runs only when the map is non-empty and holds a non-empty
                                // value for this name; otherwise nothing is loaded.
                                if (linkedHashMap.size() > 0 && !TextUtils.isEmpty(str2)) {
                                    CommonUtils.execute(new o(str, str2));
                                }
                            }
                        }
                    } catch (Throwable th2) {
                        // Any failure while reading assets or config is recorded and the runnable
                        // ends normally.
                        RecordService.getInstance().recordException(th2);
                    }
                } else if (m.e.contains(m.b.get(str))) {
                    m.a(m.b.get(str).intValue());
                }
                break;
        }
    }
}
