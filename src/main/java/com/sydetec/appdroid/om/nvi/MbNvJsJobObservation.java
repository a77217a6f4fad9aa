/*
 * Holds one job observation with three free-text fields and two links, one to an MbNvJsAnalysis
 * and one to an MbNvJsJobObservationType, readable by typed getters or by attribute name. Each
 * setter stores the value and then records the name with markAttrSet. The getters that take a
 * session replace a link with what retrieve returns. The string map form built by fromMap and
 * writeToMap carries only the three text fields, never the links.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvJsJobObservation extends MbEntity<MbNvJsJobObservation> implements IVisitable<MbNvModelVisitor> {
    
    /**
     * The one-argument text getters return the caller's default only for null, so an empty string
     * comes back unchanged.
     */
    private String                   safeActions;
    private String                   unsafeActions;
    private String                   actionsTaken;
    /**
     * Set only through setJsa or setAttributeValue; fromMap leaves it untouched.
     */
    private MbNvJsAnalysis           jsa;
    private MbNvJsJobObservationType type;

    public String getSafeActions(){
        return safeActions;
    }

    public String getSafeActions(String defaultValue){
        return (safeActions != null ? safeActions : defaultValue);
    }

    public void setSafeActions( String safeActions){
        this.safeActions = safeActions;
        markAttrSet("safeActions");
    }

    public String getUnsafeActions(){
        return unsafeActions;
    }

    public String getUnsafeActions(String defaultValue){
        return (unsafeActions != null ? unsafeActions : defaultValue);
    }

    public void setUnsafeActions( String unsafeActions){
        this.unsafeActions = unsafeActions;
        markAttrSet("unsafeActions");
    }

    public String getActionsTaken(){
        return actionsTaken;
    }

    public String getActionsTaken(String defaultValue){
        return (actionsTaken != null ? actionsTaken : defaultValue);
    }

    public void setActionsTaken( String actionsTaken){
        this.actionsTaken = actionsTaken;
        markAttrSet("actionsTaken");
    }

    public MbNvJsAnalysis getJsa(){
        return jsa;
    }

    /**
     * Stores the result of retrieve(session, true) back into jsa, so later plain getJsa calls see
     * it too; a null link returns null without using the session.
     */
    public MbNvJsAnalysis getJsa( DbSession session){
        if( jsa != null ){
            jsa = jsa.retrieve(session, true);
        }
        return jsa;
    }

    public void setJsa( MbNvJsAnalysis jsa){
        this.jsa = jsa;
        markAttrSet("jsa");
    }

    public MbNvJsJobObservationType getType(){
        return type;
    }

    public MbNvJsJobObservationType getType( DbSession session){
        if( type != null ){
            type = type.retrieve(session, true);
        }
        return type;
    }

    public void setType( MbNvJsJobObservationType type){
        this.type = type;
        markAttrSet("type");
    }

    /**
     * Adds this class's names after the superclass entries; jsa and type are put twice, and
     * because Map.put replaces the value, the entries that remain map to the concrete classes
     * rather than Object.class.
     */
    @Override
    protected void collectAttrNames(Map<String, Class<?>> all){
        super.collectAttrNames(all);
        all.put("safeActions", String.class);
        all.put("unsafeActions", String.class);
        all.put("actionsTaken", String.class);
        all.put("jsa", Object.class);
        all.put("type", Object.class);
        all.put("jsa", com.sydetec.appdroid.om.nvi.MbNvJsAnalysis.class);
        all.put("type", com.sydetec.appdroid.om.nvi.MbNvJsJobObservationType.class);
    }

    /**
     * The superclass answer wins when non-null; otherwise names match ignoring case, so
     * "SAFEACTIONS" reads safeActions, and an unknown name gives the same null as an unset field.
     */
    @SuppressWarnings("rawtypes")
    public <V>  V  getAttributeValue( String attrName){
        Object ret = super.getAttributeValue(attrName);
        if( ret != null ){
            return (V)ret;
        }
        if( "safeActions".equalsIgnoreCase(attrName) ){
            return (V)getSafeActions();
        }
        if( "unsafeActions".equalsIgnoreCase(attrName) ){
            return (V)getUnsafeActions();
        }
        if( "actionsTaken".equalsIgnoreCase(attrName) ){
            return (V)getActionsTaken();
        }
        if( "jsa".equalsIgnoreCase(attrName) ){
            return (V)getJsa();
        }
        if( "type".equalsIgnoreCase(attrName) ){
            return (V)getType();
        }
        return null;
    }

    /**
     * Known names go through the setters so markAttrSet runs; the cast throws ClassCastException
     * for a value of another type but lets null through, and false means no name matched.
     */
    public <V>  boolean  setAttributeValue( String attrName, V value){
        boolean set = super.setAttributeValue(attrName, value);
        if( set ){
            return set;
        }
        if( "safeActions".equalsIgnoreCase(attrName) ){
            setSafeActions((String)value);
            return true;
        }
        if( "unsafeActions".equalsIgnoreCase(attrName) ){
            setUnsafeActions((String)value);
            return true;
        }
        if( "actionsTaken".equalsIgnoreCase(attrName) ){
            setActionsTaken((String)value);
            return true;
        }
        if( "jsa".equalsIgnoreCase(attrName) ){
            setJsa((MbNvJsAnalysis)value);
            return true;
        }
        if( "type".equalsIgnoreCase(attrName) ){
            setType((MbNvJsJobObservationType)value);
            return true;
        }
        return false;
    }
    
    /**
     * Hands back the same visitor so the caller can read what it gathered.
     */
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }

    /**
     * A missing key sets the field to null, and direct assignment here skips markAttrSet.
     */
    public void fromMap(Map<String, String> attrMap){
        super.fromMap(attrMap);
        this.safeActions = attrMap.get("safeActions");
        this.unsafeActions = attrMap.get("unsafeActions");
        this.actionsTaken = attrMap.get("actionsTaken");
    }
    
    /**
     * LinkedHashMap keeps superclass entries ahead of safeActions, unsafeActions and actionsTaken.
     */
    public Map<String, String> toMap(){
        final Map<String, String> attrMap = new LinkedHashMap<>();
        writeToMap(attrMap);
        return attrMap;
    }
    
    /**
     * Empty text is left out, so safeActions = "" written here reads back as null through fromMap.
     */
    public void writeToMap( Map<String, String> attrMap){
        super.writeToMap(attrMap);
        if( safeActions != null && safeActions.length() > 0 )
           attrMap.put("safeActions", safeActions);
        if( unsafeActions != null && unsafeActions.length() > 0 )
           attrMap.put("unsafeActions", unsafeActions);
        if( actionsTaken != null && actionsTaken.length() > 0 )
           attrMap.put("actionsTaken", actionsTaken);
    }

    /**
     * Null fields print as "null", and type prints " type:[]," since its toString is empty.
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append(" safeActions:"+getSafeActions()+",");
        sb.append(" unsafeActions:"+getUnsafeActions()+",");
        sb.append(" actionsTaken:"+getActionsTaken()+",");
        sb.append(" jsa:["+getJsa()+"],");
        sb.append(" type:["+getType()+"],");
        return sb.toString();
    }

}
