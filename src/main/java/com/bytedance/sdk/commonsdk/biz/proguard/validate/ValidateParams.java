package com.bytedance.sdk.commonsdk.biz.proguard.validate;

import android.content.Context;
import android.graphics.Rect;

import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.network.model.NfcInfo;
import com.veldavan.face.network.model.OCRInfo;

import java.util.List;

/**
 * Everything one verify request of a certification sends: the certify id and data, the meta
 * info, the collected face, voice, video, document and NFC material, the signature, the retry
 * count, and the request and result bodies built from them.
 */
public final class ValidateParams {
    /** The certify (session) id the server issued. */
    public String certifyId;
    public String certifyData;
    public Context context;
    public String metaInfo;
    public ProtocolContent protocolContent;
    public int retryCount;
    public String requestId;
    public String runtimeHash;

    public String faceContent;
    public Rect faceRect;
    public float confidence;
    public float quality;
    public List voiceFileIds;
    public List screenVideoFileIds;
    public List frameList;
    public List fileList;
    public byte[] contentBytes;
    public byte[] signData;
    public String videoFileName;
    public String videoMd5;
    public byte[] certImage;
    public OCRInfo ocrInfo;
    public NfcInfo nfcInfo;

    public String requestData;
    public String resultData;

    public Context getContext() {
        return context;
    }
}
