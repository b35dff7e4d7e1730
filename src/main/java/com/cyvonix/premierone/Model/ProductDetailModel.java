/*
 * Holds one part row of a production code: a row id, the code, a part id and name, and an integer
 * part status. Fields are package-private, so classes in this package can bypass the accessors.
 */
package com.cyvonix.premierone.Model;

public class ProductDetailModel {
    int productdtlid,statuspart;
    String codeproduction,partid,partname;

    /**
     * Each argument goes through its setter, and setters only assign, so nulls and any status
     * value are kept as passed.
     */
    public ProductDetailModel(int productdtlid, String codeproduction,String partid,String partname, int statuspart) {
        setProductdtlid(productdtlid);
        setCodeproduction(codeproduction);
        setPartid(partid);
        setPartname(partname);
        setStatuspart(statuspart);
    }

    public int getProductdtlid() {
        return productdtlid;
    }

    public void setProductdtlid(int productdtlid) {
        this.productdtlid = productdtlid;
    }

    public int getStatuspart() {
        return statuspart;
    }

    public void setStatuspart(int statuspart) {
        this.statuspart = statuspart;
    }

    public String getCodeproduction() {
        return codeproduction;
    }

    public void setCodeproduction(String codeproduction) {
        this.codeproduction = codeproduction;
    }

    public String getPartid() {
        return partid;
    }

    public void setPartid(String partid) {
        this.partid = partid;
    }

    public String getPartname() {
        return partname;
    }

    public void setPartname(String partname) {
        this.partname = partname;
    }
}
