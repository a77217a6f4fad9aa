/*
 * Contractor entity whose only attribute of its own is a name string, reachable through the typed
 * accessors, the reflective attribute methods and the string-map conversion. Each of these paths
 * lets the base class act first and then handles the name.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvContractor extends MbEntity<MbNvContractor> implements IVisitable<MbNvModelVisitor> {

    private String name;

    public String getName() { 
        return name;
    }

    /**
     * Returns defaultValue only when name is null; an empty string is returned as is.
     */
    public String getName(String defaultValue) {
        return name == null ? defaultValue: name;
    }

    public void setName(String name) { 
        this.name = name;
        markAttrSet("name");
    }

    protected void collectAttrNames(Map<String,Class<?>> nameTypeMap){
        super.collectAttrNames(nameTypeMap);
        nameTypeMap.put("name", String.class);
    }
  
    /**
     * Base-class values win; "NAME" or "name" reaches the field only when the base returns null
     * and a name is set.
     */
    public <V> V getAttributeValue(String attrName){
        Object retval = super.<V>getAttributeValue(attrName);
        if ( retval != null )
            return (V)retval;
        else if ( MbNvContractor.this.name != null && "name".equalsIgnoreCase(attrName) )
            return (V)MbNvContractor.this.getName();
        else 
            return null;
    }

    public <V> boolean setAttributeValue(String attrName,V val){
        boolean isUpd = super.<V>setAttributeValue(attrName,val);
        if ( isUpd )
            return isUpd;
        else if ( "name".equalsIgnoreCase(attrName) ){
            this.setName((String)val);
            return true;
        } else 
            return false;
    }

    public <T extends MbNvModelVisitor> T accept(T visitor){
        visitor.visit(this);
        return visitor;
    }

    /**
     * A missing "name" key sets name to null, overwriting any earlier value, and this direct
     * assignment does not call markAttrSet.
     */
    public void fromMap(Map<String,String> sourceMap){
        super.fromMap(sourceMap);
        name = sourceMap.get("name");
    }

    public Map<String,String> toMap(){
        LinkedHashMap<String,String> targetMap = new LinkedHashMap<String,String>();
        writeToMap(targetMap);
        return targetMap;
    }

    /**
     * Empty names are skipped, so a name of "" written out reads back as null through fromMap.
     */
    public void writeToMap(Map<String,String> targetMap){
        super.writeToMap(targetMap);
        if ( name != null && name.length() > 0 ) targetMap.put("name",this.name);
    }
   
    public String toString(){
        String retval = "";
        retval += " " + "name" + ":" + getName() + ",";
        return retval;
    }

}
