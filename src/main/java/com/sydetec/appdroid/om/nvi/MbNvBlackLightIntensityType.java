/*
 * Enumeration-style entity with no fields of its own that overrides showActiveOnly to return true.
 * Map conversion defers to MbEntityEnum, accept passes it to the visitor and returns that visitor,
 * and toString returns an empty string.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvBlackLightIntensityType extends MbEntityEnum<MbNvBlackLightIntensityType> implements IVisitable<MbNvModelVisitor>{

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
    public boolean showActiveOnly() {
      return true;
    }

    @Override
    public String toString() {
        String fs;
        fs=""; 
        return fs;
    }
}
