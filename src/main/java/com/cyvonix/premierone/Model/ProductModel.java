/*
 * Holds a part code, production code, description and an integer machine status, all set by the
 * constructor and changeable through plain setters; fields are package-private.
 */
package com.cyvonix.premierone.Model;

public class ProductModel {
   String codepart,codeproduction,descriptionproduct;
   int statusmachine;

    /**
     * Each argument passes through its setter; setters only assign, so null strings and any status
     * number are stored unchanged.
     */
    public ProductModel(String codepart,String codeproduction,String descriptionproduct,int statusmachine) {
        setCodepart(codepart);
        setCodeproduction(codeproduction);
        setDescriptionproduct(descriptionproduct);
        setStatusmachine(statusmachine);
    }

    public String getCodepart() {
        return codepart;
    }

    public void setCodepart(String codepart) {
        this.codepart = codepart;
    }

    public int getStatusmachine() {
        return statusmachine;
    }

    public void setStatusmachine(int statusmachine) {
        this.statusmachine = statusmachine;
    }

    public String getCodeproduction() {
        return codeproduction;
    }

    public void setCodeproduction(String codeproduction) {
        this.codeproduction = codeproduction;
    }

    public String getDescriptionproduct() {
        return descriptionproduct;
    }

    public void setDescriptionproduct(String descriptionproduct) {
        this.descriptionproduct = descriptionproduct;
    }
}
