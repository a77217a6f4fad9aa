/*
 * Maps each serialized payload id to the ReaderWriter that encodes and decodes that payload, and
 * to the single Visitor callback that handles it. Callers get a constant from an integer id, or
 * from a data file name whose second-to-last dot-separated token is the id, and then either call
 * accept to dispatch into a Visitor with a fresh ReaderWriter or use the read and write helpers.
 * The write helpers fill an IBuffer one object at a time. When the buffer refuses an object they
 * flush it to a new file, clear it and write that object again, so one list can spread over
 * several files. File names come from getIOFile, which joins a UTC timestamp, a process-wide
 * sequence counter and the ".<id>.data" suffix that getFromDataFileName parses back. The id lookup
 * map and the sequence counter are static state shared by all constants.
 */
package com.sydetec.appdroid.sharedio;

import com.sydetec.appdroid.io.IBuffer;
import com.sydetec.appdroid.io.ReaderWriter;
import com.sydetec.appdroid.sharedio.common.CommonIO;
import com.sydetec.appdroid.sharedio.common.CommonSerializerV1;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV1;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV10;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV11;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV12;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV13;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV14;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV15;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV16;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV17;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV18;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV19;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV2;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV20;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV21;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV22;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV23;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV24;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV25;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV26;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV27;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV28;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV29;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV3;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV30;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV31;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV32;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV33;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV34;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV35;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV36;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV37;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV38;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV39;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV4;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV40;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV41;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV42;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV43;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV44;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV45;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV46;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV47;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV48;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV49;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV5;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV50;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV51;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV52;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV53;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV54;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV55;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV56;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV57;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV58;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV59;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV6;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV60;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV61;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV62;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV63;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV64;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV65;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV66;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV67;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV68;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV69;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV7;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV70;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV71;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV72;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV73;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV8;
import com.sydetec.appdroid.sharedio.nvi.NviSerializeV9;
import com.sydetec.appdroid.utils.LangUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Every constant passes its numeric id to the constructor and overrides the two abstract methods:
 * getReaderWriter builds the codec for one payload type, and accept forwards the message plus that
 * codec to one Visitor method. getFromDataFileName turns the id in a file name back into a
 * constant, so an id that has already been written to disk must keep naming the same payload
 * format. A new payload version needs an unused id, a new Visitor method and an implementation of
 * that method in every Visitor class.
 */
