// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.api;

/** Lets the host app customise texts and images of the SDK pages; each method gets the default and returns the value to show. */
public interface IDTUIListener {
    String onAlertTitle(String title);

    String onAlertMessage(String message);

    String onAlertOKButton(String okText);

    String onAlertCancelButton(String cancelText);

    int onPageScanCloseImage();

    boolean onIsPageScanCloseImageLeft();
}
