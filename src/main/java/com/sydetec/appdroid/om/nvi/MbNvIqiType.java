/*
 * Lookup-style entity that adds no fields of its own to MbEntityEnum. fromMap and writeToMap hand
 * all map conversion to the superclass, toMap collects that output into an insertion-ordered
 * LinkedHashMap, and accept passes the object to an MbNvModelVisitor and returns the same visitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvIqiType extends MbEntityEnum<MbNvIqiType> implements IVisitable<MbNvModelVisitor>{
    public MbNvIqiType() {
        super();
    }

    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }

    public void fromMap(Map<String, String> map) {
        super.fromMap(map);
    }

    public Map<String, String> toMap() {
        Map<String, String> map = new LinkedHashMap<String, String>();
        writeToMap(map);
        return map;
    }

    public void writeToMap(Map<String, String> map) {
        super.writeToMap(map);
    }


    /**
     * Always returns an empty string, whatever values are inherited from the superclass.
     */
    public String toString() {
        String out = "";
        return out;
    }

}
