/*
 * Base product record with public fields; several Oc record types extend it to inherit these
 * fields.
 */
package com.cyvonix.premierone.Model;

public class OcProductmodel {
    //field
    public int product_id;
    public String model,sku,image,date_available,date_modified,date_added,categoryname,location;
    public double price,length,width,height;
    public int quantity,points,sort_order,viewed,status;
    public double weight;
}
