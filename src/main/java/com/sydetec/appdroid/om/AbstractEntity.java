/*
 * Gives entities attribute bookkeeping and their persistence entry points. Subclasses supply the
 * attribute names and by-name access. The query, retrieve, save and remove methods pass this
 * object to EntityHelper, EntityQuery or the DbSession, both as data and as a query template.
 * Attribute names are cached once per class in a shared static map, while the per-instance record
 * of set attributes decides which attributes take part. save runs the active default, the pre-save
 * visitor, the commit life cycle, the write and the post-save visitor, in that order.
 */
package com.sydetec.appdroid.om;

import com.sydetec.appdroid.utils.IVisitable;
import com.sydetec.appdroid.utils.IVisitor;
import com.sydetec.appdroid.utils.LangUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base of the stored entities. Subclasses name their attributes in collectAttrNames, read and
 * write them by name in getAttributeValue / setAttributeValue, and call markAttrSet from each
 * setter: only attributes marked set are written by save and matched by the find methods.
 */
@SuppressWarnings({"serial", "unchecked"})
public abstract class AbstractEntity<T extends IEntity<?>> implements IEntity<T>, Serializable {
    // Shared by every entity class and thread; guarded by synchronizing on the map itself in
    // getAttributeNames.
    private static final Map<Class<?>, Map<String, Class<?>>> s_attrNames = new HashMap<Class<?>, Map<String, Class<?>>>();
    // Keeps insertion order, so attributes come back in the order their setters were first called;
    // marking an attribute twice keeps one entry.
    private final Set<String> attrsSet = new LinkedHashSet<String>();

    protected void markAttrSet(String attrName) {
        attrsSet.add(attrName);
    }

    public boolean isAttributeSet(String attrName) {
        return attrsSet.contains(attrName);
    }

    public Collection<String> getAttributesSet() {
        // Returns the set itself, not a copy, so later markAttrSet calls show through.
        return attrsSet;
    }

    /**
     * Attribute name to type, in the order collectAttrNames puts them. Collected once per class.
     */
    public Map<String, Class<?>> getAttributeNames() {
        // collectAttrNames runs under the lock, so the same class's map is never built twice. The
        // stored map is read-only and shared by all instances of that class.
        synchronized (s_attrNames) {
            Map<String, Class<?>> names = s_attrNames.get(getClass());
            if (names == null) {
                names = new LinkedHashMap<String, Class<?>>();
                collectAttrNames(names);
                names = Collections.unmodifiableMap(names);
                s_attrNames.put(getClass(), names);
            }
            return names;
        }
    }

    // The default adds nothing, which leaves getAttributeNames empty and makes
    // copyAttributesExclude copy nothing.
    protected void collectAttrNames(Map<String, Class<?>> map) {
    }

    public Class<?> getAttributeType(String attrName) {
        return getAttributeNames().get(attrName);
    }

    // By default no attribute is readable (null) and none is writable (false); subclasses override
    // both.
    public <V> V getAttributeValue(String name) {
        return null;
    }

    public <V> boolean setAttributeValue(String name, V value) {
        return false;
    }

    public void fromMap(Map<String, String> map) {
    }

    public void writeToMap(Map<String, String> map) {
    }

    /**
     * The attribute's value; a referenced entity is first retrieved through the session.
     */
    public <V> V getAttrValue(DbSession session, String name) {
        Object value = getAttributeValue(name);
        if (value instanceof AbstractEntity)
            value = ((AbstractEntity<?>) value).retrieve(session, true);
        return (V) value;
    }

    public <V> V getAttrValue(DbSession session, String name, V defaultValue) {
        V value = getAttrValue(session, name);
        // A null value, including a referenced row that retrieve cannot find, gives defaultValue.
        return value != null ? value : defaultValue;
    }

    public <V> void setAttrValue(DbSession session, String name, V value) {
        setAttributeValue(name, value);
    }

    public List<String> getDisplayAttrs() {
        // The default shows only the name attribute, so an entity that returns no name displays as
        // an empty string.
        return Arrays.asList("name");
    }

    public String getDisplaySeparator() {
        return " ";
    }

