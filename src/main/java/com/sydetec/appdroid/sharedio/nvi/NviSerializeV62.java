/*
 * Converts inspection-report sync records to and from an IBuffer as fixed sequences of typed
 * values. InsReportReaderWriter, the only public codec here, handles the top-level record and
 * passes each nested part to a matching reader-writer. One of these is
 * InsReportFinalInfoReaderWriter, which in turn uses ReportPersonReaderWriter for each of its five
 * person slots. No field names or tags are written, so every readObject must consume values in
 * exactly the order its paired writeObject produces them, and both methods of a pair have to
 * change together.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV62 {

    /**
     * Codec for one report person: three strings (code, name, signature) followed by one double
     * for hours worked, four values in all. Its constructor passes the same false, 0 as every
     * other reader-writer in this file.
     */
    static class ReportPersonReaderWriter extends AbstractReaderWriter<NviIO.ReportPersonIOV2> {
        public ReportPersonReaderWriter() {
            super(false, 0);
        }

        /**
         * Builds a new ReportPersonIOV2 and fills it in stream order. A double read where a string
         * was written would be misread, so this order must mirror writeObject exactly.
         */
        @Override protected NviIO.ReportPersonIOV2 readObject(IBuffer buffer) throws Exception {
            NviIO.ReportPersonIOV2 vb = new NviIO.ReportPersonIOV2();
            vb.setCode(buffer.readString());
            vb.setName(buffer.readString());
            vb.setSignature(buffer.readString());
            vb.setHoursWorked(buffer.readDouble());
            return vb;
        }

        /**
         * Writes the four values in the order readObject consumes them. A field inserted anywhere
         * but the end shifts every later value of this layout.
         */
        @Override protected void writeObject(NviIO.ReportPersonIOV2 vb, IBuffer buffer) throws Exception {
            buffer.writeString(vb.getCode());
            buffer.writeString(vb.getName());
            buffer.writeString(vb.getSignature());
            buffer.writeDouble(vb.getHoursWorked());
        }
    }

    /**
     * Codec for the final-info block of a report: 38 values, counting each nested person as one.
     * The types are closely mixed, for example generatorFuelGal is a double between the generator
     * and rescueEquip booleans, so moving a single line places every later value under the wrong
     * type.
     */
    static class InsReportFinalInfoReaderWriter extends AbstractReaderWriter<NviIO.InsReportFinalInfoIOV8> {
        public InsReportFinalInfoReaderWriter() {
            super(false, 0);
        }

        @Override protected NviIO.InsReportFinalInfoIOV8 readObject(IBuffer buffer) throws Exception {
            NviIO.InsReportFinalInfoIOV8 vb = new NviIO.InsReportFinalInfoIOV8();
            vb.setSurfaceTemp(buffer.readDouble());
            vb.setSurfaceCondition(buffer.readString());
            vb.setBlackLightSerialNo(buffer.readString());
            vb.setBlackLightIntensity(buffer.readString());
            vb.setWhiteLightIntensity(buffer.readString());
            vb.setLightMeterSerialNo(buffer.readString());
            vb.setLimitations(buffer.readString());
            vb.setEstimateCost(buffer.readDouble());
            vb.setHoursWorked(buffer.readDouble());
            vb.setTravelTime(buffer.readDouble());
            vb.setMileage(buffer.readDouble());
            vb.setSubsistence(buffer.readBoolean());
            vb.setGenerator(buffer.readBoolean());
            vb.setGeneratorFuelGal(buffer.readDouble());
            vb.setRescueEquip(buffer.readBoolean());
            vb.setRescuePack(buffer.readBoolean());
            vb.setRopeAccessKit(buffer.readBoolean());
            vb.setSafeRadio(buffer.readBoolean());
            vb.setCoatingInspKit(buffer.readBoolean());
            vb.setDriverDelivery(buffer.readBoolean());
            vb.setExposureMethod(buffer.readString());
            // Start and end times go through readDateTime, so their encoding is whatever IBuffer
            // uses for date-times, and it must stay paired with writeDateTime in writeObject.
            vb.setStartTime(buffer.readDateTime());
            vb.setEndTime(buffer.readDateTime());
            // Each of the five person slots is decoded through buffer.readObject with a new
            // ReportPersonReaderWriter. The slots are positional, so the technician, secondary
            // technician and assistants 1 to 3 are told apart only by their order.
            vb.setTechnician(buffer.readObject(new ReportPersonReaderWriter()));
            vb.setSecTechnician(buffer.readObject(new ReportPersonReaderWriter()));
            vb.setAssistant1(buffer.readObject(new ReportPersonReaderWriter()));
            vb.setAssistant2(buffer.readObject(new ReportPersonReaderWriter()));
            vb.setAssistant3(buffer.readObject(new ReportPersonReaderWriter()));
            // Seven strings follow the person blocks: client representative and client email, then
            // five method strings.
            vb.setClientRepresentative(buffer.readString());
            vb.setClientEmail(buffer.readString());
            vb.setTechMethod(buffer.readString());
            vb.setSecTechMethod(buffer.readString());
            vb.setAsstMethod(buffer.readString());
            vb.setSecAsstMethod(buffer.readString());
            vb.setTerAsstMethod(buffer.readString());
            vb.setDayLight(buffer.readBoolean());
            vb.setArficial(buffer.readBoolean());
            vb.setCustomerComments(buffer.readString());
            return vb; 
        }
        /**
         * Mirror of readObject: writes the same 38 values in the same order, with the person slots
         * encoded by ReportPersonReaderWriter.
         */
        @Override protected void writeObject(NviIO.InsReportFinalInfoIOV8 vb, IBuffer buffer) throws Exception {
            buffer.writeDouble(vb.getSurfaceTemp());
            buffer.writeString(vb.getSurfaceCondition());
            buffer.writeString(vb.getBlackLightSerialNo());
            buffer.writeString(vb.getBlackLightIntensity());
            buffer.writeString(vb.getWhiteLightIntensity());
            buffer.writeString(vb.getLightMeterSerialNo());
            buffer.writeString(vb.getLimitations());
            buffer.writeDouble(vb.getEstimateCost());
            buffer.writeDouble(vb.getHoursWorked());
            buffer.writeDouble(vb.getTravelTime());
            buffer.writeDouble(vb.getMileage());
            buffer.writeBoolean(vb.getSubsistence());
            buffer.writeBoolean(vb.getGenerator());
            buffer.writeDouble(vb.getGeneratorFuelGal());
            buffer.writeBoolean(vb.getRescueEquip());
            buffer.writeBoolean(vb.getRescuePack());
            buffer.writeBoolean(vb.getRopeAccessKit());
            buffer.writeBoolean(vb.getSafeRadio());
            buffer.writeBoolean(vb.getCoatingInspKit());
            buffer.writeBoolean(vb.getDriverDelivery());
            buffer.writeString(vb.getExposureMethod());
            buffer.writeDateTime(vb.getStartTime());
            buffer.writeDateTime(vb.getEndTime());
            buffer.writeObject(new ReportPersonReaderWriter(), vb.getTechnician());
            buffer.writeObject(new ReportPersonReaderWriter(), vb.getSecTechnician());
            buffer.writeObject(new ReportPersonReaderWriter(), vb.getAssistant1());
            buffer.writeObject(new ReportPersonReaderWriter(), vb.getAssistant2());
            buffer.writeObject(new ReportPersonReaderWriter(), vb.getAssistant3());
            buffer.writeString(vb.getClientRepresentative());
            buffer.writeString(vb.getClientEmail());
            buffer.writeString(vb.getTechMethod());
            buffer.writeString(vb.getSecTechMethod());
            buffer.writeString(vb.getAsstMethod());
            buffer.writeString(vb.getSecAsstMethod());
            buffer.writeString(vb.getTerAsstMethod());
            buffer.writeBoolean(vb.getDayLight());
            buffer.writeBoolean(vb.getArficial());
            buffer.writeString(vb.getCustomerComments());
        }
    }

    /**
     * Public codec for an InsSyncIOV21 report. It writes six scalar fields, then thirteen nested
     * objects and lists, then three trailing scalars. Most nested parts use reader-writers from
     * other NviSerialize classes, so a change to one of those also changes this record's layout.
     */
    public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV21> {
        public InsReportReaderWriter() {
            super(false, 0);
        }

        /**
         * The trailing clientNumber, travelOnly and noSigNeeded are reached only after every
         * nested block before them has consumed exactly what its writer wrote. Any mismatch in a
         * nested codec therefore corrupts these three fields as well.
         */
        @Override protected NviIO.InsSyncIOV21 readObject(IBuffer buffer) throws Exception {
            NviIO.InsSyncIOV21 vb = new NviIO.InsSyncIOV21();
            vb.setNewVersion(buffer.readBoolean());
            vb.setCustomerJobNo(buffer.readString());
            vb.setOfficeLoc(buffer.readString());
            vb.setDispatchSheetCode(buffer.readString());
            vb.setStandby(buffer.readBoolean());
            vb.setPerDiemOnly(buffer.readBoolean());
            // readObject decodes one nested object, while readList decodes a sequence using the
            // given element codec. Each call must match the write method and codec used for the
            // same field in writeObject.
            vb.setReportInfo(buffer.readObject(new NviSerializeV57.InsReportInfoReaderWriter()));
            vb.setInspections(buffer.readList(new NviSerializeV23.InspectionReaderWriter()));
            vb.setMagneticParticleTesting(buffer.readObject(new NviSerializeV33.MpMtReaderWriter()));
            vb.setPenetrantTesting(buffer.readObject(new NviSerializeV15.MpPtReaderWriter()));
            vb.setWeldLogs(buffer.readList(new NviSerializeV19.MtPtUtWeldLogReaderWriter()));
            vb.setInstrumentInfo(buffer.readObject(new NviSerializeV35.UtJobInfoReaderWriter()));
            vb.setFilms(buffer.readList(new NviSerializeV1.FilmInfoReaderWriter()));
            vb.setEquipments(buffer.readList(new NviSerializeV44.InsEquipmentReaderWriter()));
            // The final-info block is the only nested part defined in this file, and it sits ninth
            // among the thirteen nested fields.
            vb.setFinalInfo(buffer.readObject(new InsReportFinalInfoReaderWriter()));
            vb.setEcOtherInfo(buffer.readObject(new NviSerializeV41.EcOtherInfoReaderWriter()));
            vb.setHtSpec(buffer.readObject(new NviSerializeV56.HtSpecReaderWriter()));
            vb.setHtWeldLogs(buffer.readList(new NviSerializeV44.HtWeldLogReaderWriter()));
            vb.setHtEquipments(buffer.readList(new NviSerializeV45.HtEquipmentReaderWriter()));
            vb.setClientNumber(buffer.readString());
            vb.setTravelOnly(buffer.readBoolean());
            vb.setNoSigNeeded(buffer.readBoolean());
            return vb;
        }
        /**
         * Writes the record in the order readObject reads it, and each writeList or writeObject
         * call uses the same codec class as its read counterpart.
         */
        @Override protected void writeObject(NviIO.InsSyncIOV21 vb, IBuffer buffer) throws Exception {
            buffer.writeBoolean(vb.getNewVersion());
            buffer.writeString(vb.getCustomerJobNo());
            buffer.writeString(vb.getOfficeLoc());
            buffer.writeString(vb.getDispatchSheetCode());
            buffer.writeBoolean(vb.getStandby());
            buffer.writeBoolean(vb.getPerDiemOnly());
            buffer.writeObject(new NviSerializeV57.InsReportInfoReaderWriter(), vb.getReportInfo());
            buffer.writeList(vb.getInspections(), new NviSerializeV23.InspectionReaderWriter());
            buffer.writeObject(new NviSerializeV33.MpMtReaderWriter(), vb.getMagneticParticleTesting());
            buffer.writeObject(new NviSerializeV15.MpPtReaderWriter(), vb.getPenetrantTesting());
            buffer.writeList(vb.getWeldLogs(), new NviSerializeV19.MtPtUtWeldLogReaderWriter());
            buffer.writeObject(new NviSerializeV35.UtJobInfoReaderWriter(), vb.getInstrumentInfo());
            buffer.writeList(vb.getFilms(), new NviSerializeV1.FilmInfoReaderWriter());
            buffer.writeList(vb.getEquipments(), new NviSerializeV44.InsEquipmentReaderWriter());
            buffer.writeObject(new InsReportFinalInfoReaderWriter(), vb.getFinalInfo());
            buffer.writeObject(new NviSerializeV41.EcOtherInfoReaderWriter(), vb.getEcOtherInfo());
            buffer.writeObject(new NviSerializeV56.HtSpecReaderWriter(), vb.getHtSpec());
            buffer.writeList(vb.getHtWeldLogs(), new NviSerializeV44.HtWeldLogReaderWriter());
            buffer.writeList(vb.getHtEquipments(), new NviSerializeV45.HtEquipmentReaderWriter());
            buffer.writeString(vb.getClientNumber());
            buffer.writeBoolean(vb.getTravelOnly());
            buffer.writeBoolean(vb.getNoSigNeeded());
        }
    }
}
