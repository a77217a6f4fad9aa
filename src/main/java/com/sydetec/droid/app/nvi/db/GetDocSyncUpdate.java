/*
 * Database callback that ignores its input and always returns an empty string without using the
 * session.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;

public class GetDocSyncUpdate implements IDbCallback<Void,String>{

  @Override
  public String doInDb(DbSession dbSession, Void noVal) throws Exception {
    return "";
  }

}
