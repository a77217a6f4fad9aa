/*
 * Makes sure a client type with code XRAY exists and gives it the name X-RAY.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvClientType;

public class CreateXrayClientType implements IJavaPatch {

    @Override
    public void runPatch(DbSession session) throws Exception {
        {   MbNvClientType type = new MbNvClientType();
            type.setCode("XRAY");
            // Reassigning to the returned record makes the name and save apply to it, not to the
            // prototype.
            type = type.findOrCreate(session);
            type.setName("X-RAY");
            type.save(session);
        }
    }
}