public enum SerializeVersion {
    /**
     * Ids 44, 47, 67 and 69 take their ReaderWriter from CommonSerializerV1 and dispatch to
     * Visitor methods without the Nvi prefix; every other constant builds its ReaderWriter from
     * one of the numbered nvi serializer classes.
     */
    MOBILE_V1(44) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            // getReaderWriter runs on every accept call, so each dispatch receives a newly built
            // ReaderWriter and no instance is kept or shared by the enum itself.
            return i.visitMobileV1(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<CommonIO.Mobile> getReaderWriter() throws Exception {
            // The concrete type argument narrows the ReaderWriter<?> return type of the abstract
            // method, which is what lets accept pass the result to visitMobileV1 without a cast.
            return new CommonSerializerV1.MobileReaderWriter();
        }
    },
    EXPIRED_INFO_V1(47) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitExpiredInfoV1(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<CommonIO.ExpiryInfoIO> getReaderWriter() throws Exception {
            return new CommonSerializerV1.ExpiryInfoReaderWriter();
        }
    },
    /**
     * Ids 61 and 68 both reach the same visitNVIPullData method with a ReaderWriter of
     * NviIO.PayloadIO; the only difference the visitor receives is the ReaderWriter class, built
     * from NviSerializeV1 here and from NviSerializeV2 for id 68.
     */
    NVI_PULL_DATA_V1(61) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullData(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIO> getReaderWriter() throws Exception {
            return new NviSerializeV1.PayloadReaderWriter();
        }
    },
    /**
     * Ids 62 through 66 are the first push formats, and all of them read through nested classes of
     * NviSerializeV1, the same serializer generation as pull id 61.
     */
    NVI_PUSH_DATA_V1(62) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushData(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIO> getReaderWriter() throws Exception {
            return new NviSerializeV1.ReportReaderWriter();
        }
    },
    NVI_PUSH_JSA_DATA_V1(63) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushJSADataV1(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.JsaSyncIO> getReaderWriter() throws Exception {
            return new NviSerializeV1.JsaReaderWriter();
        }
    },
    NVI_PUSH_SURVEY_DATA_V1(64) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushSurveyDataV1(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.SurveyIO> getReaderWriter() throws Exception {
            return new NviSerializeV1.SurveyReaderWriter();
        }
    },
    NVI_PUSH_UT_DATA_V1(65) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV1(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIO> getReaderWriter() throws Exception {
            return new NviSerializeV1.UtJobReaderWriter();
        }
    },
    NVI_PUSH_MP_DATA_V1(66) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV1(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIO> getReaderWriter() throws Exception {
            return new NviSerializeV1.MpJobReaderWriter();
        }
    },
    /**
     * Feedback id 67 sits between the first two pull ids; like ids 44 and 47 it gets its codec
     * from CommonSerializerV1 rather than an nvi serializer.
     */
    COMMON_FEEDBACK_V1(67) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitCommonFeedback(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<CommonIO.FeedbackIO> getReaderWriter() throws Exception {
            return new CommonSerializerV1.FeebackInfoReaderWriter();
        }
    },
    NVI_PULL_DATA_V2(68) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullData(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIO> getReaderWriter() throws Exception {
            return new NviSerializeV2.PayloadReaderWriter();
        }
    },
    COMMON_FORGET_PASSWORD_V1(69) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitCommonForgetPassword(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<CommonIO.ForgotPasswordIO> getReaderWriter() throws Exception {
            return new CommonSerializerV1.ForgotPasswordReaderWriter();
        }
    },
    /**
     * After 69 the ids jump to 97 and from here rise by one with each constant down to 298, so
     * declaration order matches id order for the rest of the list.
     */
    NVI_PUSH_DATA_V2(97) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV2(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV2> getReaderWriter() throws Exception {
            return new NviSerializeV2.ReportReaderWriter();
        }
    },
    /**
     * Push ids 97, 98 and 99 each bring a new ReportIO type and a new serializer generation:
     * NviSerializeV2, NviSerializeV3 and NviSerializeV4 in turn.
     */
    NVI_PUSH_DATA_V3(98) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV3(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV3> getReaderWriter() throws Exception {
            return new NviSerializeV3.ReportReaderWriter();
        }
    },
    NVI_PUSH_DATA_V4(99) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV4(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV4> getReaderWriter() throws Exception {
            return new NviSerializeV4.ReportReaderWriter();
        }
    },
    /**
     * From pull V3 the enum suffix runs one ahead of both the Visitor method and the PayloadIO
     * type: id 100 maps to visitNVIPullDataV2 and PayloadIOV2, read through NviSerializeV4, the
     * same class that serves push id 99.
     */
    NVI_PULL_DATA_V3(100) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV2(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV2> getReaderWriter() throws Exception {
            return new NviSerializeV4.PayloadReaderWriter();
        }
    },
    NVI_PUSH_DATA_V5(101) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV5(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV5> getReaderWriter() throws Exception {
            return new NviSerializeV5.ReportReaderWriter();
        }
    },
    /**
     * Id 102 reads PayloadIOV3 through NviSerializeV6, the class that also serves push id 103;
     * NviSerializeV5 serves only push id 101.
     */
    NVI_PULL_DATA_V4(102) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV3(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV3> getReaderWriter() throws Exception {
            return new NviSerializeV6.PayloadReaderWriter();
        }
    },
    NVI_PUSH_DATA_V6(103) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV6(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV6> getReaderWriter() throws Exception {
            return new NviSerializeV6.ReportReaderWriter();
        }
    },
    /**
     * NviSerializeV7 serves both id 104 and survey id 105, and NviSerializeV8 then serves ids 106
     * and 107.
     */
    NVI_PULL_DATA_V5(104) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV4(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV4> getReaderWriter() throws Exception {
            return new NviSerializeV7.PayloadReaderWriter();
        }
    },
    NVI_PUSH_SURVEY_DATA_V2(105) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushSurveyDataV2(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.SurveyIOV2> getReaderWriter() throws Exception {
            return new NviSerializeV7.SurveyReaderWriter();
        }
    },
    NVI_PULL_DATA_V6(106) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV5(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV5> getReaderWriter() throws Exception {
            return new NviSerializeV8.PayloadReaderWriter();
        }
    },
    NVI_PUSH_MP_DATA_V2(107) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV2(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIOV2> getReaderWriter() throws Exception {
            return new NviSerializeV8.MpJobReaderWriter();
        }
    },
    /**
     * NviSerializeV9 backs ids 108, 109 and 110, so one generation holds MP job, survey and pull
     * payload formats together.
     */
    NVI_PUSH_MP_DATA_V3(108) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV3(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIOV3> getReaderWriter() throws Exception {
            return new NviSerializeV9.MpJobReaderWriter();
        }
    },
    NVI_PUSH_SURVEY_DATA_V3(109) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushSurveyDataV3(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.SurveyIOV3> getReaderWriter() throws Exception {
            return new NviSerializeV9.SurveyReaderWriter();
        }
    },
    NVI_PULL_DATA_V7(110) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV6(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV6> getReaderWriter() throws Exception {
            return new NviSerializeV9.PayloadReaderWriter();
        }
    },
    /**
     * Pull id 111 and the first CR push, id 112, both come from NviSerializeV10.
     */
    NVI_PULL_DATA_V8(111) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV7(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV7> getReaderWriter() throws Exception {
            return new NviSerializeV10.PayloadReaderWriter();
        }
    },
    /**
     * CR push V1 takes the plain CrReportIO type. KW ids 115 and 122 use CrReportIOV2 and
     * CrReportIOV4, so from CR V3 onward the CR type suffix is the enum suffix plus two; for
     * example NVI_PUSH_CR_DATA_V23 uses CrReportIOV25.
     */
    NVI_PUSH_CR_DATA_V1(112) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV1(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIO> getReaderWriter() throws Exception {
            return new NviSerializeV10.CrReportReaderWriter();
        }
    },
    /**
     * Ids 113 and 114 each have a generation to themselves, NviSerializeV11 and NviSerializeV12,
     * with no other payload in it.
     */
    NVI_PULL_DATA_V9(113) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV8(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV8> getReaderWriter() throws Exception {
            return new NviSerializeV11.PayloadReaderWriter();
        }
    },
    NVI_PULL_DATA_V10(114) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV9(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV9> getReaderWriter() throws Exception {
            return new NviSerializeV12.PayloadReaderWriter();
        }
    },
    /**
     * The first two KW pushes, ids 115 and 122, carry CR report types through KwReportReaderWriter
     * classes; from id 128 the KW constants switch to the KwReportIO type family.
     */
    NVI_PUSH_KW_DATA_V1(115) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushKwDataV1(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV2> getReaderWriter() throws Exception {
            return new NviSerializeV13.KwReportReaderWriter();
        }
    },
    /**
     * Ids 115 to 118 share NviSerializeV13 across KW, MP job, pull and UT job payloads.
     */
    NVI_PUSH_MP_DATA_V4(116) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV4(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIOV4> getReaderWriter() throws Exception {
            return new NviSerializeV13.MpJobReaderWriter();
        }
    },
    NVI_PULL_DATA_V11(117) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV10(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV10> getReaderWriter() throws Exception {
            return new NviSerializeV13.PayloadReaderWriter();
        }
    },
    NVI_PUSH_UT_DATA_V2(118) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV2(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV2> getReaderWriter() throws Exception {
            return new NviSerializeV13.UtJobReaderWriter();
        }
    },
    /**
     * NviSerializeV14 supplies ids 119 to 122: pull, push report, CR and KW.
     */
    NVI_PULL_DATA_V12(119) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV11(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV11> getReaderWriter() throws Exception {
            return new NviSerializeV14.PayloadReaderWriter();
        }
    },
    NVI_PUSH_DATA_V7(120) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV7(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV7> getReaderWriter() throws Exception {
            return new NviSerializeV14.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V2(121) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV2(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV3> getReaderWriter() throws Exception {
            return new NviSerializeV14.CrReportReaderWriter();
        }
    },
    NVI_PUSH_KW_DATA_V2(122) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushKwDataV2(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV4> getReaderWriter() throws Exception {
            return new NviSerializeV14.KwReportReaderWriter();
        }
    },
    /**
     * Ids 123 to 125 come from NviSerializeV15, covering pull, MP job and UT job formats.
     */
    NVI_PULL_DATA_V13(123) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV12(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV12> getReaderWriter() throws Exception {
            return new NviSerializeV15.PayloadReaderWriter();
        }
    },
    NVI_PUSH_MP_DATA_V5(124) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV5(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIOV5> getReaderWriter() throws Exception {
            return new NviSerializeV15.MpJobReaderWriter();
        }
    },
    NVI_PUSH_UT_DATA_V3(125) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV3(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV3> getReaderWriter() throws Exception {
            return new NviSerializeV15.UtJobReaderWriter();
        }
    },
    /**
     * NviSerializeV16 supplies every id from 126 through 132, the widest generation so far, and
     * ends with the first time ticket format at 132.
     */
    NVI_PUSH_DATA_V8(126) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV8(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV8> getReaderWriter() throws Exception {
            return new NviSerializeV16.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V3(127) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV3(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV5> getReaderWriter() throws Exception {
            return new NviSerializeV16.CrReportReaderWriter();
        }
    },
    NVI_PUSH_KW_DATA_V3(128) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushKwDataV3(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.KwReportIO> getReaderWriter() throws Exception {
            return new NviSerializeV16.KwReportReaderWriter();
        }
    },
    NVI_PUSH_UT_DATA_V4(129) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV4(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV4> getReaderWriter() throws Exception {
            return new NviSerializeV16.UtJobReaderWriter();
        }
    },
    NVI_PUSH_MP_DATA_V6(130) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV6(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIOV6> getReaderWriter() throws Exception {
            return new NviSerializeV16.MpJobReaderWriter();
        }
    },
    NVI_PULL_DATA_V14(131) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV13(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV13> getReaderWriter() throws Exception {
            return new NviSerializeV16.PayloadReaderWriter();
        }
    },
    NVI_PUSH_TIME_TICKET_V1(132) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushTimeTicketV1(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.TimeTicketSyncIO> getReaderWriter() throws Exception {
            return new NviSerializeV16.TimeTicketReaderWriter();
        }
    },
    /**
     * Ids 133 to 135 build their codecs from NviSerializeV17.
     */
    NVI_PUSH_UT_DATA_V5(133) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV5(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV5> getReaderWriter() throws Exception {
            return new NviSerializeV17.UtJobReaderWriter();
        }
    },
    NVI_PUSH_MP_DATA_V7(134) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV7(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIOV7> getReaderWriter() throws Exception {
            return new NviSerializeV17.MpJobReaderWriter();
        }
    },
    NVI_PULL_DATA_V15(135) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV14(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV14> getReaderWriter() throws Exception {
            return new NviSerializeV17.PayloadReaderWriter();
        }
    },
    /**
     * Ids 136 to 139 share NviSerializeV18, including the second time ticket format.
     */
    NVI_PUSH_UT_DATA_V6(136) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV6(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV6> getReaderWriter() throws Exception {
            return new NviSerializeV18.UtJobReaderWriter();
        }
    },
    NVI_PULL_DATA_V16(137) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV15(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV15> getReaderWriter() throws Exception {
            return new NviSerializeV18.PayloadReaderWriter();
        }
    },
    NVI_PUSH_TIME_TICKET_V2(138) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushTimeTicketV2(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.TimeTicketSyncIOV2> getReaderWriter() throws Exception {
            return new NviSerializeV18.TimeTicketReaderWriter();
        }
    },
    NVI_PUSH_MP_DATA_V8(139) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV8(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIOV8> getReaderWriter() throws Exception {
            return new NviSerializeV18.MpJobReaderWriter();
        }
    },
    /**
     * NviSerializeV19 backs ids 140 to 142.
     */
    NVI_PUSH_UT_DATA_V7(140) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV7(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV7> getReaderWriter() throws Exception {
            return new NviSerializeV19.UtJobReaderWriter();
        }
    },
    NVI_PULL_DATA_V17(141) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV16(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV16> getReaderWriter() throws Exception {
            return new NviSerializeV19.PayloadReaderWriter();
        }
    },
    NVI_PUSH_MP_DATA_V9(142) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV9(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIOV9> getReaderWriter() throws Exception {
            return new NviSerializeV19.MpJobReaderWriter();
        }
    },
    /**
     * Ids 143 through 149 all come from NviSerializeV20, which bundles pull, time ticket, push
     * report, CR, KW, UT job and MP job formats.
     */
    NVI_PULL_DATA_V18(143) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV17(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV17> getReaderWriter() throws Exception {
            return new NviSerializeV20.PayloadReaderWriter();
        }
    },
    NVI_PUSH_TIME_TICKET_V3(144) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushTimeTicketV3(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.TimeTicketSyncIOV3> getReaderWriter() throws Exception {
            return new NviSerializeV20.TimeTicketReaderWriter();
        }
    },
    NVI_PUSH_DATA_V9(145) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV9(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV9> getReaderWriter() throws Exception {
            return new NviSerializeV20.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V4(146) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV4(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV6> getReaderWriter() throws Exception {
            return new NviSerializeV20.CrReportReaderWriter();
        }
    },
    NVI_PUSH_KW_DATA_V4(147) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushKwDataV4(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.KwReportIOV2> getReaderWriter() throws Exception {
            return new NviSerializeV20.KwReportReaderWriter();
        }
    },
    NVI_PUSH_UT_DATA_V8(148) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV8(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV8> getReaderWriter() throws Exception {
            return new NviSerializeV20.UtJobReaderWriter();
        }
    },
    NVI_PUSH_MP_DATA_V10(149) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV10(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIOV10> getReaderWriter() throws Exception {
            return new NviSerializeV20.MpJobReaderWriter();
        }
    },
    /**
     * NviSerializeV21 backs ids 150 to 156, the same mix as the previous generation with the next
     * time ticket format at the front.
     */
    NVI_PUSH_TIME_TICKET_V4(150) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushTimeTicketV4(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.TimeTicketSyncIOV4> getReaderWriter() throws Exception {
            return new NviSerializeV21.TimeTicketReaderWriter();
        }
    },
    NVI_PULL_DATA_V19(151) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV18(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV18> getReaderWriter() throws Exception {
            return new NviSerializeV21.PayloadReaderWriter();
        }
    },
    NVI_PUSH_DATA_V10(152) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV10(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV10> getReaderWriter() throws Exception {
            return new NviSerializeV21.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V5(153) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV5(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV7> getReaderWriter() throws Exception {
            return new NviSerializeV21.CrReportReaderWriter();
        }
    },
    NVI_PUSH_KW_DATA_V5(154) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushKwDataV5(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.KwReportIOV3> getReaderWriter() throws Exception {
            return new NviSerializeV21.KwReportReaderWriter();
        }
    },
    NVI_PUSH_UT_DATA_V9(155) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV9(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV9> getReaderWriter() throws Exception {
            return new NviSerializeV21.UtJobReaderWriter();
        }
    },
    NVI_PUSH_MP_DATA_V11(156) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV11(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIOV11> getReaderWriter() throws Exception {
            return new NviSerializeV21.MpJobReaderWriter();
        }
    },
    /**
     * Ids 157 and 158 read through NviSerializeV22.
     */
    NVI_PUSH_TIME_TICKET_V5(157) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushTimeTicketV5(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.TimeTicketSyncIOV5> getReaderWriter() throws Exception {
            return new NviSerializeV22.TimeTicketReaderWriter();
        }
    },
    NVI_PULL_DATA_V20(158) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV19(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV19> getReaderWriter() throws Exception {
            return new NviSerializeV22.PayloadReaderWriter();
        }
    },
    /**
     * NviSerializeV23 serves pull id 159 and the first inspection report push at 160.
     */
    NVI_PULL_DATA_V21(159) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV20(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV20> getReaderWriter() throws Exception {
            return new NviSerializeV23.PayloadReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V1(160) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV1(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIO> getReaderWriter() throws Exception {
            return new NviSerializeV23.InsReportReaderWriter();
        }
    },
    /**
     * NviSerializeV24 serves ids 161 and 162, and NviSerializeV25 serves ids 163 and 164.
     */
    NVI_PULL_DATA_V22(161) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV21(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV21> getReaderWriter() throws Exception {
            return new NviSerializeV24.PayloadReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V2(162) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV2(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV2> getReaderWriter() throws Exception {
            return new NviSerializeV24.InsReportReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V3(163) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV3(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV3> getReaderWriter() throws Exception {
            return new NviSerializeV25.InsReportReaderWriter();
        }
    },
    NVI_PULL_DATA_V23(164) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV22(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV22> getReaderWriter() throws Exception {
            return new NviSerializeV25.PayloadReaderWriter();
        }
    },
    /**
     * Pull id 165 calls visitNVIPullDataV23 with the same PayloadIOV22 type as id 164, but with a
     * ReaderWriter from NviSerializeV26. From here the PayloadIO suffix trails the enum suffix by
     * two instead of one; for example id 167 uses PayloadIOV23.
     */
    NVI_PULL_DATA_V24(165) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV23(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV22> getReaderWriter() throws Exception {
            return new NviSerializeV26.PayloadReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V4(166) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV4(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV4> getReaderWriter() throws Exception {
            return new NviSerializeV26.InsReportReaderWriter();
        }
    },
    /**
     * Ids 167 and 168 come from NviSerializeV27, which also holds the first availability sync
     * format.
     */
    NVI_PULL_DATA_V25(167) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV24(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV23> getReaderWriter() throws Exception {
            return new NviSerializeV27.PayloadReaderWriter();
        }
    },
    NVI_PUSH_AVAILABILTIY_V1(168) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushAvailabilityV1(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.AvailabilitySyncIO> getReaderWriter() throws Exception {
            return new NviSerializeV27.AvailabilitySyncReaderWriter();
        }
    },
    /**
     * Id 169 alone uses NviSerializeV28; ids 170 and 171 use NviSerializeV29, which introduces the
     * first PAUT report format.
     */
    NVI_PULL_DATA_V26(169) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV25(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV24> getReaderWriter() throws Exception {
            return new NviSerializeV28.PayloadReaderWriter();
        }
    },
    NVI_PULL_DATA_V27(170) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV26(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV25> getReaderWriter() throws Exception {
            return new NviSerializeV29.PayloadReaderWriter();
        }
    },
    NVI_PUSH_PAUT_REPORT_V1(171) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushPautReportV1(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PautSyncIO> getReaderWriter() throws Exception {
            return new NviSerializeV29.PautReportReaderWriter();
        }
    },
    /**
     * NviSerializeV30 backs ids 172 to 174: PAUT, inspection and pull.
     */
    NVI_PUSH_PAUT_REPORT_V2(172) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushPautReportV2(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PautSyncIOV2> getReaderWriter() throws Exception {
            return new NviSerializeV30.PautReportReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V5(173) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV5(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV5> getReaderWriter() throws Exception {
            return new NviSerializeV30.InsReportReaderWriter();
        }
    },
    NVI_PULL_DATA_V28(174) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV27(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV26> getReaderWriter() throws Exception {
            return new NviSerializeV30.PayloadReaderWriter();
        }
    },
    /**
     * Ids 175 through 181 share NviSerializeV31, covering report, CR, UT job, MP job, inspection,
     * PAUT and pull formats.
     */
    NVI_PUSH_DATA_V11(175) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV11(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV11> getReaderWriter() throws Exception {
            return new NviSerializeV31.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V6(176) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV6(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV8> getReaderWriter() throws Exception {
            return new NviSerializeV31.CrReportReaderWriter();
        }
    },
    NVI_PUSH_UT_DATA_V10(177) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV10(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV10> getReaderWriter() throws Exception {
            return new NviSerializeV31.UtJobReaderWriter();
        }
    },
    NVI_PUSH_MP_DATA_V12(178) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV12(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIOV12> getReaderWriter() throws Exception {
            return new NviSerializeV31.MpJobReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V6(179) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV6(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV6> getReaderWriter() throws Exception {
            return new NviSerializeV31.InsReportReaderWriter();
        }
    },
    NVI_PUSH_PAUT_REPORT_V3(180) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushPautReportV3(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PautSyncIOV3> getReaderWriter() throws Exception {
            return new NviSerializeV31.PautReportReaderWriter();
        }
    },
    NVI_PULL_DATA_V29(181) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV28(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV27> getReaderWriter() throws Exception {
            return new NviSerializeV31.PayloadReaderWriter();
        }
    },
    /**
     * NviSerializeV32 backs ids 182 to 185.
     */
    NVI_PUSH_UT_DATA_V11(182) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV11(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV11> getReaderWriter() throws Exception {
            return new NviSerializeV32.UtJobReaderWriter();
        }
    },
    NVI_PUSH_PAUT_REPORT_V4(183) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushPautReportV4(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PautSyncIOV4> getReaderWriter() throws Exception {
            return new NviSerializeV32.PautReportReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V7(184) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV7(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV7> getReaderWriter() throws Exception {
            return new NviSerializeV32.InsReportReaderWriter();
        }
    },
    NVI_PULL_DATA_V30(185) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV29(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV28> getReaderWriter() throws Exception {
            return new NviSerializeV32.PayloadReaderWriter();
        }
    },
    /**
     * Ids 186 through 191 share NviSerializeV33.
     */
    NVI_PUSH_MP_DATA_V13(186) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV13(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIOV13> getReaderWriter() throws Exception {
            return new NviSerializeV33.MpJobReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V8(187) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV8(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV8> getReaderWriter() throws Exception {
            return new NviSerializeV33.InsReportReaderWriter();
        }
    },
    NVI_PUSH_UT_DATA_V12(188) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV12(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV12> getReaderWriter() throws Exception {
            return new NviSerializeV33.UtJobReaderWriter();
        }
    },
    NVI_PUSH_PAUT_REPORT_V5(189) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushPautReportV5(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PautSyncIOV5> getReaderWriter() throws Exception {
            return new NviSerializeV33.PautReportReaderWriter();
        }
    },
    NVI_PUSH_DATA_V12(190) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV12(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV12> getReaderWriter() throws Exception {
            return new NviSerializeV33.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V7(191) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV7(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV9> getReaderWriter() throws Exception {
            return new NviSerializeV33.CrReportReaderWriter();
        }
    },
    /**
     * NviSerializeV34 backs ids 192 through 198, including the second JSA format at 197.
     */
    NVI_PULL_DATA_V31(192) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV30(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV29> getReaderWriter() throws Exception {
            return new NviSerializeV34.PayloadReaderWriter();
        }
    },
    NVI_PUSH_DATA_V13(193) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV13(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV13> getReaderWriter() throws Exception {
            return new NviSerializeV34.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V8(194) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV8(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV10> getReaderWriter() throws Exception {
            return new NviSerializeV34.CrReportReaderWriter();
        }
    },
    NVI_PUSH_MP_DATA_V14(195) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV14(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIOV14> getReaderWriter() throws Exception {
            return new NviSerializeV34.MpJobReaderWriter();
        }
    },
    NVI_PUSH_UT_DATA_V13(196) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV13(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV13> getReaderWriter() throws Exception {
            return new NviSerializeV34.UtJobReaderWriter();
        }
    },
    NVI_PUSH_JSA_DATA_V2(197) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushJSADataV2(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.JsaSyncIOV2> getReaderWriter() throws Exception {
            return new NviSerializeV34.JsaReaderWriter();
        }
    },
    NVI_PUSH_PAUT_REPORT_V6(198) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushPautReportV6(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PautSyncIOV6> getReaderWriter() throws Exception {
            return new NviSerializeV34.PautReportReaderWriter();
        }
    },
    /**
     * Ids 199 to 202 come from NviSerializeV35.
     */
    NVI_PUSH_DATA_V14(199) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV14(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV14> getReaderWriter() throws Exception {
            return new NviSerializeV35.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V9(200) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV9(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV11> getReaderWriter() throws Exception {
            return new NviSerializeV35.CrReportReaderWriter();
        }
    },
    NVI_PULL_DATA_V32(201) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV31(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV30> getReaderWriter() throws Exception {
            return new NviSerializeV35.PayloadReaderWriter();
        }
    },
    NVI_PUSH_UT_DATA_V14(202) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV14(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV14> getReaderWriter() throws Exception {
            return new NviSerializeV35.UtJobReaderWriter();
        }
    },
    /**
     * NviSerializeV36 serves ids 203 to 205, including the second availability format, and
     * NviSerializeV37 serves ids 206 to 208.
     */
    NVI_PULL_DATA_V33(203) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV32(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV31> getReaderWriter() throws Exception {
            return new NviSerializeV36.PayloadReaderWriter();
        }
    },
    NVI_PUSH_AVAILABILTIY_V2(204) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushAvailabilityV2(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.AvailabilitySyncIOV2> getReaderWriter() throws Exception {
            return new NviSerializeV36.AvailabilitySyncReaderWriter();
        }
    },
    NVI_PUSH_JSA_DATA_V3(205) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushJSADataV3(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.JsaSyncIOV3> getReaderWriter() throws Exception {
            return new NviSerializeV36.JsaReaderWriter();
        }
    },
    NVI_PULL_DATA_V34(206) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV33(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV32> getReaderWriter() throws Exception {
            return new NviSerializeV37.PayloadReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V9(207) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV9(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV9> getReaderWriter() throws Exception {
            return new NviSerializeV37.InsReportReaderWriter();
        }
    },
    NVI_PUSH_PAUT_REPORT_V7(208) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushPautReportV7(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PautSyncIOV7> getReaderWriter() throws Exception {
            return new NviSerializeV37.PautReportReaderWriter();
        }
    },
    /**
     * Ids 209 through 214 step through NviSerializeV38 to NviSerializeV41 with one pull format per
     * generation; CR id 211 sits in V39 and inspection id 214 in V41.
     */
    NVI_PULL_DATA_V35(209) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV34(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV33> getReaderWriter() throws Exception {
            return new NviSerializeV38.PayloadReaderWriter();
        }
    },
    NVI_PULL_DATA_V36(210) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV35(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV34> getReaderWriter() throws Exception {
            return new NviSerializeV39.PayloadReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V10(211) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV10(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV12> getReaderWriter() throws Exception {
            return new NviSerializeV39.CrReportReaderWriter();
        }
    },
    NVI_PULL_DATA_V37(212) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV36(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV35> getReaderWriter() throws Exception {
            return new NviSerializeV40.PayloadReaderWriter();
        }
    },
    NVI_PULL_DATA_V38(213) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV37(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV36> getReaderWriter() throws Exception {
            return new NviSerializeV41.PayloadReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V10(214) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV10(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV10> getReaderWriter() throws Exception {
            return new NviSerializeV41.InsReportReaderWriter();
        }
    },

    /**
     * NviSerializeV42 backs ids 215 to 217: pull, push report and CR.
     */
    NVI_PULL_DATA_V39(215) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV38(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV37> getReaderWriter() throws Exception {
            return new NviSerializeV42.PayloadReaderWriter();
        }
    },
    NVI_PUSH_DATA_V15
            (216) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV15(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV15> getReaderWriter() throws Exception {
            return new NviSerializeV42.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V11(217) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV11(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV13> getReaderWriter() throws Exception {
            return new NviSerializeV42.CrReportReaderWriter();
        }
    },

    /**
     * Ids 218 and 219 use NviSerializeV43, 220 and 221 use NviSerializeV44, and 222 and 223 use
     * NviSerializeV45.
     */
    NVI_PULL_DATA_V40(218) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV39(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV38> getReaderWriter() throws Exception {
            return new NviSerializeV43.PayloadReaderWriter();
        }
    },
    NVI_PUSH_UT_DATA_V15
            (219) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV15(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV15> getReaderWriter() throws Exception {
            return new NviSerializeV43.UtJobReaderWriter();
        }
    },
    NVI_PULL_DATA_V41(220) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV40(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV39> getReaderWriter() throws Exception {
            return new NviSerializeV44.PayloadReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V11(221) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV11(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV11> getReaderWriter() throws Exception {
            return new NviSerializeV44.InsReportReaderWriter();
        }
    },
    NVI_PULL_DATA_V42(222) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV41(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV40> getReaderWriter() throws Exception {
            return new NviSerializeV45.PayloadReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V12(223) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV12(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV12> getReaderWriter() throws Exception {
            return new NviSerializeV45.InsReportReaderWriter();
        }
    },
    /**
     * NviSerializeV46 serves ids 224 through 227, including the fourth JSA format.
     */
    NVI_PUSH_INS_REPORT_V13(224) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV13(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV13> getReaderWriter() throws Exception {
            return new NviSerializeV46.InsReportReaderWriter();
        }
    },
    NVI_PUSH_JSA_DATA_V4(225) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushJSADataV4(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.JsaSyncIOV4> getReaderWriter() throws Exception {
            return new NviSerializeV46.JsaReaderWriter();
        }
    },
    NVI_PUSH_UT_DATA_V16(226) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV16(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV16> getReaderWriter() throws Exception {
            return new NviSerializeV46.UtJobReaderWriter();
        }
    },
    NVI_PULL_DATA_V43(227) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV42(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV41> getReaderWriter() throws Exception {
            return new NviSerializeV46.PayloadReaderWriter();
        }
    },
    /**
     * NviSerializeV47 serves ids 228 and 229, and NviSerializeV48 serves ids 230 and 231.
     */
    NVI_PULL_DATA_V44(228) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV43(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV42> getReaderWriter() throws Exception {
            return new NviSerializeV47.PayloadReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V14(229) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV14(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV14> getReaderWriter() throws Exception {
            return new NviSerializeV47.InsReportReaderWriter();
        }
    },
    NVI_PULL_DATA_V45(230) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV44(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV43> getReaderWriter() throws Exception {
            return new NviSerializeV48.PayloadReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V15(231) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV15(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV15> getReaderWriter() throws Exception {
            return new NviSerializeV48.InsReportReaderWriter();
        }
    },
    /**
     * Ids 232 through 237 share NviSerializeV49.
     */
    NVI_PUSH_DATA_V16(232) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV16(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV16> getReaderWriter() throws Exception {
            return new NviSerializeV49.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V12(233) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV12(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV14> getReaderWriter() throws Exception {
            return new NviSerializeV49.CrReportReaderWriter();
        }
    },
    NVI_PUSH_MP_DATA_V15(234) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV15(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIOV15> getReaderWriter() throws Exception {
            return new NviSerializeV49.MpJobReaderWriter();
        }
    },
    NVI_PUSH_UT_DATA_V17(235) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV17(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV17> getReaderWriter() throws Exception {
            return new NviSerializeV49.UtJobReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V16(236) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV16(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV16> getReaderWriter() throws Exception {
            return new NviSerializeV49.InsReportReaderWriter();
        }
    },
    NVI_PUSH_PAUT_REPORT_V8(237) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushPautReportV8(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PautSyncIOV8> getReaderWriter() throws Exception {
            return new NviSerializeV49.PautReportReaderWriter();
        }
    },
    /**
     * NviSerializeV50 backs ids 238 to 241. Ids 242 and 243 each get their own class,
     * NviSerializeV51 and NviSerializeV52, for successive PAUT formats.
     */
    NVI_PUSH_PAUT_REPORT_V9(238) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushPautReportV9(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PautSyncIOV9> getReaderWriter() throws Exception {
            return new NviSerializeV50.PautReportReaderWriter();
        }
    },
    NVI_PUSH_UT_DATA_V18(239) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV18(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV18> getReaderWriter() throws Exception {
            return new NviSerializeV50.UtJobReaderWriter();
        }
    },
    NVI_PUSH_MP_DATA_V16(240) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV16(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIOV16> getReaderWriter() throws Exception {
            return new NviSerializeV50.MpJobReaderWriter();
        }
    },
    NVI_PULL_DATA_V46(241) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV45(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV44> getReaderWriter() throws Exception {
            return new NviSerializeV50.PayloadReaderWriter();
        }
    },
    NVI_PUSH_PAUT_REPORT_V10(242) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushPautReportV10(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PautSyncIOV10> getReaderWriter() throws Exception {
            return new NviSerializeV51.PautReportReaderWriter();
        }
    },
    NVI_PUSH_PAUT_REPORT_V11(243) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushPautReportV11(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PautSyncIOV11> getReaderWriter() throws Exception {
            return new NviSerializeV52.PautReportReaderWriter();
        }
    },
    /**
     * NviSerializeV53 backs ids 244 to 247, and NviSerializeV54 backs ids 248 and 249.
     */
    NVI_PULL_DATA_V47(244) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV46(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV45> getReaderWriter() throws Exception {
            return new NviSerializeV53.PayloadReaderWriter();
        }
    },
    NVI_PUSH_DATA_V17(245) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV17(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV17> getReaderWriter() throws Exception {
            return new NviSerializeV53.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V13(246) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV13(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV15> getReaderWriter() throws Exception {
            return new NviSerializeV53.CrReportReaderWriter();
        }
    },
    NVI_PUSH_UT_DATA_V19(247) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV19(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV19> getReaderWriter() throws Exception {
            return new NviSerializeV53.UtJobReaderWriter();
        }
    },
    NVI_PUSH_DATA_V18(248) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV18(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV18> getReaderWriter() throws Exception {
            return new NviSerializeV54.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V14(249) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV14(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV16> getReaderWriter() throws Exception {
            return new NviSerializeV54.CrReportReaderWriter();
        }
    },
    /**
     * From id 250 the pull Visitor method carries the same suffix as the constant
     * (visitNVIPullDataV48 here), while the PayloadIO type stays two behind at PayloadIOV46; ids
     * 250 to 253 come from NviSerializeV55.
     */
    NVI_PULL_DATA_V48(250) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV48(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV46> getReaderWriter() throws Exception {
            return new NviSerializeV55.PayloadReaderWriter();
        }
    },
    NVI_PUSH_DATA_V19(251) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV19(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV19> getReaderWriter() throws Exception {
            return new NviSerializeV55.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V15(252) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV15(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV17> getReaderWriter() throws Exception {
            return new NviSerializeV55.CrReportReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V17(253) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV17(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV17> getReaderWriter() throws Exception {
            return new NviSerializeV55.InsReportReaderWriter();
        }
    },
    /**
     * NviSerializeV56 serves ids 254 through 259, including the sixth time ticket format.
     */
    NVI_PUSH_INS_REPORT_V18(254) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV18(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV18> getReaderWriter() throws Exception {
            return new NviSerializeV56.InsReportReaderWriter();
        }
    },
    NVI_PULL_DATA_V49(255) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV49(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV47> getReaderWriter() throws Exception {
            return new NviSerializeV56.PayloadReaderWriter();
        }
    },
    NVI_PUSH_DATA_V20(256) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV20(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV20> getReaderWriter() throws Exception {
            return new NviSerializeV56.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V16(257) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV16(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV18> getReaderWriter() throws Exception {
            return new NviSerializeV56.CrReportReaderWriter();
        }
    },
    NVI_PUSH_PAUT_REPORT_V12(258) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushPautReportV12(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PautSyncIOV12> getReaderWriter() throws Exception {
            return new NviSerializeV56.PautReportReaderWriter();
        }
    },
    NVI_PUSH_TIME_TICKET_V6(259) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushTimeTicketV6(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.TimeTicketSyncIOV6> getReaderWriter() throws Exception {
            return new NviSerializeV56.TimeTicketReaderWriter();
        }
    },
    /**
     * Id 260 alone uses NviSerializeV57; ids 261 through 266 share NviSerializeV58.
     */
    NVI_PUSH_INS_REPORT_V19(260) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV19(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV19> getReaderWriter() throws Exception {
            return new NviSerializeV57.InsReportReaderWriter();
        }
    },
    NVI_PUSH_DATA_V21(261) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV21(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV21> getReaderWriter() throws Exception {
            return new NviSerializeV58.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V17(262) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV17(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV19> getReaderWriter() throws Exception {
            return new NviSerializeV58.CrReportReaderWriter();
        }
    },
    NVI_PUSH_MP_DATA_V17(263) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV17(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIOV17> getReaderWriter() throws Exception {
            return new NviSerializeV58.MpJobReaderWriter();
        }
    },
    NVI_PUSH_UT_DATA_V20(264) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushUtJobDataV20(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.UtJobSyncIOV20> getReaderWriter() throws Exception {
            return new NviSerializeV58.UtJobReaderWriter();
        }
    },
    NVI_PUSH_PAUT_REPORT_V13(265) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushPautReportV13(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PautSyncIOV13> getReaderWriter() throws Exception {
            return new NviSerializeV58.PautReportReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V20(266) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV20(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV20> getReaderWriter() throws Exception {
            return new NviSerializeV58.InsReportReaderWriter();
        }
    },
    /**
     * NviSerializeV59 serves ids 267 to 269, and NviSerializeV60 serves ids 270 to 272, including
     * PoSyncIO at 271.
     */
    NVI_PUSH_DATA_V22(267) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV22(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV22> getReaderWriter() throws Exception {
            return new NviSerializeV59.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V18(268) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV18(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV20> getReaderWriter() throws Exception {
            return new NviSerializeV59.CrReportReaderWriter();
        }
    },
    NVI_PULL_DATA_V50(269) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV50(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV48> getReaderWriter() throws Exception {
            return new NviSerializeV59.PayloadReaderWriter();
        }
    },
    NVI_PULL_DATA_V51(270) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV51(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV49> getReaderWriter() throws Exception {
            return new NviSerializeV60.PayloadReaderWriter();
        }
    },
    NVI_PUSH_PO_DATA(271) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushPoData(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PoSyncIO> getReaderWriter() throws Exception {
            return new NviSerializeV60.PoReaderWriter();
        }
    },
    NVI_PULL_DATA_V52(272) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV52(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV49> getReaderWriter() throws Exception {
            return new NviSerializeV60.PayloadReaderWriter();
        }
    },
    /**
     * Ids 273 to 275 use NviSerializeV61; id 275 carries the NvNonAuthTsIO type through
     * NonAuthTimeSheetReaderWriter.
     */
    NVI_PUSH_DATA_V23(273) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV23(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV23> getReaderWriter() throws Exception {
            return new NviSerializeV61.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V19(274) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV19(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV21> getReaderWriter() throws Exception {
            return new NviSerializeV61.CrReportReaderWriter();
        }
    },
    NVI_PUSH_NON_AUTH_TS_DATA(275) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushNonAuthTsData(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.NvNonAuthTsIO> getReaderWriter() throws Exception {
            return new NviSerializeV61.NonAuthTimeSheetReaderWriter();
        }
    },
    /**
     * From id 276 to id 282 each id has a generation to itself, NviSerializeV62 through
     * NviSerializeV68.
     */
    NVI_PUSH_INS_REPORT_V21(276) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV21(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV21> getReaderWriter() throws Exception {
            return new NviSerializeV62.InsReportReaderWriter();
        }
    },
    NVI_PULL_DATA_V53(277) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV53(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV50> getReaderWriter() throws Exception {
            return new NviSerializeV63.PayloadReaderWriter();
        }
    },
    NVI_PUSH_SURVEY_DATA_V4(278) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushSurveyDataV4(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.SurveyIOV4> getReaderWriter() throws Exception {
            return new NviSerializeV64.SurveyReaderWriter();
        }
    },
    NVI_PULL_DATA_V54(279) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV54(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV51> getReaderWriter() throws Exception {
            return new NviSerializeV65.PayloadReaderWriter();
        }
    },
    NVI_PUSH_JSA_DATA_V5(280) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushJSADataV5(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.JsaSyncIOV5> getReaderWriter() throws Exception {
            return new NviSerializeV66.JsaReaderWriter();
        }
    },
    NVI_PUSH_INS_REPORT_V22(281) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushInsReportV22(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.InsSyncIOV22> getReaderWriter() throws Exception {
            return new NviSerializeV67.InsReportReaderWriter();
        }
    },
    NVI_PUSH_MP_DATA_V18(282) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNvIPushMpJobDataV18(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.MpJobSyncIOV18> getReaderWriter() throws Exception {
            return new NviSerializeV68.MpJobReaderWriter();
        }
    },
    /**
     * NviSerializeV69 backs ids 283 to 285, and NviSerializeV70 backs ids 286 to 288.
     */
    NVI_PUSH_DATA_V24(283) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV24(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV24> getReaderWriter() throws Exception {
            return new NviSerializeV69.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V20(284) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV20(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV22> getReaderWriter() throws Exception {
            return new NviSerializeV69.CrReportReaderWriter();
        }
    },
    NVI_PUSH_UT_DATA_V21(285) {
      @Override
      public Object accept(Visitor i, Object m) throws Exception {
          return i.visitNvIPushUtJobDataV21(m, getReaderWriter());
      }

      @Override
      public ReaderWriter<NviIO.UtJobSyncIOV21> getReaderWriter() throws Exception {
          return new NviSerializeV69.UtJobReaderWriter();
      }
    },
    NVI_PULL_DATA_V55(286) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV55(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV52> getReaderWriter() throws Exception {
            return new NviSerializeV70.PayloadReaderWriter();
        }
    },
    NVI_PUSH_DATA_V25(287) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV25(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV25> getReaderWriter() throws Exception {
            return new NviSerializeV70.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V21(288) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV21(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV23> getReaderWriter() throws Exception {
            return new NviSerializeV70.CrReportReaderWriter();
        }
    },
    /**
     * Ids 289 through 293 share NviSerializeV71, which holds the first DR report format.
     */
    NVI_PUSH_TIME_TICKET_V7(289) {
      @Override
      public Object accept(Visitor i, Object m) throws Exception {
          return i.visitNvIPushTimeTicketV7(m, getReaderWriter());
      }

      @Override
      public ReaderWriter<NviIO.TimeTicketSyncIOV7> getReaderWriter() throws Exception {
          return new NviSerializeV71.TimeTicketReaderWriter();
      }
    },
    NVI_PUSH_DATA_V26(290) {
      @Override
      public Object accept(Visitor i, Object m) throws Exception {
          return i.visitNVIPushDataV26(m, getReaderWriter());
      }

      @Override
      public ReaderWriter<NviIO.ReportIOV26> getReaderWriter() throws Exception {
          return new NviSerializeV71.ReportReaderWriter();
      }
    },
    NVI_PUSH_CR_DATA_V22(291) {
      @Override
      public Object accept(Visitor i, Object m) throws Exception {
          return i.visitNVIPushCrDataV22(m, getReaderWriter());
      }

      @Override
      public ReaderWriter<NviIO.CrReportIOV24> getReaderWriter() throws Exception {
          return new NviSerializeV71.CrReportReaderWriter();
      }
    },
    NVI_PUSH_DR_DATA_V1(292) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDrDataV1(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.DrReportIO> getReaderWriter() throws Exception {
            return new NviSerializeV71.DrReportReaderWriter();
        }
    },
    NVI_PULL_DATA_V56(293) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV56(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV53> getReaderWriter() throws Exception {
            return new NviSerializeV71.PayloadReaderWriter();
        }
    },
    /**
     * Id 294 uses NviSerializeV72; ids 295 through 298 use NviSerializeV73, the highest generation
     * referenced here.
     */
    NVI_PULL_DATA_V57(294) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV57(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV54> getReaderWriter() throws Exception {
            return new NviSerializeV72.PayloadReaderWriter();
        }
    },
    NVI_PULL_DATA_V58(295) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPullDataV58(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.PayloadIOV55> getReaderWriter() throws Exception {
            return new NviSerializeV73.PayloadReaderWriter();
        }
    },
    NVI_PUSH_DATA_V27(296) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDataV27(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.ReportIOV27> getReaderWriter() throws Exception {
            return new NviSerializeV73.ReportReaderWriter();
        }
    },
    NVI_PUSH_CR_DATA_V23(297) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushCrDataV23(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.CrReportIOV25> getReaderWriter() throws Exception {
            return new NviSerializeV73.CrReportReaderWriter();
        }
    },
    NVI_PUSH_DR_DATA_V2(298) {
        @Override
        public Object accept(Visitor i, Object m) throws Exception {
            return i.visitNVIPushDrDataV2(m, getReaderWriter());
        }

        @Override
        public ReaderWriter<NviIO.DrReportIOV2> getReaderWriter() throws Exception {
            return new NviSerializeV73.DrReportReaderWriter();
        }
    };
    
    /**
     * Visitor has one callback per payload kind and version. Each receives the message exactly as
     * the caller passed it to accept, together with a ReaderWriter typed for that payload, and
     * accept returns whatever the callback returns. The interface declares no default methods, so
     * every implementation must supply all of them.
     */
    public static interface Visitor {
        public Object visitMobileV1(Object m, ReaderWriter<CommonIO.Mobile> rw) throws Exception;
        public Object visitExpiredInfoV1(Object m, ReaderWriter<CommonIO.ExpiryInfoIO> rw) throws Exception;
        public Object visitMobileMessageV1(Object m, ReaderWriter<CommonIO.MessageIO> rw) throws Exception;
        /**
         * This one method receives both id 61 and id 68, each with a different ReaderWriter class
         * behind the same PayloadIO type.
         */
        public Object visitNVIPullData(Object m, ReaderWriter<NviIO.PayloadIO> rw) throws Exception;
        public Object visitNVIPushData(Object m, ReaderWriter<NviIO.ReportIO> rw) throws Exception;
        public Object visitNVIPushJSADataV1(Object m, ReaderWriter<NviIO.JsaSyncIO> rw) throws Exception;
        public Object visitNvIPushSurveyDataV1(Object m, ReaderWriter<NviIO.SurveyIO> rw) throws Exception;
        public Object visitNvIPushUtJobDataV1(Object m, ReaderWriter<NviIO.UtJobSyncIO> rw) throws Exception;
        public Object visitNvIPushMpJobDataV1(Object m, ReaderWriter<NviIO.MpJobSyncIO> rw) throws Exception;
        public Object visitCommonFeedback(Object m, ReaderWriter<CommonIO.FeedbackIO> rw) throws Exception;
        public Object visitNVIPullDataV2(Object m, ReaderWriter<NviIO.PayloadIOV2> rw) throws Exception;
        public Object visitCommonForgetPassword(Object m, ReaderWriter<CommonIO.ForgotPasswordIO> rw) throws Exception;
        public Object visitNVIPushDataV2(Object m, ReaderWriter<NviIO.ReportIOV2> rw) throws Exception;
        public Object visitNVIPushDataV3(Object m, ReaderWriter<NviIO.ReportIOV3> rw) throws Exception;
        public Object visitNVIPushDataV4(Object m, ReaderWriter<NviIO.ReportIOV4> rw) throws Exception;
        public Object visitNVIPullDataV3(Object m, ReaderWriter<NviIO.PayloadIOV3> rw) throws Exception;
        public Object visitNVIPushDataV5(Object m, ReaderWriter<NviIO.ReportIOV5> rw) throws Exception;
        public Object visitNVIPullDataV4(Object m, ReaderWriter<NviIO.PayloadIOV4> rw) throws Exception;
        public Object visitNVIPushDataV6(Object m, ReaderWriter<NviIO.ReportIOV6> rw) throws Exception;
        public Object visitNVIPullDataV5(Object m, ReaderWriter<NviIO.PayloadIOV5> rw) throws Exception;
        public Object visitNvIPushSurveyDataV2(Object m, ReaderWriter<NviIO.SurveyIOV2> rw) throws Exception;
        public Object visitNvIPushMpJobDataV2(Object m, ReaderWriter<NviIO.MpJobSyncIOV2> rw) throws Exception;
        public Object visitNvIPushMpJobDataV3(Object m, ReaderWriter<NviIO.MpJobSyncIOV3> rw) throws Exception;
        public Object visitNvIPushSurveyDataV3(Object m, ReaderWriter<NviIO.SurveyIOV3> rw) throws Exception;
        public Object visitNVIPullDataV6(Object m, ReaderWriter<NviIO.PayloadIOV6> rw) throws Exception;
        public Object visitNVIPullDataV7(Object m, ReaderWriter<NviIO.PayloadIOV7> rw) throws Exception;
        public Object visitNVIPushCrDataV1(Object m, ReaderWriter<NviIO.CrReportIO> rw) throws Exception;
        public Object visitNVIPullDataV8(Object m, ReaderWriter<NviIO.PayloadIOV8> rw) throws Exception;
        public Object visitNVIPullDataV9(Object m, ReaderWriter<NviIO.PayloadIOV9> rw) throws Exception;
        public Object visitNVIPushKwDataV1(Object m, ReaderWriter<NviIO.CrReportIOV2> rw) throws Exception;
        public Object visitNvIPushMpJobDataV4(Object m, ReaderWriter<NviIO.MpJobSyncIOV4> rw) throws Exception;
        public Object visitNVIPullDataV10(Object m, ReaderWriter<NviIO.PayloadIOV10> rw) throws Exception;
        public Object visitNVIPullDataV11(Object m, ReaderWriter<NviIO.PayloadIOV11> rw) throws Exception;
        public Object visitNvIPushUtJobDataV2(Object m, ReaderWriter<NviIO.UtJobSyncIOV2> rw) throws Exception;
        public Object visitNVIPullDataV12(Object m, ReaderWriter<NviIO.PayloadIOV12> rw) throws Exception;
        public Object visitNVIPushDataV7(Object m, ReaderWriter<NviIO.ReportIOV7> rw) throws Exception;
        public Object visitNVIPushCrDataV2(Object m, ReaderWriter<NviIO.CrReportIOV3> rw) throws Exception;
        public Object visitNVIPushKwDataV2(Object m, ReaderWriter<NviIO.CrReportIOV4> rw) throws Exception;
        public Object visitNVIPullDataV13(Object m, ReaderWriter<NviIO.PayloadIOV13> rw) throws Exception;
        public Object visitNvIPushMpJobDataV5(Object m, ReaderWriter<NviIO.MpJobSyncIOV5> rw) throws Exception;
        public Object visitNvIPushUtJobDataV3(Object m, ReaderWriter<NviIO.UtJobSyncIOV3> rw) throws Exception;
        public Object visitNVIPushDataV8(Object m, ReaderWriter<NviIO.ReportIOV8> rw) throws Exception;
        public Object visitNVIPushCrDataV3(Object m, ReaderWriter<NviIO.CrReportIOV5> rw) throws Exception;
        public Object visitNVIPushKwDataV3(Object m, ReaderWriter<NviIO.KwReportIO> rw) throws Exception;
        public Object visitNvIPushUtJobDataV4(Object m, ReaderWriter<NviIO.UtJobSyncIOV4> rw) throws Exception;
        public Object visitNvIPushMpJobDataV6(Object m, ReaderWriter<NviIO.MpJobSyncIOV6> rw) throws Exception;
        public Object visitNVIPullDataV14(Object m, ReaderWriter<NviIO.PayloadIOV14> rw) throws Exception;
        public Object visitNvIPushTimeTicketV1(Object m, ReaderWriter<NviIO.TimeTicketSyncIO> rw) throws Exception;
        public Object visitNvIPushUtJobDataV5(Object m, ReaderWriter<NviIO.UtJobSyncIOV5> rw) throws Exception;
        public Object visitNvIPushMpJobDataV7(Object m, ReaderWriter<NviIO.MpJobSyncIOV7> rw) throws Exception;
        public Object visitNVIPullDataV15(Object m, ReaderWriter<NviIO.PayloadIOV15> rw) throws Exception;
        public Object visitNvIPushUtJobDataV6(Object m, ReaderWriter<NviIO.UtJobSyncIOV6> rw) throws Exception;
        public Object visitNVIPullDataV16(Object m, ReaderWriter<NviIO.PayloadIOV16> rw) throws Exception;
        public Object visitNvIPushTimeTicketV2(Object m, ReaderWriter<NviIO.TimeTicketSyncIOV2> rw) throws Exception;
        public Object visitNvIPushMpJobDataV8(Object m, ReaderWriter<NviIO.MpJobSyncIOV8> rw) throws Exception;
        public Object visitNvIPushUtJobDataV7(Object m, ReaderWriter<NviIO.UtJobSyncIOV7> rw) throws Exception;
        public Object visitNVIPullDataV17(Object m, ReaderWriter<NviIO.PayloadIOV17> rw) throws Exception;
        public Object visitNvIPushMpJobDataV9(Object m, ReaderWriter<NviIO.MpJobSyncIOV9> rw) throws Exception;
        public Object visitNVIPullDataV18(Object m, ReaderWriter<NviIO.PayloadIOV18> rw) throws Exception;
        public Object visitNvIPushTimeTicketV3(Object m, ReaderWriter<NviIO.TimeTicketSyncIOV3> rw) throws Exception;
        public Object visitNVIPushDataV9(Object m, ReaderWriter<NviIO.ReportIOV9> rw) throws Exception;
        public Object visitNVIPushCrDataV4(Object m, ReaderWriter<NviIO.CrReportIOV6> rw) throws Exception;
        public Object visitNVIPushKwDataV4(Object m, ReaderWriter<NviIO.KwReportIOV2> rw) throws Exception;
        public Object visitNvIPushUtJobDataV8(Object m, ReaderWriter<NviIO.UtJobSyncIOV8> rw) throws Exception;
        public Object visitNvIPushMpJobDataV10(Object m, ReaderWriter<NviIO.MpJobSyncIOV10> rw) throws Exception;
        public Object visitNvIPushTimeTicketV4(Object m, ReaderWriter<NviIO.TimeTicketSyncIOV4> rw) throws Exception;
        public Object visitNVIPullDataV19(Object m, ReaderWriter<NviIO.PayloadIOV19> rw) throws Exception;
        public Object visitNVIPushDataV10(Object m, ReaderWriter<NviIO.ReportIOV10> rw) throws Exception;
        public Object visitNVIPushCrDataV5(Object m, ReaderWriter<NviIO.CrReportIOV7> rw) throws Exception;
        public Object visitNVIPushKwDataV5(Object m, ReaderWriter<NviIO.KwReportIOV3> rw) throws Exception;
        public Object visitNvIPushUtJobDataV9(Object m, ReaderWriter<NviIO.UtJobSyncIOV9> rw) throws Exception;
        public Object visitNvIPushMpJobDataV11(Object m, ReaderWriter<NviIO.MpJobSyncIOV11> rw) throws Exception;
        public Object visitNvIPushTimeTicketV5(Object m, ReaderWriter<NviIO.TimeTicketSyncIOV5> rw) throws Exception;
        public Object visitNVIPullDataV20(Object m, ReaderWriter<NviIO.PayloadIOV20> rw) throws Exception;
        public Object visitNVIPullDataV21(Object m, ReaderWriter<NviIO.PayloadIOV21> rw) throws Exception;
        public Object visitNvIPushInsReportV1(Object m, ReaderWriter<NviIO.InsSyncIO> rw) throws Exception;
        public Object visitNVIPullDataV22(Object m, ReaderWriter<NviIO.PayloadIOV22> rw) throws Exception;
        public Object visitNvIPushInsReportV2(Object m, ReaderWriter<NviIO.InsSyncIOV2> rw) throws Exception;
        public Object visitNvIPushInsReportV3(Object m, ReaderWriter<NviIO.InsSyncIOV3> rw) throws Exception;
        public Object visitNVIPullDataV23(Object m, ReaderWriter<NviIO.PayloadIOV22> rw) throws Exception;
        public Object visitNVIPullDataV24(Object m, ReaderWriter<NviIO.PayloadIOV23> rw) throws Exception;
        public Object visitNvIPushInsReportV4(Object m, ReaderWriter<NviIO.InsSyncIOV4> rw) throws Exception;
        public Object visitNVIPullDataV25(Object m, ReaderWriter<NviIO.PayloadIOV24> rw) throws Exception;
        public Object visitNvIPushAvailabilityV1(Object m, ReaderWriter<NviIO.AvailabilitySyncIO> rw) throws Exception;
        public Object visitNVIPullDataV26(Object m, ReaderWriter<NviIO.PayloadIOV25> rw) throws Exception;
        public Object visitNVIPullDataV27(Object m, ReaderWriter<NviIO.PayloadIOV26> rw) throws Exception;
        public Object visitNvIPushPautReportV1(Object m, ReaderWriter<NviIO.PautSyncIO> rw) throws Exception;
        public Object visitNvIPushPautReportV2(Object m, ReaderWriter<NviIO.PautSyncIOV2> rw) throws Exception;
        public Object visitNvIPushInsReportV5(Object m, ReaderWriter<NviIO.InsSyncIOV5> rw) throws Exception;
        public Object visitNVIPullDataV28(Object m, ReaderWriter<NviIO.PayloadIOV27> rw) throws Exception;
        public Object visitNVIPushDataV11(Object m, ReaderWriter<NviIO.ReportIOV11> rw) throws Exception;
        public Object visitNVIPushCrDataV6(Object m, ReaderWriter<NviIO.CrReportIOV8> rw) throws Exception;
        public Object visitNvIPushUtJobDataV10(Object m, ReaderWriter<NviIO.UtJobSyncIOV10> rw) throws Exception;
        public Object visitNvIPushMpJobDataV12(Object m, ReaderWriter<NviIO.MpJobSyncIOV12> rw) throws Exception;
        public Object visitNvIPushInsReportV6(Object m, ReaderWriter<NviIO.InsSyncIOV6> rw) throws Exception;
        public Object visitNvIPushPautReportV3(Object m, ReaderWriter<NviIO.PautSyncIOV3> rw) throws Exception;
        public Object visitNVIPullDataV29(Object m, ReaderWriter<NviIO.PayloadIOV28> rw) throws Exception;
        public Object visitNvIPushUtJobDataV11(Object m, ReaderWriter<NviIO.UtJobSyncIOV11> rw) throws Exception;
        public Object visitNvIPushPautReportV4(Object m, ReaderWriter<NviIO.PautSyncIOV4> rw) throws Exception;
        public Object visitNvIPushInsReportV7(Object m, ReaderWriter<NviIO.InsSyncIOV7> rw) throws Exception;
        public Object visitNVIPullDataV30(Object m, ReaderWriter<NviIO.PayloadIOV29> rw) throws Exception;
        public Object visitNvIPushMpJobDataV13(Object m, ReaderWriter<NviIO.MpJobSyncIOV13> rw) throws Exception;
        public Object visitNvIPushInsReportV8(Object m, ReaderWriter<NviIO.InsSyncIOV8> rw) throws Exception;
        public Object visitNvIPushUtJobDataV12(Object m, ReaderWriter<NviIO.UtJobSyncIOV12> rw) throws Exception;
        public Object visitNvIPushPautReportV5(Object m, ReaderWriter<NviIO.PautSyncIOV5> rw) throws Exception;
        public Object visitNVIPushDataV12(Object m, ReaderWriter<NviIO.ReportIOV12> rw) throws Exception;
        public Object visitNVIPushCrDataV7(Object m, ReaderWriter<NviIO.CrReportIOV9> rw) throws Exception;
        public Object visitNVIPullDataV31(Object m, ReaderWriter<NviIO.PayloadIOV30> rw) throws Exception;
        public Object visitNVIPushDataV13(Object m, ReaderWriter<NviIO.ReportIOV13> rw) throws Exception;
        public Object visitNVIPushCrDataV8(Object m, ReaderWriter<NviIO.CrReportIOV10> rw) throws Exception;
        public Object visitNvIPushMpJobDataV14(Object m, ReaderWriter<NviIO.MpJobSyncIOV14> rw) throws Exception;
        public Object visitNvIPushUtJobDataV13(Object m, ReaderWriter<NviIO.UtJobSyncIOV13> rw) throws Exception;
        public Object visitNVIPushJSADataV2(Object m, ReaderWriter<NviIO.JsaSyncIOV2> rw) throws Exception;
        public Object visitNvIPushPautReportV6(Object m, ReaderWriter<NviIO.PautSyncIOV6> rw) throws Exception;
        public Object visitNVIPushDataV14(Object m, ReaderWriter<NviIO.ReportIOV14> rw) throws Exception;
        public Object visitNVIPushCrDataV9(Object m, ReaderWriter<NviIO.CrReportIOV11> rw) throws Exception;
        public Object visitNVIPullDataV32(Object m, ReaderWriter<NviIO.PayloadIOV31> rw) throws Exception;
        public Object visitNvIPushUtJobDataV14(Object m, ReaderWriter<NviIO.UtJobSyncIOV14> rw) throws Exception;
        public Object visitNVIPullDataV33(Object m, ReaderWriter<NviIO.PayloadIOV32> rw) throws Exception;
        public Object visitNvIPushAvailabilityV2(Object m, ReaderWriter<NviIO.AvailabilitySyncIOV2> rw) throws Exception;
        public Object visitNVIPushJSADataV3(Object m, ReaderWriter<NviIO.JsaSyncIOV3> rw) throws Exception;
        public Object visitNVIPullDataV34(Object m, ReaderWriter<NviIO.PayloadIOV33> rw) throws Exception;
        public Object visitNvIPushInsReportV9(Object m, ReaderWriter<NviIO.InsSyncIOV9> rw) throws Exception;
        public Object visitNvIPushPautReportV7(Object m, ReaderWriter<NviIO.PautSyncIOV7> rw) throws Exception;
        public Object visitNVIPullDataV35(Object m, ReaderWriter<NviIO.PayloadIOV34> rw) throws Exception;
        public Object visitNVIPullDataV36(Object m, ReaderWriter<NviIO.PayloadIOV35> rw) throws Exception;
        public Object visitNVIPushCrDataV10(Object m, ReaderWriter<NviIO.CrReportIOV12> rw) throws Exception;
        public Object visitNVIPullDataV37(Object m, ReaderWriter<NviIO.PayloadIOV36> rw) throws Exception;
        public Object visitNVIPullDataV38(Object m, ReaderWriter<NviIO.PayloadIOV37> rw) throws Exception;
        public Object visitNvIPushInsReportV10(Object m, ReaderWriter<NviIO.InsSyncIOV10> rw) throws Exception;
        public Object visitNVIPullDataV39(Object m, ReaderWriter<NviIO.PayloadIOV38> rw) throws Exception;
        public Object visitNVIPushDataV15(Object m, ReaderWriter<NviIO.ReportIOV15> rw) throws Exception;
        public Object visitNVIPushCrDataV11(Object m, ReaderWriter<NviIO.CrReportIOV13> rw) throws Exception;
        public Object visitNVIPullDataV40(Object m, ReaderWriter<NviIO.PayloadIOV39> rw) throws Exception;
        public Object visitNvIPushUtJobDataV15(Object m, ReaderWriter<NviIO.UtJobSyncIOV15> rw) throws Exception;
        public Object visitNVIPullDataV41(Object m, ReaderWriter<NviIO.PayloadIOV40> rw) throws Exception;
        public Object visitNvIPushInsReportV11(Object m, ReaderWriter<NviIO.InsSyncIOV11> rw) throws Exception;
        public Object visitNVIPullDataV42(Object m, ReaderWriter<NviIO.PayloadIOV41> rw) throws Exception;
        public Object visitNvIPushInsReportV12(Object m, ReaderWriter<NviIO.InsSyncIOV12> rw) throws Exception;
        public Object visitNvIPushInsReportV13(Object m, ReaderWriter<NviIO.InsSyncIOV13> rw) throws Exception;
        public Object visitNVIPushJSADataV4(Object m, ReaderWriter<NviIO.JsaSyncIOV4> rw) throws Exception;
        public Object visitNvIPushUtJobDataV16(Object m, ReaderWriter<NviIO.UtJobSyncIOV16> rw) throws Exception;
        public Object visitNVIPullDataV43(Object m, ReaderWriter<NviIO.PayloadIOV42> rw) throws Exception;
        public Object visitNVIPullDataV44(Object m, ReaderWriter<NviIO.PayloadIOV43> rw) throws Exception;
        public Object visitNvIPushInsReportV14(Object m, ReaderWriter<NviIO.InsSyncIOV14> rw) throws Exception;
        public Object visitNVIPullDataV45(Object m, ReaderWriter<NviIO.PayloadIOV44> rw) throws Exception;
        public Object visitNvIPushInsReportV15(Object m, ReaderWriter<NviIO.InsSyncIOV15> rw) throws Exception;
        public Object visitNVIPushDataV16(Object m, ReaderWriter<NviIO.ReportIOV16> rw) throws Exception;
        public Object visitNVIPushCrDataV12(Object m, ReaderWriter<NviIO.CrReportIOV14> rw) throws Exception;
        public Object visitNvIPushMpJobDataV15(Object m, ReaderWriter<NviIO.MpJobSyncIOV15> rw) throws Exception;
        public Object visitNvIPushUtJobDataV17(Object m, ReaderWriter<NviIO.UtJobSyncIOV17> rw) throws Exception;
        public Object visitNvIPushInsReportV16(Object m, ReaderWriter<NviIO.InsSyncIOV16> rw) throws Exception;
        public Object visitNvIPushPautReportV8(Object m, ReaderWriter<NviIO.PautSyncIOV8> rw) throws Exception;
        public Object visitNvIPushPautReportV9(Object m, ReaderWriter<NviIO.PautSyncIOV9> rw) throws Exception;
        public Object visitNvIPushUtJobDataV18(Object m, ReaderWriter<NviIO.UtJobSyncIOV18> rw) throws Exception;
        public Object visitNvIPushMpJobDataV16(Object m, ReaderWriter<NviIO.MpJobSyncIOV16> rw) throws Exception;
        public Object visitNVIPullDataV46(Object m, ReaderWriter<NviIO.PayloadIOV45> rw) throws Exception;
        public Object visitNvIPushPautReportV10(Object m, ReaderWriter<NviIO.PautSyncIOV10> rw) throws Exception;
        public Object visitNvIPushPautReportV11(Object m, ReaderWriter<NviIO.PautSyncIOV11> rw) throws Exception;
        public Object visitNVIPushDataV17(Object m, ReaderWriter<NviIO.ReportIOV17> rw) throws Exception;
        public Object visitNVIPushCrDataV13(Object m, ReaderWriter<NviIO.CrReportIOV15> rw) throws Exception;
        public Object visitNvIPushUtJobDataV19(Object m, ReaderWriter<NviIO.UtJobSyncIOV19> rw) throws Exception;
        public Object visitNVIPushDataV18(Object m, ReaderWriter<NviIO.ReportIOV18> rw) throws Exception;
        public Object visitNVIPushCrDataV14(Object m, ReaderWriter<NviIO.CrReportIOV16> rw) throws Exception;
        public Object visitNVIPullDataV48(Object m, ReaderWriter<NviIO.PayloadIOV46> rw) throws Exception;
        public Object visitNVIPushDataV19(Object m, ReaderWriter<NviIO.ReportIOV19> rw) throws Exception;
        public Object visitNVIPushCrDataV15(Object m, ReaderWriter<NviIO.CrReportIOV17> rw) throws Exception;
        public Object visitNvIPushInsReportV17(Object m, ReaderWriter<NviIO.InsSyncIOV17> rw) throws Exception;
        public Object visitNvIPushInsReportV18(Object m, ReaderWriter<NviIO.InsSyncIOV18> rw) throws Exception;
        public Object visitNVIPullDataV49(Object m, ReaderWriter<NviIO.PayloadIOV47> rw) throws Exception;
        public Object visitNVIPushDataV20(Object m, ReaderWriter<NviIO.ReportIOV20> rw) throws Exception;
        public Object visitNVIPushCrDataV16(Object m, ReaderWriter<NviIO.CrReportIOV18> rw) throws Exception;
        public Object visitNvIPushPautReportV12(Object m, ReaderWriter<NviIO.PautSyncIOV12> rw) throws Exception;
        public Object visitNvIPushTimeTicketV6(Object m, ReaderWriter<NviIO.TimeTicketSyncIOV6> rw) throws Exception;
        public Object visitNvIPushInsReportV19(Object m, ReaderWriter<NviIO.InsSyncIOV19> rw) throws Exception;
        public Object visitNVIPushDataV21(Object m, ReaderWriter<NviIO.ReportIOV21> rw) throws Exception;
        public Object visitNVIPushCrDataV17(Object m, ReaderWriter<NviIO.CrReportIOV19> rw) throws Exception;
        public Object visitNvIPushMpJobDataV17(Object m, ReaderWriter<NviIO.MpJobSyncIOV17> rw) throws Exception;
        public Object visitNvIPushUtJobDataV20(Object m, ReaderWriter<NviIO.UtJobSyncIOV20> rw) throws Exception;
        public Object visitNvIPushPautReportV13(Object m, ReaderWriter<NviIO.PautSyncIOV13> rw) throws Exception;
        public Object visitNvIPushInsReportV20(Object m, ReaderWriter<NviIO.InsSyncIOV20> rw) throws Exception;
        public Object visitNVIPushDataV22(Object m, ReaderWriter<NviIO.ReportIOV22> rw) throws Exception;
        public Object visitNVIPushCrDataV18(Object m, ReaderWriter<NviIO.CrReportIOV20> rw) throws Exception;
        public Object visitNVIPullDataV50(Object m, ReaderWriter<NviIO.PayloadIOV48> rw) throws Exception;
        public Object visitNVIPullDataV51(Object m, ReaderWriter<NviIO.PayloadIOV49> rw) throws Exception;
        public Object visitNVIPushPoData(Object m, ReaderWriter<NviIO.PoSyncIO> rw) throws Exception;
        public Object visitNVIPullDataV52(Object m, ReaderWriter<NviIO.PayloadIOV49> rw) throws Exception;
        public Object visitNVIPushDataV23(Object m, ReaderWriter<NviIO.ReportIOV23> rw) throws Exception;
        public Object visitNVIPushCrDataV19(Object m, ReaderWriter<NviIO.CrReportIOV21> rw) throws Exception;
        public Object visitNVIPushNonAuthTsData(Object m, ReaderWriter<NviIO.NvNonAuthTsIO> rw) throws Exception;
        public Object visitNvIPushInsReportV21(Object m, ReaderWriter<NviIO.InsSyncIOV21> rw) throws Exception;
        public Object visitNVIPullDataV53(Object m, ReaderWriter<NviIO.PayloadIOV50> rw) throws Exception;
        public Object visitNvIPushSurveyDataV4(Object m, ReaderWriter<NviIO.SurveyIOV4> rw) throws Exception;
        public Object visitNVIPullDataV54(Object m, ReaderWriter<NviIO.PayloadIOV51> rw) throws Exception;
        public Object visitNVIPushJSADataV5(Object m, ReaderWriter<NviIO.JsaSyncIOV5> rw) throws Exception;
        public Object visitNvIPushInsReportV22(Object m, ReaderWriter<NviIO.InsSyncIOV22> rw) throws Exception;
        public Object visitNvIPushMpJobDataV18(Object m, ReaderWriter<NviIO.MpJobSyncIOV18> rw) throws Exception;
        public Object visitNVIPushDataV24(Object m, ReaderWriter<NviIO.ReportIOV24> rw) throws Exception;
        public Object visitNVIPushCrDataV20(Object m, ReaderWriter<NviIO.CrReportIOV22> rw) throws Exception;
        public Object visitNvIPushUtJobDataV21(Object m, ReaderWriter<NviIO.UtJobSyncIOV21> rw) throws Exception;
        public Object visitNVIPullDataV55(Object m, ReaderWriter<NviIO.PayloadIOV52> rw) throws Exception;
        public Object visitNVIPushDataV25(Object m, ReaderWriter<NviIO.ReportIOV25> rw) throws Exception;
        public Object visitNVIPushCrDataV21(Object m, ReaderWriter<NviIO.CrReportIOV23> rw) throws Exception;
        public Object visitNvIPushTimeTicketV7(Object m, ReaderWriter<NviIO.TimeTicketSyncIOV7> rw) throws Exception;
        public Object visitNVIPushDataV26(Object m, ReaderWriter<NviIO.ReportIOV26> rw) throws Exception;
        public Object visitNVIPushCrDataV22(Object m, ReaderWriter<NviIO.CrReportIOV24> rw) throws Exception;
        public Object visitNVIPushDrDataV1(Object m, ReaderWriter<NviIO.DrReportIO> rw) throws Exception;
        public Object visitNVIPullDataV56(Object m, ReaderWriter<NviIO.PayloadIOV53> rw) throws Exception;
        public Object visitNVIPullDataV57(Object m, ReaderWriter<NviIO.PayloadIOV54> rw) throws Exception;
        public Object visitNVIPullDataV58(Object m, ReaderWriter<NviIO.PayloadIOV55> rw) throws Exception;
        public Object visitNVIPushDataV27(Object m, ReaderWriter<NviIO.ReportIOV27> rw) throws Exception;
        public Object visitNVIPushCrDataV23(Object m, ReaderWriter<NviIO.CrReportIOV25> rw) throws Exception;
        public Object visitNVIPushDrDataV2(Object m, ReaderWriter<NviIO.DrReportIOV2> rw) throws Exception;



    }

    /**
     * Filled once by the static block below; getFromId reads it without any further
     * synchronisation.
     */
    private static Map<Integer, SerializeVersion> s_map = new HashMap<Integer, SerializeVersion>();

    static {
        // The map is filled here because enum constructors may not read non-constant static
        // fields. By the time this block runs, every constant already exists. If two constants
        // shared an id, the later one in declaration order would replace the earlier in the map.
        for(SerializeVersion s : values()) {
            s_map.put(s.serializeId, s);
        }
    }

    /**
     * The id written into data file names by getDataFileExt and read back by getFromDataFileName.
     */
    public final int serializeId;

    private SerializeVersion(int ver) {
        this.serializeId = ver;
    }

    /**
     * Each constant implements this by calling exactly one Visitor method, with its own
     * getReaderWriter result as the second argument.
     */
    public abstract Object accept(Visitor i, Object mir) throws Exception;
    public abstract ReaderWriter<?> getReaderWriter() throws Exception;

	/**
	 * Takes the second-to-last dot-separated token as the id. For "<timestamp>-007.250.data" the
	 * tokens are the stem, "250" and "data", so index 1 is parsed and NVI_PULL_DATA_V48 is
	 * returned. A name with no dot gives index -1, and a non-numeric token fails to parse; both
	 * are caught, so the method returns null. A null name throws before the try block.
	 */
	public static SerializeVersion getFromDataFileName(String dfn) {
		String tokens[] = dfn.split("\\.");
		int lastTwo = tokens.length-2;
		try {
			return getFromId(Integer.parseInt(tokens[lastTwo]));
		} catch (Throwable t) {
			return null;
		}
	}
	/**
	 * A null or unknown id finds no map entry and yields null, so callers must check the result
	 * before dispatching.
	 */
	public static SerializeVersion getFromId(Integer id) {
		return s_map.get(id);
	}

	/**
	 * For id 44 this returns ".44.data", which getIOFile appends to the timestamped stem.
	 */
	public String getDataFileExt() {
		return "."+serializeId+".data";
	}
	/**
	 * Writes mirs into files under the subdirectory fname of nmsDir. Objects are appended to one
	 * buffer until it refuses one; then the buffer goes to a new file and the refused object
	 * starts the next buffer. Three objects where the third does not fit produce two files, the
	 * first holding two objects and the second holding one.
	 */
	public static <X> void writeFiles(SerializeVersion sio, File nmsDir, String fname, List<X> mirs) throws Exception {
	    // One buffer is reused for all files: it is cleared after each flush and once more at the
	    // end.
	    IBuffer tb = IBuffer.Factory.allocate();
	    // The cast is unchecked; the element type X must match the payload type of sio or the
	    // ReaderWriter fails on the first object.
	    ReaderWriter<X> rw = LangUtils.cast(sio.getReaderWriter());
	    int count=0;
	    for(X mir : mirs) {
			// A false result is taken to mean the buffer is full; the object is written again
			// below after the flush, so no element is skipped.
			if(tb.writeObject(rw, mir) == false) {
				count++;
				// count rises once per flushed file, starting at 1, and is passed to the static
				// getIOFile along with the target directory.
				tb.writeTo(getIOFile(nmsDir, fname, sio, count));
				tb.clear();
				// This rewrites into the now empty buffer the object whose first write was
				// refused.
				tb.writeObject(rw, mir);
			}
		}

	    // The last partly filled buffer is flushed here; an empty mirs list writes no file.
	    if(tb.hasData()) {
	        count++;
	        tb.writeTo(getIOFile(nmsDir, fname, sio, count));
	    }
	    
	    tb.clear();
	}
    /**
     * Builds a name of the form yyMMddHHmmss-NNN plus the id suffix, for example
     * "<timestamp>-007.250.data", with the time in UTC. The counter is shared by every constant,
     * so names from different ids still get distinct sequence numbers within a run.
     */
    public File getIOFile(File dir) {
        // Whole minutes since the epoch; they are compared against s_fileNameMins only to decide
        // when the sequence may restart.
        int m = (int)(System.currentTimeMillis()/MILLIS_PER_MINUTE);
        // The counter is incremented before use, so the first file of the process gets 001.
        s_fileNameSeqNum++;
        // Restarting needs both conditions: the counter has passed 900, and the minute differs
        // from the one stored at the last restart. Within the same minute the counter keeps
        // counting, so 1000 formats as four digits.
        if(s_fileNameSeqNum>900) {
            if(m != s_fileNameMins) {
                // restart the sequence once it passes 900 and the minute has moved on
                s_fileNameMins = m;
                s_fileNameSeqNum = 1;
            }
        }
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between calls; the UTC zone keeps names independent of the device time zone.
        SimpleDateFormat SDF_FILE = new SimpleDateFormat("yyMMddHHmmss"); SDF_FILE.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The pattern pads to at least three digits, so 7 becomes "007" and 42 becomes "042".
        DecimalFormat DFMT = new DecimalFormat("000");
        String fname = SDF_FILE.format(new Date())+"-"+DFMT.format(s_fileNameSeqNum);
        return new File(dir, fname+getDataFileExt());
    }
    /**
     * Wraps the single object in a one-element list and returns the first file written, or null
     * when the call produced no file.
     */
    public <X> File writeToDir(File dir, X o) throws Exception {
        Collection<File> files = writeFilesToDir(dir, Arrays.asList(o));
        if(files.size()>0) {
            return files.iterator().next();
        } else {
            return null;
        }
    }

    /**
     * Same splitting as writeFiles, but files go straight into dir and the created files are
     * returned in creation order. Unlike writeFiles, the buffer is not cleared after the last
     * flush.
     */
    public <X> Collection<File> writeFilesToDir(File dir, List<X> objList) throws Exception {
        IBuffer tb = IBuffer.Factory.allocate();
        ReaderWriter<X> rw = LangUtils.cast(getReaderWriter());
        // A LinkedHashMap keyed by file name keeps the order in which files were created; if a
        // name repeated, the later File would replace the value but keep the first position.
        Map<String, File> filesCreated = new LinkedHashMap<String, File>();
        for(X obj : objList) {
            if(tb.writeObject(rw, obj) == false) {
                File iofile = getIOFile(dir);
                filesCreated.put(iofile.getName(), iofile);
                tb.writeTo(iofile);
                tb.clear();
                tb.writeObject(rw, obj);
            }
        }
        // Flushes the leftover objects; an empty objList creates no file and returns an empty
        // collection.
        if(tb.hasData()) {
            File iofile = getIOFile(dir);
            filesCreated.put(iofile.getName(), iofile);
            tb.writeTo(iofile);
        }
        // The returned collection is the map's live values view, not a separate copy.
        return filesCreated.values();
    }

    /**
     * Writes one object into one buffer and the buffer into f, with no splitting and no generated
     * name; the caller chooses the file.
     */
    public <X> void writeToFile(File f, X o) throws Exception {
        IBuffer tb = IBuffer.Factory.allocate();
        ReaderWriter<X> rw = LangUtils.cast(getReaderWriter());
        tb.writeObject(rw, o);
        tb.writeTo(f);
    }

    /**
     * X is inferred from the caller's assignment, and the cast is unchecked, so a mismatch between
     * X and this constant's payload type surfaces as a ClassCastException where the result is
     * used.
     */
    public <X> X readObject(File f) throws Exception {
        ReaderWriter<X> rw = LangUtils.cast(getReaderWriter());
        return rw.read(f);
    }
    
    /**
     * Sequence number for generated file names, shared by all constants and incremented by every
     * getIOFile call.
     */
    private static int s_fileNameSeqNum;
    /**
     * Minute value recorded at the last sequence restart; starting at 0 means the first time the
     * counter passes 900 always counts as a new minute.
     */
    private static int s_fileNameMins;
    static {
        s_fileNameSeqNum = 0;
        s_fileNameMins = 0;
    }

    /**
     * A compile-time constant, so getIOFile can use it regardless of the order in which static
     * initialisers run.
     */
    private static final long MILLIS_PER_MINUTE = 60L * 1000L;
	/**
	 * Creates the subdirectory fname under nmsDir, along with any missing parents, and delegates
	 * naming to the instance getIOFile of io; count plays no part in the resulting name.
	 */
	public static File getIOFile(File nmsDir, String fname, SerializeVersion io, int count) {
		File dir = new File(nmsDir, fname);
		dir.mkdirs();
		return io.getIOFile(dir);
	}

}
