/*
 * Implements IDbService by wrapping each operation in an IDbCallback and running it through
 * DbHelper.dbExecuteQuietly, which supplies the session.
 */
package com.sydetec.droid.common.db;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.IEntity;
import com.sydetec.appdroid.om.common.MbEntity;

/**
 * The entity look-ups and saves every app's db service shares; each runs in a session of its own.
 */
public class DbService implements IDbService {

    @Override
    public <T extends IEntity<?>> T findEntity(CommonDbHelper.FindRequest<T> findRequest) {
        // The FindEntity callback calls the request's findSingle in that session.
        return DbHelper.dbExecuteQuietly(new CommonDbHelper.FindEntity(), findRequest);
    }

    @Override
    public <T extends MbEntity<?>> T getById(final Long id, final Class<T> entityClass) {
        // entityClass is captured from the enclosing call, and only the id is passed as the
        // callback argument.
        return DbHelper.dbExecuteQuietly(new IDbCallback<Long, T>() {
            @Override
            public T doInDb(DbSession session, Long entityId) throws Exception {
                return session.getEntity(entityClass, entityId);
            }
        }, id);
    }

    @Override
    public <T extends MbEntity<?>> void saveEntity(T entity) {
        DbHelper.dbExecuteQuietly(new IDbCallback<T, Void>() {
            @Override
            public Void doInDb(DbSession session, T ent) throws Exception {
                // The entity saves itself through the session; the Void callback then returns
                // null.
                ent.save(session);
                return null;
            }
        }, entity);
    }
}
