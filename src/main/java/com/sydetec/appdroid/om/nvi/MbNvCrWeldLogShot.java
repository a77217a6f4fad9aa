/*
 * Holds a record of three text attributes, four nullable Double values and two references, to an
 * MbNvQualifiedStatus and to a parent MbNvCrInspectWeldLog, which are reloaded through a DbSession
 * on demand. Every attribute can be read and written by name, with the MbEntity base consulted
 * first. The scalar attributes convert to and from a string map. Artifact types linked through
 * MbNvCrWeldLogArtifactTypeAssoc are loaded from the session, and both the list and a comma-joined
 * string of their codes are cached; setArtifactTypes is the only call that clears the codes cache.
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

public class MbNvCrWeldLogShot
extends MbEntity<MbNvCrWeldLogShot>
implements IVisitable<MbNvModelVisitor>
{
    // Attributes
    private String area;
    private String discontinuity;
    private String welderStencil;
    private Double minDen;
    private Double maxDen;
    private Double inspectedLength;
    private Double rejectedLength;

    // Relationships
    private MbNvQualifiedStatus status;
    private MbNvCrInspectWeldLog parent;


    public String getArea(){
        return area;
    }
    /**
     * Falls back only on null; an empty string is returned as is, although writeToMap drops empty
     * strings.
     */
    public String getArea(String defaultValue){
        return (area != null) ? area : defaultValue;
    }
    /**
     * Each setter stores the value and then passes markAttrSet the same key that collectAttrNames
     * registers and the map methods use.
     */
    public void setArea(String area){
        this.area=area;
        markAttrSet("area");
    }

    public String getDiscontinuity(){
        return discontinuity;
    }
    public String getDiscontinuity(String defaultValue){
        return (discontinuity != null) ? discontinuity : defaultValue;
    }
    public void setDiscontinuity(String discontinuity){
        this.discontinuity=discontinuity;
        markAttrSet("discontinuity");
    }

    public String getWelderStencil(){
        return welderStencil;
    }
    public String getWelderStencil(String defaultValue){
        return (welderStencil != null) ? welderStencil : defaultValue;
    }
    public void setWelderStencil(String welderStencil){
        this.welderStencil=welderStencil;
        markAttrSet("welderStencil");
    }

    public Double getMinDen(){
        return minDen;
    }
    public Double getMinDen(Double defaultValue){
        return (minDen != null) ? minDen : defaultValue;
    }
    public void setMinDen(Double minDen){
        this.minDen=minDen;
        markAttrSet("minDen");
    }

    public Double getMaxDen(){
        return maxDen;
    }
    public Double getMaxDen(Double defaultValue){
        return (maxDen != null) ? maxDen : defaultValue;
    }
    public void setMaxDen(Double maxDen){
        this.maxDen=maxDen;
        markAttrSet("maxDen");
    }

    public Double getInspectedLength(){
        return inspectedLength;
    }
    public Double getInspectedLength(Double defaultValue){
        return (inspectedLength != null) ? inspectedLength : defaultValue;
    }
    public void setInspectedLength(Double inspectedLength){
        this.inspectedLength=inspectedLength;
        markAttrSet("inspectedLength");
    }

    public Double getRejectedLength(){
        return rejectedLength;
    }
    public Double getRejectedLength(Double defaultValue){
        return (rejectedLength != null) ? rejectedLength : defaultValue;
    }
    public void setRejectedLength(Double rejectedLength){
        this.rejectedLength=rejectedLength;
        markAttrSet("rejectedLength");
    }


    public MbNvQualifiedStatus getStatus(){
        return status;
    }
    /**
     * Reloads only when a reference is present and overwrites the field with whatever retrieve
     * returns, without calling markAttrSet; a null status returns null without touching the
     * session. getParent(DbSession) follows the same pattern.
     */
    public MbNvQualifiedStatus getStatus(DbSession session){
         if ( status != null ){
             status = status.retrieve(session, true);
        }
        return status;
    }
    public void setStatus(MbNvQualifiedStatus status){
        this.status=status;
        markAttrSet("status");
    }
    public MbNvCrInspectWeldLog getParent(){
        return parent;
    }
    public MbNvCrInspectWeldLog getParent(DbSession session){
         if ( parent != null ){
             parent = parent.retrieve(session, true);
        }
        return parent;
    }
    public void setParent(MbNvCrInspectWeldLog parent){
        this.parent=parent;
        markAttrSet("parent");
    }

    protected void collectAttrNames(Map<String,Class<?>> attrNameVsClassTypeMap){
        super.collectAttrNames(attrNameVsClassTypeMap);
        attrNameVsClassTypeMap.put("area",String.class);
        attrNameVsClassTypeMap.put("discontinuity",String.class);
        attrNameVsClassTypeMap.put("welderStencil",String.class);
        attrNameVsClassTypeMap.put("minDen",Double.class);
        attrNameVsClassTypeMap.put("maxDen",Double.class);
        attrNameVsClassTypeMap.put("inspectedLength",Double.class);
        attrNameVsClassTypeMap.put("rejectedLength",Double.class);
        // These two puts use keys that are put again at the next two lines; Map.put replaces the
        // value for an existing key, so the final types are MbNvQualifiedStatus and
        // MbNvCrInspectWeldLog.
        attrNameVsClassTypeMap.put("status",Object.class);
        attrNameVsClassTypeMap.put("parent",Object.class);
        attrNameVsClassTypeMap.put("status",MbNvQualifiedStatus.class);
        attrNameVsClassTypeMap.put("parent",MbNvCrInspectWeldLog.class);
    }

    /**
     * Any non-null value from the base class wins; only a null falls through to this class's
     * names. Matching ignores case, so "MINDEN" returns getMinDen(). An unknown name and an
     * attribute holding null both give null, and relationships come from the plain getters, so
     * nothing is loaded.
     */
    public <V> V getAttributeValue(String attrName){
        V val = (V)super.getAttributeValue(attrName);
        if ( val != null )
            return val;

        if ( "area".equalsIgnoreCase(attrName) ){
            return (V)getArea();
        }
        else if ( "discontinuity".equalsIgnoreCase(attrName) ){
            return (V)getDiscontinuity();
        }
        else if ( "welderStencil".equalsIgnoreCase(attrName) ){
            return (V)getWelderStencil();
        }
        else if ( "minDen".equalsIgnoreCase(attrName) ){
            return (V)getMinDen();
        }
        else if ( "maxDen".equalsIgnoreCase(attrName) ){
            return (V)getMaxDen();
        }
        else if ( "inspectedLength".equalsIgnoreCase(attrName) ){
            return (V)getInspectedLength();
        }
        else if ( "rejectedLength".equalsIgnoreCase(attrName) ){
            return (V)getRejectedLength();
        }
        else if ( "status".equalsIgnoreCase(attrName) ){
            return (V)getStatus();
        }
        else if ( "parent".equalsIgnoreCase(attrName) ){
            return (V)getParent();
        }
        return null;
    }
    /**
     * A value of the wrong type fails its cast with ClassCastException instead of being converted;
     * for example, the String "1.5" for minDen throws. Returns false only when neither the base
     * class nor any name here matched.
     */
    public <V> boolean setAttributeValue(String attrName, V val){
        boolean isAttrSet=super.setAttributeValue(attrName,val);
        if ( isAttrSet )
            return isAttrSet;
        if ( "area".equalsIgnoreCase(attrName) ){
            setArea((String)val);
            return true;
        }
        else if ( "discontinuity".equalsIgnoreCase(attrName) ){
            setDiscontinuity((String)val);
            return true;
        }
        else if ( "welderStencil".equalsIgnoreCase(attrName) ){
            setWelderStencil((String)val);
            return true;
        }
        else if ( "minDen".equalsIgnoreCase(attrName) ){
            setMinDen((Double)val);
            return true;
        }
        else if ( "maxDen".equalsIgnoreCase(attrName) ){
            setMaxDen((Double)val);
            return true;
        }
        else if ( "inspectedLength".equalsIgnoreCase(attrName) ){
            setInspectedLength((Double)val);
            return true;
        }
        else if ( "rejectedLength".equalsIgnoreCase(attrName) ){
            setRejectedLength((Double)val);
            return true;
        }
        else if ( "status".equalsIgnoreCase(attrName) ){
            setStatus((MbNvQualifiedStatus)val);
            return true;
        }
        else if ( "parent".equalsIgnoreCase(attrName) ){
            setParent((MbNvCrInspectWeldLog)val);
            return true;
        }
        return false;
    }
    public <T extends MbNvModelVisitor> T accept(T visitor)
    {
        ((MbNvModelVisitor)visitor).visit(this);
        return visitor;
    }
    /**
     * Only the seven scalar attributes are read, and status and parent never appear in the map. A
     * missing text key sets the field to null, while a missing numeric key keeps the current
     * value. Fields are assigned directly, so markAttrSet is not called.
     */
    public void fromMap(Map<String, String> map){
        super.fromMap(map);
        area=map.get("area");        
        discontinuity=map.get("discontinuity");        
        welderStencil=map.get("welderStencil");        
        {
            String minDenStr=map.get("minDen");
            if ( minDenStr != null ){
                // "2.5" parses to 2.5; non-numeric text throws NumberFormatException, and the
                // later fields stay unread.
                minDen=Double.valueOf(minDenStr);
            }
        }
        {
            String maxDenStr=map.get("maxDen");
            if ( maxDenStr != null ){
                maxDen=Double.valueOf(maxDenStr);
            }
        }
        {
            String inspectedLengthStr=map.get("inspectedLength");
            if ( inspectedLengthStr != null ){
                inspectedLength=Double.valueOf(inspectedLengthStr);
            }
        }
        {
            String rejectedLengthStr=map.get("rejectedLength");
            if ( rejectedLengthStr != null ){
                rejectedLength=Double.valueOf(rejectedLengthStr);
            }
        }                    
    }
    /**
     * Because a LinkedHashMap keeps insertion order, base class entries come first, followed by
     * the attributes in writeToMap's order.
     */
    public Map<String,String> toMap(){
        Map<String,String> map=new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }
    public void writeToMap(Map<String, String> map){
        super.writeToMap(map);
        // An area of "" is not written, so a round trip through fromMap turns it into null.
        if ( area != null && area.length() > 0 ){
            map.put("area",area);
        }
        if ( discontinuity != null && discontinuity.length() > 0 ){
            map.put("discontinuity",discontinuity);
        }
        if ( welderStencil != null && welderStencil.length() > 0 ){
            map.put("welderStencil",welderStencil);
        }
        if ( minDen != null ){
            map.put("minDen",minDen.toString());
        }
        if ( maxDen != null ){
            map.put("maxDen",maxDen.toString());
        }
        if ( inspectedLength != null ){
            map.put("inspectedLength",inspectedLength.toString());
        }
        if ( rejectedLength != null ){
            map.put("rejectedLength",rejectedLength.toString());
        }
    }
    /**
     * Each attribute appears as " name:value," with null printed as "null"; the relationships use
     * the plain getters, so nothing is loaded.
     */
    public String toString(){
        String s="";
        s+=" area:"+getArea()+",";
        s+=" discontinuity:"+getDiscontinuity()+",";
        s+=" welderStencil:"+getWelderStencil()+",";
        s+=" minDen:"+getMinDen()+",";
        s+=" maxDen:"+getMaxDen()+",";
        s+=" inspectedLength:"+getInspectedLength()+",";
        s+=" rejectedLength:"+getRejectedLength()+",";
        s+=" status:["+getStatus()+"],";
        s+=" parent:["+getParent()+"],";
        return s;
    }

    private String artifactCodes;
    private List<MbNvArtifactsType> artifactTypes;

    public String getArtifactCodes(){
        return artifactCodes;
    }
    
    public List<MbNvArtifactsType> getArtifactTypes(){
        return artifactTypes;
    }
    
    /**
     * Clearing artifactCodes makes the next getArtifactCodes(DbSession) rebuild it from the new
     * list; setting null also makes getArtifactTypes(DbSession) query again.
     */
    public void setArtifactTypes(List<MbNvArtifactsType> artifactTypes){
        this.artifactCodes=null;
        this.artifactTypes=artifactTypes;
    }

    /**
     * The codes go into a TreeSet, which sorts them and drops duplicates before they are joined
     * with ", ", and a null code counts as "". For example, codes UT, RT and UT become the set RT,
     * UT.
     */
    public String getArtifactCodes(DbSession session){
        if ( artifactCodes == null ){
            MbNvCrWeldLogArtifactTypeAssoc assoc = new MbNvCrWeldLogArtifactTypeAssoc();
            assoc.setFrom(this);
            Set<String> labels = new TreeSet<String>();
            for(MbNvArtifactsType assocTo : getArtifactTypes(session)){
                labels.add(assocTo.getCode(""));
            }
            this.artifactCodes = StringUtils.joinIfNotEmpty(", ", labels);
        }
        return artifactCodes;
    }
    
    /**
     * An association whose from-side is this object serves as the query pattern, and each match
     * adds its to-side entity in findMatches order. The list is cached before it is filled, and
     * once it is non-null it is returned without another query.
     */
    public List<MbNvArtifactsType> getArtifactTypes(DbSession session){
        if ( artifactTypes == null ){
            artifactTypes=new ArrayList<MbNvArtifactsType>();
            MbNvCrWeldLogArtifactTypeAssoc assoc = new MbNvCrWeldLogArtifactTypeAssoc();
            assoc.setFrom(this);
            List<MbNvCrWeldLogArtifactTypeAssoc> assocList = assoc.findMatches(session);
            for(MbNvCrWeldLogArtifactTypeAssoc assocTo : assocList)
                artifactTypes.add(assocTo.getTo(session));
        }
        return artifactTypes;
    }
}
