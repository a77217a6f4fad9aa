/*
 * Holds an organization's contact, fiscal-year and address data on top of MbEntity. Setters record
 * each change with markAttrSet, while fromMap assigns fields directly and marks nothing.
 * writeToMap and fromMap turn the string and timestamp fields into a flat string map and back. The
 * two postal address references are only reached through setters, the attribute calls and the
 * session getters, which swap in the object retrieve returns. getAttributeValue and
 * setAttributeValue let the superclass claim a name first.
 */
package com.sydetec.appdroid.om.party;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

public class MbOrganization extends MbEntity<MbOrganization> {

    private String          name;
    private String          website;
    private String          logoImageUrl;
    /**
     * Passed through writeToMap and fromMap as epoch milliseconds, so both timestamps keep only
     * millisecond precision.
     */
    private Timestamp       fiscalYearStart;
    private Timestamp       fiscalYearEnd;
    private String          businessNumber;
    private String          workPhone;
    private String          fax;
    private String          email;
    private MbPostalAddress workAddress;
    private MbPostalAddress shipAddress;

    public String getName() { return this.name; }
    /**
     * Only null triggers the default: getName("x") returns "" when name is empty, not "x". Every
     * default-taking getter below follows this rule.
     */
    public String getName( String defaultValue) { return (this.name != null ? this.name : defaultValue); }
    public void setName(String name) { this.name = name; markAttrSet("name"); }

    public String getWebsite() { return this.website; }
    public String getWebsite( String defaultValue) { return (this.website != null ? this.website : defaultValue); }
    public void setWebsite(String website) { this.website = website; markAttrSet("website"); }

    public String getLogoImageUrl() { return this.logoImageUrl; }
    public String getLogoImageUrl( String defaultValue) { return (this.logoImageUrl != null ? this.logoImageUrl : defaultValue); }
    public void setLogoImageUrl(String logoImageUrl) { this.logoImageUrl = logoImageUrl; markAttrSet("logoImageUrl"); }

    public Timestamp getFiscalYearStart() { return this.fiscalYearStart; }
    public Timestamp getFiscalYearStart( Timestamp defaultValue) { return (this.fiscalYearStart != null ? this.fiscalYearStart : defaultValue); }
    public void setFiscalYearStart(Timestamp fiscalYearStart) { this.fiscalYearStart = fiscalYearStart; markAttrSet("fiscalYearStart"); }

    public Timestamp getFiscalYearEnd() { return this.fiscalYearEnd; }
    public Timestamp getFiscalYearEnd( Timestamp defaultValue) { return (this.fiscalYearEnd != null ? this.fiscalYearEnd : defaultValue); }
    public void setFiscalYearEnd(Timestamp fiscalYearEnd) { this.fiscalYearEnd = fiscalYearEnd; markAttrSet("fiscalYearEnd"); }

    public String getBusinessNumber() { return this.businessNumber; }
    public String getBusinessNumber( String defaultValue) { return (this.businessNumber != null ? this.businessNumber : defaultValue); }
    public void setBusinessNumber(String businessNumber) { this.businessNumber = businessNumber; markAttrSet("businessNumber"); }

    public String getWorkPhone() { return this.workPhone; }
    public String getWorkPhone( String defaultValue) { return (this.workPhone != null ? this.workPhone : defaultValue); }
    public void setWorkPhone(String workPhone) { this.workPhone = workPhone; markAttrSet("workPhone"); }

    public String getFax() { return this.fax; }
    public String getFax( String defaultValue) { return (this.fax != null ? this.fax : defaultValue); }
    public void setFax(String fax) { this.fax = fax; markAttrSet("fax"); }

    public String getEmail() { return this.email; }
    public String getEmail( String defaultValue) { return (this.email != null ? this.email : defaultValue); }
    public void setEmail(String email) { this.email = email; markAttrSet("email"); }

    public MbPostalAddress getWorkAddress() {
        return workAddress;
    }

    /**
     * Replaces workAddress with what retrieve returns for this session, so later plain
     * getWorkAddress calls return that object; a null field skips the lookup.
     * getShipAddress(DbSession) works the same way on shipAddress.
     */
    public MbPostalAddress getWorkAddress(DbSession dbs) {
        if(this.workAddress != null) this.workAddress = this.workAddress.retrieve(dbs, true);
        return this.workAddress;
    }

