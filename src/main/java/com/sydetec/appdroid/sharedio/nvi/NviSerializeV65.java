/*
 * Encodes and decodes a payload record, and the project and project-status items inside it, to and
 * from an IBuffer as an untagged sequence of fields. PayloadReaderWriter writes four ints and a
 * long, then a long run of nested objects and lists. It hands each of these to a reader-writer
 * taken from an earlier NviSerialize class or defined here. The projects list goes through
 * ProjectsReaderWriter, which in turn delegates its customer and status fields. Reading consumes
 * fields in the order writing produced them, so each read line must stay paired with its write
 * line.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;
import com.sydetec.appdroid.sharedio.nvi.NviIO.ConfigItemIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PayloadIOV51;
import com.sydetec.appdroid.sharedio.nvi.NviIO.ProjectIOV4;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV1.CustomerReaderWriter;

/**
 * Groups the nested reader-writers. Reader-writers for fields whose layout is unchanged are
 * referenced from earlier NviSerialize classes rather than redefined here.
 */
public class NviSerializeV65 {
    
    /**
     * Encodes a config item as id, active flag, code, name and parent, in the same order on both
     * sides. In this file the payload uses it only for its final list.
     */
    static class ProjectStatusTypesReaderWriter extends AbstractReaderWriter<ConfigItemIOV2> {
        public ProjectStatusTypesReaderWriter() {
            super(false, 0);
        }

        @Override
        protected ConfigItemIOV2 readObject(IBuffer buffer) throws Exception {
            ConfigItemIOV2 iov = new ConfigItemIOV2();
            // The id is a long and comes before the flag and the three strings, so the reader must
            // take eight-byte-wide input first if the buffer encodes longs that way.
            iov.setId(buffer.readLong());
            iov.setActive(buffer.readBoolean());
            iov.setCode(buffer.readString());
            iov.setName(buffer.readString());
            iov.setParent(buffer.readString());
            return iov;
        }

        @Override
        protected void writeObject(ConfigItemIOV2 iov, IBuffer buffer) throws Exception {
            buffer.writeLong(iov.getId());
            buffer.writeBoolean(iov.getActive());
            buffer.writeString(iov.getCode());
            buffer.writeString(iov.getName());
            buffer.writeString(iov.getParent());
        }
    }
    
    
    //###############################################################
    static class ProjectsReaderWriter extends AbstractReaderWriter<ProjectIOV4> {
        public ProjectsReaderWriter() {
            super(false, 0);
        }

        @Override
        protected ProjectIOV4 readObject(IBuffer buffer) throws Exception {
            // Reads id, code, name, the onshore flag, billing address and the TmProject flag, then
            // the nested customer and status.
            ProjectIOV4 iov = new ProjectIOV4();
            iov.setId(buffer.readLong());
            iov.setCode(buffer.readString());
            iov.setName(buffer.readString());
            iov.setOnshore(buffer.readBoolean());
            iov.setBillingAddress(buffer.readString());
            iov.setTmProject(buffer.readBoolean());
            iov.setCustomer(buffer.readObject(new CustomerReaderWriter()));
            // The status is decoded with NviSerializeV9's reader-writer, not
            // ProjectStatusTypesReaderWriter, so editing the class above does not change this
            // nested field's layout.
            iov.setProjectStatus(buffer.readObject(new NviSerializeV9.ConfigItemV2ReaderWriter()));
            return iov;
        }

        @Override
        protected void writeObject(ProjectIOV4 iov, IBuffer buffer) throws Exception {
            // Mirrors readObject field for field, ending with customer then status.
            buffer.writeLong(iov.getId());
            buffer.writeString(iov.getCode());
            buffer.writeString(iov.getName());
            buffer.writeBoolean(iov.getOnshore());
            buffer.writeString(iov.getBillingAddress());
            buffer.writeBoolean(iov.getTmProject());
            buffer.writeObject(new CustomerReaderWriter(), iov.getCustomer());
            buffer.writeObject(new NviSerializeV9.ConfigItemV2ReaderWriter(), iov.getProjectStatus());
        }
    }

    //###############################################################
    public static class PayloadReaderWriter extends AbstractReaderWriter<PayloadIOV51> {
        public PayloadReaderWriter() {
            super(false, 0);
        }

