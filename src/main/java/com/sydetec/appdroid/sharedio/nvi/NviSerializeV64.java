/*
 * Encodes and decodes a survey record and two of its nested parts to and from an IBuffer as a
 * fixed sequence of fields with no field tags. SurveyReaderWriter writes the survey's scalar
 * fields first. It then passes each nested part to its own reader-writer: the exposure entry and
 * six radiation entries go through reader-writers reused from NviSerializeV1, and the inspection
 * and x-ray parts go through the two classes defined here. Each readObject consumes values in
 * exactly the order its writeObject produced them, so the two methods of a class must change
 * together. Reordering fields on one side makes data encoded with the old order decode into the
 * wrong fields.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;
import com.sydetec.appdroid.sharedio.nvi.NviIO.InspectionIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.SurveyIOV4;
import com.sydetec.appdroid.sharedio.nvi.NviIO.SurveyXrayIO;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV1.ExposureReaderWriter;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV1.RadiationReaderWriter;

import java.sql.Timestamp;

/**
 * Only holds nested reader-writer classes. SurveyReaderWriter creates a new instance of each
 * nested reader-writer for every field it reads or writes, so no state is shared between calls.
 */
public class NviSerializeV64 {

    //###############################################################
    static class XraySurveyReaderWriter extends AbstractReaderWriter<SurveyXrayIO> {
        /**
         * Passes false and 0 to the base class, the same arguments given by each reader-writer in
         * this class.
         */
        public XraySurveyReaderWriter() {
            super(false, 0);
        }

        @Override
        protected SurveyXrayIO readObject(IBuffer buffer) throws Exception {
            // Reads nine strings in order: manufacturer, serial number and model number, their
            // three Sec counterparts, then kvp, ma and SecMa. This matches writeObject field for
            // field.
            SurveyXrayIO iov = new SurveyXrayIO();
            iov.setManufacturer(buffer.readString());
            iov.setSerialNo(buffer.readString());
            iov.setModelNo(buffer.readString());
            iov.setSecManufacturer(buffer.readString());
            iov.setSecSerialNo(buffer.readString());
            iov.setSecModelNo(buffer.readString());
            iov.setKvp(buffer.readString());
            iov.setMa(buffer.readString());
            iov.setSecMa(buffer.readString());
            return iov;
        }

        @Override
        protected void writeObject(SurveyXrayIO iov, IBuffer buffer) throws Exception {
            // Must emit the nine strings in the same order readObject consumes them.
            buffer.writeString(iov.getManufacturer());
            buffer.writeString(iov.getSerialNo());
            buffer.writeString(iov.getModelNo());
            buffer.writeString(iov.getSecManufacturer());
            buffer.writeString(iov.getSecSerialNo());
            buffer.writeString(iov.getSecModelNo());
            buffer.writeString(iov.getKvp());
            buffer.writeString(iov.getMa());
            buffer.writeString(iov.getSecMa());
        }
    }

    //###############################################################
    static class InspectionReaderWriter extends AbstractReaderWriter<InspectionIOV2> {
        public InspectionReaderWriter() {
            super(false, 0);
        }

        @Override
        protected InspectionIOV2 readObject(IBuffer buffer) throws Exception {
            // The layout is five booleans, then the Other string, then twenty booleans. Because a
            // string sits in sixth place, a reader that expected only booleans would misread every
            // later field.
            InspectionIOV2 iov = new InspectionIOV2();
            iov.setSigns(buffer.readBoolean());
            iov.setTape(buffer.readBoolean());
            iov.setCones(buffer.readBoolean());
            iov.setCollimator(buffer.readBoolean());
            iov.setSurvelliance(buffer.readBoolean());
            iov.setOther(buffer.readString());
            iov.setDeviceHousing(buffer.readBoolean());
            iov.setSafetyPlugs(buffer.readBoolean());
            iov.setLockHousing(buffer.readBoolean());
            iov.setSourceTube(buffer.readBoolean());
            iov.setCorrision(buffer.readBoolean());
            iov.setConnections(buffer.readBoolean());
            iov.setDeviceLocked(buffer.readBoolean());
            iov.setDeviceId(buffer.readBoolean());
            iov.setControlTable(buffer.readBoolean());
            iov.setRadioactiveLabels(buffer.readBoolean());
            iov.setMisconnectCk(buffer.readBoolean());
            iov.setTruckAlarm(buffer.readBoolean());
            iov.setFansCleared(buffer.readBoolean());
            iov.setPlugCable(buffer.readBoolean());
            iov.setBatteriesCharged(buffer.readBoolean());
            iov.setAlarms(buffer.readBoolean());
            iov.setTimer(buffer.readBoolean());
            iov.setCorrectWheels(buffer.readBoolean());
            iov.setShaft(buffer.readBoolean());
            iov.setOnOff(buffer.readBoolean());
            return iov;
        }

