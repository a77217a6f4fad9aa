/*
 * Gives SerializeVersion.Visitor a handler for each message version that does no serialization
 * work: every method leaves its ReaderWriter argument unused and returns at once. The methods show
 * two behaviours, either handing the incoming object straight back or answering null whatever was
 * passed in. A caller that dispatches a version to this visitor therefore gets either its own
 * object or null, with no bytes read or written. The class has no fields, so an instance carries
 * nothing from one call to the next and no call order matters.
 */
package com.sydetec.appdroid.sharedio;

import com.sydetec.appdroid.io.ReaderWriter;
import com.sydetec.appdroid.sharedio.common.CommonIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO;

/**
 * As a concrete class implementing the visitor, it must give a body to each abstract visit method,
 * so adding a version to the interface without adding its method here stops compilation.
 */
public class NoopSerializeVersionVisitor implements SerializeVersion.Visitor {

	/**
	 * Returns the very reference it received, not a copy, so the result and the argument are one
	 * instance; a null argument comes back as null.
	 */
	@Override
	public Object visitCommonFeedback(Object in, ReaderWriter<CommonIO.FeedbackIO> rw) throws Exception {
		return in;
	}

	/**
	 * Same pass-through as the feedback case: the forgot-password object is handed back, and the
	 * FeedbackIO-style reader-writer parameter exists only to match the visitor signature.
	 */
	@Override
	public Object visitCommonForgetPassword(Object in, ReaderWriter<CommonIO.ForgotPasswordIO> rw) throws Exception {
		return in;
	}

	/**
	 * The signature declares throws Exception, but the body is a single return and cannot throw,
	 * so a caller's exception handling is only there for the interface contract.
	 */
	@Override
	public Object visitExpiredInfoV1(Object in, ReaderWriter<CommonIO.ExpiryInfoIO> rw) throws Exception {
		return in;
	}

	/**
	 * Message version 1 passes its input through; for an object x the call yields x, and rw may be
	 * null without effect because it is never touched.
	 */
	@Override
	public Object visitMobileMessageV1(Object in, ReaderWriter<CommonIO.MessageIO> rw) throws Exception {
		return in;
	}

	/**
	 * Mobile version 1 also echoes its input, which makes it the last of the common handlers, all
	 * of which return in rather than null.
	 */
	@Override
	public Object visitMobileV1(Object in, ReaderWriter<CommonIO.Mobile> rw) throws Exception {
		return in;
	}
	
	/**
	 * Pull versions 1 to 4 form the pass-through group for payloads; every pull handler from
	 * version 5 on, including 57 and 58 further down, returns null instead.
	 */
	@Override
	public Object visitNVIPullData(Object in, ReaderWriter<NviIO.PayloadIO> rw) throws Exception {
		return in;
	}
	
	/**
	 * Version 2 behaves like version 1: the PayloadIOV2 reader-writer is ignored and in is
	 * returned unchanged.
	 */
	@Override
	public Object visitNVIPullDataV2(Object in, ReaderWriter<NviIO.PayloadIOV2> rw) throws Exception {
		return in;
	}
	
	/**
	 * Version 3 likewise returns in, so for a given payload p the caller gets p back.
	 */
	@Override
	public Object visitNVIPullDataV3(Object in, ReaderWriter<NviIO.PayloadIOV3> rw) throws Exception {
		return in;
	}
	
	/**
	 * Version 4 is the last pull handler whose result depends on its argument; the next one,
	 * version 5, discards it.
	 */
	@Override
	public Object visitNVIPullDataV4(Object in, ReaderWriter<NviIO.PayloadIOV4> rw) throws Exception {
		return in;
	}
	
	/**
	 * Push versions 1 to 6 of the report family return their input; versions 7 to 27, declared
	 * further down, return null.
	 */
	@Override
	public Object visitNVIPushData(Object in, ReaderWriter<NviIO.ReportIO> rw) throws Exception {
		return in;
	}
	
	/**
	 * Version 2 of the report push returns in untouched; the ReportIOV2 reader-writer is accepted
	 * but not used.
	 */
	@Override
	public Object visitNVIPushDataV2(Object in, ReaderWriter<NviIO.ReportIOV2> rw) throws Exception {
		return in;
	}
	
	/**
	 * Version 3 echoes in; a null argument is legal here and simply comes back as null.
	 */
	@Override
	public Object visitNVIPushDataV3(Object in, ReaderWriter<NviIO.ReportIOV3> rw) throws Exception {
		return in;
	}
	