    /**
     * The non-empty values of the display attributes joined by the separator; a referenced entity
     * shows its own display text.
     */
    public String getDisplay() {
        StringBuilder sb = new StringBuilder();
        // Example with display attrs code and name: code "" and name "Pump" give "Pump"; code "A1"
        // gives "A1 Pump" with the default separator.
        for (String attr : getDisplayAttrs()) {
            Object value = getAttributeValue(attr);
            if (value instanceof AbstractEntity)
                value = ((AbstractEntity<?>) value).getDisplay();
            if (value == null || value.toString().length() == 0)
                continue;
            if (sb.length() > 0)
                sb.append(getDisplaySeparator());
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Copies every attribute of src to this entity, except the excluded names.
     */
    public void copyAttributesExclude(T src, Collection<String> excluded) {
        // Iterates src's names and hands each value, null ones too, to this entity's
        // setAttributeValue, which decides what to keep.
        for (String attr : src.getAttributeNames().keySet()) {
            if (!excluded.contains(attr))
                setAttributeValue(attr, src.getAttributeValue(attr));
        }
    }

    /**
     * Copies every attribute of src but its id, so this entity stays a row of its own.
     */
    public void copyAttrs(T src) {
        copyAttributesExclude(src, Collections.singleton("id"));
    }

    /**
     * The first stored entity (by id) matching the attributes set on this one, or null.
     */
    public T findSingle(DbSession session) {
        return (T) EntityHelper.findSingle(session, this);
    }

    public T findSingle(DbSession session, String orderBy) {
        return (T) EntityHelper.findSingle(session, this, orderBy);
    }

    public List<T> findMatches(DbSession session) {
        return (List<T>) new EntityQuery<AbstractEntity<T>>(session, this).findMatches();
    }

    /**
     * orderBy as in DbHelper.convertToOrderBySql, e.g. "-id" or "thickness,id".
     */
    public List<T> findMatches(DbSession session, String orderBy) {
        return (List<T>) new EntityQuery<AbstractEntity<T>>(session, this, orderBy).findMatches();
    }

    public List<T> findMatches(DbSession session, List<DbHelper.Qualifier> qualifiers, String orderBy) {
        return (List<T>) new EntityQuery<AbstractEntity<T>>(session, this, qualifiers, orderBy).findMatches();
    }

    /**
     * How many stored entities match the attributes set on this one.
     */
    public int getCount(DbSession session) {
        // Loads every match and counts the list, so the cost grows with the number of matches.
        return findMatches(session).size();
    }

    public void removeMatches(DbSession session) {
        new EntityQuery<AbstractEntity<T>>(session, this).removeMatches();
    }

    /**
     * The stored state of this entity, looked up by id; with useCache an instance already loaded in
     * the session is returned. Null when there is no such row; an entity without a valid id is
     * returned as it is.
     */
    public T retrieve(DbSession session, boolean useCache) {
        Long id = getId();
        // An unsaved reference (an empty column reads as id 0) stands for itself.
        if (id == null || id <= 0)
            return (T) this;
        if (useCache)
            return retrieve(session, id);
        // Without the cache, a fresh instance carrying only the id serves as the query, so no
        // other attribute narrows the match.
        AbstractEntity<T> query = (AbstractEntity<T>) LangUtils.newInstance(getClass());
        query.setId(id);
        return query.findSingle(session);
    }

    public T retrieve(DbSession session) {
        return retrieve(session, true);
    }

    /**
     * The stored entity of this class with the given id (session cache first), or null.
     */
    public T retrieve(DbSession session, Long id) {
        return (T) session.getEntity((Class<AbstractEntity<T>>) getClass(), id);
    }

    /**
     * The stored match of the attributes set on this entity; when there is none this entity is
     * saved as a new one.
     */
    public T findOrCreate(DbSession session) {
        T found = findSingle(session);
        if (found != null)
            return found;
        // By save's rule this inserts when the id is null; an entity that has an id but matched
        // nothing is updated instead.
        save(session);
        return (T) this;
    }

    public void save(DbSession session) {
        save(session, true, true);
    }

    /**
     * Inserts (no id yet) or updates the attributes set; a new entity with an active flag left
     * unset is stored active. Before the write the session's pre-save visitor (if preVisit) and
     * commit life cycle see the entity, after it the post-save visitor (if postVisit).
     */
    public void save(DbSession session, boolean preVisit, boolean postVisit) {
        // isNew is taken once, before the hooks and the write, and the same value goes to the
        // pre-save visitor, the life cycle and the post-save visitor.
        boolean isNew = getId() == null;
        // The default is set before the visitors run, so they see active as true.
        if (isNew && getAttributeNames().containsKey("active") && getAttributeValue("active") == null)
            setAttributeValue("active", Boolean.TRUE);
        if (preVisit)
            visit(session.getPreSaveVisitor(isNew));
        IDbEntityCommitLifeCycle lifeCycle = session.getEntityCommitLifeCycle();
        if (lifeCycle != null)
            lifeCycle.preSave(isNew, this);
        EntityHelper.save(session, this);
        if (postVisit)
            visit(session.getPostSaveVisitor(isNew));
    }

    public void remove(DbSession session) {
        remove(session, true, true);
    }

    public void remove(DbSession session, boolean preVisit, boolean postVisit) {
        Long id = getId();
        // An entity that was never saved has no row: nothing is removed and no visitor runs.
        if (id == null)
            return;
        if (preVisit)
            visit(session.getPreRemoveVisitor());
        // Removal goes by class and id only; other attributes set on this entity play no part.
        EntityHelper.removeEntity(session, (Class<AbstractEntity<T>>) getClass(), id);
        if (postVisit)
            visit(session.getPostRemoveVisitor());
    }

    private void visit(IVisitor visitor) {
        // A null visitor, or an entity that is not IVisitable, is skipped silently.
        if (visitor != null && this instanceof IVisitable)
            ((IVisitable<IVisitor>) this).accept(visitor);
    }
}
