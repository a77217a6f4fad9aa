/*
 * Holds a single jobCode attribute and adds it to the MbEntity base's named attribute access and
 * string map conversion.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvDeletedJob
extends MbEntity<MbNvDeletedJob>
implements IVisitable<MbNvModelVisitor>
{
    // Attributes
    private String jobCode;


    public String getJobCode(){
        return jobCode;
    }
    public String getJobCode(String defaultValue){
        return (jobCode != null) ? jobCode : defaultValue;
    }
    public void setJobCode(String jobCode){
        this.jobCode=jobCode;
        markAttrSet("jobCode");
    }


    protected void collectAttrNames(Map<String,Class<?>> attrNameVsClassTypeMap){
        super.collectAttrNames(attrNameVsClassTypeMap);
        attrNameVsClassTypeMap.put("jobCode",String.class);
    }

    /**
     * A non-null base class value wins; "JOBCODE" also matches, and an unknown name gives null.
     */
    public <V> V getAttributeValue(String attrName){
        V val = (V)super.getAttributeValue(attrName);
        if ( val != null )
            return val;

        if ( "jobCode".equalsIgnoreCase(attrName) ){
            return (V)getJobCode();
        }
        return null;
    }
    public <V> boolean setAttributeValue(String attrName, V val){
        boolean isAttrSet=super.setAttributeValue(attrName,val);
        if ( isAttrSet )
            return isAttrSet;
        if ( "jobCode".equalsIgnoreCase(attrName) ){
            setJobCode((String)val);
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
     * When "jobCode" is absent, map.get returns null and the field is cleared; markAttrSet is not
     * called here.
     */
    public void fromMap(Map<String, String> map){
        super.fromMap(map);
        jobCode=map.get("jobCode");        
    }
    public Map<String,String> toMap(){
        Map<String,String> map=new LinkedHashMap<String,String>();
        writeToMap(map);
        return map;
    }
    public void writeToMap(Map<String, String> map){
        super.writeToMap(map);
        // An empty or null jobCode is not written, so "" comes back as null after fromMap.
        if ( jobCode != null && jobCode.length() > 0 ){
            map.put("jobCode",jobCode);
        }
    }
    public String toString(){
        String s="";
        s+=" jobCode:"+getJobCode()+",";
        return s;
    }
}
