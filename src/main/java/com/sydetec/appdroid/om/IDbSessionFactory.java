/*
 * A single-method source of DbSession objects for code that needs one.
 */
package com.sydetec.appdroid.om;

public interface IDbSessionFactory {
    DbSession newSession();
}
