/*
 * Supplies default bodies for the methods of SerializeVersion.Visitor, one per message kind and
 * format version, each receiving a data object and a ReaderWriter typed to that version's IO
 * class. No method here reads either argument. The methods from pull V1 through the Kw push V5
 * visit throw a plain checked Exception with the message "Not implemented", and every method
 * declared after them returns null. The class keeps no fields, so there is no shared state and no
 * order in which calls must be made. A subclass overrides the visits it handles and inherits these
 * defaults for the rest, so the fallback a caller meets depends on which of the two groups the
 * called method sits in.
 */
package com.sydetec.appdroid.sharedio;

import com.sydetec.appdroid.io.ReaderWriter;
import com.sydetec.appdroid.sharedio.common.CommonIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO;

/**
 * With no fields, one instance can serve any number of visits; what a call does depends only on
 * which method is called, never on earlier calls.
 */
public class DefaultSerializeVersionVisitor 
	implements SerializeVersion.Visitor
{
	/**
	 * Neither data nor payloadIORW is touched before the throw, so passing null for either gives
	 * the same Exception as passing real values, not a NullPointerException.
	 */
	public Object visitNVIPullData(Object data,ReaderWriter<NviIO.PayloadIO> payloadIORW) throws Exception{
		// The thrown type is java.lang.Exception itself, so a catch block cannot tell this default
		// apart from other checked failures by type alone; only the message text marks it.
		throw new Exception("Not implemented");
	}

	/**
	 * Each pull version binds its ReaderWriter to its own payload class. An override must use this
	 * exact type argument: a method with the same name and a different argument has the same
	 * erasure and fails to compile as a name clash.
	 */
	public Object visitNVIPullDataV2(Object data,ReaderWriter<NviIO.PayloadIOV2> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV3(Object data,ReaderWriter<NviIO.PayloadIOV3> payloadIORW) throws Exception
	{
		// Pull V2 through V22 pair each method with the payload class of the same suffix, for
		// example V3 with PayloadIOV3, while V1 above takes the unsuffixed PayloadIO.
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV4(Object data,ReaderWriter<NviIO.PayloadIOV4> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV5(Object data,ReaderWriter<NviIO.PayloadIOV5> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV6(Object data,ReaderWriter<NviIO.PayloadIOV6> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV7(Object data,ReaderWriter<NviIO.PayloadIOV7> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV8(Object data,ReaderWriter<NviIO.PayloadIOV8> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV9(Object data,ReaderWriter<NviIO.PayloadIOV9> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * Every pull visit from V1 to V32 throws here, so any call that reaches one of them without a
	 * subclass override ends in the Exception instead of a result.
	 */
	public Object visitNVIPullDataV10(Object data,ReaderWriter<NviIO.PayloadIOV10> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV11(Object data,ReaderWriter<NviIO.PayloadIOV11> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV12(Object data,ReaderWriter<NviIO.PayloadIOV12> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV13(Object data,ReaderWriter<NviIO.PayloadIOV13> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV14(Object data,ReaderWriter<NviIO.PayloadIOV14> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV15(Object data,ReaderWriter<NviIO.PayloadIOV15> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV16(Object data,ReaderWriter<NviIO.PayloadIOV16> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV17(Object data,ReaderWriter<NviIO.PayloadIOV17> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV18(Object data,ReaderWriter<NviIO.PayloadIOV18> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV19(Object data,ReaderWriter<NviIO.PayloadIOV19> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV20(Object data,ReaderWriter<NviIO.PayloadIOV20> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV21(Object data,ReaderWriter<NviIO.PayloadIOV21> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV22(Object data,ReaderWriter<NviIO.PayloadIOV22> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * From V23 the suffixes part ways: this method takes PayloadIOV22, and each later pull method
	 * up to V32 takes the payload one number lower, for example V24 with PayloadIOV23 and V32 with
	 * PayloadIOV31. Match overrides by the type argument, not by counting methods.
	 */
	public Object visitNVIPullDataV23(Object data,ReaderWriter<NviIO.PayloadIOV22> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV24(Object data,ReaderWriter<NviIO.PayloadIOV23> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV25(Object data,ReaderWriter<NviIO.PayloadIOV24> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV26(Object data,ReaderWriter<NviIO.PayloadIOV25> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV27(Object data,ReaderWriter<NviIO.PayloadIOV26> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV28(Object data,ReaderWriter<NviIO.PayloadIOV27> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV29(Object data,ReaderWriter<NviIO.PayloadIOV28> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV30(Object data,ReaderWriter<NviIO.PayloadIOV29> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * The one-lower pairing holds here too: V31 takes PayloadIOV30, and the call throws before
	 * payloadIORW is used.
	 */
	public Object visitNVIPullDataV31(Object data,ReaderWriter<NviIO.PayloadIOV30> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPullDataV32(Object data,ReaderWriter<NviIO.PayloadIOV31> payloadIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * Push report visits use the same throwing default as the pull ones: ReportIO for V1, then
	 * ReportIOVn for Vn from V2 up to V14, each throwing without reading reportIORW.
	 */
	public Object visitNVIPushData(Object data,ReaderWriter<NviIO.ReportIO> reportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushDataV2(Object data,ReaderWriter<NviIO.ReportIOV2> reportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushDataV3(Object data,ReaderWriter<NviIO.ReportIOV3> reportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushDataV4(Object data,ReaderWriter<NviIO.ReportIOV4> reportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushDataV5(Object data,ReaderWriter<NviIO.ReportIOV5> reportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushDataV6(Object data,ReaderWriter<NviIO.ReportIOV6> reportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushDataV7(Object data,ReaderWriter<NviIO.ReportIOV7> reportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}
	
	public Object visitNVIPushDataV8(Object data,ReaderWriter<NviIO.ReportIOV8> reportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushDataV9(Object data,ReaderWriter<NviIO.ReportIOV9> reportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushDataV10(Object data,ReaderWriter<NviIO.ReportIOV10> reportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushDataV11(Object data,ReaderWriter<NviIO.ReportIOV11> reportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushDataV12(Object data,ReaderWriter<NviIO.ReportIOV12> reportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushDataV13(Object data,ReaderWriter<NviIO.ReportIOV13> reportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * V14 is the last push report version that throws; V15 to V27, further down, return null, so
	 * the same report kind has two different defaults depending on the version called.
	 */
	public Object visitNVIPushDataV14(Object data,ReaderWriter<NviIO.ReportIOV14> reportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * JSA push V1 and V2 throw here, while V3 to V5 near the end of the class return null, another
	 * single kind split across both defaults.
	 */
	public Object visitNVIPushJSADataV1(Object data,ReaderWriter<NviIO.JsaSyncIO> jsaSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushJSADataV2(Object data,ReaderWriter<NviIO.JsaSyncIOV2> jsaSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * Survey push V1 to V3 throw, taking SurveyIO, SurveyIOV2 and SurveyIOV3; V4, declared much
	 * later, returns null instead.
	 */
	public Object visitNvIPushSurveyDataV1(Object data,ReaderWriter<NviIO.SurveyIO> surveyIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushSurveyDataV2(Object data,ReaderWriter<NviIO.SurveyIOV2> surveyIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushSurveyDataV3(Object data,ReaderWriter<NviIO.SurveyIOV3> surveyIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * This visit, like the mobile, expiry, feedback and forgot-password ones below, takes a
	 * ReaderWriter over a CommonIO type rather than an NviIO one, yet it keeps the same throwing
	 * default.
	 */
	public Object visitMobileMessageV1(Object data,ReaderWriter<CommonIO.MessageIO> messageIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * UtJob push V1 to V14 map one to one onto UtJobSyncIO and UtJobSyncIOV2 to V14, all throwing;
	 * V15 to V21 appear at the end of the class with a null default.
	 */
	public Object visitNvIPushUtJobDataV1(Object data,ReaderWriter<NviIO.UtJobSyncIO> utJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushUtJobDataV2(Object data,ReaderWriter<NviIO.UtJobSyncIOV2> utJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushUtJobDataV3(Object data,ReaderWriter<NviIO.UtJobSyncIOV3> utJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushUtJobDataV4(Object data,ReaderWriter<NviIO.UtJobSyncIOV4> utJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushUtJobDataV5(Object data,ReaderWriter<NviIO.UtJobSyncIOV5> utJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushUtJobDataV6(Object data,ReaderWriter<NviIO.UtJobSyncIOV6> utJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushUtJobDataV7(Object data,ReaderWriter<NviIO.UtJobSyncIOV7> utJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushUtJobDataV8(Object data,ReaderWriter<NviIO.UtJobSyncIOV8> utJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushUtJobDataV9(Object data,ReaderWriter<NviIO.UtJobSyncIOV9> utJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushUtJobDataV10(Object data,ReaderWriter<NviIO.UtJobSyncIOV10> utJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushUtJobDataV11(Object data,ReaderWriter<NviIO.UtJobSyncIOV11> utJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushUtJobDataV12(Object data,ReaderWriter<NviIO.UtJobSyncIOV12> utJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushUtJobDataV13(Object data,ReaderWriter<NviIO.UtJobSyncIOV13> utJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushUtJobDataV14(Object data,ReaderWriter<NviIO.UtJobSyncIOV14> utJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * MpJob push V1 to V14 pair with MpJobSyncIO and MpJobSyncIOV2 to V14 and throw; V15 to V18,
	 * declared later, return null.
	 */
	public Object visitNvIPushMpJobDataV1(Object data,ReaderWriter<NviIO.MpJobSyncIO> mpJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushMpJobDataV2(Object data,ReaderWriter<NviIO.MpJobSyncIOV2> mpJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushMpJobDataV3(Object data,ReaderWriter<NviIO.MpJobSyncIOV3> mpJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushMpJobDataV4(Object data,ReaderWriter<NviIO.MpJobSyncIOV4> mpJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushMpJobDataV5(Object data,ReaderWriter<NviIO.MpJobSyncIOV5> mpJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushMpJobDataV6(Object data,ReaderWriter<NviIO.MpJobSyncIOV6> mpJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushMpJobDataV7(Object data,ReaderWriter<NviIO.MpJobSyncIOV7> mpJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushMpJobDataV8(Object data,ReaderWriter<NviIO.MpJobSyncIOV8> mpJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushMpJobDataV9(Object data,ReaderWriter<NviIO.MpJobSyncIOV9> mpJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushMpJobDataV10(Object data,ReaderWriter<NviIO.MpJobSyncIOV10> mpJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushMpJobDataV11(Object data,ReaderWriter<NviIO.MpJobSyncIOV11> mpJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushMpJobDataV12(Object data,ReaderWriter<NviIO.MpJobSyncIOV12> mpJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushMpJobDataV13(Object data,ReaderWriter<NviIO.MpJobSyncIOV13> mpJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushMpJobDataV14(Object data,ReaderWriter<NviIO.MpJobSyncIOV14> mpJobSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * TimeTicket push V1 to V5 throw, V1 taking TimeTicketSyncIO and the rest the class with their
	 * own suffix; V6 and V7 near the end return null.
	 */
	public Object visitNvIPushTimeTicketV1(Object data,ReaderWriter<NviIO.TimeTicketSyncIO> timeTicketSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushTimeTicketV2(Object data,ReaderWriter<NviIO.TimeTicketSyncIOV2> timeTicketSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushTimeTicketV3(Object data,ReaderWriter<NviIO.TimeTicketSyncIOV3> timeTicketSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushTimeTicketV4(Object data,ReaderWriter<NviIO.TimeTicketSyncIOV4> timeTicketSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushTimeTicketV5(Object data,ReaderWriter<NviIO.TimeTicketSyncIOV5> timeTicketSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * Ins report push V1 to V8 throw here; V9 through V22, declared below, all return null.
	 */
	public Object visitNvIPushInsReportV1(Object data,ReaderWriter<NviIO.InsSyncIO> insSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushInsReportV2(Object data,ReaderWriter<NviIO.InsSyncIOV2> insSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushInsReportV3(Object data,ReaderWriter<NviIO.InsSyncIOV3> insSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushInsReportV4(Object data,ReaderWriter<NviIO.InsSyncIOV4> insSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushInsReportV5(Object data,ReaderWriter<NviIO.InsSyncIOV5> insSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushInsReportV6(Object data,ReaderWriter<NviIO.InsSyncIOV6> insSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushInsReportV7(Object data,ReaderWriter<NviIO.InsSyncIOV7> insSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}
	
	public Object visitNvIPushInsReportV8(Object data,ReaderWriter<NviIO.InsSyncIOV8> insSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * Paut report push V1 to V6 throw, V1 taking PautSyncIO and V2 to V6 the matching suffixed
	 * class; V7 to V13 below return null.
	 */
	public Object visitNvIPushPautReportV1(Object data,ReaderWriter<NviIO.PautSyncIO> pautSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushPautReportV2(Object data,ReaderWriter<NviIO.PautSyncIOV2> pautSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushPautReportV3(Object data,ReaderWriter<NviIO.PautSyncIOV3> pautSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushPautReportV4(Object data,ReaderWriter<NviIO.PautSyncIOV4> pautSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushPautReportV5(Object data,ReaderWriter<NviIO.PautSyncIOV5> pautSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushPautReportV6(Object data,ReaderWriter<NviIO.PautSyncIOV6> pautSyncIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * Both availability versions throw, and the class declares no null-returning availability
	 * visit, so every availability call without an override fails.
	 */
	public Object visitNvIPushAvailabilityV1(Object data,ReaderWriter<NviIO.AvailabilitySyncIO> availabilityIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNvIPushAvailabilityV2(Object data,ReaderWriter<NviIO.AvailabilitySyncIOV2> availabilityIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * The mobile visit takes CommonIO.Mobile and throws before mobileRW is read, so the argument's
	 * state has no effect on the outcome.
	 */
	public Object visitMobileV1(Object data,ReaderWriter<CommonIO.Mobile> mobileRW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * The method name uses the word Expired while its type argument is CommonIO.ExpiryInfoIO; an
	 * override must repeat both exactly as written here.
	 */
	public Object visitExpiredInfoV1(Object data,ReaderWriter<CommonIO.ExpiryInfoIO> expiryInfoRW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * Feedback and forgot-password visits take unsuffixed CommonIO types and no version in the
	 * method name, yet they still need the exact generic argument to override.
	 */
	public Object visitCommonFeedback(Object data,ReaderWriter<CommonIO.FeedbackIO> feedbackRW) throws Exception 
	{
		throw new Exception("Not implemented");
	}

	public Object visitCommonForgetPassword(Object data,ReaderWriter<CommonIO.ForgotPasswordIO> forgotPwdRW) throws Exception 
	{
		throw new Exception("Not implemented");
	}

	/**
	 * Cr and Kw push visits share the CrReportIO family with interleaved suffixes: Cr V1 takes
	 * CrReportIO, Kw V1 CrReportIOV2, Cr V2 CrReportIOV3, Kw V2 CrReportIOV4, Cr V3 CrReportIOV5,
	 * after which Cr V4 to V9 take CrReportIOV6 to V11.
	 */
	public Object visitNVIPushCrDataV1(Object data,ReaderWriter<NviIO.CrReportIO> crReportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushCrDataV2(Object data,ReaderWriter<NviIO.CrReportIOV3> crReportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushCrDataV3(Object data,ReaderWriter<NviIO.CrReportIOV5> crReportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushCrDataV4(Object data,ReaderWriter<NviIO.CrReportIOV6> crReportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushCrDataV5(Object data,ReaderWriter<NviIO.CrReportIOV7> crReportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushCrDataV6(Object data,ReaderWriter<NviIO.CrReportIOV8> crReportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}
	
	public Object visitNVIPushCrDataV7(Object data,ReaderWriter<NviIO.CrReportIOV9> crReportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}
	
	/**
	 * Cr push visits up to V9 throw; V10 to V23 further down continue the sequence with a null
	 * default, V10 taking CrReportIOV12.
	 */
	public Object visitNVIPushCrDataV8(Object data,ReaderWriter<NviIO.CrReportIOV10> crReportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}
	
	public Object visitNVIPushCrDataV9(Object data,ReaderWriter<NviIO.CrReportIOV11> crReportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}
	
	/**
	 * Kw V1 and V2 take CrReportIO types, not KwReportIO, so an override of this Kw visit must
	 * name CrReportIOV2 in its parameter.
	 */
	public Object visitNVIPushKwDataV1(Object data,ReaderWriter<NviIO.CrReportIOV2> kwReportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushKwDataV2(Object data,ReaderWriter<NviIO.CrReportIOV4> kwReportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * From Kw V3 the type switches to KwReportIO, then KwReportIOV2 and KwReportIOV3 for Kw V4 and
	 * V5.
	 */
	public Object visitNVIPushKwDataV3(Object data,ReaderWriter<NviIO.KwReportIO> kwReportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	public Object visitNVIPushKwDataV4(Object data,ReaderWriter<NviIO.KwReportIOV2> kwReportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * Kw V5 is the last throwing method in the class; every visit declared after it returns null.
	 */
	public Object visitNVIPushKwDataV5(Object data,ReaderWriter<NviIO.KwReportIOV3> kwReportIORW) throws Exception
	{
		throw new Exception("Not implemented");
	}

	/**
	 * From here the default is null, not an exception, so a caller cannot tell from the return
	 * value alone whether a subclass handled the data or this fallback ran; both arguments remain
	 * unread.
	 */
	public Object visitNVIPullDataV33(Object data,ReaderWriter<NviIO.PayloadIOV32> payloadIORW) throws Exception
	{
		// TODO : Disabled
		return null;
	}

	/**
	 * Pull V33 to V46 keep the one-lower pairing, for example V34 with PayloadIOV33 and V46 with
	 * PayloadIOV45.
	 */
	public Object visitNVIPullDataV34(Object data,ReaderWriter<NviIO.PayloadIOV33> payloadIORW) throws Exception{
		// TODO : Disabled
		return null;
	}

	public Object visitNVIPullDataV35(Object data,ReaderWriter<NviIO.PayloadIOV34> payloadIORW) throws Exception{
		// TODO : Disabled
		return null;
	}

	public Object visitNVIPullDataV36(Object data,ReaderWriter<NviIO.PayloadIOV35> payloadIORW) throws Exception{
		// TODO : Disabled
		return null;
	}

	public Object visitNVIPullDataV37(Object data,ReaderWriter<NviIO.PayloadIOV36> payloadIORW) throws Exception{
		// TODO : Disabled
		return null;
	}

	public Object visitNVIPullDataV38(Object data,ReaderWriter<NviIO.PayloadIOV37> payloadIORW) throws Exception{
		// TODO : Disabled
		return null;
	}

	public Object visitNVIPullDataV39(Object data,ReaderWriter<NviIO.PayloadIOV38> payloadIORW) throws Exception{
		// TODO : Disabled
		return null;
	}

	public Object visitNVIPullDataV40(Object data,ReaderWriter<NviIO.PayloadIOV39> payloadIORW) throws Exception{
		// TODO : Disabled
		return null;
	}

	public Object visitNVIPullDataV41(Object data,ReaderWriter<NviIO.PayloadIOV40> payloadIORW) throws Exception{
		// TODO : Disabled
		return null;
	}

	public Object visitNVIPullDataV42(Object data,ReaderWriter<NviIO.PayloadIOV41> payloadIORW) throws Exception{
		// TODO : Disabled
		return null;
	}

	public Object visitNVIPullDataV43(Object data,ReaderWriter<NviIO.PayloadIOV42> payloadIORW) throws Exception{
		return null;
	}

	public Object visitNVIPullDataV44(Object data,ReaderWriter<NviIO.PayloadIOV43> payloadIORW) throws Exception{
		return null;
	}

	public Object visitNVIPullDataV45(Object data,ReaderWriter<NviIO.PayloadIOV44> payloadIORW) throws Exception{
		return null;
	}

	public Object visitNVIPullDataV46(Object data,ReaderWriter<NviIO.PayloadIOV45> payloadIORW) throws Exception{
		return null;
	}
	/**
	 * V48 takes PayloadIOV46, so the gap between method and payload suffix grows to two here: V49
	 * with PayloadIOV47, V50 with PayloadIOV48, V51 with PayloadIOV49.
	 */
	public Object visitNVIPullDataV48(Object data,ReaderWriter<NviIO.PayloadIOV46> payloadIORW) throws Exception{
		return null;
	}

	public Object visitNVIPullDataV49(Object data,ReaderWriter<NviIO.PayloadIOV47> payloadIORW) throws Exception {
		return null;
	}

	public Object visitNVIPullDataV50(Object data,ReaderWriter<NviIO.PayloadIOV48> payloadIORW) throws Exception{
		return null;
	}

	public Object visitNVIPullDataV51(Object data,ReaderWriter<NviIO.PayloadIOV49> payloadIORW) throws Exception{
		return null;
	}
	
	public Object visitNVIPullDataV52(Object data,ReaderWriter<NviIO.PayloadIOV49> payloadIORW) throws Exception{
		return null;
	}

	public Object visitNVIPushNonAuthTsData(Object data,ReaderWriter<NviIO.NvNonAuthTsIO> nvNonAuthTsSyncRW) throws Exception{
		return null;
	}
	@Override
	public Object visitNVIPushPoData(Object data,ReaderWriter<NviIO.PoSyncIO> poSyncRW) throws Exception {
		return null;	
	}

	/**
	 * Pull V53 to V58 take PayloadIOV50 to PayloadIOV55, a gap of three between the suffixes.
	 */
	@Override
	public Object visitNVIPullDataV53(Object data,ReaderWriter<NviIO.PayloadIOV50> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV54(Object data,ReaderWriter<NviIO.PayloadIOV51> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV55(Object data,ReaderWriter<NviIO.PayloadIOV52> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV56(Object data,ReaderWriter<NviIO.PayloadIOV53> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV57(Object data,ReaderWriter<NviIO.PayloadIOV54> payloadIORW) throws Exception {
		return null;
	}

	/**
	 * V58 is the highest pull version declared here; like the other late visits it returns null
	 * with both arguments unread.
	 */
	@Override
	public Object visitNVIPullDataV58(Object data,ReaderWriter<NviIO.PayloadIOV55> payloadIORW) throws Exception {
		return null;
	}

	/**
	 * Cr V10 to V23 keep an offset of two into the CrReportIO family, from CrReportIOV12 here to
	 * CrReportIOV25 at V23.
	 */
	@Override
	public Object visitNVIPushCrDataV10(Object data,ReaderWriter<NviIO.CrReportIOV12> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV11(Object data,ReaderWriter<NviIO.CrReportIOV13> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV12(Object data,ReaderWriter<NviIO.CrReportIOV14> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV13(Object data,ReaderWriter<NviIO.CrReportIOV15> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV14(Object data,ReaderWriter<NviIO.CrReportIOV16> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV15(Object data,ReaderWriter<NviIO.CrReportIOV17> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV16(Object data,ReaderWriter<NviIO.CrReportIOV18> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV17(Object data,ReaderWriter<NviIO.CrReportIOV19> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV18(Object data,ReaderWriter<NviIO.CrReportIOV20> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV19(Object data,ReaderWriter<NviIO.CrReportIOV21> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV20(Object data,ReaderWriter<NviIO.CrReportIOV22> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV21(Object data,ReaderWriter<NviIO.CrReportIOV23> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV22(Object data,ReaderWriter<NviIO.CrReportIOV24> payloadIORW) throws Exception {
		return null;
	}

	/**
	 * V23 is the last Cr visit declared and takes CrReportIOV25; it returns null like the rest of
	 * this group.
	 */
	@Override
	public Object visitNVIPushCrDataV23(Object data,ReaderWriter<NviIO.CrReportIOV25> payloadIORW) throws Exception {
		return null;
	}

	/**
	 * Push report V15 to V27 continue after the throwing V14 above with matching suffixes,
	 * ReportIOV15 to ReportIOV27, but return null.
	 */
	@Override
	public Object visitNVIPushDataV15(Object data,ReaderWriter<NviIO.ReportIOV15> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV16(Object data,ReaderWriter<NviIO.ReportIOV16> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV17(Object data,ReaderWriter<NviIO.ReportIOV17> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV18(Object data,ReaderWriter<NviIO.ReportIOV18> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV19(Object data,ReaderWriter<NviIO.ReportIOV19> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV20(Object data,ReaderWriter<NviIO.ReportIOV20> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV21(Object data,ReaderWriter<NviIO.ReportIOV21> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV22(Object data,ReaderWriter<NviIO.ReportIOV22> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV23(Object data,ReaderWriter<NviIO.ReportIOV23> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV24(Object data,ReaderWriter<NviIO.ReportIOV24> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV25(Object data,ReaderWriter<NviIO.ReportIOV25> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV26(Object data,ReaderWriter<NviIO.ReportIOV26> payloadIORW) throws Exception {
		return null;
	}

	/**
	 * V27 is the newest push report version declared; it gives the same null fallback as every
	 * version from V15 on.
	 */
	@Override
	public Object visitNVIPushDataV27(Object data,ReaderWriter<NviIO.ReportIOV27> payloadIORW) throws Exception {
		return null;
	}

	/**
	 * Dr push V1 and V2 take DrReportIO and DrReportIOV2 and sit only in the null-returning part
	 * of the class, so no Dr visit throws.
	 */
	@Override
	public Object visitNVIPushDrDataV1(Object data,ReaderWriter<NviIO.DrReportIO> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDrDataV2(Object data,ReaderWriter<NviIO.DrReportIOV2> payloadIORW) throws Exception {
		return null;
	}

	/**
	 * JSA V3 to V5 take JsaSyncIOV3 to V5 and return null, unlike JSA V1 and V2 higher up, which
	 * throw.
	 */
	@Override
	public Object visitNVIPushJSADataV3(Object data,ReaderWriter<NviIO.JsaSyncIOV3> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushJSADataV4(Object data,ReaderWriter<NviIO.JsaSyncIOV4> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushJSADataV5(Object data,ReaderWriter<NviIO.JsaSyncIOV5> payloadIORW) throws Exception {
		return null;
	}

	/**
	 * Ins V10 to V22 and the later-listed V9 each take the InsSyncIO class with the same suffix.
	 * Declaration order has no bearing on dispatch, because Java picks each method by name and
	 * parameter types.
	 */
	@Override
	public Object visitNvIPushInsReportV10(Object data,ReaderWriter<NviIO.InsSyncIOV10> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV11(Object data,ReaderWriter<NviIO.InsSyncIOV11> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV12(Object data,ReaderWriter<NviIO.InsSyncIOV12> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV13(Object data,ReaderWriter<NviIO.InsSyncIOV13> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV14(Object data,ReaderWriter<NviIO.InsSyncIOV14> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV15(Object data,ReaderWriter<NviIO.InsSyncIOV15> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV16(Object data,ReaderWriter<NviIO.InsSyncIOV16> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV17(Object data,ReaderWriter<NviIO.InsSyncIOV17> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV18(Object data,ReaderWriter<NviIO.InsSyncIOV18> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV19(Object data,ReaderWriter<NviIO.InsSyncIOV19> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV20(Object data,ReaderWriter<NviIO.InsSyncIOV20> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV21(Object data,ReaderWriter<NviIO.InsSyncIOV21> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV22(Object data,ReaderWriter<NviIO.InsSyncIOV22> payloadIORW) throws Exception {
		return null;
	}

	/**
	 * Declared after V22 but filling the version between V8 and V10; moving it elsewhere in the
	 * class changes nothing at runtime.
	 */
	@Override
	public Object visitNvIPushInsReportV9(Object data,ReaderWriter<NviIO.InsSyncIOV9> payloadIORW) throws Exception {
		return null;
	}

	/**
	 * MpJob V15 to V18 take MpJobSyncIOV15 to V18 and return null, carrying on from the throwing
	 * V14 above.
	 */
	@Override
	public Object visitNvIPushMpJobDataV15(Object data,ReaderWriter<NviIO.MpJobSyncIOV15> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushMpJobDataV16(Object data,ReaderWriter<NviIO.MpJobSyncIOV16> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushMpJobDataV17(Object data,ReaderWriter<NviIO.MpJobSyncIOV17> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushMpJobDataV18(Object data,ReaderWriter<NviIO.MpJobSyncIOV18> payloadIORW) throws Exception {
		return null;
	}

	/**
	 * Paut V10 to V13 are listed before V7 to V9; all seven return null and take the PautSyncIO
	 * class with the same suffix.
	 */
	@Override
	public Object visitNvIPushPautReportV10(Object data,ReaderWriter<NviIO.PautSyncIOV10> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushPautReportV11(Object data,ReaderWriter<NviIO.PautSyncIOV11> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushPautReportV12(Object data,ReaderWriter<NviIO.PautSyncIOV12> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushPautReportV13(Object data,ReaderWriter<NviIO.PautSyncIOV13> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushPautReportV7(Object data,ReaderWriter<NviIO.PautSyncIOV7> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushPautReportV8(Object data,ReaderWriter<NviIO.PautSyncIOV8> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushPautReportV9(Object data,ReaderWriter<NviIO.PautSyncIOV9> payloadIORW) throws Exception {
		return null;
	}

	/**
	 * Survey V4 takes SurveyIOV4 and is the only survey visit that returns null instead of
	 * throwing.
	 */
	@Override
	public Object visitNvIPushSurveyDataV4(Object data,ReaderWriter<NviIO.SurveyIOV4> payloadIORW) throws Exception {
		return null;
	}

	/**
	 * TimeTicket V6 and V7 take TimeTicketSyncIOV6 and V7, continuing the series from the throwing
	 * V5 with a null default.
	 */
	@Override
	public Object visitNvIPushTimeTicketV6(Object data,ReaderWriter<NviIO.TimeTicketSyncIOV6> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushTimeTicketV7(Object data,ReaderWriter<NviIO.TimeTicketSyncIOV7> payloadIORW) throws Exception {
		return null;
	}

	/**
	 * UtJob V15 to V21 take UtJobSyncIOV15 to V21, continuing from the throwing V14 above.
	 */
	@Override
	public Object visitNvIPushUtJobDataV15(Object data,ReaderWriter<NviIO.UtJobSyncIOV15> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV16(Object data,ReaderWriter<NviIO.UtJobSyncIOV16> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV17(Object data,ReaderWriter<NviIO.UtJobSyncIOV17> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV18(Object data,ReaderWriter<NviIO.UtJobSyncIOV18> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV19(Object data,ReaderWriter<NviIO.UtJobSyncIOV19> payloadIORW) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV20(Object data,ReaderWriter<NviIO.UtJobSyncIOV20> payloadIORW) throws Exception {
		return null;
	}

	/**
	 * V21 closes the UtJob series and the class; like every visit after the Kw V5 boundary, it
	 * returns null without reading data or the ReaderWriter.
	 */
	@Override
	public Object visitNvIPushUtJobDataV21(Object data,ReaderWriter<NviIO.UtJobSyncIOV21> payloadIORW) throws Exception {
		return null;
	}
}
