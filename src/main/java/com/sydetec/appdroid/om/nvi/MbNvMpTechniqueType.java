/*
 * Declares an enumeration-style entity with no fields of its own: reading and writing the map
 * defer wholly to MbEntityEnum, and accept hands it to an MbNvModelVisitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvMpTechniqueType extends MbEntityEnum<MbNvMpTechniqueType> implements IVisitable<MbNvModelVisitor> 
{
    public MbNvMpTechniqueType(){
    }

    public <T extends MbNvModelVisitor> T accept(  T visitor ){
        visitor.visit(this);
        return visitor;
    }

    @Override
    public void fromMap( Map<String, String> in ){
        super.fromMap(in);
    }

    @Override
    public Map<String, String> toMap()  {
        Map<String,String> out = new LinkedHashMap< java.lang.String, java.lang.String >();
        writeToMap(out);
        return out;
    }

    @Override
    public void writeToMap(Map<String, String> out) {
        super.writeToMap(out);
    }

    /**
     * Returns an empty string instead of any text from MbEntityEnum, so printing an instance shows
     * nothing.
     */
    public String toString() {
        String s = "";
        return s;
    }

}
