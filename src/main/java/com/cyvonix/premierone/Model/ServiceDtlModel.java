/*
 * Holds one part line of a service: part id, part name and quantity, read through getters.
 */
package com.cyvonix.premierone.Model;

public class ServiceDtlModel {

    /**
     * Kept as the int given; nothing here rejects zero or negative quantities.
     */
    int quantity;
    String partid,partname;

    public ServiceDtlModel(int servicedtlid, String ticketid, String partid, String partname, int quantity) {
        this.partid = partid;
        this.partname = partname;
        this.quantity = quantity;
    }

    public String getPartid() {
        return partid;
    }

    public String getPartname() {
        return partname;
    }

    public int getQuantity() {
        return quantity;
    }
}
