/*
 * Enum-style entity with no attributes of its own: visiting, map reading and map writing all go
 * through MbEntityEnum.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvCrWeldLogType
extends MbEntityEnum<MbNvCrWeldLogType>
implements IVisitable<MbNvModelVisitor>
{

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
    /**
     * Returns an empty string, so base class state never appears in this output.
     */
    public String toString(){
        String s="";
        return s;
    }
}
