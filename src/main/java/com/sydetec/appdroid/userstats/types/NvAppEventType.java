/*
 * Catalogues the app's analytics events, each constant carrying a local id, an EventCategory and a
 * label string. Each constant's constructor builds its AppAnalyticsEvent once, at enum
 * initialisation, from the constant's name, its id shifted by 70000 and settings taken from the
 * category. getImpl hands that one shared object to callers through IProvider. Nearly every
 * constant is a screen view in the UiRender category, while the four PDF failure constants use
 * Error.
 */
package com.sydetec.appdroid.userstats.types;

import static com.sydetec.appdroid.userstats.types.EventCategory.*;

import com.sydetec.appdroid.userstats.AppAnalyticsEvent;
import com.sydetec.appdroid.userstats.IAppAnalyticsEvent;
import com.sydetec.appdroid.utils.IProvider;

public enum NvAppEventType implements IProvider<IAppAnalyticsEvent> {

    /**
     * The first argument is a local id, not the final one; the constructor adds 70000, so
     * VIEW_LOGIN's event id is 70001. The third argument is the label given to AppAnalyticsEvent,
     * which for these screen constants matches the constant name.
     */
    VIEW_LOGIN( 1,   UiRender, "VIEW_LOGIN"),
    VIEW_RADIOGRAPHY( 2,   UiRender, "VIEW_RADIOGRAPHY"),
    VIEW_JOB_DETAILS( 3,   UiRender, "VIEW_JOB_DETAILS"),
    VIEW_FILMINFO( 4,   UiRender, "VIEW_FILMINFO"),
    VIEW_SIGNATURES( 5,   UiRender, "VIEW_SIGNATURES"),
    VIEW_WELDLOGS( 6,   UiRender, "VIEW_WELDLOGS"),
    VIEW_ADDWELDLOGS( 7,   UiRender, "VIEW_ADDWELDLOGS"),
    VIEW_ADDRADIOGRAPHY( 8,   UiRender, "VIEW_ADDRADIOGRAPHY"),
    VIEW_ADDFILMINFO( 9,   UiRender, "VIEW_ADDFILMINFO"),
    VIEW_EDITFILMINFO(11,   UiRender, "VIEW_EDITFILMINFO"),
    VIEW_FORGOTPWD(13,   UiRender, "VIEW_FORGOTPWD"),
    VIEW_CHANGEPWD(14,   UiRender, "VIEW_CHANGEPWD"),
    VIEW_JSA(15,   UiRender, "VIEW_JSA"),
    VIEW_ADD_JSA(16,   UiRender, "VIEW_ADD_JSA"),
    VIEW_ADD_JOBSTEP(17,   UiRender, "VIEW_ADD_JOBSTEP"),
    VIEW_EDIT_JOBSTEP(18,   UiRender, "VIEW_EDIT_JOBSTEP"),
    VIEW_PPE(19,   UiRender, "VIEW_PPE"),
    VIEW_EDIT_PPE(21,   UiRender, "VIEW_EDIT_PPE"),
    VIEW_JOBOBSERVATIONS(22,   UiRender, "VIEW_JOBOBSERVATIONS"),
    VIEW_ADD_JOBOBSERVATIONS(23,   UiRender, "VIEW_ADD_JOBOBSERVATIONS"),
    VIEW_EDIT_JOBOBSERVATIONS(24,   UiRender, "VIEW_EDIT_JOBOBSERVATIONS"),
    VIEW_SURVEY(25,   UiRender, "VIEW_SURVEY"),
    VIEW_ADD_SURVEY(26,   UiRender, "VIEW_ADD_SURVEY"),
    VIEW_ULTRA(31,   UiRender, "VIEW_ULTRA"),
    VIEW_ADD_ULTRA(32, UiRender, "VIEW_ADD_ULTRA"),
    VIEW_ULTRA_DETAILS(33, UiRender, "VIEW_ULTRA_DETAILS"),
    VIEW_ULTRA_INFO(34, UiRender, "VIEW_ULTRA_INFO"),
    VIEW_ULTRA_WELDLOGS(35, UiRender, "VIEW_ULTRA_WELDLOGS"),
    VIEW_ULTRA_JOB_INFO(36, UiRender, "VIEW_ULTRA_JOB_INFO"),
    VIEW_MTPT(37, UiRender, "VIEW_MTPT"),
    VIEW_ADD_MTPT(38, UiRender, "VIEW_ADD_MTPT"),
    VIEW_REPORT(39, UiRender, "VIEW_REPORT"),
    VIEW_SURVEY_REPORT(40, UiRender, "VIEW_SURVEY_REPORT"),
    VIEW_JSA_REPORT(41, UiRender, "VIEW_JSA_REPORT"),
    VIEW_ADD_ULTRAWELDLOGS(42, UiRender, "VIEW_ADD_ULTRAWELDLOGS"),
    VIEW_MTPT_JOB_DETAILS(43, UiRender, "VIEW_MTPT_JOB_DETAILS"),
    VIEW_MAGNETIC_PARTICLE_TESTING(44, UiRender, "VIEW_MAGNETIC_PARTICLE_TESTING"),
    VIEW_PENETRANT_TESTING(45, UiRender, "VIEW_PENETRANT_TESTING"),
    VIEW_MTPT_WELDLOG(46, UiRender, "VIEW_MTPT_WELDLOG"),
    VIEW_ADD_MTPTWELDLOG(47, UiRender, "VIEW_ADD_MTPTWELDLOG"),
    VIEW_MTPT_JOB_INFO(48, UiRender, "VIEW_MTPT_JOB_INFO"),
    VIEW_MTPT_REPORT(49, UiRender, "VIEW_MTPT_REPORT"),
    VIEW_ULTRASONIC_REPORT(50, UiRender, "VIEW_ULTRASONIC_REPORT"),
    VIEW_EDIT_JSA(51, UiRender, "VIEW_EDIT_JSA"),
    VIEW_ADD_EXPOSURE(52, UiRender, "VIEW_ADD_EXPOSURE"),
    VIEW_EDIT_EXPOSURE(53, UiRender, "VIEW_EDIT_EXPOSURE"),
    VIEW_ADD_INSPECTION(54, UiRender, "VIEW_ADD_INSPECTION"),
    VIEW_EDIT_INSPECTION(55, UiRender, "VIEW_EDIT_INSPECTION"),
    VIEW_ADD_RADIATION(56, UiRender, "VIEW_ADD_RADIATION"),
    VIEW_EDIT_RADIATION(57, UiRender, "VIEW_EDIT_RADIATION"),
    VIEW_PDF(58, UiRender, "VIEW_PDF"),
    /**
     * Here the label differs from the constant name, so PDF_MAKE_FAILED is sent with name
     * "PDF_MAKE_FAILED" but label "MAKE_PDF".
     */
    PDF_MAKE_FAILED(59, Error, "MAKE_PDF"),
    PDF_CREATE_FAILED(60, Error, "CREATE_PDF"),
    CREATE_PDF_FROMVIEW_ERR(61, Error, "CREATE_PDF_FROM_VIEW"),
    CREATE_PDF_VIEW_NOTFOUND(62,Error, "CREATE_PDF_VIEW_NOTFOUND"),
    VIEW_PENTROMINFO(63,UiRender,"VIEW_PENTROMINFO"),
    VIEW_MTPT_SKETCH(64,UiRender,"VIEW_MTPT_SKETCH"),
    VIEW_MTPT_ATTACHMENTS(65,UiRender,"VIEW_MTPT_ATTACHMENTS"),
    VIEW_SURVEY_SKETCH(66, UiRender, "VIEW_SURVEY_SKETCH"),
    VIEW_CONSUMABLE(67, UiRender, "VIEW_CONSUMABLE"),
    VIEW_CR(68, UiRender, "VIEW_CR"),
    VIEW_ADD_CR(69, UiRender, "VIEW_ADD_CR"),
    VIEW_IMAGING_PLATES(70, UiRender, "VIEW_IMAGING_PLATES"),
    VIEW_ADD_IMAGING_PLATE(71, UiRender, "VIEW_ADD_IMAGING_PLATE"),
    /**
     * Ids follow the first argument, not declaration order: VIEW_EDIT_IMAGING_PLATE is declared
     * before 72 and 73 yet becomes 70074.
     */
    VIEW_EDIT_IMAGING_PLATE(74, UiRender, "VIEW_EDIT_IMAGING_PLATE"),
    VIEW_CR_FINAL_INFO(72, UiRender, "VIEW_CR_FINAL_INFO"),
    VIEW_KW_WELDLOGS(73, UiRender, "VIEW_KW_WELDLOGS"),
    /**
     * From here ids reuse numbers given to earlier constants, so VIEW_TECHNIQUE_SHEET and
     * VIEW_MTPT_JOB_INFO both become 70048; they still differ by constant name and label.
     */
    VIEW_TECHNIQUE_SHEET(48, UiRender, "VIEW_TECHNIQUE_SHEET"),
    VIEW_RG_PENTROM_INFO(63,UiRender,"VIEW_RG_PENTROM_INFO"),
    VIEW_EDIT_PENTROM_INFO(63,UiRender,"VIEW_EDIT_PENTROM_INFO"),
    VIEW_TECH_SHEET_REPORT(49, UiRender, "VIEW_TECH_SHEET_REPORT"),

