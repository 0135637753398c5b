// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

/** Body of a validation request: the blob and its meta. */
public class ValidateData {
    public Blob blob;
    public Meta meta;
}
