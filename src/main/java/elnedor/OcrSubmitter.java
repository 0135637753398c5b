/*
 * Builds one OCR request and dispatches it. The parameter map holds the IDs, the side, the image,
 * the caller's callback, an OcrRequestCallback wrapper and a JSON payload under "data". The
 * wrapper holds a reference to the same map, and it reads the caller's callback back from the map
 * when a response arrives.
 */
package elnedor;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.IdentifierHub;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.OCRInfo;

import java.util.HashMap;

public class OcrSubmitter {

    public static void submitOcr(String zimId, String ossFileName, boolean isFront, String imageBase64, APICallback<OCRInfo> apiCallbackCC) {
        // Taken before dispatch, so the expiry check in OcrRequestCallback measures the whole
        // round trip.
        long startTime = System.currentTimeMillis();
        HashMap hashMap = new HashMap();
        hashMap.put("zimId", zimId);
        hashMap.put("ossFileName", ossFileName);
        hashMap.put("isFront", isFront);
        hashMap.put("ocrBitmap64", imageBase64);
        // With a null callback the key is absent, and OcrRequestCallback then skips delivery.
        if (apiCallbackCC != null) {
            hashMap.put("zimOcrIdentifyCallback", apiCallbackCC);
        }
        hashMap.put("callback", new OcrRequestCallback(zimId, startTime, hashMap, apiCallbackCC));
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("dataContext", imageBase64);
        jSONObject.put("dataType", "BASE64_JPG");
        jSONObject.put("zimId", zimId);
        // The side is sent as "face" for the front and "back" for the back.
        jSONObject.put("side", isFront ? "face" : "back");
        hashMap.put("data", jSONObject.toJSONString());
        IdentifierHub.getInstance().dispatchPrimaryFirst(hashMap, (APICallback) hashMap.get("callback"));
    }
}
