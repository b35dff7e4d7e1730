/*
 * Joins a shipment header, with delivery order, up to three consignee and address pairs, spec,
 * stuff, status, initiator and creation text, to one nested ShipmentDetail2Model row. The
 * constructor takes the thirteen header strings in field order followed by the detail row, and
 * hands each to its setter. Fields are public as well as exposed through accessors, so either path
 * reads and writes the same storage.
 */
package com.cyvonix.premierone.Model;

public class ShipmentJoinDetailModel {
    public String _noshipment,_do,_consignee,_address,_consigneetwo,_addresstwo,_consigneethree,_addressthree
            ,_spec,_stuff,_status,_initiator,_created;
    /**
     * Holds whatever reference the caller passed, so changes made through that reference show up
     * here too; it is null if null was passed.
     */
    public ShipmentDetail2Model shipmentDtlModel;


    /**
     * The header's _noshipment and the nested row's _noshipment are separate fields; nothing here
     * makes them agree, so a caller that needs them equal must pass matching values.
     */
    public ShipmentJoinDetailModel(String _noshipment,String _do,String _consignee,String _address,String _consigneetwo,String _addresstwo,String _consigneethree,String _addressthree
            ,String _spec,String _stuff,String _status,String _initiator,String _created,ShipmentDetail2Model shipmentDtlModel) {
        set_noshipment(_noshipment);
        set_do(_do);
        set_consignee(_consignee);
        set_address(_address);
        set_consigneetwo(_consigneetwo);
        set_addresstwo(_addresstwo);
        set_consigneethree(_consigneethree);
        set_addressthree(_addressthree);
        set_spec(_spec);
        set_stuff(_stuff);
        set_status(_status);
        set_initiator(_initiator);
        set_created(_created);
        setShipmentDtlModel(shipmentDtlModel);
    }

    public String get_noshipment() {
        return _noshipment;
    }

    public void set_noshipment(String _noshipment) {
        this._noshipment = _noshipment;
    }

    public String get_do() {
        return _do;
    }

    public void set_do(String _do) {
        this._do = _do;
    }

    public String get_consignee() {
        return _consignee;
    }

    public void set_consignee(String _consignee) {
        this._consignee = _consignee;
    }

    public String get_address() {
        return _address;
    }

    public void set_address(String _address) {
        this._address = _address;
    }

    public String get_consigneetwo() {
        return _consigneetwo;
    }

    public void set_consigneetwo(String _consigneetwo) {
        this._consigneetwo = _consigneetwo;
    }

    public String get_addresstwo() {
        return _addresstwo;
    }

    public void set_addresstwo(String _addresstwo) {
        this._addresstwo = _addresstwo;
    }

    public String get_consigneethree() {
        return _consigneethree;
    }

    public void set_consigneethree(String _consigneethree) {
        this._consigneethree = _consigneethree;
    }

    public String get_addressthree() {
        return _addressthree;
    }

    public void set_addressthree(String _addressthree) {
        this._addressthree = _addressthree;
    }

    public String get_spec() {
        return _spec;
    }

    public void set_spec(String _spec) {
        this._spec = _spec;
    }

    public String get_stuff() {
        return _stuff;
    }

    public void set_stuff(String _stuff) {
        this._stuff = _stuff;
    }

    public String get_status() {
        return _status;
    }

    public void set_status(String _status) {
        this._status = _status;
    }

    public String get_initiator() {
        return _initiator;
    }

    public void set_initiator(String _initiator) {
        this._initiator = _initiator;
    }

    public String get_created() {
        return _created;
    }

    public void set_created(String _created) {
        this._created = _created;
    }

    /**
     * Returns the same object the constructor or setter stored, not a copy.
     */
    public ShipmentDetail2Model getShipmentDtlModel() {
        return shipmentDtlModel;
    }

    /**
     * Replaces the reference only; the previous detail row object is not changed.
     */
    public void setShipmentDtlModel(ShipmentDetail2Model shipmentDtlModel) {
        this.shipmentDtlModel = shipmentDtlModel;
    }

}
