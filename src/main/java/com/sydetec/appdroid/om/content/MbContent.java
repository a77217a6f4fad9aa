/*
 * Base for content entities: the shared entity fields plus a description, reachable by getter, by
 * attribute name and through the string map form. Each method defers to the base entity first and
 * then handles description, following the same chain as the other entity classes.
 */
package com.sydetec.appdroid.om.content;

import com.sydetec.appdroid.om.common.MbEntity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base Content Entities.
 * 
 *
 */
public abstract class MbContent extends MbEntity<MbContent> {
    private String description;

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
    
    
    
    @Override
    protected void collectAttrNames(Map<String, Class<?>> map) {
        super.collectAttrNames(map);
        map.put("description",String.class);
    }

    @Override
    public <V> V getAttributeValue(String name) {
        V v = super.getAttributeValue(name);
        if ( v!=null )
            return v;
        else if ( "description".equalsIgnoreCase(name) )
            return (V)getDescription();
        else
            return null;
    }

    @Override
    public <V> boolean setAttributeValue(String name, V value) {
        boolean handled = super.setAttributeValue(name, value);
        if ( handled )
            return handled;
        else if ( "description".equalsIgnoreCase(name) ) {
            setDescription((String)value);
            return true;
        }
        else return false;
    }

    public void fromMap(Map<String,String> map) {
        super.fromMap(map);
        // Assigned unconditionally, so a map lacking description sets it to null.
        this.description = map.get("description");
    }

    public Map<String,String> toMap() {
        Map<String,String> map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }

    public void writeToMap(Map<String,String> map) {
        super.writeToMap(map);
        // Null and empty descriptions are left out of the map, so both come back as null after a
        // round trip through fromMap.
        if ( description!=null && description.length()>0 )
            map.put("description", this.description);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints only the description; id, code and the other base fields are not included.
        sb.append(" description:"+getDescription()+",");
        return sb.toString();
    }
}
