/*
 * Tax class id, title and description, plus inherited product fields.
 */
package com.cyvonix.premierone.Model;

public class OcTaxClassModel extends OcProductmodel{
    public int taxclassid;
    public String title,description;
}
