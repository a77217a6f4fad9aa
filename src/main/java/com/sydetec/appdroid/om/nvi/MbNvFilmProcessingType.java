/*
 * Reference-data type with no fields of its own: map conversion is handed to MbEntityEnum, and
 * accept passes the instance to the matching visit overload of an MbNvModelVisitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvFilmProcessingType extends MbEntityEnum<MbNvFilmProcessingType> implements IVisitable<MbNvModelVisitor> {
    @Override
    public <T extends MbNvModelVisitor> T accept(T v) { v.visit(this); return v; }
    
    @Override
    public void fromMap(Map<String,String> props) {
    	super.fromMap(props);
    }
    
    @Override
    public Map<String,String> toMap() {
    	Map<String,String> props = new LinkedHashMap<String,String>();
    	writeToMap(props);
    	return props;
    }

    public void writeToMap(Map<String,String> map) {
    	super.writeToMap(map);
    }
    
    
    @Override
    public String toString() {
        // Always returns an empty string, so printing an instance shows none of the inherited
        // values.
        String ret = "";
        return ret;
    }
}
