/*
 * Groups many small IEntityValidator implementations, each taking a DbSession and an entity and
 * either accepting it with Response.yes() or rejecting it with a Response that carries a
 * user-facing message. Most of them also change the entity before accepting it. They stamp today's
 * inspection date and a creation time, draw the next generated code, look up a stored status such
 * as OPEN or ACCEPT by its code, or attach a parent stub that holds only an id captured in the
 * constructor. Several read Android widgets from a UiEntityForm by field name, so those must run
 * while the form's views exist. Shared rules, such as the stencil length check in isWSValid and
 * NvAppUtils.validateShotLimits, are reused across the weld-log validators, and
 * WeldLogShotsAndWsValidator calls WeldLogWsValidator directly.
 */
package com.sydetec.droid.app.nvi.db;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IEntityValidator;
import com.sydetec.appdroid.om.nvi.MbNvClientType;
import com.sydetec.appdroid.om.nvi.MbNvCrInspectWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLogShot;
import com.sydetec.appdroid.om.nvi.MbNvHtEquipmet;
import com.sydetec.appdroid.om.nvi.MbNvHtWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvInsEquipment;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInsReportItem;
import com.sydetec.appdroid.om.nvi.MbNvInsReportType;
import com.sydetec.appdroid.om.nvi.MbNvInstrumentCalibration;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobFilm;
import com.sydetec.appdroid.om.nvi.MbNvJobImagingPlate;
import com.sydetec.appdroid.om.nvi.MbNvJobIqiTypeAssoc;
import com.sydetec.appdroid.om.nvi.MbNvJobType;
import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.om.nvi.MbNvJsJobObservation;
import com.sydetec.appdroid.om.nvi.MbNvJsJobObservationType;
import com.sydetec.appdroid.om.nvi.MbNvJsJobStep;
import com.sydetec.appdroid.om.nvi.MbNvJsJobStepType;
import com.sydetec.appdroid.om.nvi.MbNvJsPpe;
import com.sydetec.appdroid.om.nvi.MbNvJsPpeType;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvMpMaterial;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvOrderHeader;
import com.sydetec.appdroid.om.nvi.MbNvOrderItem;
import com.sydetec.appdroid.om.nvi.MbNvPautEquip;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvPautTechParameter;
import com.sydetec.appdroid.om.nvi.MbNvPautWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvPictureShooter;
import com.sydetec.appdroid.om.nvi.MbNvPoStatus;
import com.sydetec.appdroid.om.nvi.MbNvProduct;
import com.sydetec.appdroid.om.nvi.MbNvQualifiedStatus;
import com.sydetec.appdroid.om.nvi.MbNvStWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.om.nvi.MbNvTechSheet;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicket;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicketItem;
import com.sydetec.appdroid.om.nvi.MbNvUtAwsExamination;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvUtLocation;
import com.sydetec.appdroid.om.nvi.MbNvUtMaterial;
import com.sydetec.appdroid.om.nvi.MbNvUtProbeReport;
import com.sydetec.appdroid.om.nvi.MbNvUtSearchUnit;
import com.sydetec.appdroid.om.nvi.MbNvUtWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.sharedio.nvi.NvCommonUtils;
import com.sydetec.appdroid.utils.DateUtils;
import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.Response;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.common.formmodel.UiEntityForm;

import java.io.File;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; it only namespaces the static nested validators and the shared
 * isWSValid helper, so callers create a nested class with its constructor arguments and hand it
 * wherever an IEntityValidator is expected.
 */
public class NvValidateHelper {

    /**
     * Accepts null or empty text and any text of up to 10 characters, and rejects only non-empty
     * text longer than that. Example: an 11-character stencil returns Response.no with the length
     * message, while an empty field passes. The caller decides where the text comes from: the
     * entity in some validators, the form widget in others.
     */
    private static Response isWSValid(String welderStencil) {

        if (StringUtils.isNotEmpty(welderStencil) && welderStencil.length() > 10) {
            return Response.no("Max 10 characters are allowed in WS");
        } else {
            return Response.yes();
        }
    }

    /**
     * Prepares a job by overwriting its inspection date, create time, status, code, type and
     * per-diem value on every call, so running it again on a saved job would give that job a
     * freshly generated code.
     */
    public static class PreSave implements IEntityValidator<MbNvJob> {

        /**
         * Job type fixed at construction; it is both handed to code generation and written onto
         * the job as its type.
         */
        MbNvJobType jobType;

        public PreSave(MbNvJobType jobType) {
            this.jobType = jobType;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvJob crJob) {
            // The inspection date is the start of today while the create time is the exact current
            // instant, so the two can differ by up to a day.
            crJob.setInspectionDate(DateUtils.getTodayStartTimestamp());
            crJob.setCreateDateTime(new Timestamp(System.currentTimeMillis()));
            // Query by example: a template holding only the code is passed to findSingle, so the
            // job points at the stored OPEN status row rather than at an unsaved object.
            MbNvWorkStatus status = new MbNvWorkStatus();
            status.setCode("OPEN");
            crJob.setJobStatus(status.findSingle(dbSession));
            // Code generation receives jobType, so the constructor argument shapes the job code as
            // well as being stored as its type.
            crJob.setCode(NvAppUtils.getNextRgCrKwJobCode(jobType));
            crJob.setJobType(jobType);
            // Writes back the per-diem value read with false as its fallback, turning an unset
            // value into an explicit false.
            crJob.setPerDiem(crJob.getPerDiemOnly(false));
            return Response.yes();
        }

    }

    /**
     * Applies only the stencil length rule to a shot; unlike WeldLogWsValidator it makes no
     * client-type exemption, so every client type is held to the limit here.
     */
    public static class KwWeldLogShotWsValidator implements IEntityValidator<MbNvCrWeldLogShot> {

        @Override
        public Response isValid(DbSession dbSession, MbNvCrWeldLogShot kwWeldLogShot) {
            return isWSValid(kwWeldLogShot.getWelderStencil());
        }

    }

    /**
     * Runs its checks in order: stencil rule first, then a repaired weld log is accepted without
     * any shot check, otherwise the shot count is validated against limits that depend on whether
     * the job's code is numeric and whether the seam is long.
     */
    public static class WeldLogShotsAndWsValidator implements IEntityValidator<MbNvWeldLog> {

        @Override
        public Response isValid(DbSession dbSession, MbNvWeldLog weldLog) {

            // Reuses WeldLogWsValidator, so X-ray client types skip the stencil rule here too; its
            // error Response is passed back unchanged.
            Response wsResponse = new WeldLogWsValidator().isValid(dbSession, weldLog);
            if (wsResponse.isError()) {
                return wsResponse;
            }

            // Repaired logs return before setIsNumeric runs, so their numeric flag keeps whatever
            // value it already had.
            if (weldLog.getRepaired(false)) {
                return Response.yes();
            }

            // The numeric test is computed from the owning work effort and stored on the weld log,
            // which is the same flag ValidateWeldLogWithShot reads through getIsNumeric.
            boolean isNumericCode = NvAppUtils.isNumeric(dbSession, weldLog.getWorkEffort(dbSession));
            weldLog.setIsNumeric(isNumericCode);
            // A missing shot count is treated as 0 and a missing long-seam flag as false before
            // the limits are applied.
            Response shotResponse = NvAppUtils.validateShotLimits(isNumericCode, NullUtils.getInteger(weldLog.getShots(), 0),
                    weldLog.getLongSeam(false));
            if (shotResponse.isError()) {
                return shotResponse;
            }

            return Response.yes();
        }
    }

