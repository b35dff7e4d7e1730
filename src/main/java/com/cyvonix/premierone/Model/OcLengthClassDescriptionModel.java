/*
 * Length class id, title and unit, plus all inherited OcProductmodel fields.
 */
package com.cyvonix.premierone.Model;

public class OcLengthClassDescriptionModel extends OcProductmodel {
    public int lengthclassid;
    public String lengthtitle,lengthunit;
}
