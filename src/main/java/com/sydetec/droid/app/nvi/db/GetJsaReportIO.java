/*
 * Flattens one job safety analysis, found by its row id, into the report model. Header fields and
 * names are copied as display strings, then helpers add job steps, the PPE row, observations and a
 * single joined line of additional employees. It follows the same steps as the sync conversion in
 * GetJSAIO but writes to different IO types. It also shows the project by name instead of code and
 * fills assistant slots 1 and 2 by position rather than as a list.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.om.nvi.MbNvJsJobObservation;
import com.sydetec.appdroid.om.nvi.MbNvJsJobStep;
import com.sydetec.appdroid.om.nvi.MbNvJsPpe;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GetJsaReportIO implements IDbCallback<Long,NviIO.JsaReportIO>{

   /**
    * The id must match a stored analysis, because the result of findSingle, its project and that
    * project's customer are all used without null checks.
    */
   @Override public NviIO.JsaReportIO doInDb(DbSession dbSession, Long hdrId) throws Exception{

      MbNvJsAnalysis mbNvJsAnalysis = new MbNvJsAnalysis();
      mbNvJsAnalysis.setId(hdrId);
      MbNvJsAnalysis single = mbNvJsAnalysis.findSingle(dbSession);
      NviIO.JsaReportIO jsaReportIO = new NviIO.JsaReportIO();
      jsaReportIO.setDate(single.getCreateDateTime());
      jsaReportIO.setJobNumber(single.getCode());
      jsaReportIO.setRainOutStandBy(single.getRainOutStandBy(false));
      MbNvProject project = single.getProject(dbSession);
      StringUtils.joinIfNotEmpty("-",project.getCode(""),project.getName(""));
      jsaReportIO.setProject(project.getName(""));
      MbNvEmployee technician = single.getTechnician(dbSession);
      // Each person is checked only for null, and isValid is not consulted here. A secondary
      // assistant present while the primary is null therefore fills slot 2 and leaves slot 1
      // unset.
      if(technician != null) {
         jsaReportIO.setTechnicianCode(technician.getCode(""));
         jsaReportIO.setTechnician(technician.getName(""));
      }
      MbNvEmployee primaryAssistant = single.getPrimaryAssistant(dbSession);
      if(primaryAssistant != null){
         jsaReportIO.setAssistant1Code(primaryAssistant.getCode(""));
         jsaReportIO.setAssistant1(primaryAssistant.getName(""));
      }
      MbNvEmployee secondaryAssistant = single.getSecondaryAssistant(dbSession);
      if(secondaryAssistant != null){
         jsaReportIO.setAssistant2Code(secondaryAssistant.getCode(""));
         jsaReportIO.setAssistant2(secondaryAssistant.getName(""));
      }
      // The client representative and job location are read without the empty-string fallback that
      // the sync conversion passes.
      jsaReportIO.setCustomerContact(single.getClientRepresentative());
      jsaReportIO.setCompany(project.getCustomer(dbSession).getName());
      jsaReportIO.setJobSiteLoc(single.getJobLoc());
      attachJsaJobStep(dbSession,single,jsaReportIO);
      attachJsaPpe(dbSession,single,jsaReportIO);
      attachJsaJobObservations(dbSession,single,jsaReportIO);
      attachAdditionEmps(dbSession,single,jsaReportIO);
      return jsaReportIO;
   }

   /**
    * Copies the analysis's steps, in query order, onto the plural-named report fields.
    */
   private void attachJsaJobStep(DbSession dbSession, MbNvJsAnalysis mbNvJsAnalysis,NviIO.JsaReportIO io){
      ArrayList<NviIO.JsJobStepIO> rve = new ArrayList<>();
      MbNvJsJobStep mbNvJsJobStep = new MbNvJsJobStep();
      mbNvJsJobStep.setJsa(mbNvJsAnalysis);
      List<MbNvJsJobStep> mbJobStepsList = mbNvJsJobStep.findMatches(dbSession);
      for( MbNvJsJobStep jobStep: mbJobStepsList){
         NviIO.JsJobStepIO iio = new NviIO.JsJobStepIO();
         iio.setSteps(jobStep.getStep());
         iio.setHazards(jobStep.getHazard());
         iio.setActions(jobStep.getAction());
         rve.add(iio);
      }
      io.setJobSteps(rve);
   }

   /**
    * Reads the PPE row found for the analysis with no null check. The Pfd, fire extinguisher and
    * first aid kit flags pass false as their fallback.
    */
   private void attachJsaPpe(DbSession dbSession, MbNvJsAnalysis mbNvJsAnalysis,NviIO.JsaReportIO io){
      MbNvJsPpe mbNvJsPpe = new MbNvJsPpe();
      mbNvJsPpe.setJsa(mbNvJsAnalysis);
      MbNvJsPpe single = mbNvJsPpe.findSingle(dbSession);
      NviIO.JsPpeIO jsPpeIO = new NviIO.JsPpeIO();
      jsPpeIO.setHardHat(single.getHardHat());
      jsPpeIO.setSafetyGlasses(single.getSafetyGlasses());
      jsPpeIO.setFaceShield(single.getFaceShield());
      jsPpeIO.setGoggles(single.getGoggles());
      jsPpeIO.setEarPlugs(single.getEarPlugs());
      jsPpeIO.setEarMuffs(single.getEarMuffs());
      jsPpeIO.setHandProtection(single.getHandProtection());
      jsPpeIO.setFrcClothingRequired(single.getFrcClothingRequired());
      jsPpeIO.setSteelToeFootwear(single.getSteelToeFootwear());
      jsPpeIO.setAirPurifying(single.getAirPurifying());
      jsPpeIO.setSuppliedAir(single.getSuppliedAir());
      jsPpeIO.setFallProtection(single.getFallProtection());
      jsPpeIO.setAllEquipmentInspected(single.getAllEquipmentInspected());
      jsPpeIO.setWorkPermitRequired(single.getWorkPermitRequired());
      jsPpeIO.setAerialLifeWorkPermit(single.getAerialLifeWorkPermit());
      jsPpeIO.setCathodicPreventionPermit(single.getCathodicPreventionPermit());
      jsPpeIO.setConfinedSpacePermit(single.getConfinedSpacePermit());
      jsPpeIO.setHotWorkPermit(single.getHotWorkPermit());
      jsPpeIO.setLookoutProceduresPermit(single.getLookoutProceduresPermit());
      jsPpeIO.setDescription(single.getDescription());
      jsPpeIO.setPfd(single.getPfd(false));
      jsPpeIO.setFireExtinguisher(single.getFireExtinguisher(false));
      jsPpeIO.setFirstAidKit(single.getFirstAidKit(false));
      io.setPpe(jsPpeIO);
   }

   /**
    * An analysis with no observations leaves an empty list on the report.
    */
   private void attachJsaJobObservations(DbSession dbSession, MbNvJsAnalysis mbNvJsAnalysis,NviIO.JsaReportIO io){
      ArrayList<NviIO.JsObservationIO> syncIOs = new ArrayList<>();
      MbNvJsJobObservation mbNvJsJobObservation = new MbNvJsJobObservation();
      mbNvJsJobObservation.setJsa(mbNvJsAnalysis);
      List<MbNvJsJobObservation> jobObservations = mbNvJsJobObservation.findMatches(dbSession);
      for(MbNvJsJobObservation jobObservation : jobObservations){
         NviIO.JsObservationIO syncIO = new NviIO.JsObservationIO();
         syncIO.setSafeActions(jobObservation.getSafeActions());
         syncIO.setUnsafeActions(jobObservation.getUnsafeActions());
         syncIO.setActionsTaken(jobObservation.getActionsTaken());
         syncIOs.add(syncIO);
      }
      io.setObservations(syncIOs);
   }

   /**
    * Builds one display string by joining each employee's name, or the empty string when the name
    * is unset, onto the text so far with " , " as separator. With no additional employees, the
    * field is the empty string.
    */
   private void attachAdditionEmps(DbSession dbSession, MbNvJsAnalysis mbNvJsAnalysis , NviIO.JsaReportIO io){
      List<MbNvEmployee> additionalEmps = mbNvJsAnalysis.getAdditionalEmps(dbSession);
      String str = "";
      for(MbNvEmployee emp : additionalEmps){
         str = StringUtils.joinIfNotEmpty(" , ",str  ,emp.getName(""));
      }
      io.setAdditionalEmps(str);
   }

}
