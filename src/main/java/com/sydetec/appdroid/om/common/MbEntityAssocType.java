/*
 * Concrete association type that adds no fields of its own; its map methods delegate to the enum
 * base, so its stored form holds only the fields written by its superclasses, such as id, code,
 * name and description.
 */
package com.sydetec.appdroid.om.common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This is the base Entity Association Type class.
 * 
 *
 */
public class MbEntityAssocType extends MbEntityEnum<MbEntityAssocType> {
    public MbEntityAssocType() {
        super();
    }
    
    
    
    /////////////////////////////////////////////////////////
    public void fromMap(Map<String,String> map) {
        super.fromMap(map);
    }
    public Map<String,String> toMap() {
        Map<String,String> map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }
    public void writeToMap(Map<String,String> map) {
        super.writeToMap(map);
    }
    public String toString() {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }
}
