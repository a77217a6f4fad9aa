/*
 * Links an MbNvJob at the "from" end to an MbNvTechniqueType at the "to" end, as an MbEntityAssoc
 * that stores no fields of its own. It registers the two end types with the attribute catalogue,
 * and its by-name getter and setter answer only through the superclass.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityAssoc;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvJobTechniqueTypeAssoc
             extends MbEntityAssoc<MbNvJob, MbNvTechniqueType, MbNvJobTechniqueTypeAssoc>
             implements IVisitable<MbNvModelVisitor> {

   public <T extends MbNvModelVisitor> T accept(T visitor) {
      visitor.visit(this);
      return visitor;
   }

   public String toString(){
      return "";
   }

   @Override
   public void fromMap(Map<String, String> entityData) {
      super.fromMap(entityData);
   }

   @Override
   protected void collectAttrNames(Map<String, Class<?>> attrs) {
      super.collectAttrNames(attrs);
         // Put after the superclass entries, so these classes replace any the superclass recorded
         // under the same keys.
         attrs.put("from", MbNvJob.class);
         attrs.put("to", MbNvTechniqueType.class);
   }

   @Override
   public <V> V getAttributeValue(String attrName) {
      {
         // Any name the superclass does not resolve to a non-null value yields null, since no
         // local attributes exist.
         V v = (V)super.getAttributeValue(attrName);
         if ( v != null )
            return v;
      }
      return null;
   }

   @Override
   public <V> boolean setAttributeValue(String attrName, V v) {
      {
         // Returns false for every name the superclass rejects; nothing is stored locally.
         boolean b = super.setAttributeValue(attrName, v);
         if ( b )
            return b;
      }
      return false;
   }

   @Override
   public Map<String, String> toMap() {
      Map<String, String> result = new LinkedHashMap<String, String>();
      writeToMap(result);
      return result;
   }
   
   @Override
   public void writeToMap(Map<String, String> result) {
      super.writeToMap(result);
   }
}
