/*
 * Adds no fields to MbEntityEnum: map reading and writing go to the superclass, toMap gathers
 * writeToMap's output in put order, and toString always returns an empty string.
 */
package com.sydetec.appdroid.om.party;

import com.sydetec.appdroid.om.common.MbEntityEnum;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbPartyType extends MbEntityEnum<MbPartyType> {

    @Override
    public void fromMap(Map<String, String> map) {
        super.fromMap(map);
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = new LinkedHashMap<String, String>();
        this.writeToMap(map);
        return map;
    }

    @Override
    public void writeToMap(Map<String, String> map) {
        super.writeToMap(map);
    }

    @Override
    public String toString() {
        String str = "";
        return str;
    }
}
