/*
 * Contract for services that poll for and run pending FCM messages.
 */
package com.sydetec.droid.common.http;

public interface IHttpService {
  public void fetchAndExecFcmMessages() throws Exception;
}
