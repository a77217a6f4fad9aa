/*
 * Turns an inspection report and its linked project, customer, staff and equipment records into
 * the NviIO objects that fill a printed report. getInsReportInformationIO builds the header block.
 * The report type code chooses the title, the footer text and whether a secondary procedure is
 * shown. getInsReportFinalInfoIOV6 builds the closing block of costs, times, kit flags and five
 * staff slots, and each staff slot comes from buildPersonIO. buildEquipmentsIO turns an equipment
 * list into rows. All of them read through the caller's DbSession.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.nvi.MbNvCustomer;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvInsEquipment;
import com.sydetec.appdroid.om.nvi.MbNvInsMethodType;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInsReportType;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class InsReportUtil {

    /**
     * Reaches the project through the report and the customer through the project, then calls
     * getCode, getBillingAddress and getDisplay on them without null checks. The remaining fields
     * are copied straight from the report.
     */
    public static NviIO.InsReportInformationIOV2 getInsReportInformationIO(DbSession session, MbNvInsReport insReport){
    	MbNvProject project           = insReport.getProject(session);
    	MbNvCustomer customer         = project.getCustomer(session);
    	INvDbService nviDbService     = INvDbService.Factory.get();
    	NviIO.InsReportInformationIOV2 io   = new NviIO.InsReportInformationIOV2();

 	 	String header = "";
 	 	String footer = "";
        // Starts true and is turned off in every branch except INSPECTION_REPORT and DA_JOB, so
        // only those two report types show a secondary procedure.
        boolean showSecProcedure = true;
        MbNvInsReportType type = insReport.getType(session);

        // Codes are matched exactly and case-sensitively. For example, code "HT" gives header
        // "HEAT TREATMENT REPORT" and footer "NVI HT Report v1.0", and it hides the secondary
        // procedure.
        if (type.getCode().equals("INSPECTION_REPORT")) {
            header = "EROSION / CORROSION REPORT";
            footer = "NVI EC Report v1.0";

        } else if (type.getCode().equals("MS_JOB")) {
            header = "MARINE SURVEY REPORT";
            footer = "NVI MS Report v1.0";
            showSecProcedure = false;

        } else if (type.getCode().equals("DA_JOB")) {
            header = "DIRECT ASSESSMENT REPORT";
            footer = "NVI DA Report v1.0";

        } else if (type.getCode().equals("HT")) {
            header = "HEAT TREATMENT REPORT";
            footer = "NVI HT Report v1.0";
            showSecProcedure = false;

        } else if (type.getCode().equals("IS_JOB")) {
            header = "INSPECTION SUPERVISION REPORT";
            footer = "NVI IS Report v1.0";
            showSecProcedure = false;

        } else {
            // An unrecognised type code leaves header and footer as empty strings and also hides
            // the secondary procedure.
            showSecProcedure = false;
        }

        io.setHeader(header);
 	 	io.setFooter(footer);
        io.setShowSecProcedure(showSecProcedure);
 	 	io.setReportNo(insReport.getCode());
 	 	io.setProject(project.getCode());
 	 	io.setBillingAddr(project.getBillingAddress(""));
 	 	io.setClient(customer.getDisplay());
 	 	// Procedure, secondary procedure and acceptance criteria each pass the selected type
 	 	// together with its free-text other value to the service's getValue. Its result is the
 	 	// text the report receives.
 	 	io.setNviProcedure(nviDbService.getValue(insReport.getProcedure(session), insReport.getOtherProcedure("")));
        // The secondary procedure is filled even when showSecProcedure is false; only the flag
        // tells the report whether to show it.
        io.setNviSecProcedure(nviDbService.getValue(insReport.getSecProcedure(session), insReport.getSecOtherProcedure("")));
 	 	io.setAcceptanceCode(nviDbService.getValue(insReport.getAcceptanceCriteria(session), insReport.getOtherAcceptanceCriteria("")));
 	 	io.setJobLoc(insReport.getJobLoc());
 	 	io.setInspectionDate(insReport.getInspectionDate());
	 	io.setAfeOrPo(insReport.getPoNo(""));
	 	io.setOcsg(insReport.getOcsg(""));
	 	io.setRefValue(insReport.getRefValue(""));
 	 	io.setJobDescription(insReport.getRemarks(""));
 	 	io.setCustomerJobNo(insReport.getCustomerJobNo(""));
	 	

 	 	return io;
    }

    /**
     * Copies the closing fields, passing each getter a typed argument (0d, false or "") that
     * matches the field. Staff slots are built last, and the report type decides whether their
     * names carry an inspection method.
     */
    public static NviIO.InsReportFinalInfoIOV8 getInsReportFinalInfoIOV6(DbSession session, MbNvInsReport insReport){
    	NviIO.InsReportFinalInfoIOV8 io = new NviIO.InsReportFinalInfoIOV8();

    	io.setEstimateCost(             		insReport.getEstimateCost(0d));
    	io.setTravelTime(               		insReport.getTravelTime(0d));
    	io.setHoursWorked(              		insReport.getHoursWorked(0d));
    	io.setMileage(                  		insReport.getMileage(0d));
    	io.setSubsistence(              		insReport.getSubsistence(false));
    	io.setRescueEquip(              		insReport.getRescueEquip(false));
    	io.setRescuePack(               		insReport.getRescuePack(false));
    	io.setRopeAccessKit(            		insReport.getRopeAccessKit(false));
    	io.setSafeRadio(                		insReport.getSafeRadio(false));
    	io.setCoatingInspKit(           		insReport.getCoatingInspKit(false));
    	io.setDriverDelivery(           		insReport.getDriverDelivery(false));
    	io.setStartTime(                		insReport.getStartTime());
    	io.setEndTime(                  		insReport.getEndTime());
    	io.setGenerator(                		insReport.getGenerator(false));
    	io.setGeneratorFuelGal(         		insReport.getGeneratorFuelGal(0d));
    	// The exposure method and both light-intensity lookups call getName on the looked-up
    	// object directly, with no null check on that object.
    	io.setExposureMethod(           		insReport.getExposureMethod(session).getName(""));
    	io.setClientRepresentative(     		insReport.getClientRepresentative(""));
    	io.setClientEmail(              		insReport.getClientEmail(""));
    	io.setSurfaceTemp(              		insReport.getSurfaceTemp(0d));
    	io.setSurfaceCondition(         		insReport.getSurfaceCondition(""));
    	io.setBlackLightSerialNo(       		insReport.getBlackLightSerialNo(""));
    	io.setLightMeterSerialNo(       		insReport.getLightMeterSerialNo(""));
    	io.setBlackLightIntensity(      		insReport.getBlackLightIntensity(session).getName(""));
    	io.setWhiteLightIntensity(      		insReport.getWhiteLightIntensity(session).getName(""));
    	io.setLimitations(              		insReport.getLimitations(""));

		// Only INSPECTION_REPORT passes each person's inspection method into buildPersonIO; every
		// other type passes null, so those names print without a method. Both branches fill the
		// same five slots: technician, secondary technician and three assistants, each paired with
		// its own hours field.
		if (insReport.getType(session).getCode().equals("INSPECTION_REPORT")) {
			io.setTechnician(               	buildPersonIO(insReport.getTechnician(session),        	insReport.getTechHours(),           	insReport.getTechInsMethod(session)));
			io.setSecTechnician(               	buildPersonIO(insReport.getSecTechnician(session),     	insReport.getSecTechHours(),        	insReport.getSecTechInsMethod(session)));
			io.setAssistant1(               	buildPersonIO(insReport.getAssistant(session),         	insReport.getAssistantHours(),      	insReport.getAsstInsMethod(session)));
			io.setAssistant2(               	buildPersonIO(insReport.getSecondaryAssistant(session),	insReport.getSecAssistantHours(),   	insReport.getSecAsstInsMethod(session)));
			io.setAssistant3(               	buildPersonIO(insReport.getTertiaryAssistant(session), 	insReport.getTertiaryAssistantHours(), 	insReport.getTerAsstInsMethod(session)));

		} else {
			io.setTechnician(               	buildPersonIO(insReport.getTechnician(session),        	insReport.getTechHours(),           	null));
			io.setSecTechnician(               	buildPersonIO(insReport.getSecTechnician(session),     	insReport.getSecTechHours(),        	null));
			io.setAssistant1(               	buildPersonIO(insReport.getAssistant(session),         	insReport.getAssistantHours(),      	null));
			io.setAssistant2(               	buildPersonIO(insReport.getSecondaryAssistant(session),	insReport.getSecAssistantHours(),   	null));
			io.setAssistant3(               	buildPersonIO(insReport.getTertiaryAssistant(session), 	insReport.getTertiaryAssistantHours(), 	null));
		}

		io.setDayLight(insReport.getDayLight(false));
        io.setArficial(insReport.getArficial(false));
		io.setCustomerComments(insReport.getCustomerComments(""));

    	return io;
    }

	/**
	 * Builds one staff row. The method name is joined on with a space only when the employee name
	 * is non-empty and a method is given, so a blank slot never shows a method by itself. The code
	 * is copied unchanged, and hours are copied as given, including null.
	 */
	private static NviIO.ReportPersonIOV2 buildPersonIO(MbNvEmployee emp, Double hours, MbNvInsMethodType insMethod){
		String empName 						= emp.getName("");

		//if there is an inspection method, append it to the name
		if (StringUtils.isNotEmpty(empName) && null != insMethod) {
			empName = StringUtils.joinIfNotEmpty(" ", empName, insMethod.getName(""));
		}

		NviIO.ReportPersonIOV2 io = new NviIO.ReportPersonIOV2();
		io.setCode(							emp.getCode(""));
		io.setName(							empName);
		io.setHoursWorked(					hours);
		return io;
	}

	/**
	 * Produces one row per equipment, in list order, naming each row by the equipment's type. An
	 * empty list gives an empty result.
	 */
	public static ArrayList<NviIO.InsEquipmentIO> buildEquipmentsIO(DbSession session, List<MbNvInsEquipment> equipments) {
		ArrayList<NviIO.InsEquipmentIO> ios = new ArrayList<NviIO.InsEquipmentIO>();
		
		for(MbNvInsEquipment equipment : equipments){
			NviIO.InsEquipmentIO io = new NviIO.InsEquipmentIO();
			io.setName(                    	equipment.getType(session).getName());
			io.setQty(                     	equipment.getQty());
			io.setHours(                     equipment.getHours());
			ios.add(io);
		}
		
		return ios;
	}
}
