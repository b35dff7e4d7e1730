/*
 * Reports whether external storage is currently mounted with read and write access.
 */
package com.cyvonix.premierone.Utilities;

import android.os.Environment;

public class CheckForSDCard {

    public boolean isSDCardPresent() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
