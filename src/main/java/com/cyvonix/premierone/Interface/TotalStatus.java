/*
 * Callback that reports a description, a status string and a total count.
 */
package com.cyvonix.premierone.Interface;

public interface TotalStatus {
    void onTaskComplete(String description, String status, int total);
}
