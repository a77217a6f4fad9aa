/*
 * Enum-style entity with no attributes of its own; it delegates to MbEntityEnum and adds only the
 * showActiveOnly answer.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvDivisionType
extends MbEntityEnum<MbNvDivisionType>
implements IVisitable<MbNvModelVisitor>
{

    /**
     * Returns true unconditionally, whatever the instance's state.
     */
    public boolean showActiveOnly(){
        return true;
    }
    public <T extends MbNvModelVisitor> T accept(T visitor)
    {
        ((MbNvModelVisitor)visitor).visit(this);
        return visitor;
    }
    public void fromMap(Map<String, String> map){
        super.fromMap(map);
    }
    public Map<String,String> toMap(){
        Map<String,String> map=new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }
    public void writeToMap(Map<String, String> map){
        super.writeToMap(map);
    }
    public String toString(){
        String s="";
        return s;
    }
}
