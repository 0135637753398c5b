/*
 * Receives the outcome of an NFC identity-document read and drives NfcReadActivity from it.
 * onStart clears s0, cancels the j0 countdown, sets the status dialog to state 1 and stamps
 * readStartTime, which both later callbacks use to log read cost. onFailed picks a message
 * resource by error code, shows it in dialog state 3 and calls j(code, false). onSuccess turns the
 * result into a signed NfcInfo and wraps it with session data into a JSON certify payload. It
 * hands that payload and an NfcVerifyCallback to IdentifierHub.dispatchUpdate, then sets dialog
 * state 2 and calls j(-1, true).
 */
package com.bytedance.sdk.commonsdk.biz.proguard.nfc;

import android.view.View;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.commonsdk.biz.proguard.validate.ValidateParams;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.CallbackQueues;
import com.bytedance.sdk.commonsdk.biz.proguard.face.ValidateCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.CountdownTimer;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.IdentifierHub;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.log.MemoryService;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.BisBehavCommon;
import com.veldavan.face.network.model.BisBehavLog;
import com.veldavan.face.network.model.BisBehavTask;
import com.veldavan.face.network.model.BisBehavToken;
import com.veldavan.face.network.model.BisClientInfo;
import com.veldavan.face.network.model.Blob;
import com.veldavan.face.network.model.BlobElem;
import com.veldavan.face.network.model.Meta;
import com.veldavan.face.network.model.NfcInfo;
import com.veldavan.face.network.model.RuntimeInfo;
import com.veldavan.face.network.model.ValidateContent;
import com.veldavan.face.network.model.ValidateData;
import com.veldavan.face.nfc.R;
import com.veldavan.face.nfc.ui.NfcReadActivity;
import com.veldavan.face.nfc.ui.dialog.NfcReadStatusDialog;
import com.veltefen.idocr.sdk.bean.VeltefenResult;
import com.veltefen.idocr.sdk.listener.OnGetResultListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class NfcReadResultListener extends OnGetResultListener {
    /**
     * Set in onStart, and both onFailed and onSuccess subtract it from the current time to log
     * nfc_read_cost. If onStart never ran, it is still 0 and the logged cost equals the raw epoch
     * time.
     */
    public long readStartTime;
    public final NfcReadActivity activity;

    public NfcReadResultListener(NfcReadActivity nfcReadActivity) {
        this.activity = nfcReadActivity;
    }

    @Override
    public final void onFailed(int i, String str, String str2) {
        long j;
        long j2;
        String string;
        NfcReadActivity nfcReadActivity = this.activity;
        // Reader mode is turned off and a TaskRunner is posted on Z for 3000 ms later only when t0
        // is set. An exception from disableReaderMode is logged as DTFNfcManagerError and not
        // rethrown, so the message and logging below still run.
        if (nfcReadActivity.t0) {
            NfcAdapter nfcAdapter = nfcReadActivity.i0;
            if (nfcAdapter != null) {
                try {
                    nfcAdapter.disableReaderMode(nfcReadActivity);
                } catch (Exception e) {
                    RecordService.getInstance().recordEvent(4, "DTFNfcManagerError", RecordService.getStackTraceString(e));
                }
            }
            nfcReadActivity.Z.postDelayed(new TaskRunner(1, this), 3000L);
        }
        // j is the time since the activity's g0 stamp and is logged as nfc_listen_cost, while j2
        // is the time since onStart and is logged as nfc_read_cost.
        j = System.currentTimeMillis() - nfcReadActivity.g0;
        j2 = System.currentTimeMillis() - this.readStartTime;
        // Maps the SDK error code to a message resource, with several codes sharing one message.
        // Any unlisted code falls back to the same read-error-and-retry text as its explicit
        // group. For example, -93002 gives dtf_nfc_doc_type_is_wrong, while an unknown 12345 gives
        // dtf_nfc_read_error_and_retry.
        switch (i) {
            case -99008:
            case -990011:
            case -99010:
                string = nfcReadActivity.getResources().getString(R.string.dtf_nfc_read_error);
                break;
            case -99016:
                string = nfcReadActivity.getResources().getString(R.string.dtf_nfc_doc_not_supported);
                break;
            case -93005:
            case -91005:
            case -91007:
            case -20005:
            case -20004:
            case -20003:
            case -20002:
            case -20001:
            case -22003:
            case -31001:
                string = nfcReadActivity.getResources().getString(R.string.dtf_nfc_check_network_and_retry);
                break;
            case -99098:
            case -99002:
            case -99001:
            case -93006:
            case -91006:
            case -91001:
            case -54003:
            case -35001:
            case -31006:
            case -13012:
                string = nfcReadActivity.getResources().getString(R.string.dtf_nfc_read_error_and_retry);
                break;
            case -93003:
            case -1:
            case -93001:
                string = nfcReadActivity.getResources().getString(R.string.dtf_nfc_do_not_move_and_retry);
                break;
            case -93002:
                string = nfcReadActivity.getResources().getString(R.string.dtf_nfc_doc_type_is_wrong);
                break;
            case -93009:
                string = nfcReadActivity.getResources().getString(R.string.dtf_nfc_not_open);
                break;
            case -93008:
                string = nfcReadActivity.getResources().getString(R.string.dtf_nfc_unsurpported);
                break;
            case -53002:
                string = nfcReadActivity.getResources().getString(R.string.dtf_nfc_reset_and_retry);
                break;
            case -53001:
                string = nfcReadActivity.getResources().getString(R.string.dtf_nfc_error_info);
                break;
            default:
                string = nfcReadActivity.getResources().getString(R.string.dtf_nfc_read_error_and_retry);
                break;
        }
        // l() may return null, so the message is shown only when a dialog exists. This file uses
        // state 3 for failure, 1 in onStart and 2 after a successful dispatch.
        NfcReadStatusDialog l = nfcReadActivity.l();
        if (l != null) {
            l.b(3, string);
        }

        nfcReadActivity.j(i, false);

        // The SDK's first string is logged as msg and its second as biz_id, next to the raw code,
        // docType e0 and both costs.
        RecordService.getInstance().recordEvent(2, "NFCSDKFailedCalled", "code", Integer.toString(i), "msg", str, "docType", nfcReadActivity.e0, "biz_id", str2, "nfc_listen_cost", String.valueOf(j), "nfc_read_cost", String.valueOf(j2));
    }

    @Override 
    public final void onStart() {
        super.onStart();
        NfcReadActivity nfcReadActivity = this.activity;
        // Before the read proceeds, s0 is reset and the j0 countdown is cancelled if one exists.
        nfcReadActivity.s0 = null;
        CountdownTimer countdownTimer = nfcReadActivity.j0;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        NfcReadStatusDialog l = nfcReadActivity.l();
        if (l != null) {
            l.b(1, "");
        }
        RecordService.getInstance().recordEvent(2, "NFCSDKStartCalled", "docType", nfcReadActivity.e0);
        // The stamp is taken after the start event is logged, so nfc_read_cost measures from this
        // point.
        this.readStartTime = System.currentTimeMillis();
    }

    @Override
    public final void onSuccess(VeltefenResult veltefenResult) {
        String str;
        NfcReadActivity nfcReadActivity = this.activity;
        // Reader mode is disabled on the same t0 condition as in onFailed, but no delayed task is
        // posted on success.
        if (nfcReadActivity.t0) {
            NfcAdapter nfcAdapter = nfcReadActivity.i0;
            if (nfcAdapter != null) {
                try {
                    nfcAdapter.disableReaderMode(nfcReadActivity);
                } catch (Exception e) {
                    RecordService.getInstance().recordEvent(4, "DTFNfcManagerError", RecordService.getStackTraceString(e));
                }
            }
        }
        LinearLayout loadingPage = (LinearLayout) nfcReadActivity.findViewById(R.id.toyger_face_eye_loading_page);
        if (loadingPage != null) {
            loadingPage.setVisibility(View.VISIBLE);
        }
        RecordService.getInstance().recordEvent(2, "NFCSDKSuccessfullyCalled", "docType", nfcReadActivity.e0, "reqId", veltefenResult.reqId, "nfc_listen_cost", String.valueOf(System.currentTimeMillis() - nfcReadActivity.g0), "nfc_read_cost", String.valueOf(System.currentTimeMillis() - this.readStartTime));
        // Captured before the payload is built and handed to NfcVerifyCallback as its start time.
        long currentTimeMillis = System.currentTimeMillis();
        String certifyId = VerifySession.getInstance().certifyId;
        RecordService.getInstance().recordEvent(2, "startNFCNetVerify", "status", "start net verify");
        NfcInfo nfcInfo = new NfcInfo();
        nfcInfo.reqId = veltefenResult.reqId;
        // The sign input is the protocol token immediately followed by reqId, turned into bytes
        // with the platform default charset.
        StringBuilder append = new StringBuilder().append(VerifySession.getInstance().getProtocolContent().token);
        String str2 = veltefenResult.reqId;
        StringBuilder sb = new StringBuilder();
        byte[] bytes = sb.append(append.append(str2).toString()).toString().getBytes();
        int length = bytes.length;
        // The seed is the character count of that string, while length is its byte count. The two
        // match only when every character encodes to a single byte.
        int length2 = sb.length();
        // MurmurHash3 (x86, 32-bit) of token + reqId, seeded with the character count
        for (int i = 0; i < (length & -4); i += 4) {
            // Each full 4-byte block is read little-endian. With 7 bytes, 7 & -4 = 4, so only
            // bytes 0–3 form a block and bytes 4–6 are left for the tail.
            int block = ((bytes[i] & 255) | ((bytes[i + 1] & 255) << 8) | ((bytes[i + 2] & 255) << 16) | (bytes[i + 3] << 24)) * (-862048943);
            int mixed = length2 ^ (((block >>> 17) | (block << 15)) * 461845907);
            length2 = (((mixed >>> 19) | (mixed << 13)) * 5) - 430675100;
        }
        int tailStart = length & (-4);
        int tail = 0;
        // The cases fall through on purpose. With 3 leftover bytes, tailStart+2, then tailStart+1,
        // then tailStart are folded in before the single mix in case 1. With 0 leftovers the hash
        // is untouched.
        switch (length & 3) {
            case 3:
                tail |= (bytes[tailStart + 2] & 255) << 16;
            case 2:
                tail |= (bytes[tailStart + 1] & 255) << 8;
            case 1:
                tail = (tail | (bytes[tailStart] & 255)) * (-862048943);
                length2 ^= ((tail >>> 17) | (tail << 15)) * 461845907;
                break;
            default:
                break;
        }
        // The byte length is xored in, then the shift-and-multiply finalizer runs. The signed int
        // is stored as decimal text, so sign can start with a minus.
        int hash = length2 ^ length;
        int i13 = (hash ^ (hash >>> 16)) * (-2048144789);
        int i14 = (i13 ^ (i13 >>> 13)) * (-1028477387);
        nfcInfo.sign = Integer.toString(i14 ^ (i14 >>> 16));
        Context context = nfcReadActivity;
        CommonUtils.readPublicKeyAsset(VerifySession.getInstance().getContext());
        VerifySession verifySession = VerifySession.getInstance();
        // extInfo is read only after refreshToken and becomes the payload's metaInfo.
        verifySession.refreshToken();
        str = verifySession.extInfo;
        ProtocolContent protocolContent = VerifySession.getInstance().getProtocolContent();
        ValidateParams validateParams = new ValidateParams();
        validateParams.certifyId = certifyId;
        validateParams.nfcInfo = nfcInfo;
        validateParams.context = context;
        validateParams.metaInfo = str;
        validateParams.protocolContent = protocolContent;
        // retryCount is one less than CallbackQueues.readClickCount; for example, a count of 1
        // gives 0. It is later sent as the behaviour log's retry string.
        validateParams.retryCount = CallbackQueues.readClickCount - 1;
        String requestId = VerifySession.getInstance().requestId;
        // The verify callback is stored twice: raw under zimValidateCallback, and wrapped in
        // ValidateCallback(1, …) under callback. Only the wrapped one is passed to dispatchUpdate.
        NfcVerifyCallback nfcVerifyCallback = new NfcVerifyCallback(nfcReadActivity, validateParams.certifyId, currentTimeMillis);
        HashMap hashMap = new HashMap();
        hashMap.put("validateParams", validateParams);
        hashMap.put("zimValidateCallback", nfcVerifyCallback);
        ValidateCallback validateCallback = new ValidateCallback(1, nfcVerifyCallback);
        hashMap.put("callback", validateCallback);
        ValidateParams validateParams2 = (ValidateParams) hashMap.get("validateParams");
        // The blob declares one face element at index 0 with an empty blob version. Only nfcInfo
        // is put into meta.collectInfo.
        Blob blob = new Blob();
        BlobElem blobElem = new BlobElem();
        blobElem.subType = "Pano";
        blobElem.idx = 0;
        blobElem.version = "1.0";
        blobElem.type = "face";
        blob.blobElem = new BlobElem[]{blobElem};
        blob.blobVersion = "";
        Meta meta = new Meta();
        meta.serialize = 1;
        meta.type = "zface";
        meta.collectInfo = new HashMap();
        try {
            String str5 = validateParams2.runtimeHash;
            RuntimeInfo runtimeInfo = new RuntimeInfo();
            runtimeInfo.hash = str5;
            runtimeInfo.algVerison = "";
            meta.collectInfo.put("nfcInfo", validateParams2.nfcInfo);
        } catch (Exception e2) {
        }
        ValidateData validateData = new ValidateData();
        validateData.blob = blob;
        validateData.meta = meta;
        ValidateContent validateContent = new ValidateContent();
        // The blob and meta are serialised together as the content JSON string.
        validateContent.content = JSON.toJSONString(validateData);
        BisBehavLog bisBehavLog = new BisBehavLog();
        BisClientInfo bisClientInfo = new BisClientInfo();
        // Client info pairs a fixed client version string with the device model and OS release.
        bisClientInfo.setClientVer("2.3.33.2");
        bisClientInfo.setModel(Build.MODEL);
        bisClientInfo.setOs("android");
        bisClientInfo.setOsVer(Build.VERSION.RELEASE);
        ProtocolContent protocolContent2 = validateParams2.protocolContent;
        BisBehavToken bisBehavToken = new BisBehavToken();
        // The token, sample mode and type are copied only when protocolContent exists. Otherwise
        // the token object keeps its defaults and bisToken below stays an empty string.
        if (protocolContent2 != null) {
            bisBehavToken.setToken(protocolContent2.token);
            bisBehavToken.setSampleMode(protocolContent2.sampleMode);
            bisBehavToken.setType(protocolContent2.type);
        }
        BisBehavCommon bisBehavCommon = new BisBehavCommon();
        bisBehavCommon.setInvtp("normal");
        bisBehavCommon.setTm("");
        bisBehavCommon.setRetry(String.valueOf(validateParams2.retryCount));
        ArrayList<BisBehavTask> arrayList = new ArrayList<>();
        bisBehavLog.setBehavCommon(bisBehavCommon);
        bisBehavLog.setBehavTask(arrayList);
        bisBehavLog.setBehavToken(bisBehavToken);
        bisBehavLog.setClientInfo(bisClientInfo);
        // behavLog is the Base64 of the behaviour log's JSON, and both signature fields are sent
        // empty.
        validateContent.behavLog = CommonUtils.base64EncodeString(JSON.toJSONString(bisBehavLog));
        validateContent.contentSig = "";
        validateContent.behavLogSig = "";
        validateContent.bisToken = "";
        if (protocolContent2 != null) {
            validateContent.bisToken = protocolContent2.token;
        }
        String jSONString = JSON.toJSONString(validateContent);
        // certifyData has the shape {"zimId": certifyId, "zimData": content JSON, "externParam":
        // {"meta_info": metaInfo}}. zimData holds a JSON string inside JSON, so it is encoded
        // twice.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("zimId", validateParams2.certifyId);
        jSONObject.put("zimData", jSONString);
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("meta_info", validateParams2.metaInfo);
        jSONObject.put("externParam", jSONObject2);
        validateParams2.certifyData = jSONObject.toJSONString();
        hashMap.put("data", validateParams2.certifyData);
        // The nfcVerify trigger fires before the request map is dispatched.
        MemoryService.getInstance().trigger("nfcVerify");
        IdentifierHub identifierHub = IdentifierHub.getInstance();
        APICallback aPICallback = (APICallback) hashMap.get("callback");
        identifierHub.dispatchUpdate(hashMap, aPICallback);
        // Dialog state 2 and j(-1, true) run after dispatchUpdate returns, with -1 passed where
        // onFailed passes the error code.
        NfcReadStatusDialog l = nfcReadActivity.l();
        if (l != null) {
            l.b(2, "");
        }
        nfcReadActivity.j(-1, true);
    }
}
