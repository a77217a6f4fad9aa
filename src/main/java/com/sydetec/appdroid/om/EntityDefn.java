/*
 * Maps a registered entity class to its table and columns, and converts attribute values between
 * entity objects and SQLite rows. The constructor reads attribute names and classes from a fresh
 * instance and derives a column name and type for each. EntityField then turns values into stored
 * text for writes and reads them back from a cursor, and createTableSql builds the table
 * definition from the same fields.
 */
package com.sydetec.appdroid.om;

import android.database.Cursor;

import com.sydetec.appdroid.utils.LangUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class EntityDefn {
 /**
  * Pairs an attribute and its Java class with its column and SQLite type; the class decides how
  * values convert in both directions.
  */
 public static class EntityField {
     public final String attribute;
     public final Class<?> attrClass;
     public final String column;
     public final String columnType;
  
     private EntityField(String attribute, Class<?> attrClass, String column, String columnType) {
         this.attribute = attribute;
         this.attrClass = attrClass;
         this.column = column;
         this.columnType = columnType;
     }

     /**
      * Converts to the stored text form. References become their id, booleans 1 or 0, dates epoch
      * millis: true gives "1", new Date(1500) gives "1500". A null value, or a reference without
      * an id (or with id 0, as an empty column reads back), gives null.
      */
     public String toStringValue(Object attrValue) {
      if(attrValue == null)
        return null;
      if(IEntity.class.isAssignableFrom(this.attrClass)) {
        IEntity<?> _attrValue = LangUtils.cast(attrValue);
        attrValue = (_attrValue == null) ? null : _attrValue.getId();
        if(attrValue == null || ((Long) attrValue) == 0)
           return null;
   }
   if (attrValue instanceof Boolean) {
       boolean bool = (Boolean) attrValue;
       attrValue = bool ? 1 : 0;
   }
   if (attrValue instanceof Date) {
       Date dt = (Date) attrValue;
       attrValue = dt.getTime();
   }
   return attrValue.toString();
}

/**
 * Each if tests a separate type, and a class that matches none of them gives null. A reference
 * reads the id column and prefers the session's cached instance; otherwise it returns a new
 * instance with only its id set. An empty column reads back as 0, so a missing reference returns
 * as a stub with id 0 rather than null.
 */
public Object getValue(DbSession db, Cursor cursor, int columnIdx) {
    Object result = null;

    if (IEntity.class.isAssignableFrom(this.attrClass)) {
        Long idValue = cursor.getLong(columnIdx);
        if(idValue != null) {
           IEntity<?> entity = (IEntity<?>) db.getFromCache(LangUtils.cast(this.attrClass), idValue);
           if(entity == null) {
              entity = (IEntity<?>) LangUtils.newInstance(this.attrClass);
              entity.setId(idValue);
           }
           result = entity;
        }
    }

    if (this.attrClass.equals(Boolean.class)) {
        Boolean boolValue = false;
        // Only 1 reads as true; 0 and any other stored number read as false.
        Integer value = cursor.getInt(columnIdx);
        if (value != null) 
            boolValue = value == 1;
        result = boolValue;
    }

    if (Date.class.isAssignableFrom(this.attrClass)) {
        Timestamp timestampValue = null;
        Long milis = cursor.getLong(columnIdx);
        // Zero millis means no date, so a stored 0 comes back null. Any other value becomes a
        // Timestamp, which is a Date subclass.
        if (milis != 0) 
            timestampValue = new Timestamp(milis);
        result = timestampValue;
    }

    if (this.attrClass.equals(Integer.class))
        result = cursor.getInt(columnIdx);

    if (this.attrClass.equals(Long.class))
        result = cursor.getLong(columnIdx);

    if (this.attrClass.equals(String.class))
        result = cursor.getString(columnIdx);

    if (this.attrClass.equals(Double.class))
        result = cursor.getDouble(columnIdx);

    return result;
}
}
/**
 * Keyed by attribute name and by column name. Both keep declaration order, which sets the column
 * order of createTableSql and of written values.
 */
public final LinkedHashMap<String,EntityField> fields;
public final LinkedHashMap<String,EntityField> columns;
public final String table;
public final String entityName;

public EntityDefn(String entityName, Class<? extends IEntity<?>> entityClass) {
    IEntity<?> entity = (IEntity<?>) LangUtils.newInstance(entityClass);
    this.fields = new LinkedHashMap<String,EntityField>();
    this.columns = new LinkedHashMap<String,EntityField>();
    this.table = DbHelper.toDbName(entityName);
    this.entityName = entityName;

    for (Map.Entry<String, Class<?>> attrEntry : entity.getAttributeNames().entrySet()) {
         String attribute = attrEntry.getKey();
         String name = DbHelper.toDbName(attribute);
         // Type defaults to text. References become name_id integer columns; Long, Integer,
         // Boolean and Date (stored as millis) are integer; Double is real. A reference attribute
         // whose database name is owner maps to column owner_id with type integer.
         String type = "text";
         Class<?> cls = attrEntry.getValue();
         if (IEntity.class.isAssignableFrom(cls)) {
             name = name + "_id";
             type = "integer";
         } else if (cls.equals(Long.class) || cls.equals(Integer.class) || cls.equals(Boolean.class)) {
             type = "integer";
         } else if (cls.equals(Double.class)) {
             type = "real";
         } else if (Date.class.isAssignableFrom(cls)) {
             type = "integer";
         }
         EntityField entityField = new EntityField(attribute, cls, name, type);
         this.fields.put(attribute, entityField);
         this.columns.put(name, entityField);
    }
}

/**
 * Puts each separator at the start of the next column line, so no comma follows the last column,
 * and a column named id becomes the autoincrement primary key. Fields with columns id (Long) and
 * note (String) give: create table T ( / id integer primary key autoincrement / ,note text / ).
 */
public String createTableSql() {
        StringWriter sw = new StringWriter();
        PrintWriter out = new PrintWriter(sw, true);
        out.println("create table " + this.table + " (");
        String sep = "";
        for (EntityField fld : this.fields.values()) {
            String fldDefn = "    " + sep + fld.column + " " + fld.columnType;
            if("id".equals(fld.column))
                fldDefn += " primary key autoincrement"; 
            out.println(fldDefn);
            sep = ",";
        }
        out.println(")");
        return sw.toString();
    }
}
