/*
 * Supplies image orientation to Glide by reading the EXIF orientation tag with the AndroidX
 * ExifInterface, and never identifies the image type. The ByteBuffer overload turns the buffer
 * into a stream and reuses the stream path. Any failure while reading is rethrown unchanged
 * through sneakyThrow, so checked exceptions escape methods that do not declare them.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.imagetransform;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements com.bumptech.glide.load.ImageHeaderParser {

    @Override
    public int getOrientation(InputStream is, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) {
        try {
            // A missing tag reads as ORIENTATION_NORMAL, so only an explicit undefined value maps
            // to -1; the array pool argument is not used.
            int orientation = new ExifInterface(is).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_UNDEFINED) {
                // -1 marks an unknown orientation
                return -1;
            } else {
                return orientation;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @NonNull
    @Override
    public ImageType getType(@NonNull InputStream is) {
        return ImageType.UNKNOWN;
    }

    @NonNull
    @Override
    public ImageType getType(@NonNull ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(@NonNull ByteBuffer byteBuffer, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) {
        return getOrientation(com.bumptech.glide.util.ByteBufferUtil.toStream(byteBuffer), byteArrayPool);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
