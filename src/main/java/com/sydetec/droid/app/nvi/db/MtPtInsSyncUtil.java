/*
 * Copies field values from persisted magnetic-testing, penetrant-testing and weld-log entities
 * into the shared IO report objects. Each builder creates a fresh IO object and copies scalar
 * fields straight across. For lookup entities linked to a row, it loads them through the given
 * DbSession and copies only their code. The builders are independent static methods with no shared
 * state, so callers can use any of them in any order.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.nvi.MbNvMagentizationType;
import com.sydetec.appdroid.om.nvi.MbNvMpMagneticTesting;
import com.sydetec.appdroid.om.nvi.MbNvMpPenetrantTesting;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvOrientationType;
import com.sydetec.appdroid.om.nvi.MbNvSuspensionType;
import com.sydetec.appdroid.sharedio.nvi.NviIO.MpMtReportIOV3;
import com.sydetec.appdroid.sharedio.nvi.NviIO.MpPtReportIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.UtMpWeldLogReportIOV3;

import java.util.ArrayList;
import java.util.List;

public class MtPtInsSyncUtil {
    
    /**
     * Builds an MT report from one magnetic-testing row; the session is used only to load the
     * linked magnetization, orientation, suspension and technique entities.
     */
    public static MpMtReportIOV3 buildMTIO(DbSession sess, MbNvMpMagneticTesting test){
        MpMtReportIOV3 mtIO=new MpMtReportIOV3();
        mtIO.setInstrumentMake(test.getInstrumentMake());
        mtIO.setSerialNo(test.getSerialNo());
        mtIO.setCalDate(test.getCalDate());
        mtIO.setAc(test.getAc());
        mtIO.setDc(test.getDc());
        mtIO.setHwdc(test.getHwdc());
        mtIO.setDemag(test.getDemag(false));
        mtIO.setWet(test.getWet());
        mtIO.setDry(test.getDry());
        mtIO.setFlorescent(test.getFlorescent(false));
        mtIO.setAmpsOrLifingCapacity(test.getAmpsOrLifingCapacity());
        // Magnetization, orientation and suspension are optional links: when a lookup returns
        // null, the matching IO field is never set and keeps the new object's default.
        MbNvMagentizationType magnetizationType = test.getMagnetizationType(sess);
        if(magnetizationType!=null) mtIO.setMagnetizationType(magnetizationType.getCode(""));
        MbNvOrientationType orientationType = test.getOrientationType(sess);
        if(orientationType!=null) mtIO.setOrientationType(orientationType.getCode(""));
        MbNvSuspensionType suspensionType = test.getSuspensionType(sess);
        if(suspensionType!=null) mtIO.setSuspensionType(suspensionType.getCode(""));
        mtIO.setTechnique(test.getTechnique(sess).getCode());
        mtIO.setInkPowderBatchNo(test.getInkPowder());
        mtIO.setInkPowderExpiration(test.getInkPowderExp());
        mtIO.setWhiteConstantPaintBatchNo(test.getWhiteConstantPaint());
        mtIO.setWhiteconstantPaintExpiration(test.getWhiteconstantPaintExp());
        mtIO.setFieldIndicator(test.getFieldIndicator());
        // The field-indicator description is filled from the entity's amts-or-any-other value, not
        // from a field of the same name.
        mtIO.setFieldIndicatorDesc(test.getAmtsOrAnyOther());
        mtIO.setPieGauge(test.getPieGauge(false));
        mtIO.setArtificialFlwashims(test.getArtificialFlwashims(false));
        mtIO.setBench(test.getBench(false));
        mtIO.setYoke(test.getYoke(false));
        mtIO.setLiftingBlockSerailNo(test.getLiftingBlockSerailNo(""));
        return mtIO;
    }
    
    /**
     * Builds a PT report by a straight field-for-field copy from one penetrant-testing row; no
     * linked entity is loaded through the session.
     */
    public static MpPtReportIOV2 buildPTIO(DbSession sess, MbNvMpPenetrantTesting test){
        MpPtReportIOV2 ptIO=new MpPtReportIOV2();
        ptIO.setVisible(test.getVisible());
        ptIO.setFluorescent(test.getFluorescent());
        ptIO.setPenetrantMake(test.getPenetrantMake());
        ptIO.setSolventRemovable(test.getSolventRemovable(false));
        ptIO.setWaterWashable(test.getWaterWashable(false));
        ptIO.setPenetrantBatch(test.getPenetrantBatch());
        ptIO.setPenetrantExpDate(test.getPenetrantExpDate());
        ptIO.setCleanerMake(test.getCleanerMake());
        ptIO.setCleanerBatch(test.getCleanerBatch());
        ptIO.setCleanerExpDate(test.getCleanerExpDate());
        ptIO.setDeveloperMake(test.getDeveloperMake());
        ptIO.setDeveloperBatch(test.getDeveloperBatch());
        ptIO.setDeveloperExpDate(test.getDeveloperExpDate());
        ptIO.setPenetrantTime(test.getPenetrantTime());
        ptIO.setDeveloperTime(test.getDeveloperTime());
        ptIO.setWaterTemp(test.getWaterTemp(0.0));
        ptIO.setDryerTemp(test.getDryerTemp(0.0));
        return ptIO;
    }
    
    /**
     * Produces one IO entry per weld log, in the list's iteration order, with the weld number
     * taken from the log's code; an empty list yields an empty ArrayList.
     */
    public static ArrayList<UtMpWeldLogReportIOV3> buildWeldLogsIO(DbSession sess, List<MbNvMpWeldLog> logs){
        ArrayList<UtMpWeldLogReportIOV3> weldLogsIo=new ArrayList<UtMpWeldLogReportIOV3>();
        for(MbNvMpWeldLog log:logs){
            UtMpWeldLogReportIOV3 logIo=new UtMpWeldLogReportIOV3();
            logIo.setWeldNo(log.getCode());
            logIo.setDrawingNumber(log.getDrawingNumber(""));
            logIo.setRemarks(log.getRemarks());
            logIo.setDescription(log.getDescription());
            // Status and location are resolved through the session for every log, and only their
            // codes are copied into the entry.
            logIo.setStatus(log.getStatus(sess).getCode(""));
            logIo.setLocation(log.getLocation(sess).getCode(""));
            weldLogsIo.add(logIo);
        }
        return weldLogsIo;
    }
}
