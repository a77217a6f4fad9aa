/*
 * Equipment type entity with no fields of its own beyond MbEntityEnum. Map conversion goes to the
 * superclass, toMap wraps the output in an insertion-ordered LinkedHashMap, and accept passes the
 * object to an MbNvModelVisitor and returns that visitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvJobEquipmentType extends MbEntityEnum<MbNvJobEquipmentType> implements IVisitable<MbNvModelVisitor>{
    public MbNvJobEquipmentType() {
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
     * Returns true regardless of instance state.
     */
    public boolean showActiveOnly() {
        return true;
    }

    /**
     * Always returns an empty string.
     */
    public String toString() {
        String out = "";
        return out;
    }

}
