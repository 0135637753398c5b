// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.api;

/** UI callbacks of the SDK pages. */
public interface IDTUICallBack {
    /** Buttons of a message box. */
    interface MessageBoxCallBack {
        void onOK();

        void onCancel();
    }
}