    /**
     * Links an inspect weld log to its job and, only for contact-inspect types, checks its shot
     * count against the limits.
     */
    public static class AddKwInspectWeldLog implements IEntityValidator<MbNvCrInspectWeldLog> {

        private final Long jobId;

        public AddKwInspectWeldLog(Long jobId) {
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvCrInspectWeldLog crWeldLog) {

            // The job stub is attached before the type check, so non-contact types also leave this
            // validator linked to jobId.
            MbNvJob job = new MbNvJob();
            job.setId(jobId);
            crWeldLog.setWorkEffort(job);

            // getType(dbSession) resolves the type through the session; any type that is not a
            // contact-inspect type is accepted with no shot check.
            if (!crWeldLog.getType(dbSession).isContactInspectType()) {
                return Response.yes();
            }
            // Unset shots count as 0. The numeric flag comes from this entity, with NullUtils
            // turning a possible null into a boolean, and the long-seam flag comes from the linked
            // weld log, which must resolve because it is read without a null check.
            int shots = crWeldLog.getShots(0);
            Response shotResponse = NvAppUtils.validateShotLimits(NullUtils.getBoolean(crWeldLog.getIsNumeric()), shots,
                    crWeldLog.getWeldLog(dbSession).getLongSeam(false));
            if (shotResponse.isError()) {
                return shotResponse;
            }
            return Response.yes();
        }

    }

    /**
     * Attaches the job stub and, when the entity's own isValid check fails, clears the inspected
     * flag instead of rejecting; the form field plays no part in the result, which is always yes.
     */
    public static class AddKwWeldLog implements IEntityValidator<MbNvCrWeldLog> {

        private final UiEntityForm<NvMainActivity, MbNvCrWeldLog> form;
        private final Long jobId;

        public AddKwWeldLog(UiEntityForm<NvMainActivity, MbNvCrWeldLog> form, Long jobId) {
            this.form = form;
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvCrWeldLog crWeldLog) {

            MbNvJob job = new MbNvJob();
            job.setId(jobId);
            crWeldLog.setWorkEffort(job);

            // A weld log that fails its own entity check is still accepted, only marked as not
            // inspected.
            if (!crWeldLog.isValid()) {
                crWeldLog.setInspected(false);
            }
            return Response.yes();
        }

    }

    /**
     * Validates coordinates from the raw text of the form widgets, not from the entity fields,
     * then defaults the status to OPEN when the job has none.
     */
    public static class RgJobValidator implements IEntityValidator<MbNvJob> {

        private final UiEntityForm<NvMainActivity, MbNvJob> form;

        public RgJobValidator(UiEntityForm<NvMainActivity, MbNvJob> form) {
            this.form = form;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvJob job) {

            // The casts require the form's latitude and longitude widgets to be EditText
            // instances; any other widget type throws ClassCastException.
            String latStr = ((EditText) form.getWidget("latitude")).getText().toString();
            String lngStr = ((EditText) form.getWidget("longitude")).getText().toString();
            // Latitude is checked first, so when both values are bad only the latitude message is
            // returned.
            if (isNotValidLatLng(latStr)) {
                return Response.no("Latitude should be in decimal format");
            } else if (isNotValidLatLng(lngStr)) {
                return Response.no("Longitude should be in decimal format");
            }

            // Only a missing status is filled in, so a status already on the job is kept, unlike
            // PreSave, which always overwrites it.
            if (job.getJobStatus() == null) {
                MbNvWorkStatus workStatus = new MbNvWorkStatus();
                workStatus.setCode("OPEN");
                job.setJobStatus(workStatus.findSingle(dbSession));
            }
            return Response.yes();
        }

        /**
         * Empty text counts as valid, so coordinates are optional; otherwise any text
         * Double.parseDouble rejects is invalid. Example: 45.5 and -73 pass, 45,5 fails; any
         * number parseDouble accepts, including forms such as 1e3, passes, since no range is
         * checked.
         */
        private boolean isNotValidLatLng(String latStr) {
            if (StringUtils.isNotEmpty(latStr)) {
                try {
                    Double.parseDouble(latStr);
                } catch (Exception e) {
                    return true;
                }
            }
            return false;
        }

    }

    /**
     * Defaults a missing status to OPEN, then branches on that status: an open job needs only a
     * job location, while a job in any other status needs at least one weld log on record before
     * it is accepted.
     */
    public static class UtJobValidator implements IEntityValidator<MbNvUtJob> {

        @Override
        public Response isValid(DbSession dbSession, MbNvUtJob utJob) {
            if (utJob.getJobStatus() == null) {
                MbNvWorkStatus open = new MbNvWorkStatus();
                open.setCode("OPEN");
                utJob.setJobStatus(open.findSingle(dbSession));
            }
            // The Please add prefix is shared by both failure paths, which append either the field
            // name or the joined list of missing items.
            StringBuffer message = new StringBuffer("Please add ");
            List<String> invalids = new ArrayList<String>();
            // getJobStatus(dbSession) resolves the status, including one just defaulted, and an
            // open job returns inside this branch without reaching the weld-log check.
            if (utJob.getJobStatus(dbSession).isOpen()) {
                if (StringUtils.isEmpty(utJob.getJobLoc())) {
                    return Response.no(message.append("Job Location").toString());
                } else {
                    return Response.yes();
                }
            }
            // A template weld log holding only this job asks findSingle whether any weld log
            // belongs to it; a null result means none exist, so Weld log is added to the missing
            // items.
            MbNvUtWeldLog weldLog = new MbNvUtWeldLog();
            weldLog.setWorkEffort(utJob);
            if (weldLog.findSingle(dbSession) == null) {
                invalids.add("Weld log");
            }
            // The length test treats an empty join as nothing missing. Example: with no weld log
            // stored, the message reads Please add Weld log before marking job as completed.
            String result = StringUtils.joinIfNotEmpty(", ", invalids);
            if (result.length() > 0) {
                return Response.no(message.append(result).append(" before marking job as completed ").toString());
            }
            return Response.yes();
        }

    }

    /**
     * Only fills a missing status with the stored OPEN status and never rejects the job.
     */
    public static class MtPtJobValidator implements IEntityValidator<MbNvMpJob> {

        @Override
        public Response isValid(DbSession dbSession, MbNvMpJob inputEntity) {
            if (inputEntity.getJobStatus() == null) {
                MbNvWorkStatus open = new MbNvWorkStatus();
                open.setCode("OPEN");
                inputEntity.setJobStatus(open.findSingle(dbSession));
            }
            return Response.yes();
        }

    }

