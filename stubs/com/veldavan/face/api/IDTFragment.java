// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.api;

import java.util.Map;

/** A face-scan page (fragment) of the SDK. */
public interface IDTFragment {
    /** Countdown tick: seconds left of total. */
    void onTimeChanged(int seconds, int total);

    /** The scan has ended. */
    void onVerifyEnd();

    /** Back and close buttons of a face page. */
    interface ICloseCallBack {
        void onBack();

        void onClose();
    }

    /** Events a face page reports to its presenter. */
    interface IDTCallBack {
        void onElderAudioSwitch(boolean open);

        void onFaceRegionChange(Map region);
    }
}
