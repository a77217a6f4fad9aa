/*
 * Fills a caller-supplied report object with a copy of a source inspection report inside one
 * database session. doInDb uses the source's type to pick a fresh report code, then stamps the
 * clone with that code, the type, the current time and the given status. It then takes one of two
 * paths depending on clonedJob.isValid(). The valid path copies nearly every attribute and then
 * each kind of child record through NvCloneUtils. The other path copies a fixed attribute list,
 * and for DA_JOB reports the private helpers add testing, film, material, equipment and staff
 * data. Both paths return true.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvHtEquipmet;
import com.sydetec.appdroid.om.nvi.MbNvHtSpecification;
import com.sydetec.appdroid.om.nvi.MbNvHtWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvInsEquipment;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInsReportItem;
import com.sydetec.appdroid.om.nvi.MbNvInsReportType;
import com.sydetec.appdroid.om.nvi.MbNvInstrumentCalibration;
import com.sydetec.appdroid.om.nvi.MbNvJobFilm;
import com.sydetec.appdroid.om.nvi.MbNvJobImage;
import com.sydetec.appdroid.om.nvi.MbNvMpMagneticTesting;
import com.sydetec.appdroid.om.nvi.MbNvMpMaterial;
import com.sydetec.appdroid.om.nvi.MbNvMpPenetrantTesting;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvPictureShooter;
import com.sydetec.appdroid.om.nvi.MbNvPipeExternalVisual;
import com.sydetec.appdroid.om.nvi.MbNvTankService;
import com.sydetec.appdroid.om.nvi.MbNvVesselExternalVisual;
import com.sydetec.appdroid.om.nvi.MbNvVisualInspection;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvCloneUtils;

import java.sql.Timestamp;
import java.util.List;

public class CloneInsJob implements IDbCallback<MbNvWorkStatus, Boolean>{
    private final MbNvInsReport srcJob;
    private final MbNvInsReport clonedJob;

    public CloneInsJob(MbNvInsReport srcJob, MbNvInsReport clonedJob) {
        this.srcJob = srcJob;
        this.clonedJob = clonedJob;
    }

    @Override
    public Boolean doInDb(DbSession dbSession, MbNvWorkStatus readyWorkStatus) throws Exception {
        // The type code decides the code series for the clone and which extra steps run below: HT
        // skips instrument calibrations, and DA_JOB adds extra attributes and helper copies.
        MbNvInsReportType reportType = srcJob.getType(dbSession);
        boolean isDeltaAngle = reportType.getCode().equals("DA_JOB");
        boolean isHtJob = reportType.getCode().equals("HT");

        String nextJobCode;
        if (reportType.getCode().equals("INSPECTION_REPORT")) {
            nextJobCode = NvAppUtils.getNextECReportCode();
        } else if (reportType.getCode().equals("MS_JOB")) {
            nextJobCode = NvAppUtils.getNextMSReportCode();
        } else if (isDeltaAngle) {
            nextJobCode = NvAppUtils.getNextDAReportCode();
        } else if (isHtJob) {
            nextJobCode = NvAppUtils.getNextHTReportCode();
        } else if (reportType.getCode().equals("IS_JOB")) {
            nextJobCode = NvAppUtils.getNextISReportCode();
        } else {
            // Types outside the five listed codes get an empty code.
            nextJobCode = "";
        }
        // The code must be set before the job images are copied, because those are matched by code
        // strings rather than by report objects.
        clonedJob.setCode(nextJobCode);
        clonedJob.setType(reportType);
        Timestamp expectedCreationDate = new Timestamp(System.currentTimeMillis());
        clonedJob.setCreateDateTime(expectedCreationDate);
        clonedJob.setJobStatus(readyWorkStatus);
        // This runs before the isValid branch, so calibrations are copied for every non-HT report
        // on either path, before the clone is saved in this method.
        if (!isHtJob) {
            NvCloneUtils.copyEntities(dbSession, MbNvInstrumentCalibration.class, "workEffort", srcJob, clonedJob);
        }
        if (clonedJob.isValid()) {
            // The excluded fields keep the clone's own id, new code, timestamp and status. They
            // also leave its magnetic and penetrant testing records to be filled by the helper
            // calls below instead of being copied over.
            clonedJob.copyAttributesExclude(srcJob, CollectionUtils.toSet(new String[] {
                    "id", "code", "createDateTime", "jobStatus", "cloneable", "template",
                    "magneticTesting", "penetrantTesting" }));
            clonedJob.save(dbSession);

            copyMagneticParticleTesting(dbSession, srcJob, clonedJob);

            copyPenetrantTesting(dbSession, srcJob, clonedJob);

            // Each call passes a child type and the name of the property that links that child to
            // a report (workEffort, insReport or job). The name must match the child's own field.
            NvCloneUtils.copyEntities(dbSession, MbNvInsReportItem.class, "workEffort", srcJob, clonedJob);
            NvCloneUtils.copyEntities(dbSession, MbNvInsEquipment.class, "insReport", srcJob, clonedJob);
            NvCloneUtils.copyEntities(dbSession, MbNvPipeExternalVisual.class, "job", srcJob, clonedJob);
            NvCloneUtils.copyEntities(dbSession, MbNvVesselExternalVisual.class, "job", srcJob, clonedJob);
            NvCloneUtils.copyEntities(dbSession, MbNvTankService.class, "job", srcJob, clonedJob);
            NvCloneUtils.copyEntities(dbSession, MbNvVisualInspection.class, "job", srcJob, clonedJob);
            NvCloneUtils.copyEntities(dbSession, MbNvPictureShooter.class, "job", srcJob, clonedJob);

            NvCloneUtils.copyEntities(dbSession, MbNvHtSpecification.class, "workEffort", srcJob, clonedJob);
            NvCloneUtils.copyEntities(dbSession, MbNvHtWeldLog.class, "workEffort", srcJob, clonedJob);
            NvCloneUtils.copyEntities(dbSession, MbNvHtEquipmet.class, "job", srcJob, clonedJob);

            NvCloneUtils.copyEntities(dbSession, MbNvJobFilm.class, "insReport", srcJob, clonedJob);
            NvCloneUtils.copyEntities(dbSession, MbNvMpWeldLog.class, "insReport", srcJob, clonedJob, true);
            NvCloneUtils.copyEntities(dbSession, MbNvMpMaterial.class, "insReport", srcJob, clonedJob);
            // Job images are linked by code, so this call is given the two code strings instead of
            // the report objects.
            NvCloneUtils.copyEntities(dbSession, MbNvJobImage.class, "jobCode", srcJob.getCode(), clonedJob.getCode());
            return true;
        }
        // This path runs when clonedJob is not valid. Only the listed attributes are copied, so
        // any field left out here is not carried over.
        List<String> attrs = CollectionUtils.toList(new String [] {
                "project", "jobLoc", "inspectionDate",
                "poNo", "ocsg", "procedure", "secProcedure", "acceptanceCriteria", "remarks",
                "otherProcedure", "secOtherProcedure", "otherAcceptanceCriteria",
                "officeLoc", "standby", "perDiemOnly", "newVersion", "travelOnly", "noSigNeeded"
        });
        // DA_JOB reports also carry refValue and customerJobNo; HT reports carry customerJobNo.
        if (isDeltaAngle) {
            attrs.add("refValue");
            attrs.add("customerJobNo");
        }
        if (isHtJob) {
            attrs.add("customerJobNo");
        }
        NvAppUtils.copyAttrs(srcJob, clonedJob, attrs);

        // Subsistence is copied only when the source is a per-diem-only job.
        if (srcJob.getPerDiemOnly(false)) {
            clonedJob.setSubsistence(srcJob.getSubsistence(false));
        }
        clonedJob.save(dbSession);
        // For DA_JOB reports the helpers run after the save above, and several of them save
        // clonedJob again after copying more fields.
        if (isDeltaAngle) {
            copyMagneticParticleTesting(dbSession, srcJob, clonedJob);
            copyPenetrantTesting(dbSession, srcJob, clonedJob);
            copyMtPtFinalInfo(dbSession, srcJob, clonedJob);
            copyFilmsInfo(dbSession, srcJob, clonedJob);
            copyMaterials(dbSession, srcJob, clonedJob);
            copyEquipments(dbSession, srcJob, clonedJob);
            copyFinalInfo(dbSession, srcJob, clonedJob);
            copyTechnicians(dbSession, srcJob, clonedJob);
        }
        return true;
    }

    /**
     * Copies the source's magnetic testing fields into the clone's own record, keeping that
     * record's id and code. It does nothing when the source record is invalid or has an empty
     * code.
     */
    private void copyMagneticParticleTesting(DbSession dbSession, MbNvInsReport srcJob, MbNvInsReport clonedJob){
        MbNvMpMagneticTesting srcMagneticTesting = srcJob.getMagneticTesting(dbSession);
        if (!srcMagneticTesting.isValid() || StringUtils.isEmpty(srcMagneticTesting.getCode())) return;
        MbNvMpMagneticTesting magneticTesting = clonedJob.getMagneticTesting(dbSession);
        magneticTesting.copyAttributesExclude(srcMagneticTesting, CollectionUtils.toSet(new String[] {
                "id", "code"
        }));
        magneticTesting.save(dbSession);
    }

    /**
     * Same as the magnetic testing copy, applied to penetrant testing.
     */
    private void copyPenetrantTesting(DbSession dbSession, MbNvInsReport srcJob, MbNvInsReport clonedJob){
        MbNvMpPenetrantTesting srcPenetrantTesting = srcJob.getPenetrantTesting(dbSession);
        if (!srcPenetrantTesting.isValid() || StringUtils.isEmpty(srcPenetrantTesting.getCode())) return;
        MbNvMpPenetrantTesting penetrantTesting = clonedJob.getPenetrantTesting(dbSession);
        penetrantTesting.copyAttributesExclude(srcPenetrantTesting, CollectionUtils.toSet(new String[] {
                "id", "code"
        }));
        penetrantTesting.save(dbSession);
    }

    /**
     * Copies the lighting, surface and limitation fields onto the report itself and saves it.
     */
    private void copyMtPtFinalInfo(DbSession dbSession, MbNvInsReport srcJob, MbNvInsReport clonedJob) {
        NvAppUtils.copyAttrs(srcJob, clonedJob, CollectionUtils.toList(new String[] {
                "surfaceTemp", "surfaceCondition", "blackLightSerialNo", "blackLightIntensity", "whiteLightIntensity",
                "dayLight", "arficial", "lightMeterSerialNo", "limitations"
        }));
        clonedJob.save(dbSession);
    }

    /**
     * Creates one new film row for each film of the source. It copies all attributes, then copies
     * filmType and filmSize by name, attaches the row to the clone and saves it.
     */
    private void copyFilmsInfo(DbSession dbSession, MbNvInsReport srcJob, MbNvInsReport clonedJob) {
        List<String> attrs = CollectionUtils.toList(new String[] {
                "filmType", "filmSize"
        });
        MbNvJobFilm jobFilm = new MbNvJobFilm();
        jobFilm.setInsReport(srcJob);
        List<MbNvJobFilm> jobFilmList = jobFilm.findMatches(dbSession);
        for (MbNvJobFilm jobFilm1 : jobFilmList) {
            MbNvJobFilm newObj = new MbNvJobFilm();
            newObj.copyAttrs(jobFilm1);
            NvAppUtils.copyAttrs(jobFilm1, newObj, attrs);
            newObj.setInsReport(clonedJob);
            newObj.save(dbSession);
        }
    }

    /**
     * Unlike films, only qty and type are carried to each new material row, which is then pointed
     * at the clone and saved.
     */
    private void copyMaterials(DbSession dbSession, MbNvInsReport srcJob, MbNvInsReport clonedJob) {
        List<String> attrs = CollectionUtils.toList(new String[] {
                "qty", "type"
        });
        MbNvMpMaterial jobMaterial = new MbNvMpMaterial();
        jobMaterial.setInsReport(srcJob);
        List<MbNvMpMaterial> jobMaterialList = jobMaterial.findMatches(dbSession);
        for (MbNvMpMaterial material : jobMaterialList) {
            MbNvMpMaterial newMaterial = new MbNvMpMaterial();
            NvAppUtils.copyAttrs(material, newMaterial, attrs);
            newMaterial.setInsReport(clonedJob);
            newMaterial.save(dbSession);
        }
    }

    /**
     * Follows the same pattern as copyMaterials for equipment rows: qty and type only, re-parented
     * to the clone.
     */
    private void copyEquipments(DbSession dbSession, MbNvInsReport srcJob, MbNvInsReport clonedJob) {
        List<String> attrs = CollectionUtils.toList(new String[] {
                "qty", "type"
        });
        MbNvInsEquipment equipment = new MbNvInsEquipment();
        equipment.setInsReport(srcJob);
        List<MbNvInsEquipment> equipmentList = equipment.findMatches(dbSession);
        for (MbNvInsEquipment equip : equipmentList) {
            MbNvInsEquipment newEquipment = new MbNvInsEquipment();
            NvAppUtils.copyAttrs(equip, newEquipment, attrs);
            newEquipment.setInsReport(clonedJob);
            newEquipment.save(dbSession);
        }
    }

    /**
     * Copies the cost, equipment, timing and subsistence fields onto the report and saves it.
     */
    private void copyFinalInfo(DbSession dbSession, MbNvInsReport srcJob, MbNvInsReport clonedJob) {
        NvAppUtils.copyAttrs(srcJob, clonedJob, CollectionUtils.toList(new String[] {
                "estimateCost", "rescueEquip", "exposureMethod", "rescuePack", "generator", "ropeAccessKit",
                "generatorFuelGal", "safeRadio", "driverDelivery", "subsistence", "coatingInspKit",
                "startTime", "endTime"
        }));
        clonedJob.save(dbSession);
    }

    /**
     * Copies the technician, assistant and client contact fields onto the report and saves it.
     */
    private void copyTechnicians(DbSession dbSession, MbNvInsReport srcJob, MbNvInsReport clonedJob) {
        NvAppUtils.copyAttrs(srcJob, clonedJob, CollectionUtils.toList(new String[] {
                "technician", "techInsMethod", "secTechnician", "secTechInsMethod", "assistant", "asstInsMethod",
                "secondaryAssistant", "secAsstInsMethod", "tertiaryAssistant", "terAsstInsMethod",
                "clientRepresentative", "clientEmail", "clientNumber"
        }));
        clonedJob.save(dbSession);
    }
}
