/*
 * Adds one attribute to MbEntityEnum: a parent of the same type, so values can form a chain from
 * child to parent. The parent is registered in collectAttrNames and handled by the
 * case-insensitive get/set dispatch. It is not part of the string map, which carries only what the
 * base class writes.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvIqiDesignatorType extends MbEntityEnum<MbNvIqiDesignatorType> implements IVisitable<MbNvModelVisitor> {


    private MbNvIqiDesignatorType   parent;


    public MbNvIqiDesignatorType  getParent()                              { return parent;                               }
    /**
     * Replaces the held parent with the result of retrieve(dbSess, true) and keeps it for later
     * no-argument calls. A null result clears it, and with no parent held the session is not used.
     */
    public MbNvIqiDesignatorType  getParent(DbSession dbSess)              { if(parent!=null) parent = parent.retrieve(dbSess,true); return parent; }
    public void        setParent(MbNvIqiDesignatorType parent)  { this.parent = parent; markAttrSet("parent"); }


    @Override
    protected void collectAttrNames(Map<String,Class<?>> attrSet) {
        super.collectAttrNames(attrSet);
        // The second put under the same key replaces Object.class, leaving MbNvIqiDesignatorType
        // as the registered class.
        attrSet.put("parent", Object.class);
        attrSet.put("parent", MbNvIqiDesignatorType.class);
    }


    public <V> V getAttributeValue(String attrName) {
        V retval = (V)super.getAttributeValue(attrName);
        if( retval != null ) {
            return retval;
        }
        else {
            if( "parent".equalsIgnoreCase(attrName) ) {
                return (V)this.getParent();
            }
            else {
                return null;
            }
        }
    }


    /**
     * The base class gets the first chance. Otherwise a "parent" match, ignoring case, casts and
     * calls setParent, so markAttrSet runs. A value of another type throws ClassCastException.
     */
    public <V> boolean setAttributeValue(String attrName, V attrVal) {
        boolean done = super.setAttributeValue(attrName, attrVal);
        if( done ) {
            return done;
        }
        else {
            if( "parent".equalsIgnoreCase(attrName) ) {
                this.setParent((MbNvIqiDesignatorType)attrVal);
                return true;
            }
            else {
                return false;
            }
        }
    }


    public <T extends MbNvModelVisitor> T accept(T visitor) { visitor.visit(this); return visitor; }


    @Override
    public void fromMap(Map<String, String> rpMap) {
        super.fromMap(rpMap);
    }


    public Map<String, String> toMap() {
        Map<String, String> rpMap = new LinkedHashMap<String, String>();
        this.writeToMap(rpMap);
        return rpMap;
    }


    public void writeToMap(Map<String, String> rpMap) {
        // Writes only the base class's entries; the parent does not survive a map round trip.
        super.writeToMap(rpMap);
    }


    /**
     * Prints the parent through its own toString, so a chain of parents nests one bracket pair
     * inside another.
     */
    public String toString() {
        return "" +
               " parent:["         + getParent()                     + "]," +
               "";
    }
}
