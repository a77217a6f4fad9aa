/*
 * Logging facade with debug, info, warn and error levels. warn and error can carry a throwable,
 * and error(Throwable) needs no message. The nested ILoogerWithTag offers the same levels with a
 * tag on every call.
 */
package com.sydetec.appdroid.utils;

public interface ILogger {
    void debug(String msg);
    void info(String msg);
    void warn(String msg);
    void error(String msg);
    void warn(String msg, Throwable e);
    void error(String msg, Throwable e);
    void error(Throwable e);

    /**
     * The shared sink behind DroidLogger; each call carries the logger's tag.
     */
    public interface ILoogerWithTag {
        void debug(String tag, String msg);
        void info(String tag, String msg);
        void warn(String tag, String msg);
        void warn(String tag, String msg, Throwable th);
        void error(String tag, String msg);
        void error(String tag, String msg, Throwable th);
    }
}
