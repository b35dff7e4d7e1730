/*
 * Callback with one method receiving the position of a clicked item.
 */
package com.cyvonix.premierone.Interface;

public interface ClickListener {
    void onItemClick(int position);
}
