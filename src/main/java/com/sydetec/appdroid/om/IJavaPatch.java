/*
 * The Java counterpart of SQL patch scripts, handed the open session.
 */
package com.sydetec.appdroid.om;

/**
 * A data patch written in Java, run by DbSession.patch for a ".jclass" patch name.
 */
public interface IJavaPatch {
    void runPatch(DbSession session) throws Exception;
}
