/*
 * A time-ticket method type that adds two optional Boolean flags to the MbEntityEnum base, one for
 * customer projects and one for internal projects. The flags can be reached through typed getters
 * and setters, through name-based attribute lookup, and through string-map conversion. Each of
 * these paths tries the base class first, so the flags only answer for names the base does not
 * handle.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

//MbEntityEnum
public class MbNvTimeTicketMethodType  extends MbEntityEnum<MbNvTimeTicketMethodType> implements IVisitable<MbNvModelVisitor>{
    /**
     * Null means the value was never given; writeToMap then leaves the key out.
     */
    private Boolean customerProject;
    private Boolean internalProject;
    
    public Boolean getCustomerProject(){
        return customerProject;
    }
    /**
     * Returns defVal only when the field is null, so with an unset field and defVal false the
     * result is false.
     */
    public Boolean getCustomerProject(Boolean defVal){
        return customerProject != null?customerProject:defVal;
    }
    public void setCustomerProject(Boolean customerProject){
        this.customerProject = customerProject;
        // This name must match the key registered in collectAttrNames.
        this.markAttrSet("customerProject");
    }
    
    public Boolean getInternalProject(){
        return internalProject;
    }
    public Boolean getInternalProject(Boolean defVal){
        return internalProject != null?internalProject:defVal;
    }
    public void setInternalProject(Boolean internalProject){
        this.internalProject = internalProject;
        this.markAttrSet("internalProject");
    }
    protected void collectAttrNames(Map<String,Class<?>> m){
        super.collectAttrNames(m);
        m.put("customerProject",Boolean.class);
        m.put("internalProject",Boolean.class);
    }
    public <V> V getAttributeValue(String attrName){
        // A non-null base value wins. Otherwise the name is matched ignoring case, so
        // "CUSTOMERPROJECT" also resolves here.
        V v = super.getAttributeValue(attrName);
        if ( v != null )
            return v;
        if ( "customerProject".equalsIgnoreCase(attrName) )
            return (V)getCustomerProject();
        else if ( "internalProject".equalsIgnoreCase(attrName) )
            return (V)getInternalProject();
        return null;
    }
    public <V> boolean setAttributeValue(String attrName,V attrValue){
        boolean set = super.setAttributeValue(attrName,attrValue);
        if ( set )
            return set;
        if ( "customerProject".equalsIgnoreCase(attrName) ){
            // If the value is not a Boolean, this cast throws ClassCastException. A null value
            // clears the flag.
            setCustomerProject((Boolean)attrValue);
            return true;
        } else if ( "internalProject".equalsIgnoreCase(attrName) ){
            setInternalProject((Boolean)attrValue);
            return true;
        }
        // Unknown names return false so callers can tell the value was not stored.
        return false;
    }
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    @Override 
    public void fromMap(Map<String,String> map){
        super.fromMap(map);
        String customerProject = map.get("customerProject");
        if ( customerProject != null )
            this.customerProject = Boolean.valueOf(customerProject);
        String internalProject = map.get("internalProject");
        if ( internalProject != null )
            this.internalProject = Boolean.valueOf(internalProject);
    }
    @Override 
    public Map<String,String> toMap(){
        Map<String,String> map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }
    @Override
    public void writeToMap(Map<String,String> map){
        super.writeToMap(map);
        // Base keys are written first, so they come before these in toMap's ordered result.
        if ( customerProject != null ) map.put("customerProject",customerProject.toString());
        if ( internalProject != null ) map.put("internalProject",internalProject.toString());
    }
    @Override
    public String toString(){
        StringBuilder sbf = new StringBuilder();
        // Unset flags print as "null".
        sbf.append(" customerProject:"+getCustomerProject() + ",");
        sbf.append(" internalProject:"+getInternalProject() + ",");
        return sbf.toString();
    }

    public boolean showActiveOnly(){
    	return true;
    }
}
