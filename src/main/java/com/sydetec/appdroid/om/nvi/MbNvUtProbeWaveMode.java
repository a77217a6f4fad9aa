/*
 * A lookup entity with no fields of its own. It reports showActiveOnly as true, dispatches
 * visitors through accept, and leaves all map reading and writing to the superclass.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvUtProbeWaveMode extends MbEntityEnum<MbNvUtProbeWaveMode> implements IVisitable<MbNvModelVisitor>{

    public boolean showActiveOnly() { return true; }

    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    public void fromMap(Map<String,String> map) {
        super.fromMap(map);
    }
    /**
     * The LinkedHashMap keeps the superclass entries in the order they are written.
     */
    public Map<String,String> toMap() {
        Map<String,String> map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }
    public void writeToMap(Map<String,String> map) {
        super.writeToMap(map);
    }
    /**
     * Returns an empty string, not a description of the entity.
     */
    public String toString () {
        String str="";
        return str;
    }	
}