        @Override
        protected void writeObject(InspectionIOV2 iov, IBuffer buffer) throws Exception {
            // Same order as readObject, with the Other string kept in sixth place between the
            // booleans.
            buffer.writeBoolean(iov.getSigns());
            buffer.writeBoolean(iov.getTape());
            buffer.writeBoolean(iov.getCones());
            buffer.writeBoolean(iov.getCollimator());
            buffer.writeBoolean(iov.getSurvelliance());
            buffer.writeString(iov.getOther());
            buffer.writeBoolean(iov.getDeviceHousing());
            buffer.writeBoolean(iov.getSafetyPlugs());
            buffer.writeBoolean(iov.getLockHousing());
            buffer.writeBoolean(iov.getSourceTube());
            buffer.writeBoolean(iov.getCorrision());
            buffer.writeBoolean(iov.getConnections());
            buffer.writeBoolean(iov.getDeviceLocked());
            buffer.writeBoolean(iov.getDeviceId());
            buffer.writeBoolean(iov.getControlTable());
            buffer.writeBoolean(iov.getRadioactiveLabels());
            buffer.writeBoolean(iov.getMisconnectCk());
            buffer.writeBoolean(iov.getTruckAlarm());
            buffer.writeBoolean(iov.getFansCleared());
            buffer.writeBoolean(iov.getPlugCable());
            buffer.writeBoolean(iov.getBatteriesCharged());
            buffer.writeBoolean(iov.getAlarms());
            buffer.writeBoolean(iov.getTimer());
            buffer.writeBoolean(iov.getCorrectWheels());
            buffer.writeBoolean(iov.getShaft());
            buffer.writeBoolean(iov.getOnOff());
        }
    }

    //###############################################################
    public static class SurveyReaderWriter extends AbstractReaderWriter<SurveyIOV4> {
        public SurveyReaderWriter() {
            super(false, 0);
        }

        @Override
        protected SurveyIOV4 readObject(IBuffer buffer) throws Exception {
            // The record holds fourteen strings, one long date and one boolean, followed by nine
            // nested objects, all read in the order writeObject produced them.
            SurveyIOV4 iov = new SurveyIOV4();
            iov.setSurveyNo(buffer.readString());
            iov.setSurveyClass(buffer.readString());
            iov.setPackingGroup(buffer.readString());
            iov.setCuries(buffer.readString());
            iov.setCustomerCode(buffer.readString());
            iov.setUsa(buffer.readString());
            iov.setGbq(buffer.readString());
            iov.setSheetType(buffer.readString());
            iov.setJobLocation(buffer.readString());
            iov.setJobDesc(buffer.readString());
            iov.setTransportIndex(buffer.readString());
            // The date is stored as a long millisecond count and rebuilt as a Timestamp, so a
            // stored 1000 becomes one second after the epoch. Only getTime is written, so any
            // precision finer than a millisecond in the written Timestamp is not kept.
            iov.setSurveyDate(new Timestamp(buffer.readLong()));
            iov.setRadioactiveYellow(buffer.readString());
            iov.setExposureMethod(buffer.readString());
            iov.setHeaderAddress(buffer.readString());
            iov.setEquipmentMonitoring(buffer.readBoolean());
            // Each nested object gets a new reader-writer instance, which mirrors the instances
            // created in writeObject.
            iov.setExposure(buffer.readObject(new ExposureReaderWriter()));
            iov.setInspection(buffer.readObject(new InspectionReaderWriter()));
            // Six entries share RadiationReaderWriter, so only their position tells them apart:
            // Instruct, Rad, Trainee, then SecInstruct, SecRad, SecTrainee. Swapping two of these
            // lines without swapping the matching write lines would quietly exchange those
            // entries.
            iov.setInstruct(buffer.readObject(new RadiationReaderWriter()));
            iov.setRad(buffer.readObject(new RadiationReaderWriter()));
            iov.setTrainee(buffer.readObject(new RadiationReaderWriter()));
            iov.setSecInstruct(buffer.readObject(new RadiationReaderWriter()));
            iov.setSecRad(buffer.readObject(new RadiationReaderWriter()));
            iov.setSecTrainee(buffer.readObject(new RadiationReaderWriter()));
            // The x-ray part is the last field of a survey, so a new field should be appended
            // after it in both methods.
            iov.setXray(buffer.readObject(new XraySurveyReaderWriter()));
            return iov;
        }

        @Override
        protected void writeObject(SurveyIOV4 iov, IBuffer buffer) throws Exception {
            buffer.writeString(iov.getSurveyNo());
            buffer.writeString(iov.getSurveyClass());
            buffer.writeString(iov.getPackingGroup());
            buffer.writeString(iov.getCuries());
            buffer.writeString(iov.getCustomerCode());
            buffer.writeString(iov.getUsa());
            buffer.writeString(iov.getGbq());
            buffer.writeString(iov.getSheetType());
            buffer.writeString(iov.getJobLocation());
            buffer.writeString(iov.getJobDesc());
            buffer.writeString(iov.getTransportIndex());
            // getTime is called on the survey date, so the date must be set before writing or this
            // line throws.
            buffer.writeLong(iov.getSurveyDate().getTime());
            buffer.writeString(iov.getRadioactiveYellow());
            buffer.writeString(iov.getExposureMethod());
            buffer.writeString(iov.getHeaderAddress());
            buffer.writeBoolean(iov.getEquipmentMonitoring());
            // writeObject takes the reader-writer first and the value second. The nested order
            // here must match the order of the read calls.
            buffer.writeObject(new ExposureReaderWriter(), iov.getExposure());
            buffer.writeObject(new InspectionReaderWriter(), iov.getInspection());
            buffer.writeObject(new RadiationReaderWriter(), iov.getInstruct());
            buffer.writeObject(new RadiationReaderWriter(), iov.getRad());
            buffer.writeObject(new RadiationReaderWriter(), iov.getTrainee());
            buffer.writeObject(new RadiationReaderWriter(), iov.getSecInstruct());
            buffer.writeObject(new RadiationReaderWriter(), iov.getSecRad());
            buffer.writeObject(new RadiationReaderWriter(), iov.getSecTrainee());
            buffer.writeObject(new XraySurveyReaderWriter(), iov.getXray());
        }
    }
}