    /**
     * Sets the association's from side to a job stub carrying only jobId; no lookup or check is
     * made.
     */
    public static class AddSavePentromInfo implements IEntityValidator<MbNvJobIqiTypeAssoc> {

        private final Long jobId;

        public AddSavePentromInfo(Long jobId) {
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvJobIqiTypeAssoc inputEntity) {
            MbNvJob job = new MbNvJob();
            job.setId(jobId);
            inputEntity.setFrom(job);
            return Response.yes();
        }

    }

    /**
     * Reads one id as either an inspection report id or a job id depending on the inspection flag,
     * so callers must pass the id that matches the flag.
     */
    public static class FilmInfoPreSave implements IEntityValidator<MbNvJobFilm> {

        private final long jobId;
        private final boolean inspection;

        public FilmInfoPreSave(long jobId, boolean inspection) {
            this.jobId = jobId;
            this.inspection = inspection;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvJobFilm inputEntity) {
            // Only one parent link is set per call; the other link keeps whatever value the entity
            // already held.
            if (inspection) {
                MbNvInsReport insReport = new MbNvInsReport();
                insReport.setId(jobId);
                inputEntity.setInsReport(insReport);
            } else {
                MbNvJob job = new MbNvJob();
                job.setId(jobId);
                inputEntity.setWorkEffort(job);
            }
            return Response.yes();
        }

    }

    /**
     * Links the imaging plate to a job stub holding only jobId and always accepts.
     */
    public static class AddImagingPlate implements IEntityValidator<MbNvJobImagingPlate> {

        private final Long jobId;

        public AddImagingPlate(Long jobId) {
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvJobImagingPlate inputEntity) {
            MbNvJob job = new MbNvJob();
            job.setId(jobId);
            inputEntity.setWorkEffort(job);

            return Response.yes();
        }

    }

    /**
     * Requires a positive quantity, rejects a product already on the same order unless it is the
     * exempt selectedProductId, then fills a missing code and links the item to the order.
     */
    public static class SavePoItem implements IEntityValidator<MbNvOrderItem> {

        private final UiEntityForm<NvMainActivity, MbNvOrderItem> form;
        private final Long poId;
        /**
         * Product id, kept as text, that is exempt from the duplicate check, so re-selecting that
         * product is allowed.
         */
        private final String selectedProductId;

        public SavePoItem(UiEntityForm<NvMainActivity, MbNvOrderItem> form, Long poId, String selectedProductId) {
            this.form = form;
            this.poId = poId;
            this.selectedProductId = selectedProductId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvOrderItem inputEntity) {
            EditText etQuantity = (EditText) form.getWidget("quantity");
            // The typed quantity is parsed with convertStrIntoDouble, and any value not above
            // zero, including 0 and negatives, is rejected.
            double quantity = NvCommonUtils.convertStrIntoDouble(etQuantity.getText().toString());
            if (quantity <= 0) {
                return Response.no("Please enter valid Quantity");
            }

            Spinner spProduct = (Spinner) form.getWidget("product");
            // Position 0 is treated as no product chosen, so the duplicate check is skipped and no
            // product error is raised.
            int productIdx = spProduct.getSelectedItemPosition();

            if (productIdx != 0) {
                // LangUtils.cast converts the adapter item to a product, so the spinner's adapter
                // must hold MbNvProduct objects at positions past 0.
                MbNvProduct prod = LangUtils.cast(spProduct.getAdapter().getItem(productIdx));
                // check whether same product was added twice
                if (!prod.getId(0L).toString().equals(selectedProductId)) {
                    // The header is loaded through the session so the query by example matches
                    // items of this order with this product; any match counts as a duplicate.
                    MbNvOrderHeader poHead = dbSession.getEntity(MbNvOrderHeader.class, poId);
                    MbNvOrderItem tmpPoItem = new MbNvOrderItem();
                    tmpPoItem.setOrderHeader(poHead);
                    tmpPoItem.setProduct(prod);
                    MbNvOrderItem possiblePoItem = tmpPoItem.findSingle(dbSession);
                    if (possiblePoItem != null) {
                        return Response.no(prod.getName() + " has already been added");
                    }
                }
            }
            // getCode("") maps null to empty, so both null and empty codes get a new one, while an
            // existing code is kept.
            if (StringUtils.isEmpty(inputEntity.getCode(""))) {
                inputEntity.setCode(NvAppUtils.getNextPoItemCode());
            }
            // The order link saved on the item is a stub holding only poId, set after the
            // duplicate query, which used the loaded header instead.
            MbNvOrderHeader header = new MbNvOrderHeader();
            header.setId(poId);
            inputEntity.setOrderHeader(header);
            return Response.yes();
        }

    }

    /**
     * Only when the status spinner shows PO_SUBMITTED does it require at least one item on the
     * order; on success it also shows a Toast, so it must run on a thread with a Looper, normally
     * the UI thread, with a live activity.
     */
    public static class PoSaveValidate implements IEntityValidator<MbNvOrderHeader> {

        private final NvMainActivity ctxt;
        private final UiEntityForm<NvMainActivity, MbNvOrderHeader> form;
        private final Long poId;

        public PoSaveValidate(NvMainActivity ctxt, UiEntityForm<NvMainActivity, MbNvOrderHeader> form, Long poId) {
            this.ctxt = ctxt;
            this.form = form;
            this.poId = poId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvOrderHeader inputEntity) {

            Spinner spStatus = (Spinner) form.getWidget("status");
            int statusIdx = spStatus.getSelectedItemPosition();
            // Position 0 means no status was chosen and skips the submission check.
            if (statusIdx != 0) {
                MbNvPoStatus status = LangUtils.cast(spStatus.getAdapter().getItem(statusIdx));
                if (status.getCode("").equals("PO_SUBMITTED")) {
                    MbNvOrderItem item = new MbNvOrderItem();
                    // Counts items whose header is this entity; zero blocks submission with the
                    // Please add item message.
                    item.setOrderHeader(inputEntity);
                    if (item.getCount(dbSession) == 0) {
                        return Response.no("Please add item before submitted");
                    }
                    // The Toast is shown from inside the validator as a side effect of accepting a
                    // submitted order.
                    Toast.makeText(ctxt, "Purchase order is ready to sync", Toast.LENGTH_LONG).show();
                }
            }
            return Response.yes();
        }

    }

    /**
     * Always replaces the order's status with the stored PO_OPEN status, discarding any status
     * already on the entity.
     */
    public static class PoPreSave implements IEntityValidator<MbNvOrderHeader> {

        @Override
        public Response isValid(DbSession dbSession, MbNvOrderHeader inputEntity) {

            MbNvPoStatus poStatus = new MbNvPoStatus();
            poStatus.setCode("PO_OPEN");
            inputEntity.setStatus(poStatus.findSingle(dbSession));
            return Response.yes();
        }

    }

    /**
     * X-ray client types of the owning work effort are exempt from the stencil rule; all other
     * client types must pass isWSValid.
     */
    public static class WeldLogWsValidator implements IEntityValidator<MbNvWeldLog> {

