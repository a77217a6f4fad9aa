/*
 * Holds a postal address as two free-text lines plus four MbGeo references for city, state,
 * country and postal code. Each setter stores the value and then passes the attribute name to
 * markAttrSet. The name-based getAttributeValue and setAttributeValue reach these accessors only
 * when the base class does not handle the name. The getters that take a DbSession overwrite the
 * held MbGeo with the result of retrieve. fromMap and writeToMap carry only the two text lines, so
 * the geo references never pass through the string map.
 */
package com.sydetec.appdroid.om.party;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbPostalAddress extends MbEntity<MbPostalAddress> {
    private String address1;
    private String address2;
    private MbGeo city;
    private MbGeo state;
    private MbGeo country;
    private MbGeo postalCode;

    public MbPostalAddress() {
    }

    public String getAddress1() {
        return address1;
    }

    /**
     * Falls back only when address1 is null; an empty string is returned as it is, not replaced by
     * the default.
     */
    public String getAddress1(final String defaultAddress1) {
        if(address1 != null) {
            return address1;
        }
        else {
            return defaultAddress1;
        }
    }

    public void setAddress1(final String address1) {
        this.address1 = address1;
        // The name passed here is the same string registered in collectAttrNames and matched in
        // setAttributeValue.
        this.markAttrSet("address1");
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress2(final String defaultAddress2) {
        if(address2 != null) {
            return address2;
        }
        else {
            return defaultAddress2;
        }
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
        this.markAttrSet("address2");
    }

    public MbGeo getCity() {
    	return city;
    }
    
    /**
     * A null city stays null and the session is not touched; otherwise the field is replaced by
     * what retrieve returns, so later plain getCity() calls see that result, and a null result
     * clears the field.
     */
    public MbGeo getCity(DbSession dbSession) {
        if(city != null) {
        	city = this.city.retrieve(dbSession, true);
    	}
    	return city;
    }
    
    public void setCity(MbGeo city) {
        this.city = city;
        this.markAttrSet("city");
    }

    public MbGeo getState() {
    	return state;
    }
    
    public MbGeo getState(DbSession dbSession) {
        if(state != null) {
            state = this.state.retrieve(dbSession, true);
    	}
    	return state;
    }
    
    public void setState(MbGeo state) {
        this.state = state;
        this.markAttrSet("state");
    }
    
    public MbGeo getCountry() {
    	return country;
    }
    
    public MbGeo getCountry(DbSession dbSession) {
        if(country != null) {
        	country = this.country.retrieve(dbSession, true);
    	}
    	return country;
    }
    
    public void setCountry(MbGeo country) {
        this.country = country;
        this.markAttrSet("country");
    }
    
    public MbGeo getPostalCode() {
    	return postalCode;
    }
    
    public MbGeo getPostalCode(DbSession dbSession) {
        if(postalCode != null) {
            postalCode = this.postalCode.retrieve(dbSession, true);
    	}
    	return postalCode;
    }
    
    public void setPostalCode(MbGeo postalCode) {
        this.postalCode = postalCode;
        this.markAttrSet("postalCode");
    }
    
    /**
     * Because put replaces an existing key, the later puts leave city, state, country and
     * postalCode mapped to MbGeo.class.
     */
    protected void collectAttrNames(final Map<String,Class<?>> attrNames) {
        super.collectAttrNames(attrNames);
        attrNames.put("address1", String.class);
        attrNames.put("address2", String.class);
        attrNames.put("city", Object.class);
        attrNames.put("state", Object.class);
        attrNames.put("country", Object.class);
        attrNames.put("postalCode", Object.class);
        attrNames.put("city", MbGeo.class);
        attrNames.put("state", MbGeo.class);
        attrNames.put("country", MbGeo.class);
        attrNames.put("postalCode", MbGeo.class);
    }
    
    /**
     * The base class answers first, and any non-null value it gives wins. Names match ignoring
     * case, so "POSTALCODE" returns getPostalCode(), and an unknown name gives null. The cast to V
     * is unchecked, so a caller expecting the wrong type fails where it assigns the result.
     */
    public <V> V getAttributeValue(final String name) {
        final V v = super.getAttributeValue(name);
        if(v != null) {
            return v;
        }
        else if("address1".equalsIgnoreCase(name)) {
            return (V)getAddress1();
        }
        else if("address2".equalsIgnoreCase(name)) {
            return (V)getAddress2();
        }
        else if("city".equalsIgnoreCase(name)) {
            return (V)getCity();
        }
        else if("state".equalsIgnoreCase(name)) {
            return (V)getState();
        }
        else if("country".equalsIgnoreCase(name)) {
            return (V)getCountry();
        }
        else if("postalCode".equalsIgnoreCase(name)) {
            return (V)getPostalCode();
        }
        else {
            return null;
        }
    }
    
    /**
     * Local names are tried only when the base call reports no change. A match goes through the
     * setter, so markAttrSet runs, and it reports true even if the new value equals the old one. A
     * value of the wrong type throws ClassCastException at the cast, and an unknown name returns
     * false.
     */
    public <V> boolean setAttributeValue(final String name, final V value) {
        boolean changed = super.setAttributeValue(name, value);
    	// Left empty on purpose: the base class already took the name, so none of the branches
    	// below may run.
    	if(changed) {
    	}
    	else if("address1".equalsIgnoreCase(name)) {
            this.setAddress1((String)value);
            changed = true;
        }
        else if("address2".equalsIgnoreCase(name)) {
            this.setAddress2((String)value);
            changed = true;
        }
        else if("city".equalsIgnoreCase(name)) {
            this.setCity((MbGeo)value);
            changed = true;
        }
        else if("state".equalsIgnoreCase(name)) {
            this.setState((MbGeo)value);
            changed = true;
        }
        else if("country".equalsIgnoreCase(name)) {
            this.setCountry((MbGeo)value);
            changed = true;
        }
        else if("postalCode".equalsIgnoreCase(name)) {
            this.setPostalCode((MbGeo)value);
            changed = true;
        }
    	return changed;
    }
    
    /**
     * Both lines are assigned directly, so markAttrSet is not called, and a key missing from the
     * map sets its field to null.
     */
    public void fromMap(final Map<String,String> map) {
        super.fromMap(map);
        this.address1 = map.get("address1");
        this.address2 = map.get("address2");
    }
    
    public Map<String,String> toMap() {
        // LinkedHashMap keeps insertion order: entries written by the base class come first, then
        // address1 and address2.
        final Map<String,String> m = new LinkedHashMap<String,String>();
    	writeToMap(m);
    	return m;
    }
    
    public void writeToMap(final Map<String,String> m)  {
    	super.writeToMap(m);
    	// Null or empty lines are left out, so an empty line read back through fromMap becomes
    	// null.
    	if((address1 != null) && (address1.length() > 0)) {
    		m.put("address1", address1);
    	}
    	if((address2 != null) && (address2.length() > 0)) {
    		m.put("address2", address2);
    	}
    }
    
    /**
     * Uses the plain getters, so no database lookup happens; null fields print as "null".
     */
    public String toString() {
        String s = " address1:" + getAddress1() + ",";
        s += " address2:" + getAddress2() + ",";
        s += " city:[" + getCity() + "],";
        s += " state:[" + getState() + "],";
        s += " country:[" + getCountry() + "],";
        s += " postalCode:[" + getPostalCode() + "],";
        return s;
    }
}
