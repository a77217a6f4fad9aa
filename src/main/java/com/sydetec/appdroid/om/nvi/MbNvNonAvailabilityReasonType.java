/*
 * Enumeration-style value type with no fields of its own: fromMap and writeToMap defer entirely to
 * MbEntityEnum, accept passes this object to the visitor and returns that visitor, and
 * showActiveOnly is fixed at true.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvNonAvailabilityReasonType
           extends MbEntityEnum<MbNvNonAvailabilityReasonType>
           implements IVisitable<MbNvModelVisitor>{


    public MbNvNonAvailabilityReasonType(){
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
     * Filled only by the superclass writeToMap, in its insertion order.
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
     * The buffer stays empty, so the result is "".
     */
    @Override
    public String toString(){
        StringBuffer buf = new StringBuffer();

        return buf.toString();
    }

}
