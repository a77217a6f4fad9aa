/*
 * Links a from entity to a to entity under an association type, adding these three references on
 * top of the inherited name and description. The session-taking getters refresh each reference
 * through the given session and keep the refreshed object, so the plain getters afterwards return
 * it. The three references take part in attribute access by name but not in the string map form,
 * which carries only the inherited fields.
 */
package com.sydetec.appdroid.om.common;

import com.sydetec.appdroid.om.DbSession;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entity Association Object
 * 
 * This association is between FROM and TO.
 *
 */
@SuppressWarnings("serial")
public abstract class MbEntityAssoc<FR extends MbEntity,TO extends MbEntity,EA extends MbEntityAssoc<?,?,?>> extends MbEntityEnum<EA> {
    private FR from;
    private TO to;
    private MbEntityAssocType type;

    public MbEntityAssoc() {
        super();
    }
    
    public FR getFrom() {
        return from;
    }
    public FR getFrom(DbSession session) {
        // Nothing is loaded when from is null; otherwise the field is replaced by what retrieve
        // returns, so the stored reference changes as a side effect. The to and type getters work
        // the same way.
        if ( from != null )
            this.from = (FR)from.retrieve(session,true);
        return this.from;
    }
    public void setFrom(FR from) {
        this.from = from;
        markAttrSet("from");
    }
    public TO getTo() {
        return to;
    }
    public TO getTo(DbSession session) {
        if ( to != null )
            this.to = (TO)to.retrieve(session,true);
        return this.to;
    }
    public void setTo(TO to) {
        this.to = to;
        markAttrSet("to");
    }
    public MbEntityAssocType getType() {
        return type;
    }
    public MbEntityAssocType getType(DbSession session) {
        if ( type != null )
            this.type = type.retrieve(session,true);
        return this.type;
    }
    public void setType(MbEntityAssocType type) {
        this.type = type;
        markAttrSet("type");
    }
    
    
    @Override
    protected void collectAttrNames(Map<String, Class<?>> map) {
        super.collectAttrNames(map);
        map.put("from",Object.class);
        map.put("to",Object.class);
        map.put("type",Object.class);
        map.put("type",MbEntityAssocType.class);
    }

    
    @Override
    public <V> V getAttributeValue(String name) {
        V v = super.getAttributeValue(name);
        if ( v!=null )
            return v;
        else if ( "from".equalsIgnoreCase(name) )
            return (V)getFrom();
        else if ( "to".equalsIgnoreCase(name) )
            return (V)getTo();
        else if ( "type".equalsIgnoreCase(name) )
            return (V)getType();
        else return null;
    }

    
    @Override
    public <V> boolean setAttributeValue(String name, V value) {
        boolean handled = super.setAttributeValue(name, value);
        if ( handled )
            return handled;
        else if ( "from".equalsIgnoreCase(name) ) {
            // FR and TO erase to MbEntity, so these casts only check that the value is an
            // MbEntity.
            setFrom((FR)value);
            return true;
        }
        else if ( "to".equalsIgnoreCase(name) ) {
            setTo((TO)value);
            return true;
        }
        else if ( "type".equalsIgnoreCase(name) ) {
            setType((MbEntityAssocType)value);
            return true;
        }
        else return false;
    }

    
    public void fromMap(Map<String,String> map) {
        // Only inherited keys are read; from, to and type keep their current values.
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
        // Each reference is printed through its own toString inside brackets, and a null one
        // prints as null.
        sb.append(" from:[" + getFrom() + "],");
        sb.append(" to:["   + getTo() + "],");
        sb.append(" type:[" + getType() + "],");
        return sb.toString();
    }
    
}
