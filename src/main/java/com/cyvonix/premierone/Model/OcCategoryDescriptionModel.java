/*
 * Category description record that also inherits every product field from OcProductmodel.
 */
package com.cyvonix.premierone.Model;

public class OcCategoryDescriptionModel extends OcProductmodel{
public int categoryid,languangeid;
public String description,categoryname,metatitle,metadescription,metakkeyword;
}
