/*
 * Callback with one method receiving the position of a long-pressed item.
 */
package com.cyvonix.premierone.Interface;

public interface LongClickListener {
    void onItemLongClick(int position);
}