        @Override
        public Response isValid(DbSession dbSession, MbNvWeldLog weldLog) {

            // getWorkEffort(dbSession) must resolve, because its client type is read without a
            // null check.
            MbNvClientType clientType = weldLog.getWorkEffort(dbSession).getClientType();
            // INvDbService.Factory.get() supplies the service that decides the X-ray exemption
            // from the client type.
            if (INvDbService.Factory.get().isXrayClientType(dbSession, clientType)) {
                return Response.yes();
            }
            String wsCode = weldLog.getWelderStencil();
            Response wsResponse = NvValidateHelper.isWSValid(wsCode);
            return wsResponse;
        }

    }

    /**
     * Follows the PreSave pattern for MtPt jobs, but the code sequence depends on the MT flag, and
     * the job type is always the stored row with code MT_PT_JOB.
     */
    public static class MtPtPreSave implements IEntityValidator<MbNvMpJob> {

        @Override
        public Response isValid(DbSession dbSession, MbNvMpJob inputEntity) {
            inputEntity.setInspectionDate(DateUtils.getTodayStartTimestamp());
            inputEntity.setCreateDateTime(new Timestamp(System.currentTimeMillis()));
            // getMtFlag(false) passes false to getNextMtPtJobCode when the flag is unset.
            inputEntity.setCode(NvAppUtils.getNextMtPtJobCode(inputEntity.getMtFlag(false)));
            MbNvWorkStatus status = new MbNvWorkStatus();
            status.setCode("OPEN");
            inputEntity.setJobStatus(status.findSingle(dbSession));
            // getByCode fetches the stored type row by its code directly instead of through a
            // findSingle template.
            inputEntity.setJobType(dbSession.getByCode(MbNvJobType.class, "MT_PT_JOB"));
            inputEntity.setPerDiem(inputEntity.getPerDiemOnly(false));
            return Response.yes();
        }

    }

    /**
     * Rejects a job unless each assigned crew member, the radiographer and three assistants, has a
     * signature file on disk for this job's code.
     */
    public static class SignatureValidator implements IEntityValidator<MbNvJob> {

        @Override
        public Response isValid(DbSession dbSession, MbNvJob job) {

            if (!doSigsExistForAllChosenEmployees(job)) {
                return Response.no("Please add signatures for all chosen employees");
            }
            return Response.yes();
        }

        /**
         * Each role passes if it is unassigned, meaning null or id 0, or if its signature file
         * exists; the && chain stops checking once a role fails. Example: a radiographer with a
         * file and a primary assistant without one yields false, and the later roles are not
         * examined.
         */
        private boolean doSigsExistForAllChosenEmployees(MbNvJob job) {

            // getId().longValue() requires an assigned employee to have a non-null id; id 0 is
            // treated the same as no employee.
            boolean isSignatureAdded = job.getRadiographer() == null || job.getRadiographer().getId().longValue() == 0
                    || !doesSigFileNotExist(job.getCode(), NvAppUtils.getNotNullEmpCode(job.getRadiographer()));

            isSignatureAdded = isSignatureAdded
                    && (job.getPrimaryAssistant() == null || job.getPrimaryAssistant().getId().longValue() == 0
                            || !doesSigFileNotExist(job.getCode(), NvAppUtils.getNotNullEmpCode(job.getPrimaryAssistant())));

            isSignatureAdded = isSignatureAdded
                    && (job.getSecondaryAssistant() == null || job.getSecondaryAssistant().getId().longValue() == 0 || !doesSigFileNotExist(
                            job.getCode(), NvAppUtils.getNotNullEmpCode(job.getSecondaryAssistant())));

            isSignatureAdded = isSignatureAdded
                    && (job.getTertiaryAssistant() == null
                            || job.getTertiaryAssistant().getId().longValue() == 0 || !doesSigFileNotExist(
                    job.getCode(), NvAppUtils.getNotNullEmpCode(job.getTertiaryAssistant())));

            return isSignatureAdded;
        }

        /**
         * Named in the negative, so callers negate its result; the file location comes from the
         * job code and the employee code.
         */
        private boolean doesSigFileNotExist(String workCode, String empCode) {
            // Only existence is tested, so an empty file still counts as a signature.
            File empSigFile = NvAppUtils.getEmployeeSigFile(workCode, empCode);
            return !empSigFile.exists();
        }
    }

    /**
     * Like FilmInfoPreSave, the flag decides whether jobId becomes an inspection report stub or an
     * MtPt job stub on the weld log.
     */
    public static class MtPtWeldLogValidator implements IEntityValidator<MbNvMpWeldLog> {

        private final long jobId;
        private final boolean inspection;

        public MtPtWeldLogValidator(long jobId, boolean inspection) {
            this.jobId = jobId;
            this.inspection = inspection;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvMpWeldLog weldLog) {

            if (inspection) {
                MbNvInsReport job = new MbNvInsReport();
                job.setId(jobId);
                weldLog.setInsReport(job);
            } else {
                MbNvMpJob job = new MbNvMpJob();
                job.setId(jobId);
                weldLog.setWorkEffort(job);
            }
            return Response.yes();
        }

    }

    /**
     * Links a consumable to an MtPt job stub holding only jobId.
     */
    public static class AddConsumable implements IEntityValidator<MbNvMpMaterial> {

        private final Long jobId;

        public AddConsumable(Long jobId) {
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvMpMaterial inputEntity) {
            MbNvMpJob entity = new MbNvMpJob();
            entity.setId(jobId);
            inputEntity.setJob(entity);

            return Response.yes();
        }

    }

    /**
     * Shots are themselves MbNvWeldLog rows: the new entity's parent is set to a stub of the weld
     * log with weldLogId.
     */
    public static class AddWeldLogShot implements IEntityValidator<MbNvWeldLog> {

        private final Long weldLogId;

        public AddWeldLogShot(Long weldLogId) {
            this.weldLogId = weldLogId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvWeldLog inputEntity) {
            MbNvWeldLog crWeldLog = new MbNvWeldLog();
            crWeldLog.setId(weldLogId);
            inputEntity.setParent(crWeldLog);

            return Response.yes();
        }

    }

    /**
     * Links the technique sheet to a job stub holding only jobId and always accepts.
     */
    public static class TechniqueSheetPreSave implements IEntityValidator<MbNvTechSheet> {

        private final long jobId;

        public TechniqueSheetPreSave(long jobId) {
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvTechSheet techSheet) {

            MbNvJob job = new MbNvJob();
            job.setId(jobId);
            techSheet.setWorkEffort(job);

            return Response.yes();
        }

    }

    /**
     * The client type comes from the constructor and the stencil from the form widget rather than
     * the entity, so the typed text is checked; accepted entries get the job stub and the stored
     * ACCEPT status.
     */
    public static class ValidateRepairWeldLog implements IEntityValidator<MbNvWeldLog> {

        private final UiEntityForm<NvMainActivity, MbNvWeldLog> form;
        private final Long jobId;
        private final MbNvClientType clientType;

