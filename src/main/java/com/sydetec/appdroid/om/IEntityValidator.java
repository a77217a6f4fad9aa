/*
 * Receives the session, so checks can query stored data before answering.
 */
package com.sydetec.appdroid.om;

import com.sydetec.appdroid.utils.Response;

/**
 * Checks (and may complete) an entity before it is saved; only an ok response lets the save go on.
 */
public interface IEntityValidator<E> {
    Response isValid(DbSession session, E entity);
}
