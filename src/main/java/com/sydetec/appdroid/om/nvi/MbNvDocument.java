/*
 * Holds one document record: a creation time, name, file code, local and remote file locations,
 * plus references to a procedure type, an acceptance-criteria type and a parent document. Fields
 * are reached through typed getters and setters, or by name through getAttributeValue and
 * setAttributeValue, which defer to the base class first; setters report each change through
 * markAttrSet. writeToMap and fromMap carry only the scalar fields as strings, while the three
 * references travel in the object graph and are refreshed through the DbSession getters.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvDocument extends MbEntity<MbNvDocument> implements IVisitable<MbNvModelVisitor> {
    private Timestamp createDateTime;
    private String name;
    private String fileCode;
    private String localFileUrl;
    private String remoteFileUrl;
    private MbNvProcedureType procedure;
    private MbNvAcceptanceCriteriaType acceptanceCriteria;
    private MbNvDocument parent;

    public Timestamp getCreateDateTime()                      { return this.createDateTime; }
    /**
     * The one-argument getters fall back to the given default only when the field is null, so
     * getName("x") still returns a stored empty string.
     */
    public Timestamp getCreateDateTime(Timestamp defaultVal)  { return this.createDateTime==null ? defaultVal : this.createDateTime; }
    public void setCreateDateTime(Timestamp val)              { this.createDateTime = val; markAttrSet("createDateTime"); }

    public String getName()                                   { return this.name; }
    public String getName(String defaultVal)                  { return this.name==null ? defaultVal : this.name; }
    public void setName(String val)                           { this.name = val; markAttrSet("name"); }

    public String getFileCode()                               { return this.fileCode; }
    public String getFileCode(String defaultVal)              { return this.fileCode==null ? defaultVal : this.fileCode; }
    public void setFileCode(String val)                       { this.fileCode = val; markAttrSet("fileCode"); }

    public String getLocalFileUrl()                           { return this.localFileUrl; }
    public String getLocalFileUrl(String defaultVal)          { return this.localFileUrl==null ? defaultVal : this.localFileUrl; }
    public void setLocalFileUrl(String val)                   { this.localFileUrl = val; markAttrSet("localFileUrl"); }

    public String getRemoteFileUrl()                          { return this.remoteFileUrl; }
    public String getRemoteFileUrl(String defaultVal)         { return this.remoteFileUrl==null ? defaultVal : this.remoteFileUrl; }
    public void setRemoteFileUrl(String val)                  { this.remoteFileUrl = val; markAttrSet("remoteFileUrl"); }

    public MbNvProcedureType getProcedure()                     { return this.procedure; }
    /**
     * A non-null procedure is replaced by what retrieve(session, true) returns and that object is
     * kept, so later plain getProcedure calls see it; a null field returns null without using the
     * session.
     */
    public MbNvProcedureType getProcedure(DbSession session)    { if( this.procedure!=null ){ this.procedure = this.procedure.retrieve(session, true); }; return this.procedure; }
    public void setProcedure(MbNvProcedureType val)               { this.procedure = val; markAttrSet("procedure"); }

    public MbNvAcceptanceCriteriaType getAcceptanceCriteria()                     { return this.acceptanceCriteria; }
    public MbNvAcceptanceCriteriaType getAcceptanceCriteria(DbSession session)    { if( this.acceptanceCriteria!=null ){ this.acceptanceCriteria = this.acceptanceCriteria.retrieve(session, true); }; return this.acceptanceCriteria; }
    public void setAcceptanceCriteria(MbNvAcceptanceCriteriaType val)               { this.acceptanceCriteria = val; markAttrSet("acceptanceCriteria"); }

    public MbNvDocument getParent()                     { return this.parent; }
    /**
     * Only the direct parent is retrieved; its own parent stays as held until getParent(session)
     * is called on it.
     */
    public MbNvDocument getParent(DbSession session)    { if( this.parent!=null ){ this.parent = this.parent.retrieve(session, true); }; return this.parent; }
    public void setParent(MbNvDocument val)     { this.parent = val; markAttrSet("parent"); }
    protected void collectAttrNames(Map<String, Class<?>> map){
    super.collectAttrNames(map);
    map.put("createDateTime",  java.sql.Timestamp.class); 
    map.put("name",  java.lang.String.class); 
    map.put("fileCode",  java.lang.String.class); 
    map.put("localFileUrl",  java.lang.String.class); 
    map.put("remoteFileUrl",  java.lang.String.class); 
    map.put("procedure", Object.class); 
    map.put("acceptanceCriteria", Object.class); 
    // Each reference key is put twice and the later put wins, so the map records
    // MbNvProcedureType, MbNvAcceptanceCriteriaType and MbNvDocument rather than Object.
    map.put("parent", Object.class); map.put("procedure", MbNvProcedureType.class); 
    map.put("acceptanceCriteria", MbNvAcceptanceCriteriaType.class); 
    map.put("parent", MbNvDocument.class); 
    }
    /**
     * The base class answers first and any non-null value it gives wins; otherwise names match
     * case-insensitively, so "FILECODE" returns getFileCode(). An unknown name and an unset field
     * both give null, and the cast to V is unchecked.
     */
    public <V>V getAttributeValue(String name){
      V   v;
      v   = super.getAttributeValue(name);
      if( v != null ){ return v; }  
    if( "createDateTime".equalsIgnoreCase(name) ){
        return (V)this.getCreateDateTime(); 
    }
    else if( "name".equalsIgnoreCase(name) ){
        return (V)this.getName(); 
    }
    else if( "fileCode".equalsIgnoreCase(name) ){
        return (V)this.getFileCode(); 
    }
    else if( "localFileUrl".equalsIgnoreCase(name) ){
        return (V)this.getLocalFileUrl(); 
    }
    else if( "remoteFileUrl".equalsIgnoreCase(name) ){
        return (V)this.getRemoteFileUrl(); 
    }
    else if( "procedure".equalsIgnoreCase(name) ){
        return (V)this.getProcedure(); 
    }
    else if( "acceptanceCriteria".equalsIgnoreCase(name) ){
        return (V)this.getAcceptanceCriteria(); 
    }
    else if( "parent".equalsIgnoreCase(name) ){
        return (V)this.getParent(); 
    }
    else{ return null; }
    }
    /**
     * The base class gets first try. A matched name goes through its setter, so markAttrSet runs;
     * a value of the wrong class throws ClassCastException, and false means no name matched.
     */
    public <V>boolean setAttributeValue(String name, V value){
       boolean out;
       out   = super.setAttributeValue(name, value);
       if( out ){ return out; }
    if( "createDateTime".equalsIgnoreCase(name) ){
        this.setCreateDateTime((java.sql.Timestamp)value); return true; 
    }
    if( "name".equalsIgnoreCase(name) ){
        this.setName((java.lang.String)value); return true; 
    }
    if( "fileCode".equalsIgnoreCase(name) ){
        this.setFileCode((java.lang.String)value); return true; 
    }
    if( "localFileUrl".equalsIgnoreCase(name) ){
        this.setLocalFileUrl((java.lang.String)value); return true; 
    }
    if( "remoteFileUrl".equalsIgnoreCase(name) ){
        this.setRemoteFileUrl((java.lang.String)value); return true; 
    }
    if( "procedure".equalsIgnoreCase(name) ){
        this.setProcedure((com.sydetec.appdroid.om.nvi.MbNvProcedureType)value); return true; 
    }
    if( "acceptanceCriteria".equalsIgnoreCase(name) ){
        this.setAcceptanceCriteria((com.sydetec.appdroid.om.nvi.MbNvAcceptanceCriteriaType)value); return true; 
    }
    if( "parent".equalsIgnoreCase(name) ){
        this.setParent((com.sydetec.appdroid.om.nvi.MbNvDocument)value); return true; 
    }
        return false;
    }

  /**
   * Calls the visit overload for MbNvDocument and returns the same visitor, so results it gathered
   * can be read from the return value.
   */
  public <T extends MbNvModelVisitor> T accept(T v){ v.visit(this); return v; }


    /**
     * Fields are assigned directly, so markAttrSet is not called. A missing createDateTime key
     * leaves the timestamp as it was, but each missing string key sets its field to null.
     */
    public void fromMap(Map<String, String> m) {
        super.fromMap(m);
    String strVal;
    strVal =m.get("createDateTime");
    if( strVal != null ){
        // Expects epoch milliseconds as writeToMap writes them: "1000" becomes a Timestamp one
        // second after the epoch, and non-numeric text throws NumberFormatException.
        this.createDateTime = new java.sql.Timestamp(Long.parseLong(strVal)); 
    }
    this.name = m.get("name");
    this.fileCode = m.get("fileCode");
    this.localFileUrl = m.get("localFileUrl");
    this.remoteFileUrl = m.get("remoteFileUrl");
    }

    public Map<String,String> toMap(){
        LinkedHashMap<String, String> map = new LinkedHashMap<String,String>();
        this.writeToMap(map);
        return map;
    }

    /**
     * Adds to the caller's map after the base entries; null and empty strings are skipped, so a
     * stored "" comes back as null after fromMap.
     */
    public void writeToMap(Map<String, String> map) {
        super.writeToMap(map);
    if( this.createDateTime != null ){
        // getTime keeps whole milliseconds, so any sub-millisecond nanos are lost on the way out.
        map.put("createDateTime", ""+(this.createDateTime.getTime())); 
    }
    if( this.name != null && this.name.length() > 0 ){
        map.put("name", ""+(this.name)); 
    }
    if( this.fileCode != null && this.fileCode.length() > 0 ){
        map.put("fileCode", ""+(this.fileCode)); 
    }
    if( this.localFileUrl != null && this.localFileUrl.length() > 0 ){
        map.put("localFileUrl", ""+(this.localFileUrl)); 
    }
    if( this.remoteFileUrl != null && this.remoteFileUrl.length() > 0 ){
        map.put("remoteFileUrl", ""+(this.remoteFileUrl)); 
    }
    }

    /**
     * Joins " field:value," segments in declaration order with null for unset fields; references
     * print through plain getters inside brackets, so nothing is retrieved, and a set parent
     * prints its whole chain of ancestors as held.
     */
    public String toString(){
        StringBuilder buf = new StringBuilder();
        String createDateTimeStr=" createDateTime:"+(this.getCreateDateTime())+",";
        String nameStr=" name:"+(this.getName())+",";
        String fileCodeStr=" fileCode:"+(this.getFileCode())+",";
        String localFileUrlStr=" localFileUrl:"+(this.getLocalFileUrl())+",";
        String remoteFileUrlStr=" remoteFileUrl:"+(this.getRemoteFileUrl())+",";
        String procedureStr=" procedure:["+(this.getProcedure())+"],";
        String acceptanceCriteriaStr=" acceptanceCriteria:["+(this.getAcceptanceCriteria())+"],";
        String parentStr=" parent:["+(this.getParent())+"],";
       buf.append( createDateTimeStr );
       buf.append( nameStr );
       buf.append( fileCodeStr );
       buf.append( localFileUrlStr );
       buf.append( remoteFileUrlStr );
       buf.append( procedureStr );
       buf.append( acceptanceCriteriaStr );
       buf.append( parentStr );
        return buf.toString();
    }

}
