/*
 * Version-check callback; returning false stops the update dialog.
 */
package com.cyvonix.premierone.WVersionManager;

public interface OnReceiveListener {
    boolean onReceive(int status, int result);
}
