/*
 * Hosts the OCR flow around an ElneDorController. onCreate gives the controller this activity and
 * a fresh photo controller, notifies the static OCR listener and any UI callback, then shows a
 * content fragment in the container. The fragment class is OcrResources.inputType when that is a
 * Fragment subclass, else OCRContentFragment. It must also implement OCRView; it then becomes the
 * controller's uiCallback and receives the controller's presenterListener, while any other
 * fragment makes the controller send the Z7001 result. Back presses and OCR permission results are
 * forwarded to the controller, and onDestroy clears pending handler messages, logs the elapsed
 * time and resets the shared static OcrResources settings.
 */
package com.veldavan.face.ocr.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrResources;
import com.bytedance.sdk.commonsdk.biz.proguard.ocrui.OcrTakePhotoController;
import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.ui.FaceBaseActivity;

import java.util.ArrayList;

import elnedor.ElneDorController;

public class OCRActivity extends FaceBaseActivity {

    public final ElneDorController ocrController = new ElneDorController();
    public Fragment contentFragment;

    @Override
    public final void onOcrResult(ArrayList arrayList) {
        // The whole list goes to the controller's permission handling.
        this.ocrController.handlePermissions(arrayList);
    }

    @Override
    public final void onBackPressed() {
        // The default back action never runs; only the UI callback, when set, reacts to back.
        IDTBaseOCRUICallBack iDTBaseOCRUICallBack = this.ocrController.uiCallback;
        if (iDTBaseOCRUICallBack != null) {
            iDTBaseOCRUICallBack.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Class cls;
        Class<?> cls2;
        super.onCreate(bundle);
        setContentView(R.layout.dtf_activity_ocr);
        ElneDorController elneDorController = this.ocrController;
        elneDorController.activity = this;
        OcrTakePhotoController takePhotoPresenter = new OcrTakePhotoController();
        takePhotoPresenter.cameraView = null;
        takePhotoPresenter.startTime = -1L;
        elneDorController.takePhotoPresenter = takePhotoPresenter;
        if (DTFOcrFacade.ocrListener != null) {
            DTFOcrFacade.ocrListener.init();
        }
        // The fragment's callback is assigned only at the end of onCreate, so this holds just a
        // value the controller already had.
        IDTBaseOCRUICallBack uiCallback = elneDorController.uiCallback;
        if (uiCallback != null) {
            uiCallback.onVerifyBegin();
        }
        int i = R.id.fl_ocr_content_container;
        Fragment fragment = null;
        OcrResources instance = OcrResources.getInstance();
        // A configured content class is only used when it is a Fragment; otherwise the default one is shown.
        if (instance.inputType != null && !Fragment.class.isAssignableFrom(instance.inputType)) {
            cls = null;
        } else {
            cls = instance.inputType;
        }
        if (cls == null) {
            cls2 = OCRContentFragment.class;
        } else {
            cls2 = cls;
        }
        try {
            // The tag joins the activity name, container id and class text, e.g.
            // "OCRActivity:<id>:class ...OCRContentFragment", so a fragment kept across recreation
            // is found and reattached instead of duplicated.
            String str = getClass().getSimpleName() + ":" + i + ":" + cls2;
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            fragment = fragmentManager.findFragmentByTag(str);
            if (fragment != null) {
                beginTransaction.attach(fragment);
            } else {
                // newInstance needs a public no-argument constructor; if it fails, the catch below
                // logs the error and sends Z7001.
                fragment = (Fragment) cls2.newInstance();
                if (fragment instanceof com.bytedance.sdk.commonsdk.biz.proguard.ui.OCRView) {
                    beginTransaction.replace(i, fragment, str);
                } else {
                    // A fragment that is not an OCRView is never added, and the commit below then
                    // runs with an empty transaction.
                    RecordService instance2 = RecordService.getInstance();
                    instance2.recordEvent(4, "invalidOCRContentFragment", "errMsg", fragment.getClass().getName());
                    elneDorController.sendResult("Z7001");
                }
            }
            // Commits even if the activity state was already saved, at the cost of that change
            // possibly being lost.
            beginTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            RecordService instance3 = RecordService.getInstance();
            instance3.recordEvent(2, "OCRContentFragmentInit", "msg", RecordService.getStackTraceString(e));
            elneDorController.sendResult("Z7001");
        }
        if (fragment != null && (fragment instanceof com.bytedance.sdk.commonsdk.biz.proguard.ui.OCRView)) {
            com.bytedance.sdk.commonsdk.biz.proguard.ui.OCRView oCRView = (com.bytedance.sdk.commonsdk.biz.proguard.ui.OCRView) fragment;
            // Only the first content fragment is kept.
            if (this.contentFragment == null) {
                this.contentFragment = fragment;
            }
            // From here on, back presses and other UI events reach this fragment.
            elneDorController.uiCallback = oCRView;
            oCRView.setOCRCallback(elneDorController.presenterListener);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ElneDorController elneDorController = this.ocrController;
        elneDorController.handler.removeCallbacks((Runnable) null);
        // Drops pending messages with what 0 so they are not handled after the activity is gone.
        elneDorController.handler.removeMessages(0);
        // Elapsed milliseconds since the controller's startTime, logged as the cost.
        String l = Long.toString(System.currentTimeMillis() - elneDorController.startTime);
        RecordService instance = RecordService.getInstance();
        instance.recordEvent(2, "destroyOCRActivity", "cost", String.valueOf(l));
        OcrResources instance2 = OcrResources.getInstance();
        // These settings are static and shared, so the next launch reads inputType, outputType and
        // the document config again instead of reusing this run's values.
        instance2.inputType = null;
        instance2.outputType = null;
        OcrResources.docConfig = null;
        OcrResources.configLoaded = false;
    }
}
