/*
 * Callback that reports a total count and a boxed, possibly null, completion flag.
 */
package com.cyvonix.premierone.Interface;

public interface TaskCompleted {
    void onTaskComplete(int total, Boolean complete);
}
