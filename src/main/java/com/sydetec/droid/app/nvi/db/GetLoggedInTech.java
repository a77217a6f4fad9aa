/*
 * Finds the employee record for the signed-in user by example: the configured email, the
 * technician flag and the active flag must all match. The result of findSingle is returned
 * unchanged.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.droid.app.nvi.system.NvConfig;

public class GetLoggedInTech implements IDbCallback<Void,MbNvEmployee>{

   @Override
   public MbNvEmployee doInDb(DbSession dbSession, Void arg) {
      String userEmailId = NvConfig.inst().getUserEmailId();
      MbNvEmployee emp = new MbNvEmployee();
      emp.setEmail(userEmailId);
      emp.setTechnician(true);
      emp.setActive(true);
      return emp.findSingle(dbSession);
   }
}
