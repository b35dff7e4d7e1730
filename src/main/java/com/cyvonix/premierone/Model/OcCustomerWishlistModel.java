/*
 * Pairs a customer id with a product id and its added date.
 */
package com.cyvonix.premierone.Model;

public class OcCustomerWishlistModel {
    public int customerid,productid;
    public String dateadded;
}
