/*
 * A record type for time-ticket items that adds no fields of its own. Map conversion is delegated
 * to the MbEntityEnum base, and accept hands the object to a MbNvModelVisitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

//MbEntityEnum
public class MbNvTimeTicketItemType extends MbEntityEnum<MbNvTimeTicketItemType> implements IVisitable<MbNvModelVisitor>{
    @Override
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    
    @Override 
    public void fromMap(Map<String,String> map){
        super.fromMap(map);
    }
    @Override 
    public Map<String,String> toMap(){
        Map<String,String> map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }
    @Override
    public void writeToMap(Map<String,String> map){
        super.writeToMap(map);
    }
    @Override
    public String toString(){
        StringBuilder sbf = new StringBuilder();
        return sbf.toString();
    }

    /**
     * Always true, since no instance state affects it.
     */
    public boolean showActiveOnly(){
    	return true;
    }
}