	/**
	 * Version 4 returns in; no validation of the argument happens at this layer.
	 */
	@Override
	public Object visitNVIPushDataV4(Object in, ReaderWriter<NviIO.ReportIOV4> rw) throws Exception {
		return in;
	}
	
	/**
	 * Version 5 returns in, matching the other early report versions.
	 */
	@Override
	public Object visitNVIPushDataV5(Object in, ReaderWriter<NviIO.ReportIOV5> rw) throws Exception {
		return in;
	}
	
	/**
	 * Version 6 is the last report push version that echoes its input; version 7 starts the
	 * null-returning run.
	 */
	@Override
	public Object visitNVIPushDataV6(Object in, ReaderWriter<NviIO.ReportIOV6> rw) throws Exception {
		return in;
	}
	
	/**
	 * Mp-job push version 1 is the only mp-job handler in this class that returns in; versions 2
	 * to 18 all return null.
	 */
	@Override
	public Object visitNvIPushMpJobDataV1(Object in, ReaderWriter<NviIO.MpJobSyncIO> rw) throws Exception {
		return in;
	}
	
	/**
	 * From here the pull handlers ignore in and return null, so a caller receives no object for
	 * these versions no matter what it passed.
	 */
	@Override
	public Object visitNVIPullDataV5(Object in, ReaderWriter<NviIO.PayloadIOV5> rw) throws Exception {
		return null;
	}

