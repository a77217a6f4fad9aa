/*
 * Links a MbNvCrWeldLogShot ("from") to a MbNvArtifactsType ("to") and has no attributes of its
 * own. Every method either hands off to MbEntityAssoc or does nothing beyond it.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityAssoc;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvCrWeldLogArtifactTypeAssoc 
          extends MbEntityAssoc<MbNvCrWeldLogShot,MbNvArtifactsType,MbNvCrWeldLogArtifactTypeAssoc> 
              implements IVisitable<MbNvModelVisitor>{
    /**
     * Narrows the "from" and "to" entries to their concrete classes after MbEntityAssoc has filled
     * the map.
     */
    protected void collectAttrNames(Map<String,Class<?>> _map){
        super.collectAttrNames(_map);
        // Extra's
        _map.put( "from" , MbNvCrWeldLogShot.class );
        _map.put( "to" , MbNvArtifactsType.class );
    }
    
    /**
     * Only MbEntityAssoc's result is used; any name it does not know returns null.
     */
    public <V> V getAttributeValue(String attrName){
        Object retVal = super.getAttributeValue(attrName);
        if( retVal != null ){
            return (V)retVal;
        }
        else {
            return null;
        }
    }
    
    /**
     * Any name MbEntityAssoc rejects gives false.
     */
    public <V> boolean setAttributeValue(String attrName, V attrVal) {
        boolean retVal = super.setAttributeValue(attrName, attrVal);
        if( retVal ){
            return retVal;
        }
        else {
            return false;
        }
    }

    public <T extends MbNvModelVisitor> T accept(T visitor){
        visitor.visit(this);
        return visitor;
    }
  
    public void fromMap(Map<String,String> map){
        super.fromMap(map);
    }

    public Map<String,String> toMap(){
        Map<String,String> map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }
  
    public void writeToMap(Map<String,String> map){
        super.writeToMap(map);
    }

    /**
     * The result is always an empty string; MbEntityAssoc's toString is not used.
     */
    public String toString(){
        StringBuilder buf = new StringBuilder();
        return buf.toString();
    }

}
