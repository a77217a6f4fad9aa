/*
 * Contract for looking up entities by find request or by id and for saving them, implemented by
 * DbService.
 */
package com.sydetec.droid.common.db;

import com.sydetec.appdroid.om.IEntity;
import com.sydetec.appdroid.om.common.MbEntity;

public interface IDbService {
    <T extends IEntity<?>> T findEntity(CommonDbHelper.FindRequest<T> findRequest);
    <T extends MbEntity<?>> T getById(Long id, Class<T> entityClass);
    <T extends MbEntity<?>> void saveEntity(T entity);
}
