/*
 * Declares a field-less lookup entity whose fromMap, toMap and writeToMap only delegate to
 * MbEntityEnum. accept hands the instance to the visitor and returns it, and showActiveOnly is
 * fixed at true.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvUtCalibrationType extends MbEntityEnum<MbNvUtCalibrationType> implements IVisitable<MbNvModelVisitor> {
    public MbNvUtCalibrationType() {
    }

    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }

    public void fromMap(Map<String,String> attrValues) {
        super.fromMap(attrValues);
    }

    public Map<String,String> toMap() {
        Map<String,String> attrValues = new LinkedHashMap<String,String>();
        writeToMap( attrValues );
        return attrValues;
    }

    public void writeToMap(Map<String,String> attrValues) {
        super.writeToMap( attrValues );
    }

    @Override
    public boolean showActiveOnly() {
        return true;
    }

    @Override
    public String toString() {
        // The result is always an empty string; neither the parent's values nor any identifier are
        // appended.
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }
}
