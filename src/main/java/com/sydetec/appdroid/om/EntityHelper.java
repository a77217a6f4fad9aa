/*
 * Keeps process-wide registries from entity class to definition and from entity name to class, and
 * builds the basic persistence operations on them: save, delete by id, single-row lookup and
 * lookup by display text. Each operation runs in the DbSession it is given and updates the
 * session's cache. A class must be registered before any of these operations is used with it.
 */
package com.sydetec.appdroid.om;

import android.content.ContentValues;

import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.StringUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityHelper {
    private static Map<Class<? extends IEntity<?>>,EntityDefn> entityDefnMap = new HashMap<Class<? extends IEntity<?>>,EntityDefn>();
    private static Map<String,Class<? extends IEntity<?>>> entityNameClsMap = new HashMap<String,Class<? extends IEntity<?>>>();

    /**
     * Only the first registration of a class builds a definition; a later call for the same class,
     * even under another name, changes nothing.
     */
    public static <T extends IEntity<?>> void register(String entityName, Class<T> entityCls) {
        EntityDefn defn = entityDefnMap.get(entityCls);
        if (defn == null) {
            defn = new EntityDefn(entityName,entityCls);
            entityDefnMap.put(entityCls, defn);
            entityNameClsMap.put(entityName, entityCls);
        }
    }

    /**
     * Returns the map's live values view, not a copy.
     */
    public static Collection<EntityDefn> getAllDefns(){
    	return entityDefnMap.values();
    }
    public static <T extends IEntity<?>> EntityDefn getDefn(Class<T> cls) {
        return entityDefnMap.get(cls);
    }

    public static EntityDefn getDefn(String entityName) {
        Class<? extends IEntity<?>> cls = entityNameClsMap.get(entityName);
        if (cls == null)
            return null;
        return getDefn(cls);
    }

    public static <X extends IEntity<?>> Class<X> getEntityClass(String entityName) {
      if(entityName == null || entityName.length()==0)
        return null;
      return LangUtils.cast(entityNameClsMap.get(entityName));
    }

    /**
     * Evicts before deleting, so later lookups in the session cannot return the removed entity
     * from the cache.
     */
    public static <T extends IEntity<?>> void removeEntity(DbSession session, Class<T> entityCls, long id) {
        EntityDefn defn = entityDefnMap.get(entityCls);
        session.cacheEvict(defn, id);
        session.db().delete(defn.table, "id = " + id, null);
    }

    /**
     * Orders by id before taking the first match.
     */
    public static <T extends IEntity<?>> T findSingle(DbSession db, T queryEntityObj) {
        return findSingle(db, queryEntityObj, "id");
    }

    public static <T extends IEntity<?>> T findSingle(DbSession db, T queryEntityObj, String orderBy) {
        return findSingle(db, queryEntityObj, null, orderBy);
    }
    public static <T extends IEntity<?>> T findSingle(DbSession db, T queryEntityObj, List<DbHelper.Qualifier> qualifiers) {
        return findSingle(db, queryEntityObj, qualifiers, null);
    }

    /**
     * Asks for a chunk of one row from offset 0 and returns it, or null when nothing matches.
     */
    public static <T extends IEntity<?>> T findSingle(DbSession db, T queryEntityObj, List<DbHelper.Qualifier> qualifiers, String orderBy) {
        EntityQuery<T> query = new EntityQuery<T>(db, queryEntityObj, qualifiers, orderBy);
        query.setChunk(0, 1);
        List<T> found = query.findMatches();
        if (found != null && found.size() > 0)
            return found.get(0);
        return null;
    }

    /**
     * A null id marks a new entity, which gets the session's next id before any column is written.
     * Only attributes flagged as set are written, so an update leaves other columns as stored and
     * an insert leaves them at their defaults. The instance is then cached, but an instance
     * already cached for that id stays in place.
     */
    public static <T extends IEntity<?>> void save(DbSession session, T entity) {
        Long id = entity.getId();
        final boolean isNew = (id == null);
        if (isNew) {
            entity.setId(session.getNextEntityId());
        }

        ContentValues values = new ContentValues();
        EntityDefn defn = getDefn(entity.getClass());

        for (EntityDefn.EntityField fldDesc : defn.fields.values()) {
            String attr = fldDesc.attribute;
            if(entity.isAttributeSet(attr)) {
               Object attrValue = entity.getAttributeValue(attr);
               String attrStrValue = fldDesc.toStringValue(attrValue);
               values.put(fldDesc.column, attrStrValue);
            }
        }
        if (isNew) {
            session.db().insert(defn.table, null, values);
            System.out.println("insert id = " + id);
        } else {
            // Uses the id read before any assignment, which for an update is the entity's own id.
            session.db().update(defn.table, values, "id = " + id, null);
            System.out.println("update id = " + id);
        }
        session.cache(entity);
    }

    /**
     * Looks up an entity by its first display attribute. When the entity has several display
     * attributes, only the text before the first space is matched: with two, North Wing searches
     * for North, and with one it searches for the whole North Wing. Empty text or a null class
     * gives null.
     */
    public static <E extends IEntity<?>> E retrieveDisplayMatch(DbSession session, Class<E> cls, String strValue) {
        if (StringUtils.isEmpty(strValue) || cls == null)
            return null;

        E ent = LangUtils.newInstance(cls);
        List<String> dispAttrList = ent.getDisplayAttrs();
        if (dispAttrList.size() > 1) {
            int sepIdx = strValue.indexOf(' ');
            if (sepIdx > 0)
               strValue = strValue.substring(0, sepIdx);
        }

        String attrName = dispAttrList.get(0);
        
        ent.setAttributeValue(attrName, strValue);
        return (E) ent.findSingle(session);
    }
}
