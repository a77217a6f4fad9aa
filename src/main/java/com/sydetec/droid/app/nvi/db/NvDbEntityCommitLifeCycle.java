/*
 * Before an entity is saved, walks its attribute map. Each Timestamp-valued attribute other than
 * updateDateTime, startTime and endTime is passed to adjustTimeOffset, and the value it returns is
 * written back. Only values in hour 0 come back changed; other attributes and other hours are left
 * as they were.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.IDbEntityCommitLifeCycle;
import com.sydetec.appdroid.om.IEntity;
import com.sydetec.appdroid.utils.DateUtils;

import java.sql.Timestamp;
import java.util.Map;

public class NvDbEntityCommitLifeCycle implements IDbEntityCommitLifeCycle {
    @Override
    public <T extends IEntity<?>> void preSave(boolean insert, T t) {
        for(Map.Entry e:t.getAttributeNames().entrySet()){
            String attrName=(String)e.getKey();
            if(attrName.equals("updateDateTime") || attrName.equals("startTime") || attrName.equals("endTime")) continue;
            Class<?> clazz=(Class<?>)e.getValue();
            // The declared type must be Timestamp or one of its supertypes; the instanceof check
            // then skips null values and values that are not Timestamps.
            if(clazz.isAssignableFrom(Timestamp.class)){
                Object value=t.getAttributeValue(attrName);
                if(value instanceof Timestamp){
                    Timestamp modTs=adjustTimeOffset((Timestamp)value);
                    t.setAttributeValue(attrName, modTs);
                }
            }
        }
    }

    // Timestamps at exactly midnight are shifted forward by three hours
    private Timestamp adjustTimeOffset(Timestamp ts) {
        // Hour 0 as reported by DateUtils covers the whole first hour, so 00:40 becomes 03:40,
        // while 01:00 is returned unchanged.
        int hour=DateUtils.getHourOfDay(ts);
        if(hour==0){
            return new Timestamp(ts.getTime()+10800000L);
        }else{
            return ts;
        }
    }
}
