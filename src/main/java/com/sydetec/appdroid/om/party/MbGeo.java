/*
 * Adds two references, geoType and parent, both typed MbGeoType, on top of what MbEntityEnum
 * supplies. Setters mark each change with markAttrSet, the session-taking getters swap a held
 * reference for what retrieve returns, and the generic attribute calls try the superclass before
 * these two names.
 */
package com.sydetec.appdroid.om.party;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntityEnum;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbGeo extends MbEntityEnum<MbGeo> {

    private MbGeoType       geoType;
    private MbGeoType       parent;

    public MbGeoType getGeoType() {
        return geoType;
    }

    /**
     * Replaces the held reference with the result of retrieve for this session, so later plain
     * getGeoType calls return that object too; a null field skips the lookup and returns null.
     */
    public MbGeoType getGeoType(DbSession dbs) {
        if(this.geoType != null) this.geoType = this.geoType.retrieve(dbs, true);
        return this.geoType;
    }

    public void setGeoType(MbGeoType geoType) {
        this.geoType = geoType;
        this.markAttrSet("geoType");
    }

    public MbGeoType getParent() {
        return parent;
    }

    public MbGeoType getParent(DbSession dbs) {
        if(this.parent != null) this.parent = this.parent.retrieve(dbs, true);
        return this.parent;
    }

    public void setParent(MbGeoType parent) {
        this.parent = parent;
        this.markAttrSet("parent");
    }

    @Override
    protected void collectAttrNames(Map<String, Class<?>> attrNameMap) {
        super.collectAttrNames(attrNameMap);
        // Map.put replaces an existing key's value, so both names end up mapped to MbGeoType.
        attrNameMap.put("geoType", Object.class);
        attrNameMap.put("parent", Object.class);
        attrNameMap.put("geoType", MbGeoType.class);
        attrNameMap.put("parent", MbGeoType.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V>V getAttributeValue(String attributeName) {
        // Local names are checked only when the superclass yields null, matched
        // case-insensitively; unknown names give null.
        V resp = (V)super.getAttributeValue(attributeName);
        if(resp != null) return resp;
        else {
            if("geoType".equalsIgnoreCase(attributeName)) return (V)this.getGeoType();
            else if("parent".equalsIgnoreCase(attributeName)) return (V)this.getParent();
            return null;
        }
    }

    @Override
    public <V>boolean setAttributeValue(String attributeName, V value) {
        // A value of the wrong type throws ClassCastException; null is stored and still marked
        // set.
        boolean resp = super.setAttributeValue(attributeName, value);
        if(resp) return resp;
        else {
            if("geoType".equalsIgnoreCase(attributeName)) this.setGeoType((MbGeoType)value);
            else if("parent".equalsIgnoreCase(attributeName)) this.setParent((MbGeoType)value);
            else return false;
            return true;
        }
    }

    @Override
    public void fromMap(Map<String, String> map) {
        super.fromMap(map);
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = new LinkedHashMap<String, String>();
        this.writeToMap(map);
        return map;
    }

    @Override
    public void writeToMap(Map<String, String> map) {
        super.writeToMap(map);
    }

    @Override
    public String toString() {
        String str = "";
        str += " geoType"+":["+this.getGeoType()+"],";
        str += " parent"+":["+this.getParent()+"],";
        return str;
    }
}
