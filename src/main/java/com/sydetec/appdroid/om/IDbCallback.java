/*
 * The callback form lets helpers own session opening, failure handling and closing.
 */
package com.sydetec.appdroid.om;

/**
 * Work run inside a DbSession, see DbHelper.dbExecute and dbExecuteQuietly.
 */
public interface IDbCallback<I, O> {
    O doInDb(DbSession session, I input) throws Exception;
}
