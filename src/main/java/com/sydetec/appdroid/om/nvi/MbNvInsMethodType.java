/*
 * Enumeration-style entity with five nullable Boolean flags: ecEnabled, msEnabled, daEnabled,
 * htEnabled and isEnabled. Each flag has a plain getter, a getter with a default that applies only
 * when the flag is null, and a setter that calls markAttrSet. The flags also take part in the
 * case-insensitive name-based access, in fromMap and writeToMap as "true" or "false" strings, and
 * in toString. showActiveOnly is fixed to true.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("serial")
public class MbNvInsMethodType extends MbEntityEnum<MbNvInsMethodType> implements IVisitable<MbNvModelVisitor> {

    
    /**
     * Each flag has three states: true, false, or null for never assigned. The defv getters tell
     * apart null and false.
     */
    private Boolean ecEnabled;
    
    private Boolean msEnabled;
    
    private Boolean daEnabled;
    
    private Boolean htEnabled;
    
    private Boolean isEnabled;
    
    public MbNvInsMethodType(){
    }
    
    
    public Boolean getEcEnabled() {
        return this.ecEnabled;
    }
    public Boolean getEcEnabled(Boolean defv) {
        // Only null is replaced by defv; a stored false is returned as false.
        return ecEnabled != null ? ecEnabled : defv;
    }
    public void setEcEnabled(Boolean ecEnabled) {
        this.ecEnabled = ecEnabled;             markAttrSet("ecEnabled");
    }
    
    
    public Boolean getMsEnabled() {
        return this.msEnabled;
    }
    public Boolean getMsEnabled(Boolean defv) {
        return msEnabled != null ? msEnabled : defv;
    }
    public void setMsEnabled(Boolean msEnabled) {
        this.msEnabled = msEnabled;             markAttrSet("msEnabled");
    }
    
    
    public Boolean getDaEnabled() {
        return this.daEnabled;
    }
    public Boolean getDaEnabled(Boolean defv) {
        return daEnabled != null ? daEnabled : defv;
    }
    public void setDaEnabled(Boolean daEnabled) {
        this.daEnabled = daEnabled;             markAttrSet("daEnabled");
    }
    
    
    public Boolean getHtEnabled() {
        return this.htEnabled;
    }
    public Boolean getHtEnabled(Boolean defv) {
        return htEnabled != null ? htEnabled : defv;
    }
    public void setHtEnabled(Boolean htEnabled) {
        this.htEnabled = htEnabled;             markAttrSet("htEnabled");
    }
    
    
    public Boolean getIsEnabled() {
        return this.isEnabled;
    }
    public Boolean getIsEnabled(Boolean defv) {
        return isEnabled != null ? isEnabled : defv;
    }
    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;             markAttrSet("isEnabled");
    }
    
    
    /**
     * Registers all five flags as Boolean-valued attributes on top of those from the superclass.
     */
    @Override
    protected void collectAttrNames(Map<String,Class<?>> map) {
        super.collectAttrNames(map);
        map.put("ecEnabled",Boolean.class);
        map.put("msEnabled",Boolean.class);
        map.put("daEnabled",Boolean.class);
        map.put("htEnabled",Boolean.class);
        map.put("isEnabled",Boolean.class);
    }
    
    
    /**
     * A non-null superclass value wins. Otherwise the five flag names are matched without regard
     * to case, and an unmatched name returns null.
     */
    @SuppressWarnings("unchecked")
    public <V> V getAttributeValue(String attributeName) {
        V attrValue =( V ) super.getAttributeValue(attributeName);
        if( attrValue != null ) {
            return attrValue;
        }
        if ( "ecEnabled".equalsIgnoreCase(attributeName) ) {
            return (V)( getEcEnabled() );
        }
        if ( "msEnabled".equalsIgnoreCase(attributeName) ) {
            return (V)( getMsEnabled() );
        }
        if ( "daEnabled".equalsIgnoreCase(attributeName) ) {
            return (V)( getDaEnabled() );
        }
        if ( "htEnabled".equalsIgnoreCase(attributeName) ) {
            return (V)( getHtEnabled() );
        }
        if ( "isEnabled".equalsIgnoreCase(attributeName) ) {
            return (V)( getIsEnabled() );
        }
        return null;
    }
    
    
    /**
     * Values must be Boolean or null. Any other type throws ClassCastException at the cast, and a
     * null clears the flag back to unset.
     */
    @SuppressWarnings("unchecked")
    public <V> boolean setAttributeValue(String attributeName, V value) {
        if( super.setAttributeValue(attributeName, value) ) {
            return true;
        }
        if ( "ecEnabled".equalsIgnoreCase(attributeName) ) {
        setEcEnabled((Boolean) value);
            return true;
        }
        if ( "msEnabled".equalsIgnoreCase(attributeName) ) {
        setMsEnabled((Boolean) value);
            return true;
        }
        if ( "daEnabled".equalsIgnoreCase(attributeName) ) {
        setDaEnabled((Boolean) value);
            return true;
        }
        if ( "htEnabled".equalsIgnoreCase(attributeName) ) {
        setHtEnabled((Boolean) value);
            return true;
        }
        if ( "isEnabled".equalsIgnoreCase(attributeName) ) {
        setIsEnabled((Boolean) value);
            return true;
        }
        return false;
    }
    
    
    /**
     * Calls the visit overload for this class and hands back the same visitor.
     */
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    
    
    /**
     * Boolean.valueOf gives true only for "true" in any letter case. Any other present string,
     * such as "1" or "yes", becomes false rather than throwing. Absent keys leave the flag as it
     * was, and because the fields are set directly, markAttrSet is not called.
     */
    @Override
    public void fromMap(Map<String,String> map) {
        super.fromMap(map);
        String valEcEnabled = map.get("ecEnabled");
        if( valEcEnabled != null )
            ecEnabled = Boolean.valueOf(valEcEnabled);
        String valMsEnabled = map.get("msEnabled");
        if( valMsEnabled != null )
            msEnabled = Boolean.valueOf(valMsEnabled);
        String valDaEnabled = map.get("daEnabled");
        if( valDaEnabled != null )
            daEnabled = Boolean.valueOf(valDaEnabled);
        String valHtEnabled = map.get("htEnabled");
        if( valHtEnabled != null )
            htEnabled = Boolean.valueOf(valHtEnabled);
        String valIsEnabled = map.get("isEnabled");
        if( valIsEnabled != null )
            isEnabled = Boolean.valueOf(valIsEnabled);
    }
    
    
    /**
     * Fixed to true for this type.
     */
    @Override
    public boolean showActiveOnly() {
        return true;
    }
    
    
    public Map<String,String> toMap() {
        Map<String,String> map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }
    
    
    /**
     * Unset flags are omitted; set ones are written as "true" or "false", which fromMap reads back
     * to the same value.
     */
    @Override
    public void writeToMap(Map<String,String> map) {
        super.writeToMap(map);
        if( ecEnabled != null )
            map.put("ecEnabled", ecEnabled.toString());
        if( msEnabled != null )
            map.put("msEnabled", msEnabled.toString());
        if( daEnabled != null )
            map.put("daEnabled", daEnabled.toString());
        if( htEnabled != null )
            map.put("htEnabled", htEnabled.toString());
        if( isEnabled != null )
            map.put("isEnabled", isEnabled.toString());
    }
    
    
    /**
     * Unset flags print as null, for example " ecEnabled:null,".
     */
    @Override
    public String toString() {
        StringBuilder buf=new StringBuilder();
        buf.append(" ecEnabled:").append(getEcEnabled()).append(",");
        buf.append(" msEnabled:").append(getMsEnabled()).append(",");
        buf.append(" daEnabled:").append(getDaEnabled()).append(",");
        buf.append(" htEnabled:").append(getHtEnabled()).append(",");
        buf.append(" isEnabled:").append(getIsEnabled()).append(",");
        return buf.toString();
    }
}
