/*
 * Adds a unit-of-measure reference and a parent reference of the same class to the base enum
 * entity. The session-taking getters resolve either reference by replacing it with its retrieve
 * result, and the setters mark each attribute set. The name-keyed accessors fall back to uom and
 * parent only when the base yields nothing. Neither reference enters the string map, so fromMap
 * and writeToMap do only what the base does.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvMpMaterialType extends MbEntityEnum<MbNvMpMaterialType> implements IVisitable<MbNvModelVisitor> {
    private MbNvUom uom;
    private MbNvMpMaterialType parent;
    
    public MbNvUom getUom() {
        return this.uom;
    }
    
    public MbNvUom getUom(DbSession dbSession) {
        if ( this.uom!=null )
            this.uom = this.uom.retrieve(dbSession, true);
        return this.uom;
    }
    
    public void setUom(MbNvUom uom) {
        this.uom = uom;
        markAttrSet("uom");
    }
    
    public MbNvMpMaterialType getParent() {
        return this.parent;
    }
    
    public MbNvMpMaterialType getParent(DbSession dbSession) {
        // Resolves one level only. The parent's own parent stays as held until
        // getParent(dbSession) is called on that parent.
        if ( this.parent!=null )
            this.parent = this.parent.retrieve(dbSession, true);
        return this.parent;
    }
    
    public void setParent(MbNvMpMaterialType parent) {
        this.parent = parent;
        markAttrSet("parent");
    }
    
    @Override
    protected void collectAttrNames(Map<String, Class<?>> map) {
        super.collectAttrNames(map);
        map.put("uom", Object.class);
        map.put("parent", Object.class);
        map.put("uom", MbNvUom.class);
        // These puts replace the Object.class entries made just above, leaving the concrete
        // classes as the final values.
        map.put("parent", MbNvMpMaterialType.class);
    }
    
    @Override
    public <V> V getAttributeValue(String name) {
         // A non-null base result wins. Names match case-insensitively, so "Parent" returns
         // parent.
         V ret = super.getAttributeValue(name);
         if ( ret != null )
             return ret;
         if ( "uom".equalsIgnoreCase(name) )
             return (V)this.getUom();
         if ( "parent".equalsIgnoreCase(name) )
             return (V)this.getParent();
         return null;
    }
    
    @Override
    public <V> boolean setAttributeValue(String name, V value) {
        boolean ret = super.setAttributeValue(name, value);
        if (ret) { return ret; }
        else if ("uom".equalsIgnoreCase(name)) { 
             this.setUom((MbNvUom)value);
             return true;
         }
         else if ("parent".equalsIgnoreCase(name)) { 
             this.setParent((MbNvMpMaterialType)value);
             return true;
         }
        return false;
    }
    
    @Override
    public <T extends MbNvModelVisitor> T accept(T visitor) {
        visitor.visit(this);
        return visitor;
    }
    
    @Override
    public void fromMap(Map<String, String> map) {
        super.fromMap(map);
    }
    
    public Map<String, String> toMap() {
        Map<String, String> m = new LinkedHashMap<String, String>();
        writeToMap(m);
        return m;
    }
        
    public void writeToMap(Map<String, String> m) {
        super.writeToMap(m);
    }
    
    public String toString() {
        StringBuilder buff = new StringBuilder();
         buff.append(" uom:[" + this.getUom()+"],");
         // The parent prints through its own toString, which prints its parent in turn, so the
         // whole held chain appears nested in brackets.
         buff.append(" parent:[" + this.getParent()+"],");
        return buff.toString();
    }
    
    /**
     * Returns true for every instance; nothing in this class varies it.
     */
    public boolean showActiveOnly() {
        return true;
    }
}
