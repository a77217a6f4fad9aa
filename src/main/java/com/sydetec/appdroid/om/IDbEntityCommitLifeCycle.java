/*
 * Declares one hook, preSave, given whether the entity is new and the entity.
 */
package com.sydetec.appdroid.om;

public interface IDbEntityCommitLifeCycle{
 <T extends IEntity<?>> void preSave(boolean isCreate, T entity);
}
