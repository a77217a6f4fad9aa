/*
 * Fills an HTML technique-sheet report template, held in a caller-supplied StringBuffer, with
 * values from a NviIO.TechniqueSheetReportIO by swapping each "$model.get...()" token for its
 * value. mergeModelWithTemplate is the only public entry point and does all the filling. Booleans
 * become checkbox image names or "Yes"/"No", doubles become blank when null or zero, and
 * processing times get unit suffixes, with the choice of which time tokens are filled driven by
 * the manual and auto processing flags. Two sub-tables, radiographic source and IQI, are picked as
 * HTML fragments by private methods, filled in their own StringBuffers, then spliced into the main
 * buffer at "$gammaRayTable" and "$iqiTypeTable". The buffer is edited in place and nothing is
 * returned, so the caller reads the result from the buffer it passed in.
 */
package com.sydetec.droid.app.nvi.reportV2;

import static com.sydetec.droid.app.nvi.system.HtmlReportUtils.replace;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.NvConstants;

/**
 * Holds one report model and one template buffer; the constructor only stores them, and the merge
 * happens when mergeModelWithTemplate is called.
 */
public class MergeTechSheetTemplate {

    /**
     * Source of every value written into the template; each getter feeds one or more tokens, and
     * some getters feed several tokens.
     */
    private final NviIO.TechniqueSheetReportIO techniqueSheet;
    /**
     * The caller's template text, edited in place; the caller keeps the reference and reads the
     * merged report from it after mergeModelWithTemplate returns.
     */
    private final StringBuffer buffer;
    /**
     * Passed to mergeGammaRaySourceTable as drJob to pick between the DR tables (acquisition time
     * and frame averaging) and the non-DR tables (exposure time with curie-minutes or mA-minutes).
     */
    private final boolean isDrJob;

    /**
     * Stores the references as given without copying, so later changes the caller makes to the
     * model or buffer before merging are seen by the merge.
     */
    public MergeTechSheetTemplate(NviIO.TechniqueSheetReportIO techniqueSheet, StringBuffer buffer, boolean isDrJob) {
        this.techniqueSheet = techniqueSheet;
        this.buffer = buffer;
        this.isDrJob = isDrJob;
    }

