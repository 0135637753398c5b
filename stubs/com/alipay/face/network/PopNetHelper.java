// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.alipay.face.network;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.NetworkEnv;

import java.util.Map;

/**
 * Sends the SDK's actions (InitDevice, VerifyDevice, OcrDevice, UploadDeviceInfos) to the POP
 * service of the vendor. The vendor is not reachable here, so the service is played in-process from
 * {@link CertifyRegistry}: InitDevice answers the protocol of the product the certifyId was issued
 * for; VerifyDevice and OcrDevice pass when the data sent is a well-formed image (for an NFC read,
 * its record) and fail otherwise. An unknown certifyId or a malformed request gets a non-200 Code.
 */
public class PopNetHelper {
    /** App key, app secret and host of the latest request. */
    public static String a_4;
    public static String b;
    public static String c;

    /** True when the plain (signed with app key and secret) action can be used for this certifyId. */
    public static boolean d(String certifyId) {
        return !TextUtils.isEmpty(certifyId) && !TextUtils.isEmpty(a_4) && !TextUtils.isEmpty(b);
    }

    /** Sends action (API version) with params to the env's host. */
    public static void e(NetworkEnv env, String action, String version, Map params, facadeverify.a callback) {
        String url = env != null ? env.getValidUrl(c, false, true) : null;
        a(url, env, action, version, params, null, callback);
    }

    /** One request against url; the response body goes to callback with extra passed through. */
    public static void a(String url, NetworkEnv env, String action, String version, Map<String, String> params, Object extra,
                         facadeverify.a callback) {
        RecordService.getInstance().recordEvent(2, "popRequest", "action", action, "version", version);
        String certifyId = params.get("CertifyId");
        String[] issued = CertifyRegistry.issued(certifyId);
        JSONObject body = new JSONObject();
        JSONObject result = new JSONObject();
        if (action.startsWith("UploadDeviceInfos")) {
            body.put("Code", "200");
        } else if (issued == null) {
            body.put("Code", "400");
            body.put("Message", "CertifyId not found");
        } else if (action.startsWith("InitDevice")) {
            if (!(JSON.parse(params.get("MetaInfo")) instanceof JSONObject)) {
                body.put("Code", "400");
                body.put("Message", "MetaInfo invalid");
            } else {
                body.put("Code", "200");
                result.put("CertifyId", certifyId);
                result.put("RetCodeSub", "Z0000");
                // No OSS bucket here: the endpoint is empty, so uploads fail and images go inline.
                result.put("FileName", certifyId);
                result.put("OssEndPoint", "");
                result.put("Protocol", new JSONObject().fluentPut("protocolContent", protocol(certifyId, issued[0])).toJSONString());
                body.put("resultObject", result);
            }
        } else if (action.startsWith("OcrDevice")) {
            JSONObject images = JSON.parseObject(params.get("base64Info"));
            boolean read = images != null && isImage(images.getString(params.get("FileName")));
            boolean front = "OCR_ID_FACE".equals(params.get("Side"));
            body.put("Code", "200");
            result.put("RetCode", read ? "4000" : "4001");
            result.put("RetCodeSub", read ? "Z0000" : "Z6003");
            if (read) {
                result.put("OcrInfo", new JSONObject().fluentPut("isFront", front)
                        .fluentPut("name", front ? issued[1] : null).fluentPut("num", front ? issued[2] : null));
            }
            body.put("ResultObject", result);
        } else if (action.startsWith("VerifyDevice")) {
            String data = params.get("CertifyData");
            boolean passed = NFC.equals(issued[0]) ? nfcRecord(data) : isImage(data);
            if (passed) {
                CertifyRegistry.pass(certifyId);
            }
            body.put("Code", "200");
            result.put("ProductRetCode", passed ? "PASS" : "FAIL");
            result.put("ValidationRetCode", passed ? "Z5120" : "Z5128");
            result.put("RetCodeSub", passed ? "Z5120" : "Z5128");
            result.put("RetMessageSub", passed ? "passed" : "data not recognised");
            body.put("ResultObject", result);
        } else {
            body.put("Code", "400");
            body.put("Message", "unknown action " + action);
        }
        callback.onSuccess(200, body.toJSONString(), extra, url);
    }

    private static final String NFC = CertifyRegistry.NFC;

    /**
     * The protocol of a product: an NFC document read, or the steps of the multi-protocol form: face
     * capture, or OCR of the ID card then face capture.
     */
    private static JSONObject protocol(String certifyId, String product) {
        JSONObject content = new JSONObject().fluentPut("token", certifyId).fluentPut("type", product);
        if (NFC.equals(product)) {
            return content.fluentPut("docConfig", doc("NFC"));
        }
        JSONArray steps = new JSONArray();
        if (CertifyRegistry.OCR.equals(product)) {
            steps.add(new JSONObject().fluentPut("name", "ocr").fluentPut("type", "doc").fluentPut("config", doc("OCR")));
        }
        steps.add(new JSONObject().fluentPut("name", "face").fluentPut("type", "face").fluentPut("config", face(certifyId)));
        return content.fluentPut("androidClientConfig", face(certifyId)).fluentPut("protocols", steps);
    }

    private static JSONObject face(String certifyId) {
        return new JSONObject().fluentPut("token", certifyId).fluentPut("deviceSettings", new JSONArray().fluentAdd(new JSONObject()));
    }

    private static JSONObject doc(String opType) {
        return new JSONObject().fluentPut("docType", "00000001").fluentPut("coll", new JSONObject().fluentPut("opType", opType));
    }

    /** Whether the Base64 text decodes to an image. */
    private static boolean isImage(String base64) {
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            return options.outWidth > 0 && options.outHeight > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Whether the validation content (zimData) carries the NFC read's record (its request id). */
    private static boolean nfcRecord(String zimData) {
        try {
            Object reqId = JSONPath.eval(JSON.parseObject(JSON.parseObject(zimData).getString("content")), "$.meta.collectInfo.nfcInfo.reqId");
            return reqId instanceof String && !((String) reqId).isEmpty();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
