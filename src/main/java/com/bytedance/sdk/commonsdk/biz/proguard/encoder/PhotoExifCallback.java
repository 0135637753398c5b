/*
 * Reads a captured JPEG's EXIF tags and the camera's view angles into a JSON string. It then
 * reports that string, or the failure's stack trace, to the PhotoCapture's exifCallback and
 * restarts the preview. The bytes go through a temporary probe.jpg in the capture's cache
 * directory because ExifInterface is opened here from a file path. The top-level keys match those
 * CallbackAdapter reads for kind 0, and the tag values are nested under extra-exif.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encoder;

import android.hardware.Camera;
import android.media.ExifInterface;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PhotoExifCallback implements Camera.PictureCallback {
   public final PhotoCapture owner;

   public PhotoExifCallback(PhotoCapture owner) {
      this.owner = owner;
   }

   @Override
   public final void onPictureTaken(byte[] data, Camera camera) {
      PhotoCapture capture = this.owner;
      boolean failed = false;

      try {
         capture.handler.removeCallbacksAndMessages(null);
         APICallback exifCallback = capture.exifCallback;
         // With no callback there is nothing to report to, so the preview is restarted and the
         // event recorded. The finally block still runs and calls startPreview again, and its
         // catch absorbs any throw.
         if (exifCallback == null) {
            camera.startPreview();
            RecordService.getInstance().recordEvent(2, "onPictureTaken", "errMsg", "photoExifCallbackIsNull");
            return;
         }

         // write the picture to a temporary file so its EXIF tags can be read
         File probeFile = new File(capture.cacheDir, "probe.jpg");
         FileOutputStream out = new FileOutputStream(probeFile);
         // If the write fails, the stream is closed and the file deleted before rethrowing, so the
         // outer catch reports the error.
         try {
            out.write(data);
         } catch (Exception writeError) {
            try {
               out.close();
            } finally {
               probeFile.delete();
            }
            throw writeError;
         }
         out.close();
         ExifInterface exif = new ExifInterface(probeFile.getAbsolutePath());
         JSONObject value = new JSONObject();
         value.put("iso-speed", PhotoCapture.readExifValue(exif, "ISOSpeedRatings"));
         value.put("exposure-time", PhotoCapture.readExifValue(exif, "ExposureTime"));
         value.put("f-number", PhotoCapture.readExifValue(exif, "FNumber"));
         value.put("brightness-value", PhotoCapture.readExifValue(exif, "BrightnessValue"));
         value.put("horizontal-view-angle", Float.valueOf(camera.getParameters().getHorizontalViewAngle()));
         value.put("vertical-view-angle", Float.valueOf(camera.getParameters().getVerticalViewAngle()));
         value.put("sdkVersion", "2.3.33.2");
         value.put("light-sensor-config", CommonUtils.toJson(capture.lightSensorConfig));
         value.put("device-name", Build.MODEL);
         value.put("data-source", "antfincloud-production-android-2");
         JSONObject json = new JSONObject();
         String[] tags = PhotoCapture.exifTags;

         // The bound of 29 requires exifTags to hold at least 29 names; tags whose value is null
         // or empty are left out.
         for(int i = 0; i < 29; ++i) {
            String tag = tags[i];
            String formatted = exif.getAttribute(tag);
            if (formatted != null && !formatted.isEmpty()) {
               json.put(tag, formatted);
            }
         }

         // When no DateTime tag is present, the current time is used in EXIF's colon-separated
         // form, and Locale.US keeps the digits ASCII.
         if (!json.containsKey("DateTime")) {
            json.put("DateTime", (new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US)).format(new Date()));
         }

         value.put("extra-exif", json);
         capture.exifJson = value.toJSONString();
         if (probeFile.exists() && probeFile.isFile()) {
            probeFile.delete();
         }
      } catch (Exception e) {
         // failed stops the finally block from also calling onSuccess, so a callback gets onError
         // or onSuccess, not both.
         failed = true;
         APICallback errorCallback = capture.exifCallback;
         if (errorCallback != null) {
            String stack = RecordService.getStackTraceString(e);
            errorCallback.onError((String)null, stack, (String)null);
         }
      } finally {
         APICallback callback = capture.exifCallback;
         if (callback != null && !failed) {
            callback.onSuccess(capture.exifJson);
         }

         try {
            camera.startPreview();
         } catch (Throwable ignored) {
            ;
         }
      }

   }
}
