/*
 * Routes tagged log calls to one process-wide ILoogerWithTag sink set through register, each
 * instance supplying its own tag, either a given string or a class's full name. Until a non-null
 * sink is registered, each logging call is silently dropped, and registering again switches every
 * instance to the new sink at once.
 */
package com.sydetec.appdroid.utils;

public class DroidLogger implements ILogger {

  private static ILoogerWithTag s_impl;
  private final String tag;

  public DroidLogger(String tag) {
    this.tag = tag;
  }

  public DroidLogger(Class<?> forClass) {
    this.tag = forClass.getName();
  }

  @Override
  public void debug(String msg) {
    // Reading the static once into a local keeps the null check and the call on the same sink even
    // if register runs meanwhile.
    ILoogerWithTag impl = s_impl;
    if(impl != null)
      impl.debug(tag, msg);
  }

  @Override
  public void info(String msg) {
    ILoogerWithTag impl = s_impl;
    if(impl != null)
      impl.info(tag, msg);
  }

  @Override
  public void warn(String msg) {
    ILoogerWithTag impl = s_impl;
    if(impl != null)
      impl.warn(tag, msg);
  }

  @Override
  public void error(String msg) {
    ILoogerWithTag impl = s_impl;
    if(impl != null)
      impl.error(tag, msg);
  }

  @Override
  public void warn(String msg, Throwable e) {
    ILoogerWithTag impl = s_impl;
    if(impl != null)
      impl.warn(tag, msg, e);
  }

  @Override
  public void error(String msg, Throwable e) {
    ILoogerWithTag impl = s_impl;
    if(impl != null)
      impl.error(tag, msg, e);
  }

  @Override
  public void error(Throwable e) {
    String msg = e.getMessage();
    error(msg, e);
  }

  static public void register(ILoogerWithTag loogerWithTag) {
    s_impl = loogerWithTag;
  }

  static public boolean isRegistered() {
    return s_impl != null;
  }

}
