/*
 * Kinds of job template, each supplying three actions: opening the job's detail screen, copying
 * the template name onto the job record, and deleting that job through INvDbService. JOB, CR_JOB
 * and DR_JOB share the MbNvJob record and the JOBDETAILS screen and differ only in which delete
 * call they make. MT_JOB and PT_JOB behave identically. Callers map a stored type string to a
 * constant with getJobTemplateType.
 */
package com.sydetec.droid.app.nvi.view;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobTemplate;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;

public enum JobTempletType {
    /**
     * Radiography job; deletion goes through deleteRgJob.
     */
    JOB{
        @Override
        public void navToJob(NvMainActivity ctxt,MbNvJobTemplate template){
            NvScreen.JOBDETAILS.showView(ctxt, template.getJobId(),null);
        }

        @Override
        public void updateTemplateName(DbSession uow, MbNvJobTemplate template) {
            // The job is found by the template's job code; when no job has that code, nothing is
            // saved and no error is raised.
            MbNvJob job = uow.<MbNvJob>getByCode(MbNvJob.class,template.getJobCode());
            if(job!=null){
                job.setTemplate(template.getName());
                job.save(uow,false,false);
            }
        }

        @Override
        public void deleteTemplate(MbNvJobTemplate template) {
            INvDbService.Factory.get().deleteRgJob(template.getJobCode());
        }
    },
    /**
     * Same record type and screen as JOB; only the delete call differs.
     */
    CR_JOB{
        @Override
        public void navToJob(NvMainActivity ctxt,MbNvJobTemplate template){
            NvScreen.JOBDETAILS.showView(ctxt, template.getJobId(),null);
        }

        @Override
        public void updateTemplateName(DbSession uow, MbNvJobTemplate template) {
            MbNvJob job = uow.<MbNvJob>getByCode(MbNvJob.class,template.getJobCode());
            if(job!=null){
                job.setTemplate(template.getName());
                job.save(uow,false,false);
            }
        }

        @Override
        public void deleteTemplate(MbNvJobTemplate template) {
            INvDbService.Factory.get().deleteCrJob(template.getJobCode());
        }
    },
    /**
     * Same record type and screen as JOB; only the delete call differs.
     */
    DR_JOB{
        @Override
        public void navToJob(NvMainActivity ctxt,MbNvJobTemplate template){
            NvScreen.JOBDETAILS.showView(ctxt, template.getJobId(),null);
        }

        @Override
        public void updateTemplateName(DbSession uow, MbNvJobTemplate template) {
            MbNvJob job = uow.<MbNvJob>getByCode(MbNvJob.class,template.getJobCode());
            if(job!=null){
                job.setTemplate(template.getName());
                job.save(uow,false,false);
            }
        }

        @Override
        public void deleteTemplate(MbNvJobTemplate template) {
            INvDbService.Factory.get().deleteDrJob(template.getJobCode());
            
        }
    },
    /**
     * MT_JOB and PT_JOB share screen, record type and delete call, so both delete through
     * deleteMpJob.
     */
    MT_JOB{
        @Override
        public void navToJob(NvMainActivity ctxt,MbNvJobTemplate template){
            NvScreen.MTPTDETAILS.showView(ctxt, template.getJobId(),null);
        }

        @Override
        public void updateTemplateName(DbSession uow, MbNvJobTemplate template) {
            MbNvMpJob job = uow.<MbNvMpJob>getByCode(MbNvMpJob.class,template.getJobCode());
            if(job!=null){
                job.setTemplate(template.getName());
                job.save(uow,false,false);
            }
        }

        @Override
        public void deleteTemplate(MbNvJobTemplate template) {
            INvDbService.Factory.get().deleteMpJob(template.getJobCode());
        }
    },
    PT_JOB{
        @Override
        public void navToJob(NvMainActivity ctxt,MbNvJobTemplate template){
            NvScreen.MTPTDETAILS.showView(ctxt, template.getJobId(),null);
        }

        @Override
        public void updateTemplateName(DbSession uow, MbNvJobTemplate template) {
            MbNvMpJob job = uow.<MbNvMpJob>getByCode(MbNvMpJob.class,template.getJobCode());
            if(job!=null){
                job.setTemplate(template.getName());
                job.save(uow,false,false);
            }
        }

        @Override
        public void deleteTemplate(MbNvJobTemplate template) {
            INvDbService.Factory.get().deleteMpJob(template.getJobCode());
        }
    },
    /**
     * Ultrasonic job backed by MbNvUtJob and shown on ULTRADETAILS.
     */
    ULTRASONIC_JOB{
        @Override
        public void navToJob(NvMainActivity ctxt,MbNvJobTemplate template){
            NvScreen.ULTRADETAILS.showView(ctxt, template.getJobId(),null);
        }

        @Override
        public void updateTemplateName(DbSession uow, MbNvJobTemplate template) {
            MbNvUtJob job = uow.<MbNvUtJob>getByCode(MbNvUtJob.class,template.getJobCode());
            if(job!=null){
                job.setTemplate(template.getName());
                job.save(uow,false,false);
            }
        }

        @Override
        public void deleteTemplate(MbNvJobTemplate template) {
            INvDbService.Factory.get().deleteUtJob(template.getJobCode());
        }
    },
    /**
     * Uses an inspection report record rather than a job record, opened on INS_REPORT_DETAILS.
     */
    ES_REPORT{
        @Override
        public void navToJob(NvMainActivity ctxt,MbNvJobTemplate template){
            NvScreen.INS_REPORT_DETAILS.showView(ctxt, template.getJobId(),null);
        }

        @Override
        public void updateTemplateName(DbSession uow, MbNvJobTemplate template) {
            MbNvInsReport job = uow.<MbNvInsReport>getByCode(MbNvInsReport.class,template.getJobCode());
            if(job!=null){
                job.setTemplate(template.getName());
                job.save(uow,false,false);
            }
        }

        @Override
        public void deleteTemplate(MbNvJobTemplate template) {
            INvDbService.Factory.get().deleteInsReport(template.getJobCode());
        }
    },
    /**
     * PAUT report backed by MbNvPautJob, deleted through deletePautReport.
     */
    PAUT{
        @Override
        public void navToJob(NvMainActivity ctxt,MbNvJobTemplate template){
            NvScreen.PAUT_REPORT_DETAILS.showView(ctxt, template.getJobId(),null);
        }

        @Override
        public void updateTemplateName(DbSession uow, MbNvJobTemplate template) {
            MbNvPautJob job = uow.<MbNvPautJob>getByCode(MbNvPautJob.class,template.getJobCode());
            if(job!=null){
                job.setTemplate(template.getName());
                job.save(uow,false,false);
            }
        }

        @Override
        public void deleteTemplate(MbNvJobTemplate template) {
            INvDbService.Factory.get().deletePautReport(template.getJobCode());
            
        }
    };
        
    
    /**
     * Opens the detail screen for the template's job id, passing null as the third argument to
     * showView.
     */
    public abstract void navToJob(NvMainActivity ctxt, MbNvJobTemplate jobTemplate);

    /**
     * Writes the template's name onto the matching record within the given session, if that record
     * exists.
     */
    public abstract void updateTemplateName(DbSession uow, MbNvJobTemplate template);
    /**
     * Removes the job or report identified by the template's job code.
     */
    public abstract void deleteTemplate(MbNvJobTemplate template);
    
    /**
     * Exact, case-sensitive match on the constant name: "CR_JOB" returns CR_JOB while "cr_job" or
     * null returns null, unlike valueOf, which throws.
     */
    public static JobTempletType getJobTemplateType(String theType) {
        for(JobTempletType e : values()){
            if(e.name().equals(theType))
                return e;
        }
        return null;
    }

}