	/**
	 * Example: whether in is a populated payload or null, version 6 answers null, so the result
	 * carries no information about the argument.
	 */
	@Override
	public Object visitNVIPullDataV6(Object in, ReaderWriter<NviIO.PayloadIOV6> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV7(Object in, ReaderWriter<NviIO.PayloadIOV7> rw) throws Exception {
		return null;
	}

	/**
	 * Version 8 returns null before any use of rw, so passing a null reader-writer causes no
	 * exception here.
	 */
	@Override
	public Object visitNVIPullDataV8(Object in, ReaderWriter<NviIO.PayloadIOV8> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV9(Object in, ReaderWriter<NviIO.PayloadIOV9> rw) throws Exception {
		return null;
	}

	/**
	 * Version 10 returns null; the generic type of rw plays no part at run time because the
	 * parameter is never read.
	 */
	@Override
	public Object visitNVIPullDataV10(Object in, ReaderWriter<NviIO.PayloadIOV10> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV11(Object in, ReaderWriter<NviIO.PayloadIOV11> rw) throws Exception {
		return null;
	}

	/**
	 * Version 12 returns null like its neighbours in the pull run.
	 */
	@Override
	public Object visitNVIPullDataV12(Object in, ReaderWriter<NviIO.PayloadIOV12> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV13(Object in, ReaderWriter<NviIO.PayloadIOV13> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV14(Object in, ReaderWriter<NviIO.PayloadIOV14> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV15(Object in, ReaderWriter<NviIO.PayloadIOV15> rw) throws Exception {
		return null;
	}

	/**
	 * Version 16 returns null; a caller comparing the result with its input would see them differ
	 * whenever in is non-null.
	 */
	@Override
	public Object visitNVIPullDataV16(Object in, ReaderWriter<NviIO.PayloadIOV16> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV17(Object in, ReaderWriter<NviIO.PayloadIOV17> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV18(Object in, ReaderWriter<NviIO.PayloadIOV18> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV19(Object in, ReaderWriter<NviIO.PayloadIOV19> rw) throws Exception {
		return null;
	}

	/**
	 * Version 20 returns null unconditionally.
	 */
	@Override
	public Object visitNVIPullDataV20(Object in, ReaderWriter<NviIO.PayloadIOV20> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV21(Object in, ReaderWriter<NviIO.PayloadIOV21> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV22(Object in, ReaderWriter<NviIO.PayloadIOV22> rw) throws Exception {
		return null;
	}
	
	/**
	 * Returns null without touching rw; which method the caller invokes decides the outcome, not
	 * the reader-writer's type argument.
	 */
	@Override
	public Object visitNVIPullDataV23(Object in, ReaderWriter<NviIO.PayloadIOV22> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV24(Object in, ReaderWriter<NviIO.PayloadIOV23> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV25(Object in, ReaderWriter<NviIO.PayloadIOV24> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV26(Object in, ReaderWriter<NviIO.PayloadIOV25> rw) throws Exception {
		return null;
	}
	
	/**
	 * Version 27 returns null, as every pull version from 5 upward does.
	 */
	@Override
	public Object visitNVIPullDataV27(Object in, ReaderWriter<NviIO.PayloadIOV26> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV28(Object in, ReaderWriter<NviIO.PayloadIOV27> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV29(Object in, ReaderWriter<NviIO.PayloadIOV28> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV30(Object in, ReaderWriter<NviIO.PayloadIOV29> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV31(Object in, ReaderWriter<NviIO.PayloadIOV30> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV32(Object in, ReaderWriter<NviIO.PayloadIOV31> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV33(Object in, ReaderWriter<NviIO.PayloadIOV32> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV34(Object in, ReaderWriter<NviIO.PayloadIOV33> rw) throws Exception {
		return null;
	}

	/**
	 * Version 35 returns null; no state is read or changed, so calling it repeatedly gives the
	 * same result.
	 */
	@Override
	public Object visitNVIPullDataV35(Object in, ReaderWriter<NviIO.PayloadIOV34> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV36(Object in, ReaderWriter<NviIO.PayloadIOV35> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV37(Object in, ReaderWriter<NviIO.PayloadIOV36> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV38(Object in, ReaderWriter<NviIO.PayloadIOV37> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV39(Object in, ReaderWriter<NviIO.PayloadIOV38> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV40(Object in, ReaderWriter<NviIO.PayloadIOV39> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV41(Object in, ReaderWriter<NviIO.PayloadIOV40> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV42(Object in, ReaderWriter<NviIO.PayloadIOV41> rw) throws Exception {
		return null;
	}

	/**
	 * Version 43 returns null regardless of the argument.
	 */
	@Override
	public Object visitNVIPullDataV43(Object in, ReaderWriter<NviIO.PayloadIOV42> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV44(Object in, ReaderWriter<NviIO.PayloadIOV43> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV45(Object in, ReaderWriter<NviIO.PayloadIOV44> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV46(Object in, ReaderWriter<NviIO.PayloadIOV45> rw) throws Exception {
		return null;
	}
	
	/**
	 * Version 48 returns null; the method name alone identifies the version, since dispatch never
	 * looks at rw.
	 */
	@Override
	public Object visitNVIPullDataV48(Object in, ReaderWriter<NviIO.PayloadIOV46> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNVIPullDataV49(Object in, ReaderWriter<NviIO.PayloadIOV47> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV50(Object in, ReaderWriter<NviIO.PayloadIOV48> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV51(Object in, ReaderWriter<NviIO.PayloadIOV49> rw) throws Exception {
		return null;
	}
	
	/**
	 * Version 52 returns null, the same as version 51 above it.
	 */
	@Override
	public Object visitNVIPullDataV52(Object in, ReaderWriter<NviIO.PayloadIOV49> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV53(Object in, ReaderWriter<NviIO.PayloadIOV50> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV54(Object in, ReaderWriter<NviIO.PayloadIOV51> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV55(Object in, ReaderWriter<NviIO.PayloadIOV52> rw) throws Exception {
		return null;
	}

	/**
	 * Version 56 returns null, closing the main block of pull handlers; versions 57 and 58 appear
	 * later with the same behaviour.
	 */
	@Override
	public Object visitNVIPullDataV56(Object in, ReaderWriter<NviIO.PayloadIOV53> rw) throws Exception {
		return null;
	}

	/**
	 * Kw push versions 1 to 5 all return null and never call rw, whatever report type it is
	 * parameterized with.
	 */
	@Override
	public Object visitNVIPushKwDataV1(Object in, ReaderWriter<NviIO.CrReportIOV2> rw) throws Exception {
		return null;
	}
	/**
	 * Declaration order has no effect: version 3 sits before version 2, but each is reached
	 * through its own method name.
	 */
	@Override
	public Object visitNVIPushKwDataV3(Object in, ReaderWriter<NviIO.KwReportIO> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushKwDataV2(Object in, ReaderWriter<NviIO.CrReportIOV4> rw) throws Exception {
		return null;
	}	

	/**
	 * Kw version 4 returns null, like the other Kw versions.
	 */
	@Override
	public Object visitNVIPushKwDataV4(Object in, ReaderWriter<NviIO.KwReportIOV2> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushKwDataV5(Object in, ReaderWriter<NviIO.KwReportIOV3> rw) throws Exception {
		return null;
	}

	/**
	 * Report push versions 7 to 27 return null, in contrast to versions 1 to 6 above, which return
	 * in.
	 */
	@Override
	public Object visitNVIPushDataV7(Object in, ReaderWriter<NviIO.ReportIOV7> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV8(Object in, ReaderWriter<NviIO.ReportIOV8> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV9(Object in, ReaderWriter<NviIO.ReportIOV9> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV10(Object in, ReaderWriter<NviIO.ReportIOV10> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV11(Object in, ReaderWriter<NviIO.ReportIOV11> rw) throws Exception {
		return null;
	}

	/**
	 * Version 12 returns null; throws Exception is declared but nothing here can raise it.
	 */
	@Override
	public Object visitNVIPushDataV12(Object in, ReaderWriter<NviIO.ReportIOV12> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV13(Object in, ReaderWriter<NviIO.ReportIOV13> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV14(Object in, ReaderWriter<NviIO.ReportIOV14> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV15(Object in, ReaderWriter<NviIO.ReportIOV15> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV16(Object in, ReaderWriter<NviIO.ReportIOV16> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV17(Object in, ReaderWriter<NviIO.ReportIOV17> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV18(Object in, ReaderWriter<NviIO.ReportIOV18> rw) throws Exception {
		return null;
	}

	/**
	 * Version 19 returns null without reading the argument.
	 */
	@Override
	public Object visitNVIPushDataV19(Object in, ReaderWriter<NviIO.ReportIOV19> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV20(Object in, ReaderWriter<NviIO.ReportIOV20> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV21(Object in, ReaderWriter<NviIO.ReportIOV21> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV22(Object in, ReaderWriter<NviIO.ReportIOV22> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV23(Object in, ReaderWriter<NviIO.ReportIOV23> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV24(Object in, ReaderWriter<NviIO.ReportIOV24> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV25(Object in, ReaderWriter<NviIO.ReportIOV25> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDataV26(Object in, ReaderWriter<NviIO.ReportIOV26> rw) throws Exception {
		return null;
	}

	/**
	 * Version 27, the highest report push version, also returns null.
	 */
	@Override
	public Object visitNVIPushDataV27(Object in, ReaderWriter<NviIO.ReportIOV27> rw) throws Exception {
		return null;
	}

	/**
	 * Mp-job versions 2 to 18 return null; only version 1 earlier in the class passes its input
	 * back.
	 */
	@Override
	public Object visitNvIPushMpJobDataV2(Object in, ReaderWriter<NviIO.MpJobSyncIOV2> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushMpJobDataV3(Object in, ReaderWriter<NviIO.MpJobSyncIOV3> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushMpJobDataV4(Object in, ReaderWriter<NviIO.MpJobSyncIOV4> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushMpJobDataV5(Object in, ReaderWriter<NviIO.MpJobSyncIOV5> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushMpJobDataV6(Object in, ReaderWriter<NviIO.MpJobSyncIOV6> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNvIPushMpJobDataV7(Object in, ReaderWriter<NviIO.MpJobSyncIOV7> rw) throws Exception {
		return null;
	}

	/**
	 * The PO push handler returns null and leaves its PoSyncIO reader-writer unused.
	 */
	@Override
	public Object visitNVIPushPoData(Object in, ReaderWriter<NviIO.PoSyncIO> rw) throws Exception {
		return null;
	}

	/**
	 * Pull versions 57 and 58 sit apart from the other pull handlers but answer null just as
	 * versions 5 to 56 do.
	 */
	@Override
	public Object visitNVIPullDataV57(Object in, ReaderWriter<NviIO.PayloadIOV54> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPullDataV58(Object in, ReaderWriter<NviIO.PayloadIOV55> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushMpJobDataV8(Object in, ReaderWriter<NviIO.MpJobSyncIOV8> rw) throws Exception {
		return null;
	}

	/**
	 * Inspection-report push versions 1 to 22 all return null; none reads from or writes to its
	 * reader-writer.
	 */
	@Override
	public Object visitNvIPushInsReportV1(Object in, ReaderWriter<NviIO.InsSyncIO> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV2(Object in, ReaderWriter<NviIO.InsSyncIOV2> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV3(Object in, ReaderWriter<NviIO.InsSyncIOV3> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV4(Object in, ReaderWriter<NviIO.InsSyncIOV4> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV5(Object in, ReaderWriter<NviIO.InsSyncIOV5> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV6(Object in, ReaderWriter<NviIO.InsSyncIOV6> rw) throws Exception {
		return null;
	}

	/**
	 * Version 7 returns null, the same for a null or a non-null argument.
	 */
	@Override
	public Object visitNvIPushInsReportV7(Object in, ReaderWriter<NviIO.InsSyncIOV7> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV8(Object in, ReaderWriter<NviIO.InsSyncIOV8> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV9(Object in, ReaderWriter<NviIO.InsSyncIOV9> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV10(Object in, ReaderWriter<NviIO.InsSyncIOV10> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV11(Object in, ReaderWriter<NviIO.InsSyncIOV11> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV12(Object in, ReaderWriter<NviIO.InsSyncIOV12> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV13(Object in, ReaderWriter<NviIO.InsSyncIOV13> rw) throws Exception {
		return null;
	}
	/**
	 * Version 14 returns null, like every other inspection-report version here.
	 */
	@Override
	public Object visitNvIPushInsReportV14(Object in, ReaderWriter<NviIO.InsSyncIOV14> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV15(Object in, ReaderWriter<NviIO.InsSyncIOV15> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV16(Object in, ReaderWriter<NviIO.InsSyncIOV16> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV17(Object in, ReaderWriter<NviIO.InsSyncIOV17> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV18(Object in, ReaderWriter<NviIO.InsSyncIOV18> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV19(Object in, ReaderWriter<NviIO.InsSyncIOV19> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV20(Object in, ReaderWriter<NviIO.InsSyncIOV20> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushInsReportV21(Object in, ReaderWriter<NviIO.InsSyncIOV21> rw) throws Exception {
		return null;
	}

	/**
	 * Version 22, the last inspection-report handler, returns null.
	 */
	@Override
	public Object visitNvIPushInsReportV22(Object in, ReaderWriter<NviIO.InsSyncIOV22> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNvIPushMpJobDataV9(Object in, ReaderWriter<NviIO.MpJobSyncIOV9> rw) throws Exception {
		return null;
	}

	/**
	 * Survey version 1 returns null, survey version 2 below returns in, and survey versions 3 and
	 * 4 return null again.
	 */
	@Override
	public Object visitNvIPushSurveyDataV1(Object in, ReaderWriter<NviIO.SurveyIO> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushMpJobDataV10(Object in, ReaderWriter<NviIO.MpJobSyncIOV10> rw) throws Exception {
		return null;
	}

	/**
	 * Paut report push versions 1 to 13 all return null.
	 */
	@Override
	public Object visitNvIPushPautReportV1(Object in, ReaderWriter<NviIO.PautSyncIO> rw) throws Exception {
		return null;
	}

	/**
	 * Survey version 2 is the one survey handler that passes its input back, so for a non-null in
	 * the caller gets a non-null result here.
	 */
	@Override
	public Object visitNvIPushSurveyDataV2(Object in, ReaderWriter<NviIO.SurveyIOV2> rw) throws Exception {
		return in;
	}

	@Override
	public Object visitNvIPushMpJobDataV11(Object in, ReaderWriter<NviIO.MpJobSyncIOV11> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushPautReportV2(Object in, ReaderWriter<NviIO.PautSyncIOV2> rw) throws Exception {
		return null;
	}
	
	@Override
	public Object visitNvIPushPautReportV3(Object in, ReaderWriter<NviIO.PautSyncIOV3> rw) throws Exception {
		return null;
	}

	/**
	 * Survey version 3 returns null, unlike version 2 directly above.
	 */
	@Override
	public Object visitNvIPushSurveyDataV3(Object in, ReaderWriter<NviIO.SurveyIOV3> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushMpJobDataV12(Object in, ReaderWriter<NviIO.MpJobSyncIOV12> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushPautReportV4(Object in, ReaderWriter<NviIO.PautSyncIOV4> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushMpJobDataV13(Object in, ReaderWriter<NviIO.MpJobSyncIOV13> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushPautReportV5(Object in, ReaderWriter<NviIO.PautSyncIOV5> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushMpJobDataV14(Object in, ReaderWriter<NviIO.MpJobSyncIOV14> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushPautReportV6(Object in, ReaderWriter<NviIO.PautSyncIOV6> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushMpJobDataV15(Object in, ReaderWriter<NviIO.MpJobSyncIOV15> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushPautReportV7(Object in, ReaderWriter<NviIO.PautSyncIOV7> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushPautReportV8(Object in, ReaderWriter<NviIO.PautSyncIOV8> rw) throws Exception {
		return null;
	}

	/**
	 * Ut-job version 1 returns in, unlike ut-job versions 2 to 21, which all return null; from
	 * this point to the end of the class every handler returns null.
	 */
	@Override
	public Object visitNvIPushUtJobDataV1(Object in, ReaderWriter<NviIO.UtJobSyncIO> rw) throws Exception {
		return in;
	}

	@Override
	public Object visitNvIPushMpJobDataV17(Object in, ReaderWriter<NviIO.MpJobSyncIOV17> rw) throws Exception {
		return null;
	}

	/**
	 * Availability push versions 1 and 2 both return null without using rw.
	 */
	@Override
	public Object visitNvIPushAvailabilityV1(Object in, ReaderWriter<NviIO.AvailabilitySyncIO> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushAvailabilityV2(Object in, ReaderWriter<NviIO.AvailabilitySyncIOV2> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushPautReportV9(Object in, ReaderWriter<NviIO.PautSyncIOV9> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushPautReportV10(Object in, ReaderWriter<NviIO.PautSyncIOV10> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushPautReportV11(Object in, ReaderWriter<NviIO.PautSyncIOV11> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushPautReportV12(Object in, ReaderWriter<NviIO.PautSyncIOV12> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushPautReportV13(Object in, ReaderWriter<NviIO.PautSyncIOV13> rw) throws Exception {
		return null;
	}

	/**
	 * Ut-job version 3 is declared before version 2; both return null, and their order in the file
	 * changes nothing.
	 */
	@Override
	public Object visitNvIPushUtJobDataV3(Object in, ReaderWriter<NviIO.UtJobSyncIOV3> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV2(Object in, ReaderWriter<NviIO.UtJobSyncIOV2> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushMpJobDataV16(Object in, ReaderWriter<NviIO.MpJobSyncIOV16> rw) throws Exception {
		return null;
	}

	/**
	 * Time-ticket push versions 1 to 7 return null; none of them touches its reader-writer.
	 */
	@Override
	public Object visitNvIPushTimeTicketV1(Object in, ReaderWriter<NviIO.TimeTicketSyncIO> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushTimeTicketV2(Object in, ReaderWriter<NviIO.TimeTicketSyncIOV2> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushMpJobDataV18(Object in, ReaderWriter<NviIO.MpJobSyncIOV18> rw) throws Exception {
		return null;
	}

	/**
	 * The non-auth time-sheet push handler returns null whatever in holds.
	 */
	@Override
	public Object visitNVIPushNonAuthTsData(Object in, ReaderWriter<NviIO.NvNonAuthTsIO> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushTimeTicketV3(Object in, ReaderWriter<NviIO.TimeTicketSyncIOV3> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushTimeTicketV4(Object in, ReaderWriter<NviIO.TimeTicketSyncIOV4> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushTimeTicketV5(Object in, ReaderWriter<NviIO.TimeTicketSyncIOV5> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushTimeTicketV6(Object in, ReaderWriter<NviIO.TimeTicketSyncIOV6> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushTimeTicketV7(Object in, ReaderWriter<NviIO.TimeTicketSyncIOV7> rw) throws Exception {
		return null;
	}

	/**
	 * JSA push versions 1 to 5, spread across the rest of the file, all return null.
	 */
	@Override
	public Object visitNVIPushJSADataV2(Object in, ReaderWriter<NviIO.JsaSyncIOV2> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV4(Object in, ReaderWriter<NviIO.UtJobSyncIOV4> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV5(Object in, ReaderWriter<NviIO.UtJobSyncIOV5> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV6(Object in, ReaderWriter<NviIO.UtJobSyncIOV6> rw) throws Exception {
		return null;
	}

	/**
	 * Dr push versions 1 and 2 return null.
	 */
	@Override
	public Object visitNVIPushDrDataV1(Object in, ReaderWriter<NviIO.DrReportIO> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushDrDataV2(Object in, ReaderWriter<NviIO.DrReportIOV2> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushJSADataV1(Object in, ReaderWriter<NviIO.JsaSyncIO> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV7(Object in, ReaderWriter<NviIO.UtJobSyncIOV7> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV8(Object in, ReaderWriter<NviIO.UtJobSyncIOV8> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV9(Object in, ReaderWriter<NviIO.UtJobSyncIOV9> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV10(Object in, ReaderWriter<NviIO.UtJobSyncIOV10> rw) throws Exception {
		return null;
	}

	/**
	 * Ut-job version 11 returns null, as do all ut-job versions after version 1.
	 */
	@Override
	public Object visitNvIPushUtJobDataV11(Object in, ReaderWriter<NviIO.UtJobSyncIOV11> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV12(Object in, ReaderWriter<NviIO.UtJobSyncIOV12> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV13(Object in, ReaderWriter<NviIO.UtJobSyncIOV13> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV14(Object in, ReaderWriter<NviIO.UtJobSyncIOV14> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV15(Object in, ReaderWriter<NviIO.UtJobSyncIOV15> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV16(Object in, ReaderWriter<NviIO.UtJobSyncIOV16> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV17(Object in, ReaderWriter<NviIO.UtJobSyncIOV17> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV18(Object in, ReaderWriter<NviIO.UtJobSyncIOV18> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV19(Object in, ReaderWriter<NviIO.UtJobSyncIOV19> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV20(Object in, ReaderWriter<NviIO.UtJobSyncIOV20> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNvIPushUtJobDataV21(Object in, ReaderWriter<NviIO.UtJobSyncIOV21> rw) throws Exception {
		return null;
	}

	/**
	 * Survey version 4 returns null, consistent with versions 1 and 3.
	 */
	@Override
	public Object visitNvIPushSurveyDataV4(Object in, ReaderWriter<NviIO.SurveyIOV4> rw) throws Exception {
		return null;
	}

	/**
	 * CR push versions 1 to 23 all return null; they are declared out of numeric order, which has
	 * no effect on dispatch.
	 */
	@Override
	public Object visitNVIPushCrDataV23(Object in, ReaderWriter<NviIO.CrReportIOV25> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV22(Object in, ReaderWriter<NviIO.CrReportIOV24> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushJSADataV3(Object in, ReaderWriter<NviIO.JsaSyncIOV3> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV21(Object in, ReaderWriter<NviIO.CrReportIOV23> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV20(Object in, ReaderWriter<NviIO.CrReportIOV22> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV1(Object in, ReaderWriter<NviIO.CrReportIO> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushJSADataV4(Object in, ReaderWriter<NviIO.JsaSyncIOV4> rw) throws Exception {
		return null;
	}

	/**
	 * CR version 10 returns null and leaves rw unread.
	 */
	@Override
	public Object visitNVIPushCrDataV10(Object in, ReaderWriter<NviIO.CrReportIOV12> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV19(Object in, ReaderWriter<NviIO.CrReportIOV21> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV2(Object in, ReaderWriter<NviIO.CrReportIOV3> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushJSADataV5(Object in, ReaderWriter<NviIO.JsaSyncIOV5> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV11(Object in, ReaderWriter<NviIO.CrReportIOV13> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV18(Object in, ReaderWriter<NviIO.CrReportIOV20> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV17(Object in, ReaderWriter<NviIO.CrReportIOV19> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV16(Object in, ReaderWriter<NviIO.CrReportIOV18> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV15(Object in, ReaderWriter<NviIO.CrReportIOV17> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV14(Object in, ReaderWriter<NviIO.CrReportIOV16> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV13(Object in, ReaderWriter<NviIO.CrReportIOV15> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV12(Object in, ReaderWriter<NviIO.CrReportIOV14> rw) throws Exception {
		return null;
	}

	/**
	 * CR version 3 returns null; versions 3 to 9 follow in order from here.
	 */
	@Override
	public Object visitNVIPushCrDataV3(Object in, ReaderWriter<NviIO.CrReportIOV5> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV4(Object in, ReaderWriter<NviIO.CrReportIOV6> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV5(Object in, ReaderWriter<NviIO.CrReportIOV7> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV6(Object in, ReaderWriter<NviIO.CrReportIOV8> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV7(Object in, ReaderWriter<NviIO.CrReportIOV9> rw) throws Exception {
		return null;
	}

	@Override
	public Object visitNVIPushCrDataV8(Object in, ReaderWriter<NviIO.CrReportIOV10> rw) throws Exception {
		return null;
	}

	/**
	 * CR version 9 closes the class with the same null result, independent of both arguments.
	 */
	@Override
	public Object visitNVIPushCrDataV9(Object in, ReaderWriter<NviIO.CrReportIOV11> rw) throws Exception {
		return null;
	}
}