        public ValidateRepairWeldLog(UiEntityForm<NvMainActivity, MbNvWeldLog> form, Long jobId, MbNvClientType clientType) {
            this.form = form;
            this.jobId = jobId;
            this.clientType = clientType;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvWeldLog weldLog) {

            if (!INvDbService.Factory.get().isXrayClientType(dbSession, clientType)) {
                // The cast requires the form's welderStencil widget to be an EditText.
                String code = ((EditText) form.getWidget("welderStencil")).getText().toString();
                Response wsResponse = NvValidateHelper.isWSValid(code);
                if (wsResponse.isError()) {
                    return wsResponse;
                }
            }

            MbNvJob job = new MbNvJob();
            job.setId(jobId);
            weldLog.setWorkEffort(job);

            // Status is set to ACCEPT whatever value the entity held before.
            MbNvQualifiedStatus status = new MbNvQualifiedStatus();
            status.setCode("ACCEPT");
            weldLog.setStatus(status.findSingle(dbSession));

            return Response.yes();
        }

    }

    /**
     * Adds a shot count to the repair flow: the typed shots text becomes the name and, once parsed
     * and within limits, the shot count.
     */
    public static class ValidateWeldLogWithShot implements IEntityValidator<MbNvWeldLog> {

        private final UiEntityForm<NvMainActivity, MbNvWeldLog> form;
        private final Long jobId;
        private final MbNvClientType clientType;

        public ValidateWeldLogWithShot(UiEntityForm<NvMainActivity, MbNvWeldLog> form, Long jobId, MbNvClientType clientType) {
            this.form = form;
            this.jobId = jobId;
            this.clientType = clientType;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvWeldLog weldLog) {

            if (!INvDbService.Factory.get().isXrayClientType(dbSession, clientType)) {
                String code = ((EditText) form.getWidget("welderStencil")).getText().toString();
                Response wsResponse = NvValidateHelper.isWSValid(code);
                if (wsResponse.isError()) {
                    return wsResponse;
                }
            }

            // The job link, name, hasShots flag and status are all set before the shots are
            // parsed, so a rejected entry still leaves these changes on the entity object.
            MbNvJob job = new MbNvJob();
            job.setId(jobId);
            weldLog.setWorkEffort(job);

            // the entered shot count also serves as the weld log name
            String shotsStr = ((EditText) form.getWidget("shots")).getText().toString();
            weldLog.setName(shotsStr);
            // hasShots true marks the log as one whose shots are counted;
            // ValidateWeldLogWithoutShot sets it false.
            weldLog.setHasShots(true);

            MbNvQualifiedStatus status = new MbNvQualifiedStatus();
            status.setCode("ACCEPT");
            weldLog.setStatus(status.findSingle(dbSession));

            // The shots field must hold an integer. Empty or non-numeric text is rejected with a
            // Response.
            int shots;
            try {
                // parseInt does not trim, so 12 yields 12 while 12 with a trailing space is
                // rejected.
                shots = Integer.parseInt(shotsStr);
            } catch (NumberFormatException e) {
                return Response.no("Please enter valid Shots");
            }
            // Limits depend on the stored numeric flag, a possible null turned into a boolean, and
            // the long-seam flag, which is false when unset.
            Response shotResponse = NvAppUtils.validateShotLimits(NullUtils.getBoolean(weldLog.getIsNumeric()), shots,
                    weldLog.getLongSeam(false));
            if (shotResponse.isError()) {
                return shotResponse;
            }
            // Only a count that passed the limits reaches the entity, so a rejected count never
            // replaces an earlier value.
            weldLog.setShots(shots);

            return Response.yes();
        }

    }

    /**
     * Checks the stencil like the other weld-log validators, then links the job and marks the log
     * as having no shots, with no status change.
     */
    public static class ValidateWeldLogWithoutShot implements IEntityValidator<MbNvWeldLog> {

        private final UiEntityForm<NvMainActivity, MbNvWeldLog> form;
        private final Long jobId;
        private final MbNvClientType clientType;

        public ValidateWeldLogWithoutShot(UiEntityForm<NvMainActivity, MbNvWeldLog> form, Long jobId, MbNvClientType clientType) {
            this.form = form;
            this.jobId = jobId;
            this.clientType = clientType;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvWeldLog weldLog) {

            if (!INvDbService.Factory.get().isXrayClientType(dbSession, clientType)) {
                String code = ((EditText) form.getWidget("welderStencil")).getText().toString();
                Response wsResponse = NvValidateHelper.isWSValid(code);
                if (wsResponse.isError()) {
                    return wsResponse;
                }
            }

            MbNvJob job = new MbNvJob();
            job.setId(jobId);
            weldLog.setWorkEffort(job);
            // hasShots false records that no count applies; the name and shots fields are left
            // untouched.
            weldLog.setHasShots(false);

            return Response.yes();
        }

    }

    /**
     * Requires a day chosen in the weekDay spinner, where position 0 means none, before linking
     * the item to a ticket stub holding only ticketId.
     */
    public static class TimeTicketItemPreSave implements IEntityValidator<MbNvTimeTicketItem> {

        private final Long ticketId;
        private final UiEntityForm<NvMainActivity, MbNvTimeTicketItem> form;

        public TimeTicketItemPreSave(Long ticketId, UiEntityForm<NvMainActivity, MbNvTimeTicketItem> form) {
            this.ticketId = ticketId;
            this.form = form;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvTimeTicketItem inputEntity) {

            Spinner spWeekDay = (Spinner) form.getWidget("weekDay");
            if (spWeekDay.getSelectedItemPosition() == 0) {
                return Response.no("Please Select : Date");
            }

            MbNvTimeTicket ticket = new MbNvTimeTicket();
            ticket.setId(ticketId);
            inputEntity.setTicket(ticket);
            return Response.yes();
        }
    }

    /**
     * Sets the ticket date to the start of today, draws the next ticket code and sets the stored
     * OPEN status; every call overwrites these values.
     */
    public static class TimeTicketPreSave implements IEntityValidator<MbNvTimeTicket> {

        @Override
        public Response isValid(DbSession dbSession, MbNvTimeTicket inputEntity) {
            inputEntity.setDate(DateUtils.getTodayStartTimestamp());
            inputEntity.setCode(NvAppUtils.getNextTimeTicketCode());
            MbNvWorkStatus status = new MbNvWorkStatus();
            status.setCode("OPEN");
            inputEntity.setJobStatus(status.findSingle(dbSession));

            return Response.yes();
        }

    }

    /**
     * Checks that the ticket's date lies in the seven-day window starting at its week start day,
     * comparing calendar days only.
     */
    public static class TimeTicketEditPreSave implements IEntityValidator<MbNvTimeTicket> {

