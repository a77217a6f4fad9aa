/*
 * Static helpers that grow nested maps of collections in place and convert between varargs,
 * Properties and maps. The add helpers do nothing when any key or value is null, and create the
 * inner container the first time a key is seen, so callers need not pre-fill the outer map.
 */
package com.sydetec.appdroid.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class CollectionUtils {

    public static <K,V> void addToMapSet(Map<K,Set<V>> map, K k, V v){
        if(k!=null && v!=null){
            Set<V> set = map.get(k);
            if(set==null){
                // Insertion-ordered set, so a value repeated for one key is kept once, in
                // first-seen position.
                set = new LinkedHashSet<V>();
                map.put(k, set);
            }
            set.add(v);
        }
    }

    public static <K,V> void addToMapSortedSet(Map<K,Set<V>> map, K k, V v){
        if(k!=null && v!=null){
            Set<V> set = map.get(k);
            if(set==null){
                // TreeSet sorts the values, so they must be Comparable or add throws
                // ClassCastException.
                set = new TreeSet<V>();
                map.put(k, set);
            }
            set.add(v);
        }
    }

    public static <X,Y,Z> void addToMap(Map<X,Map<Y,Collection<Z>>> m, X x, Y y, Z z){
        if(x!=null && y!=null && z!=null){
            Map<Y,Collection<Z>> map = m.get(x);
            if(map==null){
                // Inner maps are sorted by the second key and hold ArrayLists, so adding ("a", 2,
                // "x") then ("a", 1, "y") leaves m["a"] iterating key 1 before key 2.
                map = new TreeMap<Y,Collection<Z>>();
                m.put(x, map);
            }
            addToMapList(map,y,z);
        }
    }

    public static <X,Y,Z> void addToMapOfMap(Map<X,Map<Y,Z>> m, X x, Y y, Z z){
        if(x!=null && y!=null && z!=null){
            Map<Y,Z> map = m.get(x);
            if(map==null){
                // A later call with the same x and y replaces the earlier z.
                map = new TreeMap<>();
                m.put(x, map);
            }
            map.put(y, z);
        }
    }

    public static <K,V> void addToMapList(Map<K,Collection<V>> map, K k, V v){
        if(k!=null && v!=null){
            Collection<V> set = map.get(k);
            if(set==null){
                set = new ArrayList<>();
                map.put(k, set);
            }
            set.add(v);
        }
    }

    public static <T> List<T> toList(T... t){
        List<T> ret = new ArrayList<T>();
        toCollection(ret,t);
        return ret;
    }

    public static <T> Set<T> toSet(T... t){
        // TreeSet sorts and drops duplicates: toSet("b", "a", "b") yields [a, b].
        Set<T> ret = new TreeSet<T>();
        toCollection(ret,t);
        return ret;
    }

    public static <T> void toCollection(Collection<T> set, T... t){
        for(T x : t){
            set.add(x);
        }
    }

    public static TreeMap<String,String> toTreeMap(Properties p){
        TreeMap<String,String> map = new TreeMap<String,String>();
        // propertyNames also lists keys from the Properties' defaults, and the cast assumes every
        // key is a String.
        for(Enumeration<?> e=p.propertyNames(); e.hasMoreElements();){
            String key = (String)e.nextElement();
            map.put(key, p.getProperty(key));
        }
        return map;
    }

    public static Properties toProperties(Map<String,String> map){
        Properties p = new Properties();
        // Properties rejects null keys and values, so a map holding either makes putAll throw
        // NullPointerException.
        p.putAll(map);
        return p;
    }

    public static Map<String,String> toMap(String... t){
        Map<String,String> map = new  LinkedHashMap<String,String>();
        int len = t.length;
        // Arguments are read as key, value pairs: toMap("a", "1", "b", "2") gives {a=1, b=2} in
        // that order. With an odd count, t[i+1] throws ArrayIndexOutOfBoundsException.
        for(int i=0; i<len; i+=2){
            map.put(t[i], t[i+1]);
        }
        return map;
    }
}
