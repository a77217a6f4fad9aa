/*
 * Declares one visit overload per entity class of the nvi model, so a visitor can act on each
 * entity type without casts or instanceof checks. An entity's accept method, such as the one in
 * MbNvMpMaterial, calls visitor.visit(this). There, this has the entity's own static type, so the
 * compiler binds the call to the matching overload here. Each visit returns nothing, so results
 * live in the visitor's own state, and accept hands that same visitor back to the caller to read.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.utils.IVisitor;

/**
 * Every non-abstract implementation must define all these overloads. Adding an entity means adding
 * its overload here, and each such implementer then fails to compile until it supplies one.
 */
public interface MbNvModelVisitor extends IVisitor {
    /**
     * Overloads are chosen by the argument's compile-time type, not its runtime class. A caller
     * holding an entity through a general reference would not select the entity's own overload, so
     * dispatch goes through the entity's accept. A literal null argument matches many overloads
     * and fails to compile as ambiguous.
     */
    public void visit(MbNvAcceptanceCriteriaType obj);
    public void visit(MbNvAfePo obj);
    public void visit(MbNvAfePoContractor obj);
    public void visit(MbNvArtifactsType obj);
    public void visit(MbNvAvailability obj);
    public void visit(MbNvAvailabilityAsstAssoc obj);
    public void visit(MbNvBlackLightIntensityType obj);
    public void visit(MbNvCalBlockType obj);
    public void visit(MbNvCameraType obj);
    public void visit(MbNvClientAcceptanceCriteria obj);
    public void visit(MbNvClientProcedure obj);
    public void visit(MbNvClientType obj);
    public void visit(MbNvContractor obj);
    public void visit(MbNvCouplantType obj);
    public void visit(MbNvCrInspectWeldLog obj);
    public void visit(MbNvCrInspectWeldLogType obj);
    public void visit(MbNvCrPipeLocation obj);
    public void visit(MbNvCrWeldLog obj);
    public void visit(MbNvCrWeldLogArtifactTypeAssoc obj);
    public void visit(MbNvCrWeldLogShot obj);
    public void visit(MbNvCrWeldLogType obj);
    public void visit(MbNvCustomer obj);
    public void visit(MbNvDeletedJob obj);
    public void visit(MbNvDivisionType obj);
    public void visit(MbNvDocument obj);
    public void visit(MbNvDrEquipmentType obj);
    public void visit(MbNvDrFormatType obj);
    public void visit(MbNvDrImageSoftwareType obj);
    public void visit(MbNvDrManufactureType obj);
    public void visit(MbNvDrModelType obj);
    public void visit(MbNvDrMonitorResolutionType obj);
    public void visit(MbNvDrPixelPitchType obj);
    public void visit(MbNvDrSizeType obj);
    public void visit(MbNvEmployee obj);
    public void visit(MbNvExposureMethodType obj);
    public void visit(MbNvFilmDeliveredType obj);
    public void visit(MbNvFilmProcessingType obj);
    public void visit(MbNvFilmSizeType obj);
    public void visit(MbNvFilmType obj);
    public void visit(MbNvFlawDetectorType obj);
    public void visit(MbNvFrequencyType obj);
    public void visit(MbNvGammaRay obj);
    public void visit(MbNvGroupType obj);
    public void visit(MbNvHtEquipmet obj);
    public void visit(MbNvHtEquipmetType obj);
    public void visit(MbNvHtRecorderType obj);
    public void visit(MbNvHtSpecification obj);
    public void visit(MbNvHtWeldLog obj);
    public void visit(MbNvInsEquipment obj);
    public void visit(MbNvInsEquipmentType obj);
    public void visit(MbNvInsMethodType obj);
    /**
     * MbNvMpMaterial links an MbNvInsReport through its insReport field, but visiting a material
     * does not pass on to that report.
     */
    public void visit(MbNvInsReport obj);
    public void visit(MbNvInsReportItem obj);
    public void visit(MbNvInsReportType obj);
    public void visit(MbNvInstMakeType obj);
    public void visit(MbNvInstrumentCalibration obj);
    public void visit(MbNvIntesifyingScreenType obj);
    public void visit(MbNvIqiAstmType obj);
    public void visit(MbNvIqiClassificationType obj);
    public void visit(MbNvIqiDesignatorType obj);
    public void visit(MbNvIqiIdentificationType obj);
    public void visit(MbNvIqiMaterialType obj);
    public void visit(MbNvIqiPlacementType obj);
    public void visit(MbNvIqiType obj);
    public void visit(MbNvJob obj);
    public void visit(MbNvJobDocument obj);
    public void visit(MbNvJobEquipmentType obj);
    public void visit(MbNvJobFilm obj);
    public void visit(MbNvJobImage obj);
    public void visit(MbNvJobImageBitType obj);
    public void visit(MbNvJobImageFormatType obj);
    public void visit(MbNvJobImagingPlate obj);
    public void visit(MbNvJobImagingPlateSize obj);
    public void visit(MbNvJobImagingPlateType obj);
    public void visit(MbNvJobImagingSoftwareType obj);
    public void visit(MbNvJobIqiTypeAssoc obj);
    public void visit(MbNvJobPentameterTypeAssoc obj);
    public void visit(MbNvJobPspMakeType obj);
    public void visit(MbNvJobReferenceType obj);
    public void visit(MbNvJobSheet obj);
    public void visit(MbNvJobTechniqueTypeAssoc obj);
    public void visit(MbNvJobTemplate obj);
    public void visit(MbNvJobType obj);
    public void visit(MbNvJsAnalysis obj);
    public void visit(MbNvJsJobObservation obj);
    public void visit(MbNvJsJobObservationType obj);
    public void visit(MbNvJsJobStep obj);
    public void visit(MbNvJsJobStepType obj);
    public void visit(MbNvJsPpe obj);
    public void visit(MbNvJsPpeType obj);
    public void visit(MbNvJsaEmpAssoc obj);
    public void visit(MbNvLotType obj);
    public void visit(MbNvMagentizationType obj);
    public void visit(MbNvModelType obj);
    /**
     * This is the class of MbNvMpMaterial's job field. A visitor that needs a material's job must
     * reach it itself, for example by calling getJob(dbSession) and then accept on the result.
     */
    public void visit(MbNvMpJob obj);
    public void visit(MbNvMpMagneticTesting obj);
    /**
     * MbNvMpMaterial.accept lands here with only the material itself. Its job, type and insReport
     * are neither visited nor loaded, so a visitor reading them gets whatever references the
     * material already holds.
     */
    public void visit(MbNvMpMaterial obj);
    /**
     * MbNvMpMaterialType.accept lands here. Its parent is of the same class, so a visitor walking
     * up the parent chain reuses this overload at every level and must do the walking itself.
     */
    public void visit(MbNvMpMaterialType obj);
    public void visit(MbNvMpPenetrantTesting obj);
    public void visit(MbNvMpTechniqueType obj);
    public void visit(MbNvMpWeldLog obj);
    public void visit(MbNvNominalAngleType obj);
    public void visit(MbNvNonAvailabilityReasonType obj);
    public void visit(MbNvOrderHeader obj);
    public void visit(MbNvOrderItem obj);
    public void visit(MbNvOrientationType obj);
    public void visit(MbNvPautEquip obj);
    public void visit(MbNvPautEquipType obj);
    public void visit(MbNvPautJob obj);
    public void visit(MbNvPautModelType obj);
    public void visit(MbNvPautTechParameter obj);
    public void visit(MbNvPautWedgeTypeAssoc obj);
    public void visit(MbNvPautWeldLog obj);
    public void visit(MbNvPentameterType obj);
    public void visit(MbNvPentrameterIqiType obj);
    public void visit(MbNvPictureShooter obj);
    public void visit(MbNvPipeExternalVisual obj);
    public void visit(MbNvPoStatus obj);
    public void visit(MbNvProbeFreqType obj);
    public void visit(MbNvProbeSizeType obj);
    public void visit(MbNvProbeType obj);
    public void visit(MbNvProcedureType obj);
    public void visit(MbNvProduct obj);
    public void visit(MbNvProject obj);
    public void visit(MbNvProjectStatusType obj);
    public void visit(MbNvQualifiedStatus obj);
    public void visit(MbNvRangeType obj);
    public void visit(MbNvRefBlockType obj);
    public void visit(MbNvRefSizeType obj);
    public void visit(MbNvRgPipeSchType obj);
    public void visit(MbNvRgPipeSpec obj);
    public void visit(MbNvRgPipeType obj);
    public void visit(MbNvRigType obj);
    public void visit(MbNvScanSurfaceType obj);
    public void visit(MbNvScanTechniqueType obj);
    public void visit(MbNvStWeldLog obj);
    public void visit(MbNvStageType obj);
    public void visit(MbNvStdBlockType obj);
    public void visit(MbNvSuExposure obj);
    public void visit(MbNvSuExposureMeter obj);
    public void visit(MbNvSuHeaderAddrType obj);
    public void visit(MbNvSuInspection obj);
    public void visit(MbNvSuRadiation obj);
    public void visit(MbNvSuRadiationType obj);
    public void visit(MbNvSuRadioActiveYellowType obj);
    public void visit(MbNvSuSheet obj);
    public void visit(MbNvSuXray obj);
    public void visit(MbNvSurfaceConditionType obj);
    public void visit(MbNvSuspensionType obj);
    public void visit(MbNvTankService obj);
    public void visit(MbNvTechEquipment obj);
    public void visit(MbNvTechSheet obj);
    public void visit(MbNvTechSheetAirType obj);
    public void visit(MbNvTechSheetFilmType obj);
    public void visit(MbNvTechSheetType obj);
    public void visit(MbNvTechniqueType obj);
    public void visit(MbNvThicknessType obj);
    public void visit(MbNvTimeTicket obj);
    public void visit(MbNvTimeTicketItem obj);
    public void visit(MbNvTimeTicketItemType obj);
    public void visit(MbNvTimeTicketJobType obj);
    public void visit(MbNvTimeTicketLocationType obj);
    public void visit(MbNvTimeTicketMethodType obj);
    public void visit(MbNvTransducerType obj);
    /**
     * This is the class of MbNvMpMaterialType's uom field, and it is reached only if a visitor
     * fetches that reference and accepts it itself.
     */
    public void visit(MbNvUom obj);
    public void visit(MbNvUtAwsExamination obj);
    public void visit(MbNvUtCalibrationMaterial obj);
    public void visit(MbNvUtCalibrationType obj);
    public void visit(MbNvUtInspectionSurface obj);
    public void visit(MbNvUtJob obj);
    public void visit(MbNvUtJobVariantType obj);
    public void visit(MbNvUtLocation obj);
    public void visit(MbNvUtManufacture obj);
    public void visit(MbNvUtMaterial obj);
    public void visit(MbNvUtProbeReport obj);
    public void visit(MbNvUtProbeWaveMode obj);
    public void visit(MbNvUtPulser obj);
    public void visit(MbNvUtReflectorType obj);
    public void visit(MbNvUtSearchUnit obj);
    public void visit(MbNvUtSensitivityType obj);
    public void visit(MbNvUtSpecimenType obj);
    public void visit(MbNvUtTechniqueType obj);
    public void visit(MbNvUtTestingReport obj);
    public void visit(MbNvUtThicknessReport obj);
    public void visit(MbNvUtWeldLog obj);
    public void visit(MbNvUttInstrument obj);
    public void visit(MbNvVesselExternalVisual obj);
    public void visit(MbNvVisualInspection obj);
    public void visit(MbNvVisualInspectionType obj);
    public void visit(MbNvWaterRinseType obj);
    public void visit(MbNvWedgeType obj);
    /**
     * Each overload takes exactly one entity and returns void. No value flows back through accept,
     * so a visitor that must stop early has to throw or keep its own flag.
     */
    public void visit(MbNvWeldLog obj);
    public void visit(MbNvWeldLogArtifactTypeAssoc obj);
    public void visit(MbNvWeldType obj);
    public void visit(MbNvWelderType obj);
    public void visit(MbNvWhiteLightIntensityType obj);
    public void visit(MbNvWireType obj);
    public void visit(MbNvWorkEffortType obj);
    public void visit(MbNvWorkStatus obj);
    /**
     * Overloads follow case-sensitive alphabetical order of class name, with uppercase before
     * lowercase, so MbNvJsPpeType precedes MbNvJsaEmpAssoc. The order has no effect on dispatch.
     */
    public void visit(MbNvXdocType obj);
}
