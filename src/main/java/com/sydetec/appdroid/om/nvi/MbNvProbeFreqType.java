/*
 * Enumeration-style entity on MbEntityEnum with no fields of its own: fromMap and writeToMap only
 * delegate to the base class, toMap collects the base entries into an insertion-ordered
 * LinkedHashMap, and accept hands this object to a MbNvModelVisitor and returns it.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvProbeFreqType extends MbEntityEnum<MbNvProbeFreqType> implements IVisitable<MbNvModelVisitor>{



// ----------------------------------------------------------------
// Meta methods here, getter, setter ...
// ----------------------------------------------------------------

    @Override
    public <T extends MbNvModelVisitor> T accept(T visitor){
     visitor.visit(this);
     return visitor;
    }

    @Override
    public void fromMap(Map<String, String> values){
     super.fromMap(values);
    }

    @Override
    public Map<String, String> toMap(){
     Map<String, String> map = new LinkedHashMap<String, String>();
     writeToMap(map);
     return map;
    }

    @Override
    public void writeToMap(Map<String, String> map){
     super.writeToMap(map);
    }

    /**
     * Overrides the base class's showActiveOnly to answer true in every case.
     */
    @Override
    public boolean showActiveOnly(){
     return true;
    }
    @Override
    public String toString(){
     StringBuilder strBuf = new StringBuilder();
     // Nothing is appended to the builder, so the result is an empty string.
     return strBuf.toString();
    }
}
