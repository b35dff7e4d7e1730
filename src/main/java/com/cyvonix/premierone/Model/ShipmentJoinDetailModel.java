package com.cyvonix.premierone.Model;

/**
 * All fields are static, so every instance shares one set of values. Building a new instance
 * overwrites the values read through any earlier one.
 */
public class ShipmentJoinDetailModel {
    public static String _noshipment,_do,_consignee,_address,_consigneetwo,_addresstwo,_consigneethree,_addressthree
            ,_spec,_stuff,_status,_initiator,_created;
    /**
     * Static, so only the detail passed most recently to a constructor or setter is kept.
     */
    public static ShipmentDetail2Model shipmentDtlModel;


    /**
     * The constructor just writes the shared static fields; the object itself holds no state of
     * its own. A later construction replaces every value, and a null argument clears the shared
     * value for all readers.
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

    public static String get_noshipment() {
        return _noshipment;
    }

    public static void set_noshipment(String _noshipment) {
        ShipmentJoinDetailModel._noshipment = _noshipment;
    }

    public static String get_do() {
        return _do;
    }

    public static void set_do(String _do) {
        ShipmentJoinDetailModel._do = _do;
    }

    public static String get_consignee() {
        return _consignee;
    }

    public static void set_consignee(String _consignee) {
        ShipmentJoinDetailModel._consignee = _consignee;
    }

    public static String get_address() {
        return _address;
    }

    public static void set_address(String _address) {
        ShipmentJoinDetailModel._address = _address;
    }

    public static String get_consigneetwo() {
        return _consigneetwo;
    }

    public static void set_consigneetwo(String _consigneetwo) {
        ShipmentJoinDetailModel._consigneetwo = _consigneetwo;
    }

    public static String get_addresstwo() {
        return _addresstwo;
    }

    public static void set_addresstwo(String _addresstwo) {
        ShipmentJoinDetailModel._addresstwo = _addresstwo;
    }

    public static String get_consigneethree() {
        return _consigneethree;
    }

    public static void set_consigneethree(String _consigneethree) {
        ShipmentJoinDetailModel._consigneethree = _consigneethree;
    }

    public static String get_addressthree() {
        return _addressthree;
    }

    public static void set_addressthree(String _addressthree) {
        ShipmentJoinDetailModel._addressthree = _addressthree;
    }

    public static String get_spec() {
        return _spec;
    }

    public static void set_spec(String _spec) {
        ShipmentJoinDetailModel._spec = _spec;
    }

    public static String get_stuff() {
        return _stuff;
    }

    public static void set_stuff(String _stuff) {
        ShipmentJoinDetailModel._stuff = _stuff;
    }

    public static String get_status() {
        return _status;
    }

    public static void set_status(String _status) {
        ShipmentJoinDetailModel._status = _status;
    }

    public static String get_initiator() {
        return _initiator;
    }

    public static void set_initiator(String _initiator) {
        ShipmentJoinDetailModel._initiator = _initiator;
    }

    public static String get_created() {
        return _created;
    }

    public static void set_created(String _created) {
        ShipmentJoinDetailModel._created = _created;
    }

    public static ShipmentDetail2Model getShipmentDtlModel() {
        return shipmentDtlModel;
    }

    public static void setShipmentDtlModel(ShipmentDetail2Model shipmentDtlModel) {
        ShipmentJoinDetailModel.shipmentDtlModel = shipmentDtlModel;
    }

}
