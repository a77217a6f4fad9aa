/*
 * Stores one record of nine text values, two Double measurements and links to a
 * MbNvQualifiedStatus and a MbNvPautJob, on top of the shared MbEntity behaviour. Callers can use
 * the typed accessors or the name-keyed getAttributeValue and setAttributeValue, which defer to
 * the base class before matching the names registered in collectAttrNames. Values can also be
 * moved in bulk through string maps with fromMap, toMap and writeToMap. The getters that take a
 * DbSession replace each link with the object its retrieve call returns. accept hands the record
 * to a MbNvModelVisitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each overridden base method below (collectAttrNames, getAttributeValue, setAttributeValue,
 * fromMap, writeToMap) calls super first and only then handles this class's own attributes.
 */
public class MbNvPautWeldLog extends MbEntity<MbNvPautWeldLog> implements IVisitable<MbNvModelVisitor>{
    private String             weldNo;
    private String             diameterVal;
    private String             thicknessVal;
    private String             material;
    private String             flawLengthVal;
    private String             flawDepthVal;
    private String             flawHeightVal;
    private String             flawType;
    private String             location;
    /**
     * Measurements are boxed Doubles so null can mean no value; unlike the text fields, fromMap
     * leaves them untouched when their key is absent.
     */
    private Double             inchesInspected;
    private Double             inchesRejected;
    /**
     * These links are not part of the string map exchanged by fromMap and writeToMap; they are
     * reached through the DbSession-taking getters.
     */
    private MbNvQualifiedStatus status;
    private MbNvPautJob        job;



// ----------------------------------------------------------------
// Class Getters and Setters
// ----------------------------------------------------------------

    public String getWeldNo(){
      return this.weldNo;
    }
    /**
     * Falls back to defValue only when the field is null; an empty string is not null, so
     * getWeldNo("n/a") returns "" when weldNo is "". The other defValue getters follow the same
     * rule.
     */
    public String getWeldNo(String defValue){
      return weldNo != null ? weldNo : defValue;
    }
     /**
      * Every setter assigns the field and then passes its attribute name to markAttrSet, spelled
      * as in collectAttrNames and the map keys; fromMap assigns fields directly and skips this
      * call.
      */
     public void setWeldNo(String val){
      this.weldNo = val;
      markAttrSet("weldNo");
    }

    public String getDiameterVal(){
      return this.diameterVal;
    }
    public String getDiameterVal(String defValue){
      return diameterVal != null ? diameterVal : defValue;
    }
     public void setDiameterVal(String val){
      this.diameterVal = val;
      markAttrSet("diameterVal");
    }

    public String getThicknessVal(){
      return this.thicknessVal;
    }
    public String getThicknessVal(String defValue){
      return thicknessVal != null ? thicknessVal : defValue;
    }
     public void setThicknessVal(String val){
      this.thicknessVal = val;
      markAttrSet("thicknessVal");
    }

    public String getMaterial(){
      return this.material;
    }
    public String getMaterial(String defValue){
      return material != null ? material : defValue;
    }
     public void setMaterial(String val){
      this.material = val;
      markAttrSet("material");
    }

    public String getFlawLengthVal(){
      return this.flawLengthVal;
    }
    public String getFlawLengthVal(String defValue){
      return flawLengthVal != null ? flawLengthVal : defValue;
    }
     public void setFlawLengthVal(String val){
      this.flawLengthVal = val;
      markAttrSet("flawLengthVal");
    }

    public String getFlawDepthVal(){
      return this.flawDepthVal;
    }
    public String getFlawDepthVal(String defValue){
      return flawDepthVal != null ? flawDepthVal : defValue;
    }
     public void setFlawDepthVal(String val){
      this.flawDepthVal = val;
      markAttrSet("flawDepthVal");
    }

    public String getFlawHeightVal(){
      return this.flawHeightVal;
    }
    public String getFlawHeightVal(String defValue){
      return flawHeightVal != null ? flawHeightVal : defValue;
    }
     public void setFlawHeightVal(String val){
      this.flawHeightVal = val;
      markAttrSet("flawHeightVal");
    }

