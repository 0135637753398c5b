/*
 * Receives face-page events and pushes them into detection state. onElderAudioSwitch stores the
 * audio flag on the presenter. onFaceRegionChange turns JSON strings from the map into an object
 * keyed by liveness type. It merges any equipment region into the presenter's algoParams and the
 * controller's configMap, then sends the result to the native face service as state 102 and logs
 * it. Any throwable is logged as an error event instead of propagating.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.commonsdk.biz.proguard.face.FaceCaptureController;
import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.log.RecordService;
import com.veldavan.toyger.base.face.ToygerFaceService;

import java.util.Map;

/** 人脸页面回调：音频开关与人脸区域更新 */
public final class FaceCallBackHandler implements IDTFragment.IDTCallBack {
    public final FacePresenter host;

    public FaceCallBackHandler(FacePresenter host) {
        this.host = host;
    }

    @Override
    public void onElderAudioSwitch(boolean z) {
        host.isAudioOpen = z;
    }

    @Override
    public void onFaceRegionChange(Map map) {
        try {
            JSONObject jSONObject = new JSONObject();
            JSONObject jSONObject2 = new JSONObject();
            // The faceRegion value must be a JSON array string; it is parsed and stored under the
            // key faceRegion.
            if (map.containsKey("faceRegion")) {
                jSONObject2.put(
                        "faceRegion",
                        JSON.parseArray(
                                (String) map.get("faceRegion")));
                // Maps the current detect action to a liveness key. For example, 1 gives
                // zfaceBlinkLiveness and 6 gives PhotinusLiveness, while 4 or any unlisted value
                // gives an empty-string key.
                int i = host.currentDetectAction;
                String faces = i == 0 ? "NoLiveness" :
                        i == 1 ? "zfaceBlinkLiveness" :
                                i == 2 ? "LeftYawLiveness" :
                                        i == 3 ? "RightYawLiveness" :
                                                i == 5 ? "LipMovementLiveness" :
                                                        i == 6 ? "PhotinusLiveness" :
                                                                i == 7 ? "NearFarLiveness" :
                                                                        i == 8 ? "EquipmentLiveness" : "";
                jSONObject.put(faces, jSONObject2);
            }

            // The inner object is shared. With both keys present, the same faceRegion object sits
            // under the action key and under EquipmentLiveness; with only eleRegion,
            // EquipmentLiveness maps to an empty object.
            if (map.containsKey("eleRegion")) {
                JSONObject parseObject = JSON.parseObject(
                        (String) map.get("eleRegion"));
                // A null parse result ends the method early, so neither the native update nor the
                // region log happens.
                if (parseObject == null) {
                    return;
                }

                // The parsed region is stored as faceArea before the whole algoParams map is
                // copied to the controller.
                host.algoParams.put("faceArea", parseObject);
                FaceCaptureController toygerFaceDetectHelper = FaceCaptureController.instance;
                Map map2 = host.algoParams;
                if (map2 != null) {
                    RecordService.getInstance().recordEvent(2,
                            "toygerConfigUpdate",
                            "msg",
                            JSON.toJSONString(map2));
                    // putAll copies every algoParams entry, not only faceArea, into configMap, and
                    // the full map is logged first.
                    toygerFaceDetectHelper.configMap.putAll(map2);

                    // verifyFinished is cleared only after the new config has been merged.
                    toygerFaceDetectHelper.verifyFinished = false;
                }

                jSONObject.put("EquipmentLiveness", jSONObject2);
            }

            FaceCaptureController toygerFaceDetectHelper2 = FaceCaptureController.instance;
            String jSONString = jSONObject.toJSONString();
            ToygerFaceService toygerFaceService = toygerFaceDetectHelper2.faceService;
            // Native update errors are ignored so the region log below still runs.
            if (toygerFaceService != null) {
                try {
                    toygerFaceService.updateNativeState(102, jSONString);
                } catch (Exception ignored) {
                }
            }
            RecordService.getInstance().recordEvent(2,
                    "updateFaceCaptureRegion",
                    "msg",
                    jSONObject.toJSONString());
        } catch (Throwable th) {
            // Failures are logged at level 3 with the full stack trace, where normal events use
            // level 2.
            RecordService.getInstance().recordEvent(3,
                    "updateFaceCaptureRegionError",
                    "errMsg",
                    RecordService.getStackTraceString(th));
        }
    }
}
