/*
 * Maps a product id to a category id.
 */
package com.cyvonix.premierone.Model;

public class OcProductToCategoryModel {
    public int productid,categoryid;
}
