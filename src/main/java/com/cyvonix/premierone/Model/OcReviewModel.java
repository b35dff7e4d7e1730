/*
 * Public-field record of one product review by a customer, with rating.
 */
package com.cyvonix.premierone.Model;

public class OcReviewModel {
    public int reviewid,customerid, productid, status;
    public String author,text,dateadded,datemodified;
    public int rating;
}
