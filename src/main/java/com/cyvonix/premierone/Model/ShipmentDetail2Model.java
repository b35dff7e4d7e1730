/*
 * Public-field twin of ShipmentDtlModel, nested inside ShipmentJoinDetailModel.
 */
package com.cyvonix.premierone.Model;

public class ShipmentDetail2Model {
    public int _rowid;
    public String _noshipment,_machineid,_snmachine,_verify;
}
