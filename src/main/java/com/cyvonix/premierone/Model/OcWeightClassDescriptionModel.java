/*
 * Weight class id, title and unit, plus inherited product fields.
 */
package com.cyvonix.premierone.Model;

public class OcWeightClassDescriptionModel extends OcProductmodel {
    //fields
    public int weightclassid;
    public String title,unit;
}
