/*
 * Availability record holding scalar fields (two flags, an event time and three text fields),
 * references to related entities, and a list of assistant employees. Setters store a value and
 * report its name through markAttrSet, and the session getters replace a non-null reference with
 * what retrieve(dbSession, true) returns. Name-based access falls back to the fields only when
 * MbEntity answers null. The string map round trip covers only the scalars and superclass data:
 * writeToMap emits them as text and fromMap parses them back, while references and assistants
 * never enter the map.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MbNvAvailability extends MbEntity<MbNvAvailability> implements IVisitable<MbNvModelVisitor>{

    /**
     * Boolean fields are tri-state: null means unset, which writeToMap omits and toString prints
     * as null.
     */
    private Boolean synced;
    /**
     * Written to the map as epoch milliseconds and rebuilt from them by fromMap.
     */
    private Timestamp eventDate;
    private Boolean available;
    private String location;
    private String availableDesc;
    private String notAvailableDesc;
    private MbNvProject project;
    private MbNvEmployee technician;
    private MbNvEmployee manager;
    private MbNvDivisionType division;
    private MbNvNonAvailabilityReasonType reason;
    private MbNvRigType rigType;
    private MbNvCameraType cameraType;
    private MbNvTimeTicketLocationType officeLoc;
    /**
     * Held outside the attribute machinery: not registered in collectAttrNames, not reachable by
     * name, never marked as set, and absent from the map and from toString.
     */
    private List<MbNvEmployee> assistants;
    
    public Boolean getSynced(){ return synced; }

    /**
     * Falls back to defv only on null; a stored false is returned as is, so getSynced(true) gives
     * false after setSynced(false).
     */
    public Boolean getSynced(Boolean defv){ return synced!=null ? synced : defv; } 
    
    public  void setSynced(Boolean t){ 
        synced = t;
        markAttrSet("synced");
    }
    public Timestamp getEventDate(){ return eventDate; }

    public Timestamp getEventDate(Timestamp defv){ return eventDate!=null ? eventDate : defv; } 
    
    public  void setEventDate(Timestamp t){ 
        eventDate = t;
        markAttrSet("eventDate");
    }
    public Boolean getAvailable(){ return available; }

    public Boolean getAvailable(Boolean defv){ return available!=null ? available : defv; } 
    
    public  void setAvailable(Boolean t){ 
        available = t;
        markAttrSet("available");
    }
    public String getLocation(){ return location; }

    /**
     * An empty string is not null, so it is returned rather than defv.
     */
    public String getLocation(String defv){ return location!=null ? location : defv; } 
    
    public  void setLocation(String t){ 
        location = t;
        markAttrSet("location");
    }
    public String getAvailableDesc(){ return availableDesc; }

    public String getAvailableDesc(String defv){ return availableDesc!=null ? availableDesc : defv; } 
    
    public  void setAvailableDesc(String t){ 
        availableDesc = t;
        markAttrSet("availableDesc");
    }
    public String getNotAvailableDesc(){ return notAvailableDesc; }

    public String getNotAvailableDesc(String defv){ return notAvailableDesc!=null ? notAvailableDesc : defv; } 
    
    public  void setNotAvailableDesc(String t){ 
        notAvailableDesc = t;
        markAttrSet("notAvailableDesc");
    }
    public MbNvProject getProject(){ return project; }

    /**
     * A project that was never set stays null; otherwise the field is replaced by the retrieved
     * object, so the plain getter afterwards returns it too. The other session getters below
     * follow the same pattern.
     */
    public MbNvProject getProject(DbSession dbSession){
      if(project!=null){
        project = project.retrieve(dbSession,true);
      }
      return project; 
    }

    public  void setProject(MbNvProject t){ 
        project = t;
        markAttrSet("project");
    }

    public MbNvEmployee getTechnician(){ return technician; }

    public MbNvEmployee getTechnician(DbSession dbSession){
      if(technician!=null){
        technician = technician.retrieve(dbSession,true);
      }
      return technician; 
    }

    public  void setTechnician(MbNvEmployee t){ 
        technician = t;
        markAttrSet("technician");
    }

    public MbNvEmployee getManager(){ return manager; }

    public MbNvEmployee getManager(DbSession dbSession){
      if(manager!=null){
        manager = manager.retrieve(dbSession,true);
      }
      return manager; 
    }

    public  void setManager(MbNvEmployee t){ 
        manager = t;
        markAttrSet("manager");
    }

    public MbNvDivisionType getDivision(){ return division; }

    public MbNvDivisionType getDivision(DbSession dbSession){
      if(division!=null){
        division = division.retrieve(dbSession,true);
      }
      return division; 
    }

    public  void setDivision(MbNvDivisionType t){ 
        division = t;
        markAttrSet("division");
    }

    public MbNvNonAvailabilityReasonType getReason(){ return reason; }

    public MbNvNonAvailabilityReasonType getReason(DbSession dbSession){
      if(reason!=null){
        reason = reason.retrieve(dbSession,true);
      }
      return reason; 
    }

    public  void setReason(MbNvNonAvailabilityReasonType t){ 
        reason = t;
        markAttrSet("reason");
    }

    public MbNvRigType getRigType(){ return rigType; }

    public MbNvRigType getRigType(DbSession dbSession){
      if(rigType!=null){
        rigType = rigType.retrieve(dbSession,true);
      }
      return rigType; 
    }

    public  void setRigType(MbNvRigType t){ 
        rigType = t;
        markAttrSet("rigType");
    }

    public MbNvCameraType getCameraType(){ return cameraType; }

    public MbNvCameraType getCameraType(DbSession dbSession){
      if(cameraType!=null){
        cameraType = cameraType.retrieve(dbSession,true);
      }
      return cameraType; 
    }

    public  void setCameraType(MbNvCameraType t){ 
        cameraType = t;
        markAttrSet("cameraType");
    }

    public MbNvTimeTicketLocationType getOfficeLoc(){ return officeLoc; }

    public MbNvTimeTicketLocationType getOfficeLoc(DbSession dbSession){
      if(officeLoc!=null){
        officeLoc = officeLoc.retrieve(dbSession,true);
      }
      return officeLoc; 
    }

    public  void setOfficeLoc(MbNvTimeTicketLocationType t){ 
        officeLoc = t;
        markAttrSet("officeLoc");
    }
    
    @Override
    protected void collectAttrNames(Map<String,Class<?>> attrNameClzMap) {
        super.collectAttrNames(attrNameClzMap);

        // Scalar attributes map to their Java types; reference attributes are first put as
        // Object.class.
        attrNameClzMap.put("synced",Boolean.class);
        attrNameClzMap.put("eventDate",Timestamp.class);
        attrNameClzMap.put("available",Boolean.class);
        attrNameClzMap.put("location",String.class);
        attrNameClzMap.put("availableDesc",String.class);
        attrNameClzMap.put("notAvailableDesc",String.class);
        attrNameClzMap.put("project",Object.class);
        attrNameClzMap.put("technician",Object.class);
        attrNameClzMap.put("manager",Object.class);
        attrNameClzMap.put("division",Object.class);
        attrNameClzMap.put("reason",Object.class);
        attrNameClzMap.put("rigType",Object.class);
        attrNameClzMap.put("cameraType",Object.class);
        attrNameClzMap.put("officeLoc",Object.class);
        // These puts replace the Object.class entries above for the same keys, leaving each
        // reference mapped to its concrete class; technician and manager both map to MbNvEmployee.
        attrNameClzMap.put("project",MbNvProject.class);
        attrNameClzMap.put("technician",MbNvEmployee.class);
        attrNameClzMap.put("manager",MbNvEmployee.class);
        attrNameClzMap.put("division",MbNvDivisionType.class);
        attrNameClzMap.put("reason",MbNvNonAvailabilityReasonType.class);
        attrNameClzMap.put("rigType",MbNvRigType.class);
        attrNameClzMap.put("cameraType",MbNvCameraType.class);
        attrNameClzMap.put("officeLoc",MbNvTimeTicketLocationType.class);
    }

    @Override
    public <V> V getAttributeValue(String name) {
        // MbEntity is asked first and a non-null answer wins; only otherwise are the local names
        // compared, ignoring case, so "EVENTDATE" reaches getEventDate(). A local field holding
        // null and an unknown name both give null.
        Object value = super.getAttributeValue(name);
        if(value!=null){
            return (V)value;
        }
        else if("synced".equalsIgnoreCase(name)){
            return (V)getSynced();
        }
        else if("eventDate".equalsIgnoreCase(name)){
            return (V)getEventDate();
        }
        else if("available".equalsIgnoreCase(name)){
            return (V)getAvailable();
        }
        else if("location".equalsIgnoreCase(name)){
            return (V)getLocation();
        }
        else if("availableDesc".equalsIgnoreCase(name)){
            return (V)getAvailableDesc();
        }
        else if("notAvailableDesc".equalsIgnoreCase(name)){
            return (V)getNotAvailableDesc();
        }
        else if("project".equalsIgnoreCase(name)){
            // Returns the reference as stored, without a session lookup.
            return (V)getProject();
        }
        else if("technician".equalsIgnoreCase(name)){
            return (V)getTechnician();
        }
        else if("manager".equalsIgnoreCase(name)){
            return (V)getManager();
        }
        else if("division".equalsIgnoreCase(name)){
            return (V)getDivision();
        }
        else if("reason".equalsIgnoreCase(name)){
            return (V)getReason();
        }
        else if("rigType".equalsIgnoreCase(name)){
            return (V)getRigType();
        }
        else if("cameraType".equalsIgnoreCase(name)){
            return (V)getCameraType();
        }
        else if("officeLoc".equalsIgnoreCase(name)){
            return (V)getOfficeLoc();
        }
        return null;
    }

    @Override
    public <V> boolean setAttributeValue(String name, V value) {
        // The superclass gets first claim; a name it handles never reaches the setters below.
        boolean handled = super.setAttributeValue(name,value);
        if(handled){
            return handled;
        }
        else if("synced".equalsIgnoreCase(name)){
            // The cast throws ClassCastException for a value of another type, such as the text
            // "true" instead of a Boolean, and nothing is stored.
            setSynced((Boolean)value);
            return true;
        }
        else if("eventDate".equalsIgnoreCase(name)){
            setEventDate((Timestamp)value);
            return true;
        }
        else if("available".equalsIgnoreCase(name)){
            setAvailable((Boolean)value);
            return true;
        }
        else if("location".equalsIgnoreCase(name)){
            setLocation((String)value);
            return true;
        }
        else if("availableDesc".equalsIgnoreCase(name)){
            setAvailableDesc((String)value);
            return true;
        }
        else if("notAvailableDesc".equalsIgnoreCase(name)){
            setNotAvailableDesc((String)value);
            return true;
        }
        else if("project".equalsIgnoreCase(name)){
            setProject((MbNvProject)value);
            return true;
        }
        else if("technician".equalsIgnoreCase(name)){
            setTechnician((MbNvEmployee)value);
            return true;
        }
        else if("manager".equalsIgnoreCase(name)){
            setManager((MbNvEmployee)value);
            return true;
        }
        else if("division".equalsIgnoreCase(name)){
            setDivision((MbNvDivisionType)value);
            return true;
        }
        else if("reason".equalsIgnoreCase(name)){
            setReason((MbNvNonAvailabilityReasonType)value);
            return true;
        }
        else if("rigType".equalsIgnoreCase(name)){
            setRigType((MbNvRigType)value);
            return true;
        }
        else if("cameraType".equalsIgnoreCase(name)){
            setCameraType((MbNvCameraType)value);
            return true;
        }
        else if("officeLoc".equalsIgnoreCase(name)){
            setOfficeLoc((MbNvTimeTicketLocationType)value);
            return true;
        }
        // Unknown names return false and leave the entity unchanged.
        return false;
    }
    
    @Override
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }

    @Override
    public void fromMap(Map<String,String> map) {
        // Fields are assigned directly rather than through the setters, so markAttrSet is not
        // called for values read here.
        super.fromMap(map);
        String value;
        value = map.get("synced");
        // A missing key keeps the current value; Boolean.valueOf gives true only for "true" in any
        // letter case, so "yes" becomes false.
        if(value!=null){
            synced = Boolean.valueOf(value);
        }
        value = map.get("eventDate");
        if(value!=null){
            // The text must be a decimal long of epoch milliseconds, so "1000" gives one second
            // after the epoch; other text makes Long.parseLong throw NumberFormatException.
            eventDate = new Timestamp(Long.parseLong(value));
        }
        value = map.get("available");
        if(value!=null){
            available = Boolean.valueOf(value);
        }
        // Unlike the keys above, text keys are copied without a null check, so a key missing from
        // the map sets the field to null.
        location = value = map.get("location");
        availableDesc = value = map.get("availableDesc");
        notAvailableDesc = value = map.get("notAvailableDesc");
    }

    @Override
    public Map<String,String>  toMap() {
        // LinkedHashMap keeps the order of writing: superclass keys first, then this class's in
        // field order.
        Map<String,String> map =  new LinkedHashMap<String, String>();
        writeToMap(map);
        return map;
    }

    @Override
    public void writeToMap(Map<String,String>  map) {
        super.writeToMap(map);
        // Null fields are left out, so a reader's fromMap keeps whatever value it already holds
        // for the flags and the time.
        if(synced!=null){
            map.put("synced",synced.toString());
        }
        if(eventDate!=null){
            // Concatenating with the empty string turns the millisecond count into its decimal
            // text.
            map.put("eventDate",""+eventDate.getTime());
        }
        if(available!=null){
            map.put("available",available.toString());
        }
        // Empty strings are skipped too, so a location of "" comes back from fromMap as null.
        if(location!=null && location.length()>0){
            map.put("location",location);
        }
        if(availableDesc!=null && availableDesc.length()>0){
            map.put("availableDesc",availableDesc);
        }
        if(notAvailableDesc!=null && notAvailableDesc.length()>0){
            map.put("notAvailableDesc",notAvailableDesc);
        }
    }

    @Override
    public String toString() {
        String fs;
        // Scalars print bare and references in brackets, each entry followed by a comma; with
        // nothing set the text starts " synced:null, eventDate:null,".
        fs=""; fs += " synced:"+ getSynced()+","; 
        fs += " eventDate:"+ getEventDate()+","; 
        fs += " available:"+ getAvailable()+","; 
        fs += " location:"+ getLocation()+","; 
        fs += " availableDesc:"+ getAvailableDesc()+","; 
        fs += " notAvailableDesc:"+ getNotAvailableDesc()+","; 
        fs += " project:"+"["+ getProject() +"]"+","; 
        fs += " technician:"+"["+ getTechnician() +"]"+","; 
        fs += " manager:"+"["+ getManager() +"]"+","; 
        fs += " division:"+"["+ getDivision() +"]"+","; 
        fs += " reason:"+"["+ getReason() +"]"+","; 
        fs += " rigType:"+"["+ getRigType() +"]"+","; 
        fs += " cameraType:"+"["+ getCameraType() +"]"+","; 
        fs += " officeLoc:"+"["+ getOfficeLoc() +"]"+","; 
        return fs;
    }

    /**
     * Stores the given list itself, so later changes made through the caller's reference show
     * through getAssistants.
     */
    public void setAssistants(List<MbNvEmployee> assistants) {
        this.assistants = assistants;
    }

    public List<MbNvEmployee> getAssistants() {
        return assistants;
    }
}
