/*
 * Reports throwables to the given logger, or prints the stack trace to standard error when the
 * logger is null.
 */
package com.sydetec.appdroid.utils;

public class LogErrorHandler {
    private final ILogger logger;

    public LogErrorHandler(ILogger logger) {
        this.logger = logger;
    }

    public void handle(Throwable t) {
        if( logger != null )
            logger.error(t);
        else
            t.printStackTrace();
    }
}
