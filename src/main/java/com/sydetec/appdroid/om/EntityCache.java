/*
 * Keeps at most one entity instance per entity name and id, using keys of the form name:id, and
 * counts lookup hits and misses for the session's closing log. It starts disabled; while disabled
 * every call does nothing and lookups return null.
 */
package com.sydetec.appdroid.om;

import java.util.HashMap;
import java.util.Map;

public class EntityCache {
    private Map<String,IEntity<?>> cache = new HashMap<String,IEntity<?>>();
    private boolean enabled;
    private int hitStat;
    private int missStat;

    public void setEnabled(boolean enable){
      enabled = enable;
    }
    
    void cache(IEntity<?> entity) {
        if(!enabled)
            return;
    
        Long id = entity.getId();
        // Only saved rows are cached: a null or non-positive id, or a class without a registered
        // name, is skipped.
        if(id != null && id>0) {
           EntityDefn entityDefn = EntityHelper.getDefn(entity.getClass());
           if(entityDefn == null || entityDefn.entityName == null || entityDefn.entityName.length() == 0)
              return;
           String key = entityDefn.entityName + ":" + id;
           // The first instance stored for a key stays. Caching another instance with the same key
           // does not replace it, so call cacheEvict first to swap it.
           if(!this.cache.containsKey(key))
              this.cache.put(key, entity);
        }
      }
  
      public void cacheEvict(EntityDefn defn, long id) {
          if(!enabled)
              return;
  
          String key = defn.entityName + ":" + id;
          this.cache.remove(key);
      }
  
      <T extends IEntity<?>> T getFromCache(Class<T> entityCls, Long id) {
          if(!enabled)
            return null;
  
          if(id == null)
            return null;
  
          EntityDefn entityDefn = EntityHelper.getDefn(entityCls);
          if(entityDefn == null)
            return null;
          String key = entityDefn.entityName + ":" + id;
          IEntity<?> ent = this.cache.get(key);
          // Counts only lookups that reach the map, so disabled, null-id and unregistered lookups
          // count as neither hit nor miss.
          if(ent == null)
              missStat++;
          else
              hitStat++;
          return (T) ent;
  }
  
  @Override
  public String toString() {
      return "size="+this.cache.size()+", hit="+this.hitStat+", miss="+this.missStat;
  }

}
