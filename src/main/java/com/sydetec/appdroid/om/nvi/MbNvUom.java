/*
 * A unit-of-measure record that adds no fields to the MbEntityEnum base. Reading and writing
 * string maps are inherited, and accept lets a MbNvModelVisitor process the object.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

//MbEntityEnum
public class MbNvUom  extends MbEntityEnum<MbNvUom> implements IVisitable<MbNvModelVisitor>{

    /**
     * Returns the same visitor, so calls can be chained.
     */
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
}
