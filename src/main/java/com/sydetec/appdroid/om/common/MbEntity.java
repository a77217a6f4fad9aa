/*
 * Base entity state shared by the other classes here: a numeric id, an active flag, a code and an
 * update timestamp, each reachable through typed getters and setters or by attribute name. Each
 * layer of the attribute and map methods calls its superclass first and then handles its own
 * fields, and subclasses repeat that pattern. Setters record the change through markAttrSet, while
 * fromMap writes the fields directly and records nothing. toMap and fromMap use string values,
 * with the timestamp held as epoch milliseconds.
 */
package com.sydetec.appdroid.om.common;

import com.sydetec.appdroid.om.AbstractEntity;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base Mb Entity holding the id, active flag, code and update timestamp.
 *
 */
@SuppressWarnings("serial")
public abstract class MbEntity<TYP extends MbEntity<?>> extends AbstractEntity<TYP> {
    private Long id;
    private Boolean active;
    private String code;
    private Timestamp updateDateTime;
    /**
     * Working list of linked entities; it starts empty, is transient, and is not part of the
     * attribute or map forms.
     */
    private transient ArrayList<MbEntity<?>> relatedEntities = new ArrayList<>(); // Working Collections
    
    
    public MbEntity() {
        super();
    }
    
    public Long getId() {
        return id;
    }
    /**
     * Returns the fallback when id is unset, e.g. getId(0L) gives 0 for an entity with no id; the
     * other one-argument getters follow the same rule.
     */
    public Long getId(Long retIfNull) {
        return id!=null ? id : retIfNull;
    }
    public void setId(Long id) {
        this.id = id;
        markAttrSet("id");
    }
    public Boolean getActive() {
        return active;
    }
    public Boolean getActive(Boolean retIfNull) {
        return active != null ? active : retIfNull;
    }
    public void setActive(Boolean active) {
        this.active = active;
        markAttrSet("active");
    }
    public String getCode() {
        return code;
    }
    public String getCode(String retIfNull) {
        return code != null ? code : retIfNull;
    }
    public void setCode(String code) {
        this.code = code;
        markAttrSet("code");
    }
    public Timestamp getUpdateDateTime() {
        return updateDateTime;
    }
    public Timestamp getUpdateDateTime(Timestamp retIfNull) {
        return updateDateTime != null ? updateDateTime : retIfNull;
    }
    public void setUpdateDateTime(Timestamp updateDateTime) {
        this.updateDateTime = updateDateTime;
        markAttrSet("updateDateTime");
    }
    
    
    /////////////////////////////////////////////////////////
    @Override
    protected void collectAttrNames(Map<String, Class<?>> map) {
        super.collectAttrNames(map);
        map.put("id",             Long.class);
        map.put("active",         Boolean.class);
        map.put("code",           String.class);
        map.put("updateDateTime", Timestamp.class);
    }
    @Override
    public <V> V getAttributeValue(String name) {
        // The superclass is asked first and only a null answer falls through, so a name it
        // resolves wins; names match case-insensitively, and an unknown name gives null.
        V v = super.getAttributeValue(name);
        if ( v!=null )
            return v;
        else if ( "id".equalsIgnoreCase(name) )
            return (V)getId();
        else if ( "active".equalsIgnoreCase(name) )
            return (V)getActive();
        else if ( "code".equalsIgnoreCase(name) )
            return (V)getCode();
        else if ( "updateDateTime".equalsIgnoreCase(name) )
            return (V)getUpdateDateTime();
        else
            return null;
    }
    @Override
    public <V> boolean setAttributeValue(String name, V value) {
        boolean handled = super.setAttributeValue(name, value);
        if ( handled )
            return handled;
        else if ( "id".equalsIgnoreCase(name) ) {
            // Casts without checking the type first, so a value of the wrong type throws
            // ClassCastException instead of returning false.
            setId((Long)value);
            return true;
        }
        else if ( "active".equalsIgnoreCase(name) ) {
            setActive((Boolean)value);
            return true;
        }
        else if ( "code".equalsIgnoreCase(name) ) {
            setCode((String)value);
            return true;
        }
        else if ( "updateDateTime".equalsIgnoreCase(name) ) {
            setUpdateDateTime((Timestamp)value);
            return true;
        }
        else return false;
    }
    
    public void fromMap(Map<String,String> map) {
        super.fromMap(map);
        String x;
        if ( (x=map.get("id"))!=null )
            this.id = Long.valueOf(x);
        if ( (x=map.get("active"))!=null )
            this.active = Boolean.valueOf(x);
        // Assigned even when the key is missing, so a map without code clears the current value.
        this.code = map.get("code");
        if ( (x=map.get("updateDateTime"))!=null ) {
            // Parsed as epoch milliseconds, matching what writeToMap writes.
            this.updateDateTime = new Timestamp(Long.parseLong(x));
        }
    }
    public Map<String,String> toMap() {
        Map<String,String> map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }
    
    public void writeToMap(Map<String,String> map) {
        super.writeToMap(map);
        if ( id!=null )
            map.put("id",id.toString());
        if ( active!=null )
            map.put("active",active.toString());
        // Null and empty codes are both omitted, so an empty code read back through fromMap
        // becomes null.
        if ( code!=null && code.length()>0 )
            map.put("code",this.code);
        if ( updateDateTime!=null )
            map.put("updateDateTime", ""+updateDateTime.getTime());
    }
    
    /**
     * Lists only this class's four fields, each followed by a comma; superclass state is not
     * included.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" id:"+getId()+",");
        sb.append(" active:"+getActive()+",");
        sb.append(" code:"+getCode()+",");
        sb.append(" updateDateTime:"+getUpdateDateTime()+",");
        return sb.toString();
    }
    
    public boolean isValid() {
        // An entity counts as valid only with a positive id: null, 0 or -1 all give false.
        return id!=null && id.longValue()>0 ? true : false;
    }

    public ArrayList<MbEntity<?>> getRelatedEntities() {
        return relatedEntities;
    }

    public void setRelatedEntities(ArrayList<MbEntity<?>> relatedEntities) {
        this.relatedEntities = relatedEntities;
    }
    
    
    // Helpful methods.
    public boolean showActiveOnly() {
        // Base default of false for subclasses to override.
        return false;
    }

}
