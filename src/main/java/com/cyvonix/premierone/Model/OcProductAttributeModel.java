/*
 * Minimal record pairing an attribute id with its name.
 */
package com.cyvonix.premierone.Model;

public class OcProductAttributeModel {
    //field
    public int attributeid;
    public String attributename;
}
