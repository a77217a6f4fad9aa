/*
 * Holds an order record: a sync flag, an order timestamp, a description, two ship-to flags and a
 * shipping address, plus references to a PO status, an office location type and a technician.
 * Setters store values and report the name through markAttrSet, and the DbSession getter overloads
 * replace a held reference with what retrieve returns. getAttributeValue and setAttributeValue try
 * the superclass first, then match names case-insensitively. fromMap and writeToMap carry only the
 * six plain attributes as strings, with the date as epoch milliseconds; references are not
 * serialized.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvOrderHeader
           extends MbEntity<MbNvOrderHeader>
           implements IVisitable<MbNvModelVisitor>{

    /**
     * Boolean wrappers keep three states: null means unset, is not written by writeToMap, and is
     * left as is by fromMap when its key is absent.
     */
    private Boolean synced;

    private Timestamp orderDate;

    private String description;

    private Boolean shipToOfficeLoc;

    private Boolean shipToOtherLoc;

    private String shippingAddress;

    private MbNvPoStatus status;

    private MbNvTimeTicketLocationType officeLoc;

    private MbNvEmployee technician;

    public MbNvOrderHeader(){
        super();
    }

    public Boolean getSynced(){
        return synced;
    }

    /**
     * The default is used only when synced is null; a stored false is returned as false.
     */
    public Boolean getSynced(Boolean defaultSynced){
        return synced!=null?synced:defaultSynced;
    }

    public void setSynced(Boolean synced){
        this.synced = synced;
        // markAttrSet receives the same key that collectAttrNames registers, even when synced is
        // null.
        markAttrSet("synced");
    }

    public Timestamp getOrderDate(){
        return orderDate;
    }

    public Timestamp getOrderDate(Timestamp defaultOrderDate){
        return orderDate!=null?orderDate:defaultOrderDate;
    }

    public void setOrderDate(Timestamp orderDate){
        this.orderDate = orderDate;
        markAttrSet("orderDate");
    }

    public String getDescription(){
        return description;
    }

    public String getDescription(String defaultDescription){
        return description!=null?description:defaultDescription;
    }

    public void setDescription(String description){
        this.description = description;
        markAttrSet("description");
    }

    public Boolean getShipToOfficeLoc(){
        return shipToOfficeLoc;
    }

    public Boolean getShipToOfficeLoc(Boolean defaultShipToOfficeLoc){
        return shipToOfficeLoc!=null?shipToOfficeLoc:defaultShipToOfficeLoc;
    }

    public void setShipToOfficeLoc(Boolean shipToOfficeLoc){
        this.shipToOfficeLoc = shipToOfficeLoc;
        markAttrSet("shipToOfficeLoc");
    }

    public Boolean getShipToOtherLoc(){
        return shipToOtherLoc;
    }

    public Boolean getShipToOtherLoc(Boolean defaultShipToOtherLoc){
        return shipToOtherLoc!=null?shipToOtherLoc:defaultShipToOtherLoc;
    }

    public void setShipToOtherLoc(Boolean shipToOtherLoc){
        this.shipToOtherLoc = shipToOtherLoc;
        markAttrSet("shipToOtherLoc");
    }

    public String getShippingAddress(){
        return shippingAddress;
    }

    public String getShippingAddress(String defaultShippingAddress){
        return shippingAddress!=null?shippingAddress:defaultShippingAddress;
    }

    public void setShippingAddress(String shippingAddress){
        this.shippingAddress = shippingAddress;
        markAttrSet("shippingAddress");
    }

    public MbNvPoStatus getStatus(){
        return status;
    }

    /**
     * With a status held, the field is replaced by the result of retrieve(dbSession, true), so
     * later plain getStatus calls see it. officeLoc and technician work the same way, and a null
     * reference skips the session.
     */
    public MbNvPoStatus getStatus(DbSession dbSession){
        if( status!=null ) {
            status = status.retrieve(dbSession, true);
        }
        return status;
    }

    public void setStatus(MbNvPoStatus status){
        this.status = status;
        markAttrSet("status");
    }

    public MbNvTimeTicketLocationType getOfficeLoc(){
        return officeLoc;
    }

    public MbNvTimeTicketLocationType getOfficeLoc(DbSession dbSession){
        if( officeLoc!=null ) {
            officeLoc = officeLoc.retrieve(dbSession, true);
        }
        return officeLoc;
    }

    public void setOfficeLoc(MbNvTimeTicketLocationType officeLoc){
        this.officeLoc = officeLoc;
        markAttrSet("officeLoc");
    }

    public MbNvEmployee getTechnician(){
        return technician;
    }

    public MbNvEmployee getTechnician(DbSession dbSession){
        if( technician!=null ) {
            technician = technician.retrieve(dbSession, true);
        }
        return technician;
    }

    public void setTechnician(MbNvEmployee technician){
        this.technician = technician;
        markAttrSet("technician");
    }

    /**
     * Adds this class's attribute types after the superclass entries. The three reference keys are
     * first put with Object.class, then overwritten with their concrete classes; in a replacing
     * map technician ends as MbNvEmployee.
     */
    @Override
    protected void collectAttrNames(Map<String,Class<?>> attrNames){
        super.collectAttrNames(attrNames);
        attrNames.put("synced",Boolean.class);
        attrNames.put("orderDate",Timestamp.class);
        attrNames.put("description",String.class);
        attrNames.put("shipToOfficeLoc",Boolean.class);
        attrNames.put("shipToOtherLoc",Boolean.class);
        attrNames.put("shippingAddress",String.class);
        attrNames.put("status",Object.class);
        attrNames.put("officeLoc",Object.class);
        attrNames.put("technician",Object.class);

        attrNames.put("status",MbNvPoStatus.class);
        attrNames.put("officeLoc",MbNvTimeTicketLocationType.class);
        attrNames.put("technician",MbNvEmployee.class);
    }

    /**
     * Case-insensitive lookup after the superclass: a non-null superclass value is returned first,
     * and an unknown name or a null attribute both give null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <V> V getAttributeValue(String attributeName){
        V value = super.getAttributeValue(attributeName);
        if( value!=null ) return value;

        if( "synced".equalsIgnoreCase(attributeName) ) {
            return (V)getSynced();
        }
        if( "orderDate".equalsIgnoreCase(attributeName) ) {
            return (V)getOrderDate();
        }
        if( "description".equalsIgnoreCase(attributeName) ) {
            return (V)getDescription();
        }
        if( "shipToOfficeLoc".equalsIgnoreCase(attributeName) ) {
            return (V)getShipToOfficeLoc();
        }
        if( "shipToOtherLoc".equalsIgnoreCase(attributeName) ) {
            return (V)getShipToOtherLoc();
        }
        if( "shippingAddress".equalsIgnoreCase(attributeName) ) {
            return (V)getShippingAddress();
        }
        // References come from the plain getter, without a retrieve through a session.
        if( "status".equalsIgnoreCase(attributeName) ) {
            return (V)getStatus();
        }
        if( "officeLoc".equalsIgnoreCase(attributeName) ) {
            return (V)getOfficeLoc();
        }
        if( "technician".equalsIgnoreCase(attributeName) ) {
            return (V)getTechnician();
        }

        return null;
    }

    /**
     * Dispatches by name, ignoring case, to the matching setter so markAttrSet runs. The unchecked
     * casts throw ClassCastException for a wrong type, e.g. a String for orderDate, while null
     * clears the field.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <V> boolean setAttributeValue(String attributeName,V value){
        boolean success = super.setAttributeValue(attributeName, value);
        if( success ) return success;

        if( "synced".equalsIgnoreCase(attributeName) ) {
            setSynced((Boolean)value);
            return true;
        }
        if( "orderDate".equalsIgnoreCase(attributeName) ) {
            setOrderDate((Timestamp)value);
            return true;
        }
        if( "description".equalsIgnoreCase(attributeName) ) {
            setDescription((String)value);
            return true;
        }
        if( "shipToOfficeLoc".equalsIgnoreCase(attributeName) ) {
            setShipToOfficeLoc((Boolean)value);
            return true;
        }
        if( "shipToOtherLoc".equalsIgnoreCase(attributeName) ) {
            setShipToOtherLoc((Boolean)value);
            return true;
        }
        if( "shippingAddress".equalsIgnoreCase(attributeName) ) {
            setShippingAddress((String)value);
            return true;
        }
        if( "status".equalsIgnoreCase(attributeName) ) {
            setStatus((MbNvPoStatus)value);
            return true;
        }
        if( "officeLoc".equalsIgnoreCase(attributeName) ) {
            setOfficeLoc((MbNvTimeTicketLocationType)value);
            return true;
        }
        if( "technician".equalsIgnoreCase(attributeName) ) {
            setTechnician((MbNvEmployee)value);
            return true;
        }
        // Reached only when the superclass and all nine names here decline the attribute.
        return false;
    }

    /**
     * visit(this) picks the visitor overload for this type, and the same visitor is returned for
     * chaining.
     */
    @Override
    public <T extends MbNvModelVisitor>T accept(T visitor){
        visitor.visit(this);
        return visitor;
    }

    /**
     * Reads the six plain attributes from string form; the reference attributes are untouched.
     */
    @Override
    public void fromMap(Map<String,String> m){
        super.fromMap(m);
        String syncedStr = m.get("synced");
        if( syncedStr!=null ) {
            // Boolean.valueOf yields true only for "true" in any case; any other text, such as
            // "yes" or "1", becomes false.
            this.synced=Boolean.valueOf(syncedStr);
        }
        String orderDateStr = m.get("orderDate");
        if( orderDateStr!=null ) {
            // The text must be epoch milliseconds such as "1000"; anything non-numeric makes
            // Long.parseLong throw NumberFormatException.
            this.orderDate=new Timestamp(Long.parseLong(orderDateStr));
        }
        // Unlike the guarded fields above, description and shippingAddress become null when their
        // keys are missing from m, and none of these assignments call markAttrSet.
        description = m.get("description");
        String shipToOfficeLocStr = m.get("shipToOfficeLoc");
        if( shipToOfficeLocStr!=null ) {
            this.shipToOfficeLoc=Boolean.valueOf(shipToOfficeLocStr);
        }
        String shipToOtherLocStr = m.get("shipToOtherLoc");
        if( shipToOtherLocStr!=null ) {
            this.shipToOtherLoc=Boolean.valueOf(shipToOtherLocStr);
        }
        shippingAddress = m.get("shippingAddress");

    }

    @Override
    public Map<String,String> toMap(){
        LinkedHashMap<String,String> m = new LinkedHashMap<String,String>();
        writeToMap(m);
        return m;
    }

    /**
     * toMap calls this on a fresh LinkedHashMap, so these entries keep this order after the
     * superclass ones.
     */
    @Override
    public void writeToMap(Map<String,String> m){
        super.writeToMap(m);
        // Booleans are written whenever non-null, so false appears as "false"; the strings below
        // are skipped when empty.
        if( synced != null ) {
            m.put("synced", synced.toString());
        }
        if( orderDate != null ) {
            // Stored as getTime() milliseconds, which fromMap parses back; sub-millisecond nanos
            // are not kept, so a Timestamp at 1000 ms plus 500 ns comes back as 1000 ms with zero
            // nanos.
            m.put("orderDate", ""+orderDate.getTime());
        }
        if( description != null && description.length() >0 ) {
            m.put("description", description);
        }
        if( shipToOfficeLoc != null ) {
            m.put("shipToOfficeLoc", shipToOfficeLoc.toString());
        }
        if( shipToOtherLoc != null ) {
            m.put("shipToOtherLoc", shipToOtherLoc.toString());
        }
        if( shippingAddress != null && shippingAddress.length() >0 ) {
            m.put("shippingAddress", shippingAddress);
        }

    }

    /**
     * Lists every attribute using the plain getters, with orderDate in Timestamp.toString form and
     * references bracketed through their own toString; null values print as null.
     */
    @Override
    public String toString(){
        StringBuffer buf = new StringBuffer();
        buf.append(" synced:"+getSynced() +",");
        buf.append(" orderDate:"+getOrderDate() +",");
        buf.append(" description:"+getDescription() +",");
        buf.append(" shipToOfficeLoc:"+getShipToOfficeLoc() +",");
        buf.append(" shipToOtherLoc:"+getShipToOtherLoc() +",");
        buf.append(" shippingAddress:"+getShippingAddress() +",");
        buf.append(" status:["+getStatus() +"],");
        buf.append(" officeLoc:["+getOfficeLoc() +"],");
        buf.append(" technician:["+getTechnician() +"],");

        return buf.toString();
    }

}
