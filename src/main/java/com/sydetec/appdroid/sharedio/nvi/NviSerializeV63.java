/*
 * Converts two sync records, an MpConfigIOV6 configuration and a PayloadIOV50 payload, to and from
 * an IBuffer as fixed sequences of values. PayloadReaderWriter is the public codec. It writes a
 * few scalar header fields and then passes each nested part to its own reader-writer. One of these
 * is MpConfigReaderWriter, which in turn uses its nested MaterialTypeReaderWriter for material
 * types. No names or tags are written, so each readObject must consume values in exactly the order
 * its paired writeObject produces them.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV63 {

    /**
     * Codec for the MpConfigIOV6 block: nine lists in a fixed order. The first two use
     * NviSerializeV1.ConfigItemReaderWriter, the third uses MaterialTypeReaderWriter, and the last
     * six use NviSerializeV9.ConfigItemV2ReaderWriter. Because the element codecs differ, moving a
     * list to another position also changes how its elements must be encoded.
     */
    static class MpConfigReaderWriter extends AbstractReaderWriter<NviIO.MpConfigIOV6> {
        public MpConfigReaderWriter() {
            super(false, 0);
        }

        @Override protected NviIO.MpConfigIOV6 readObject(IBuffer buffer) throws Exception {
            NviIO.MpConfigIOV6 vb = new NviIO.MpConfigIOV6();
            // Each readList call pairs with the writeList call at the same position in
            // writeObject, and both must pass the same element codec class.
            vb.setTechniques(buffer.readList(new NviSerializeV1.ConfigItemReaderWriter()));
            vb.setMatTypeUnits(buffer.readList(new NviSerializeV1.ConfigItemReaderWriter()));
            vb.setMatTypes(buffer.readList(new MaterialTypeReaderWriter()));
            vb.setMagnetizationTypes(buffer.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
            vb.setOrientationTypes(buffer.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
            vb.setSuspensionTypes(buffer.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
            vb.setWhiteLightTypes(buffer.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
            vb.setBlackLightTypes(buffer.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
            vb.setLocations(buffer.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
            return vb;
        }
        /**
         * Writes the nine lists in the order readObject reads them, each with the element codec
         * used for it there.
         */
        @Override protected void writeObject(NviIO.MpConfigIOV6 vb, IBuffer buffer) throws Exception {
            buffer.writeList(vb.getTechniques(), new NviSerializeV1.ConfigItemReaderWriter());
            buffer.writeList(vb.getMatTypeUnits(), new NviSerializeV1.ConfigItemReaderWriter());
            buffer.writeList(vb.getMatTypes(), new MaterialTypeReaderWriter());
            buffer.writeList(vb.getMagnetizationTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
            buffer.writeList(vb.getOrientationTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
            buffer.writeList(vb.getSuspensionTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
            buffer.writeList(vb.getWhiteLightTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
            buffer.writeList(vb.getBlackLightTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
            buffer.writeList(vb.getLocations(), new NviSerializeV9.ConfigItemV2ReaderWriter());
        }

        /**
         * Element codec for one material type: a boolean active flag followed by four strings
         * (code, name, uom and parent), five values per element.
         */
        static class MaterialTypeReaderWriter extends AbstractReaderWriter<NviIO.MpMaterialConfigIOV3> {
            public MaterialTypeReaderWriter() {
                super(false, 0);
            }

            /**
             * The order must match writeObject: the boolean first, then code, name, uom and parent
             * as strings.
             */
            @Override protected NviIO.MpMaterialConfigIOV3 readObject(IBuffer buffer) throws Exception {
                NviIO.MpMaterialConfigIOV3 vb = new NviIO.MpMaterialConfigIOV3();
                vb.setActive(buffer.readBoolean());
                vb.setCode(buffer.readString());
                vb.setName(buffer.readString());
                vb.setUom(buffer.readString());
                vb.setParent(buffer.readString());
                return vb;
            }
            @Override protected void writeObject(NviIO.MpMaterialConfigIOV3 vb, IBuffer buffer) throws Exception {
                buffer.writeBoolean(vb.getActive());
                buffer.writeString(vb.getCode());
                buffer.writeString(vb.getName());
                buffer.writeString(vb.getUom());
                buffer.writeString(vb.getParent());
            }
        }
    }

    /**
     * Public codec for the full PayloadIOV50 record: four ints and one long, then 24 nested
     * objects and lists. Each nested part has its own reader-writer, and most of these come from
     * other NviSerialize classes.
     */
    public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV50> {
        public PayloadReaderWriter() {
            super(false, 0);
        }

        /**
         * The scalar header comes first: rectWidth, rectHeight, rgWeldLogLimit, nonRgWeldLogLimit
         * and maxUpdatedTime. Everything after maxUpdatedTime depends on each nested codec
         * consuming exactly what its writer produced.
         */
        @Override protected NviIO.PayloadIOV50 readObject(IBuffer buffer) throws Exception {
            NviIO.PayloadIOV50 vb = new NviIO.PayloadIOV50();
            vb.setRectWidth(buffer.readInt());
            vb.setRectHeight(buffer.readInt());
            vb.setRgWeldLogLimit(buffer.readInt());
            vb.setNonRgWeldLogLimit(buffer.readInt());
            vb.setMaxUpdatedTime(buffer.readLong());
            vb.setCustomers(buffer.readList(new NviSerializeV1.CustomerReaderWriter()));
            vb.setProjects(buffer.readList(new NviSerializeV19.ProjectsReaderWriter()));
            vb.setEmployees(buffer.readList(new NviSerializeV27.EmployeeReaderWriter()));
            vb.setConfig(buffer.readObject(new NviSerializeV44.ConfigReaderWriter()));
            vb.setJsaLibs(buffer.readObject(new NviSerializeV59.JsaLibraryReaderWriter()));
            vb.setSurveyConfig(buffer.readObject(new NviSerializeV9.SurveyConfigReaderWriter()));
            // The MP configuration block is the only nested part here decoded by a codec defined
            // in this file.
            vb.setMpConfig(buffer.readObject(new MpConfigReaderWriter()));
            vb.setRgPipeConfig(buffer.readObject(new NviSerializeV34.RgPipeConfigReaderWriter()));
            vb.setCrConfig(buffer.readObject(new NviSerializeV10.CrConfigReaderWriter()));
            vb.setUtConfig(buffer.readObject(new NviSerializeV43.UtConfigReaderWriter()));
            vb.setEmpEquipments(buffer.readList(new NviSerializeV47.EmpEquipmentReaderWriter()));
            vb.setTtConfig(buffer.readObject(new NviSerializeV59.TtConfigReaderWriter()));
            vb.setInsConfig(buffer.readObject(new NviSerializeV48.InsConfigReaderWriter()));
            vb.setPautConfig(buffer.readObject(new NviSerializeV56.PautConfigReaderWriter()));
            vb.setAvailabilityConfig(buffer.readObject(new NviSerializeV27.AvailabilityConfigReaderWriter()));
            vb.setAvailabilities(buffer.readList(new NviSerializeV36.AvailabilitySyncReaderWriter()));
            vb.setJobSheets(buffer.readList(new NviSerializeV56.DispatchSheetReaderWriter()));
            vb.setDocuments(buffer.readList(new NviSerializeV48.DocumentReaderWriter()));
            // Client types reuse ConfigItemV2ReaderWriter, the same element codec
            // MpConfigReaderWriter uses for its last six lists.
            vb.setClientTypes(buffer.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
            vb.setClientProcedures(buffer.readList(new NviSerializeV42.ClientProcedureReaderWriter()));
            vb.setClientCriterias(buffer.readList(new NviSerializeV42.ClientCriteriaReaderWriter()));
            vb.setTechSheetConfig(buffer.readObject(new NviSerializeV53.TechSheetConfigReaderWriter()));
            vb.setPioneerConfig(buffer.readObject(new NviSerializeV55.PioneerConfigReaderWriter()));
            // The product list is the last value in the record. Anything written after it in
            // writeObject must also be read after this line.
            vb.setProduct(buffer.readList(new NviSerializeV60.ProductReaderWriter()));
            return vb;
        }
        /**
         * Writes the header scalars and nested parts in readObject's order. maxUpdatedTime goes
         * through writeLong to match the readLong that decodes it.
         */
        @Override protected void writeObject(NviIO.PayloadIOV50 vb, IBuffer buffer) throws Exception {
            buffer.writeInt(vb.getRectWidth());
            buffer.writeInt(vb.getRectHeight());
            buffer.writeInt(vb.getRgWeldLogLimit());
            buffer.writeInt(vb.getNonRgWeldLogLimit());
            buffer.writeLong(vb.getMaxUpdatedTime());
            buffer.writeList(vb.getCustomers(), new NviSerializeV1.CustomerReaderWriter());
            buffer.writeList(vb.getProjects(), new NviSerializeV19.ProjectsReaderWriter());
            buffer.writeList(vb.getEmployees(), new NviSerializeV27.EmployeeReaderWriter());
            buffer.writeObject(new NviSerializeV44.ConfigReaderWriter(), vb.getConfig());
            buffer.writeObject(new NviSerializeV59.JsaLibraryReaderWriter(), vb.getJsaLibs());
            buffer.writeObject(new NviSerializeV9.SurveyConfigReaderWriter(), vb.getSurveyConfig());
            buffer.writeObject(new MpConfigReaderWriter(), vb.getMpConfig());
            buffer.writeObject(new NviSerializeV34.RgPipeConfigReaderWriter(), vb.getRgPipeConfig());
            buffer.writeObject(new NviSerializeV10.CrConfigReaderWriter(), vb.getCrConfig());
            buffer.writeObject(new NviSerializeV43.UtConfigReaderWriter(), vb.getUtConfig());
            buffer.writeList(vb.getEmpEquipments(), new NviSerializeV47.EmpEquipmentReaderWriter());
            buffer.writeObject(new NviSerializeV59.TtConfigReaderWriter(), vb.getTtConfig());
            buffer.writeObject(new NviSerializeV48.InsConfigReaderWriter(), vb.getInsConfig());
            buffer.writeObject(new NviSerializeV56.PautConfigReaderWriter(), vb.getPautConfig());
            buffer.writeObject(new NviSerializeV27.AvailabilityConfigReaderWriter(), vb.getAvailabilityConfig());
            buffer.writeList(vb.getAvailabilities(), new NviSerializeV36.AvailabilitySyncReaderWriter());
            buffer.writeList(vb.getJobSheets(), new NviSerializeV56.DispatchSheetReaderWriter());
            buffer.writeList(vb.getDocuments(), new NviSerializeV48.DocumentReaderWriter());
            buffer.writeList(vb.getClientTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
            buffer.writeList(vb.getClientProcedures(), new NviSerializeV42.ClientProcedureReaderWriter());
            buffer.writeList(vb.getClientCriterias(), new NviSerializeV42.ClientCriteriaReaderWriter());
            buffer.writeObject(new NviSerializeV53.TechSheetConfigReaderWriter(), vb.getTechSheetConfig());
            buffer.writeObject(new NviSerializeV55.PioneerConfigReaderWriter(), vb.getPioneerConfig());
            buffer.writeList(vb.getProduct(), new NviSerializeV60.ProductReaderWriter());
        }
    }

}
