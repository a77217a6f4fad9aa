/*
 * Builds the sync payload for one job safety analysis. convert copies the header fields, then five
 * attach helpers each query the rows linked to the same analysis and hang them on the one
 * JsaSyncIOV5 it returns. Job steps and observations become lists, the PPE row becomes a single
 * nested object, and employees are reduced to code-and-name entries by getReportPerson. The
 * helpers share only the dbSession and the io being filled. attachAdditionEmps differs from the
 * rest because it appends to a list the io already holds.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.om.nvi.MbNvJsJobObservation;
import com.sydetec.appdroid.om.nvi.MbNvJsJobStep;
import com.sydetec.appdroid.om.nvi.MbNvJsPpe;
import com.sydetec.appdroid.sharedio.nvi.NviIO;

import java.util.ArrayList;
import java.util.List;

class GetJSAIO {

   /**
    * The project lookup must return a record, since its code is read without a fallback. The job
    * location and office code fall back to the empty string, and the rain-out flag falls back to
    * false.
    */
   NviIO.JsaSyncIOV5 convert(DbSession dbSession, MbNvJsAnalysis mbNvJsAnalysis) throws Exception{
      NviIO.JsaSyncIOV5 io = new NviIO.JsaSyncIOV5();
      io.setJsaNo(mbNvJsAnalysis.getCode());
      io.setDate(mbNvJsAnalysis.getCreateDateTime());
      io.setProject(mbNvJsAnalysis.getProject(dbSession).getCode());
      io.setJobLoc(mbNvJsAnalysis.getJobLoc(""));
      io.setRainOutStandBy(mbNvJsAnalysis.getRainOutStandBy(false));
      io.setOfficeLoc(mbNvJsAnalysis.getOfficeLoc(dbSession).getCode(""));
      attachJsaJobStep(dbSession, mbNvJsAnalysis, io);
      attachJsaPpe(dbSession, mbNvJsAnalysis ,io);
      attachJsaJobObservations(dbSession, mbNvJsAnalysis, io);
      attachPeople(dbSession, mbNvJsAnalysis, io);
      attachAdditionEmps(dbSession, mbNvJsAnalysis, io);
      return io;
   }

   /**
    * Queries by example: a blank step with only its analysis set makes findMatches return that
    * analysis's steps, copied in the order the query returns them. With no steps, the io gets an
    * empty list.
    */
   private void attachJsaJobStep(DbSession dbSession, MbNvJsAnalysis mbNvJsAnalysis,NviIO.JsaSyncIOV5 io){
      ArrayList<NviIO.JsaJobStepSyncIO> rve = new ArrayList<>();
      MbNvJsJobStep mbNvJsJobStep = new MbNvJsJobStep();
      mbNvJsJobStep.setJsa(mbNvJsAnalysis);
      List<MbNvJsJobStep> mbJobStepsList = mbNvJsJobStep.findMatches(dbSession);
      for( MbNvJsJobStep jobStep: mbJobStepsList){
         NviIO.JsaJobStepSyncIO iio = new NviIO.JsaJobStepSyncIO();
         iio.setStep(jobStep.getStep());
         iio.setHazard(jobStep.getHazard());
         iio.setAction(jobStep.getAction());
         rve.add(iio);
      }
      io.setJobSteps(rve);
   }

   /**
    * Reads the PPE row found for the analysis without a null check. Most flags are copied as
    * stored, while the Pfd, fire extinguisher and first aid kit flags pass false as their
    * fallback.
    */
   private void attachJsaPpe(DbSession dbSession, MbNvJsAnalysis mbNvJsAnalysis,NviIO.JsaSyncIOV5 io){
      MbNvJsPpe mbNvJsPpe = new MbNvJsPpe();
      mbNvJsPpe.setJsa(mbNvJsAnalysis);
      MbNvJsPpe single = mbNvJsPpe.findSingle(dbSession);
      NviIO.JsaPpeSyncIOV3 jsaPpeIO = new NviIO.JsaPpeSyncIOV3();
      jsaPpeIO.setHardHat(single.getHardHat());
      jsaPpeIO.setSafetyGlasses(single.getSafetyGlasses());
      jsaPpeIO.setFaceShield(single.getFaceShield());
      jsaPpeIO.setGoggles(single.getGoggles());
      jsaPpeIO.setEarPlugs(single.getEarPlugs());
      jsaPpeIO.setEarMuffs(single.getEarMuffs());
      jsaPpeIO.setHandProtection(single.getHandProtection());
      jsaPpeIO.setFrcClothingRequired(single.getFrcClothingRequired());
      jsaPpeIO.setSteelToeFootwear(single.getSteelToeFootwear());
      jsaPpeIO.setAirPurifying(single.getAirPurifying());
      jsaPpeIO.setSuppliedAir(single.getSuppliedAir());
      jsaPpeIO.setFallProtection(single.getFallProtection());
      jsaPpeIO.setAllEquipmentInspected(single.getAllEquipmentInspected());
      jsaPpeIO.setWorkPermitRequired(single.getWorkPermitRequired());
      jsaPpeIO.setAerialLifeWorkPermit(single.getAerialLifeWorkPermit());
      jsaPpeIO.setCathodicPreventionPermit(single.getCathodicPreventionPermit());
      jsaPpeIO.setConfinedSpacePermit(single.getConfinedSpacePermit());
      jsaPpeIO.setHotWorkPermit(single.getHotWorkPermit());
      jsaPpeIO.setLookoutProceduresPermit(single.getLookoutProceduresPermit());
      jsaPpeIO.setDescription(single.getDescription());
      jsaPpeIO.setPfd(single.getPfd(false));
      jsaPpeIO.setFireExtinguisher(single.getFireExtinguisher(false));
      jsaPpeIO.setFirstAidKit(single.getFirstAidKit(false));
      io.setPpe(jsaPpeIO);
   }

   /**
    * Uses the same query-by-example pattern as the job steps, mapping each observation's plural
    * getters onto the singular setters of the sync type.
    */
   private void attachJsaJobObservations(DbSession dbSession, MbNvJsAnalysis mbNvJsAnalysis, NviIO.JsaSyncIOV5 io){
      ArrayList<NviIO.JsaJobObservationSyncIO> syncIOs = new ArrayList<>();
      MbNvJsJobObservation mbNvJsJobObservation = new MbNvJsJobObservation();
      mbNvJsJobObservation.setJsa(mbNvJsAnalysis);
      List<MbNvJsJobObservation> jobObservations = mbNvJsJobObservation.findMatches(dbSession);
      for(MbNvJsJobObservation jobObservation : jobObservations){
         NviIO.JsaJobObservationSyncIO syncIO = new NviIO.JsaJobObservationSyncIO();
         syncIO.setSafeAction(jobObservation.getSafeActions());
         syncIO.setUnsafeAction(jobObservation.getUnsafeActions());
         syncIO.setActionTaken(jobObservation.getActionsTaken());
         syncIOs.add(syncIO);
      }
      io.setObservations(syncIOs);
   }

   /**
    * The technician is passed to getReportPerson without a check. The client representative has no
    * employee record, so its entry carries only the stored name, or the empty string, and no code.
    */
   private void attachPeople(DbSession dbSession, MbNvJsAnalysis mbNvJsAnalysis, NviIO.JsaSyncIOV5 io){
      io.setTechnician(getReportPerson(mbNvJsAnalysis.getTechnician(dbSession)));
      // Holds zero to two entries, always primary before secondary; a missing assistant (null, or
      // read back with id 0 from an empty column) is left out rather than added as an empty entry.
      ArrayList<NviIO.ReportPersonIO> assistantIOS = new ArrayList<>();
      if(mbNvJsAnalysis.getPrimaryAssistant(dbSession) != null && mbNvJsAnalysis.getPrimaryAssistant(dbSession).isValid()){
         assistantIOS.add(getReportPerson(mbNvJsAnalysis.getPrimaryAssistant(dbSession)));
      }
      if(mbNvJsAnalysis.getSecondaryAssistant(dbSession) != null && mbNvJsAnalysis.getSecondaryAssistant(dbSession).isValid()){
         assistantIOS.add(getReportPerson(mbNvJsAnalysis.getSecondaryAssistant(dbSession)));
      }
      io.setAssistant(assistantIOS);
      NviIO.ReportPersonIO reportPersonIO = new NviIO.ReportPersonIO();
      reportPersonIO.setName(mbNvJsAnalysis.getClientRepresentative(""));
      io.setClientRepresentative(reportPersonIO);
   }

   /**
    * Appends to the list the io already holds instead of setting a new one, so calling this twice
    * on the same io would list each employee twice.
    */
   private void attachAdditionEmps(DbSession dbSession, MbNvJsAnalysis mbNvJsAnalysis , NviIO.JsaSyncIOV5 io){
     List<MbNvEmployee> additionalEmps = mbNvJsAnalysis.getAdditionalEmps(dbSession);
     for(MbNvEmployee emp : additionalEmps){
        io.getAdditionalEmps().add(getReportPerson(emp));
     }
   }

   /**
    * Copies only code and name. Despite the parameter name, it also serves the assistants and
    * additional employees.
    */
   private NviIO.ReportPersonIO getReportPerson(MbNvEmployee technician) {
      NviIO.ReportPersonIO rve = new NviIO.ReportPersonIO();
      rve.setCode(technician.getCode());
      rve.setName(technician.getName());
      return rve;
   }

}