        @Override
        public Response isValid(DbSession dbSession, MbNvTimeTicket inputEntity) {

            // Both the date and the week start day must be non-null, because each is formatted
            // below.
            Timestamp date = inputEntity.getDate();

            Timestamp weekStartDay = inputEntity.getWeekStartDay();
            // addDays gives the first day after the window, used as an exclusive bound. Example:
            // with week start day S, dates from S through S+6 pass and S+7 fails.
            Timestamp weekEndDay = new Timestamp(DateUtils.addDays(weekStartDay, 7).getTime());

            // Formatting each timestamp with the year-month-day pattern and parsing it as an int
            // drops the time of day; the pattern must yield digits only or parseInt throws, and
            // comparing the ints follows calendar order only when year, month and day appear in
            // that order with fixed widths.
            DateFormat yearMonthDayFormat = FormatUtils.getFormat(NvCommonUtils.getYearMonthDayFormat());
            int selectedDate = Integer.parseInt(yearMonthDayFormat.format(date));
            int weekStartDate = Integer.parseInt(yearMonthDayFormat.format(weekStartDay));
            int weekEndDate = Integer.parseInt(yearMonthDayFormat.format(weekEndDay));

            // The start bound is inclusive and the end bound exclusive.
            if (!(weekStartDate <= selectedDate && selectedDate < weekEndDate)) {
                return Response.no("Date should be within selected week period");
            }

            return Response.yes();
        }

    }

    /**
     * Links an ultrasonic weld log to an MbNvUtJob stub holding only jobId and always accepts.
     */
    public static class UltrasonicWeldLogValidator implements IEntityValidator<MbNvUtWeldLog> {

        private final long jobId;

        public UltrasonicWeldLogValidator(long jobId) {
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvUtWeldLog weldLog) {

            MbNvUtJob job = new MbNvUtJob();
            job.setId(jobId);
            weldLog.setWorkEffort(job);

            return Response.yes();
        }

    }

    /**
     * Follows the PreSave pattern with the ultrasonic code sequence and leaves the job type as it
     * is.
     */
    public static class UltrasonicPreSave implements IEntityValidator<MbNvUtJob> {

        @Override
        public Response isValid(DbSession dbSession, MbNvUtJob inputEntity) {
            inputEntity.setInspectionDate(DateUtils.getTodayStartTimestamp());
            inputEntity.setCreateDateTime(new Timestamp(System.currentTimeMillis()));
            inputEntity.setCode(NvAppUtils.getNextUtJobCode());
            MbNvWorkStatus status = new MbNvWorkStatus();
            status.setCode("OPEN");
            inputEntity.setJobStatus(status.findSingle(dbSession));
            inputEntity.setPerDiem(inputEntity.getPerDiemOnly(false));
            return Response.yes();
        }
    }

    /**
     * The parent is an inspection report stub set through setJob, even though the constructor
     * argument is named jobId.
     */
    public static class AddPicutreShooterSheet implements IEntityValidator<MbNvPictureShooter> {

        private final Long jobId;

        public AddPicutreShooterSheet(Long jobId) {
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvPictureShooter picShooter) {

            MbNvInsReport insReport = new MbNvInsReport();
            insReport.setId(jobId);
            picShooter.setJob(insReport);

            return Response.yes();
        }

    }

    /**
     * Links a probe report to an MbNvUtJob stub holding only jobId.
     */
    public static class AddUtProbe implements IEntityValidator<MbNvUtProbeReport> {

        private final Long jobId;

        public AddUtProbe(Long jobId) {
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvUtProbeReport inputEntity) {

            MbNvUtJob job = new MbNvUtJob();
            job.setId(jobId);
            inputEntity.setWorkEffort(job);

            return Response.yes();
        }

    }

    /**
     * Links a location to an MbNvUtJob stub holding only jobId.
     */
    public static class AddUtLocation implements IEntityValidator<MbNvUtLocation> {

        private final Long jobId;

        public AddUtLocation(Long jobId) {
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvUtLocation inputEntity) {

            MbNvUtJob job = new MbNvUtJob();
            job.setId(jobId);
            inputEntity.setWorkEffort(job);

            return Response.yes();
        }

    }

    /**
     * Links the weld log to an inspection report stub through setWorkEffort.
     */
    public static class AddHtWeldLog implements IEntityValidator<MbNvHtWeldLog> {

        private final Long jobId;

        public AddHtWeldLog(Long jobId) {
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvHtWeldLog weldLog) {

            MbNvInsReport job = new MbNvInsReport();
            job.setId(jobId);
            weldLog.setWorkEffort(job);

            return Response.yes();
        }

    }

    /**
     * Links the equipment to an inspection report stub through setJob.
     */
    public static class AddHtEquipment implements IEntityValidator<MbNvHtEquipmet> {

        private final Long jobId;

        public AddHtEquipment(Long jobId) {
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvHtEquipmet inputEntity) {

            MbNvInsReport job = new MbNvInsReport();
            job.setId(jobId);
            inputEntity.setJob(job);

            return Response.yes();
        }

    }

    /**
     * The shot's parent is a stub of the inspect weld log, not of MbNvWeldLog as in
     * AddWeldLogShot.
     */
    public static class AddInspectWeldLogShot implements IEntityValidator<MbNvCrWeldLogShot> {

        private final Long weldLogId;

        public AddInspectWeldLogShot(Long weldLogId) {
            this.weldLogId = weldLogId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvCrWeldLogShot inputEntity) {
            MbNvCrInspectWeldLog crWeldLog = new MbNvCrInspectWeldLog();
            crWeldLog.setId(weldLogId);
            inputEntity.setParent(crWeldLog);

            return Response.yes();
        }

    }

    /**
     * Uses the same chain as SignatureValidator but over five roles on an inspection report, each
     * assigned role needing its inspection method set.
     */
    public static class TechMethodValidator implements IEntityValidator<MbNvInsReport> {

        @Override
        public Response isValid(DbSession dbSession, MbNvInsReport report) {

            if (!domethodExistForAllChosenEmployees(report)) {
                return Response.no("Please add method for all chosen employees");
            }
            return Response.yes();
        }

        /**
         * Example: a technician with id 0 passes as unassigned, but an assigned assistant with no
         * method yields false, and the roles after it are not checked.
         */
        private boolean domethodExistForAllChosenEmployees(MbNvInsReport report) {

            boolean isMethodExist = report.getTechnician() == null || report.getTechnician().getId().longValue() == 0
                    || report.getTechInsMethod() != null;

            isMethodExist = isMethodExist
                    && (report.getSecTechnician() == null || report.getSecTechnician().getId().longValue() == 0 || report
                            .getSecTechInsMethod() != null);

            isMethodExist = isMethodExist
                    && (report.getAssistant() == null || report.getAssistant().getId().longValue() == 0 || report.getAsstInsMethod() != null);

            isMethodExist = isMethodExist
                    && (report.getSecondaryAssistant() == null || report.getSecondaryAssistant().getId().longValue() == 0 || report
                            .getSecAsstInsMethod() != null);

            isMethodExist = isMethodExist
                    && (report.getTertiaryAssistant() == null || report.getTertiaryAssistant().getId().longValue() == 0 || report
                            .getTerAsstInsMethod() != null);

            return isMethodExist;
        }
    }

