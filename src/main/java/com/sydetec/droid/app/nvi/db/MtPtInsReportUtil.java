/*
 * Fills the magnetic-testing, penetrant-testing and weld-log sections of an MT/PT inspection
 * report from stored records. buildMTIO and buildPTIO each replace the given record with the one
 * returned by retrieve, then copy its fields into a new IO. A null record yields an IO with
 * nothing set. buildWeldLogsIO produces one row per weld log and can put an N/A placeholder in
 * place of a blank status.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.nvi.MbNvMagentizationType;
import com.sydetec.appdroid.om.nvi.MbNvMpMagneticTesting;
import com.sydetec.appdroid.om.nvi.MbNvMpPenetrantTesting;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvOrientationType;
import com.sydetec.appdroid.om.nvi.MbNvSuspensionType;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MtPtInsReportUtil {
	
	/**
	 * The lookup-based fields (magnetization, orientation, suspension and technique) are set only
	 * when the linked type exists; otherwise they keep whatever value the new IO starts with.
	 */
	public static NviIO.MpMtReportIOV3 buildMTIO(DbSession session, MbNvMpMagneticTesting mtMThp ) {
		
		NviIO.MpMtReportIOV3 mpMTIO = new NviIO.MpMtReportIOV3();
		if(mtMThp != null){
			
			// The record returned by retrieve replaces the argument, and every read below uses it.
			mtMThp = mtMThp.retrieve(session);
			mpMTIO.setCode            ( mtMThp.getCode("")             				);
			mpMTIO.setInstrumentMake  ( mtMThp.getInstrumentMake("")        		);
			mpMTIO.setSerialNo        ( mtMThp.getSerialNo("")            			);
			mpMTIO.setCalDate         ( mtMThp.getCalDate()            				);

			mpMTIO.setAc         	  ( mtMThp.getAc(false)           				);
			mpMTIO.setDc          	  ( mtMThp.getDc(false)           				);
			mpMTIO.setHwdc            ( mtMThp.getHwdc(false)         				);
			mpMTIO.setDemag        	  ( mtMThp.getDemag(false)        				);
			mpMTIO.setBench           ( mtMThp.getBench(false)        				);
			mpMTIO.setYoke        	  ( mtMThp.getYoke(false)         				);

			mpMTIO.setLiftingBlockSerailNo ( mtMThp.getLiftingBlockSerailNo("")    );
			mpMTIO.setAmpsOrLifingCapacity ( mtMThp.getAmpsOrLifingCapacity("")    );

			MbNvMagentizationType nvMagentization = mtMThp.getMagnetizationType(session);
			if(nvMagentization != null){
				mpMTIO.setMagnetizationType ( nvMagentization.getName("") );
			}
			
			MbNvOrientationType nvOrientation = mtMThp.getOrientationType(session);
            if(nvOrientation != null) {
    			mpMTIO.setOrientationType( nvOrientation.getName("") );
            }
			MbNvSuspensionType nvSuspension = mtMThp.getSuspensionType(session);
            if(nvSuspension != null) {
            	mpMTIO.setSuspensionType( nvSuspension.getName("")                    );
            }
            // Checks the technique through its sessionless getter, then loads it with the session
            // before reading its name.
            if(mtMThp.getTechnique() != null) {
            	mpMTIO.setTechnique( mtMThp.getTechnique(session).getName("")                    );
            }
			mpMTIO.setWet        	  ( mtMThp.getWet(false)          	);
			mpMTIO.setDry        	  ( mtMThp.getDry(false)          	);
			mpMTIO.setFlorescent      ( mtMThp.getFlorescent(false)   	);

			mpMTIO.setInkPowderBatchNo        	 ( mtMThp.getInkPowder("")                      );
			mpMTIO.setInkPowderExpiration        ( mtMThp.getInkPowderExp()                     );

			mpMTIO.setWhiteConstantPaintBatchNo  ( mtMThp.getWhiteConstantPaint("")             );
			mpMTIO.setWhiteconstantPaintExpiration( mtMThp.getWhiteconstantPaintExp()           );

			// When the field indicator flag is set, the description is the fixed text "ASTM";
			// otherwise it is the record's free-text amtsOrAnyOther value.
			if(mtMThp.getFieldIndicator(false)){
				mpMTIO.setFieldIndicatorDesc( "ASTM" );
			}else{
				mpMTIO.setFieldIndicatorDesc( mtMThp.getAmtsOrAnyOther("")  );
			}
            mpMTIO.setPieGauge                    ( mtMThp.getPieGauge(false)           );
            mpMTIO.setArtificialFlwashims         ( mtMThp.getArtificialFlwashims(false)           );
			
		}
		return mpMTIO;
	}
	
	
	/**
	 * Copies the penetrant-testing record. Getters receive 0 for times, 0D for temperatures, ""
	 * for text and false for flags as their arguments, and dates are copied without an argument.
	 */
	public static NviIO.MpPtReportIOV2 buildPTIO(DbSession session, MbNvMpPenetrantTesting mtPTHp ) {
		
		NviIO.MpPtReportIOV2 mpPTIO = new NviIO.MpPtReportIOV2();
		if(mtPTHp != null){
			
			mtPTHp = mtPTHp.retrieve(session);
			mpPTIO.setCode                   			 ( mtPTHp.getCode("")                   );

			mpPTIO.setVisible                  ( mtPTHp.getVisible(false)                    );
			mpPTIO.setFluorescent        ( mtPTHp.getFluorescent(false)              );

			mpPTIO.setSolventRemovable            ( mtPTHp.getSolventRemovable(false)         );
			mpPTIO.setWaterWashable        ( mtPTHp.getWaterWashable(false)       );

			mpPTIO.setPenetrantMake        ( mtPTHp.getPenetrantMake("")       );
			mpPTIO.setPenetrantBatch         ( mtPTHp.getPenetrantBatch("")        );
			mpPTIO.setPenetrantExpDate         ( mtPTHp.getPenetrantExpDate()        );

			mpPTIO.setCleanerMake        ( mtPTHp.getCleanerMake("")       );
			mpPTIO.setCleanerBatch         ( mtPTHp.getCleanerBatch("")        );
			mpPTIO.setCleanerExpDate         ( mtPTHp.getCleanerExpDate()        );

			mpPTIO.setDeveloperMake        ( mtPTHp.getDeveloperMake("")       );
			mpPTIO.setDeveloperBatch         ( mtPTHp.getDeveloperBatch("")        );
			mpPTIO.setDeveloperExpDate         ( mtPTHp.getDeveloperExpDate()        );

			mpPTIO.setPenetrantTime        ( mtPTHp.getPenetrantTime(0)       );
			mpPTIO.setDeveloperTime         ( mtPTHp.getDeveloperTime(0)        );

			mpPTIO.setWaterTemp         ( mtPTHp.getWaterTemp(0D)        );
			mpPTIO.setDryerTemp          ( mtPTHp.getDryerTemp(0D)         );

		}
		return mpPTIO;
	}

	
	/**
	 * Rows follow the input order. For example, a log whose status has no name gets "N/A" when
	 * append is true and "" when append is false.
	 */
	public static ArrayList<NviIO.UtMpWeldLogReportIOV2> buildWeldLogsIO(DbSession session, List<MbNvMpWeldLog> weldLogs, boolean append){
		ArrayList<NviIO.UtMpWeldLogReportIOV2> weldLogReportIOs = new ArrayList<NviIO.UtMpWeldLogReportIOV2>();
		
		for(MbNvMpWeldLog weldLog : weldLogs){
			NviIO.UtMpWeldLogReportIOV2 io = new NviIO.UtMpWeldLogReportIOV2();
			io.setWeldNo( 			 	weldLog.getCode() );
			io.setDrawingNumber( 	 	weldLog.getDrawingNumber("") );
			io.setDescription(          weldLog.getDescription() 		);
			io.setRemarks(              weldLog.getRemarks() 			);

			// Calls getName directly on the looked-up status, with no null check on the status
			// object.
			String statusName = weldLog.getStatus(session).getName("");

			if(StringUtils.isEmpty(statusName) && append) //if status is empty and we are showing on report, set "N/A"
				statusName = "N/A";

			io.setStatus(statusName);
			weldLogReportIOs.add(io);
		}
		
		return weldLogReportIOs;
	}

}
