/*
 * Online flag and timestamp, defaulting to offline and zero.
 */
package com.cyvonix.premierone.Model;

public class UserStatus {
    public boolean isOnline = false;
    public long timestamp = 0;
}
