/*
 * Per-language product text fields, plus all inherited OcProductmodel fields.
 */
package com.cyvonix.premierone.Model;

public class OcProductDescriptionModel extends OcProductmodel{
    //Field
    public int productid,languageid;
    public String description,name,metakeyword,metadescription,tag,metatittle;
}
