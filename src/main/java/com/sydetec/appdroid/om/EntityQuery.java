/*
 * Runs a query by example over one entity table. Every attribute set on the probe entity becomes a
 * column condition, and extra qualifiers add conditions with their own operator. The same filter
 * drives both deletion and retrieval. Order, group and having clauses go to SQLiteDatabase.query,
 * while the offset and maxCount chunk goes to the list worker that turns rows into new,
 * session-cached entity instances.
 */
package com.sydetec.appdroid.om;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityQuery<T extends IEntity<?>> {
  final DbSession db;
  final T entity;
  private EntityDefn defn;
  private List<DbHelper.Qualifier> qualifiers;
  int offset = 0;
  /**
   * Until setChunk is called, findMatches passes on offset 0 and maxCount -1.
   */
  int maxCount = -1;
  String orderBySql;
  String groupBySql;
  String havingSql;
  
  public EntityQuery(DbSession db, T entity) {
    this.db = db;
    this.entity = entity;
    setOrderBy("id");
    defn = EntityHelper.getDefn(entity.getClass());
  }

  public EntityQuery(DbSession db, T entity, String orderBy) {
      this.db = db;
      this.entity = entity;
      this.defn = EntityHelper.getDefn(entity.getClass());
      setOrderBy(orderBy);
  }
  
  /**
   * A null orderBy falls back to ordering by id.
   */
  public EntityQuery(DbSession db, T entity, List<DbHelper.Qualifier> qualifiers, String orderBy) {
    this.db = db;
    this.entity = entity;
    this.qualifiers = qualifiers;
    this.defn = EntityHelper.getDefn(entity.getClass());
    if(orderBy != null)
       setOrderBy(orderBy);
    else
       setOrderBy("id");
}


  /**
   * Converts through DbHelper.convertToOrderBySql, while setOrderBySql stores its text unchanged;
   * setGroupBy uses the same conversion.
   */
  public EntityQuery<T> setOrderBy(String orderBySql){
      this.orderBySql = DbHelper.convertToOrderBySql(orderBySql);
      return this;
  }
  public EntityQuery<T> setOrderBySql(String orderBySql){
      this.orderBySql = orderBySql;
      return this;
  }

  public EntityQuery<T> setGroupBy(String groupBySql){
      this.groupBySql = DbHelper.convertToOrderBySql(groupBySql);       
      return this;
  }
  public EntityQuery<T> setGroupBySql(String groupBySql){
      this.groupBySql = groupBySql;       
      return this;
  }
  public EntityQuery<T> setHavingSql(String havingSql){
      this.havingSql = havingSql;
      return this;
  }

  public EntityQuery<T> setChunk(int offset, int maxCount) {
      this.offset = offset;
      this.maxCount = maxCount;
      return this;
  }

  private Cursor createCursor(String table, DbHelper.WhereClause filter) {
    return db.db().query(table, null, filter.sql, filter.params, groupBySql, havingSql, orderBySql);
  }


  /**
   * Set attributes come first, in the order getAttributesSet gives. Each value goes through
   * toStringValue as on save, so a reference matches on its id. Qualifier attribute names are
   * converted with DbHelper.toDbName alone.
   */
  private List<DbHelper.WhereClauseItem> getEntityQualifiers(){
    List<DbHelper.WhereClauseItem> entList = new ArrayList<DbHelper.WhereClauseItem>();
    for (String attribute : this.entity.getAttributesSet()) {
        Object attrValue = this.entity.getAttributeValue(attribute);
        EntityDefn.EntityField fldDesc = this.defn.fields.get(attribute);
        String attrStrValue = fldDesc.toStringValue(attrValue);
        entList.add(new DbHelper.WhereClauseItem(fldDesc.column, attrStrValue));
    }
    if(this.qualifiers != null) {
      for (DbHelper.Qualifier qlf : this.qualifiers)
          entList.add(new DbHelper.WhereClauseItem(DbHelper.toDbName(qlf.attribute), qlf.op, qlf.value));
    }
    return entList;
}
/**
 * Deletes with the same filter that findMatches would use, and does not evict anything from the
 * session cache.
 */
public void removeMatches(){
    List<DbHelper.WhereClauseItem> qList = getEntityQualifiers();
    DbHelper.WhereClause filter = new DbHelper.WhereClause(qList);
    this.db.db().delete(this.defn.table, filter.sql, filter.params);
}

public List<T> findMatches() {
    List<DbHelper.WhereClauseItem> qList = getEntityQualifiers();
    final DbHelper.WhereClause filter = new DbHelper.WhereClause(qList);

    final Map<String, Integer> columnIdxMap = new HashMap<String, Integer>();
    return new Db.AbstractListWorker<T>() {
        @Override
        protected void initialize(int start, int max) {
            // Lower-cases the result's column names so they can be matched against the
            // definition's column names.
            cursor = createCursor(EntityQuery.this.defn.table, filter);
            String[] cols = cursor.getColumnNames();
            for (int idx = 0; idx < cols.length; idx++) {
                String coldb = cols[idx].toLowerCase();
                columnIdxMap.put(coldb, idx);
            }
        }

        @Override
        protected T executeItem() throws Exception {
            // Builds a new instance of the probe's class, which needs a no-argument constructor.
            // Fields whose column is missing from the result stay unset.
            IEntity<?> entity = (IEntity<?>) EntityQuery.this.entity.getClass().newInstance();
            for (EntityDefn.EntityField fld : EntityQuery.this.defn.fields.values()) {
                Integer fldIdx = columnIdxMap.get(fld.column);
                if (fldIdx == null)
                 continue;
                Object obj = fld.getValue(EntityQuery.this.db, cursor, fldIdx);
                entity.setAttributeValue(fld.attribute, obj);
            }
            // Caching keeps the first instance seen for a key, so an entity already cached stays
            // cached while this new instance is returned.
            EntityQuery.this.db.cache(entity);
            return (T) entity;
        }
    }.run(this.offset, this.maxCount);
}
}
