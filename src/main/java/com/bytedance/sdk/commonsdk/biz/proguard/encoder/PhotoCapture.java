/*
 * The constructor copies the default light sensor's description into lightSensorConfig and
 * registers this object for its readings at the fastest rate. From then on, onSensorChanged and
 * onAccuracyChanged keep lightValue, accuracy and available current; these fields are volatile so
 * other threads read the latest values. collect races a camera picture against a 3-second timeout
 * on the main looper. exifCallback is the slot both sides look at, and the timeout acts only while
 * that slot still holds its own call's callback. readExifValue turns one EXIF tag into a float.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encoder;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import com.veldavan.face.network.APICallback;

import java.io.File;
import java.util.HashMap;

/**
 * Light and camera facts for the colour-flash liveness video: the ambient light sensor (its
 * latest value and accuracy, available once a reading came in), the EXIF values of a probe
 * picture (exifJson, delivered to exifCallback) and the device description (deviceInfo,
 * delivered to infoCallback).
 */
public final class PhotoCapture implements SensorEventListener {

    /** The EXIF tags copied into "extra-exif" (PhotoExifCallback reads the first 29). */
    public static final String[] exifTags = {
            ExifInterface.TAG_APERTURE,
            ExifInterface.TAG_DATETIME,
            ExifInterface.TAG_DATETIME_DIGITIZED,
            ExifInterface.TAG_EXPOSURE_TIME,
            ExifInterface.TAG_FLASH,
            ExifInterface.TAG_FOCAL_LENGTH,
            ExifInterface.TAG_GPS_ALTITUDE,
            ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_PROCESSING_METHOD,
            ExifInterface.TAG_GPS_TIMESTAMP,
            ExifInterface.TAG_IMAGE_LENGTH,
            ExifInterface.TAG_IMAGE_WIDTH,
            ExifInterface.TAG_ISO_SPEED_RATINGS,
            ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL,
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.TAG_SUBSEC_TIME,
            ExifInterface.TAG_SUBSEC_TIME_DIGITIZED,
            ExifInterface.TAG_SUBSEC_TIME_ORIGINAL,
            ExifInterface.TAG_WHITE_BALANCE,
            ExifInterface.TAG_F_NUMBER,
            ExifInterface.TAG_BRIGHTNESS_VALUE,
            ExifInterface.TAG_SHUTTER_SPEED_VALUE,
            ExifInterface.TAG_EXPOSURE_BIAS_VALUE
    };

    public final File cacheDir;
    /**
     * This handler runs the take-picture timeout, and removeCallbacksAndMessages(null) on it
     * clears every pending post, not only that timeout.
     */
    public final Handler handler;
    /**
     * Stays empty when the device has no SensorManager or no light sensor; then nothing is
     * registered and available stays false.
     */
    public final HashMap<String, Object> lightSensorConfig = new HashMap<>();

    /**
     * Set true by the first reading that carries at least one value; nothing here sets it back to
     * false.
     */
    public volatile boolean available;
    public volatile float lightValue;
    public volatile int accuracy;

    public APICallback exifCallback;
    public APICallback infoCallback;
    public String exifJson;
    public String deviceInfo;

    public PhotoCapture(Context context) {
        this.cacheDir = context.getCacheDir();
        this.handler = new Handler(Looper.getMainLooper());
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager != null ? manager.getDefaultSensor(Sensor.TYPE_LIGHT) : null;
        if (sensor != null) {
            lightSensorConfig.put("name", sensor.getName());
            lightSensorConfig.put("vendor", sensor.getVendor());
            lightSensorConfig.put("version", sensor.getVersion());
            lightSensorConfig.put("maximumRange", sensor.getMaximumRange());
            lightSensorConfig.put("resolution", sensor.getResolution());
            // Registered without a handler, so the sensor events arrive on the main thread.
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    /**
     * Takes a probe picture with the camera; PhotoExifCallback hands its EXIF values (as JSON) to
     * callback. Without an answer within 3 s the callback gets a timeout error.
     */
    public void collect(Camera camera, final APICallback callback) {
        // This replaces any earlier pending callback; that earlier call's timeout then finds a
        // different callback and does nothing.
        this.exifCallback = callback;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                APICallback pending = exifCallback;
                // The identity check keeps a stale timeout from an earlier collect from failing a
                // later one. Clearing the slot before onError marks this request as answered.
                if (pending == callback && pending != null) {
                    exifCallback = null;
                    pending.onError(null, "takePictureTimeout", null);
                }
            }
        }, 3000L);
        try {
            camera.takePicture(null, null, new PhotoExifCallback(this));
        } catch (Throwable t) {
            // A failed takePicture cancels the pending timeout so the callback hears only this
            // error, given as the throwable's toString. This also removes any other post on the
            // handler.
            handler.removeCallbacksAndMessages(null);
            exifCallback = null;
            callback.onError(null, String.valueOf(t), null);
        }
    }

    /**
     * The tag's value as a number, or null when the picture lacks it.
     */
    public static Float readExifValue(ExifInterface exif, String tag) {
        // The NaN default tells a missing or unparsable tag apart from a real 0; for example, an
        // exposure time of 1/50 gives 0.02.
        double value = exif.getAttributeDouble(tag, Double.NaN);
        if (Double.isNaN(value)) {
            return null;
        }
        return (float) value;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.values != null && event.values.length > 0) {
            // Only the first value is kept, which for a light sensor is the lux level.
            lightValue = event.values[0];
            accuracy = event.accuracy;
            available = true;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Accuracy can change without a new reading, so this may update accuracy while available
        // is still false.
        this.accuracy = accuracy;
    }
}
