/*
 * Fills a caller-supplied MT/PT job with a copy of a source job inside one database session. The
 * source's MT flag picks the code series and is carried to the clone, along with the current time,
 * the given status and the source's job type. If clonedJob.isValid(), the job is copied almost
 * whole with its weld logs, materials, images and sketch. Otherwise a fixed attribute list is
 * copied and the testing record matching the flag is filled in.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJobImage;
import com.sydetec.appdroid.om.nvi.MbNvJobType;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvMpMagneticTesting;
import com.sydetec.appdroid.om.nvi.MbNvMpMaterial;
import com.sydetec.appdroid.om.nvi.MbNvMpPenetrantTesting;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvStWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvCloneUtils;
import com.sydetec.droid.app.nvi.system.SketchImageManager;

import java.sql.Timestamp;
import java.util.List;

public class CloneMtPtJob implements IDbCallback<MbNvWorkStatus, Boolean>{
    private final MbNvMpJob srcJob;
    private final MbNvMpJob clonedJob;

    public CloneMtPtJob(MbNvMpJob srcJob, MbNvMpJob clonedJob) {
        this.srcJob = srcJob;
        this.clonedJob = clonedJob;
    }

    @Override
    public Boolean doInDb(DbSession dbSession, MbNvWorkStatus readyWorkStatus) throws Exception {
        MbNvJobType clonedJobType = srcJob.getJobType().retrieve(dbSession);
        // This client-type check is looked up once, before any writes, and later decides whether
        // the extra work-order fields are copied.
        boolean cameronClientType = INvDbService.Factory.get().isCameronClientType(dbSession, srcJob.getClientType());
        boolean mtFlag = srcJob.getMtFlag(false);
        // The flag is passed to the code generator, so the next code depends on whether this is an
        // MT job.
        clonedJob.setCode(NvAppUtils.getNextMtPtJobCode(mtFlag));
        clonedJob.setMtFlag(mtFlag);
        Timestamp expectedCreationDate = new Timestamp(System.currentTimeMillis());
        clonedJob.setCreateDateTime(expectedCreationDate);
        clonedJob.setJobStatus(readyWorkStatus);
        clonedJob.setJobType(clonedJobType);
        if (clonedJob.isValid()) {
            // Excluding these fields keeps the clone's own id, new code, timestamp and status, and
            // leaves its testing records to the two helper calls that follow.
            clonedJob.copyAttributesExclude(srcJob, CollectionUtils.toSet(new String[] {
                    "id", "code", "createDateTime", "jobStatus", "cloneable", "template",
                    "magneticTesting", "penetrantTesting" }));
            clonedJob.save(dbSession);
            copyMagneticParticleTesting(dbSession, srcJob, clonedJob);
            copyPenetrantTesting(dbSession, srcJob, clonedJob);

            NvCloneUtils.copyEntities(dbSession, MbNvMpWeldLog.class, "workEffort", srcJob, clonedJob, true);
            NvCloneUtils.copyEntities(dbSession, MbNvStWeldLog.class, "workEffort", srcJob, clonedJob, true);
            NvCloneUtils.copyEntities(dbSession, MbNvMpMaterial.class, "job", srcJob, clonedJob);
            // Images and the sketch are keyed by job code, so both use the code strings set above.
            NvCloneUtils.copyEntities(dbSession, MbNvJobImage.class, "jobCode", srcJob.getCode(), clonedJob.getCode());
            SketchImageManager sketchImageManager = new SketchImageManager();
            sketchImageManager.cloneSketch(srcJob.getCode(), clonedJob.getCode());
            return true;
        }

        // This path runs for a clone that is not valid. Only these attributes, plus the two serial
        // numbers added next, are copied.
        List<String> attrs = CollectionUtils.toList(new String[] {
                "clientType", "project", "jobLoc", "inspectionDate",
                "poNo", "ocsg", "procedure", "acceptanceCriteria", "jobDesc",
                "otherProcedure", "otherAcceptanceCriteria",
                "officeLoc", "standby", "perDiemOnly", "travelOnly", "noSigNeeded"
        });
        attrs.add("blackLightSerialNo");
        attrs.add("lightMeterSerialNo");
        NvAppUtils.copyAttrs(srcJob, clonedJob, attrs);

        // The per diem amount is carried only for per-diem-only jobs.
        if (srcJob.getPerDiemOnly(false)) {
            clonedJob.setPerDiem(srcJob.getPerDiem(false));
        }

        clonedJob.save(dbSession);
        // When the client-type check is true, the work-order and part fields are copied and saved,
        // and a PT job also gets its penetrant testing copied here.
        if (cameronClientType) {
            List<String> cameronAttrs = CollectionUtils.toList(new String[] {
                    "workOrderNo", "xdocType", "partNo", "serialNo", "lightMeterSerialNo"
            });
            NvAppUtils.copyAttrs(srcJob, clonedJob, cameronAttrs);
            clonedJob.save(dbSession);
            if (!mtFlag) {
                copyPenetrantTesting(dbSession, srcJob, clonedJob);
            }
        }
        // Only the testing record matching the flag is copied: magnetic for MT, penetrant
        // otherwise.
        if (mtFlag) {
            copyMagneticParticleTesting(dbSession, srcJob, clonedJob);
        } else {
            copyPenetrantTesting(dbSession, srcJob, clonedJob);
        }
        NvCloneUtils.copyEntities(dbSession, MbNvMpMaterial.class, "job", srcJob, clonedJob);
        return true;
    }

    /**
     * Copies the source's magnetic testing fields into the clone's own record, keeping its id and
     * code. Unlike the inspection report version, it skips only an invalid source record, not one
     * with an empty code.
     */
    private void copyMagneticParticleTesting(DbSession dbSession, MbNvMpJob srcJob, MbNvMpJob clonedJob) {
        MbNvMpMagneticTesting srcMagneticTesting = srcJob.getMagneticTesting(dbSession);
        if (!srcMagneticTesting.isValid()) {
            return;
        }
        MbNvMpMagneticTesting magneticTesting = clonedJob.getMagneticTesting(dbSession);
        magneticTesting.copyAttributesExclude(srcMagneticTesting, CollectionUtils.toSet(new String[] {
                "id", "code"
        }));
        magneticTesting.save(dbSession);
    }

    /**
     * Penetrant counterpart of the helper above, with the same skip rule.
     */
    private void copyPenetrantTesting(DbSession dbSession, MbNvMpJob srcJob, MbNvMpJob clonedJob) {
        MbNvMpPenetrantTesting srcPenetrantTesting = srcJob.getPenetrantTesting(dbSession);
        if (!srcPenetrantTesting.isValid()) {
            return;
        }
        MbNvMpPenetrantTesting penetrantTesting = clonedJob.getPenetrantTesting(dbSession);
        penetrantTesting.copyAttributesExclude(srcPenetrantTesting, CollectionUtils.toSet(new String[] {
                "id", "code"
        }));
        penetrantTesting.save(dbSession);
    }

}