        @Override
        protected PayloadIOV51 readObject(IBuffer buffer) throws Exception {
            // Starts with rect width, rect height and the two weld-log limits as ints, then the
            // max updated time as a long. All nested fields follow these five.
            PayloadIOV51 iov = new PayloadIOV51();
            iov.setRectWidth(buffer.readInt());
            iov.setRectHeight(buffer.readInt());
            iov.setRgWeldLogLimit(buffer.readInt());
            iov.setNonRgWeldLogLimit(buffer.readInt());
            iov.setMaxUpdatedTime(buffer.readLong());
            // Collection fields use readList and single fields use readObject. Whichever call a
            // field uses must match the writeList or writeObject call for that field in
            // writeObject.
            iov.setCustomers(buffer.readList(new CustomerReaderWriter()));
            iov.setProjects(buffer.readList(new ProjectsReaderWriter())) ;
            // Employees, availability config, the config groups, the lists and the product list
            // each reuse the reader-writer of the NviSerialize class named in the call. Their
            // inner layouts are therefore defined there, not here.
            iov.setEmployees(buffer.readList(new NviSerializeV27.EmployeeReaderWriter()));
            iov.setConfig(buffer.readObject(new NviSerializeV44.ConfigReaderWriter()));
            iov.setJsaLibs(buffer.readObject(new NviSerializeV59.JsaLibraryReaderWriter()));
            iov.setSurveyConfig(buffer.readObject(new NviSerializeV9.SurveyConfigReaderWriter()));
            iov.setMpConfig(buffer.readObject(new NviSerializeV63.MpConfigReaderWriter()));
            iov.setRgPipeConfig(buffer.readObject(new NviSerializeV34.RgPipeConfigReaderWriter()));
            iov.setCrConfig(buffer.readObject(new NviSerializeV10.CrConfigReaderWriter()));
            iov.setUtConfig(buffer.readObject(new NviSerializeV43.UtConfigReaderWriter()));
            iov.setEmpEquipments(buffer.readList(new NviSerializeV47.EmpEquipmentReaderWriter()));
            iov.setTtConfig(buffer.readObject(new NviSerializeV59.TtConfigReaderWriter()));
            iov.setInsConfig(buffer.readObject(new NviSerializeV48.InsConfigReaderWriter()));
            iov.setPautConfig(buffer.readObject(new NviSerializeV56.PautConfigReaderWriter()));
            iov.setAvailabilityConfig(buffer.readObject(new NviSerializeV27.AvailabilityConfigReaderWriter()));
            iov.setAvailabilities(buffer.readList(new NviSerializeV36.AvailabilitySyncReaderWriter()));
            iov.setJobSheets(buffer.readList(new NviSerializeV56.DispatchSheetReaderWriter()));
            iov.setDocuments(buffer.readList(new NviSerializeV48.DocumentReaderWriter()));
            iov.setClientTypes(buffer.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
            iov.setClientProcedures(buffer.readList(new NviSerializeV42.ClientProcedureReaderWriter()));
            iov.setClientCriterias(buffer.readList(new NviSerializeV42.ClientCriteriaReaderWriter()));
            iov.setTechSheetConfig(buffer.readObject(new NviSerializeV53.TechSheetConfigReaderWriter()));
            iov.setPioneerConfig(buffer.readObject(new NviSerializeV55.PioneerConfigReaderWriter()));
            iov.setProduct(buffer.readList(new NviSerializeV60.ProductReaderWriter()));
            // Project status types are the payload's final field. A field added to the payload
            // belongs after this line and after the matching write line.
            iov.setProjectStatusTypes(buffer.readList(new ProjectStatusTypesReaderWriter()));
            return iov;
        }

        @Override
        protected void writeObject(PayloadIOV51 iov, IBuffer buffer) throws Exception {
            // The five scalars are written in the same order readObject reads them.
            buffer.writeInt(iov.getRectWidth());
            buffer.writeInt(iov.getRectHeight());
            buffer.writeInt(iov.getRgWeldLogLimit());
            buffer.writeInt(iov.getNonRgWeldLogLimit());
            buffer.writeLong(iov.getMaxUpdatedTime());
            // writeList takes the list first and the reader-writer second, the reverse of
            // writeObject's argument order.
            buffer.writeList(iov.getCustomers(), new CustomerReaderWriter());
            buffer.writeList(iov.getProjects(), new ProjectsReaderWriter());
            buffer.writeList(iov.getEmployees(), new NviSerializeV27.EmployeeReaderWriter());
            buffer.writeObject(new NviSerializeV44.ConfigReaderWriter(), iov.getConfig());
            buffer.writeObject(new NviSerializeV59.JsaLibraryReaderWriter(), iov.getJsaLibs());
            buffer.writeObject(new NviSerializeV9.SurveyConfigReaderWriter(), iov.getSurveyConfig());
            buffer.writeObject(new NviSerializeV63.MpConfigReaderWriter(), iov.getMpConfig());
            buffer.writeObject(new NviSerializeV34.RgPipeConfigReaderWriter(), iov.getRgPipeConfig());
            buffer.writeObject(new NviSerializeV10.CrConfigReaderWriter(), iov.getCrConfig());
            buffer.writeObject(new NviSerializeV43.UtConfigReaderWriter(), iov.getUtConfig());
            buffer.writeList(iov.getEmpEquipments(), new NviSerializeV47.EmpEquipmentReaderWriter());
            buffer.writeObject(new NviSerializeV59.TtConfigReaderWriter(), iov.getTtConfig());
            buffer.writeObject(new NviSerializeV48.InsConfigReaderWriter(), iov.getInsConfig());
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
            // Written last, matching the final read in readObject.
            buffer.writeList(iov.getProjectStatusTypes(), new ProjectStatusTypesReaderWriter());
        }
    }
}