    /**
     * Runs the whole substitution in a fixed order: plain fields, processing checkboxes and times,
     * drying options, the source sub-table, label texts, the IQI sub-table, then DR equipment and
     * sign-off fields.
     */
    public void mergeModelWithTemplate() {

        // Each flag is read once through NullUtils.getBoolean with false as the fallback, and the
        // local copies are used both for checkbox images and for choosing which processing-time
        // branch runs below.
        boolean autoProcessing = NullUtils.getBoolean(techniqueSheet.getAutoProcessing(), false)
                , manualProcessing = NullUtils.getBoolean(techniqueSheet.getManualProcessing(), false)
                , heatForceAir = NullUtils.getBoolean(techniqueSheet.getHeatForceAir(), false)
                , forcedAir = NullUtils.getBoolean(techniqueSheet.getForcedAir(), false)
                , openAir = NullUtils.getBoolean(techniqueSheet.getOpenAir(), false)
                , waterRinse = NullUtils.getBoolean(techniqueSheet.getWaterRinse(), false)
                , stoppath = NullUtils.getBoolean(techniqueSheet.getStopBath(), false);

        replace(buffer, "$model.getAssistant()", techniqueSheet.getAssistant());
        // Formatted once and reused for the prepared, reviewed and approved date tokens at the
        // end, so all four dates on the sheet show the same value.
        String dateText = NvConstants.getDisplayDateFormat().format(techniqueSheet.getDate());
        replace(buffer, "$model.getDate()", dateText);
        replace(buffer, "$model.getPipeSpec()", techniqueSheet.getPipeSpec());
        replace(buffer, "$model.getRpqNumber()", techniqueSheet.getRpqNumber());
        replace(buffer, "$model.getAcceptanceCriteria()", techniqueSheet.getAcceptanceCriteria());
        replace(buffer, "$model.getCustomer()", techniqueSheet.getCustomer());
        replace(buffer, "$model.getTechnician()", techniqueSheet.getTechnician());
        replace(buffer, "$model.getJobLoc()", techniqueSheet.getJobLoc());
        replace(buffer, "$model.getJobNo()", techniqueSheet.getJobNo());
        replace(buffer, "$model.getRtProcedure()", techniqueSheet.getRtProcedure());
        replace(buffer, "$model.getSpecification()", techniqueSheet.getSpecification());
        replace(buffer, "$model.getCustomerRep()", techniqueSheet.getCustomerRep());
        replace(buffer, "$model.getDescription()", techniqueSheet.getDescription());
        replace(buffer, "$model.getPipeOd()", techniqueSheet.getPipeOd());
        replace(buffer, "$model.getWallThickness()", techniqueSheet.getWallThickness());
        replace(buffer, "$model.getMaterialGrade()", techniqueSheet.getMaterialGrade());
        replace(buffer, "$model.getOdReinforcement()", techniqueSheet.getOdReinforcement());
        replace(buffer, "$model.getIdReinforcement()", techniqueSheet.getIdReinforcement());
        // Numeric fields go through convertDoubleToString, so a null or zero value leaves the cell
        // blank instead of printing "0.0"; for example 12.5 prints as "12.5".
        replace(buffer, "$model.getTotalReinforcement()", convertDoubleToString(techniqueSheet.getTotalReinforcement()));
        replace(buffer, "$model.getExposuresPerWeld()", techniqueSheet.getExposuresPerWeld());
        replace(buffer, "$model.getReadableFilmLength()", techniqueSheet.getReadableFilmLength());
        replace(buffer, "$model.getFilmLength()", techniqueSheet.getFilmLength());
        replace(buffer, "$model.getNoOfFilms()", techniqueSheet.getNoOfFilms());
        replace(buffer, "$model.getFilmManufacture()", techniqueSheet.getFilmManufacture());
        replace(buffer, "$model.getFilmType()", techniqueSheet.getFilmType());
        replace(buffer, "$model.getFrontIntensifying()", techniqueSheet.getFrontIntensifying());
        replace(buffer, "$model.getThickness()", techniqueSheet.getThickness());
        replace(buffer, "$model.getRearIntensifying()", techniqueSheet.getRearIntensifying());
        // The numbered tokens such as getThickness1() are separate placeholders from
        // getThickness(); the closing parentheses keep one token from matching inside the other.
        replace(buffer, "$model.getThickness1()", techniqueSheet.getThickness1());
        replace(buffer, "$model.getHeatShield()", techniqueSheet.getHeatShield());
        replace(buffer, "$model.getThickness2()", techniqueSheet.getThickness2());
        replace(buffer, "$model.getTechnique()", techniqueSheet.getTechnique());
        replace(buffer, "$model.getCollimatorOffset()", techniqueSheet.getCollimatorOffset());
        replace(buffer, "$model.getRgThickness()", convertDoubleToString(techniqueSheet.getRgThickness()));
        replace(buffer, "$model.getSod()", convertDoubleToString(techniqueSheet.getSod()));
        replace(buffer, "$model.getOfd()", convertDoubleToString(techniqueSheet.getOfd()));
        replace(buffer, "$model.getSfd()", convertDoubleToString(techniqueSheet.getSfd()));
        replace(buffer, "$model.getUg()", convertDoubleToString(techniqueSheet.getUg()));

        // Both checkboxes are always rendered from the flags, independent of which processing-time
        // branch below runs.
        replace(buffer, "$model.getManualProcessing()",  getCheckboxImage(manualProcessing));
        replace(buffer, "$model.getAutoProcessing()", getCheckboxImage(autoProcessing));

        // Manual processing fills the six manual time tokens with units and blanks the two
        // auto-only tokens; for example a dev time of "5" becomes "5 minutes" and an empty one
        // stays blank.
        if(manualProcessing) {
            replace(buffer, "$model.getDevTemp()", getName(techniqueSheet.getDevTemp(), " degrees F"));
            replace(buffer, "$model.getFixtionTime()", getName(techniqueSheet.getFixtionTime(), " minutes"));
            replace(buffer, "$model.getDevTime()", getName(techniqueSheet.getDevTime(), " minutes"));
            replace(buffer, "$model.getWashTime()", getName(techniqueSheet.getWashTime(), " minutes"));
            replace(buffer, "$model.getStopBathTime()", getName(techniqueSheet.getStopBathTime(), " minutes"));
            replace(buffer, "$model.getDryTime()", getName(techniqueSheet.getDryTime(), " minutes"));
            replace(buffer, "$model.getDevTemp1()", "");
            replace(buffer, "$model.getDryToTime()", "");
        }

        // Auto processing blanks the manual time tokens and fills the auto ones; getDevTemp1()
        // reuses the same getDevTemp() value as the manual branch, only under a different token.
        if(autoProcessing) {
            replace(buffer, "$model.getDevTemp()", "");
            replace(buffer, "$model.getFixtionTime()", "");
            replace(buffer, "$model.getDevTime()", "");
            replace(buffer, "$model.getWashTime()", "");
            replace(buffer, "$model.getStopBathTime()", "");
            replace(buffer, "$model.getDryTime()","");
            replace(buffer, "$model.getDevTemp1()", getName(techniqueSheet.getDevTemp(), " degrees F"));
            replace(buffer, "$model.getDryToTime()", getName(techniqueSheet.getDryToTime(), " minutes"));
        }

        // With neither flag set, all eight time tokens are filled with their unit-suffixed values,
        // so the sheet shows both the manual and the auto entries.
        if(!manualProcessing && !autoProcessing) {
            replace(buffer, "$model.getDevTemp()", getName(techniqueSheet.getDevTemp(), " degrees F"));
            replace(buffer, "$model.getFixtionTime()", getName(techniqueSheet.getFixtionTime(), " minutes"));
            replace(buffer, "$model.getDevTime()", getName(techniqueSheet.getDevTime(), " minutes"));
            replace(buffer, "$model.getWashTime()", getName(techniqueSheet.getWashTime(), " minutes"));
            replace(buffer, "$model.getStopBathTime()", getName(techniqueSheet.getStopBathTime(), " minutes"));
            replace(buffer, "$model.getDryTime()", getName(techniqueSheet.getDryTime(), " minutes"));
            replace(buffer, "$model.getDevTemp1()", getName(techniqueSheet.getDevTemp(), " degrees F"));
            replace(buffer, "$model.getDryToTime()", getName(techniqueSheet.getDryToTime(), " minutes"));
        }

        // The drying and rinse options are rendered as checkbox image names whatever processing
        // mode was chosen.
        replace(buffer, "$model.getStopBath()", getCheckboxImage(stoppath));
        replace(buffer, "$model.getWaterRinse()", getCheckboxImage(waterRinse));
        replace(buffer, "$model.getHeatForceAir()", getCheckboxImage(heatForceAir));
        replace(buffer, "$model.getForcedAir()", getCheckboxImage(forcedAir));
        replace(buffer, "$model.getOpenAir()", getCheckboxImage(openAir));

        // Builds the source table in its own buffer first: getGammaXRay() picks the X-ray or gamma
        // layout and isDrJob picks the DR or non-DR layout, giving four possible fragments.
        StringBuffer sb= new StringBuffer(mergeGammaRaySourceTable(techniqueSheet.getGammaXRay(), isDrJob));
        // Each fragment uses only some of these tokens; calls for tokens absent from the chosen
        // fragment are harmless, so the same list of calls serves all four layouts.
        replace(sb, "$model.getGammaRaySource()", techniqueSheet.getGammaRaySource());
        // The DR fragments carry their own token names for exposures per weld and readable length,
        // filled here from the same getters used for the main template's getExposuresPerWeld() and
        // getReadableFilmLength() tokens.
        replace(sb, "$model.getDrExposuresPerWeld()", techniqueSheet.getExposuresPerWeld());
        replace(sb, "$model.getDrReadableFilmLength()", techniqueSheet.getReadableFilmLength());
        replace(sb, "$model.getCameraNo()", techniqueSheet.getCameraNo());
        replace(sb, "$model.getXRaySerialNo()", techniqueSheet.getXRaySerialNo());
        replace(sb, "$model.getEffectiveSource()", techniqueSheet.getEffectiveSource());
        replace(sb, "$model.getEffectiveFocal()", techniqueSheet.getEffectiveFocal());
        replace(sb, "$model.getSourceActivity()", techniqueSheet.getSourceActivity());
        replace(sb, "$model.getVoltage()", techniqueSheet.getVoltage());
        replace(sb, "$model.getExposureTime()", techniqueSheet.getExposureTime());
        replace(sb, "$model.getExposureTime1()", techniqueSheet.getExposureTime1());
        replace(sb, "$model.getCurieMin()", techniqueSheet.getCurieMin());
        replace(sb, "$model.getMA()", techniqueSheet.getMA());
        replace(sb, "$model.getMAMin()", techniqueSheet.getMAMin());
        replace(sb, "$model.getAcquisitionTime()", techniqueSheet.getAcquisitionTime());
        replace(sb, "$model.getFrameAvg()", techniqueSheet.getFrameAvg());
        replace(sb, "$model.getAcquisitionTime1()", techniqueSheet.getAcquisitionTime1());
        replace(sb, "$model.getFrameAvg1()", techniqueSheet.getFrameAvg1());
        // The fragment is filled before it is spliced in; the DR-specific tokens above are
        // replaced only in sb, so inserting it first would leave them unfilled in the final
        // report.
        replace(buffer, "$gammaRayTable", sb.toString());

        replace(buffer, "$model.getExposureLabelText()", techniqueSheet.getExposureLabelText());
        replace(buffer, "$model.getColimatorLabelText()", techniqueSheet.getColimatorLabelText());


        // getWireType() picks the IQI layout: when false the fragment includes shim thickness and
        // shim material cells, and when true those cells are left out and type and material span
        // full rows.
        StringBuffer sbw= new StringBuffer(mergeIqiSourceTable(techniqueSheet.getWireType()));
        replace(sbw, "$model.getIqiType()", techniqueSheet.getIqiType());
        replace(sbw, "$model.getShimThickness()", techniqueSheet.getShimThickness());
        replace(sbw, "$model.getIqiMaterial()", techniqueSheet.getIqiMaterial());
        replace(sbw, "$model.getShimMaterial()", techniqueSheet.getShimMaterial());
        replace(sbw, "$model.getIqIdentification()", techniqueSheet.getIqIdentification());
        replace(sbw, "$model.getRequiredWire()", techniqueSheet.getRequiredWire());
        replace(sbw, "$model.getDensity()", techniqueSheet.getDensity());
        replace(sbw, "$model.getSmallestWire()", techniqueSheet.getSmallestWire());
        replace(sbw, "$model.getIqiPlacement()", techniqueSheet.getIqiPlacement());
        // As with the source table, the IQI tokens are filled inside sbw before it replaces the
        // "$iqiTypeTable" marker in the main buffer.
        replace(buffer, "$iqiTypeTable", sbw.toString());

        // These four tokens were already filled inside the source fragment; replacing them again
        // on the main buffer covers any copies that appear in the template outside that fragment.
        replace(buffer, "$model.getAcquisitionTime()", techniqueSheet.getAcquisitionTime());
        replace(buffer, "$model.getFrameAvg()", techniqueSheet.getFrameAvg());
        replace(buffer, "$model.getAcquisitionTime1()", techniqueSheet.getAcquisitionTime1());
        replace(buffer, "$model.getFrameAvg1()", techniqueSheet.getFrameAvg1());
        replace(buffer, "$model.getManufacture()", techniqueSheet.getManufacture());
        replace(buffer, "$model.getDrModel()", techniqueSheet.getDrModel());
        replace(buffer, "$model.getDrSerial()", techniqueSheet.getDrSerial());
        replace(buffer, "$model.getDrMaterial()", techniqueSheet.getDrMaterial());
        replace(buffer, "$model.getPixelPitch()", techniqueSheet.getPixelPitch());
        replace(buffer, "$model.getDrType()", techniqueSheet.getDrType());
        replace(buffer, "$model.getDrLength()", techniqueSheet.getDrLength());
        replace(buffer, "$model.getDrTemp()", techniqueSheet.getDrTemp());
        replace(buffer, "$model.getDrWidth()", techniqueSheet.getDrWidth());
        // Gain calibration, pixel map and calibration are shown as "Yes" or "No"; the negated test
        // on the calibration line gives the same mapping as the other two.
        replace(buffer, "$model.getDrGainCal()", NullUtils.getBoolean(techniqueSheet.getGainCal()) ? "Yes" : "No");
        replace(buffer, "$model.getDrPixelMap()", NullUtils.getBoolean(techniqueSheet.getPixelMap()) ? "Yes" : "No");
        replace(buffer, "$model.getDrCalibration()", !NullUtils.getBoolean(techniqueSheet.getCalibration()) ? "No" : "Yes");
        replace(buffer, "$model.getDrPlacement()", techniqueSheet.getDrPlacement());
        replace(buffer, "$model.getDrSrb()", techniqueSheet.getDrSrb());
        replace(buffer, "$model.getDrSnr()", techniqueSheet.getDrSnr());
        replace(buffer, "$model.getDrMonitor()", techniqueSheet.getDrMonitor());
        replace(buffer, "$model.getDrManufacture()", techniqueSheet.getDrManufacture());
        replace(buffer, "$model.getDrManufacture1()", techniqueSheet.getDrManufacture1());
        replace(buffer, "$model.getDrGrayMin()", techniqueSheet.getDrGrayMin());
        replace(buffer, "$model.getDrGrayMax()", techniqueSheet.getDrGrayMax());
        replace(buffer, "$model.getDrProcessingFilter()", techniqueSheet.getDrProcessingFilter());
        replace(buffer, "$model.getDrModel1()", techniqueSheet.getDrModel1());
        replace(buffer, "$model.getDrVersion()", techniqueSheet.getDrVersion());
        replace(buffer, "$model.getDrResolution()", techniqueSheet.getDrResolution());
        replace(buffer, "$model.getDrLevel()", techniqueSheet.getDrLevel());
        replace(buffer, "$model.getDrAverage()", techniqueSheet.getDrAverage());
        replace(buffer, "$model.getSoftVersion()", techniqueSheet.getSoftVersion());
        replace(buffer, "$model.getImageFilter()", techniqueSheet.getImageFilter());
        replace(buffer, "$model.getPreparedBy()", techniqueSheet.getPreparedBy());
        replace(buffer, "$model.getReviewedBy()", techniqueSheet.getReviewedBy());
        replace(buffer, "$model.getApprovedBy()", techniqueSheet.getApprovedBy());
        // All three sign-off dates reuse the sheet date formatted at the start rather than any
        // separate date fields.
        replace(buffer, "$model.getPreparedDate()", dateText);
        replace(buffer, "$model.getReviewedDate()", dateText);
        replace(buffer, "$model.getApprovedDate()", dateText);

    }

