// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.api;

/** The loading page shown while the SDK initialises. */
public interface IDTLoadingFragment {
    /** Buttons of the loading page's message box. */
    interface IMessageBoxCB {
        void onOK();

        void onCancel();
    }

    void showLoadingView();

    void initTitleBar(boolean canGoBack);
}
