/*
 * Adapts one APICallback to two kinds of waiter, chosen by kind. Kind 0 stores camera values
 * parsed from a JSON string into an EncodeSession, then opens a ConditionVariable so a blocked
 * thread resumes. Every other kind forwards a Message through the e0 field of a
 * FaceLoadingActivity. target and payload are cast according to kind, so the constructor arguments
 * must match: an EncodeSession with a ConditionVariable for 0, and a FaceLoadingActivity with a
 * Message otherwise.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encoder;

import android.os.ConditionVariable;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.commonsdk.biz.proguard.layout.ViewParams;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.ui.FaceLoadingActivity;

import java.util.HashMap;
import java.util.Iterator;

public final class CallbackAdapter implements APICallback {
   public final int kind;
   public final Object target;
   public final Object payload;

   public CallbackAdapter(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void onError(String errCode, String errMsg, String exception) {
      // For kind 0 the event is recorded only when the session has a photoCapture, but the
      // condition is opened in both cases, so the waiting thread is released.
      switch (this.kind) {
         case 0:
            EncodeSession target = (EncodeSession)this.target;
            if (target.photoCapture != null) {
               RecordService.getInstance().recordEvent(4, "photinusTakePicture", "reason", errMsg);
            }

            ((ConditionVariable)this.payload).open();
            break;
         default:
            Message msg = (Message)this.payload;
            // Setting arg1 to 1 marks the failure; onSuccess sends its message without touching
            // arg1.
            msg.arg1 = 1;
            FaceLoadingActivity activity = (FaceLoadingActivity)this.target;
            activity.e0.sendMessage(msg);
      }

   }

   @Override
   public final void onSuccess(Object response) {
      Object target;
      forward: {
         int kind = this.kind;
         target = this.target;
         EncodeSession session;
         switch (kind) {
            case 0:
               // A null parse leaves the session unchanged but still opens the condition below.
               // The four getFloat reads give null for a missing key, whereas getFloatValue gives
               // 0 for the two view angles.
               JSONObject json = JSON.parseObject((String)response);
               if (json != null) {
                  ViewParams result = new ViewParams();
                  result.marginTop = json.getFloat("iso-speed");
                  result.marginLeft = json.getFloat("exposure-time");
                  result.marginRight = json.getFloat("f-number");
                  result.marginBottom = json.getFloat("brightness-value");
                  result.offsetX = json.getFloatValue("horizontal-view-angle");
                  result.offsetY = json.getFloatValue("vertical-view-angle");
                  session = (EncodeSession)target;
                  session.exifParams = result;
                  // Each extra-exif entry is copied as a string, so the session always gets a map,
                  // which is empty when the key is absent.
                  JSONObject extraExif = json.getJSONObject("extra-exif");
                  HashMap extraMap = new HashMap();
                  if (extraExif != null) {
                     Iterator keys = extraExif.keySet().iterator();

                     while(keys.hasNext()) {
                        String key = (String)keys.next();
                        extraMap.put(key, extraExif.getString(key));
                     }
                  }

                  session.extraExif = extraMap;
               }

               ((ConditionVariable)this.payload).open();
               return;
            default:
               String val = (String)response;
               break forward;
         }
      }

      FaceLoadingActivity activity = (FaceLoadingActivity)target;
      activity.e0.sendMessage((Message)this.payload);
   }
}
