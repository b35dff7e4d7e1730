/*
 * Shipment detail row keyed by _rowid, reached through getters and setters that ShipmentModel
 * overrides for three of its fields.
 */
package com.cyvonix.premierone.Model;

public class ShipmentDtlModel {
    int _rowid;
    String _noshipment,_machineid,_snmachine,_verify;

    /**
     * Routes each value through its setter, so in a subclass an overriding setter receives the
     * value instead.
     */
    public ShipmentDtlModel(int _rowid, String _noshipment, String _machineid, String _snmachine, String _verify) {
        set_rowid(_rowid);
        set_noshipment(_noshipment);
        set_machineid(_machineid);
        set_snmachine(_snmachine);
        set_verify(_verify);
    }
    /**
     * Leaves _rowid 0 and every string null; ShipmentModel's constructor reaches this one
     * implicitly.
     */
    public ShipmentDtlModel() {

    }

    public int get_rowid() {
        return _rowid;
    }

    public void set_rowid(int _rowid) {
        this._rowid = _rowid;
    }

    public String get_noshipment() {
        return _noshipment;
    }

    public void set_noshipment(String _noshipment) {
        this._noshipment = _noshipment;
    }

    public String get_machineid() {
        return _machineid;
    }

    public void set_machineid(String _machineid) {
        this._machineid = _machineid;
    }

    public String get_snmachine() {
        return _snmachine;
    }

    public void set_snmachine(String _snmachine) {
        this._snmachine = _snmachine;
    }

    public String get_verify() {
        return _verify;
    }

    public void set_verify(String _verify) {
        this._verify = _verify;
    }
}
