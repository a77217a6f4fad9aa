/*
 * A record type for time-ticket locations with no fields of its own. Serialization to and from
 * string maps is inherited from MbEntityEnum, and accept lets a MbNvModelVisitor process it.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

//MbEntityEnum
public class MbNvTimeTicketLocationType extends MbEntityEnum<MbNvTimeTicketLocationType> implements IVisitable<MbNvModelVisitor>{
    /**
     * Returns the same visitor instance, so visit results stay reachable after the call.
     */
    public <T extends MbNvModelVisitor> T accept(T visitor){
        visitor.visit(this);
        return visitor;
    }
    
    @Override 
    public void fromMap(Map<String,String> map){
        super.fromMap(map);
    }
    
    /**
     * Builds a fresh insertion-ordered map through writeToMap.
     */
    public Map<String,String> toMap(){
        Map<String,String> map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }
    
    public void writeToMap(Map<String,String> map){
        super.writeToMap(map);
    }
    
    public String toString(){
        StringBuilder sbf = new StringBuilder();
        return sbf.toString();
    }
}
