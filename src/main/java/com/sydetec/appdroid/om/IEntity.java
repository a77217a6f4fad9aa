/*
 * The entity contract the om helpers rely on: identity by id, attribute access by name with types,
 * a record of which attributes are set, display attributes, and lookup of a stored match.
 */
package com.sydetec.appdroid.om;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * An entity stored through DbSession: an id plus named attributes that EntityDefn maps to columns.
 */
public interface IEntity<T> {
    Long getId();
    void setId(Long id);
    Map<String, Class<?>> getAttributeNames();
    <V> V getAttributeValue(String name);
    <V> boolean setAttributeValue(String name, V value);
    boolean isAttributeSet(String name);
    Collection<String> getAttributesSet();
    List<String> getDisplayAttrs();
    T findSingle(DbSession session);
}
