/*
 * Defines a lookup entry for a pipe type that adds a nominal diameter to the inherited enum-entry
 * data. Attribute access and map conversion follow the usual pattern: the superclass is asked
 * first, then diameter is handled. getDisplay builds a label from the inherited name, and
 * MbNvRgPipeSpec uses that label in its thickness text.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvRgPipeType extends MbEntityEnum<MbNvRgPipeType> implements IVisitable<MbNvModelVisitor> {
    
    private Double          diameter;
    
    public Double getDiameter(){
        return diameter;
    }

    public Double getDiameter(Double dflt){
        return diameter!=null ? diameter : dflt;
    }

    public void setDiameter(Double diameter) {
        this.diameter = diameter;
        markAttrSet("diameter");
    }

    
    /**
     * Only diameter is added to the names collected by the base, with Double as its type.
     */
    @Override protected  void collectAttrNames(Map<String, Class<?>> result) {
        super.collectAttrNames(result);
        result.put("diameter", Double.class);
    }                                           

    @SuppressWarnings("unchecked")
    @Override public <V> V  getAttributeValue(String attrName) {
        {
            // A non-null base value takes precedence, so diameter is returned only for names the
            // base does not resolve.
            V superval = (V)super.getAttributeValue(attrName);
            if( superval!=null ) return superval;
        }
        if( "diameter".equalsIgnoreCase(attrName) )
            return (V)getDiameter();
        else
            return null;
    }
    
    @Override public <V> boolean setAttributeValue(String attrName, V val) {
        {
            boolean __val = super.setAttributeValue(attrName, val);
            if( __val ) return __val;
        }
        if( "diameter".equalsIgnoreCase(attrName) ) {
            setDiameter((Double)val);
            return true;
        } 
        else
            return false;
    }

    @Override public <T extends MbNvModelVisitor>  T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    
    @Override public void fromMap(Map<String, String> map) {
        super.fromMap(map);
        {
            // A missing key keeps the current diameter, and text that is not a number makes
            // Double.valueOf throw NumberFormatException.
            String __val = map.get("diameter");
            if( __val!=null ) {
                this.diameter = Double.valueOf(__val);
            }
        }
    }
    
    public Map<String, String> toMap(){
        Map<String, String> result = new LinkedHashMap<String, String>();
        writeToMap(result);
        return result;
    }
    
    @Override public void writeToMap(Map<String, String> map) {
        super.writeToMap(map);
        // A null diameter is omitted, so the written map has no diameter key at all.
        if( diameter!=null ) {
            map.put("diameter", diameter.toString());
        }
    }
    
    @Override  public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" diameter:" + getDiameter() + ",");
        return sb.toString();
    }


	@Override
	public String getDisplay() {
		// The name must be non-null or contains throws. A name such as "4 O.D." becomes "4 OD",
		// and "2" becomes 2". A name containing "O.D" without the trailing dot is returned
		// unchanged, because replace looks for "O.D.".
		String val =  getName();
		if(val.contains("O.D")){
			return val.replace("O.D.", "OD");
		} else {
			return val+"\"";
		}
	}
}
