/*
 * Holds one order line: a nullable quantity plus references to a product and an order header. Each
 * setter records its attribute name through markAttrSet. The same fields can be reached by
 * case-insensitive name through getAttributeValue and setAttributeValue, after the base class has
 * had first say. Only quantity passes through the string map; the references are resolved through
 * the session-taking getters instead.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MbNvOrderItem extends MbEntity<MbNvOrderItem> implements IVisitable<MbNvModelVisitor> {
  private Double quantity;
  private MbNvProduct product;
  private MbNvOrderHeader orderHeader;

  public Double getQuantity() {
   return this.quantity;
  }
  public Double getQuantity(Double defaultVal) {
    return (this.quantity!=null)?this.quantity:defaultVal;
  }
  public void setQuantity(Double quantity) {
   this.quantity = quantity;
    markAttrSet("quantity");
  }

  public MbNvProduct getProduct() {
   return this.product;
  }
  /**
   * Swaps the held product for whatever retrieve(session, true) returns, so later getProduct()
   * calls see that object. A null product skips retrieve and stays null.
   */
  public MbNvProduct getProduct(DbSession session) {
   if ( this.product!=null ) {
      this.product = this.product.retrieve(session, true);
    }
    return this.product;
  }
  public void setProduct(MbNvProduct product) {
   this.product = product;
    markAttrSet("product");
  }

  public MbNvOrderHeader getOrderHeader() {
   return this.orderHeader;
  }
  public MbNvOrderHeader getOrderHeader(DbSession session) {
   if ( this.orderHeader!=null ) {
      this.orderHeader = this.orderHeader.retrieve(session, true);
    }
    return this.orderHeader;
  }
  public void setOrderHeader(MbNvOrderHeader orderHeader) {
   this.orderHeader = orderHeader;
    markAttrSet("orderHeader");
  }

  /**
   * Each reference key is put twice. The second put replaces the first, so product ends mapped to
   * MbNvProduct.class and orderHeader to MbNvOrderHeader.class.
   */
  @Override protected void collectAttrNames(  Map<String,Class<?> > typeMap){
    super.collectAttrNames(typeMap);
    typeMap.put("quantity", Double.class);
    typeMap.put("product", Object.class);
    typeMap.put("orderHeader", Object.class);
    typeMap.put("product", MbNvProduct.class);
    typeMap.put("orderHeader", MbNvOrderHeader.class);
  }

  /**
   * A non-null answer from the base class wins. Only on null are the local names compared,
   * ignoring case, so "QUANTITY" yields the quantity. An unknown name gives null.
   */
  @SuppressWarnings("unchecked") @Override public <V> V getAttributeValue(  String attrName){
    V value =(V)super.getAttributeValue(attrName);
    if ( value!=null )
      return value;
    else if ( "quantity".equalsIgnoreCase(attrName) ) {
      return (V)getQuantity();
    }
    else if ( "product".equalsIgnoreCase(attrName) ) {
      return (V)getProduct();
    }
    else if ( "orderHeader".equalsIgnoreCase(attrName) ) {
      return (V)getOrderHeader();
    }
    else
      return null;
  }

  /**
   * The value is cast to the field's type, so a wrong type throws ClassCastException and null
   * clears the field. False means neither this class nor the base class knows the name.
   */
  @SuppressWarnings("unchecked") @Override public <V> boolean setAttributeValue(  String attrName,  V value){
    boolean result =super.setAttributeValue(attrName, value);
    if ( result )
      return result;
    else if ( "quantity".equalsIgnoreCase(attrName) ) {
      setQuantity((Double)value);
      return true;
    }
    else if ( "product".equalsIgnoreCase(attrName) ) {
      setProduct((MbNvProduct)value);
      return true;
    }
    else if ( "orderHeader".equalsIgnoreCase(attrName) ) {
      setOrderHeader((MbNvOrderHeader)value);
      return true;
    }
    else
      return false;
  }

  @SuppressWarnings("unchecked")public <T extends MbNvModelVisitor>T accept(  T visitor){
    visitor.visit(this);
    return visitor;
  }

  /**
   * Only quantity is read. An absent key leaves the field untouched, unparsable text throws
   * NumberFormatException, and the direct assignment skips markAttrSet.
   */
  @Override public void fromMap(  Map<String,String> mbMap){
    super.fromMap(mbMap);
    String val;
    val=mbMap.get("quantity");
    if ( val!=null ) 
      this.quantity=Double.valueOf(val);
  }

  @Override public Map<String,String> toMap(){
    Map<String,String> mbMap=new LinkedHashMap<String,String>();
    writeToMap(mbMap);
    return mbMap;
  }

  /**
   * A null quantity is omitted. 2.5 is written as "2.5", after the base entries.
   */
  @Override public void writeToMap(  Map<String,String> mbMap){
    super.writeToMap(mbMap);
    if ( this.quantity!=null )
      mbMap.put("quantity",this.quantity.toString());
  }

  @Override public String toString(){
    String as =" quantity:" + this.getQuantity() + ",";
    as +=" product:["+ this.getProduct() + "],";
    as +=" orderHeader:["+ this.getOrderHeader() + "],";
    return as;
  }
}