    /**
     * Always sets the report type to the stored INSPECTION_REPORT type, unlike InsReportPreSave,
     * which reads the type already on the report.
     */
    public static class EcReportPreSave implements IEntityValidator<MbNvInsReport> {

        @Override
        public Response isValid(DbSession dbSession, MbNvInsReport report) {
            report.setInspectionDate(DateUtils.getTodayStartTimestamp());
            report.setCreateDateTime(new Timestamp(System.currentTimeMillis()));
            report.setType(dbSession.getByCode(MbNvInsReportType.class, "INSPECTION_REPORT"));
            report.setCode(NvAppUtils.getNextECReportCode());
            MbNvWorkStatus status = new MbNvWorkStatus();
            status.setCode("OPEN");
            report.setJobStatus(status.findSingle(dbSession));
            // Per diem is stored in the subsistence field here, where the job validators use
            // setPerDiem.
            report.setSubsistence(report.getPerDiemOnly(false));
            return Response.yes();
        }

    }

    /**
     * Stamps dates and the OPEN status like the other report validators, but picks the code
     * sequence from the report's existing type.
     */
    public static class InsReportPreSave implements IEntityValidator<MbNvInsReport> {

        @Override
        public Response isValid(DbSession dbSession, MbNvInsReport report) {
            report.setInspectionDate(DateUtils.getTodayStartTimestamp());
            report.setCreateDateTime(new Timestamp(System.currentTimeMillis()));
            // The type must already be set and resolvable, because its code is read without a null
            // check.
            MbNvInsReportType insReportType = report.getType(dbSession);
            // Example: a DA_JOB report calls getNextDAReportCode and neither of the other
            // generators; any type other than MS_JOB, DA_JOB or IS_JOB gets an empty code.
            String jobCode = insReportType.getCode().equals("MS_JOB") ? NvAppUtils.getNextMSReportCode()
                    : insReportType.getCode().equals("DA_JOB") ? NvAppUtils.getNextDAReportCode()
                            : insReportType.getCode().equals("IS_JOB") ? NvAppUtils.getNextISReportCode() : "";
            report.setCode(jobCode);
            MbNvWorkStatus status = new MbNvWorkStatus();
            status.setCode("OPEN");
            report.setJobStatus(status.findSingle(dbSession));
            report.setSubsistence(report.getPerDiemOnly(false));
            return Response.yes();
        }

    }

    /**
     * Follows EcReportPreSave with the HT type and sequence, and also marks the report with
     * setNewVersion(true).
     */
    public static class HtReportPreSave implements IEntityValidator<MbNvInsReport> {

        @Override
        public Response isValid(DbSession dbSession, MbNvInsReport report) {
            report.setInspectionDate(DateUtils.getTodayStartTimestamp());
            report.setCreateDateTime(new Timestamp(System.currentTimeMillis()));
            report.setType(dbSession.getByCode(MbNvInsReportType.class, "HT"));
            report.setCode(NvAppUtils.getNextHTReportCode());
            MbNvWorkStatus status = new MbNvWorkStatus();
            status.setCode("OPEN");
            report.setJobStatus(status.findSingle(dbSession));
            report.setSubsistence(report.getPerDiemOnly(false));
            report.setNewVersion(true);
            return Response.yes();
        }

    }

    /**
     * Links the equipment to an inspection report stub holding only reportId.
     */
    public static class AddInsEquipment implements IEntityValidator<MbNvInsEquipment> {

        private final Long reportId;

        public AddInsEquipment(Long reportId) {
            this.reportId = reportId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvInsEquipment inputEntity) {

            MbNvInsReport report = new MbNvInsReport();
            report.setId(reportId);
            inputEntity.setInsReport(report);
            return Response.yes();
        }

    }

    /**
     * Links the calibration to an inspection report stub through setWorkEffort and always accepts.
     */
    public static class InstrumentCalibrationPreSave implements IEntityValidator<MbNvInstrumentCalibration> {

        private final long jobId;

        public InstrumentCalibrationPreSave(long jobId) {
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvInstrumentCalibration inputEntity) {

            MbNvInsReport job = new MbNvInsReport();
            job.setId(jobId);
            inputEntity.setWorkEffort(job);

            return Response.yes();
        }

    }

    /**
     * Links the report item to an inspection report stub through setWorkEffort and always accepts.
     */
    public static class InsReportInspectionPreSave implements IEntityValidator<MbNvInsReportItem> {

        private final Long reportId;

        public InsReportInspectionPreSave(Long reportId) {
            this.reportId = reportId;
        }

        @Override
        public Response isValid(DbSession DbSession, MbNvInsReportItem inputEntity) {

            MbNvInsReport report = new MbNvInsReport();
            report.setId(reportId);
            inputEntity.setWorkEffort(report);

            return Response.yes();
        }

    }

    /**
     * Links the examination to an MbNvUtJob stub through setJob.
     */
    public static class AddAwsExamination implements IEntityValidator<MbNvUtAwsExamination> {

        private final Long jobId;

        public AddAwsExamination(Long jobId) {
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvUtAwsExamination inputEntity) {

            MbNvUtJob job = new MbNvUtJob();
            job.setId(jobId);
            inputEntity.setJob(job);
            return Response.yes();
        }

    }

    /**
     * Defaults a missing status to OPEN, requires a lead technician, and generates a code only
     * when the analysis has none, so edits keep their code.
     */
    public static class AddEditJsaValidator implements IEntityValidator<MbNvJsAnalysis> {

        @Override
        public Response isValid(DbSession dbSession, MbNvJsAnalysis jsAnalysis) {
            if (jsAnalysis.getStatus() == null) {
                MbNvWorkStatus workStatus = new MbNvWorkStatus();
                workStatus.setCode("OPEN");
                jsAnalysis.setStatus(workStatus.findSingle(dbSession));
            }
            // The status default is applied before this check, so even a rejected analysis object
            // carries the OPEN status afterwards.
            if (jsAnalysis.getTechnician() == null) {
                return Response.no("Please add Lead Technician");
            }
            if (StringUtils.isEmpty(jsAnalysis.getCode())) {
                // getProject() must be non-null, because its code is read before createJobCode
                // runs.
                jsAnalysis.setCode(createJobCode(jsAnalysis.getProject().getCode()));
            }
            return Response.yes();
        }

        /**
         * Builds JS-, the user's unique code, a dash and the next JSA index from the registry
         * config, padded by DecimalFormat to at least four digits. Example: index 7 gives the
         * suffix -0007, while index 12345 keeps all five digits.
         */
        private String createJobCode(String projectCode) {
            String jobCode = "";
            int nextIdx = NvRegistry.getConfig().getNextJsaJobIdx();
            DecimalFormat df = new DecimalFormat("0000");
            jobCode = "JS-" + NvRegistry.getConfig().getUserUniqueCode() + "-" + df.format(nextIdx);
            return jobCode;
        }
    }

    /**
     * Follows the JSA validator pattern without the technician check, generating an SU- code only
     * when the sheet has none.
     */
    public static class AddEditSurveyValidator implements IEntityValidator<MbNvSuSheet> {

