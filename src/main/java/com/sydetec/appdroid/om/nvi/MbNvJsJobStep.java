/*
 * Holds one job step with three text fields, step, hazard and action, and links to an
 * MbNvJsAnalysis and an MbNvJsJobStepType. Setters store the value and then call markAttrSet with
 * the attribute name, while the session getters swap a link for the result of retrieve. Generic
 * access by attribute name runs through the same setters and getters. Only the text fields travel
 * through fromMap and writeToMap.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvJsJobStep extends MbEntity<MbNvJsJobStep> implements IVisitable<MbNvModelVisitor> {
    
    /**
     * A null text field makes the one-argument getter return the default; an empty one is returned
     * as is.
     */
    private String               step;
    private String               hazard;
    private String               action;
    private MbNvJsAnalysis       jsa;
    private MbNvJsJobStepType    type;

    public String getStep(){
        return step;
    }

    public String getStep(String defaultValue){
        return (step != null ? step : defaultValue);
    }

    public void setStep( String step){
        this.step = step;
        markAttrSet("step");
    }

    public String getHazard(){
        return hazard;
    }

    public String getHazard(String defaultValue){
        return (hazard != null ? hazard : defaultValue);
    }

    public void setHazard( String hazard){
        this.hazard = hazard;
        markAttrSet("hazard");
    }

    public String getAction(){
        return action;
    }

    public String getAction(String defaultValue){
        return (action != null ? action : defaultValue);
    }

    public void setAction( String action){
        this.action = action;
        markAttrSet("action");
    }

    public MbNvJsAnalysis getJsa(){
        return jsa;
    }

    /**
     * Writes the retrieved analysis back into jsa, so the session is needed only once; null skips
     * retrieval.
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

    public MbNvJsJobStepType getType(){
        return type;
    }

    /**
     * Same pattern as getJsa: the retrieved step type replaces the stored one, and null is
     * returned untouched.
     */
    public MbNvJsJobStepType getType( DbSession session){
        if( type != null ){
            type = type.retrieve(session, true);
        }
        return type;
    }

    public void setType( MbNvJsJobStepType type){
        this.type = type;
        markAttrSet("type");
    }

    /**
     * The second puts for jsa and type overwrite the Object.class entries, leaving MbNvJsAnalysis
     * and MbNvJsJobStepType as their classes.
     */
    @Override
    protected void collectAttrNames(Map<String, Class<?>> all){
        super.collectAttrNames(all);
        all.put("step", String.class);
        all.put("hazard", String.class);
        all.put("action", String.class);
        all.put("jsa", Object.class);
        all.put("type", Object.class);
        all.put("jsa", com.sydetec.appdroid.om.nvi.MbNvJsAnalysis.class);
        all.put("type", com.sydetec.appdroid.om.nvi.MbNvJsJobStepType.class);
    }

    /**
     * Names are compared ignoring case after the superclass declines with null; "Hazard" and
     * "hazard" both read the hazard field.
     */
    @SuppressWarnings("rawtypes")
    public <V>  V  getAttributeValue( String attrName){
        Object ret = super.getAttributeValue(attrName);
        if( ret != null ){
            return (V)ret;
        }
        if( "step".equalsIgnoreCase(attrName) ){
            return (V)getStep();
        }
        if( "hazard".equalsIgnoreCase(attrName) ){
            return (V)getHazard();
        }
        if( "action".equalsIgnoreCase(attrName) ){
            return (V)getAction();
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
     * The superclass is asked first; a match here casts the value, so passing an Integer for
     * "step" throws ClassCastException, while null clears the field and still counts as set.
     */
    public <V>  boolean  setAttributeValue( String attrName, V value){
        boolean set = super.setAttributeValue(attrName, value);
        if( set ){
            return set;
        }
        if( "step".equalsIgnoreCase(attrName) ){
            setStep((String)value);
            return true;
        }
        if( "hazard".equalsIgnoreCase(attrName) ){
            setHazard((String)value);
            return true;
        }
        if( "action".equalsIgnoreCase(attrName) ){
            setAction((String)value);
            return true;
        }
        if( "jsa".equalsIgnoreCase(attrName) ){
            setJsa((MbNvJsAnalysis)value);
            return true;
        }
        if( "type".equalsIgnoreCase(attrName) ){
            setType((MbNvJsJobStepType)value);
            return true;
        }
        return false;
    }
    
    /**
     * Returns its argument so visits can be chained.
     */
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }

    /**
     * Absent keys null out the field; jsa and type keep their current values.
     */
    public void fromMap(Map<String, String> attrMap){
        super.fromMap(attrMap);
        this.step = attrMap.get("step");
        this.hazard = attrMap.get("hazard");
        this.action = attrMap.get("action");
    }
    
    /**
     * Entries come out superclass first, then step, hazard, action.
     */
    public Map<String, String> toMap(){
        final Map<String, String> attrMap = new LinkedHashMap<>();
        writeToMap(attrMap);
        return attrMap;
    }
    
    /**
     * A blank-length field writes no key, so it reads back as null rather than "".
     */
    public void writeToMap( Map<String, String> attrMap){
        super.writeToMap(attrMap);
        if( step != null && step.length() > 0 )
           attrMap.put("step", step);
        if( hazard != null && hazard.length() > 0 )
           attrMap.put("hazard", hazard);
        if( action != null && action.length() > 0 )
           attrMap.put("action", action);
    }

    /**
     * Links render through their own toString; the step type's is empty, giving " type:[],".
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append(" step:"+getStep()+",");
        sb.append(" hazard:"+getHazard()+",");
        sb.append(" action:"+getAction()+",");
        sb.append(" jsa:["+getJsa()+"],");
        sb.append(" type:["+getType()+"],");
        return sb.toString();
    }

}
