/*
 * Bundles one eagerly created instance of each Oc record type, so no member starts null. Every
 * member except productmodel extends OcProductmodel, so each carries its own separate set of
 * product fields besides productmodel's.
 */
package com.cyvonix.premierone.Model;

public class OcModel {
    //oc-product
    public OcProductmodel productmodel=new OcProductmodel();
    //oc-stockstatus
    public OcStockStatusModel stockStatusModel=new OcStockStatusModel();
    //oc-lengthclassdescription
    public OcLengthClassDescriptionModel lengthClassDescriptionModel=new OcLengthClassDescriptionModel();
    //oc-manufacturer
    public OcManufacturerModel manufacturerModel=new OcManufacturerModel();
    //oc-weightclassdescription
    public OcWeightClassDescriptionModel weightClassDescriptionModel=new OcWeightClassDescriptionModel();
    //oc-productdescription
    public OcProductDescriptionModel productDescriptionModel=new OcProductDescriptionModel();
    //oc-categorydescription
    public OcCategoryDescriptionModel categoryDescriptionModel=new OcCategoryDescriptionModel();

}
