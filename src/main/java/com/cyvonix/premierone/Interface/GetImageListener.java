/*
 * Callback that receives an image URL together with its loaded Bitmap.
 */
package com.cyvonix.premierone.Interface;

import android.graphics.Bitmap;

public interface GetImageListener {
    void onGetImageListener(String url, Bitmap bitmap);
}
