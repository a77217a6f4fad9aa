/*
 * Wraps a search in a FindRequest that can run in any db session, and adapts it to IDbCallback so
 * that DbHelper can run it as a list query or as a single-entity look-up. DbService.findEntity
 * runs FindEntity in this way.
 */
package com.sydetec.droid.common.db;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.EntityHelper;
import com.sydetec.appdroid.om.EntityQuery;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.IEntity;

import java.util.List;

public class CommonDbHelper {

    /**
     * A search: the attributes set on the prototype must match, and so must the qualifiers.
     * orderBy as in DbHelper.convertToOrderBySql; null orders by id.
     */
    public static class FindRequest<T extends IEntity<?>> {
        final T prototype;
        final List<DbHelper.Qualifier> qualifiers;
        final String orderBy;

        public FindRequest(T prototype, List<DbHelper.Qualifier> qualifiers, String orderBy) {
            this.prototype = prototype;
            this.qualifiers = qualifiers;
            this.orderBy = orderBy;
        }

        /**
         * Runs a new EntityQuery on every call with the stored prototype, qualifiers and order;
         * null qualifiers are passed on as they are.
         */
        public List<T> findMatches(DbSession session) {
            return new EntityQuery<T>(session, prototype, qualifiers, orderBy).findMatches();
        }

        /**
         * Uses the same criteria as findMatches, but returns the single match that EntityHelper
         * picks.
         */
        public T findSingle(DbSession session) {
            return EntityHelper.findSingle(session, prototype, qualifiers, orderBy);
        }
    }

    /**
     * Raw types let one callback serve requests for any entity type.
     */
    public static class FindMatches implements IDbCallback<FindRequest, List> {
        @Override
        public List doInDb(DbSession session, FindRequest request) throws Exception {
            return request.findMatches(session);
        }
    }

    /**
     * The callback behind DbService.findEntity.
     */
    public static class FindEntity implements IDbCallback<FindRequest, IEntity> {
        @Override
        public IEntity doInDb(DbSession session, FindRequest request) throws Exception {
            return request.findSingle(session);
        }
    }
}