    public String getFlawType(){
      return this.flawType;
    }
    public String getFlawType(String defValue){
      return flawType != null ? flawType : defValue;
    }
     public void setFlawType(String val){
      this.flawType = val;
      markAttrSet("flawType");
    }

    public String getLocation(){
      return this.location;
    }
    public String getLocation(String defValue){
      return location != null ? location : defValue;
    }
     public void setLocation(String val){
      this.location = val;
      markAttrSet("location");
    }

    public Double getInchesInspected(){
      return this.inchesInspected;
    }
    public Double getInchesInspected(Double defValue){
      return inchesInspected != null ? inchesInspected : defValue;
    }
     public void setInchesInspected(Double val){
      this.inchesInspected = val;
      markAttrSet("inchesInspected");
    }

    public Double getInchesRejected(){
      return this.inchesRejected;
    }
    public Double getInchesRejected(Double defValue){
      return inchesRejected != null ? inchesRejected : defValue;
    }
     public void setInchesRejected(Double val){
      this.inchesRejected = val;
      markAttrSet("inchesRejected");
    }

    public MbNvQualifiedStatus getStatus(){
     return this.status;
    }
    /**
     * A null status skips the call; otherwise the field itself is overwritten with what
     * retrieve(session, true) returns, so later plain getStatus() calls see that object. setStatus
     * is not used, so markAttrSet does not run here.
     */
    public MbNvQualifiedStatus getStatus(DbSession session){
     if(this.status != null){
      this.status = this.status.retrieve(session,true);
     }
     return this.status;
    }
     public void setStatus(MbNvQualifiedStatus val){
      this.status = val;
      markAttrSet("status");
    }

    public MbNvPautJob getJob(){
     return this.job;
    }
    /**
     * Same pattern as getStatus(DbSession): the job field is replaced by the result of
     * retrieve(session, true) unless it is null.
     */
    public MbNvPautJob getJob(DbSession session){
     if(this.job != null){
      this.job = this.job.retrieve(session,true);
     }
     return this.job;
    }
     public void setJob(MbNvPautJob val){
      this.job = val;
      markAttrSet("job");
    }

// ----------------------------------------------------------------
// Meta methods here, getter, setter ...
// ----------------------------------------------------------------