    VIEW_UPLOAD_DOCUMENT(49, UiRender, "VIEW_UPLOAD_DOCUMENT"),
    VIEW_ADD_PO(50, UiRender, "VIEW_ADD_PO"),
    VIEW_EDIT_PO(51, UiRender, "VIEW_EDIT_PO"),
    VIEW_PO_ITEM(64,UiRender,"VIEW_PO_ITEM"),
    VIEW_ADD_PO_ITEM(65,UiRender,"VIEW_ADD_PO_ITEM"),
    VIEW_EDIT_PO_ITEM(66, UiRender,"VIEW_EDIT_PO_ITEM"),
    /**
     * The constant names hold a doubled underscore while the labels hold a single one, so
     * VIEW_ADD__XRAY_SURVEY is reported with label "VIEW_ADD_XRAY_SURVEY".
     */
    VIEW_ADD__XRAY_SURVEY(67,UiRender,"VIEW_ADD_XRAY_SURVEY"),
    VIEW_EDIT__XRAY_SURVEY(68,UiRender,"VIEW_EDIT_XRAY_SURVEY"),

    VIEW_INSTRUMENT_CALIBRATION(69, UiRender, "VIEW_INSTRUMENT_CALIBRATION"),
    VIEW_ADD_INSTRUMENT_CALIBRATION(70, UiRender, "VIEW_ADD_INSTRUMENT_CALIBRATION"),
    VIEW_EDIT_INSTRUMENT_CALIBRATION(71, UiRender, "VIEW_EDIT_INSTRUMENT_CALIBRATION");


    /**
     * Built once per constant and shared by every caller of getImpl.
     */
    public final IAppAnalyticsEvent impl;
    /**
     * Kept beside impl so callers can read the category directly without going through the event
     * object.
     */
    public final EventCategory category;
    /**
     * Builds the event without a label, passing only the name, the offset id and the category's
     * isLog flag.
     */
    NvAppEventType(int id, EventCategory category){
        this.impl = new AppAnalyticsEvent(name(), id+ 70000, category.isLog());
        this.category = category;
    }
    /**
     * Every constant declared above uses this form; it also passes the category's gaEvent value
     * and the constant's own label string.
     */
    NvAppEventType(int id, EventCategory category,String gaEvent){
        this.impl = new AppAnalyticsEvent(name(), id+ 70000, category.isLog(),category.gaEvent,gaEvent);
        this.category = category;
    }
    /**
     * Satisfies IProvider by returning the same impl instance on each call, so no event object is
     * created per lookup.
     */
    @Override
    public IAppAnalyticsEvent getImpl(){
        return impl;
    }
}
