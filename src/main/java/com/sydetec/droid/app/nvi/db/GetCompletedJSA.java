/*
 * Builds sync IO objects through GetJSAIO for every MbNvJsAnalysis row whose status is the
 * COMPLETED work status. The FindRequest argument is not read.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.droid.common.db.CommonDbHelper;

import java.util.ArrayList;
import java.util.List;

public class GetCompletedJSA implements IDbCallback<CommonDbHelper.FindRequest, List<NviIO.JsaSyncIOV5>>{

    @Override
    public List<NviIO.JsaSyncIOV5> doInDb(DbSession session, CommonDbHelper.FindRequest findRequest) throws Exception {
        List<NviIO.JsaSyncIOV5> list = new ArrayList<NviIO.JsaSyncIOV5>();
        MbNvWorkStatus completedStatus = new MbNvWorkStatus();
        completedStatus.setCode("COMPLETED");
        completedStatus = completedStatus.findSingle(session);
        // Without a COMPLETED status row the empty list is returned before any analysis query
        // runs.
        if ( completedStatus==null )
            return list;
        MbNvJsAnalysis jsa = new MbNvJsAnalysis();
        jsa.setStatus(completedStatus);
        List<MbNvJsAnalysis> alist = jsa.findMatches(session);
        for (MbNvJsAnalysis jsa_ : alist ) {
            // A new converter is created for each row, and the list keeps the order findMatches
            // returns.
            list.add(new GetJSAIO().convert(session, jsa_));
        }
        return list;
    }
}
