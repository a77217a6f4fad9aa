/*
 * Reads and writes report, technique-sheet, configuration and payload objects from and to an
 * IBuffer as a flat run of booleans, numbers, strings, nested objects and lists, with no field
 * names or tags written by this code. Because of that, each readObject must consume exactly the
 * value kinds and order that its writeObject produced. PayloadReaderWriter is the outermost record
 * and embeds ConfigReaderWriter. CrReportReaderWriter and DrReportReaderWriter each start with a
 * whole ReportReaderWriter record, which holds a TechniqueSheetReaderWriter list. Most element
 * codecs come from other NviSerialize classes, so a layout change in any of them also changes
 * these records.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;
import com.sydetec.appdroid.sharedio.nvi.NviIO.ConfigIOV9;
import com.sydetec.appdroid.sharedio.nvi.NviIO.CrReportIOV25;
import com.sydetec.appdroid.sharedio.nvi.NviIO.DrFinalInfoIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.DrReportIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PayloadIOV55;
import com.sydetec.appdroid.sharedio.nvi.NviIO.ReportIOV27;
import com.sydetec.appdroid.sharedio.nvi.NviIO.TechniqueSheetIOV5;

/**
 * Holder with no state of its own. Each nested codec is stateless, and a new instance is created
 * at every call site, so the only thing reads and writes share is the buffer passed in.
 */
