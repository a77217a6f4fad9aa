/*
 * Association between a PAUT job and a wedge type, kept entirely by MbEntityAssoc. The "from" and
 * "to" attribute names are typed here as MbNvPautJob and MbNvWedgeType. Named access and map
 * conversion only return or extend what the base class provides, and toString is empty.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntityAssoc;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvPautWedgeTypeAssoc extends MbEntityAssoc<MbNvPautJob,MbNvWedgeType, MbNvPautWedgeTypeAssoc> implements IVisitable<MbNvModelVisitor> {
  @Override protected void collectAttrNames(  Map<String,Class<?> > typeMap){
    super.collectAttrNames(typeMap);
    typeMap.put("from",MbNvPautJob.class);
    typeMap.put("to",MbNvWedgeType.class);
  }

  /**
   * No local attributes exist, so a null from the base class becomes the result unchanged.
   */
  @SuppressWarnings("unchecked") @Override public <V> V getAttributeValue(  String attrName){
    V value =(V)super.getAttributeValue(attrName);
    if ( value!=null )
      return value;
    return null;
  }

  /**
   * The base result passes through, so true only for names the base class accepts.
   */
  @SuppressWarnings("unchecked") @Override public <V> boolean setAttributeValue(  String attrName,  V value){
    boolean result =super.setAttributeValue(attrName, value);
    if ( result )
      return result;
    return false;
  }

  @SuppressWarnings("unchecked")public <T extends MbNvModelVisitor>T accept(  T visitor){
    visitor.visit(this);
    return visitor;
  }

  @Override public void fromMap(  Map<String,String> mbMap){
    super.fromMap(mbMap);
  }

  @Override public Map<String,String> toMap(){
    Map<String,String> mbMap=new LinkedHashMap<String,String>();
    writeToMap(mbMap);
    return mbMap;
  }

  public void writeToMap(  Map<String,String> mbMap){
    super.writeToMap(mbMap);
  }

  @Override public String toString(){
    String as="";
    return as;
  }
}
