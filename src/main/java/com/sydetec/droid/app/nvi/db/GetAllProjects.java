/*
 * Returns the projects matched by the given request, dropping those whose status code is "4" and
 * attaching fully loaded customers. All customers are loaded once into a map keyed by id. Each
 * kept project's customer reference is then swapped for the map entry. Each project's status is
 * retrieved separately.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvCustomer;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.om.nvi.MbNvProjectStatusType;
import com.sydetec.droid.common.db.CommonDbHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GetAllProjects implements IDbCallback<CommonDbHelper.FindRequest, List<MbNvProject>> {

    @Override
    public List<MbNvProject> doInDb(DbSession dbSession, CommonDbHelper.FindRequest findRequest) throws Exception {
        List<MbNvCustomer> customerList = DbHelper.dbExecuteQuietly(dbSession, new CommonDbHelper.FindMatches(), new CommonDbHelper.FindRequest(new MbNvCustomer(), null, null));
        Map<Object, MbNvCustomer> map = new HashMap<Object, MbNvCustomer>();
        for (MbNvCustomer customer : customerList) {
            map.put(customer.getId(), customer);
        }
        List<MbNvProject> projectList = DbHelper.dbExecuteQuietly(dbSession, new CommonDbHelper.FindMatches(), findRequest);
        List<MbNvProject> retList = new ArrayList<MbNvProject>();
        for (MbNvProject project : projectList) {
            MbNvProjectStatusType statusType = project.getProjectStatus().retrieve(dbSession);
            // Projects with no status are kept.
            if (statusType == null || !statusType.getCode("").equals("4")) {
                MbNvCustomer customer =  project.getCustomer();
                if ( customer!=null && customer.getId()!=null )
                    project.setCustomer(map.get(customer.getId()));
                retList.add(project);
            }
        }
        return retList;
    }
}