public class NviSerializeV73 {
  /**
   * Codec for ReportIOV27. It is reused whole as the first field of both the CR and the DR report
   * records, so any edit here changes all three layouts.
   */
  public static class ReportReaderWriter extends AbstractReaderWriter<ReportIOV27>{
    /**
     * Every codec in this class passes the same (false, 0) arguments to AbstractReaderWriter; a
     * codec added here should match them unless the base class's handling of those arguments calls
     * for something else.
     */
    public ReportReaderWriter(){
      super(false, 0);
    }
    /**
     * Rebuilds a ReportIOV27 by reading values in exactly the order writeObject writes them. Each
     * read must use the same kind (boolean, string, object, list) and the same element codec as
     * the matching write, or every later field is taken from the wrong place in the buffer.
     */
    @Override
    protected ReportIOV27 readObject(IBuffer buffer)throws Exception{
      ReportIOV27 iov = new ReportIOV27();
      // The two leading booleans come before every string. Swapping these two reads would raise no
      // error, because both values are booleans; the standby and per-diem-only flags would just
      // trade values.
      iov.setStandby(buffer.readBoolean());
      iov.setPerDiemOnly(buffer.readBoolean());
      // Six strings follow in a fixed order. Because they share one type, a reordered read still
      // loads without error but puts, for example, the contractor text into the customer job
      // number.
      iov.setReportNo(buffer.readString());
      iov.setRefValue(buffer.readString());
      iov.setCustomerJobNo(buffer.readString());
      iov.setContractor(buffer.readString());
      iov.setOfficeLoc(buffer.readString());
      iov.setAfePo(buffer.readString());
      // A single nested object is read with buffer.readObject and the codec that wrote it. The
      // NviSerializeV20 codec decides the layout of jobInfo, so a change there also moves every
      // field after this one.
      iov.setJobInfo(buffer.readObject(new NviSerializeV20.JobInformationReaderWriter()));
      // Lists go through buffer.readList with an element codec. Weld logs, films and penetrameters
      // each use a different codec, and each one must be the same class that writeObject passes
      // for that list.
      iov.setWeldLogs(buffer.readList(new NviSerializeV69.WeldLogReaderWriter()));
      iov.setFilms(buffer.readList(new NviSerializeV1.FilmInfoReaderWriter()));
      // penetrameters uses NviSerializeV58.PenetrameterInfoReaderWriter, but iqiPenetrameters at
      // the end uses the NviSerializeV70 class of the same name. The two codecs are not swapped
      // between fields: each field is read with the class that wrote it.
      iov.setPenetrameters(buffer.readList(new NviSerializeV58.PenetrameterInfoReaderWriter()));
      iov.setFinalInfo(buffer.readObject(new NviSerializeV61.FinalInfoReaderWriter()));
      // Radiographer and client representative are single ReportPerson objects, but assistant
      // between them is a list read with the same element codec. The sequence in the buffer is
      // therefore object, list, object.
      iov.setRadiographer(buffer.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
      iov.setAssistant(buffer.readList(new NviSerializeV1.ReportPersonReaderWriter()));
      iov.setClientRepresentative(buffer.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
      iov.setDispatchSheetCode(buffer.readString());
      iov.setWorkOrderNo(buffer.readString());
      iov.setScanPlanReportNo(buffer.readString());
      iov.setXdoc(buffer.readString());
      iov.setPartNo(buffer.readString());
      iov.setOperationNo(buffer.readString());
      iov.setWitness(buffer.readString());
      iov.setCameronSerialNo(buffer.readString());
      iov.setNcr(buffer.readString());
      iov.setClientType(buffer.readString());
      // Pipe-size and thickness weld logs share one codec. If the order changed on one side only,
      // nothing would fail; the two lists would simply swap contents.
      iov.setPipeSizeWeldLogs(buffer.readList(new NviSerializeV59.KwWeldLogReaderWriter()));
      iov.setThicknessWeldLogs(buffer.readList(new NviSerializeV59.KwWeldLogReaderWriter()));
      iov.setTechnique(buffer.readString());
      iov.setClientNumber(buffer.readString());
      // Technique sheets use this class's own TechniqueSheetReaderWriter, read as a list of full
      // 100-value records.
      iov.setTechniqueSheet(buffer.readList(new TechniqueSheetReaderWriter()));
      // These two booleans sit between the technique-sheet list and the second-technician object.
      // Any field added near here must go in at the same position in writeObject.
      iov.setTravelOnly(buffer.readBoolean());
      iov.setNoSigNeeded(buffer.readBoolean());
      // CrReportReaderWriter writes its own secTechnician after this embedded report, so a CR
      // record holds two separate second-technician values: this one inside the report and the
      // CR-level one.
      iov.setSecTechnician(buffer.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
      // The final read. It must stay the last write in writeObject, with the same NviSerializeV70
      // codec.
      iov.setIqiPenetrameters(buffer.readList(new NviSerializeV70.PenetrameterInfoReaderWriter()));
      return iov;
    }
    /**
     * Writes the fields in the same order readObject reads them, using getters only, so iov is
     * left unchanged by this method.
     */
    @Override
    protected void writeObject(ReportIOV27 iov, IBuffer buffer)throws Exception{
      buffer.writeBoolean(iov.getStandby());
      buffer.writeBoolean(iov.getPerDiemOnly());
      buffer.writeString(iov.getReportNo());
      buffer.writeString(iov.getRefValue());
      buffer.writeString(iov.getCustomerJobNo());
      buffer.writeString(iov.getContractor());
      buffer.writeString(iov.getOfficeLoc());
      buffer.writeString(iov.getAfePo());
      // writeObject takes the codec first and the value second, while writeList takes the list
      // first and the codec second. Keep this argument order in mind when adding lines here.
      buffer.writeObject(new NviSerializeV20.JobInformationReaderWriter(), iov.getJobInfo());
      buffer.writeList(iov.getWeldLogs(), new NviSerializeV69.WeldLogReaderWriter());
      buffer.writeList(iov.getFilms(), new NviSerializeV1.FilmInfoReaderWriter());
      buffer.writeList(iov.getPenetrameters(), new NviSerializeV58.PenetrameterInfoReaderWriter());
      buffer.writeObject(new NviSerializeV61.FinalInfoReaderWriter(), iov.getFinalInfo());
      buffer.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), iov.getRadiographer());
      buffer.writeList(iov.getAssistant(), new NviSerializeV1.ReportPersonReaderWriter());
      buffer.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), iov.getClientRepresentative());
      buffer.writeString(iov.getDispatchSheetCode());
      buffer.writeString(iov.getWorkOrderNo());
      buffer.writeString(iov.getScanPlanReportNo());
      buffer.writeString(iov.getXdoc());
      buffer.writeString(iov.getPartNo());
      buffer.writeString(iov.getOperationNo());
      buffer.writeString(iov.getWitness());
      buffer.writeString(iov.getCameronSerialNo());
      buffer.writeString(iov.getNcr());
      buffer.writeString(iov.getClientType());
      // The two KwWeldLog lists are written in the same order they are read, pipe-size first. Keep
      // that order on both sides, since the shared codec would hide a mismatch.
      buffer.writeList(iov.getPipeSizeWeldLogs(), new NviSerializeV59.KwWeldLogReaderWriter());
      buffer.writeList(iov.getThicknessWeldLogs(), new NviSerializeV59.KwWeldLogReaderWriter());
      buffer.writeString(iov.getTechnique());
      buffer.writeString(iov.getClientNumber());
      // The technique-sheet list is written with a fresh TechniqueSheetReaderWriter, mirroring the
      // read at the same position.
      buffer.writeList(iov.getTechniqueSheet(), new TechniqueSheetReaderWriter());
      buffer.writeBoolean(iov.getTravelOnly());
      buffer.writeBoolean(iov.getNoSigNeeded());
      buffer.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), iov.getSecTechnician());
      // The last value of a report record. CrReportReaderWriter and DrReportReaderWriter continue
      // writing straight after it, so anything appended here shifts their trailing fields too.
      buffer.writeList(iov.getIqiPenetrameters(), new NviSerializeV70.PenetrameterInfoReaderWriter());
    }
  }  public static class CrReportReaderWriter extends AbstractReaderWriter<CrReportIOV25>{
    /**
     * The CR report record is a full ReportIOV27 record, then imaging plates, CR final info and a
     * CR-level second technician.
     */
    public CrReportReaderWriter(){
      super(false, 0);
    }
    /**
     * The embedded report is read first through ReportReaderWriter. The three CR fields are read
     * only after all of that report's values have been consumed.
     */
    @Override
    protected CrReportIOV25 readObject(IBuffer buffer)throws Exception{
      CrReportIOV25 iov = new CrReportIOV25();
      iov.setRgReport(buffer.readObject(new ReportReaderWriter()));
      // Imaging plates and CR final info both use NviSerializeV69 codecs, one as a list and one as
      // a single object.
      iov.setImagingPlates(buffer.readList(new NviSerializeV69.ImagingPlateReaderWriter()));
      iov.setCrFinalInfo(buffer.readObject(new NviSerializeV69.CrFinalInfoReaderWriter()));
      // This person is separate from the secTechnician inside the embedded report and is read with
      // the same ReportPerson codec.
      iov.setSecTechnician(buffer.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
      return iov;
    }
    /**
     * Mirrors readObject: the embedded report first, then plates, final info and person.
     */
    @Override
    protected void writeObject(CrReportIOV25 iov, IBuffer buffer)throws Exception{
      buffer.writeObject(new ReportReaderWriter(), iov.getRgReport());
      buffer.writeList(iov.getImagingPlates(), new NviSerializeV69.ImagingPlateReaderWriter());
      buffer.writeObject(new NviSerializeV69.CrFinalInfoReaderWriter(), iov.getCrFinalInfo());
      buffer.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), iov.getSecTechnician());
    }
  }  public static class DrReportReaderWriter extends AbstractReaderWriter<DrReportIOV2>{
    /**
     * The DR report record is the same embedded ReportIOV27 record followed by DR final info.
     * Unlike the CR record, it has no extra person field.
     */
    public DrReportReaderWriter(){
      super(false, 0);
    }
    /**
     * Reads the report through ReportReaderWriter, then the DrFinalInfo object through this
     * class's own codec.
     */
    @Override
    protected DrReportIOV2 readObject(IBuffer buffer)throws Exception{
      DrReportIOV2 iov = new DrReportIOV2();
      iov.setRgReport(buffer.readObject(new ReportReaderWriter()));
      iov.setDrFinalInfo(buffer.readObject(new DrFinalInfoReaderWriter()));
      return iov;
    }
    /**
     * Writes in the same two-step order as readObject.
     */
    @Override
    protected void writeObject(DrReportIOV2 iov, IBuffer buffer)throws Exception{
      buffer.writeObject(new ReportReaderWriter(), iov.getRgReport());
      buffer.writeObject(new DrFinalInfoReaderWriter(), iov.getDrFinalInfo());
    }
  }  static class DrFinalInfoReaderWriter extends AbstractReaderWriter<DrFinalInfoIOV2>{
    /**
     * Package-private, and used here only by DrReportReaderWriter. The record holds fourteen
     * values: seven strings, then three booleans, then four strings.
     */
    public DrFinalInfoReaderWriter(){
      super(false, 0);
    }
    @Override
    protected DrFinalInfoIOV2 readObject(IBuffer buffer)throws Exception{
      DrFinalInfoIOV2 iov = new DrFinalInfoIOV2();
      iov.setEquipment(buffer.readString());
      iov.setImagingSoftware(buffer.readString());
      iov.setManufacture(buffer.readString());
      iov.setModel(buffer.readString());
      iov.setSize(buffer.readString());
      iov.setSn(buffer.readString());
      iov.setPixelSize(buffer.readString());
      // The three booleans sit between the two runs of strings. Reading one of these positions as
      // a string, or the reverse, would misread it and every value after it.
      iov.setImageEnhancement(buffer.readBoolean());
      iov.setScaleUsed(buffer.readBoolean());
      iov.setImageAveraging(buffer.readBoolean());
      iov.setImageFormat(buffer.readString());
      iov.setFiltersUsed(buffer.readString());
      iov.setMonitorResolution(buffer.readString());
      iov.setPixelPitch(buffer.readString());
      return iov;
    }
    /**
     * Writes the fourteen values in the same order and with the same types as readObject.
     */
    @Override
    protected void writeObject(DrFinalInfoIOV2 iov, IBuffer buffer)throws Exception{
      buffer.writeString(iov.getEquipment());
      buffer.writeString(iov.getImagingSoftware());
      buffer.writeString(iov.getManufacture());
      buffer.writeString(iov.getModel());
      buffer.writeString(iov.getSize());
      buffer.writeString(iov.getSn());
      buffer.writeString(iov.getPixelSize());
      buffer.writeBoolean(iov.getImageEnhancement());
      buffer.writeBoolean(iov.getScaleUsed());
      buffer.writeBoolean(iov.getImageAveraging());
      buffer.writeString(iov.getImageFormat());
      buffer.writeString(iov.getFiltersUsed());
      buffer.writeString(iov.getMonitorResolution());
      buffer.writeString(iov.getPixelPitch());
    }
  }  static class TechniqueSheetReaderWriter extends AbstractReaderWriter<TechniqueSheetIOV5>{
    /**
     * Package-private, and used here only for ReportReaderWriter's technique-sheet list. It is a
     * flat record of 100 values: one date-time, 28 doubles, 3 booleans and 68 strings, with the
     * types mixed field by field.
     */
    public TechniqueSheetReaderWriter(){
      super(false, 0);
    }
    @Override
    protected TechniqueSheetIOV5 readObject(IBuffer buffer)throws Exception{
      TechniqueSheetIOV5 iov = new TechniqueSheetIOV5();
      // The record opens with its only date-time value, matched by writeDateTime as the first
      // write.
      iov.setTechSheetDate(buffer.readDateTime());
      iov.setCameraNo(buffer.readString());
      iov.setCode(buffer.readString());
      // Measurement-like fields such as collimatorOffset are doubles, but related settings such as
      // density and the temperatures and times are strings. At each position, the read type must
      // match writeObject: here readDouble matches writeDouble for collimatorOffset.
      iov.setCollimatorOffset(buffer.readDouble());
      iov.setCurieMin(buffer.readDouble());
      iov.setDensity(buffer.readString());
      iov.setDescription(buffer.readString());
      iov.setDevTemp(buffer.readString());
      iov.setDevTime(buffer.readString());
      iov.setDryTime(buffer.readString());
      iov.setDryToTime(buffer.readString());
      // Six doubles in a row, from effectiveFocal through filmLength. Swapping two of them gives
      // no error, because the types match.
      iov.setEffectiveFocal(buffer.readDouble());
      iov.setEffectiveSource(buffer.readDouble());
      iov.setExposurePerWeld(buffer.readDouble());
      iov.setExposureTime(buffer.readDouble());
      iov.setExposureTime1(buffer.readDouble());
      iov.setFilmLength(buffer.readDouble());
      iov.setFilmManufacture(buffer.readString());
      iov.setFilmType(buffer.readString());
      // filmsHolder is a double even though the film fields around it are strings.
      iov.setFilmsHolder(buffer.readDouble());
      iov.setFixtionTime(buffer.readString());
      iov.setFrontIntensifying(buffer.readString());
      iov.setFrontThickness(buffer.readString());
      iov.setGammaRay(buffer.readString());
      iov.setHeatShield(buffer.readString());
      // heatThickness and idReinforcement are doubles, while heatShield just before them is a
      // string.
      iov.setHeatThickness(buffer.readDouble());
      iov.setIdReinforcement(buffer.readDouble());
      iov.setIqiIdentification(buffer.readString());
      iov.setIqiMaterial(buffer.readString());
      iov.setIqiPlacement(buffer.readString());
      iov.setIqiType(buffer.readString());
      // Ma and maMinutes are read as doubles, at the same positions where writeObject writes
      // doubles.
      iov.setMa(buffer.readDouble());
      iov.setMaMinutes(buffer.readDouble());
      iov.setMaterialGrade(buffer.readString());
      iov.setOdReinforcement(buffer.readDouble());
      iov.setOfd(buffer.readDouble());
      iov.setPipeOd(buffer.readDouble());
      iov.setPipeSpec(buffer.readString());
      iov.setReadableFilmLength(buffer.readDouble());
      iov.setRearIntensifying(buffer.readString());
      iov.setRearThickness(buffer.readString());
      iov.setRequiredWire(buffer.readString());
      // rgThickness, sfd and sod are doubles spread among string fields, so each position needs
      // checking on its own when fields are edited.
      iov.setRgThickness(buffer.readDouble());
      iov.setRpqNo(buffer.readString());
      iov.setSfd(buffer.readDouble());
      iov.setShimMaterial(buffer.readString());
      iov.setShimThickness(buffer.readString());
      iov.setSmallestWire(buffer.readString());
      iov.setSod(buffer.readDouble());
      iov.setSourceActivity(buffer.readString());
      iov.setSpecification(buffer.readString());
      iov.setStopBathTime(buffer.readString());
      iov.setTechSheetTypes(buffer.readString());
      // The last doubles before the final run: totalReinforcement, ug, voltage and wallThickness,
      // followed by strings.
      iov.setTotalReinforcement(buffer.readDouble());
      iov.setUg(buffer.readDouble());
      iov.setVoltage(buffer.readDouble());
      iov.setWallThickness(buffer.readDouble());
      iov.setWashTime(buffer.readString());
      iov.setXraySerialNo(buffer.readString());
      iov.setFilmProcessingType(buffer.readString());
      iov.setAirType(buffer.readString());
      iov.setWaterRinseType(buffer.readString());
      iov.setTemplate(buffer.readString());
      iov.setOtherIqiPlacement(buffer.readString());
      iov.setThickness(buffer.readString());
      // A run of four doubles. Apart from these, every later value in the record is a string,
      // except the three booleans near the end.
      iov.setAcquisitionTime(buffer.readDouble());
      iov.setAcquisitionTime1(buffer.readDouble());
      iov.setFrameAvg(buffer.readDouble());
      iov.setFrameAvg1(buffer.readDouble());
      // manufacture, drManufacture and drManufacture1 are three distinct fields read at different
      // positions, as are drModel and drModel1. Keep each setter paired with its own getter in
      // writeObject.
      iov.setManufacture(buffer.readString());
      iov.setDrModel(buffer.readString());
      iov.setDrSerial(buffer.readString());
      iov.setDrMaterial(buffer.readString());
      iov.setPixelPitch(buffer.readString());
      iov.setDrType(buffer.readString());
      iov.setDrLength(buffer.readString());
      iov.setDrTemp(buffer.readString());
      iov.setDrWidth(buffer.readString());
      iov.setDrGainCal(buffer.readString());
      iov.setDrPixelMap(buffer.readString());
      iov.setDrCalibration(buffer.readString());
      iov.setDrPlacement(buffer.readString());
      iov.setDrSrb(buffer.readString());
      iov.setDrSnr(buffer.readString());
      iov.setDrMonitor(buffer.readString());
      iov.setDrManufacture(buffer.readString());
      iov.setDrManufacture1(buffer.readString());
      iov.setDrGrayMin(buffer.readString());
      iov.setDrGrayMax(buffer.readString());
      iov.setDrProcessingFilter(buffer.readString());
      iov.setDrModel1(buffer.readString());
      iov.setDrVersion(buffer.readString());
      iov.setDrResolution(buffer.readString());
      iov.setDrLevel(buffer.readString());
      iov.setDrAverage(buffer.readString());
      // The only three booleans in the record. gainCal, pixelMap and calibration are separate from
      // the string fields drGainCal, drPixelMap and drCalibration read earlier.
      iov.setGainCal(buffer.readBoolean());
      iov.setPixelMap(buffer.readBoolean());
      iov.setCalibration(buffer.readBoolean());
      // The last two values. Anything appended after them must also be appended at the end of
      // writeObject.
      iov.setSoftVersion(buffer.readString());
      iov.setImageFilter(buffer.readString());
      return iov;
    }
    /**
     * Writes the same 100 values in the same order and with the same write type for each, starting
     * with the date-time and ending with imageFilter.
     */
    @Override
    protected void writeObject(TechniqueSheetIOV5 iov, IBuffer buffer)throws Exception{
      buffer.writeDateTime(iov.getTechSheetDate());
      buffer.writeString(iov.getCameraNo());
      buffer.writeString(iov.getCode());
      buffer.writeDouble(iov.getCollimatorOffset());
      buffer.writeDouble(iov.getCurieMin());
      buffer.writeString(iov.getDensity());
      buffer.writeString(iov.getDescription());
      buffer.writeString(iov.getDevTemp());
      buffer.writeString(iov.getDevTime());
      buffer.writeString(iov.getDryTime());
      buffer.writeString(iov.getDryToTime());
      buffer.writeDouble(iov.getEffectiveFocal());
      buffer.writeDouble(iov.getEffectiveSource());
      buffer.writeDouble(iov.getExposurePerWeld());
      buffer.writeDouble(iov.getExposureTime());
      buffer.writeDouble(iov.getExposureTime1());
      buffer.writeDouble(iov.getFilmLength());
      buffer.writeString(iov.getFilmManufacture());
      buffer.writeString(iov.getFilmType());
      buffer.writeDouble(iov.getFilmsHolder());
      buffer.writeString(iov.getFixtionTime());
      buffer.writeString(iov.getFrontIntensifying());
      buffer.writeString(iov.getFrontThickness());
      buffer.writeString(iov.getGammaRay());
      buffer.writeString(iov.getHeatShield());
      buffer.writeDouble(iov.getHeatThickness());
      buffer.writeDouble(iov.getIdReinforcement());
      buffer.writeString(iov.getIqiIdentification());
      buffer.writeString(iov.getIqiMaterial());
      buffer.writeString(iov.getIqiPlacement());
      buffer.writeString(iov.getIqiType());
      buffer.writeDouble(iov.getMa());
      buffer.writeDouble(iov.getMaMinutes());
      buffer.writeString(iov.getMaterialGrade());
      buffer.writeDouble(iov.getOdReinforcement());
      buffer.writeDouble(iov.getOfd());
      buffer.writeDouble(iov.getPipeOd());
      buffer.writeString(iov.getPipeSpec());
      buffer.writeDouble(iov.getReadableFilmLength());
      buffer.writeString(iov.getRearIntensifying());
      buffer.writeString(iov.getRearThickness());
      buffer.writeString(iov.getRequiredWire());
      buffer.writeDouble(iov.getRgThickness());
      buffer.writeString(iov.getRpqNo());
      buffer.writeDouble(iov.getSfd());
      buffer.writeString(iov.getShimMaterial());
      buffer.writeString(iov.getShimThickness());
      buffer.writeString(iov.getSmallestWire());
      buffer.writeDouble(iov.getSod());
      buffer.writeString(iov.getSourceActivity());
      buffer.writeString(iov.getSpecification());
      buffer.writeString(iov.getStopBathTime());
      buffer.writeString(iov.getTechSheetTypes());
      buffer.writeDouble(iov.getTotalReinforcement());
      buffer.writeDouble(iov.getUg());
      buffer.writeDouble(iov.getVoltage());
      buffer.writeDouble(iov.getWallThickness());
      buffer.writeString(iov.getWashTime());
      buffer.writeString(iov.getXraySerialNo());
      buffer.writeString(iov.getFilmProcessingType());
      buffer.writeString(iov.getAirType());
      buffer.writeString(iov.getWaterRinseType());
      buffer.writeString(iov.getTemplate());
      buffer.writeString(iov.getOtherIqiPlacement());
      buffer.writeString(iov.getThickness());
      buffer.writeDouble(iov.getAcquisitionTime());
      buffer.writeDouble(iov.getAcquisitionTime1());
      buffer.writeDouble(iov.getFrameAvg());
      buffer.writeDouble(iov.getFrameAvg1());
      buffer.writeString(iov.getManufacture());
      buffer.writeString(iov.getDrModel());
      buffer.writeString(iov.getDrSerial());
      buffer.writeString(iov.getDrMaterial());
      buffer.writeString(iov.getPixelPitch());
      buffer.writeString(iov.getDrType());
      buffer.writeString(iov.getDrLength());
      buffer.writeString(iov.getDrTemp());
      buffer.writeString(iov.getDrWidth());
      buffer.writeString(iov.getDrGainCal());
      buffer.writeString(iov.getDrPixelMap());
      buffer.writeString(iov.getDrCalibration());
      buffer.writeString(iov.getDrPlacement());
      buffer.writeString(iov.getDrSrb());
      buffer.writeString(iov.getDrSnr());
      buffer.writeString(iov.getDrMonitor());
      buffer.writeString(iov.getDrManufacture());
      buffer.writeString(iov.getDrManufacture1());
      buffer.writeString(iov.getDrGrayMin());
      buffer.writeString(iov.getDrGrayMax());
      buffer.writeString(iov.getDrProcessingFilter());
      buffer.writeString(iov.getDrModel1());
      buffer.writeString(iov.getDrVersion());
      buffer.writeString(iov.getDrResolution());
      buffer.writeString(iov.getDrLevel());
      buffer.writeString(iov.getDrAverage());
      buffer.writeBoolean(iov.getGainCal());
      buffer.writeBoolean(iov.getPixelMap());
      buffer.writeBoolean(iov.getCalibration());
      buffer.writeString(iov.getSoftVersion());
      buffer.writeString(iov.getImageFilter());
    }
  }  static class ConfigReaderWriter extends AbstractReaderWriter<ConfigIOV9>{
    /**
     * Package-private, and used here only by PayloadReaderWriter for its config field. The record
     * is twenty-five lists with no other values.
     */
    public ConfigReaderWriter(){
      super(false, 0);
    }
    /**
     * jobTypes uses NviSerializeV9.ConfigItemV2ReaderWriter. Procedures and acceptance criteria
     * use NviSerializeV44.ProcCriteriaReaderWriter. Work and qualified statuses use
     * NviSerializeV1.ConfigItemReaderWriter. The other twenty lists use
     * NviSerializeV70.ConfigItemReaderWriter.
     */
    @Override
    protected ConfigIOV9 readObject(IBuffer buffer)throws Exception{
      ConfigIOV9 iov = new ConfigIOV9();
      iov.setJobTypes(buffer.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
      iov.setProcedures(buffer.readList(new NviSerializeV44.ProcCriteriaReaderWriter()));
      iov.setAcceptanceCriterias(buffer.readList(new NviSerializeV44.ProcCriteriaReaderWriter()));
      // Twenty lists share one codec. If they were reordered on one side only, techniques could
      // load into artifacts, for example, without any error.
      iov.setArtifacts(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setTechniques(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setPenetrameters(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setWires(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setExposureMethods(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setFilmTypes(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setFilmSizeTypes(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setFilmDeliveredTypes(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      // These two lists use the NviSerializeV1 codec even though they sit between NviSerializeV70
      // lists. A codec that differs from the write side here would shift every list after it.
      iov.setWorkStatuses(buffer.readList(new NviSerializeV1.ConfigItemReaderWriter()));
      iov.setQualifiedStatuses(buffer.readList(new NviSerializeV1.ConfigItemReaderWriter()));
      iov.setIqiClassification(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setIqiPentrameter(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setIqiAstm(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setIqiDesignator(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setDrEquipment(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setDrImageSoftware(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setDrManufacture(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setDrModel(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setDrSize(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setDrFormat(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setDrMonitorResolution(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      iov.setDrPixelPitch(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
      return iov;
    }
    /**
     * Writes the twenty-five lists in the same order and with the same codecs as readObject.
     */
    @Override
    protected void writeObject(ConfigIOV9 iov, IBuffer buffer)throws Exception{
      buffer.writeList(iov.getJobTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
      buffer.writeList(iov.getProcedures(), new NviSerializeV44.ProcCriteriaReaderWriter());
      buffer.writeList(iov.getAcceptanceCriterias(), new NviSerializeV44.ProcCriteriaReaderWriter());
      buffer.writeList(iov.getArtifacts(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getTechniques(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getPenetrameters(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getWires(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getExposureMethods(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getFilmTypes(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getFilmSizeTypes(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getFilmDeliveredTypes(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getWorkStatuses(), new NviSerializeV1.ConfigItemReaderWriter());
      buffer.writeList(iov.getQualifiedStatuses(), new NviSerializeV1.ConfigItemReaderWriter());
      buffer.writeList(iov.getIqiClassification(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getIqiPentrameter(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getIqiAstm(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getIqiDesignator(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getDrEquipment(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getDrImageSoftware(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getDrManufacture(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getDrModel(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getDrSize(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getDrFormat(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getDrMonitorResolution(), new NviSerializeV70.ConfigItemReaderWriter());
      buffer.writeList(iov.getDrPixelPitch(), new NviSerializeV70.ConfigItemReaderWriter());
    }
  }  public static class PayloadReaderWriter extends AbstractReaderWriter<PayloadIOV55>{
    /**
     * Outermost codec for the payload: four ints and a long, followed by lists and single nested
     * objects, including the configuration block.
     */
    public PayloadReaderWriter(){
      super(false, 0);
    }
    /**
     * Reads the five scalars first, then the nested parts in a fixed order. Each position must use
     * readObject or readList exactly as the write side uses writeObject or writeList, because the
     * two kinds are not interchangeable.
     */
    @Override
    protected PayloadIOV55 readObject(IBuffer buffer)throws Exception{
      PayloadIOV55 iov = new PayloadIOV55();
      // rectWidth, rectHeight and the two weld-log limits are read with readInt. maxUpdatedTime is
      // the only value read with readLong, and all five come before any list.
      iov.setRectWidth(buffer.readInt());
      iov.setRectHeight(buffer.readInt());
      iov.setRgWeldLogLimit(buffer.readInt());
      iov.setNonRgWeldLogLimit(buffer.readInt());
      iov.setMaxUpdatedTime(buffer.readLong());
      iov.setCustomers(buffer.readList(new NviSerializeV1.CustomerReaderWriter()));
      iov.setProjects(buffer.readList(new NviSerializeV65.ProjectsReaderWriter()));
      iov.setEmployees(buffer.readList(new NviSerializeV27.EmployeeReaderWriter()));
      // config is the only nested codec taken from this class. The other nested parts come from
      // other NviSerialize classes, and each of those classes fixes its own sub-layout.
      iov.setConfig(buffer.readObject(new ConfigReaderWriter()));
      iov.setJsaLibs(buffer.readObject(new NviSerializeV59.JsaLibraryReaderWriter()));
      iov.setSurveyConfig(buffer.readObject(new NviSerializeV9.SurveyConfigReaderWriter()));
      iov.setMpConfig(buffer.readObject(new NviSerializeV63.MpConfigReaderWriter()));
      iov.setRgPipeConfig(buffer.readObject(new NviSerializeV34.RgPipeConfigReaderWriter()));
      iov.setCrConfig(buffer.readObject(new NviSerializeV10.CrConfigReaderWriter()));
      iov.setUtConfig(buffer.readObject(new NviSerializeV43.UtConfigReaderWriter()));
      // empEquipments is a list placed among single config objects. Reading it with readObject, or
      // a neighbouring object with readList, would shift every later field.
      iov.setEmpEquipments(buffer.readList(new NviSerializeV47.EmpEquipmentReaderWriter()));
      iov.setTtConfig(buffer.readObject(new NviSerializeV59.TtConfigReaderWriter()));
      iov.setInsConfig(buffer.readObject(new NviSerializeV72.InsConfigReaderWriter()));
      iov.setPautConfig(buffer.readObject(new NviSerializeV56.PautConfigReaderWriter()));
      iov.setAvailabilityConfig(buffer.readObject(new NviSerializeV27.AvailabilityConfigReaderWriter()));
      // availabilities, jobSheets and documents are consecutive lists, each with its own element
      // codec.
      iov.setAvailabilities(buffer.readList(new NviSerializeV36.AvailabilitySyncReaderWriter()));
      iov.setJobSheets(buffer.readList(new NviSerializeV56.DispatchSheetReaderWriter()));
      iov.setDocuments(buffer.readList(new NviSerializeV48.DocumentReaderWriter()));
      // clientTypes uses NviSerializeV9.ConfigItemV2ReaderWriter, the same codec that config uses
      // for jobTypes.
      iov.setClientTypes(buffer.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
      iov.setClientProcedures(buffer.readList(new NviSerializeV42.ClientProcedureReaderWriter()));
      iov.setClientCriterias(buffer.readList(new NviSerializeV42.ClientCriteriaReaderWriter()));
      iov.setTechSheetConfig(buffer.readObject(new NviSerializeV53.TechSheetConfigReaderWriter()));
      iov.setPioneerConfig(buffer.readObject(new NviSerializeV55.PioneerConfigReaderWriter()));
      iov.setProduct(buffer.readList(new NviSerializeV60.ProductReaderWriter()));
      iov.setProjectStatusTypes(buffer.readList(new NviSerializeV65.ProjectStatusTypesReaderWriter()));
      // The project status types list is the last read, matching the last write in writeObject.
      return iov;
    }
    /**
     * Mirrors readObject field for field. As elsewhere, writeObject takes the codec first and
     * writeList takes the list first.
     */
    @Override
    protected void writeObject(PayloadIOV55 iov, IBuffer buffer)throws Exception{
      buffer.writeInt(iov.getRectWidth());
      buffer.writeInt(iov.getRectHeight());
      buffer.writeInt(iov.getRgWeldLogLimit());
      buffer.writeInt(iov.getNonRgWeldLogLimit());
      // Written with writeLong to match readLong. Writing it as an int on one side would shift
      // every field after it.
      buffer.writeLong(iov.getMaxUpdatedTime());
      buffer.writeList(iov.getCustomers(), new NviSerializeV1.CustomerReaderWriter());
      buffer.writeList(iov.getProjects(), new NviSerializeV65.ProjectsReaderWriter());
      buffer.writeList(iov.getEmployees(), new NviSerializeV27.EmployeeReaderWriter());
      // The configuration block is written with ConfigReaderWriter at the same position where
      // readObject reads it.
      buffer.writeObject(new ConfigReaderWriter(), iov.getConfig());
      buffer.writeObject(new NviSerializeV59.JsaLibraryReaderWriter(), iov.getJsaLibs());
      buffer.writeObject(new NviSerializeV9.SurveyConfigReaderWriter(), iov.getSurveyConfig());
      buffer.writeObject(new NviSerializeV63.MpConfigReaderWriter(), iov.getMpConfig());
      buffer.writeObject(new NviSerializeV34.RgPipeConfigReaderWriter(), iov.getRgPipeConfig());
      buffer.writeObject(new NviSerializeV10.CrConfigReaderWriter(), iov.getCrConfig());
      buffer.writeObject(new NviSerializeV43.UtConfigReaderWriter(), iov.getUtConfig());
      buffer.writeList(iov.getEmpEquipments(), new NviSerializeV47.EmpEquipmentReaderWriter());
      buffer.writeObject(new NviSerializeV59.TtConfigReaderWriter(), iov.getTtConfig());
      buffer.writeObject(new NviSerializeV72.InsConfigReaderWriter(), iov.getInsConfig());
      buffer.writeObject(new NviSerializeV56.PautConfigReaderWriter(), iov.getPautConfig());
      buffer.writeObject(new NviSerializeV27.AvailabilityConfigReaderWriter(), iov.getAvailabilityConfig());
      buffer.writeList(iov.getAvailabilities(), new NviSerializeV36.AvailabilitySyncReaderWriter());
      buffer.writeList(iov.getJobSheets(), new NviSerializeV56.DispatchSheetReaderWriter());
      buffer.writeList(iov.getDocuments(), new NviSerializeV48.DocumentReaderWriter());
      buffer.writeList(iov.getClientTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
      buffer.writeList(iov.getClientProcedures(), new NviSerializeV42.ClientProcedureReaderWriter());
      buffer.writeList(iov.getClientCriterias(), new NviSerializeV42.ClientCriteriaReaderWriter());
      buffer.writeObject(new NviSerializeV53.TechSheetConfigReaderWriter(), iov.getTechSheetConfig());
      buffer.writeObject(new NviSerializeV55.PioneerConfigReaderWriter(), iov.getPioneerConfig());
      buffer.writeList(iov.getProduct(), new NviSerializeV60.ProductReaderWriter());
      // Final write of the payload, matching the last readList call in readObject.
      buffer.writeList(iov.getProjectStatusTypes(), new NviSerializeV65.ProjectStatusTypesReaderWriter());
    }
  }
}
