/*
 * Holds one weld log record: eight String and two Boolean attributes, plus references to a weld
 * log type, a pipe spec and a job. Each setter stores its value and reports the attribute name
 * through markAttrSet. The DbSession getters replace a stored reference with what retrieve
 * returns. Generic name-based access and the string-map conversions first hand off to MbEntity and
 * then deal with this class's own attributes. The map conversions carry only the String and
 * Boolean attributes, never the three references.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MbNvCrWeldLog extends MbEntity<MbNvCrWeldLog> implements IVisitable<MbNvModelVisitor>{
    private String drawingNumber;
    private String assemblyNumber;
    private String weldNumber;
    private String weldDescription;
    private String pipeSize;
    private String schedule;
    private String thickness;
    private String welderStencil;
    private Boolean inspected;
    private Boolean longSeam;
    /**
     * The three reference fields hold whatever entity objects were set; they are replaced only
     * when the matching DbSession getter runs, so the plain getters may return a different
     * instance than those getters would.
     */
    private MbNvCrWeldLogType type;
    private MbNvRgPipeSpec pipeSpec;
    private MbNvJob workEffort;
    
    public String getDrawingNumber(){
        return drawingNumber;
    }
    
    /**
     * The default is used only when the field is null; an empty string is returned as it is, so a
     * drawingNumber of "" yields "" rather than _default.
     */
    public String getDrawingNumber(String _default){
        return drawingNumber==null? _default : drawingNumber;
    }
    
    /**
     * markAttrSet runs even when the new value is null, so clearing a field is recorded the same
     * way as setting it.
     */
    public void setDrawingNumber(String drawingNumber){
        this.drawingNumber = drawingNumber;
        markAttrSet("drawingNumber");
    }
    
    public String getAssemblyNumber(){
        return assemblyNumber;
    }
    
    public String getAssemblyNumber(String _default){
        return assemblyNumber==null? _default : assemblyNumber;
    }
    
    public void setAssemblyNumber(String assemblyNumber){
        this.assemblyNumber = assemblyNumber;
        markAttrSet("assemblyNumber");
    }
    
    public String getWeldNumber(){
        return weldNumber;
    }
    
    public String getWeldNumber(String _default){
        return weldNumber==null? _default : weldNumber;
    }
    
    public void setWeldNumber(String weldNumber){
        this.weldNumber = weldNumber;
        markAttrSet("weldNumber");
    }
    
    public String getWeldDescription(){
        return weldDescription;
    }
    
    public String getWeldDescription(String _default){
        return weldDescription==null? _default : weldDescription;
    }
    
    public void setWeldDescription(String weldDescription){
        this.weldDescription = weldDescription;
        markAttrSet("weldDescription");
    }
    
    public String getPipeSize(){
        return pipeSize;
    }
    
    public String getPipeSize(String _default){
        return pipeSize==null? _default : pipeSize;
    }
    
    public void setPipeSize(String pipeSize){
        this.pipeSize = pipeSize;
        markAttrSet("pipeSize");
    }
    
    public String getSchedule(){
        return schedule;
    }
    
    public String getSchedule(String _default){
        return schedule==null? _default : schedule;
    }
    
    public void setSchedule(String schedule){
        this.schedule = schedule;
        markAttrSet("schedule");
    }
    
    public String getThickness(){
        return thickness;
    }
    
    public String getThickness(String _default){
        return thickness==null? _default : thickness;
    }
    
    public void setThickness(String thickness){
        this.thickness = thickness;
        markAttrSet("thickness");
    }
    
    public String getWelderStencil(){
        return welderStencil;
    }
    
    public String getWelderStencil(String _default){
        return welderStencil==null? _default : welderStencil;
    }
    
    public void setWelderStencil(String welderStencil){
        this.welderStencil = welderStencil;
        markAttrSet("welderStencil");
    }
    
    public Boolean getInspected(){
        return inspected;
    }
    
    public Boolean getInspected(Boolean _default){
        return inspected==null? _default : inspected;
    }
    
    public void setInspected(Boolean inspected){
        this.inspected = inspected;
        markAttrSet("inspected");
    }
    
    public Boolean getLongSeam(){
        return longSeam;
    }
    
    public Boolean getLongSeam(Boolean _default){
        return longSeam==null? _default : longSeam;
    }
    
    public void setLongSeam(Boolean longSeam){
        this.longSeam = longSeam;
        markAttrSet("longSeam");
    }
    
    public MbNvCrWeldLogType getType(){
        return type;
    }
    
    /**
     * A null reference stays null and retrieve is not called; otherwise the field is overwritten
     * with the retrieved object, and later calls to getType() without a session return that object
     * too.
     */
    public MbNvCrWeldLogType getType(DbSession dbSession){
        if( type != null ){
            type = type.retrieve(dbSession,true);
        }
        return type;
    }
    
    public void setType(MbNvCrWeldLogType type){
        this.type = type;
        markAttrSet("type");
    }
    
    public MbNvRgPipeSpec getPipeSpec(){
        return pipeSpec;
    }
    
    public MbNvRgPipeSpec getPipeSpec(DbSession dbSession){
        if( pipeSpec != null ){
            pipeSpec = pipeSpec.retrieve(dbSession,true);
        }
        return pipeSpec;
    }
    
    public void setPipeSpec(MbNvRgPipeSpec pipeSpec){
        this.pipeSpec = pipeSpec;
        markAttrSet("pipeSpec");
    }
    
    public MbNvJob getWorkEffort(){
        return workEffort;
    }
    
    public MbNvJob getWorkEffort(DbSession dbSession){
        if( workEffort != null ){
            workEffort = workEffort.retrieve(dbSession,true);
        }
        return workEffort;
    }
    
    public void setWorkEffort(MbNvJob workEffort){
        this.workEffort = workEffort;
        markAttrSet("workEffort");
    }
    
    /**
     * Each reference name is put twice; the second put replaces the Object.class entry, so type,
     * pipeSpec and workEffort end up mapped to their concrete classes while the scalar attributes
     * keep String or Boolean.
     */
    protected void collectAttrNames(Map<String,Class<?>> _map){
        super.collectAttrNames(_map);
        _map.put( "drawingNumber" , String.class );
        _map.put( "assemblyNumber" , String.class );
        _map.put( "weldNumber" , String.class );
        _map.put( "weldDescription" , String.class );
        _map.put( "pipeSize" , String.class );
        _map.put( "schedule" , String.class );
        _map.put( "thickness" , String.class );
        _map.put( "welderStencil" , String.class );
        _map.put( "inspected" , Boolean.class );
        _map.put( "longSeam" , Boolean.class );
        _map.put( "type" , Object.class );
        _map.put( "pipeSpec" , Object.class );
        _map.put( "workEffort" , Object.class );
        
        // Extra's
        _map.put( "type" , MbNvCrWeldLogType.class );
        _map.put( "pipeSpec" , MbNvRgPipeSpec.class );
        _map.put( "workEffort" , MbNvJob.class );
    }
    
    /**
     * MbEntity is asked first, and any non-null result from it wins. Otherwise the name is matched
     * ignoring case, so "WELDNUMBER" returns weldNumber. An unknown name and a known attribute
     * holding null both return null. V is inferred at the call site, so a mismatched target type
     * fails with ClassCastException there.
     */
    public <V> V getAttributeValue(String attrName){
        Object retVal = super.getAttributeValue(attrName);
        if( retVal != null ){
            return (V)retVal;
        }
        else {
            if( "drawingNumber".equalsIgnoreCase(attrName) ){
              return (V)getDrawingNumber();
            }
            else if( "assemblyNumber".equalsIgnoreCase(attrName) ){
              return (V)getAssemblyNumber();
            }
            else if( "weldNumber".equalsIgnoreCase(attrName) ){
              return (V)getWeldNumber();
            }
            else if( "weldDescription".equalsIgnoreCase(attrName) ){
              return (V)getWeldDescription();
            }
            else if( "pipeSize".equalsIgnoreCase(attrName) ){
              return (V)getPipeSize();
            }
            else if( "schedule".equalsIgnoreCase(attrName) ){
              return (V)getSchedule();
            }
            else if( "thickness".equalsIgnoreCase(attrName) ){
              return (V)getThickness();
            }
            else if( "welderStencil".equalsIgnoreCase(attrName) ){
              return (V)getWelderStencil();
            }
            else if( "inspected".equalsIgnoreCase(attrName) ){
              return (V)getInspected();
            }
            else if( "longSeam".equalsIgnoreCase(attrName) ){
              return (V)getLongSeam();
            }
            else if( "type".equalsIgnoreCase(attrName) ){
              return (V)getType();
            }
            else if( "pipeSpec".equalsIgnoreCase(attrName) ){
              return (V)getPipeSpec();
            }
            else if( "workEffort".equalsIgnoreCase(attrName) ){
              return (V)getWorkEffort();
            }
            else {
              return null;
            }
        }
    }
    
    /**
     * Returns true at once if MbEntity accepted the name. Otherwise the value is cast to the
     * attribute's type, so passing the String "true" for inspected throws ClassCastException. Any
     * matched name, even with a null value, goes through the setter and therefore markAttrSet
     * before true is returned; only an unmatched name gives false.
     */
    public <V> boolean setAttributeValue(String attrName, V attrVal) {
        boolean retVal = super.setAttributeValue(attrName, attrVal);
        if( retVal ){
            return retVal;
        }
        else {
            if( "drawingNumber".equalsIgnoreCase(attrName) ){
              setDrawingNumber((String)attrVal);
            }
            else if( "assemblyNumber".equalsIgnoreCase(attrName) ){
              setAssemblyNumber((String)attrVal);
            }
            else if( "weldNumber".equalsIgnoreCase(attrName) ){
              setWeldNumber((String)attrVal);
            }
            else if( "weldDescription".equalsIgnoreCase(attrName) ){
              setWeldDescription((String)attrVal);
            }
            else if( "pipeSize".equalsIgnoreCase(attrName) ){
              setPipeSize((String)attrVal);
            }
            else if( "schedule".equalsIgnoreCase(attrName) ){
              setSchedule((String)attrVal);
            }
            else if( "thickness".equalsIgnoreCase(attrName) ){
              setThickness((String)attrVal);
            }
            else if( "welderStencil".equalsIgnoreCase(attrName) ){
              setWelderStencil((String)attrVal);
            }
            else if( "inspected".equalsIgnoreCase(attrName) ){
              setInspected((Boolean)attrVal);
            }
            else if( "longSeam".equalsIgnoreCase(attrName) ){
              setLongSeam((Boolean)attrVal);
            }
            else if( "type".equalsIgnoreCase(attrName) ){
              setType((MbNvCrWeldLogType)attrVal);
            }
            else if( "pipeSpec".equalsIgnoreCase(attrName) ){
              setPipeSpec((MbNvRgPipeSpec)attrVal);
            }
            else if( "workEffort".equalsIgnoreCase(attrName) ){
              setWorkEffort((MbNvJob)attrVal);
            }
            else {
              return false;
            }
            return true;
        }
    }

    /**
     * visit is chosen by this object's static type, and the same visitor is returned so a caller
     * can read its results in one expression.
     */
    public <T extends MbNvModelVisitor> T accept(T visitor){
        visitor.visit(this);
        return visitor;
    }
  
    /**
     * Fields are assigned directly, so markAttrSet is not called here. A missing string key sets
     * its field to null, replacing any earlier value. The three references are not touched.
     */
    public void fromMap(Map<String,String> map){
        super.fromMap(map);
        drawingNumber = map.get( "drawingNumber" );
        assemblyNumber = map.get( "assemblyNumber" );
        weldNumber = map.get( "weldNumber" );
        weldDescription = map.get( "weldDescription" );
        pipeSize = map.get( "pipeSize" );
        schedule = map.get( "schedule" );
        thickness = map.get( "thickness" );
        welderStencil = map.get( "welderStencil" );
        {
          // The Boolean is changed only when its key is present; if it is absent the earlier value
          // is kept. Boolean.valueOf gives true only for "true" ignoring case, so "yes" or "1"
          // becomes false.
          String x = map.get( "inspected" );
          if( x != null ){
            inspected = Boolean.valueOf(x);
          }
        }
        {
          String x = map.get( "longSeam" );
          if( x != null ){
            longSeam = Boolean.valueOf(x);
          }
        }
    }

    /**
     * A new LinkedHashMap keeps insertion order, so MbEntity's entries come first, followed by
     * this class's entries in the order writeToMap adds them.
     */
    public Map<String,String> toMap(){
        Map<String,String> map = new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }
  
    /**
     * Null or empty strings are left out. A value of "" therefore comes back as null after a pass
     * through fromMap. Booleans are written as "true" or "false", and the references are not
     * written.
     */
    public void writeToMap(Map<String,String> map){
        super.writeToMap(map);
        if( drawingNumber != null && drawingNumber.length() > 0 ){
          map.put( "drawingNumber" , drawingNumber );
        }
        if( assemblyNumber != null && assemblyNumber.length() > 0 ){
          map.put( "assemblyNumber" , assemblyNumber );
        }
        if( weldNumber != null && weldNumber.length() > 0 ){
          map.put( "weldNumber" , weldNumber );
        }
        if( weldDescription != null && weldDescription.length() > 0 ){
          map.put( "weldDescription" , weldDescription );
        }
        if( pipeSize != null && pipeSize.length() > 0 ){
          map.put( "pipeSize" , pipeSize );
        }
        if( schedule != null && schedule.length() > 0 ){
          map.put( "schedule" , schedule );
        }
        if( thickness != null && thickness.length() > 0 ){
          map.put( "thickness" , thickness );
        }
        if( welderStencil != null && welderStencil.length() > 0 ){
          map.put( "welderStencil" , welderStencil );
        }
        if( inspected != null ){
          map.put( "inspected" , inspected.toString() );
        }
        if( longSeam != null ){
          map.put( "longSeam" , longSeam.toString() );
        }
    }

    /**
     * Only this class's attributes are shown, not MbEntity's. Nulls appear as "null", references
     * are wrapped in brackets using their own toString, and every entry, including the last, ends
     * with a comma.
     */
    public String toString(){
        StringBuilder buf = new StringBuilder();
        buf.append( " drawingNumber:" + getDrawingNumber() + "," );
        buf.append( " assemblyNumber:" + getAssemblyNumber() + "," );
        buf.append( " weldNumber:" + getWeldNumber() + "," );
        buf.append( " weldDescription:" + getWeldDescription() + "," );
        buf.append( " pipeSize:" + getPipeSize() + "," );
        buf.append( " schedule:" + getSchedule() + "," );
        buf.append( " thickness:" + getThickness() + "," );
        buf.append( " welderStencil:" + getWelderStencil() + "," );
        buf.append( " inspected:" + getInspected() + "," );
        buf.append( " longSeam:" + getLongSeam() + "," );
        buf.append( " type:[" + getType() + "]," );
        buf.append( " pipeSpec:[" + getPipeSpec() + "]," );
        buf.append( " workEffort:[" + getWorkEffort() + "]," );
        return buf.toString();
    }

    @Override
    public List<String> getDisplayAttrs() {
        // weldDescription comes before weldNumber here, so this order differs from the order the
        // fields are declared in.
        return Arrays.asList("drawingNumber", "assemblyNumber", "weldDescription", "weldNumber");
    }

    @Override
    public String getDisplaySeparator() {
        // The spaces around the slash are part of the separator returned.
        return " / ";
    }
}
