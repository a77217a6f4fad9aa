/*
 * Flattens a graph of MbEntity objects into a string map and rebuilds it in a DbSession, plus
 * helpers that store FastProperties, or lists of them, as strings inside a map. collectEntityMap
 * walks an entity, its entity-typed attributes and its related entities, and keys each one as
 * "SimpleClassName_code". Each entry holds that entity's writeToMap properties, with every
 * reference attribute replaced by the referenced entity's key. importData reverses this in two
 * passes: it first finds or creates every entity by code, and only then loads properties, resolves
 * reference keys against the entities from the first pass, and saves. The key format is the
 * contract shared by both directions.
 */
package com.sydetec.appdroid.utils;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.EntityHelper;
import com.sydetec.appdroid.om.IEntity;
import com.sydetec.appdroid.om.common.MbEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SerializeUtils {
    /**
     * Stores the properties as one string under the key. If store() fails, the key is left unset
     * and the stack trace is printed.
     */
    public static void addToMap(Map<String,String> map,String key,FastProperties value){
        try {
            map.put(key, value.store());
        } catch (IOException e) {
            e.printStackTrace();    
        }
    }
    /**
     * Returns null both when the key is absent and when the stored text cannot be loaded, so
     * callers cannot tell the two cases apart.
     */
    public static Map<String,String> getMap(Map<String,String> map,String key){
        String mapAsStr=map.get(key);
        if(mapAsStr==null)
            return null;
        try {
            FastProperties fp=new FastProperties();
            return fp.load(mapAsStr);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Nests the list as an outer FastProperties keyed "0", "1", ... whose values are each
     * element's stored text. The outer map is then stored under the key.
     */
    public static void addToMap(Map<String,String> map,String key,List<FastProperties> value){
        FastProperties sMap=new FastProperties();
        int count=0;
        for(FastProperties f : value){
            try{
                sMap.put(""+count,f.store());
                // The index advances only after a successful store, so a failed element leaves no
                // gap in the numbering.
                count++;
            }catch(IOException e){
                e.printStackTrace();
            }
        }
        try{
            map.put(key,sMap.store());
        }catch(IOException e){
            e.printStackTrace();
        }
    }

    /**
     * Reads back what the list form of addToMap wrote. A missing key or a load failure yields an
     * empty collection, never null, and elements decoded before a failure are kept.
     */
    public static Collection<Map<String, String>> getList(Map<String, String> map, String key){
        Collection<Map<String,String>> finalList=new ArrayList<Map<String,String>>();
        String collAsStr=map.get(key);
        if(collAsStr==null)
            return finalList;
        try{
            FastProperties sMap=new FastProperties();
            for(String fAsStr : sMap.load(collAsStr).values()){
                finalList.add((Map<String,String>)(new FastProperties().load(fAsStr)));
            }
            return finalList;
        }catch(IOException e){
            // safely eat the exception and return the final list.
        }
        return finalList;
    }
    /**
     * Each of these four wrappers runs the full collection walk and returns only one of the two
     * maps. Both maps are TreeMaps, so keys come back sorted.
     */
    public static Map<String,MbEntity<?>> getCodeToEntityMap(MbEntity<?> entity){
        Map<String,FastProperties> dataMap=new TreeMap<String,FastProperties>();
        Map<String,MbEntity<?>> entityMap=new TreeMap<String,MbEntity<?>>();
        collectEntityMap(entity,dataMap,entityMap);
        return entityMap;
    }
    public static Map<String,FastProperties> getCodeToDataMap(MbEntity<?> entity){
        Map<String,FastProperties> dataMap=new TreeMap<String,FastProperties>();
        Map<String,MbEntity<?>> entityMap=new TreeMap<String,MbEntity<?>>();
        collectEntityMap(entity,dataMap,entityMap);
        return dataMap;
    }
    public static Map<String,MbEntity<?>> getCodeToEntityMap(Collection<MbEntity<?>> entities){
        Map<String,FastProperties> dataMap=new TreeMap<String,FastProperties>();
        Map<String,MbEntity<?>> entityMap=new TreeMap<String,MbEntity<?>>();
        collectEntityMap(entities,dataMap,entityMap);
        return entityMap;
    }
    public static Map<String,FastProperties> getCodeToDataMap(Collection<MbEntity<?>> entities){
        Map<String,FastProperties> dataMap=new TreeMap<String,FastProperties>();
        Map<String,MbEntity<?>> entityMap=new TreeMap<String,MbEntity<?>>();
        collectEntityMap(entities,dataMap,entityMap);
        return dataMap;
    }
    /**
     * Shares one pair of maps across all roots, so an entity reachable from several roots is
     * collected once.
     */
    public static void collectEntityMap(Collection<MbEntity<?>> entities,Map<String,FastProperties> dataMap,Map<String,MbEntity<?>> entityMap){
        for(MbEntity<?> entity : entities){
            collectEntityMap(entity,dataMap,entityMap);
        }
    }
    /**
     * Returns the entity's key. For class Customer with code "C1", the key is "Customer_C1".
     */
    public static String collectEntityMap(MbEntity<?> entity,Map<String,FastProperties> dataMap,Map<String,MbEntity<?>> entityMap){
        String code=entity.getCode();
        String key=entity.getClass().getSimpleName()+"_"+code;
        // An already-seen key returns at once. Because the entry is registered before any
        // recursion below, this also ends cycles: a back-reference just yields the key.
        if(dataMap.containsKey(key))
            return key;
        entityMap.put(key,entity);
        FastProperties eMap=new FastProperties();
        entity.writeToMap(eMap);
        // eMap is put in dataMap before the reference keys are added to it. The later puts on the
        // same object still show up in dataMap.
        dataMap.put(key,eMap);
        for(Map.Entry<String,Class<?>> e: entity.getAttributeNames().entrySet()){
            if(MbEntity.class.isAssignableFrom(e.getValue())){
                MbEntity<?> attrValue=(MbEntity<?>)entity.getAttributeValue(e.getKey());
                if(attrValue!=null){
                    String attrValueKey=collectEntityMap(attrValue,dataMap,entityMap);
                    // The attribute is stored under its own name with the referenced entity's key
                    // as value, replacing anything writeToMap wrote there. Null references are
                    // left as writeToMap wrote them.
                    eMap.put(e.getKey(),attrValueKey);
                }
            }
        }
        // Related entities are collected into both maps, but no key for them is written into this
        // entity's properties.
        for(MbEntity<?> relEntity : entity.getRelatedEntities()){
            collectEntityMap(relEntity,dataMap,entityMap);
        }
        return key;
    }
    /**
     * Any exception is logged through LogErrorHandler and reported as false instead of being
     * thrown.
     */
    public static <X extends DbSession> boolean importDataQuietly(IFactory<X> entityFactory,FastProperties data,ILogger logger){
        try{
            importData(entityFactory,data,logger);
            return true;
        }catch(Exception e){
            new LogErrorHandler(logger).handle(e);
            return false;
        }
    }
    /**
     * The session comes from the factory and is closed in finally, on success or failure.
     */
    public static <X extends DbSession> void importData(IFactory<X> entityFactory,FastProperties data,ILogger logger) throws Exception {
        X entityHandler=entityFactory.newInstance();
        try{
            importData(entityHandler,data,logger);
        }finally{ 
            entityHandler.close();
        }
    }
    public static <X extends DbSession> void importData(DbSession entityHandler,FastProperties data,ILogger logger) throws Exception {
        Map<String,MbEntity<?>> entityMap=new TreeMap<String,MbEntity<?>>();
        // First pass: every key must exist as an entity before any reference can be resolved in
        // the second pass.
        for(String code : data.keySet()){
            // Splits at the first underscore, so "Customer_C_1" gives class "Customer" and code
            // "C_1". A key without any underscore makes substring throw and aborts the import.
            int ndx=code.indexOf('_');
            String eName=code.substring(0,ndx);
            String sCode=code.substring(ndx+1);
            MbEntity<?> entity=null;
            try{
                Class<? extends IEntity<?>> clazz=EntityHelper.getEntityClass(eName);
                entity=(MbEntity<?>)clazz.newInstance();
            }catch(Exception e){
                e.printStackTrace();
            }
            entity.setCode(sCode);
            // findOrCreate replaces the blank instance, so an entity with that code that already
            // exists is reused and then updated.
            entity=(MbEntity<?>)entity.findOrCreate(entityHandler);
            logger.debug(eName+" > "+entity.getId()+"/"+entity.getCode());
            entityMap.put(code,entity);
        }
        // Second pass, in sorted key order: load properties, then rebuild references, then save
        // each entity.
        for(Map.Entry<String,MbEntity<?>> e : entityMap.entrySet()){
            MbEntity<?> entity=e.getValue();
            String dataStr=data.getProperty(e.getKey());
            FastProperties dataMap=null;
            try{
                dataMap=new FastProperties();
                FastProperties fd=dataMap.load(dataStr);
                dataMap=fd;
            }catch(IOException ex){
                ex.printStackTrace();
                dataMap=null;
            }
            entity.fromMap(dataMap);
            for(Map.Entry<String,Class<?>> ce: entity.getAttributeNames().entrySet()){
                if(IEntity.class.isAssignableFrom(ce.getValue())){
                    String childCode=dataMap.getProperty(ce.getKey());
                    if(StringUtils.isNotEmpty(childCode)){
                        // Reference values are keys in the same data. A key absent from this data
                        // resolves to null, which is then set on the attribute.
                        MbEntity<?> refEntity=entityMap.get(childCode);
                        entity.setAttributeValue(ce.getKey(),refEntity);
                    }
                }
            }
            entity.save(entityHandler);
        }
    }
}
