/*
 * Declares an enumerated type on MbEntityEnum adding no fields; accept calls the visitor overload
 * for this class and hands the visitor back, while fromMap and writeToMap only delegate to the
 * base class.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvDrFormatType extends MbEntityEnum<MbNvDrFormatType> implements IVisitable<MbNvModelVisitor> {

  public <T extends MbNvModelVisitor> T accept(T v){ v.visit(this); return v; }


    public void fromMap(Map<String, String> m) {
        super.fromMap(m);
    }

    public Map<String,String> toMap(){
        LinkedHashMap<String, String> map = new LinkedHashMap<String,String>();
        this.writeToMap(map);
        return map;
    }

    public void writeToMap(Map<String, String> map) {
        super.writeToMap(map);
    }

    /**
     * Always yields an empty string because nothing is ever appended.
     */
    public String toString(){
        StringBuilder buf = new StringBuilder();
       return buf.toString();
    }

}
