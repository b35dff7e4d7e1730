/*
 * Declares an empty class with no fields or methods.
 */
package com.cyvonix.premierone.JSONData;

public class JSONTotalStatus {
}