    public void setWorkAddress(MbPostalAddress workAddress) {
        this.workAddress = workAddress;
        this.markAttrSet("workAddress");
    }

    public MbPostalAddress getShipAddress() {
        return shipAddress;
    }

    public MbPostalAddress getShipAddress(DbSession dbs) {
        if(this.shipAddress != null) this.shipAddress = this.shipAddress.retrieve(dbs, true);
        return this.shipAddress;
    }

    public void setShipAddress(MbPostalAddress shipAddress) {
        this.shipAddress = shipAddress;
        this.markAttrSet("shipAddress");
    }

    @Override
    protected void collectAttrNames(Map<String, Class<?>> attrNameMap) {
        super.collectAttrNames(attrNameMap);
        attrNameMap.put("name", String.class);
        attrNameMap.put("website", String.class);
        attrNameMap.put("logoImageUrl", String.class);
        attrNameMap.put("fiscalYearStart", Timestamp.class);
        attrNameMap.put("fiscalYearEnd", Timestamp.class);
        attrNameMap.put("businessNumber", String.class);
        attrNameMap.put("workPhone", String.class);
        attrNameMap.put("fax", String.class);
        attrNameMap.put("email", String.class);
        // Map.put replaces an existing key's value, so the two address names end mapped to
        // MbPostalAddress.
        attrNameMap.put("workAddress", Object.class);
        attrNameMap.put("shipAddress", Object.class);
        attrNameMap.put("workAddress", MbPostalAddress.class);
        attrNameMap.put("shipAddress", MbPostalAddress.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V>V getAttributeValue(String attributeName) {
        // Superclass attributes win; local names are checked only when the superclass yields null,
        // matched case-insensitively, so "WORKPHONE" resolves to workPhone.
        V resp = (V)super.getAttributeValue(attributeName);
        if(resp != null) return resp;
        else {
            if("name".equalsIgnoreCase(attributeName)) return (V)this.getName();
            else if("website".equalsIgnoreCase(attributeName)) return (V)this.getWebsite();
            else if("logoImageUrl".equalsIgnoreCase(attributeName)) return (V)this.getLogoImageUrl();
            else if("fiscalYearStart".equalsIgnoreCase(attributeName)) return (V)this.getFiscalYearStart();
            else if("fiscalYearEnd".equalsIgnoreCase(attributeName)) return (V)this.getFiscalYearEnd();
            else if("businessNumber".equalsIgnoreCase(attributeName)) return (V)this.getBusinessNumber();
            else if("workPhone".equalsIgnoreCase(attributeName)) return (V)this.getWorkPhone();
            else if("fax".equalsIgnoreCase(attributeName)) return (V)this.getFax();
            else if("email".equalsIgnoreCase(attributeName)) return (V)this.getEmail();
            else if("workAddress".equalsIgnoreCase(attributeName)) return (V)this.getWorkAddress();
            else if("shipAddress".equalsIgnoreCase(attributeName)) return (V)this.getShipAddress();
            // Reached when no name matched; a matched field holding null also returns null, so
            // callers cannot tell the two cases apart.
            return null;
        }
    }

    @Override
    public <V>boolean setAttributeValue(String attributeName, V value) {
        // The name is matched here only if the superclass returns false; a value of the wrong type
        // throws ClassCastException, e.g. a String passed for fiscalYearStart.
        boolean resp = super.setAttributeValue(attributeName, value);
        if(resp) return resp;
        else {
            if("name".equalsIgnoreCase(attributeName)) this.setName((String)value);
            else if("website".equalsIgnoreCase(attributeName)) this.setWebsite((String)value);
            else if("logoImageUrl".equalsIgnoreCase(attributeName)) this.setLogoImageUrl((String)value);
            else if("fiscalYearStart".equalsIgnoreCase(attributeName)) this.setFiscalYearStart((Timestamp)value);
            else if("fiscalYearEnd".equalsIgnoreCase(attributeName)) this.setFiscalYearEnd((Timestamp)value);
            else if("businessNumber".equalsIgnoreCase(attributeName)) this.setBusinessNumber((String)value);
            else if("workPhone".equalsIgnoreCase(attributeName)) this.setWorkPhone((String)value);
            else if("fax".equalsIgnoreCase(attributeName)) this.setFax((String)value);
            else if("email".equalsIgnoreCase(attributeName)) this.setEmail((String)value);
            else if("workAddress".equalsIgnoreCase(attributeName)) this.setWorkAddress((MbPostalAddress)value);
            else if("shipAddress".equalsIgnoreCase(attributeName)) this.setShipAddress((MbPostalAddress)value);
            else return false;
            // Returned for every matched name, even when value is null, which clears the field and
            // still marks it set.
            return true;
        }
    }

    @Override
    public void fromMap(Map<String, String> map) {
        // Superclass fields are read first; the two address references keep whatever they held
        // before.
        super.fromMap(map);
        // String fields are overwritten unconditionally, so a key absent from the map sets that
        // field to null.
        this.name = map.get("name");
        this.website = map.get("website");
        this.logoImageUrl = map.get("logoImageUrl");
        // A timestamp string is parsed as epoch milliseconds, e.g. "1000" means one second past
        // the epoch; a missing key keeps the current value, and a non-numeric string throws
        // NumberFormatException.
        String fiscalYearStartAsStr = map.get("fiscalYearStart");
        if( fiscalYearStartAsStr != null) this.fiscalYearStart = new Timestamp(Long.parseLong( fiscalYearStartAsStr));
        String fiscalYearEndAsStr = map.get("fiscalYearEnd");
        if( fiscalYearEndAsStr != null) this.fiscalYearEnd = new Timestamp(Long.parseLong( fiscalYearEndAsStr));
        this.businessNumber = map.get("businessNumber");
        this.workPhone = map.get("workPhone");
        this.fax = map.get("fax");
        this.email = map.get("email");
    }

    @Override
    public Map<String, String> toMap() {
        // LinkedHashMap keeps put order, so superclass entries come first, then the local ones in
        // writeToMap's order.
        Map<String, String> map = new LinkedHashMap<String, String>();
        this.writeToMap(map);
        return map;
    }

    @Override
    public void writeToMap(Map<String, String> map) {
        super.writeToMap(map);
        // Empty strings are skipped like null, so an empty name written out and read back by
        // fromMap becomes null.
        if( this.name != null && this.name.length() > 0) map.put("name", this.name);
        if( this.website != null && this.website.length() > 0) map.put("website", this.website);
        if( this.logoImageUrl != null && this.logoImageUrl.length() > 0) map.put("logoImageUrl", this.logoImageUrl);
        // getTime counts only whole milliseconds, so any finer part of the timestamp's nanoseconds
        // is lost when fromMap rebuilds it.
        if( this.fiscalYearStart != null) map.put("fiscalYearStart", ""+this.fiscalYearStart.getTime());
        if( this.fiscalYearEnd != null) map.put("fiscalYearEnd", ""+this.fiscalYearEnd.getTime());
        if( this.businessNumber != null && this.businessNumber.length() > 0) map.put("businessNumber", this.businessNumber);
        if( this.workPhone != null && this.workPhone.length() > 0) map.put("workPhone", this.workPhone);
        if( this.fax != null && this.fax.length() > 0) map.put("fax", this.fax);
        if( this.email != null && this.email.length() > 0) map.put("email", this.email);
    }

    @Override
    public String toString() {
        String str = "";
        // Prints every local field, null ones as "null", each followed by a comma; superclass
        // fields are not included.
        str += " name"+":"+this.getName()+",";
        str += " website"+":"+this.getWebsite()+",";
        str += " logoImageUrl"+":"+this.getLogoImageUrl()+",";
        str += " fiscalYearStart"+":"+this.getFiscalYearStart()+",";
        str += " fiscalYearEnd"+":"+this.getFiscalYearEnd()+",";
        str += " businessNumber"+":"+this.getBusinessNumber()+",";
        str += " workPhone"+":"+this.getWorkPhone()+",";
        str += " fax"+":"+this.getFax()+",";
        str += " email"+":"+this.getEmail()+",";
        // Uses the plain getter, so no session lookup runs; a null address prints as [null].
        str += " workAddress"+":["+this.getWorkAddress()+"],";
        str += " shipAddress"+":["+this.getShipAddress()+"],";
        return str;
    }
}
