/*
 * Holds an employee record with a name, email and two optional Boolean flags for technician and
 * manager. Values move through typed getters and setters, by name through getAttributeValue and
 * setAttributeValue after the base class gets first try, and as strings through toMap, writeToMap
 * and fromMap; setters report each change through markAttrSet while fromMap assigns fields
 * directly and records nothing.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvEmployee extends MbEntity<MbNvEmployee> implements IVisitable<MbNvModelVisitor> {
    private String name;
    private String email;
    private Boolean technician;
    private Boolean manager;

    public String getName()                                   { return this.name; }
    public String getName(String defaultVal)                  { return this.name==null ? defaultVal : this.name; }
    public void setName(String val)                           { this.name = val; markAttrSet("name"); }

    public String getEmail()                                   { return this.email; }
    public String getEmail(String defaultVal)                  { return this.email==null ? defaultVal : this.email; }
    public void setEmail(String val)                           { this.email = val; markAttrSet("email"); }

    public Boolean getTechnician()                                   { return this.technician; }
    /**
     * Flags are Boolean objects so null can mean unset; getTechnician(false) treats an unset flag
     * as false.
     */
    public Boolean getTechnician(Boolean defaultVal)                  { return this.technician==null ? defaultVal : this.technician; }
    public void setTechnician(Boolean val)                           { this.technician = val; markAttrSet("technician"); }

    public Boolean getManager()                                   { return this.manager; }
    public Boolean getManager(Boolean defaultVal)                  { return this.manager==null ? defaultVal : this.manager; }
    public void setManager(Boolean val)                           { this.manager = val; markAttrSet("manager"); }
    protected void collectAttrNames(Map<String, Class<?>> map){
    super.collectAttrNames(map);
    map.put("name",  java.lang.String.class); 
    map.put("email",  java.lang.String.class); 
    map.put("technician",  java.lang.Boolean.class); 
    map.put("manager",  java.lang.Boolean.class); 
    }
    /**
     * Returns the base class value when it is non-null, else matches case-insensitively, so
     * "Manager" reads the manager flag; unknown names and unset fields both return null.
     */
    public <V>V getAttributeValue(String name){
      V   v;
      v   = super.getAttributeValue(name);
      if( v != null ){ return v; }  
    if( "name".equalsIgnoreCase(name) ){
        return (V)this.getName(); 
    }
    else if( "email".equalsIgnoreCase(name) ){
        return (V)this.getEmail(); 
    }
    else if( "technician".equalsIgnoreCase(name) ){
        return (V)this.getTechnician(); 
    }
    else if( "manager".equalsIgnoreCase(name) ){
        return (V)this.getManager(); 
    }
    else{ return null; }
    }
    /**
     * Returns true once a name is handled; a value of the wrong class, such as the string "true"
     * for technician, throws ClassCastException.
     */
    public <V>boolean setAttributeValue(String name, V value){
       boolean out;
       out   = super.setAttributeValue(name, value);
       if( out ){ return out; }
    if( "name".equalsIgnoreCase(name) ){
        this.setName((java.lang.String)value); return true; 
    }
    if( "email".equalsIgnoreCase(name) ){
        this.setEmail((java.lang.String)value); return true; 
    }
    if( "technician".equalsIgnoreCase(name) ){
        this.setTechnician((java.lang.Boolean)value); return true; 
    }
    if( "manager".equalsIgnoreCase(name) ){
        this.setManager((java.lang.Boolean)value); return true; 
    }
        return false;
    }

  public <T extends MbNvModelVisitor> T accept(T v){ v.visit(this); return v; }


    public void fromMap(Map<String, String> m) {
        super.fromMap(m);
    // A missing name or email key sets that field to null.
    this.name = m.get("name");
    this.email = m.get("email");
    String strVal;
    strVal =m.get("technician");
    if( strVal != null ){
        // Boolean.valueOf gives true only for "true" in any case, so "TRUE" gives true and "yes"
        // or "1" give false; a missing key leaves the flag as it was.
        this.technician = java.lang.Boolean.valueOf(strVal); 
    }
    strVal =m.get("manager");
    if( strVal != null ){
        this.manager = java.lang.Boolean.valueOf(strVal); 
    }
    }

    public Map<String,String> toMap(){
        LinkedHashMap<String, String> map = new LinkedHashMap<String,String>();
        this.writeToMap(map);
        return map;
    }

    /**
     * Empty strings are dropped while flags are written as "true" or "false", so flags round-trip
     * exactly through fromMap and an empty name comes back as null.
     */
    public void writeToMap(Map<String, String> map) {
        super.writeToMap(map);
    if( this.name != null && this.name.length() > 0 ){
        map.put("name", ""+(this.name)); 
    }
    if( this.email != null && this.email.length() > 0 ){
        map.put("email", ""+(this.email)); 
    }
    if( this.technician != null ){
        map.put("technician", this.technician.toString()); 
    }
    if( this.manager != null ){
        map.put("manager", this.manager.toString()); 
    }
    }

    /**
     * Prints each field in declaration order with null for unset values and no base-class fields.
     */
    public String toString(){
        StringBuilder buf = new StringBuilder();
        String nameStr=" name:"+(this.getName())+",";
        String emailStr=" email:"+(this.getEmail())+",";
        String technicianStr=" technician:"+(this.getTechnician())+",";
        String managerStr=" manager:"+(this.getManager())+",";
       buf.append( nameStr );
       buf.append( emailStr );
       buf.append( technicianStr );
       buf.append( managerStr );
        return buf.toString();
    }

}