    /**
     * Returns raw HTML still containing "$model" tokens, which the caller fills afterwards; only
     * the section title is concatenated in directly. The title comes from getXRayClientType(),
     * which is separate from the isXRay parameter that picks the layout, so an X-ray layout can
     * carry the gamma title and the reverse.
     */
    private String mergeGammaRaySourceTable(boolean isXRay, boolean drJob) {
        String  sourceTitle = "Gamma Ray Source Details";
        if (techniqueSheet.getXRayClientType()) {
            sourceTitle = "X-Ray Source Details";
        }
        // DR layouts list acquisition time and frame averaging; the X-ray DR layout uses the
        // numbered tokens getAcquisitionTime1() and getFrameAvg1(), while the gamma DR layout uses
        // the unnumbered ones.
        if(drJob) {
            if(isXRay) {
                return "<div>" +
                        "    <table width='100%' border='1' cellspacing='2' cellpadding='2'>" +
                        "        <tr>" +
                        "            <td align='center'><b>RADIOGRAPHIC SOURCE and EXPOSURE CONDITIONS</b></td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td><b>" + sourceTitle + " : </b> $model.getGammaRaySource()</td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>X-Ray Tube Serial No.: $model.getXRaySerialNo()</td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>Effective Focal Spot Size: $model.getEffectiveFocal()</td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>Voltage (kV): $model.getVoltage()</td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>mA: $model.getMA()</td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>Acquisition Time (Seconds): $model.getAcquisitionTime1()</td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>Frame Averaging: $model.getFrameAvg1()</td>" +
                        "        </tr>" +
                        "    </table>" +
                        "</div>" ;
            }
            // Gamma DR layout: camera, readable image length and exposures per weld through the
            // DR-specific tokens, then source size and activity.
            return "<div>" +
                    "    <table width='100%' border='1' cellspacing='2' cellpadding='2'>" +
                    "        <tr>" +
                    "            <td align='center'><b>RADIOGRAPHIC SOURCE and EXPOSURE CONDITIONS</b></td>" +
                    "        </tr>" +
                    "        <tr >" +
                    "            <td><b>" + sourceTitle + " : </b> $model.getGammaRaySource()</td>" +
                    "        </tr>" +
                    "        <tr >" +
                    "            <td>Camera No.: $model.getCameraNo()</td>" +
                    "        </tr>" +
                    "        <tr >" +
                    "            <td>Readable Image Length: $model.getDrReadableFilmLength()</td>" +
                    "        </tr>" +
                    "        <tr >" +
                    "            <td>Effective Source Size: $model.getEffectiveSource()</td>" +
                    "        </tr>" +
                    "        <tr >" +
                    "            <td>No Of Exposures per Weld: $model.getDrExposuresPerWeld()</td>" +
                    "        </tr>" +
                    "        <tr >" +
                    "            <td>Source Activity in Curies: $model.getSourceActivity()</td>" +
                    "        </tr>" +
                    "        <tr>" +
                    "            <td>Acquisition Time (Seconds): $model.getAcquisitionTime()</td>" +
                    "        </tr>" +
                    "        <tr>" +
                    "            <td>Frame Averaging: $model.getFrameAvg()</td>" +
                    "        </tr>" +
                    "    </table>" +
                    "</div>";

        }else {
            // Non-DR layouts show exposure time with a dose product: the X-ray form uses
            // getExposureTime1() and mA-minutes, the gamma form uses getExposureTime() and
            // curie-minutes.
            if (isXRay) {
                return "<div>" +
                        "    <table width='100%' border='1' cellspacing='2' cellpadding='2'>" +
                        "        <tr>" +
                        "            <td align='center'><b>RADIOGRAPHIC SOURCE and EXPOSURE CONDITIONS</b></td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td><b>" + sourceTitle + " : </b> $model.getGammaRaySource()</td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>X-Ray Tube Serial No.: $model.getXRaySerialNo()</td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>Effective Focal Spot Size: $model.getEffectiveFocal()</td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>Voltage (kV): $model.getVoltage()</td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>mA: $model.getMA()</td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>Exposure Time (min): $model.getExposureTime1()</td>" +
                        "        </tr>" +
                        "        <tr>" +
                        "            <td>mA-Minutes: $model.getMAMin()</td>" +
                        "        </tr>" +
                        "    </table>" +
                        "</div>";
            }
            // Gamma non-DR layout, the one returned when neither isXRay nor drJob is set.
            return "<div>" +
                    "    <table width='100%' border='1' cellspacing='2' cellpadding='2'>" +
                    "        <tr>" +
                    "            <td align='center'><b>RADIOGRAPHIC SOURCE and EXPOSURE CONDITIONS</b></td>" +
                    "        </tr>" +
                    "        <tr >" +
                    "            <td><b>" + sourceTitle + " : </b> $model.getGammaRaySource()</td>" +
                    "        </tr>" +
                    "        <tr >" +
                    "            <td>Camera No.: $model.getCameraNo()</td>" +
                    "        </tr>" +
                    "        <tr >" +
                    "            <td>Effective Source Size: $model.getEffectiveSource()</td>" +
                    "        </tr>" +
                    "        <tr >" +
                    "            <td>Source Activity in Curies: $model.getSourceActivity()</td>" +
                    "        </tr>" +
                    "        <tr >" +
                    "            <td>Exposure Time (min): $model.getExposureTime()</td>" +
                    "        </tr>" +
                    "        <tr >" +
                    "            <td>Curie-Minutes: $model.getCurieMin()</td>" +
                    "        </tr>" +
                    "    </table>" +
                    "</div>";
        }
    }

