/*
 * Converts an NviIO.PayloadIOV54 payload to and from an IBuffer as a fixed sequence of fields:
 * four ints, a long, then a run of lists and nested single objects. PayloadReaderWriter hands
 * almost every nested piece to reader-writers defined in the other NviSerializeV classes. It uses
 * the two nested classes here for the inspection configuration and its method types. Each
 * readObject consumes fields in exactly the order its matching writeObject emits them, so the two
 * sides must be changed together. New reader-writer instances are created for every field on every
 * call.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV72 {
    /**
     * Top-level codec for the whole payload, whose stream begins with the four int limits and the
     * long before any list or nested object.
     */
    public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV54> {
        public PayloadReaderWriter() {
            super(false, 0);
        }

        /**
         * Builds a new PayloadIOV54 and fills it field by field straight from the buffer; if any
         * nested read throws, the exception propagates and no partly filled object is returned.
         */
        @Override protected NviIO.PayloadIOV54 readObject(IBuffer buf) throws Exception {
            NviIO.PayloadIOV54 io = new NviIO.PayloadIOV54();
            io.setRectWidth(buf.readInt());
            io.setRectHeight(buf.readInt());
            io.setRgWeldLogLimit(buf.readInt());
            io.setNonRgWeldLogLimit(buf.readInt());
            io.setMaxUpdatedTime(buf.readLong());
            // Lists and single objects alternate from here on, and the sequence must match
            // writeObject line for line; for example, swapping the Projects and Employees reads
            // would hand project bytes to the employee reader.
            io.setCustomers(buf.readList(new NviSerializeV1.CustomerReaderWriter()));
            io.setProjects(buf.readList(new NviSerializeV65.ProjectsReaderWriter()));
            io.setEmployees(buf.readList(new NviSerializeV27.EmployeeReaderWriter()));
            io.setConfig(buf.readObject(new NviSerializeV71.ConfigReaderWriter()));
            io.setJsaLibs(buf.readObject(new NviSerializeV59.JsaLibraryReaderWriter()));
            io.setSurveyConfig(buf.readObject(new NviSerializeV9.SurveyConfigReaderWriter()));
            io.setMpConfig(buf.readObject(new NviSerializeV63.MpConfigReaderWriter()));
            io.setRgPipeConfig(buf.readObject(new NviSerializeV34.RgPipeConfigReaderWriter()));
            io.setCrConfig(buf.readObject(new NviSerializeV10.CrConfigReaderWriter()));
            io.setUtConfig(buf.readObject(new NviSerializeV43.UtConfigReaderWriter()));
            io.setEmpEquipments(buf.readList(new NviSerializeV47.EmpEquipmentReaderWriter()));
            io.setTtConfig(buf.readObject(new NviSerializeV59.TtConfigReaderWriter()));
            // The inspection configuration is the one payload field decoded by a class from this
            // file rather than from another NviSerializeV class.
            io.setInsConfig(buf.readObject(new InsConfigReaderWriter()));
            io.setPautConfig(buf.readObject(new NviSerializeV56.PautConfigReaderWriter()));
            io.setAvailabilityConfig(buf.readObject(new NviSerializeV27.AvailabilityConfigReaderWriter()));
            io.setAvailabilities(buf.readList(new NviSerializeV36.AvailabilitySyncReaderWriter()));
            io.setJobSheets(buf.readList(new NviSerializeV56.DispatchSheetReaderWriter()));
            io.setDocuments(buf.readList(new NviSerializeV48.DocumentReaderWriter()));
            io.setClientTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
            io.setClientProcedures(buf.readList(new NviSerializeV42.ClientProcedureReaderWriter()));
            io.setClientCriterias(buf.readList(new NviSerializeV42.ClientCriteriaReaderWriter()));
            io.setTechSheetConfig(buf.readObject(new NviSerializeV53.TechSheetConfigReaderWriter()));
            io.setPioneerConfig(buf.readObject(new NviSerializeV55.PioneerConfigReaderWriter()));
            io.setProduct(buf.readList(new NviSerializeV60.ProductReaderWriter()));
            io.setProjectStatusTypes(buf.readList(new NviSerializeV65.ProjectStatusTypesReaderWriter()));
            return io;
        }
        /**
         * Mirrors readObject field for field and in the same order. The codec is the second
         * argument to writeList but the first argument to writeObject.
         */
        @Override protected void writeObject(NviIO.PayloadIOV54 obj, IBuffer buf) throws Exception {
            buf.writeInt(obj.getRectWidth());
            buf.writeInt(obj.getRectHeight());
            buf.writeInt(obj.getRgWeldLogLimit());
            buf.writeInt(obj.getNonRgWeldLogLimit());
            buf.writeLong(obj.getMaxUpdatedTime());
            buf.writeList(obj.getCustomers(), new NviSerializeV1.CustomerReaderWriter());
            buf.writeList(obj.getProjects(), new NviSerializeV65.ProjectsReaderWriter());
            buf.writeList(obj.getEmployees(), new NviSerializeV27.EmployeeReaderWriter());
            buf.writeObject(new NviSerializeV71.ConfigReaderWriter(), obj.getConfig());
            buf.writeObject(new NviSerializeV59.JsaLibraryReaderWriter(), obj.getJsaLibs());
            buf.writeObject(new NviSerializeV9.SurveyConfigReaderWriter(), obj.getSurveyConfig());
            buf.writeObject(new NviSerializeV63.MpConfigReaderWriter(), obj.getMpConfig());
            buf.writeObject(new NviSerializeV34.RgPipeConfigReaderWriter(), obj.getRgPipeConfig());
            buf.writeObject(new NviSerializeV10.CrConfigReaderWriter(), obj.getCrConfig());
            buf.writeObject(new NviSerializeV43.UtConfigReaderWriter(), obj.getUtConfig());
            buf.writeList(obj.getEmpEquipments(), new NviSerializeV47.EmpEquipmentReaderWriter());
            buf.writeObject(new NviSerializeV59.TtConfigReaderWriter(), obj.getTtConfig());
            buf.writeObject(new InsConfigReaderWriter(), obj.getInsConfig());
            buf.writeObject(new NviSerializeV56.PautConfigReaderWriter(), obj.getPautConfig());
            buf.writeObject(new NviSerializeV27.AvailabilityConfigReaderWriter(), obj.getAvailabilityConfig());
            buf.writeList(obj.getAvailabilities(), new NviSerializeV36.AvailabilitySyncReaderWriter());
            buf.writeList(obj.getJobSheets(), new NviSerializeV56.DispatchSheetReaderWriter());
            buf.writeList(obj.getDocuments(), new NviSerializeV48.DocumentReaderWriter());
            buf.writeList(obj.getClientTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
            buf.writeList(obj.getClientProcedures(), new NviSerializeV42.ClientProcedureReaderWriter());
            buf.writeList(obj.getClientCriterias(), new NviSerializeV42.ClientCriteriaReaderWriter());
            buf.writeObject(new NviSerializeV53.TechSheetConfigReaderWriter(), obj.getTechSheetConfig());
            buf.writeObject(new NviSerializeV55.PioneerConfigReaderWriter(), obj.getPioneerConfig());
            buf.writeList(obj.getProduct(), new NviSerializeV60.ProductReaderWriter());
            buf.writeList(obj.getProjectStatusTypes(), new NviSerializeV65.ProjectStatusTypesReaderWriter());
        }
    }

    /**
     * Codec for InsConfigIOV7, used by PayloadReaderWriter above; it reads and writes six lists in
     * a fixed order.
     */
    static class InsConfigReaderWriter extends AbstractReaderWriter<NviIO.InsConfigIOV7> {
        public InsConfigReaderWriter() {
            super(false, 0);
        }

        @Override protected NviIO.InsConfigIOV7 readObject(IBuffer buf) throws Exception {
            NviIO.InsConfigIOV7 io = new NviIO.InsConfigIOV7();
            // Job, equipment and inspection types all use ConfigItemV2ReaderWriter, so only their
            // position in the stream tells them apart; reordering these reads would silently swap
            // the lists rather than fail.
            io.setJobTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
            io.setEquipmentTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
            // Method types are the one list here decoded by the local InsMethodTypeReaderWriter.
            io.setMethodTypes(buf.readList(new InsMethodTypeReaderWriter()));
            io.setInspectionTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
            io.setHtEquipmentTypes(buf.readList(new NviSerializeV45.HtEquipTypeReaderWriter()));
            io.setRecorderTypes(buf.readList(new NviSerializeV48.HtRecorderTypeReaderWriter()));
            return io;
        }

        @Override protected void writeObject(NviIO.InsConfigIOV7 obj, IBuffer buf) throws Exception {
            buf.writeList(obj.getJobTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
            buf.writeList(obj.getEquipmentTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
            buf.writeList(obj.getMethodTypes(), new InsMethodTypeReaderWriter());
            buf.writeList(obj.getInspectionTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
            buf.writeList(obj.getHtEquipmentTypes(), new NviSerializeV45.HtEquipTypeReaderWriter());
            buf.writeList(obj.getRecorderTypes(), new NviSerializeV48.HtRecorderTypeReaderWriter());
        }
    }

    /**
     * Codec for a single inspection method type: an active flag, code and name strings, then five
     * more boolean flags, in that order.
     */
    static class InsMethodTypeReaderWriter extends AbstractReaderWriter<NviIO.InsMethodTypeIO> {
        public InsMethodTypeReaderWriter() {
            super(false, 0);
        }

        @Override protected NviIO.InsMethodTypeIO readObject(IBuffer buf) throws Exception {
            NviIO.InsMethodTypeIO io = new NviIO.InsMethodTypeIO();
            io.setActive(buf.readBoolean());
            io.setCode(buf.readString());
            io.setName(buf.readString());
            // The five flags are purely positional, so inserting or moving one shifts every later
            // flag for both read and write.
            io.setEcEnabled(buf.readBoolean());
            io.setMsEnabled(buf.readBoolean());
            io.setDaEnabled(buf.readBoolean());
            io.setHtEnabled(buf.readBoolean());
            io.setIsEnabled(buf.readBoolean());
            return io;
        }

        /**
         * Writes exactly the fields readObject reads, in the same order, so a round trip restores
         * every field.
         */
        @Override protected void writeObject(NviIO.InsMethodTypeIO obj, IBuffer buf) throws Exception {
            buf.writeBoolean(obj.getActive());
            buf.writeString(obj.getCode());
            buf.writeString(obj.getName());
            buf.writeBoolean(obj.getEcEnabled());
            buf.writeBoolean(obj.getMsEnabled());
            buf.writeBoolean(obj.getDaEnabled());
            buf.writeBoolean(obj.getHtEnabled());
            buf.writeBoolean(obj.getIsEnabled());
        }
    }
}
