/*
 * Models a weld log entry: scalar inspection fields, references to a status, job, parent log, pipe
 * spec, weld, lot and welder type, and a lazily loaded list of artifact types. Scalars travel
 * through fromMap and writeToMap as strings, while references reach the object only through
 * setters, the name-keyed setAttributeValue, or session-aware getters that resolve and keep their
 * targets. Every generated setter records the change via markAttrSet, but fromMap assigns fields
 * directly. Artifact types are queried once through MbNvWeldLogArtifactTypeAssoc rows linking from
 * this log, and their codes are cached as one sorted string that setArtifactTypes invalidates.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;
import com.sydetec.appdroid.utils.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class MbNvWeldLog extends MbEntity<MbNvWeldLog>  implements IVisitable<MbNvModelVisitor> {
        
    /* bean properties */
    private String name;
    private Boolean hasShots;
    private String discontinuity;
    private String thickness;
    private String description;
    private String welderStencil;
    private Boolean longSeam;
    private Boolean repaired;
    private String weldWindow;
    private String weldLevel;
    private String avgPixel;
    /**
     * Reference fields are filled only through setters or setAttributeValue, never by fromMap.
     */
    private MbNvQualifiedStatus    status; 
    private MbNvJob  workEffort; 
    private MbNvWeldLog  parent; 
    private MbNvRgPipeSpec  pipeSpec; 
    private MbNvWeldType  weldType; 
    private MbNvLotType  lotType; 
    private MbNvWelderType  wsType;
    /**
     * Filled by getArtifactTypes(session) on first use; null means not loaded yet, while an empty
     * list means loaded with no matches.
     */
    private List<MbNvArtifactsType> artifactTypes;
    /**
     * Joined codes derived from artifactTypes; reset to null whenever setArtifactTypes replaces
     * the list.
     */
    private String artifactCodes;
    /**
     * Neither isNumeric nor shots is registered in collectAttrNames or written to maps, so both
     * live only in memory.
     */
    private Boolean isNumeric;
    private int shots ;
        
    /* getters */
    public String getName()        { return name; }
    /**
     * Each defValue overload returns the fallback only when the field is null; an empty string is
     * returned as it is.
     */
    public String getName(String defValue)    { return name==null ? defValue : name; }
    public Boolean getHasShots()        { return hasShots; }
    public Boolean getHasShots(Boolean defValue)    { return hasShots==null ? defValue : hasShots; }
    public String getDiscontinuity()        { return discontinuity; }
    public String getDiscontinuity(String defValue)    { return discontinuity==null ? defValue : discontinuity; }
    public String getThickness()        { return thickness; }
    public String getThickness(String defValue)    { return thickness==null ? defValue : thickness; }
    public String getDescription()        { return description; }
    public String getDescription(String defValue)    { return description==null ? defValue : description; }
    public String getWelderStencil()        { return welderStencil; }
    public String getWelderStencil(String defValue)    { return welderStencil==null ? defValue : welderStencil; }
    public Boolean getLongSeam()        { return longSeam; }
    public Boolean getLongSeam(Boolean defValue)    { return longSeam==null ? defValue : longSeam; }
    public Boolean getRepaired()        { return repaired; }
    public Boolean getRepaired(Boolean defValue)    { return repaired==null ? defValue : repaired; }
    public String getWeldWindow()        { return weldWindow; }
    public String getWeldWindow(String defValue)    { return weldWindow==null ? defValue : weldWindow; }
    public String getWeldLevel()        { return weldLevel; }
    public String getWeldLevel(String defValue)    { return weldLevel==null ? defValue : weldLevel; }
    public String getAvgPixel()        { return avgPixel; }
    public String getAvgPixel(String defValue)    { return avgPixel==null ? defValue : avgPixel; }
    public MbNvQualifiedStatus  getStatus()        { return status; }
    /**
     * Each session overload reassigns its field to what retrieve(session, true) returns, so the
     * plain getter afterwards yields the resolved object; a null reference returns null without
     * using the session.
     */
    public MbNvQualifiedStatus getStatus(DbSession session)    { return status = (status==null) ? null : status.retrieve(session, true); }
    public MbNvJob   getWorkEffort()        { return workEffort; }
    public MbNvJob  getWorkEffort(DbSession session)    { return workEffort = (workEffort==null) ? null : workEffort.retrieve(session, true); }
    public MbNvWeldLog   getParent()        { return parent; }
    public MbNvWeldLog  getParent(DbSession session)    { return parent = (parent==null) ? null : parent.retrieve(session, true); }
    public MbNvRgPipeSpec   getPipeSpec()        { return pipeSpec; }
    public MbNvRgPipeSpec  getPipeSpec(DbSession session)    { return pipeSpec = (pipeSpec==null) ? null : pipeSpec.retrieve(session, true); }
    public MbNvWeldType   getWeldType()        { return weldType; }
    public MbNvWeldType  getWeldType(DbSession session)    { return weldType = (weldType==null) ? null : weldType.retrieve(session, true); }
    public MbNvLotType   getLotType()        { return lotType; }
    public MbNvLotType  getLotType(DbSession session)    { return lotType = (lotType==null) ? null : lotType.retrieve(session, true); }
    public MbNvWelderType   getWsType()        { return wsType; }
    public MbNvWelderType  getWsType(DbSession session)    { return wsType = (wsType==null) ? null : wsType.retrieve(session, true); }
        
    /* setters */    
    public void setName(String name_)    { name = name_; markAttrSet("name"); }
    /**
     * Every setter both stores the value and calls markAttrSet with the attribute's name, a step
     * fromMap skips by assigning fields directly.
     */
    public void setHasShots(Boolean hasShots_)    { hasShots = hasShots_; markAttrSet("hasShots"); }
    public void setDiscontinuity(String discontinuity_)    { discontinuity = discontinuity_; markAttrSet("discontinuity"); }
    public void setThickness(String thickness_)    { thickness = thickness_; markAttrSet("thickness"); }
    public void setDescription(String description_)    { description = description_; markAttrSet("description"); }
    public void setWelderStencil(String welderStencil_)    { welderStencil = welderStencil_; markAttrSet("welderStencil"); }
    public void setLongSeam(Boolean longSeam_)    { longSeam = longSeam_; markAttrSet("longSeam"); }
    public void setRepaired(Boolean repaired_)    { repaired = repaired_; markAttrSet("repaired"); }
    public void setWeldWindow(String weldWindow_)    { weldWindow = weldWindow_; markAttrSet("weldWindow"); }
    public void setWeldLevel(String weldLevel_)    { weldLevel = weldLevel_; markAttrSet("weldLevel"); }
    public void setAvgPixel(String avgPixel_)    { avgPixel = avgPixel_; markAttrSet("avgPixel"); }
    public void setStatus(MbNvQualifiedStatus status_)    { status = status_; markAttrSet("status"); }
    public void setWorkEffort(MbNvJob  workEffort_)    { workEffort = workEffort_; markAttrSet("workEffort"); }
    public void setParent(MbNvWeldLog  parent_)    { parent = parent_; markAttrSet("parent"); }
    public void setPipeSpec(MbNvRgPipeSpec  pipeSpec_)    { pipeSpec = pipeSpec_; markAttrSet("pipeSpec"); }
    public void setWeldType(MbNvWeldType  weldType_)    { weldType = weldType_; markAttrSet("weldType"); }
    public void setLotType(MbNvLotType  lotType_)    { lotType = lotType_; markAttrSet("lotType"); }
    public void setWsType(MbNvWelderType  wsType_)    { wsType = wsType_; markAttrSet("wsType"); }
        
    @Override
    public String toString(){
        // Lists only this class's fields, not base attributes; each reference is printed with its
        // own toString inside brackets, so a chain of parent logs prints recursively down to the
        // first log without a parent.
        String s = "";
        s += " name:"+getName()+",";
        s += " hasShots:"+getHasShots()+",";
        s += " discontinuity:"+getDiscontinuity()+",";
        s += " thickness:"+getThickness()+",";
        s += " description:"+getDescription()+",";
        s += " welderStencil:"+getWelderStencil()+",";
        s += " longSeam:"+getLongSeam()+",";
        s += " repaired:"+getRepaired()+",";
        s += " weldWindow:"+getWeldWindow()+",";
        s += " weldLevel:"+getWeldLevel()+",";
        s += " avgPixel:"+getAvgPixel()+",";
        s += " status:["+getStatus()+"],";
        s += " workEffort:["+getWorkEffort()+"],";
        s += " parent:["+getParent()+"],";
        s += " pipeSpec:["+getPipeSpec()+"],";
        s += " weldType:["+getWeldType()+"],";
        s += " lotType:["+getLotType()+"],";
        s += " wsType:["+getWsType()+"],";
        return s;
    }
    @Override
    protected void collectAttrNames(Map<String, Class<?>> attrValues) {
        // artifactTypes, artifactCodes, isNumeric and shots are not registered, so the name-keyed
        // attribute methods cannot reach them.
        super.collectAttrNames(attrValues);
        attrValues.put("name", String.class);
        attrValues.put("hasShots", Boolean.class);
        attrValues.put("discontinuity", String.class);
        attrValues.put("thickness", String.class);
        attrValues.put("description", String.class);
        attrValues.put("welderStencil", String.class);
        attrValues.put("longSeam", Boolean.class);
        attrValues.put("repaired", Boolean.class);
        attrValues.put("weldWindow", String.class);
        attrValues.put("weldLevel", String.class);
        attrValues.put("avgPixel", String.class);
        /* generic entries first, then replaced by the concrete types */
        attrValues.put("status", Object.class);
        attrValues.put("workEffort", Object.class);
        attrValues.put("parent", Object.class);
        attrValues.put("pipeSpec", Object.class);
        attrValues.put("weldType", Object.class);
        attrValues.put("lotType", Object.class);
        attrValues.put("wsType", Object.class);
        attrValues.put("status", MbNvQualifiedStatus.class);
        attrValues.put("workEffort", MbNvJob.class);
        attrValues.put("parent", MbNvWeldLog.class);
        attrValues.put("pipeSpec", MbNvRgPipeSpec.class);
        attrValues.put("weldType", MbNvWeldType.class);
        attrValues.put("lotType", MbNvLotType.class);
        attrValues.put("wsType", MbNvWelderType.class);
            
    }
    @Override
    public <V> V getAttributeValue(String attrName ){
        // The base class is consulted first and a non-null result from it wins; otherwise the name
        // is compared ignoring case, so "WELDLEVEL" reads weldLevel. An unknown name and a known
        // but unset attribute both return null.
        V val=super.getAttributeValue(attrName);
        if ( val!=null ){
            return val;
        } else if( "name".equalsIgnoreCase(attrName) ){
            return (V)getName();
        } else if( "hasShots".equalsIgnoreCase(attrName) ){
            return (V)getHasShots();
        } else if( "discontinuity".equalsIgnoreCase(attrName) ){
            return (V)getDiscontinuity();
        } else if( "thickness".equalsIgnoreCase(attrName) ){
            return (V)getThickness();
        } else if( "description".equalsIgnoreCase(attrName) ){
            return (V)getDescription();
        } else if( "welderStencil".equalsIgnoreCase(attrName) ){
            return (V)getWelderStencil();
        } else if( "longSeam".equalsIgnoreCase(attrName) ){
            return (V)getLongSeam();
        } else if( "repaired".equalsIgnoreCase(attrName) ){
            return (V)getRepaired();
        } else if( "weldWindow".equalsIgnoreCase(attrName) ){
            return (V)getWeldWindow();
        } else if( "weldLevel".equalsIgnoreCase(attrName) ){
            return (V)getWeldLevel();
        } else if( "avgPixel".equalsIgnoreCase(attrName) ){
            return (V)getAvgPixel();
        } else if( "status".equalsIgnoreCase(attrName) ){
            // References come back as currently held, without being resolved through a session.
            return (V)getStatus();
        } else if( "workEffort".equalsIgnoreCase(attrName) ){
            return (V)getWorkEffort();
        } else if( "parent".equalsIgnoreCase(attrName) ){
            return (V)getParent();
        } else if( "pipeSpec".equalsIgnoreCase(attrName) ){
            return (V)getPipeSpec();
        } else if( "weldType".equalsIgnoreCase(attrName) ){
            return (V)getWeldType();
        } else if( "lotType".equalsIgnoreCase(attrName) ){
            return (V)getLotType();
        } else if( "wsType".equalsIgnoreCase(attrName) ){
            return (V)getWsType();
        } else {
            return null;
        }
    }
    @Override
    public <V> boolean setAttributeValue(String attrName, V attrValue ){
        // Each cast throws ClassCastException on a wrong type, for example a String passed for
        // "hasShots", while null passes every cast and clears the field.
        boolean flag=super.setAttributeValue(attrName, attrValue);
        if ( flag ){
            return flag;
        } else if( "name".equalsIgnoreCase(attrName) ){
            setName((String)attrValue);
            return true;
        } else if( "hasShots".equalsIgnoreCase(attrName) ){
            setHasShots((Boolean)attrValue);
            return true;
        } else if( "discontinuity".equalsIgnoreCase(attrName) ){
            setDiscontinuity((String)attrValue);
            return true;
        } else if( "thickness".equalsIgnoreCase(attrName) ){
            setThickness((String)attrValue);
            return true;
        } else if( "description".equalsIgnoreCase(attrName) ){
            setDescription((String)attrValue);
            return true;
        } else if( "welderStencil".equalsIgnoreCase(attrName) ){
            setWelderStencil((String)attrValue);
            return true;
        } else if( "longSeam".equalsIgnoreCase(attrName) ){
            setLongSeam((Boolean)attrValue);
            return true;
        } else if( "repaired".equalsIgnoreCase(attrName) ){
            setRepaired((Boolean)attrValue);
            return true;
        } else if( "weldWindow".equalsIgnoreCase(attrName) ){
            setWeldWindow((String)attrValue);
            return true;
        } else if( "weldLevel".equalsIgnoreCase(attrName) ){
            setWeldLevel((String)attrValue);
            return true;
        } else if( "avgPixel".equalsIgnoreCase(attrName) ){
            setAvgPixel((String)attrValue);
            return true;
        } else if( "status".equalsIgnoreCase(attrName) ){
            setStatus((MbNvQualifiedStatus)attrValue);
            return true;
        } else if( "workEffort".equalsIgnoreCase(attrName) ){
            setWorkEffort((MbNvJob)attrValue);
            return true;
        } else if( "parent".equalsIgnoreCase(attrName) ){
            setParent((MbNvWeldLog)attrValue);
            return true;
        } else if( "pipeSpec".equalsIgnoreCase(attrName) ){
            setPipeSpec((MbNvRgPipeSpec)attrValue);
            return true;
        } else if( "weldType".equalsIgnoreCase(attrName) ){
            setWeldType((MbNvWeldType)attrValue);
            return true;
        } else if( "lotType".equalsIgnoreCase(attrName) ){
            setLotType((MbNvLotType)attrValue);
            return true;
        } else if( "wsType".equalsIgnoreCase(attrName) ){
            setWsType((MbNvWelderType)attrValue);
            return true;
        } else {
            // Tells the caller that the name matched neither the base class nor this class and
            // nothing was changed.
            return false;
        }
    }
    @Override
    public <T extends MbNvModelVisitor> T accept(T visitor){ 
        // The visit overload for MbNvWeldLog is chosen here, and returning the same visitor lets a
        // caller read its result in one expression.
        visitor.visit(this);
        return visitor; 
    }
    @Override
    public void fromMap(Map<String, String> map){
        // References, artifact data, shots and isNumeric are not read here, so they keep whatever
        // they held before.
        super.fromMap(map);
        // String fields take map.get directly, so a missing key sets the field to null,
        // overwriting any earlier value.
        name = map.get("name");
        {
            // Booleans are assigned only when the key is present, so a missing key keeps the old
            // value; Boolean.valueOf gives true only for "true" in any letter case, so "yes" or
            // "1" become false.
            String valStr = map.get("hasShots");
            if ( valStr!=null ) { 
                hasShots = Boolean.valueOf(valStr); 
            };
        }
        discontinuity = map.get("discontinuity");
        thickness = map.get("thickness");
        description = map.get("description");
        welderStencil = map.get("welderStencil");
        {
            String valStr = map.get("longSeam");
            if ( valStr!=null ) { 
                longSeam = Boolean.valueOf(valStr); 
            };
        }
        {
            String valStr = map.get("repaired");
            if ( valStr!=null ) { 
                repaired = Boolean.valueOf(valStr); 
            };
        }
        weldWindow = map.get("weldWindow");
        weldLevel = map.get("weldLevel");
        avgPixel = map.get("avgPixel");
    }
    @Override
    public Map<String, String> toMap(){
        // Entries keep the order in which writeToMap inserts them: base attributes first, then
        // this class's fields.
        Map<String, String> map = new LinkedHashMap<String, String>();
        writeToMap(map);
        return map;
    }
    @Override
    public void writeToMap(Map<String,String> map){
        super.writeToMap(map);
        // Null and empty strings are skipped alike, so a field set to "" comes back as null after
        // writeToMap followed by fromMap.
        if ( name!=null && name.length()>0 ){
            map.put("name", this.name);
        }
        // Booleans are written as "true" or "false", which fromMap reads back unchanged; a null
        // Boolean produces no key.
        if ( hasShots!=null ) { map.put("hasShots", hasShots.toString()); };
        if ( discontinuity!=null && discontinuity.length()>0 ){
            map.put("discontinuity", this.discontinuity);
        }
        if ( thickness!=null && thickness.length()>0 ){
            map.put("thickness", this.thickness);
        }
        if ( description!=null && description.length()>0 ){
            map.put("description", this.description);
        }
        if ( welderStencil!=null && welderStencil.length()>0 ){
            map.put("welderStencil", this.welderStencil);
        }
        if ( longSeam!=null ) { map.put("longSeam", longSeam.toString()); };
        if ( repaired!=null ) { map.put("repaired", repaired.toString()); };
        if ( weldWindow!=null && weldWindow.length()>0 ){
            map.put("weldWindow", this.weldWindow);
        }
        if ( weldLevel!=null && weldLevel.length()>0 ){
            map.put("weldLevel", this.weldLevel);
        }
        if ( avgPixel!=null && avgPixel.length()>0 ){
            map.put("avgPixel", this.avgPixel);
        }
    }

    /**
     * Returns the stored string as it is, which is null until getArtifactCodes(session) has built
     * it or after setArtifactTypes cleared it.
     */
    public String getArtifactCodes() {
        return artifactCodes;
    }

    /**
     * Returns the stored list without querying; null until it is loaded or set.
     */
    public List<MbNvArtifactsType> getArtifactTypes() {
        return artifactTypes;
    }

    /**
     * shots is a primitive int, so it starts at 0 and cannot signal an unset value, unlike the
     * Boolean hasShots.
     */
    public void setShots(int shots) {
        this.shots = shots;
    }

    public int getShots() {
        return shots;
    }
    
    /**
     * The primitive argument is boxed, so getIsNumeric returns null only while this setter has
     * never been called.
     */
    public void setIsNumeric(boolean isnumeric) {
        this.isNumeric = isnumeric;
    }

    public Boolean getIsNumeric() {
        return isNumeric;
    }

    /**
     * Clearing artifactCodes forces the next getArtifactCodes(session) to rebuild the string from
     * the new list; passing null also makes getArtifactTypes(session) query again.
     */
    public void setArtifactTypes(List<MbNvArtifactsType> artifactTypes){
        artifactCodes = null;
        this.artifactTypes = artifactTypes;
    }
    public String getArtifactCodes(DbSession session){
        // The test is on null, so if joinIfNotEmpty returned null, the codes would be rebuilt on
        // every call.
        if ( artifactCodes==null ){
            MbNvWeldLogArtifactTypeAssoc tmpl=new MbNvWeldLogArtifactTypeAssoc();
            tmpl.setFrom(this);
            // A TreeSet sorts the codes and drops duplicates: codes B, A, B become the set [A, B]
            // before they are joined with ", ".
            Set<String> codes=new TreeSet<String>();
            // Loads the artifact types through the session if they are not held yet.
            for( MbNvArtifactsType at : getArtifactTypes(session) ){
                // A type without a code adds "" through getCode's fallback, so several such types
                // collapse into one empty entry.
                codes.add(at.getCode(""));
            }
            artifactCodes = StringUtils.joinIfNotEmpty(", ", codes);
        }
        return artifactCodes; 
    }

    public List<MbNvArtifactsType> getArtifactTypes(DbSession session){
        if ( artifactTypes==null ){
            // The empty list is stored before the query runs, so a log with no associations keeps
            // that empty list and is not queried again; if findMatches or getTo throws, the partly
            // filled list stays stored.
            artifactTypes=new ArrayList<MbNvArtifactsType>();
            MbNvWeldLogArtifactTypeAssoc tmpl=new MbNvWeldLogArtifactTypeAssoc();
            // The template matches associations whose from side is this log.
            tmpl.setFrom(this);
            for(MbNvWeldLogArtifactTypeAssoc assoc : tmpl.findMatches(session) ){
                // Each association's to side is resolved through the session and appended in the
                // order findMatches returns the associations.
                artifactTypes.add(assoc.getTo(session));
            }
        }
        return artifactTypes; 
    }
}
