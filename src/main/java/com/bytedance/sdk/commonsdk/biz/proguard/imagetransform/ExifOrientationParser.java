package com.bytedance.sdk.commonsdk.biz.proguard.imagetransform;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements com.bytedance.sdk.commonsdk.biz.proguard.load.ImageHeaderParser {

    @Override
    public int getOrientation(InputStream is, com.bytedance.sdk.commonsdk.biz.proguard.pool.ArrayPool byteArrayPool) {
        try {
            // ORIENTATION_NORMAL is the default when the image has no orientation tag.
            int orientation = new ExifInterface(is).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_UNDEFINED) {
                // -1 marks an unknown orientation
                return -1;
            } else {
                return orientation;
            }
        } catch (Throwable throwable) {
            // Stream and parse errors propagate unchanged even though this method declares no
            // checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @NonNull
    @Override
    public ImageHeaderParser$ImageType getType(@NonNull InputStream is) {
        // No image type is ever detected here; this parser only answers orientation.
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @NonNull
    @Override
    public ImageHeaderParser$ImageType getType(@NonNull ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
