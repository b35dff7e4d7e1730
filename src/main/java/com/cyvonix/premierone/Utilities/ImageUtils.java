/*
 * Loads a photo file as a bitmap no larger than needed and rotates it so its pixels match the
 * orientation that EXIF records.
 */
package com.cyvonix.premierone.Utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

public class ImageUtils {

    // Decodes the file (sampled down toward 1024 px) and turns it upright by its EXIF orientation
    public static Bitmap rotateImageIfRequired(Context context, ImageView imageView, String path) throws IOException {
        Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromResource(path, 1024, 1024);
        if (bitmap == null) throw new IOException("Cannot decode " + path);

        // A missing tag counts as normal, so the sampled bitmap is returned unrotated. Flipped and
        // transposed orientations also take the default branch.
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90: degrees = 90; break;
            case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180; break;
            case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270; break;
            default: return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the same bitmap when the matrix changes nothing. Recycling the
        // source only when a new bitmap was made keeps the returned bitmap valid.
        if (rotated != bitmap) bitmap.recycle();
        return rotated;
    }
}
