/*
 * Builds the list of timesheet rows still awaiting authorisation, plus the codes of deleted jobs.
 * doInDb looks up the work status with code "OPEN" once and passes it to every query. It gathers
 * rows from five job entity types through the reflective getNonAuthTsList, then from time tickets,
 * in that fixed order. Each job yields one row per assigned, valid employee role. Each ticket item
 * yields one row for the ticket's employee. Rows go out only when they carry positive hours or a
 * per diem flag.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbHelper.Qualifier;
import com.sydetec.appdroid.om.DbHelper.WhereOp;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.nvi.MbNvDeletedJob;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicket;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicketItem;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.sharedio.nvi.NviIO.NonAuthTimeSheet;
import com.sydetec.appdroid.sharedio.nvi.NviIO.NvNonAuthTsIO;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.droid.common.db.CommonDbHelper.FindRequest;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class GetNonAuthTimeSheet implements IDbCallback<FindRequest, NvNonAuthTsIO> {

    @Override
    public NvNonAuthTsIO doInDb(DbSession session, FindRequest t) throws Exception {
        NvNonAuthTsIO rv = new NvNonAuthTsIO();
        // The same status entity filters all six queries below, so only jobs and tickets in this
        // one status are reported.
        MbNvWorkStatus status=session.getByCode(MbNvWorkStatus.class,"OPEN");
        ArrayList<NonAuthTimeSheet> list=new ArrayList<>();
        list.addAll(getNonAuthTsList(session,MbNvJob.class,status));
        list.addAll(getNonAuthTsList(session,MbNvMpJob.class,status));
        list.addAll(getNonAuthTsList(session,MbNvInsReport.class,status));
        list.addAll(getNonAuthTsList(session,MbNvUtJob.class,status));
        list.addAll(getNonAuthTsList(session,MbNvPautJob.class,status));
        list.addAll(getNonAuthTimeTicketList(session,status));
        rv.setNonAuthTs(list);
        // Deleted job codes are sent alongside the rows, not filtered out of them.
        rv.setDeletedJobs(getDeletedJobs(session));
        return rv;
    }
    
    /**
     * Returns the code of every MbNvDeletedJob record, ordered by id, with an empty string where a
     * code is absent.
     */
    private ArrayList<String> getDeletedJobs(DbSession session){
        ArrayList<String> list=new ArrayList<>();
        for (MbNvDeletedJob job : new MbNvDeletedJob().findMatches(session,"id")){
            list.add(job.getJobCode(""));
        }
        return list;
    }
    
    /**
     * Handles any of the five job types by reading attributes by name through getAttrValue, so
     * each type must expose the attribute names read here. Each matching job, ordered by id, can
     * produce up to seven rows, one per role.
     */
    private <X extends MbEntity<?>> ArrayList<NonAuthTimeSheet> getNonAuthTsList(DbSession session, Class<X> clazz, MbNvWorkStatus status){
        // A fresh instance of the entity class serves only as the query finder.
        X finder=LangUtils.newInstance(clazz);
        // The status id is compared as a string against the job_status_id column.
        List<X> list=LangUtils.cast(finder.findMatches(session, CollectionUtils.toList(new Qualifier("job_status_id",WhereOp.EQ,status.getId().toString())), "id"));

        ArrayList<NonAuthTimeSheet> rv = new ArrayList<>();
        for(MbEntity<?> x : list){
            Timestamp date=x.getAttrValue(session, "inspectionDate");
            double hoursWorked=x.getAttrValue(session, "hoursWorked", 0.0);
            // When hoursWorked is zero, totalHours is used instead. Example: hoursWorked 0,
            // totalHours 8 and travelTime 2 give 10.
            if( hoursWorked == 0 )
                hoursWorked=x.getAttrValue(session, "totalHours", 0.0);
            double travelTime=x.getAttrValue(session, "travelTime", 0.0);
            hoursWorked += travelTime;
            // Keeps the job total (base hours plus travel) so later roles can fall back to it
            // after hoursWorked has been overwritten for a role.
            double jobHours = hoursWorked;
            /*
             * get per diem or subsistence. Both are same. field name is different
             */
            boolean perDiem = x.getAttrValue(session, "perDiem", false);
            if (!perDiem) {
                perDiem = x.getAttrValue(session, "subsistence", false);
            }
            String jobCode=x.getAttrValue(session, "code", "");
            String projectCode="";
            // A missing or invalid project leaves the project code empty rather than skipping the
            // job.
            MbNvProject project = x.getAttrValue(session, "project");
            if( project != null && project.isValid() ){
                projectCode = project.getCode("");
            }
            // The radiographer and the primary assistant always receive the shared job total,
            // never role-specific hours.
            MbNvEmployee empCode=x.getAttrValue(session, "radiographer");
            if(empCode != null && empCode.isValid()){
                buildNonAuthTimeSheet(rv, date, hoursWorked, perDiem, jobCode, projectCode, empCode.getCode());
            }
            empCode=x.getAttrValue(session, "primaryAssistant");
            if(empCode != null && empCode.isValid()){
                buildNonAuthTimeSheet(rv, date, hoursWorked, perDiem, jobCode, projectCode, empCode.getCode());
            }
            // Each later role with its own hours gets those plus travel time. A role whose own
            // hours are zero gets the shared job total. Example: techHours 5 and travel 1.5 give
            // the technician 6.5, and a secondary technician with secTechHours 0 gets the job total.
            empCode=x.getAttrValue(session, "technician"); // primary technician
            if(empCode != null && empCode.isValid()){
                double techHours=x.getAttrValue(session, "techHours", 0.0);
                if(techHours != 0)
                    hoursWorked = techHours + travelTime;
                buildNonAuthTimeSheet(rv, date, hoursWorked, perDiem, jobCode, projectCode, empCode.getCode());
            }
            empCode=x.getAttrValue(session, "secTechnician"); 
            if(empCode != null && empCode.isValid()){
                double secTechHours=x.getAttrValue(session, "secTechHours", 0.0);
                hoursWorked = secTechHours != 0 ? secTechHours + travelTime : jobHours;
                buildNonAuthTimeSheet(rv, date, hoursWorked, perDiem, jobCode, projectCode, empCode.getCode());
            }
            empCode=x.getAttrValue(session, "assistant"); 
            if(empCode != null && empCode.isValid()){
                double assistantHours=x.getAttrValue(session, "assistantHours", 0.0);
                hoursWorked = assistantHours != 0 ? assistantHours + travelTime : jobHours;
                buildNonAuthTimeSheet(rv, date, hoursWorked, perDiem, jobCode, projectCode, empCode.getCode());
            }
            empCode=x.getAttrValue(session, "secondaryAssistant"); 
            if(empCode != null && empCode.isValid()){
                double assistantHours=x.getAttrValue(session, "secAssistantHours", 0.0);
                hoursWorked = assistantHours != 0 ? assistantHours + travelTime : jobHours;
                buildNonAuthTimeSheet(rv, date, hoursWorked, perDiem, jobCode, projectCode, empCode.getCode());
            }
            empCode=x.getAttrValue(session, "tertiaryAssistant"); 
            if(empCode != null && empCode.isValid()){
                double assistantHours=x.getAttrValue(session, "tertiaryAssistantHours", 0.0);
                hoursWorked = assistantHours != 0 ? assistantHours + travelTime : jobHours;
                buildNonAuthTimeSheet(rv, date, hoursWorked, perDiem, jobCode, projectCode, empCode.getCode());
            }
        }
        return rv;
    }
    
    /**
     * Appends one row built from the given values. A row with a per diem but zero or negative
     * hours is still kept. Example: hours 0 with perDiem true adds a row, while hours -1 with
     * perDiem false adds none.
     */
    private void buildNonAuthTimeSheet(ArrayList<NonAuthTimeSheet> rv, 
            Timestamp date, double hoursWorked, boolean perDiem, 
            String jobCode, String projectCode, String empCode){
        /*
         * only build if one of them there 
         */
        if( hoursWorked <= 0 && !perDiem ){
            return ;
        }
        NonAuthTimeSheet nats=new NonAuthTimeSheet();
        nats.setDate(date);
        nats.setHoursWorked(hoursWorked);
        nats.setPerDiem(perDiem);
        nats.setJobCode(jobCode);
        nats.setProject(projectCode);
        nats.setEmpCode(empCode);
        rv.add(nats);
    }
    
    /**
     * Unlike the job path, each time ticket item becomes one row for the ticket's employee. The
     * item supplies hours (its quantity), date and project, and the ticket supplies the job code.
     */
    private ArrayList<NonAuthTimeSheet> getNonAuthTimeTicketList(DbSession session,MbNvWorkStatus status){
        ArrayList<NonAuthTimeSheet> tsList=new ArrayList<>();
        MbNvTimeTicket timeTicketFinder=new MbNvTimeTicket();
        // The status is set on the finder and also passed as an explicit job_status_id qualifier.
        timeTicketFinder.setJobStatus(status);
        List<MbNvTimeTicket> timeTicketList=timeTicketFinder.findMatches(session,CollectionUtils.toList(new Qualifier("job_status_id",WhereOp.EQ,status.getId().toString())),"id");
        for(MbNvTimeTicket timeTicket: timeTicketList){
            MbNvTimeTicketItem timeTicketItemFinder=new MbNvTimeTicketItem();
            timeTicketItemFinder.setTicket(timeTicket);
            // Items are loaded per ticket by setting the ticket on a new finder, so this issues
            // one query for each ticket.
            List<MbNvTimeTicketItem> timeTicketItemList=timeTicketItemFinder.findMatches(session,"id");
            for (MbNvTimeTicketItem item : timeTicketItemList) {
                double hoursWorked = item.getQuantity(0.0);
                boolean perDiem=item.getPerDiem(false);
                // check for non zero hours and per diem
                if(hoursWorked <= 0 && !perDiem){
                    continue;
                }
                NonAuthTimeSheet nats = new NonAuthTimeSheet();
                // The employee is read inside the item loop, once for each kept item, rather than
                // once per ticket.
                MbNvEmployee employee=timeTicket.getEmployee(session);
                nats.setEmpCode(employee.getCode(""));
                nats.setDate(item.getDate());
                nats.setProject(item.getProject(session).getCode(""));
                nats.setJobCode(timeTicket.getCode(""));
                nats.setPerDiem(perDiem);
                nats.setHoursWorked(hoursWorked);
                tsList.add(nats);
            }
        }
        return tsList;
    }

}
