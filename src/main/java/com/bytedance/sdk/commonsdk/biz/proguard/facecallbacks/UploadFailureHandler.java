/*
 * Reacts to failed content uploads. It first hands the failure to chameleonRecorder when present.
 * It then removes every file entry whose second value contains a failed bucket's second value from
 * the task's validateParams list. It returns false on every path, and error codes pass straight
 * through to the presenter.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import android.util.Pair;

import com.bytedance.sdk.commonsdk.biz.proguard.face.FaceCaptureController;
import com.bytedance.sdk.commonsdk.biz.proguard.validate.ValidateParams;
import com.bytedance.sdk.commonsdk.biz.proguard.upload.UploadEventListener;
import com.bytedance.sdk.commonsdk.biz.proguard.verify2.VerifyTask;
import faceverify.l;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** 处理上传失败 */
public final class UploadFailureHandler extends UploadEventListener {
    public final FacePresenter host;

    public UploadFailureHandler(FacePresenter host) {
        this.host = host;
    }

    @Override
    public boolean onContentUploadFailed(
            VerifyTask verifyTask, List failFilesBucketList) {
        l chameleonRecorder = FaceCaptureController.instance.chameleonRecorder;
        if (chameleonRecorder != null && verifyTask != null) {
            // The recorder is called only with a non-null task.
            chameleonRecorder.a(verifyTask.params, failFilesBucketList);
        }

        // A null task returns false before params are read.
        if (verifyTask == null) {
            return false;
        }

        ValidateParams first =
                (ValidateParams) verifyTask.params.get("validateParams");
        List list = first.fileList;
        // For example, a failure pair with second value abc removes file pairs whose second value
        // is x/abc.jpg. Matches are collected first and removed afterwards, so the list is not
        // changed while it is being indexed.
        for (Object item : failFilesBucketList) {
            Pair next = (Pair) item;
            List arrayList = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                if (((String) ((Pair) list.get(i)).second).contains((CharSequence) next.second)) {
                    arrayList.add(list.get(i));
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                list.remove((Pair) it.next());
            }
        }
        // The list was edited in place, so this stores the same object back.
        first.fileList = list;
        return false;
    }

    @Override
    public void sendErrorCode(String str, String str2) {
        // Both arguments are forwarded unchanged.
        host.sendErrorCode(str, str2);
    }
}
