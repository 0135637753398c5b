/*
 * Wraps the caller's APICallback for one OCR request. It drops any result that arrives after the
 * session's expiry check fails, parses the raw response's "data" JSON, and routes it to success or
 * error. A response counts as successful only with retCode "4000" and a non-null ocrInfo. All
 * other responses, including ones that fail to parse, reach the callback's onError tagged
 * "SERVER".
 */
package elnedor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.network.model.ZimOcrResponse;

import java.util.Map;

public final class OcrRequestCallback implements APICallback {
    public final String zimId;
    // 回调
    public final APICallback callback;
    /**
     * The request map built by OcrSubmitter; the identify callback is read from it under
     * "zimOcrIdentifyCallback".
     */
    public final Map mParams;

    public OcrRequestCallback(String str, long j, Map map, APICallback aPICallback) {
        this.zimId = str;
        this.startTime = j;
        this.mParams = map;
        this.callback = aPICallback;
    }

    public final long startTime;

    @Override
    public final void onError(String str, String str2, String str3) {
        // The elapsed time since submission is checked against the session under the "OcrDevice"
        // tag, and expired requests report nothing.
        if (!VerifySession.getInstance().checkExpired(System.currentTimeMillis() - this.startTime, this.zimId, "OcrDevice") && this.callback != null) {
            this.callback.onError(str, str2, str3);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        Map map = (Map) obj;
        // A null or empty map is ignored, and no callback is invoked.
        if (!VerifySession.getInstance().checkExpired(System.currentTimeMillis() - this.startTime, this.zimId, "OcrDevice") && map != null && map.size() != 0) {
            String str = (String) map.get("data");
            ZimOcrResponse zimOcrResponse = null;
            try {
                zimOcrResponse = JSON.parseObject(str, ZimOcrResponse.class);
                zimOcrResponse.fixParams();
            } catch (Throwable th) {
                RecordService.getStackTraceString(th);
                if (zimOcrResponse == null) {
                    zimOcrResponse = new ZimOcrResponse();
                }
                // A null retCode forces the error branch below, so a parse failure is reported as
                // a server error.
                zimOcrResponse.retCode = null;
            }
            APICallback aPICallback = (APICallback) this.mParams.get("zimOcrIdentifyCallback");
            if (!TextUtils.equals(zimOcrResponse.retCode, "4000") || zimOcrResponse.ocrInfo == null) {
                if (aPICallback != null) {
                    aPICallback.onError(zimOcrResponse.retCodeSub, JSON.toJSONString(zimOcrResponse), "SERVER");
                }
            } else {
                // ocrInfo is itself a JSON string and is parsed a second time into OCRInfo.
                OCRInfo ocrInfo = JSON.parseObject(zimOcrResponse.ocrInfo, OCRInfo.class);
                if (aPICallback != null) {
                    aPICallback.onSuccess(ocrInfo);
                }
            }
        }
    }
}
