/*
 * Models a water rinse type as an enumeration entity with no attributes of its own: every map read
 * and write is delegated to MbEntityEnum, accept hands the visitor this instance and returns the
 * same visitor, and toString always yields an empty string.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvWaterRinseType extends MbEntityEnum<MbNvWaterRinseType> implements IVisitable<MbNvModelVisitor> {
        
    @Override
    public String toString(){
        String s = "";
        return s;
    }
    @Override
    public <T extends MbNvModelVisitor> T accept(T visitor){ 
        visitor.visit(this);
        return visitor; 
    }
    @Override
    public void fromMap(Map<String, String> map){
        super.fromMap(map);
    }
    @Override
    public Map<String, String> toMap(){
        Map<String, String> map = new LinkedHashMap<String, String>();
        writeToMap(map);
        return map;
    }
    @Override
    public void writeToMap(Map<String,String> map){
        super.writeToMap(map);
    }
}
