/*
 * Picks a file extension and MIME type from the compress format, names the file after the current
 * time in milliseconds, and writes the bitmap at quality 100 into the public Pictures folder. From
 * Android 10 on it inserts a MediaStore row that is marked pending, streams the image into it and
 * then clears the pending flag. On older versions it writes a plain file and then asks the media
 * scanner to index it. Every failure path, including a thrown exception, ends in a null return.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves a bitmap to the device gallery (Pictures), under a name made from the current time.
 */
public final class ImageSaver {

    private ImageSaver() {
    }

    /**
     * Writes the bitmap in the given format. On Android 10 and later it goes through MediaStore;
     * before that it is written to the public Pictures folder and the media scanner is told.
     * Returns the saved image's Uri, or null when saving failed.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format) {
        if (context == null || bitmap == null) {
            return null;
        }
        // PNG maps to "png" and JPEG to "jpg"; any other format, including null, falls through to
        // "webp".
        String extension = format == Bitmap.CompressFormat.PNG ? "png" : (format == Bitmap.CompressFormat.JPEG ? "jpg" : "webp");
        // JPEG needs its own check because its MIME subtype is "jpeg", not the "jpg" extension;
        // the other formats reuse the extension, so PNG gives "image/png".
        String mimeType = "image/" + (format == Bitmap.CompressFormat.JPEG ? "jpeg" : extension);
        String fileName = System.currentTimeMillis() + "." + extension;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                // While IS_PENDING is 1, other apps do not see the row, so the gallery never shows
                // a half-written image.
                values.put(MediaStore.Images.Media.IS_PENDING, 1);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return null;
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out == null || !bitmap.compress(format, 100, out)) {
                        // Removes the row that was just inserted, so a failed write leaves no
                        // empty pending entry behind.
                        resolver.delete(uri, null, null);
                        return null;
                    }
                }
                // Clearing first means the update changes only IS_PENDING; setting it to 0
                // publishes the finished image.
                values.clear();
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                resolver.update(uri, values, null, null);
                return uri;
            }
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            File file = new File(dir, fileName);
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(format, 100, out)) {
                    return null;
                }
            }
            Uri uri = Uri.fromFile(file);
            // Without this broadcast the new file would not appear in the gallery until the next
            // media scan.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
