/*
 * Enumeration-style value type that adds no fields of its own: map conversion is left wholly to
 * MbEntityEnum, accept hands this object to the visitor and returns it, and showActiveOnly answers
 * true.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvNominalAngleType
           extends MbEntityEnum<MbNvNominalAngleType>
           implements IVisitable<MbNvModelVisitor>{


    public MbNvNominalAngleType(){
        super();
    }

    @Override
    public <T extends MbNvModelVisitor>T accept(T visitor){
        visitor.visit(this);
        return visitor;
    }

    @Override
    public void fromMap(Map<String,String> m){
        super.fromMap(m);

    }

    /**
     * The map holds only what the superclass writeToMap puts in it.
     */
    @Override
    public Map<String,String> toMap(){
        LinkedHashMap<String,String> m = new LinkedHashMap<String,String>();
        writeToMap(m);
        return m;
    }

    @Override
    public void writeToMap(Map<String,String> m){
        super.writeToMap(m);

    }

    @Override
    public boolean showActiveOnly() {
         return true;
    }

    /**
     * Nothing is appended, so this returns an empty string.
     */
    @Override
    public String toString(){
        StringBuffer buf = new StringBuffer();

        return buf.toString();
    }

}
