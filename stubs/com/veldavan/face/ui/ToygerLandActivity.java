// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.ui;

/** Face-scan page (landscape): the portrait page's capture in a landscape window. */
public class ToygerLandActivity extends ToygerPortActivity {
}
