/*
 * Stock status id and name, plus inherited OcProductmodel fields.
 */
package com.cyvonix.premierone.Model;

public class OcStockStatusModel extends OcProductmodel {
    public int stockstatusid;
    public String stockname;
}
