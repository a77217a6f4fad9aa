/*
 * Adds a name and description to the base entity. Its attribute and map methods run the base
 * version first and then handle these two fields, so in toMap output the base keys come before
 * name and description.
 */
package com.sydetec.appdroid.om.common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Enumeration Entity which extends the MbEntity
 * This entity has two additional details - name and description
 *
 */
@SuppressWarnings("serial")
public abstract class MbEntityEnum<TYP extends MbEntityEnum<?>> extends MbEntity<TYP> {
    private String name;
    private String description;
    
    public MbEntityEnum() {
        super();
    }
    
    public String getName() {
        return name;
    }
    public String getName(String retIfNull) {
        return name != null ? name : retIfNull;
    }
    public void setName(String name) {
        this.name = name;
        markAttrSet("name");
    }
    public String getDescription() {
        return description;
    }
    public String getDescription(String retIfNull) {
        return description!=null ? description : retIfNull;
    }
    public void setDescription(String description) {
        this.description = description;
        markAttrSet("description");
    }

    
    
    /////////////////////////////////////////////////////////
    @Override
    protected void collectAttrNames(Map<String, Class<?>> map) {
        super.collectAttrNames(map);
        map.put("name",String.class);
        map.put("description",String.class);
    }

    
    @Override
    public <V> V getAttributeValue(String name) {
        // Names other than name and description are resolved by the base chain; a name the base
        // answers with a non-null value never reaches these checks.
        V v = super.getAttributeValue(name);
        if ( v!=null )
            return v;
        else if ( "name".equalsIgnoreCase(name) )
            return (V)getName();
        else if ( "description".equalsIgnoreCase(name) )
            return (V)getDescription();
        else return null;
    }

    @Override
    public <V> boolean setAttributeValue(String name, V value) {
        boolean handled = super.setAttributeValue(name, value);
        if ( handled )
            return handled;
        else if ( "name".equalsIgnoreCase(name) ) {
            setName((String)value);
            return true;
        }
        else if ( "description".equalsIgnoreCase(name) ) {
            setDescription((String)value);
            return true;
        }
        else return false;
    }
    
    public void fromMap(Map<String,String> map) {
        super.fromMap(map);
        // Both fields are assigned even when their keys are absent, so a map without them clears
        // any current name or description.
        this.name = map.get("name");
        this.description = map.get("description");
    }
    
    public Map<String,String> toMap() {
        Map<String,String> map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }
    
    public void writeToMap(Map<String,String> map) {
        super.writeToMap(map);
        // Empty strings are skipped like nulls; e.g. id 5 with name "A" and an empty description
        // writes id=5 then name=A, and reading that back leaves description null.
        if ( this.name!=null && this.name.length()>0 )
            map.put("name",this.name);
        if ( this.description!=null && this.description.length()>0 )
            map.put("description",this.description);
    }
    
    /**
     * Shows only name and description; the base fields are not appended.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" name:"+getName()+",");
        sb.append(" description:"+getDescription()+",");
        return sb.toString();
    }
}
