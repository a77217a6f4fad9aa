/*
 * Holds one penetrant testing record as seventeen nullable fields: four Boolean flags, a make,
 * batch and expiry timestamp for each of penetrant, cleaner and developer, two Integer times and
 * two Double temperatures. Each field can be reached through typed getters and setters, through
 * getAttributeValue and setAttributeValue by name, and through the string map form used by fromMap
 * and writeToMap. collectAttrNames, the two name lookups, fromMap and writeToMap each call the
 * MbEntity version before handling these fields. The key strings are separate literals in every
 * method, so renaming an attribute means changing every copy.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvMpPenetrantTesting extends MbEntity<MbNvMpPenetrantTesting> implements IVisitable<MbNvModelVisitor> 
{
    /**
     * Every field is a wrapper type that stays null until set, so null stands for no value; the
     * defaulting getters and the null checks in writeToMap rely on that.
     */
    private Boolean visible;

    private Boolean fluorescent;

    private String penetrantMake;

    private String penetrantBatch;

    /**
     * Expiry timestamps pass through the string map as epoch milliseconds from getTime and are
     * rebuilt with new Timestamp(long).
     */
    private Timestamp penetrantExpDate;

    private String cleanerMake;

    private String cleanerBatch;

    private Timestamp cleanerExpDate;

    private String developerMake;

    private String developerBatch;

    private Timestamp developerExpDate;

    /**
     * Stored as a plain Integer with no range or unit check, so a negative value passes through
     * the setter and fromMap unchanged.
     */
    private Integer penetrantTime;

    private Integer developerTime;

    private Boolean solventRemovable;

    private Boolean waterWashable;

    /**
     * Temperatures are written with Double.toString, so a value of 20 is stored as "20.0" and
     * parsed back by Double.valueOf.
     */
    private Double waterTemp;

    private Double dryerTemp;

    public Boolean getVisible(){
        return visible;
    }

    /**
     * Falls back to defaultValue only when the field is null, so a stored false wins:
     * getVisible(true) gives true on an unset record but false after setVisible(false).
     */
    public Boolean getVisible(  Boolean defaultValue ){
        return visible!=null?visible:defaultValue;
    }

    /**
     * Assigns the field and then calls markAttrSet with the key "visible", the same key used in
     * collectAttrNames and the map methods; null is assigned and marked like any other value.
     */
    public void setVisible( Boolean visible){
        this.visible = visible;
        markAttrSet( "visible" );
    }

    public Boolean getFluorescent(){
        return fluorescent;
    }

    public Boolean getFluorescent(  Boolean defaultValue ){
        return fluorescent!=null?fluorescent:defaultValue;
    }

    public void setFluorescent( Boolean fluorescent){
        this.fluorescent = fluorescent;
        markAttrSet( "fluorescent" );
    }

    public String getPenetrantMake(){
        return penetrantMake;
    }

    public String getPenetrantMake(  String defaultValue ){
        return penetrantMake!=null?penetrantMake:defaultValue;
    }

    /**
     * No trimming or emptiness check is done here: an empty string is stored, but writeToMap later
     * leaves it out of the map.
     */
    public void setPenetrantMake( String penetrantMake){
        this.penetrantMake = penetrantMake;
        markAttrSet( "penetrantMake" );
    }

    public String getPenetrantBatch(){
        return penetrantBatch;
    }

    public String getPenetrantBatch(  String defaultValue ){
        return penetrantBatch!=null?penetrantBatch:defaultValue;
    }

    public void setPenetrantBatch( String penetrantBatch){
        this.penetrantBatch = penetrantBatch;
        markAttrSet( "penetrantBatch" );
    }

    public Timestamp getPenetrantExpDate(){
        return penetrantExpDate;
    }

    public Timestamp getPenetrantExpDate(  Timestamp defaultValue ){
        return penetrantExpDate!=null?penetrantExpDate:defaultValue;
    }

    public void setPenetrantExpDate( Timestamp penetrantExpDate){
        this.penetrantExpDate = penetrantExpDate;
        markAttrSet( "penetrantExpDate" );
    }

    public String getCleanerMake(){
        return cleanerMake;
    }

    public String getCleanerMake(  String defaultValue ){
        return cleanerMake!=null?cleanerMake:defaultValue;
    }

    public void setCleanerMake( String cleanerMake){
        this.cleanerMake = cleanerMake;
        markAttrSet( "cleanerMake" );
    }

    public String getCleanerBatch(){
        return cleanerBatch;
    }

    public String getCleanerBatch(  String defaultValue ){
        return cleanerBatch!=null?cleanerBatch:defaultValue;
    }

    public void setCleanerBatch( String cleanerBatch){
        this.cleanerBatch = cleanerBatch;
        markAttrSet( "cleanerBatch" );
    }

    public Timestamp getCleanerExpDate(){
        return cleanerExpDate;
    }

    public Timestamp getCleanerExpDate(  Timestamp defaultValue ){
        return cleanerExpDate!=null?cleanerExpDate:defaultValue;
    }

    public void setCleanerExpDate( Timestamp cleanerExpDate){
        this.cleanerExpDate = cleanerExpDate;
        markAttrSet( "cleanerExpDate" );
    }

    public String getDeveloperMake(){
        return developerMake;
    }

    public String getDeveloperMake(  String defaultValue ){
        return developerMake!=null?developerMake:defaultValue;
    }

    public void setDeveloperMake( String developerMake){
        this.developerMake = developerMake;
        markAttrSet( "developerMake" );
    }

    public String getDeveloperBatch(){
        return developerBatch;
    }

    public String getDeveloperBatch(  String defaultValue ){
        return developerBatch!=null?developerBatch:defaultValue;
    }

    public void setDeveloperBatch( String developerBatch){
        this.developerBatch = developerBatch;
        markAttrSet( "developerBatch" );
    }

    public Timestamp getDeveloperExpDate(){
        return developerExpDate;
    }

    public Timestamp getDeveloperExpDate(  Timestamp defaultValue ){
        return developerExpDate!=null?developerExpDate:defaultValue;
    }

    public void setDeveloperExpDate( Timestamp developerExpDate){
        this.developerExpDate = developerExpDate;
        markAttrSet( "developerExpDate" );
    }

    public Integer getPenetrantTime(){
        return penetrantTime;
    }

    public Integer getPenetrantTime(  Integer defaultValue ){
        return penetrantTime!=null?penetrantTime:defaultValue;
    }

    public void setPenetrantTime( Integer penetrantTime){
        this.penetrantTime = penetrantTime;
        markAttrSet( "penetrantTime" );
    }

    public Integer getDeveloperTime(){
        return developerTime;
    }

    public Integer getDeveloperTime(  Integer defaultValue ){
        return developerTime!=null?developerTime:defaultValue;
    }

    public void setDeveloperTime( Integer developerTime){
        this.developerTime = developerTime;
        markAttrSet( "developerTime" );
    }

    public Boolean getSolventRemovable(){
        return solventRemovable;
    }

    public Boolean getSolventRemovable(  Boolean defaultValue ){
        return solventRemovable!=null?solventRemovable:defaultValue;
    }

    public void setSolventRemovable( Boolean solventRemovable){
        this.solventRemovable = solventRemovable;
        markAttrSet( "solventRemovable" );
    }

    public Boolean getWaterWashable(){
        return waterWashable;
    }

    public Boolean getWaterWashable(  Boolean defaultValue ){
        return waterWashable!=null?waterWashable:defaultValue;
    }

    public void setWaterWashable( Boolean waterWashable){
        this.waterWashable = waterWashable;
        markAttrSet( "waterWashable" );
    }

    public Double getWaterTemp(){
        return waterTemp;
    }

    public Double getWaterTemp(  Double defaultValue ){
        return waterTemp!=null?waterTemp:defaultValue;
    }

    public void setWaterTemp( Double waterTemp){
        this.waterTemp = waterTemp;
        markAttrSet( "waterTemp" );
    }

    public Double getDryerTemp(){
        return dryerTemp;
    }

    public Double getDryerTemp(  Double defaultValue ){
        return dryerTemp!=null?dryerTemp:defaultValue;
    }

    public void setDryerTemp( Double dryerTemp){
        this.dryerTemp = dryerTemp;
        markAttrSet( "dryerTemp" );
    }

    /**
     * Adds the seventeen own names with their value classes after the superclass entries; because
     * put replaces on an equal key, a name MbEntity already registered would have its class
     * replaced here. The classes match the casts in setAttributeValue.
     */
    protected void collectAttrNames( Map<String, Class<?>> attributeNames ){
        super.collectAttrNames(attributeNames);
        attributeNames.put("visible", Boolean.class);
        attributeNames.put("fluorescent", Boolean.class);
        attributeNames.put("penetrantMake", String.class);
        attributeNames.put("penetrantBatch", String.class);
        attributeNames.put("penetrantExpDate", Timestamp.class);
        attributeNames.put("cleanerMake", String.class);
        attributeNames.put("cleanerBatch", String.class);
        attributeNames.put("cleanerExpDate", Timestamp.class);
        attributeNames.put("developerMake", String.class);
        attributeNames.put("developerBatch", String.class);
        attributeNames.put("developerExpDate", Timestamp.class);
        attributeNames.put("penetrantTime", Integer.class);
        attributeNames.put("developerTime", Integer.class);
        attributeNames.put("solventRemovable", Boolean.class);
        attributeNames.put("waterWashable", Boolean.class);
        attributeNames.put("waterTemp", Double.class);
        attributeNames.put("dryerTemp", Double.class);
    }

    /**
     * The cast to V is unchecked, so asking for "penetrantTime" as a String fails with
     * ClassCastException only where the caller uses the result as a String.
     */
    @SuppressWarnings("unchecked")
    public <V> V getAttributeValue(String name) {
        // The superclass answer wins whenever it is non-null; this class's fields are consulted
        // only when MbEntity returns null for the name.
        V value = (V) super.getAttributeValue( name );
        if ( value != null)
            return value;

        // Names match ignoring case, so "WATERTEMP" returns getWaterTemp(); an unknown name and an
        // unset known field both yield null, and the result alone cannot tell them apart.
        if ( "visible".equalsIgnoreCase(name) )
            return (V) getVisible();
        else if ( "fluorescent".equalsIgnoreCase(name) )
            return (V) getFluorescent();
        else if ( "penetrantMake".equalsIgnoreCase(name) )
            return (V) getPenetrantMake();
        else if ( "penetrantBatch".equalsIgnoreCase(name) )
            return (V) getPenetrantBatch();
        else if ( "penetrantExpDate".equalsIgnoreCase(name) )
            return (V) getPenetrantExpDate();
        else if ( "cleanerMake".equalsIgnoreCase(name) )
            return (V) getCleanerMake();
        else if ( "cleanerBatch".equalsIgnoreCase(name) )
            return (V) getCleanerBatch();
        else if ( "cleanerExpDate".equalsIgnoreCase(name) )
            return (V) getCleanerExpDate();
        else if ( "developerMake".equalsIgnoreCase(name) )
            return (V) getDeveloperMake();
        else if ( "developerBatch".equalsIgnoreCase(name) )
            return (V) getDeveloperBatch();
        else if ( "developerExpDate".equalsIgnoreCase(name) )
            return (V) getDeveloperExpDate();
        else if ( "penetrantTime".equalsIgnoreCase(name) )
            return (V) getPenetrantTime();
        else if ( "developerTime".equalsIgnoreCase(name) )
            return (V) getDeveloperTime();
        else if ( "solventRemovable".equalsIgnoreCase(name) )
            return (V) getSolventRemovable();
        else if ( "waterWashable".equalsIgnoreCase(name) )
            return (V) getWaterWashable();
        else if ( "waterTemp".equalsIgnoreCase(name) )
            return (V) getWaterTemp();
        else if ( "dryerTemp".equalsIgnoreCase(name) )
            return (V) getDryerTemp();
        else
            return null;
    }

    /**
     * Returns true once the superclass or one of the seventeen branches takes the name, and false
     * for any other name, leaving the object unchanged.
     */
    public <V> boolean setAttributeValue(final String name, final V value)  {
        // A name the superclass accepts never reaches the branches below.
        boolean isSet = super.setAttributeValue(name,value);
        if ( isSet )
            return isSet;
        if ( "visible".equalsIgnoreCase(name) ){
            // The cast throws ClassCastException before the field changes when value has another
            // type, such as the String "true"; null passes every cast and clears the field through
            // its setter.
            setVisible( (Boolean) value );
            return true;
        }
        else if ( "fluorescent".equalsIgnoreCase(name) ){
            setFluorescent( (Boolean) value );
            return true;
        }
        else if ( "penetrantMake".equalsIgnoreCase(name) ){
            setPenetrantMake( (String) value );
            return true;
        }
        else if ( "penetrantBatch".equalsIgnoreCase(name) ){
            setPenetrantBatch( (String) value );
            return true;
        }
        else if ( "penetrantExpDate".equalsIgnoreCase(name) ){
            setPenetrantExpDate( (Timestamp) value );
            return true;
        }
        else if ( "cleanerMake".equalsIgnoreCase(name) ){
            setCleanerMake( (String) value );
            return true;
        }
        else if ( "cleanerBatch".equalsIgnoreCase(name) ){
            setCleanerBatch( (String) value );
            return true;
        }
        else if ( "cleanerExpDate".equalsIgnoreCase(name) ){
            setCleanerExpDate( (Timestamp) value );
            return true;
        }
        else if ( "developerMake".equalsIgnoreCase(name) ){
            setDeveloperMake( (String) value );
            return true;
        }
        else if ( "developerBatch".equalsIgnoreCase(name) ){
            setDeveloperBatch( (String) value );
            return true;
        }
        else if ( "developerExpDate".equalsIgnoreCase(name) ){
            setDeveloperExpDate( (Timestamp) value );
            return true;
        }
        else if ( "penetrantTime".equalsIgnoreCase(name) ){
            // Only an Integer is accepted here: a Long or Double fails the cast instead of being
            // converted.
            setPenetrantTime( (Integer) value );
            return true;
        }
        else if ( "developerTime".equalsIgnoreCase(name) ){
            setDeveloperTime( (Integer) value );
            return true;
        }
        else if ( "solventRemovable".equalsIgnoreCase(name) ){
            setSolventRemovable( (Boolean) value );
            return true;
        }
        else if ( "waterWashable".equalsIgnoreCase(name) ){
            setWaterWashable( (Boolean) value );
            return true;
        }
        else if ( "waterTemp".equalsIgnoreCase(name) ){
            // Only a Double is accepted, so an Integer 20 fails the cast and callers must pass
            // 20.0.
            setWaterTemp( (Double) value );
            return true;
        }
        else if ( "dryerTemp".equalsIgnoreCase(name) ){
            setDryerTemp( (Double) value );
            return true;
        }
        return false;
    }

    /**
     * Calls visitor.visit(this) and returns that same visitor, so whatever it gathered can be read
     * from the return value of entity.accept(v).
     */
    public <T extends MbNvModelVisitor> T accept(  T visitor ){
        visitor.visit(this);
        return visitor;
    }

    @Override
    public void fromMap( Map<String, String> in ){
        // Fields are assigned directly rather than through the setters, so markAttrSet is not
        // called for values read from the map.
        super.fromMap(in);
        String _visible = in.get("visible");
        // Boolean.valueOf gives true only for "true" in any case; other present text such as "yes"
        // becomes false, while an absent key leaves the field as it was.
        if ( _visible != null )
            this.visible =  Boolean.valueOf(_visible);
        String _fluorescent = in.get("fluorescent");
        if ( _fluorescent != null )
            this.fluorescent =  Boolean.valueOf(_fluorescent);
        // String fields are assigned without a presence check, so a missing key sets them to null,
        // whereas the other fields keep their earlier value when their key is absent.
        this.penetrantMake =  in.get("penetrantMake");
        this.penetrantBatch =  in.get("penetrantBatch");
        // Long.parseLong throws NumberFormatException on non-numeric text, which ends the read
        // here with the fields after this one left unassigned.
        String _penetrantExpDate = in.get("penetrantExpDate");
        if ( _penetrantExpDate != null )
            this.penetrantExpDate =  new Timestamp(  Long.parseLong(_penetrantExpDate) );
        this.cleanerMake =  in.get("cleanerMake");
        this.cleanerBatch =  in.get("cleanerBatch");
        String _cleanerExpDate = in.get("cleanerExpDate");
        if ( _cleanerExpDate != null )
            this.cleanerExpDate =  new Timestamp(  Long.parseLong(_cleanerExpDate) );
        this.developerMake =  in.get("developerMake");
        this.developerBatch =  in.get("developerBatch");
        String _developerExpDate = in.get("developerExpDate");
        if ( _developerExpDate != null )
            this.developerExpDate =  new Timestamp(  Long.parseLong(_developerExpDate) );
        String _penetrantTime = in.get("penetrantTime");
        // Integer.valueOf accepts only whole-number text; "5.0" throws NumberFormatException.
        if ( _penetrantTime != null )
            this.penetrantTime =  Integer.valueOf(_penetrantTime);
        String _developerTime = in.get("developerTime");
        if ( _developerTime != null )
            this.developerTime =  Integer.valueOf(_developerTime);
        String _solventRemovable = in.get("solventRemovable");
        if ( _solventRemovable != null )
            this.solventRemovable =  Boolean.valueOf(_solventRemovable);
        String _waterWashable = in.get("waterWashable");
        if ( _waterWashable != null )
            this.waterWashable =  Boolean.valueOf(_waterWashable);
        String _waterTemp = in.get("waterTemp");
        // Double.valueOf reads both "20" and "20.0" as 20.0.
        if ( _waterTemp != null )
            this.waterTemp =  Double.valueOf(_waterTemp);
        String _dryerTemp = in.get("dryerTemp");
        if ( _dryerTemp != null )
            this.dryerTemp =  Double.valueOf(_dryerTemp);
    }

    @Override
    public Map<String, String> toMap()  {
        // LinkedHashMap keeps insertion order, so the result lists the superclass entries first
        // and then this class's keys in field order.
        Map<String,String> out = new LinkedHashMap< java.lang.String, java.lang.String >();
        writeToMap(out);
        return out;
    }

    @Override
    public void writeToMap(Map<String, String> out) {
        // Only non-null values are written, so unset fields are absent from the map and come back
        // through fromMap without the text "null".
        super.writeToMap(out);
        if ( visible!=null )
            out.put("visible", visible.toString());
        if ( fluorescent!=null )
            out.put("fluorescent", fluorescent.toString());
        // Empty strings are skipped as well as null, so a make set to "" comes back as null after
        // fromMap reads this map.
        if ( penetrantMake!=null  && penetrantMake.length()>0 )
            out.put("penetrantMake", penetrantMake );
        if ( penetrantBatch!=null  && penetrantBatch.length()>0 )
            out.put("penetrantBatch", penetrantBatch );
        // Written as decimal epoch milliseconds: a getTime() of 1500 gives "1500", which fromMap
        // turns back into new Timestamp(1500); any nanoseconds below one millisecond are not
        // carried.
        if ( penetrantExpDate!=null )
            out.put("penetrantExpDate", "" + penetrantExpDate.getTime() );
        if ( cleanerMake!=null  && cleanerMake.length()>0 )
            out.put("cleanerMake", cleanerMake );
        if ( cleanerBatch!=null  && cleanerBatch.length()>0 )
            out.put("cleanerBatch", cleanerBatch );
        if ( cleanerExpDate!=null )
            out.put("cleanerExpDate", "" + cleanerExpDate.getTime() );
        if ( developerMake!=null  && developerMake.length()>0 )
            out.put("developerMake", developerMake );
        if ( developerBatch!=null  && developerBatch.length()>0 )
            out.put("developerBatch", developerBatch );
        if ( developerExpDate!=null )
            out.put("developerExpDate", "" + developerExpDate.getTime() );
        if ( penetrantTime!=null )
            out.put("penetrantTime", penetrantTime.toString());
        if ( developerTime!=null )
            out.put("developerTime", developerTime.toString());
        if ( solventRemovable!=null )
            out.put("solventRemovable", solventRemovable.toString());
        if ( waterWashable!=null )
            out.put("waterWashable", waterWashable.toString());
        // Double.toString output such as "20.0", or "1.0E7" for large values, is what
        // Double.valueOf reads back in fromMap.
        if ( waterTemp!=null )
            out.put("waterTemp", waterTemp.toString());
        if ( dryerTemp!=null )
            out.put("dryerTemp", dryerTemp.toString());
    }

    /**
     * Lists only this class's fields and nothing from MbEntity, each as " name:value," in field
     * order; unset fields print as "null", timestamps use Timestamp's own text, and the result
     * ends with a trailing comma.
     */
    public String toString() {
        String _visible = " visible:"+getVisible()+",";
        String _fluorescent = " fluorescent:"+getFluorescent()+",";
        String _penetrantMake = " penetrantMake:"+getPenetrantMake()+",";
        String _penetrantBatch = " penetrantBatch:"+getPenetrantBatch()+",";
        String _penetrantExpDate = " penetrantExpDate:"+getPenetrantExpDate()+",";
        String _cleanerMake = " cleanerMake:"+getCleanerMake()+",";
        String _cleanerBatch = " cleanerBatch:"+getCleanerBatch()+",";
        String _cleanerExpDate = " cleanerExpDate:"+getCleanerExpDate()+",";
        String _developerMake = " developerMake:"+getDeveloperMake()+",";
        String _developerBatch = " developerBatch:"+getDeveloperBatch()+",";
        String _developerExpDate = " developerExpDate:"+getDeveloperExpDate()+",";
        String _penetrantTime = " penetrantTime:"+getPenetrantTime()+",";
        String _developerTime = " developerTime:"+getDeveloperTime()+",";
        String _solventRemovable = " solventRemovable:"+getSolventRemovable()+",";
        String _waterWashable = " waterWashable:"+getWaterWashable()+",";
        String _waterTemp = " waterTemp:"+getWaterTemp()+",";
        String _dryerTemp = " dryerTemp:"+getDryerTemp()+",";
        String s = _visible+_fluorescent+_penetrantMake+_penetrantBatch+_penetrantExpDate+_cleanerMake+_cleanerBatch+_cleanerExpDate+_developerMake+_developerBatch+_developerExpDate+_penetrantTime+_developerTime+_solventRemovable+_waterWashable+_waterTemp+_dryerTemp;
        return s;
    }

}
