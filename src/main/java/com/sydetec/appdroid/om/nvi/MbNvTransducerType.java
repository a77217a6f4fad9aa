/*
 * A transducer type record with no fields of its own. Map conversion is delegated to MbEntityEnum,
 * and accept hands the object to a MbNvModelVisitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

//MbEntityEnum
public class MbNvTransducerType extends MbEntityEnum<MbNvTransducerType> implements IVisitable<MbNvModelVisitor>{
    
    /**
     * Returns the visitor passed in, so its collected results can be read by the caller.
     */
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }

    @Override 
    public void fromMap(Map<String,String> map){
        super.fromMap(map);
    }

    /**
     * A LinkedHashMap keeps writeToMap's key order.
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

    /**
     * Always true and independent of instance state.
     */
    public boolean showActiveOnly(){
    	return true;
    }
}