    /**
     * Returns an empty string for null or any zero, including -0.0, since the unboxed value
     * compares equal to 0; otherwise it uses Double's default text, so 3.0 gives "3.0" and 1.0E7
     * gives "1.0E7".
     */
    private String convertDoubleToString(Double value) {
        return value == null || value == 0? "" : value+"";
    }

    /**
     * Appends the unit text only to a value that StringUtils.isEmpty does not report as empty, so
     * "70" with " degrees F" gives "70 degrees F" and an empty value gives "" with no stray unit.
     */
    private String getName(String value, String str) {
        return StringUtils.isEmpty(value)  ?  "" : value+str;
    }

    /**
     * Returns an image file name, not markup; the template is expected to place it where an image
     * source goes.
     */
    private String getCheckboxImage(boolean retval) {
        return retval ? "checked.png" : "unchecked.png";
    }

    /**
     * Both layouts keep the same token names for the shared fields, so the caller can run one
     * fixed list of replacements whichever layout is returned; the shim tokens simply find nothing
     * in the wire layout.
     */
    private String mergeIqiSourceTable(boolean wireType) {
        if(!wireType) {
            return "<div>" +
                    "    <table width='100%' border='1' cellspacing='2' cellpadding='2'>" +
                    "        <tr>" +
                    "            <td align='center' colspan='4'><b>PENETRAMETER (IQI) SELECTION</b></td>" +
                    "        </tr>" +
                    "        <tr>" +
                    "            <td width='50%'>IQI Type: $model.getIqiType()</td>" +
                    "            <td width='50%'>Shim Thickness (hole type): $model.getShimThickness()</td>" +
                    "        </tr>" +
                    "        <tr>" +
                    "            <td>IQI Material: $model.getIqiMaterial()</td>" +
                    "            <td>Shim Material (hole type): $model.getShimMaterial()</td>" +
                    "        </tr>" +
                    "        <tr>" +
                    "            <td>IQI Identification: $model.getIqIdentification()</td>" +
                    "            <td>Required Wire/Hole: $model.getRequiredWire()</td>" +
                    "        </tr>" +
                    "        <tr>" +
                    "            <td>Intensity @ IQI(s): $model.getDensity()</td>" +
                    "            <td>Smallest Wire/Hole Visible: $model.getSmallestWire()</td>" +
                    "        </tr>" +
                    "        <tr>" +
                    "            <td>IQI Placement: $model.getIqiPlacement()</td>" +
                    "            <td></td>" +
                    "        </tr>" +
                    "    </table>" +
                    "</div>";
        }else {
            return "<div>" +
                    "    <table width='100%' border='1' cellspacing='2' cellpadding='2'>" +
                    "        <tr>" +
                    "            <td align='center' colspan='4'><b>PENETRAMETER (IQI) SELECTION</b></td>" +
                    "        </tr>" +
                    "        <tr>" +
                    "            <td colspan='4'>IQI Type: $model.getIqiType()</td>" +
                    "        </tr>" +
                    "        <tr>" +
                    "            <td colspan='4'>IQI Material: $model.getIqiMaterial()</td>" +
                    "        </tr>" +
                    "        <tr>" +
                    "            <td width='50%'>IQI Identification: $model.getIqIdentification()</td>" +
                    "            <td width='50%'>Required Wire/Hole: $model.getRequiredWire()</td>" +
                    "        </tr>" +
                    "        <tr>" +
                    "            <td>Intensity @ IQI(s): $model.getDensity()</td>" +
                    "            <td>Smallest Wire/Hole Visible: $model.getSmallestWire()</td>" +
                    "        </tr>" +
                    "        <tr>" +
                    "            <td>IQI Placement: $model.getIqiPlacement()</td>" +
                    "            <td></td>" +
                    "        </tr>" +
                    "    </table>" +
                    "</div>";
        }
    }
}