    @Override
    protected void collectAttrNames(Map<String, Class<?>> attributeNames){
     super.collectAttrNames(attributeNames);
     attributeNames.put("weldNo", String.class);
     attributeNames.put("diameterVal", String.class);
     attributeNames.put("thicknessVal", String.class);
     attributeNames.put("material", String.class);
     attributeNames.put("flawLengthVal", String.class);
     attributeNames.put("flawDepthVal", String.class);
     attributeNames.put("flawHeightVal", String.class);
     attributeNames.put("flawType", String.class);
     attributeNames.put("location", String.class);
     attributeNames.put("inchesInspected", Double.class);
     attributeNames.put("inchesRejected", Double.class);
     // status and job are put first as Object and again below with their concrete classes; since
     // Map.put replaces the value for an existing key, the map ends with MbNvQualifiedStatus and
     // MbNvPautJob.
     attributeNames.put("status", Object.class);
     attributeNames.put("job", Object.class);
     attributeNames.put("status", MbNvQualifiedStatus.class);
     attributeNames.put("job", MbNvPautJob.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <V> V getAttributeValue(String attributeName){
     // Any non-null answer from the base class wins; only a null falls through to the checks
     // below, which use equalsIgnoreCase, so "WELDNO" and "weldNo" both reach getWeldNo().
     V retVal = (V)super.getAttributeValue(attributeName);
     if(retVal != null)return retVal;
     if("weldNo".equalsIgnoreCase(attributeName)){
      return (V) getWeldNo();
     }
     if("diameterVal".equalsIgnoreCase(attributeName)){
      return (V) getDiameterVal();
     }
     if("thicknessVal".equalsIgnoreCase(attributeName)){
      return (V) getThicknessVal();
     }
     if("material".equalsIgnoreCase(attributeName)){
      return (V) getMaterial();
     }
     if("flawLengthVal".equalsIgnoreCase(attributeName)){
      return (V) getFlawLengthVal();
     }
     if("flawDepthVal".equalsIgnoreCase(attributeName)){
      return (V) getFlawDepthVal();
     }
     if("flawHeightVal".equalsIgnoreCase(attributeName)){
      return (V) getFlawHeightVal();
     }
     if("flawType".equalsIgnoreCase(attributeName)){
      return (V) getFlawType();
     }
     if("location".equalsIgnoreCase(attributeName)){
      return (V) getLocation();
     }
     if("inchesInspected".equalsIgnoreCase(attributeName)){
      return (V) getInchesInspected();
     }
     if("inchesRejected".equalsIgnoreCase(attributeName)){
      return (V) getInchesRejected();
     }
     if("status".equalsIgnoreCase(attributeName)){
      return (V) getStatus();
     }
     if("job".equalsIgnoreCase(attributeName)){
      return (V) getJob();
     }
     // Unknown names return null, which a caller cannot tell apart from a known attribute whose
     // field is null.
     return null;
    }

    @Override
    public <V> boolean setAttributeValue(String attributeName,V val){
     // Names the base class accepts never reach the checks below; otherwise each match goes
     // through the public setter, so markAttrSet runs just as with a direct call.
     boolean parentCallSuccess = super.setAttributeValue(attributeName,val);
     if(parentCallSuccess){
      return parentCallSuccess;
     }
     if("weldNo".equalsIgnoreCase(attributeName)){
      // The unchecked casts throw ClassCastException when val has another type, for example a
      // String passed for inchesInspected; null passes every cast and clears the field.
      setWeldNo((String)val);
      return true;
     }
     if("diameterVal".equalsIgnoreCase(attributeName)){
      setDiameterVal((String)val);
      return true;
     }
     if("thicknessVal".equalsIgnoreCase(attributeName)){
      setThicknessVal((String)val);
      return true;
     }
     if("material".equalsIgnoreCase(attributeName)){
      setMaterial((String)val);
      return true;
     }
     if("flawLengthVal".equalsIgnoreCase(attributeName)){
      setFlawLengthVal((String)val);
      return true;
     }
     if("flawDepthVal".equalsIgnoreCase(attributeName)){
      setFlawDepthVal((String)val);
      return true;
     }
     if("flawHeightVal".equalsIgnoreCase(attributeName)){
      setFlawHeightVal((String)val);
      return true;
     }
     if("flawType".equalsIgnoreCase(attributeName)){
      setFlawType((String)val);
      return true;
     }
     if("location".equalsIgnoreCase(attributeName)){
      setLocation((String)val);
      return true;
     }
     if("inchesInspected".equalsIgnoreCase(attributeName)){
      setInchesInspected((Double)val);
      return true;
     }
     if("inchesRejected".equalsIgnoreCase(attributeName)){
      setInchesRejected((Double)val);
      return true;
     }
     if("status".equalsIgnoreCase(attributeName)){
      setStatus((MbNvQualifiedStatus)val);
      return true;
     }
     if("job".equalsIgnoreCase(attributeName)){
      setJob((MbNvPautJob)val);
      return true;
     }
     return false;
    }

    @Override
    public <T extends MbNvModelVisitor> T accept(T visitor){
     // The call binds at compile time to the visit overload that best fits MbNvPautWeldLog, and
     // the same visitor is returned so a caller can read its result from the call.
     visitor.visit(this);
     return visitor;
    }

    @Override
    public void fromMap(Map<String, String> values){
     // Text fields are assigned straight from the map, so a missing key sets them to null; status
     // and job are not read.
     super.fromMap(values);
     this.weldNo = values.get("weldNo");
     this.diameterVal = values.get("diameterVal");
     this.thicknessVal = values.get("thicknessVal");
     this.material = values.get("material");
     this.flawLengthVal = values.get("flawLengthVal");
     this.flawDepthVal = values.get("flawDepthVal");
     this.flawHeightVal = values.get("flawHeightVal");
     this.flawType = values.get("flawType");
     this.location = values.get("location");
     // Numeric fields are parsed only when their key is present, so an absent key keeps the old
     // value; "12.5" becomes 12.5, while a non-numeric string such as "abc" makes Double.valueOf
     // throw NumberFormatException.
     String inchesInspectedStr = values.get("inchesInspected");
     if(inchesInspectedStr != null){
       this.inchesInspected = Double.valueOf(inchesInspectedStr);
     }
     String inchesRejectedStr = values.get("inchesRejected");
     if(inchesRejectedStr != null){
       this.inchesRejected = Double.valueOf(inchesRejectedStr);
     }
    }

    @Override
    public Map<String, String> toMap(){
     // A LinkedHashMap keeps insertion order, so the base class's keys come first, then this
     // class's keys in the order writeToMap adds them.
     Map<String, String> map = new LinkedHashMap<String, String>();
     writeToMap(map);
     return map;
    }

    @Override
    public void writeToMap(Map<String, String> map){
     super.writeToMap(map);
     // Null and empty strings are left out, so a weldNo of "" is not written and comes back as
     // null after fromMap.
     if(weldNo != null && weldNo.length() > 0){
      map.put("weldNo", this.weldNo);
     }
     if(diameterVal != null && diameterVal.length() > 0){
      map.put("diameterVal", this.diameterVal);
     }
     if(thicknessVal != null && thicknessVal.length() > 0){
      map.put("thicknessVal", this.thicknessVal);
     }
     if(material != null && material.length() > 0){
      map.put("material", this.material);
     }
     if(flawLengthVal != null && flawLengthVal.length() > 0){
      map.put("flawLengthVal", this.flawLengthVal);
     }
     if(flawDepthVal != null && flawDepthVal.length() > 0){
      map.put("flawDepthVal", this.flawDepthVal);
     }
     if(flawHeightVal != null && flawHeightVal.length() > 0){
      map.put("flawHeightVal", this.flawHeightVal);
     }
     if(flawType != null && flawType.length() > 0){
      map.put("flawType", this.flawType);
     }
     if(location != null && location.length() > 0){
      map.put("location", this.location);
     }
     // Doubles are written with Double.toString, e.g. 3.0 becomes "3.0", which Double.valueOf in
     // fromMap reads back to the same value; status and job are not written.
     if(inchesInspected != null){
      map.put("inchesInspected", this.inchesInspected.toString());
     }
     if(inchesRejected != null){
      map.put("inchesRejected", this.inchesRejected.toString());
     }
    }

    @Override
    public String toString(){
     StringBuilder strBuf = new StringBuilder();
     // Uses the plain getters, so no session is needed; null fields print as "null" and every
     // entry, the last included, ends with a comma.
     strBuf.append(" weldNo:").append(getWeldNo()).append(",");
     strBuf.append(" diameterVal:").append(getDiameterVal()).append(",");
     strBuf.append(" thicknessVal:").append(getThicknessVal()).append(",");
     strBuf.append(" material:").append(getMaterial()).append(",");
     strBuf.append(" flawLengthVal:").append(getFlawLengthVal()).append(",");
     strBuf.append(" flawDepthVal:").append(getFlawDepthVal()).append(",");
     strBuf.append(" flawHeightVal:").append(getFlawHeightVal()).append(",");
     strBuf.append(" flawType:").append(getFlawType()).append(",");
     strBuf.append(" location:").append(getLocation()).append(",");
     strBuf.append(" inchesInspected:").append(getInchesInspected()).append(",");
     strBuf.append(" inchesRejected:").append(getInchesRejected()).append(",");
     // The linked entities are printed through their own toString inside square brackets.
     strBuf.append(" status:").append("[").append(getStatus()).append("],");
     strBuf.append(" job:").append("[").append(getJob()).append("],");
     return strBuf.toString();
    }
}
