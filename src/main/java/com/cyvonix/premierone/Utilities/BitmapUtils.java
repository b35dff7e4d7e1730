/*
 * Decodes an image file at a reduced size chosen from the image's dimensions and a requested
 * minimum width and height, reading the file twice.
 */
package com.cyvonix.premierone.Utilities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {

    public static Bitmap decodeSampledBitmapFromResource(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int inSampleSize = 1;
        // Doubles the sample size while the next halving still meets both requested sizes.
        // Example: a 4000x3000 image with a 1000x700 request gives 2 (2000x1500), then 4
        // (1000x750); 8 would give 375 high, below 700, so inSampleSize stays 4.
        while (options.outHeight / (inSampleSize * 2) >= reqHeight && options.outWidth / (inSampleSize * 2) >= reqWidth) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        // Must be reset, or the second decode would again return only the bounds and no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
