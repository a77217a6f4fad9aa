/*
 * Removes the single job document found by its code, returning null whether or not a match
 * existed.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJobDocument;
import com.sydetec.droid.utils.TraceLog;

public class DeleteUploadJobDocument implements IDbCallback<String,Void> {

    @Override
    public Void doInDb(DbSession session, String code) throws Exception {
        TraceLog.writeLines("[DeleteJobDocumentData] Deleting Document - " + code);
        MbNvJobDocument md = new MbNvJobDocument();
        md.setCode(code);
        MbNvJobDocument existingDocument = md.findSingle(session);
        // No document with this code means nothing is removed.
        if ( existingDocument==null)
            return null;
        existingDocument.remove(session);
        return null;
    }
}
