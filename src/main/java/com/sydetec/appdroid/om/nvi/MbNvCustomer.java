/*
 * Holds a customer's name, billing address and a nullable weldAreaNumeric flag. Each can be set
 * and read through typed accessors or by case-insensitive name after the MbEntity base has been
 * tried, and each converts to and from a string map.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

	public class MbNvCustomer
	extends MbEntity<MbNvCustomer>
	implements IVisitable<MbNvModelVisitor>
	{
	    // Attributes
	    private String name;
	    private String billingAddress;
	    private Boolean weldAreaNumeric;
	
	
	    public String getName(){
	        return name;
	    }
	    public String getName(String defaultValue){
	        return (name != null) ? name : defaultValue;
	    }
	    public void setName(String name){
	        this.name=name;
	        markAttrSet("name");
	    }
	
	    public String getBillingAddress(){
	        return billingAddress;
	    }
	    public String getBillingAddress(String defaultValue){
	        return (billingAddress != null) ? billingAddress : defaultValue;
	    }
	    public void setBillingAddress(String billingAddress){
	        this.billingAddress=billingAddress;
	        markAttrSet("billingAddress");
	    }
	
	    public Boolean getWeldAreaNumeric(){
	        return weldAreaNumeric;
	    }
	    /**
	     * The default applies only when the flag is null; a stored false is returned as false.
	     */
	    public Boolean getWeldAreaNumeric(Boolean defaultValue){
	        return (weldAreaNumeric != null) ? weldAreaNumeric : defaultValue;
	    }
	    public void setWeldAreaNumeric(Boolean weldAreaNumeric){
	        this.weldAreaNumeric=weldAreaNumeric;
	        markAttrSet("weldAreaNumeric");
	    }
	
	
	    protected void collectAttrNames(Map<String,Class<?>> attrNameVsClassTypeMap){
	        super.collectAttrNames(attrNameVsClassTypeMap);
	        attrNameVsClassTypeMap.put("name",String.class);
	        attrNameVsClassTypeMap.put("billingAddress",String.class);
	        attrNameVsClassTypeMap.put("weldAreaNumeric",Boolean.class);
	    }
	
	    /**
	     * A non-null base class value wins. Otherwise "NAME" and "name" both match getName(), and
	     * an unknown name gives null.
	     */
	    public <V> V getAttributeValue(String attrName){
	        V val = (V)super.getAttributeValue(attrName);
	        if ( val != null )
	            return val;
	
	        if ( "name".equalsIgnoreCase(attrName) ){
	            return (V)getName();
	        }
	        else if ( "billingAddress".equalsIgnoreCase(attrName) ){
	            return (V)getBillingAddress();
	        }
	        else if ( "weldAreaNumeric".equalsIgnoreCase(attrName) ){
	            return (V)getWeldAreaNumeric();
	        }
	        return null;
	    }
	    /**
	     * Casts before calling the setter, so the String "true" for weldAreaNumeric throws
	     * ClassCastException; returns false when no name matched.
	     */
	    public <V> boolean setAttributeValue(String attrName, V val){
	        boolean isAttrSet=super.setAttributeValue(attrName,val);
	        if ( isAttrSet )
	            return isAttrSet;
	        if ( "name".equalsIgnoreCase(attrName) ){
	            setName((String)val);
	            return true;
	        }
	        else if ( "billingAddress".equalsIgnoreCase(attrName) ){
	            setBillingAddress((String)val);
	            return true;
	        }
	        else if ( "weldAreaNumeric".equalsIgnoreCase(attrName) ){
	            setWeldAreaNumeric((Boolean)val);
	            return true;
	        }
	        return false;
	    }
	    public <T extends MbNvModelVisitor> T accept(T visitor)
	    {
	        ((MbNvModelVisitor)visitor).visit(this);
	        return visitor;
	    }
	    /**
	     * The text fields take map.get directly, so a missing key sets them to null, while a
	     * missing weldAreaNumeric key keeps the current flag.
	     */
	    public void fromMap(Map<String, String> map){
	        super.fromMap(map);
	        name=map.get("name");        
	        billingAddress=map.get("billingAddress");        
	        {
	            String weldAreaNumericStr=map.get("weldAreaNumeric");
	            if ( weldAreaNumericStr != null ){
	                // Boolean.valueOf gives true only for "true" in any letter case; "yes" or "1"
	                // gives false.
	                weldAreaNumeric=Boolean.valueOf(weldAreaNumericStr);
	            }
	        }                    
	    }
	    public Map<String,String> toMap(){
	        Map<String,String> map=new LinkedHashMap<String,String>();
	        writeToMap(map);
	        return map;
	    }
	    public void writeToMap(Map<String, String> map){
	        super.writeToMap(map);
	        // Empty and null strings are omitted; the flag is written as "true" or "false"
	        // whenever it is non-null.
	        if ( name != null && name.length() > 0 ){
	            map.put("name",name);
	        }
	        if ( billingAddress != null && billingAddress.length() > 0 ){
	            map.put("billingAddress",billingAddress);
	        }
	        if ( weldAreaNumeric != null ){
	            map.put("weldAreaNumeric",weldAreaNumeric.toString());
	        }
	    }
	    /**
	     * A null field is printed as "null".
	     */
	    public String toString(){
	        String s="";
	        s+=" name:"+getName()+",";
	        s+=" billingAddress:"+getBillingAddress()+",";
	        s+=" weldAreaNumeric:"+getWeldAreaNumeric()+",";
	        return s;
	    }
	}
