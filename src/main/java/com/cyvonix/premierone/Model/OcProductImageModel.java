/*
 * One extra product image with sort order, plus inherited product fields.
 */
package com.cyvonix.premierone.Model;

public class OcProductImageModel extends OcProductmodel{
    public int productimageid,productid,sortorder;
    public String image;
}
