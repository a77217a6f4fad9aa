/*
 * Converts purchase orders, their line items, products with their units of measure, and the whole
 * sync payload to and from an IBuffer. Each nested class extends AbstractReaderWriter and pairs a
 * readObject with a writeObject. The two must visit the same fields, in the same order, with the
 * same buffer calls, because nothing but position identifies a field on the wire. Nested objects
 * and lists go to other reader-writers. PoItemReaderWriter, ProductReaderWriter and
 * UomReaderWriter are defined here, and the rest come from other NviSerialize classes.
 * PayloadReaderWriter is the top level, and its final product list is what brings
 * ProductReaderWriter and UomReaderWriter into the payload.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV60 {

	/**
	 * Public codec for one purchase order. The technician is delegated to
	 * NviSerializeV1.ReportPersonReaderWriter and the items to PoItemReaderWriter, so changing
	 * either of those also changes the byte layout of every purchase order.
	 */
	public static class PoReaderWriter extends AbstractReaderWriter<NviIO.PoSyncIO> {

		public PoReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.PoSyncIO readObject(IBuffer buf) throws Exception {
			NviIO.PoSyncIO po = new NviIO.PoSyncIO();
			po.setCode(buf.readString());
			po.setOrderDate(buf.readDateTime());
			po.setDescription(buf.readString());
			po.setOfficeLoc(buf.readString());
			// Each ship-to option is its own boolean on the wire, with ship-to-office first and
			// ship-to-other second, so both reads are needed in this order.
			po.setShipToOfficeLoc(buf.readBoolean());
			po.setShipToOtherLoc(buf.readBoolean());
			po.setShippingAddress(buf.readString());
			po.setTechnician(buf.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
			// Items are the last field, and each element is decoded by a fresh PoItemReaderWriter;
			// IBuffer.readList handles the list framing.
			po.setItems(buf.readList(new PoItemReaderWriter()));
			return po;
		}

		@Override
		protected void writeObject(NviIO.PoSyncIO po, IBuffer buf) throws Exception {
			buf.writeString(po.getCode());
			buf.writeDateTime(po.getOrderDate());
			buf.writeString(po.getDescription());
			buf.writeString(po.getOfficeLoc());
			buf.writeBoolean(po.getShipToOfficeLoc());
			buf.writeBoolean(po.getShipToOtherLoc());
			buf.writeString(po.getShippingAddress());
			buf.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), po.getTechnician());
			buf.writeList(po.getItems(), new PoItemReaderWriter());
		}

	}
	
	/**
	 * Element codec for purchase-order items: a product code string followed by a double quantity,
	 * so a fractional quantity such as 2.5 survives the round trip unchanged.
	 */
	static class PoItemReaderWriter extends AbstractReaderWriter<NviIO.PoItem> {

		public PoItemReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.PoItem readObject(IBuffer buf) throws Exception {
			NviIO.PoItem poItem = new NviIO.PoItem();
			poItem.setProductCode(buf.readString());
			poItem.setQty(buf.readDouble());
			return poItem;
		}

		@Override
		protected void writeObject(NviIO.PoItem poItem, IBuffer buf) throws Exception {
			buf.writeString(poItem.getProductCode());
			buf.writeDouble(poItem.getQty());
		}
	}
		
	/**
	 * Product layout: the active flag, then the app-sync flag, then code and name, then the unit
	 * of measure as a nested object.
	 */
	static class ProductReaderWriter extends AbstractReaderWriter<NviIO.ProductIO> {

		public ProductReaderWriter() {
			super(false, 0);
		}
		
		protected NviIO.ProductIO readObject(IBuffer buf) throws Exception {
			NviIO.ProductIO prod = new NviIO.ProductIO();
			prod.setActive(buf.readBoolean());
			prod.setAppSync(buf.readBoolean());
			prod.setCode(buf.readString());
			prod.setName(buf.readString());
			// The unit of measure is read with UomReaderWriter, so the product's byte length
			// depends on that codec's four fields.
			prod.setUom(buf.readObject(new UomReaderWriter()));
			return prod;
		}

		@Override
		protected void writeObject(NviIO.ProductIO prod, IBuffer buf) throws Exception {
			buf.writeBoolean(prod.getActive());
			buf.writeBoolean(prod.getAppSync());
			buf.writeString(prod.getCode());
			buf.writeString(prod.getName());
			buf.writeObject(new UomReaderWriter(), prod.getUom());
		}
	}

	/**
	 * Encodes a unit of measure as a ConfigItemIOV2 with four fields: active flag, code, name and
	 * parent code, in that order in both directions.
	 */
	static class UomReaderWriter extends AbstractReaderWriter<NviIO.ConfigItemIOV2> {

		public UomReaderWriter() {
			super(false, 0);
		}

		protected NviIO.ConfigItemIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.ConfigItemIOV2 prod = new NviIO.ConfigItemIOV2();
			prod.setActive(buf.readBoolean());
			prod.setCode(buf.readString());
			prod.setName(buf.readString());
			prod.setParent(buf.readString());
			return prod;
		}

		@Override
		protected void writeObject(NviIO.ConfigItemIOV2 prod, IBuffer buf) throws Exception {
			buf.writeBoolean(prod.getActive());
			buf.writeString(prod.getCode());
			buf.writeString(prod.getName());
			buf.writeString(prod.getParent());
		}
	}
	
	/**
	 * Top-level sync payload. It starts with five scalars (four ints and one long), continues with
	 * customer, project and employee lists and a long run of config objects and lists, and ends
	 * with products.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV49> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		protected NviIO.PayloadIOV49 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV49 payload = new NviIO.PayloadIOV49();
			// Width, height and the two weld-log limits are all ints. If width and height were
			// swapped on only one side, the values would be silently transposed, for example
			// 800x600 would read back as 600x800, and no error would be raised.
			payload.setRectWidth(buf.readInt());
			payload.setRectHeight(buf.readInt());
			payload.setRgWeldLogLimit(buf.readInt());
			payload.setNonRgWeldLogLimit(buf.readInt());
			payload.setMaxUpdatedTime(buf.readLong());
			// Each nested codec comes from a specific NviSerialize class. Substituting a
			// reader-writer from a different class changes the bytes of that field and misaligns
			// everything read after it.
			payload.setCustomers(buf.readList(new NviSerializeV1.CustomerReaderWriter()));
			payload.setProjects(buf.readList(new NviSerializeV19.ProjectsReaderWriter()));
			payload.setEmployees(buf.readList(new NviSerializeV27.EmployeeReaderWriter()));
			payload.setConfig(buf.readObject(new NviSerializeV44.ConfigReaderWriter()));
			payload.setJsaLibs(buf.readObject(new NviSerializeV59.JsaLibraryReaderWriter()));
			payload.setSurveyConfig(buf.readObject(new NviSerializeV9.SurveyConfigReaderWriter()));
			payload.setMpConfig(buf.readObject(new NviSerializeV39.MpConfigReaderWriter()));
			payload.setRgPipeConfig(buf.readObject(new NviSerializeV34.RgPipeConfigReaderWriter()));
			payload.setCrConfig(buf.readObject(new NviSerializeV10.CrConfigReaderWriter()));
			payload.setUtConfig(buf.readObject(new NviSerializeV43.UtConfigReaderWriter()));
			payload.setEmpEquipments(buf.readList(new NviSerializeV47.EmpEquipmentReaderWriter()));
			payload.setTtConfig(buf.readObject(new NviSerializeV59.TtConfigReaderWriter()));
			payload.setInsConfig(buf.readObject(new NviSerializeV48.InsConfigReaderWriter()));
			payload.setPautConfig(buf.readObject(new NviSerializeV56.PautConfigReaderWriter()));
			payload.setAvailabilityConfig(buf.readObject(new NviSerializeV27.AvailabilityConfigReaderWriter()));
			payload.setAvailabilities(buf.readList(new NviSerializeV36.AvailabilitySyncReaderWriter()));
			payload.setJobSheets(buf.readList(new NviSerializeV56.DispatchSheetReaderWriter()));
			payload.setDocuments(buf.readList(new NviSerializeV48.DocumentReaderWriter()));
			payload.setClientTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			payload.setClientProcedures(buf.readList(new NviSerializeV42.ClientProcedureReaderWriter()));
			payload.setClientCriterias(buf.readList(new NviSerializeV42.ClientCriteriaReaderWriter()));
			payload.setTechSheetConfig(buf.readObject(new NviSerializeV53.TechSheetConfigReaderWriter()));
			payload.setPioneerConfig(buf.readObject(new NviSerializeV55.PioneerConfigReaderWriter()));
			// Products are the final field. ProductReaderWriter in turn nests UomReaderWriter for
			// each product's unit of measure.
			payload.setProduct(buf.readList(new ProductReaderWriter()));
			return payload;
		}

		/**
		 * Must emit exactly the sequence readObject consumes. The two bodies correspond one to
		 * one, so compare them side by side when adding or moving a field.
		 */
		protected void writeObject(NviIO.PayloadIOV49 payload, IBuffer buf) throws Exception {
			buf.writeInt(payload.getRectWidth());
			buf.writeInt(payload.getRectHeight());
			buf.writeInt(payload.getRgWeldLogLimit());
			buf.writeInt(payload.getNonRgWeldLogLimit());
			buf.writeLong(payload.getMaxUpdatedTime());
			buf.writeList(payload.getCustomers(), new NviSerializeV1.CustomerReaderWriter());
			buf.writeList(payload.getProjects(), new NviSerializeV19.ProjectsReaderWriter());
			buf.writeList(payload.getEmployees(), new NviSerializeV27.EmployeeReaderWriter());
			buf.writeObject(new NviSerializeV44.ConfigReaderWriter(), payload.getConfig());
			buf.writeObject(new NviSerializeV59.JsaLibraryReaderWriter(), payload.getJsaLibs());
			buf.writeObject(new NviSerializeV9.SurveyConfigReaderWriter(), payload.getSurveyConfig());
			buf.writeObject(new NviSerializeV39.MpConfigReaderWriter(), payload.getMpConfig());
			buf.writeObject(new NviSerializeV34.RgPipeConfigReaderWriter(), payload.getRgPipeConfig());
			buf.writeObject(new NviSerializeV10.CrConfigReaderWriter(), payload.getCrConfig());
			buf.writeObject(new NviSerializeV43.UtConfigReaderWriter(), payload.getUtConfig());
			buf.writeList(payload.getEmpEquipments(), new NviSerializeV47.EmpEquipmentReaderWriter());
			buf.writeObject(new NviSerializeV59.TtConfigReaderWriter(), payload.getTtConfig());
			buf.writeObject(new NviSerializeV48.InsConfigReaderWriter(), payload.getInsConfig());
			buf.writeObject(new NviSerializeV56.PautConfigReaderWriter(), payload.getPautConfig());
			buf.writeObject(new NviSerializeV27.AvailabilityConfigReaderWriter(), payload.getAvailabilityConfig());
			buf.writeList(payload.getAvailabilities(), new NviSerializeV36.AvailabilitySyncReaderWriter());
			buf.writeList(payload.getJobSheets(), new NviSerializeV56.DispatchSheetReaderWriter());
			buf.writeList(payload.getDocuments(), new NviSerializeV48.DocumentReaderWriter());
			buf.writeList(payload.getClientTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(payload.getClientProcedures(), new NviSerializeV42.ClientProcedureReaderWriter());
			buf.writeList(payload.getClientCriterias(), new NviSerializeV42.ClientCriteriaReaderWriter());
			buf.writeObject(new NviSerializeV53.TechSheetConfigReaderWriter(), payload.getTechSheetConfig());
			buf.writeObject(new NviSerializeV55.PioneerConfigReaderWriter(), payload.getPioneerConfig());
			buf.writeList(payload.getProduct(), new ProductReaderWriter());
		}		
	}

}
