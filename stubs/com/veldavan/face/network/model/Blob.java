// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

/** The images of a validation request. */
public class Blob {
    public String blobVersion;
    public BlobElem[] blobElem;
}
