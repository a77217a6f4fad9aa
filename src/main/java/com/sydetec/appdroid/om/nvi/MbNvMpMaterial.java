/*
 * Adds a nullable quantity and references to a job, a material type and an inspection report to
 * the base entity. Each setter stores its value and calls markAttrSet with the attribute's name.
 * The name-keyed getAttributeValue and setAttributeValue give the base entity first claim and then
 * route through those same accessors. The session-taking getters replace a held reference with its
 * retrieve result. Only qty enters the flat string map exchanged by fromMap and writeToMap.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvMpMaterial extends MbEntity<MbNvMpMaterial> implements IVisitable<MbNvModelVisitor> {
    private MbNvMpMaterialType type;
    private MbNvMpJob job;
    private Double qty;
    private MbNvInsReport insReport;
    
    public Double getQty() {
        return this.qty;
    }
    
    public Double getQty(Double def) {
        return this.qty!=null? this.qty : def;
    }
    
    public void setQty(Double qty) {
        this.qty = qty;
        // Marks qty as set even when the value is null.
        markAttrSet("qty");
    }
    
    public MbNvMpJob getJob() {
        return this.job;
    }
    
    public MbNvMpJob getJob(DbSession dbSession) {
        // Only a held reference is resolved; with no job, null is returned without a lookup. The
        // field is overwritten with retrieve's result, so later plain getJob calls return that
        // result.
        if ( this.job!=null )
            this.job = this.job.retrieve(dbSession, true);
        return this.job;
    }
    
    public void setJob(MbNvMpJob job) {
        this.job = job;
        markAttrSet("job");
    }
    
    public MbNvMpMaterialType getType() {
        return this.type;
    }
    
    public MbNvMpMaterialType getType(DbSession dbSession) {
        if ( this.type!=null )
            this.type = this.type.retrieve(dbSession, true);
        return this.type;
    }
    
    public void setType(MbNvMpMaterialType type) {
        this.type = type;
        markAttrSet("type");
    }
    
    public MbNvInsReport getInsReport() {
        return this.insReport;
    }
    
    public MbNvInsReport getInsReport(DbSession dbSession) {
        if ( this.insReport!=null )
            this.insReport = this.insReport.retrieve(dbSession, true);
        return this.insReport;
    }
    
    public void setInsReport(MbNvInsReport insReport) {
        this.insReport = insReport;
        markAttrSet("insReport");
    }
    
    @Override
    protected void collectAttrNames(Map<String, Class<?>> map) {
        super.collectAttrNames(map);
        map.put("qty", Double.class);
        map.put("job", Object.class);
        map.put("type", Object.class);
        map.put("insReport", Object.class);
        // Each of these names was first entered with Object.class. These puts replace those
        // values, so the map ends with the concrete class for job, type and insReport.
        map.put("job", MbNvMpJob.class);
        map.put("type", MbNvMpMaterialType.class);
        map.put("insReport", MbNvInsReport.class);
    }
    
    @Override
    public <V> V getAttributeValue(String name) {
         V ret = super.getAttributeValue(name);
         // A non-null base answer wins, so a base attribute with the same name shadows these.
         // Names match case-insensitively, so "QTY" returns qty.
         if ( ret != null )
             return ret;
         if ( "qty".equalsIgnoreCase(name) )
             return (V)this.getQty();
         if ( "job".equalsIgnoreCase(name) )
             return (V)this.getJob();
         if ( "type".equalsIgnoreCase(name) )
             return (V)this.getType();
         if ( "insReport".equalsIgnoreCase(name) )
             return (V)this.getInsReport();
         return null;
    }
    
    @Override
    public <V> boolean setAttributeValue(String name, V value) {
        boolean ret = super.setAttributeValue(name, value);
        if (ret) { return ret; }
        else if ("qty".equalsIgnoreCase(name)) { 
             // A value of the wrong class throws ClassCastException before the field changes. A
             // null value passes the cast and clears qty.
             this.setQty((Double)value);
             return true;
         }
         else if ("job".equalsIgnoreCase(name)) { 
             this.setJob((MbNvMpJob)value);
             return true;
         }
         else if ("type".equalsIgnoreCase(name)) { 
             this.setType((MbNvMpMaterialType)value);
             return true;
         }
         else if ("insReport".equalsIgnoreCase(name)) { 
             this.setInsReport((MbNvInsReport)value);
             return true;
         }
        return false;
    }
    
    @Override
    public<T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    
    @Override
    public void fromMap(Map<String, String> map) {
        super.fromMap(map);
        String s;
        // Assigns the field directly, so unlike setQty it does not call markAttrSet. A non-numeric
        // string makes Double.valueOf throw NumberFormatException, and an absent key leaves qty
        // unchanged.
        if ((s = map.get("qty")) != null) { this.qty = Double.valueOf(s); }
    }
    
    public Map<String, String> toMap() {
        Map<String, String> m = new LinkedHashMap<String, String>();
        writeToMap(m);
        return m;
    }
        
    public void writeToMap(Map<String, String> m) {
        super.writeToMap(m);
        // A qty of 2.5 is written as "2.5", which fromMap reads back as 2.5. Base entries go in
        // first, so in toMap's LinkedHashMap qty follows them.
        if ((qty) != null) { m.put("qty", qty.toString()); }
    }
    
    public String toString() {
        StringBuilder buff = new StringBuilder();
         buff.append(" qty:" + this.getQty()+",");
         buff.append(" job:[" + this.getJob()+"],");
         buff.append(" type:[" + this.getType()+"],");
         buff.append(" insReport:[" + this.getInsReport()+"],");
        return buff.toString();
    }
}
