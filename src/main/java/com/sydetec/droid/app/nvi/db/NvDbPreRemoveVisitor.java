/*
 * Cleans up dependent data before a model entity is removed, acting as the session's pre-remove
 * visitor. Each visit overload handles one entity type and uses the shared DbSession to remove
 * dependent records, drop association rows and adjust counters stored on parent records. Types
 * without an overload inherit the behaviour of the base visitor. Weld logs and CR weld log shots
 * decrement a count on their parent, while job-like entities have their template deleted and are
 * marked deleted through NvAppUtils.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.nvi.MbNvCrInspectWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLogArtifactTypeAssoc;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLogShot;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobTechniqueTypeAssoc;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicket;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWeldLogArtifactTypeAssoc;
import com.sydetec.appdroid.om.nvi.NoopMbNvModelVisitor;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;

public class NvDbPreRemoveVisitor
        extends NoopMbNvModelVisitor
{
    /**
     * Session used for every lookup, removal and save, so all cleanup happens in the caller's
     * session.
     */
    private final DbSession sess;

    
    public NvDbPreRemoveVisitor(DbSession sess){
        this.sess = sess;
    }

    @Override
    public void visit(MbNvWeldLog weldLog){
        // A blank weld log with only its parent set serves as the query example, so findMatches
        // returns the logs whose parent is the log being removed.
        MbNvWeldLog parentLog = new MbNvWeldLog();
        parentLog.setParent(weldLog);
        for(MbNvWeldLog childLog : parentLog.findMatches(sess)){
            childLog.remove(sess);
        }

        // Association rows whose from side is this log are removed in bulk, because the log they
        // point at is about to go away.
        MbNvWeldLogArtifactTypeAssoc artifactTypeAssoc = new MbNvWeldLogArtifactTypeAssoc();
        artifactTypeAssoc.setFrom(weldLog);
        artifactTypeAssoc.removeMatches(sess);
        
        // A missing parent, or one without an id, counts as 0, so only a log whose parent is
        // stored reaches the decrement below.
        Long parentVal = weldLog.getParent(sess) == null ? 0L : weldLog.getParent(sess).getId(0L);
        if(parentVal>0){
            MbNvWeldLog parent = weldLog.getParent(sess);
            // The parent's name holds a number that is lowered by one for each child removed, for
            // example "3" becomes "2"; an empty name leaves the parent unchanged.
            String name = parent.getName();
            if(StringUtils.isEmpty(name))
                return;
            int reps = Integer.parseInt(name) - 1;
            parent.setName(reps+"");
            // The parent is saved in place so the lowered count is stored.
            parent.save(sess, false, false);
        }
    }
    
    @Override
    public void visit(MbNvJob job){
        NvAppUtils.deleteExistingTemplate(sess, job);
        NvAppUtils.markJobDeleted(sess, job);

        // Technique-type association rows that start from this job are removed after the job has
        // been marked deleted.
        MbNvJobTechniqueTypeAssoc tmpAssoc = new MbNvJobTechniqueTypeAssoc();
        tmpAssoc.setFrom(job);
        tmpAssoc.removeMatches(sess);
    }
    
    @Override
    public void visit(MbNvCrWeldLogShot shot){
        MbNvCrWeldLogArtifactTypeAssoc artifactTypeAssoc = new MbNvCrWeldLogArtifactTypeAssoc();
        artifactTypeAssoc.setFrom(shot);
        artifactTypeAssoc.removeMatches(sess);
        
        // A parent id of 0 (no id) skips the shot-count update.
        Long parentId = shot.getParent(sess).getId(0L);
        if(parentId>0){
            MbNvCrInspectWeldLog parent = shot.getParent(sess);
            int shots = parent.getShots(0);
            // A count that is already 0 or below is left as it is, so the decrement never drives
            // it negative; for example 3 becomes 2.
            if(shots <= 0)
                return ;
            parent.setShots(--shots);
            parent.save(sess, false, false);
        }
    }
    
    @Override
    public void visit(MbNvCrInspectWeldLog crInspectWeldLog){
        MbNvCrWeldLog cloneLog = crInspectWeldLog.getWeldLog();
        // The linked CR weld log is flagged as not inspected again, because its inspection record
        // is being removed.
        cloneLog.setInspected(false);
        cloneLog.save(sess);
        
        // The query example matches every shot whose parent is this inspection, and each shot is
        // removed one by one.
        MbNvCrWeldLogShot crWeldLogShot = new MbNvCrWeldLogShot();
        crWeldLogShot.setParent(crInspectWeldLog);
        for(MbNvCrWeldLogShot shot : crWeldLogShot.findMatches(sess)){
            shot.remove(sess);
        }
    }

    @Override
    public void visit(MbNvCrWeldLog weldLog){
        // Every inspection record that points at this CR weld log is found and removed before the
        // log itself goes.
        MbNvCrInspectWeldLog parentLog = new MbNvCrInspectWeldLog();
        parentLog.setWeldLog(weldLog);
        for(MbNvCrInspectWeldLog childLog : parentLog.findMatches(sess)){
            childLog.remove(sess);
        }
    }
    
    @Override
    public void visit(MbNvMpJob mpJob) {
        NvAppUtils.deleteExistingTemplate(sess, mpJob);
        NvAppUtils.markJobDeleted(sess, mpJob);
    }
    
    @Override
    public void visit(MbNvUtJob utJob) {
        NvAppUtils.deleteExistingTemplate(sess, utJob);
        NvAppUtils.markJobDeleted(sess, utJob);
    }
    
    @Override
    public void visit(MbNvInsReport insReport) {
        NvAppUtils.deleteExistingTemplate(sess, insReport);
        NvAppUtils.markJobDeleted(sess, insReport);
    }
    
    @Override
    public void visit(MbNvPautJob utJob) {
        NvAppUtils.deleteExistingTemplate(sess, utJob);
        NvAppUtils.markJobDeleted(sess, utJob);
    }
    
    @Override
    public void visit(MbNvTimeTicket obj){
        // Time tickets only get the deleted mark; unlike the job types above, no template deletion
        // is done for them.
        NvAppUtils.markJobDeleted(sess, obj);
    }
}
