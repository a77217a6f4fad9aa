/*
 * Adds no attributes of its own to MbEntityEnum, so map conversion and attribute handling come
 * entirely from the base class, and accept routes it to its own visit overload.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvIqiPlacementType extends MbEntityEnum<MbNvIqiPlacementType> implements IVisitable<MbNvModelVisitor> {


    public <T extends MbNvModelVisitor> T accept(T visitor) { visitor.visit(this); return visitor; }


    @Override
    public void fromMap(Map<String, String> rpMap) {
        super.fromMap(rpMap);
    }


    public Map<String, String> toMap() {
        Map<String, String> rpMap = new LinkedHashMap<String, String>();
        this.writeToMap(rpMap);
        return rpMap;
    }


    public void writeToMap(Map<String, String> rpMap) {
        super.writeToMap(rpMap);
    }


    /**
     * Always returns an empty string, since the expression joins only two empty literals.
     */
    public String toString() {
        return "" +
               "";
    }
}
