/*
 * Holds one pipe specification: a wall thickness plus references to a pipe type and a pipe
 * schedule type, with text formatted for display. Each setter records the change through
 * markAttrSet, and the session-taking getters replace the held reference with whatever
 * retrieve(session, true) returns. The generic getAttributeValue and setAttributeValue ask the
 * superclass first and fall back to the three local names. fromMap and writeToMap carry only
 * thickness; neither reference is written to or read from the map here.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvRgPipeSpec extends MbEntity<MbNvRgPipeSpec> implements IVisitable<MbNvModelVisitor> {
    
    private MbNvRgPipeType         pipeType;

    private MbNvRgPipeSchType      pipeSchType;

    private Double thickness; 

    public Double getThickness(){
        return thickness;
    }

    public Double getThickness(Double dflt){
        return thickness!=null ? thickness : dflt;
    }

    public void setThickness(Double thickness) {
        this.thickness = thickness;
        markAttrSet("thickness");
    }

    public MbNvRgPipeType getPipeType(){
        return pipeType;
    }

    /**
     * A null reference stays null and no lookup runs; otherwise the field is overwritten with the
     * retrieved instance, so later plain getPipeType calls return that same instance.
     */
    public MbNvRgPipeType getPipeType(DbSession session){
        if( pipeType!=null )
            this.pipeType = pipeType.retrieve(session, true);
        return pipeType;
    }

    public void setPipeType(MbNvRgPipeType pipeType) {
        this.pipeType = pipeType;
        markAttrSet("pipeType");
    }

    public MbNvRgPipeSchType getPipeSchType(){
        return pipeSchType;
    }

    public MbNvRgPipeSchType getPipeSchType(DbSession session){
        if( pipeSchType!=null )
            this.pipeSchType = pipeSchType.retrieve(session, true);
        return pipeSchType;
    }

    public void setPipeSchType(MbNvRgPipeSchType pipeSchType) {
        this.pipeSchType = pipeSchType;
        markAttrSet("pipeSchType");
    }

    
    /**
     * The second put for each reference key replaces the earlier Object.class entry, so the map
     * ends with pipeType mapped to MbNvRgPipeType and pipeSchType mapped to MbNvRgPipeSchType.
     */
    @Override protected  void collectAttrNames(Map<String, Class<?>> result) {
        super.collectAttrNames(result);
        result.put("thickness", Double.class);
        result.put("pipeType", Object.class);
        result.put("pipeSchType", Object.class);
        result.put("pipeType", MbNvRgPipeType.class);
        result.put("pipeSchType", MbNvRgPipeSchType.class);
    }                                           

    @SuppressWarnings("unchecked")
    @Override public <V> V  getAttributeValue(String attrName) {
        {
            // Any non-null value from the superclass wins, so a local attribute is reached only
            // when the base returns null for that name.
            V superval = (V)super.getAttributeValue(attrName);
            if( superval!=null ) return superval;
        }
        if( "thickness".equalsIgnoreCase(attrName) )
            return (V)getThickness();
        else if( "pipeType".equalsIgnoreCase(attrName) )
            return (V)getPipeType();
        else if( "pipeSchType".equalsIgnoreCase(attrName) )
            return (V)getPipeSchType();
        else
            return null;
    }
    
    @Override public <V> boolean setAttributeValue(String attrName, V val) {
        {
            // Names the base accepts are handled there; only when it returns false are the local
            // names tried, matched case-insensitively.
            boolean __val = super.setAttributeValue(attrName, val);
            if( __val ) return __val;
        }
        if( "thickness".equalsIgnoreCase(attrName) ) {
            // The cast is checked at run time, so passing anything other than a Double, such as an
            // Integer, throws ClassCastException.
            setThickness((Double)val);
            return true;
        } 
        else if( "pipeType".equalsIgnoreCase(attrName) ) {
            setPipeType((MbNvRgPipeType)val);
            return true;
        } 
        else if( "pipeSchType".equalsIgnoreCase(attrName) ) {
            setPipeSchType((MbNvRgPipeSchType)val);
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
            // A missing key leaves thickness as it was, and text that is not a number makes
            // Double.valueOf throw NumberFormatException; the field is assigned directly, so
            // markAttrSet is not called.
            String __val = map.get("thickness");
            if( __val!=null ) {
                this.thickness = Double.valueOf(__val);
            }
        }
    }
    
    public Map<String, String> toMap(){
        // LinkedHashMap keeps insertion order, so the base entries come first and thickness comes
        // last.
        Map<String, String> result = new LinkedHashMap<String, String>();
        writeToMap(result);
        return result;
    }
    
    @Override public void writeToMap(Map<String, String> map) {
        super.writeToMap(map);
        // A null thickness writes no key, so a later fromMap keeps the value the object already
        // had.
        if( thickness!=null ) {
            map.put("thickness", thickness.toString());
        }
    }
    
    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" thickness:" + getThickness() + ",");
        sb.append(" pipeType:[" + getPipeType() + "],");
        sb.append(" pipeSchType:[" + getPipeSchType() + "],");
        return sb.toString();
    }


	@Override
	public String getDisplay() {
		// The pattern ".000" always prints three decimals and no forced integer digit, so 0.375
		// becomes ".375" and 1.5 becomes "1.500"; with a valid schedule named X the result is
		// ".375 ( X )".
		DecimalFormat doubleFmt = new DecimalFormat(".000");
		return (getThickness()==null ? "" : doubleFmt.format(getThickness())) + (pipeSchType==null || !pipeSchType.isValid() ? "" : " ( "+pipeSchType.getName()+" )");
	}
	
	public String getThicknessDisplay(){
		DecimalFormat doubleFmt = new DecimalFormat(".000");
		// There is no null check here, so thickness must be set, because DecimalFormat rejects a
		// null argument. For a pipe type whose display is 2" and a thickness of 0.154, the result
		// is 2"x.154.
		String thicknessStr = doubleFmt.format(getThickness());
		return (pipeType==null ? "" : pipeType.getDisplay()) + "x"+thicknessStr;
	}
	
	public String getThicknessWithSchdType(){
		// Adds the same suffix rule as getDisplay: " ( name )" only when a schedule type is
		// present and isValid returns true.
		return getThicknessDisplay() + (pipeSchType==null || !pipeSchType.isValid() ? "" : " ( "+pipeSchType.getName()+" )");
	}
}
