/*
 * Manufacturer id, name and image, plus all inherited OcProductmodel fields.
 */
package com.cyvonix.premierone.Model;

public class OcManufacturerModel extends OcProductmodel {
    public int manufacturerid;
    public String manufacturername,manufacturerimage;
    }
