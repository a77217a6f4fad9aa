/*
 * Stores four text values and a link to a MbNvInsReport held in the field job, on top of MbEntity.
 * The values are reached through typed accessors, through getAttributeValue and setAttributeValue,
 * which let the base class answer first and then match names ignoring case, and through string
 * maps built by toMap and writeToMap and read by fromMap. The job link stays out of those maps and
 * is replaced with the result of retrieve when getJob is given a DbSession. accept passes the
 * object to a MbNvModelVisitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvPictureShooter extends MbEntity<MbNvPictureShooter> implements IVisitable<MbNvModelVisitor>{
    private String      pictureId;
    private String      circuitId;
    private String      circuitDescription;
    private String      photoDescription;
    private MbNvInsReport job;



// ----------------------------------------------------------------
// Class Getters and Setters
// ----------------------------------------------------------------

    public String getPictureId(){
      return this.pictureId;
    }
    /**
     * Falls back to defValue only when pictureId is null; an empty string is returned as is. The
     * other defValue getters follow the same rule.
     */
    public String getPictureId(String defValue){
      return pictureId != null ? pictureId : defValue;
    }
     /**
      * Setters assign the field and then report the attribute name to markAttrSet, under the same
      * key used by collectAttrNames and the map methods.
      */
     public void setPictureId(String val){
      this.pictureId = val;
      markAttrSet("pictureId");
    }

    public String getCircuitId(){
      return this.circuitId;
    }
    public String getCircuitId(String defValue){
      return circuitId != null ? circuitId : defValue;
    }
     public void setCircuitId(String val){
      this.circuitId = val;
      markAttrSet("circuitId");
    }

    public String getCircuitDescription(){
      return this.circuitDescription;
    }
    public String getCircuitDescription(String defValue){
      return circuitDescription != null ? circuitDescription : defValue;
    }
     public void setCircuitDescription(String val){
      this.circuitDescription = val;
      markAttrSet("circuitDescription");
    }

    public String getPhotoDescription(){
      return this.photoDescription;
    }
    public String getPhotoDescription(String defValue){
      return photoDescription != null ? photoDescription : defValue;
    }
     public void setPhotoDescription(String val){
      this.photoDescription = val;
      markAttrSet("photoDescription");
    }

    public MbNvInsReport getJob(){
     return this.job;
    }
    /**
     * A null job skips the call; otherwise the field itself is overwritten with what
     * retrieve(session, true) returns, without going through setJob.
     */
    public MbNvInsReport getJob(DbSession session){
     if(this.job != null){
      this.job = this.job.retrieve(session,true);
     }
     return this.job;
    }
     public void setJob(MbNvInsReport val){
      this.job = val;
      markAttrSet("job");
    }

// ----------------------------------------------------------------
// Meta methods here, getter, setter ...
// ----------------------------------------------------------------

    @Override
    protected void collectAttrNames(Map<String, Class<?>> attributeNames){
     super.collectAttrNames(attributeNames);
     attributeNames.put("pictureId", String.class);
     attributeNames.put("circuitId", String.class);
     attributeNames.put("circuitDescription", String.class);
     attributeNames.put("photoDescription", String.class);
     // The second put for "job" replaces the Object entry, leaving MbNvInsReport as its registered
     // class.
     attributeNames.put("job", Object.class);
     attributeNames.put("job", MbNvInsReport.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <V> V getAttributeValue(String attributeName){
     // A non-null value from the base class wins; otherwise names are matched ignoring case, and
     // an unknown name returns null just like a known field that is null.
     V retVal = (V)super.getAttributeValue(attributeName);
     if(retVal != null)return retVal;
     if("pictureId".equalsIgnoreCase(attributeName)){
      return (V) getPictureId();
     }
     if("circuitId".equalsIgnoreCase(attributeName)){
      return (V) getCircuitId();
     }
     if("circuitDescription".equalsIgnoreCase(attributeName)){
      return (V) getCircuitDescription();
     }
     if("photoDescription".equalsIgnoreCase(attributeName)){
      return (V) getPhotoDescription();
     }
     if("job".equalsIgnoreCase(attributeName)){
      return (V) getJob();
     }
     return null;
    }

    @Override
    public <V> boolean setAttributeValue(String attributeName,V val){
     // Each match calls the public setter; a val of the wrong type, such as a Double for
     // pictureId, throws ClassCastException, and an unknown name returns false.
     boolean parentCallSuccess = super.setAttributeValue(attributeName,val);
     if(parentCallSuccess){
      return parentCallSuccess;
     }
     if("pictureId".equalsIgnoreCase(attributeName)){
      setPictureId((String)val);
      return true;
     }
     if("circuitId".equalsIgnoreCase(attributeName)){
      setCircuitId((String)val);
      return true;
     }
     if("circuitDescription".equalsIgnoreCase(attributeName)){
      setCircuitDescription((String)val);
      return true;
     }
     if("photoDescription".equalsIgnoreCase(attributeName)){
      setPhotoDescription((String)val);
      return true;
     }
     if("job".equalsIgnoreCase(attributeName)){
      setJob((MbNvInsReport)val);
      return true;
     }
     return false;
    }

    @Override
    public <T extends MbNvModelVisitor> T accept(T visitor){
     visitor.visit(this);
     return visitor;
    }

    @Override
    public void fromMap(Map<String, String> values){
     super.fromMap(values);
     // Missing keys set these fields to null; markAttrSet is not called and job is not read.
     this.pictureId = values.get("pictureId");
     this.circuitId = values.get("circuitId");
     this.circuitDescription = values.get("circuitDescription");
     this.photoDescription = values.get("photoDescription");
    }

    @Override
    public Map<String, String> toMap(){
     Map<String, String> map = new LinkedHashMap<String, String>();
     writeToMap(map);
     return map;
    }

    @Override
    public void writeToMap(Map<String, String> map){
     super.writeToMap(map);
     // Null and empty values are skipped, so a circuitId of "" is read back by fromMap as null.
     if(pictureId != null && pictureId.length() > 0){
      map.put("pictureId", this.pictureId);
     }
     if(circuitId != null && circuitId.length() > 0){
      map.put("circuitId", this.circuitId);
     }
     if(circuitDescription != null && circuitDescription.length() > 0){
      map.put("circuitDescription", this.circuitDescription);
     }
     if(photoDescription != null && photoDescription.length() > 0){
      map.put("photoDescription", this.photoDescription);
     }
    }

    @Override
    public String toString(){
     StringBuilder strBuf = new StringBuilder();
     // Built from the plain getters, so no session is needed; the job is shown through its own
     // toString in square brackets.
     strBuf.append(" pictureId:").append(getPictureId()).append(",");
     strBuf.append(" circuitId:").append(getCircuitId()).append(",");
     strBuf.append(" circuitDescription:").append(getCircuitDescription()).append(",");
     strBuf.append(" photoDescription:").append(getPhotoDescription()).append(",");
     strBuf.append(" job:").append("[").append(getJob()).append("],");
     return strBuf.toString();
    }
}
