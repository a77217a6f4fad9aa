/*
 * Holds a job image record with the same five fields as the job document entity: job code, name,
 * file path, size and sequence number. Setters store a value and call markAttrSet with its name.
 * The generic getAttributeValue and setAttributeValue try the superclass before a case-insensitive
 * match on these names. String-map conversion runs the superclass first in both directions, and
 * toMap collects the result in a LinkedHashMap, so inherited keys come before jobCode through
 * sequenceNum.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvJobImage extends MbEntity<MbNvJobImage> implements IVisitable<MbNvModelVisitor>{
    private String jobCode;
    private String name;
    private String filePath;
    private Integer fileSize;
    private Integer sequenceNum;

    public MbNvJobImage() {
        super();
    }

    public String getJobCode() {
        return this.jobCode;
    }
    public String getJobCode(String jobCode_default) {
        return this.jobCode != null ? this.jobCode : jobCode_default;
    }
    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
        markAttrSet("jobCode");
    }

    public String getName() {
        return this.name;
    }
    /**
     * Falls back to the default only for null; an empty name is returned unchanged.
     */
    public String getName(String name_default) {
        return this.name != null ? this.name : name_default;
    }
    public void setName(String name) {
        this.name = name;
        markAttrSet("name");
    }

    public String getFilePath() {
        return this.filePath;
    }
    public String getFilePath(String filePath_default) {
        return this.filePath != null ? this.filePath : filePath_default;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
        markAttrSet("filePath");
    }

    public Integer getFileSize() {
        return this.fileSize;
    }
    public Integer getFileSize(Integer fileSize_default) {
        return this.fileSize != null ? this.fileSize : fileSize_default;
    }
    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
        markAttrSet("fileSize");
    }

    public Integer getSequenceNum() {
        return this.sequenceNum;
    }
    public Integer getSequenceNum(Integer sequenceNum_default) {
        return this.sequenceNum != null ? this.sequenceNum : sequenceNum_default;
    }
    /**
     * Each setter marks its attribute by the literal name that collectAttrNames, the name lookups
     * and the map keys also use.
     */
    public void setSequenceNum(Integer sequenceNum) {
        this.sequenceNum = sequenceNum;
        markAttrSet("sequenceNum");
    }

    protected void collectAttrNames(Map<String,Class<?>> attrNames){
          super.collectAttrNames(attrNames);
          attrNames.put("jobCode",String.class);
          attrNames.put("name",String.class);
          attrNames.put("filePath",String.class);
          attrNames.put("fileSize",Integer.class);
          attrNames.put("sequenceNum",Integer.class);
    }

    /**
     * A non-null superclass result wins. Otherwise a name such as "sequencenum" matches
     * getSequenceNum(). Null is returned both for an unset field and for an unrecognised name.
     */
    public <V> V getAttributeValue(String  attrName){
        Object val = super.getAttributeValue( attrName);
        if( val != null )
            return (V)val;
        else if("jobCode".equalsIgnoreCase( attrName))
            return (V)getJobCode();
        else if("name".equalsIgnoreCase( attrName))
            return (V)getName();
        else if("filePath".equalsIgnoreCase( attrName))
            return (V)getFilePath();
        else if("fileSize".equalsIgnoreCase( attrName))
            return (V)getFileSize();
        else if("sequenceNum".equalsIgnoreCase( attrName))
            return (V)getSequenceNum();
       return null;
    }

    /**
     * Returns true once the superclass or a case-insensitive name match has taken the value, and
     * uses the typed setter so markAttrSet runs. A value of the wrong class, such as a String for
     * fileSize, throws ClassCastException.
     */
    public <V> boolean setAttributeValue(String attrName, V value){
        boolean rc = super.setAttributeValue(attrName,value);
        if( rc )
            return rc;
        if("jobCode".equalsIgnoreCase( attrName)){
            setJobCode((String)value);
            return true;
        }
        else if("name".equalsIgnoreCase( attrName)){
            setName((String)value);
            return true;
        }
        else if("filePath".equalsIgnoreCase( attrName)){
            setFilePath((String)value);
            return true;
        }
        else if("fileSize".equalsIgnoreCase( attrName)){
            setFileSize((Integer)value);
            return true;
        }
        else if("sequenceNum".equalsIgnoreCase( attrName)){
            setSequenceNum((Integer)value);
            return true;
        }
       return false;
    }

    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }

    /**
     * Assigns fields without the setters, so nothing is marked set. Absent string keys set
     * jobCode, name and filePath to null, but absent numeric keys keep fileSize and sequenceNum.
     * Text like "abc" for a number throws NumberFormatException.
     */
    public void fromMap(Map<String, String> map) {
        super.fromMap(map);
        String _s_jobCode = map.get("jobCode");
        jobCode = _s_jobCode;
        String _s_name = map.get("name");
        name = _s_name;
        String _s_filePath = map.get("filePath");
        filePath = _s_filePath;
        String _s_fileSize = map.get("fileSize");
        if(_s_fileSize != null)
            fileSize = Integer.valueOf(_s_fileSize);
        String _s_sequenceNum = map.get("sequenceNum");
        if(_s_sequenceNum != null)
            sequenceNum = Integer.valueOf(_s_sequenceNum);
    }

    public Map<String, String> toMap() {
        Map<String, String> map = new LinkedHashMap<String, String>();
        writeToMap(map);
        return map;
    }

    /**
     * Empty and null strings are skipped and numbers are written in decimal, e.g. sequenceNum 3 as
     * "3". An empty filePath therefore comes back from fromMap as null.
     */
    public void writeToMap(Map<String, String> map) {
        super.writeToMap(map);
        {
            String val = jobCode;
            if (val != null && val.length() > 0)
                map.put("jobCode", jobCode);
        }
        {
            String val = name;
            if (val != null && val.length() > 0)
                map.put("name", name);
        }
        {
            String val = filePath;
            if (val != null && val.length() > 0)
                map.put("filePath", filePath);
        }
        {
            Integer val = fileSize;
            if (val != null)
                map.put("fileSize", val.toString());
        }
        {
            Integer val = sequenceNum;
            if (val != null)
                map.put("sequenceNum", val.toString());
        }
    }


    /**
     * Lists the five own fields, each followed by a comma, and shows null for unset values.
     */
    public String toString() {
        String out = "";
        out = out + " jobCode:"     + getJobCode()     + ",";
        out = out + " name:"     + getName()     + ",";
        out = out + " filePath:"     + getFilePath()     + ",";
        out = out + " fileSize:"     + getFileSize()     + ",";
        out = out + " sequenceNum:"     + getSequenceNum()     + ",";
        return out;
    }

}
