/*
 * Links one AFE PO record to one contractor record as an entity with two reference attributes.
 * Each setter stores the reference and reports its name through markAttrSet. The session overloads
 * of the getters swap the stored reference for what retrieve(dbSession, true) returns. Name-based
 * access asks MbEntity first and falls back to these fields, while map conversion carries only
 * what the superclass writes.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvAfePoContractor extends MbEntity<MbNvAfePoContractor> implements IVisitable<MbNvModelVisitor>{

    private MbNvAfePo afePo;
    private MbNvContractor contractor;
    
    public MbNvAfePo getAfePo(){ return afePo; }

    /**
     * A null reference stays null and the session is not touched; otherwise the field itself is
     * replaced, so a later getAfePo() also returns the retrieved object.
     */
    public MbNvAfePo getAfePo(DbSession dbSession){
      if(afePo!=null){
        afePo = afePo.retrieve(dbSession,true);
      }
      return afePo; 
    }

    public  void setAfePo(MbNvAfePo t){ 
        afePo = t;
        markAttrSet("afePo");
    }

    public MbNvContractor getContractor(){ return contractor; }

    public MbNvContractor getContractor(DbSession dbSession){
      if(contractor!=null){
        contractor = contractor.retrieve(dbSession,true);
      }
      return contractor; 
    }

    public  void setContractor(MbNvContractor t){ 
        contractor = t;
        markAttrSet("contractor");
    }
    
    @Override
    protected void collectAttrNames(Map<String,Class<?>> attrNameClzMap) {
        super.collectAttrNames(attrNameClzMap);

        attrNameClzMap.put("afePo",Object.class);
        attrNameClzMap.put("contractor",Object.class);
        // Each later put replaces the Object.class entry made just above for the same key, so the
        // map ends with the concrete reference classes.
        attrNameClzMap.put("afePo",MbNvAfePo.class);
        attrNameClzMap.put("contractor",MbNvContractor.class);
    }

    @Override
    public <V> V getAttributeValue(String name) {
        Object value = super.getAttributeValue(name);
        // A non-null answer from MbEntity wins; the local names are compared, ignoring case, only
        // when it returns null, and an unknown name also yields null.
        if(value!=null){
            return (V)value;
        }
        else if("afePo".equalsIgnoreCase(name)){
            return (V)getAfePo();
        }
        else if("contractor".equalsIgnoreCase(name)){
            return (V)getContractor();
        }
        return null;
    }

    @Override
    public <V> boolean setAttributeValue(String name, V value) {
        boolean handled = super.setAttributeValue(name,value);
        if(handled){
            return handled;
        }
        else if("afePo".equalsIgnoreCase(name)){
            // A value of another class makes this cast throw ClassCastException, and nothing is
            // stored.
            setAfePo((MbNvAfePo)value);
            return true;
        }
        else if("contractor".equalsIgnoreCase(name)){
            setContractor((MbNvContractor)value);
            return true;
        }
        return false;
    }
    
    @Override
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }

    @Override
    public void fromMap(Map<String,String> map) {
        super.fromMap(map);
    }

    @Override
    public Map<String,String>  toMap() {
        Map<String,String> map =  new LinkedHashMap<String, String>();
        writeToMap(map);
        return map;
    }

    @Override
    public void writeToMap(Map<String,String>  map) {
        super.writeToMap(map);
    }

    @Override
    public String toString() {
        String fs;
        // Uses the session-free getters, so no lookup happens; with both unset the text is "
        // afePo:[null], contractor:[null],".
        fs=""; fs += " afePo:"+"["+ getAfePo() +"]"+","; 
        fs += " contractor:"+"["+ getContractor() +"]"+","; 
        return fs;
    }
}