        @Override
        public Response isValid(DbSession dbSession, MbNvSuSheet suSheet) {
            if (suSheet.getStatus() == null) {
                MbNvWorkStatus workStatus = new MbNvWorkStatus();
                workStatus.setCode("OPEN");
                suSheet.setStatus(workStatus.findSingle(dbSession));
            }
            if (StringUtils.isEmpty(suSheet.getCode())) {
                // getCustomer(dbSession) must resolve, because its code is read before
                // createJobCode runs.
                suSheet.setCode(createJobCode(suSheet.getCustomer(dbSession).getCode()));
            }
            return Response.yes();
        }

        /**
         * Same layout as the JSA code with the SU- prefix and the survey index. Example: index 42
         * gives the suffix -0042.
         */
        private String createJobCode(String customerCode) {
            String jobCode = "";
            int surveyJobIdx = NvRegistry.getConfig().getNextSurveyJobIdx();
            DecimalFormat df = new DecimalFormat("0000");
            jobCode = "SU-" + NvRegistry.getConfig().getUserUniqueCode() + "-" + df.format(surveyJobIdx);
            return jobCode;
        }
    }

    /**
     * Sets the type to the stored JSA_JOB_OBSERVATION row and links the observation to an analysis
     * stub holding only jsaId.
     */
    public static class AddObservation implements IEntityValidator<MbNvJsJobObservation> {

        private final Long jsaId;

        public AddObservation(Long jsaId) {
            this.jsaId = jsaId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvJsJobObservation inputEntity) {

            MbNvJsJobObservationType type = new MbNvJsJobObservationType();
            type.setCode("JSA_JOB_OBSERVATION");
            inputEntity.setType(type.findSingle(dbSession));

            MbNvJsAnalysis analysis = new MbNvJsAnalysis();
            analysis.setId(jsaId);
            inputEntity.setJsa(analysis);

            return Response.yes();
        }

    }

    /**
     * Sets the type to the stored JSA_JOB_STEP row and links the step to an analysis stub holding
     * only jsaId.
     */
    public static class AddJsaJobStep implements IEntityValidator<MbNvJsJobStep> {

        private final Long jsaId;

        public AddJsaJobStep(Long jsaId) {
            this.jsaId = jsaId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvJsJobStep inputEntity) {

            MbNvJsJobStepType type = new MbNvJsJobStepType();
            type.setCode("JSA_JOB_STEP");
            inputEntity.setType(type.findSingle(dbSession));

            MbNvJsAnalysis analysis = new MbNvJsAnalysis();
            analysis.setId(jsaId);
            inputEntity.setJsa(analysis);

            return Response.yes();
        }

    }

    /**
     * Sets the type to the stored JSA_PPE row and links the entry to an analysis stub holding only
     * jsaId.
     */
    public static class AddPpe implements IEntityValidator<MbNvJsPpe> {

        private final Long jsaId;

        public AddPpe(Long jsaId) {
            this.jsaId = jsaId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvJsPpe inputEntity) {

            MbNvJsPpeType type = new MbNvJsPpeType();
            type.setCode("JSA_PPE");
            inputEntity.setType(type.findSingle(dbSession));

            MbNvJsAnalysis analysis = new MbNvJsAnalysis();
            analysis.setId(jsaId);
            inputEntity.setJsa(analysis);

            return Response.yes();
        }

    }

    /**
     * Follows the PreSave pattern with the PAUT code sequence, without setting a type or a
     * per-diem value.
     */
    public static class PautReportPreSave implements IEntityValidator<MbNvPautJob> {

        @Override
        public Response isValid(DbSession dbSession, MbNvPautJob job) {
            job.setInspectionDate(DateUtils.getTodayStartTimestamp());
            job.setCreateDateTime(new Timestamp(System.currentTimeMillis()));
            job.setCode(NvAppUtils.getNextPautReportCode());
            MbNvWorkStatus status = new MbNvWorkStatus();
            status.setCode("OPEN");
            job.setJobStatus(status.findSingle(dbSession));

            return Response.yes();
        }

    }

    /**
     * Links the parameter to an MbNvPautJob stub holding only reportId.
     */
    public static class PautTechParameterPreSave implements IEntityValidator<MbNvPautTechParameter> {

        private final Long reportId;

        public PautTechParameterPreSave(Long reportId) {
            this.reportId = reportId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvPautTechParameter insPautTechParam) {

            MbNvPautJob job = new MbNvPautJob();
            job.setId(reportId);
            insPautTechParam.setJob(job);
            return Response.yes();
        }

    }

    /**
     * Links the weld log to an MbNvPautJob stub holding only reportId.
     */
    public static class PautWeldLogPreSave implements IEntityValidator<MbNvPautWeldLog> {

        private final Long reportId;

        public PautWeldLogPreSave(Long reportId) {
            this.reportId = reportId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvPautWeldLog pautWeldLog) {

            MbNvPautJob job = new MbNvPautJob();
            job.setId(reportId);
            pautWeldLog.setJob(job);
            return Response.yes();
        }

    }

    /**
     * Links the equipment to an MbNvPautJob stub holding only jobId.
     */
    public static class AddPautEquipment implements IEntityValidator<MbNvPautEquip> {

        private final Long jobId;

        public AddPautEquipment(Long jobId) {
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvPautEquip inputEntity) {

            MbNvPautJob job = new MbNvPautJob();
            job.setId(jobId);
            inputEntity.setJob(job);

            return Response.yes();
        }

    }

    /**
     * Links the search unit to an MbNvUtJob stub holding only jobId.
     */
    public static class AddSearchUnit implements IEntityValidator<MbNvUtSearchUnit> {

        private final Long jobId;

        public AddSearchUnit(Long jobId) {
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvUtSearchUnit searchUnit) {

            MbNvUtJob job = new MbNvUtJob();
            job.setId(jobId);
            searchUnit.setJob(job);
            return Response.yes();
        }

    }

    /**
     * Links the consumable to an MbNvUtJob stub holding only jobId.
     */
    public static class AddUtConsumable implements IEntityValidator<MbNvUtMaterial> {

        private final Long jobId;

        public AddUtConsumable(Long jobId) {
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvUtMaterial inputEntity) {
            MbNvUtJob job = new MbNvUtJob();
            job.setId(jobId);
            inputEntity.setJob(job);
            return Response.yes();
        }

    }

    /**
     * The parent stub is an MbNvMpJob, the same job class MtPtWeldLogValidator uses in its
     * non-inspection case.
     */
    public static class StWeldLogValidator implements IEntityValidator<MbNvStWeldLog> {

        private final long jobId;

        public StWeldLogValidator(long jobId) {
            this.jobId = jobId;
        }

        @Override
        public Response isValid(DbSession dbSession, MbNvStWeldLog weldLog) {

            MbNvMpJob job = new MbNvMpJob();
            job.setId(jobId);
            weldLog.setWorkEffort(job);

            return Response.yes();
        }

    }

}
