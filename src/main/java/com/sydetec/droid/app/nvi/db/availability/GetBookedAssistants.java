/*
 * Lists the employees booked as assistants on an availability record, falling back to the record
 * that GetAvailability gives for a null input when none is passed. Association rows matched
 * against the availability are walked, and each row's target employee is collected in the order
 * findMatches returns the rows.
 */
package com.sydetec.droid.app.nvi.db.availability;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvAvailability;
import com.sydetec.appdroid.om.nvi.MbNvAvailabilityAsstAssoc;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;

import java.util.ArrayList;
import java.util.List;

public class GetBookedAssistants implements IDbCallback<MbNvAvailability,List<MbNvEmployee>>{

    @Override
    public List<MbNvEmployee> doInDb(DbSession session, MbNvAvailability avail) throws Exception {
        List<MbNvEmployee> result = new ArrayList<MbNvEmployee>();
        if ( avail == null ) {
            avail = new GetAvailability().doInDb(session,null);
        }
        // Both the given and the fallback availability can be missing, and in that case an empty
        // list is returned rather than null.
        if ( avail == null ) {
            return result;
        }
        {   // assistant bookings
            MbNvAvailabilityAsstAssoc assoc = new MbNvAvailabilityAsstAssoc();
            assoc.setFrom(avail);
            List<MbNvAvailabilityAsstAssoc> asstAvails = assoc.findMatches(session);
            for(MbNvAvailabilityAsstAssoc asstAvail : asstAvails) {
                result.add(asstAvail.getTo(session));
            }
        }

        return result;
    }

}
