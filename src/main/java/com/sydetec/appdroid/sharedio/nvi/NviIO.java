/*
 * Plain data holders, one static nested class per record shape, that other code fills, reads and
 * passes between layers. Apart from two list setters they hold no logic; Lombok's @Data generates
 * the getters, setters, no-argument constructor, equals, hashCode and toString. Records nest from
 * top-level sync and payload records, through sections, down to leaf items such as ConfigItemIO
 * and ReportPersonIO. A new shape appears in one of three ways: an empty subclass that reuses its
 * parent's fields, a subclass that adds fields, or a standalone class that repeats and changes the
 * field list. List fields start as empty ArrayLists and child records start as null, so a new
 * record needs null checks on its children but not on its lists.
 */
package com.sydetec.appdroid.sharedio.nvi;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The records exchanged with the server. Each version of a record is its own class, read and written
 * field by field by the NviSerializeVn reader-writers.
 */
public class NviIO {

	/**
	 * All four fields are nullable, including the boxed Boolean. An expression like if
	 * (x.getActive()) unboxes and throws NullPointerException when the flag was never set.
	 * Boolean.TRUE.equals(x.getActive()) treats null as false instead. The same applies to every
	 * Boolean, Integer, Long and Double field in this class.
	 */
	@Data
	public static class AfePoContractorIO {
		private Boolean active;
		private String afePo;
		private String contractor;
		private String entCode;
	}

	/**
	 * The weld count is a boxed Integer, so it is null until set and must be null-checked before
	 * arithmetic or unboxing into an int.
	 */
	@Data
	public static class AfePoIO {
		private Boolean active;
		private String entCode;
		private String name;
		private Integer weld;
	}

	/**
	 * Each of the four lookup lists starts as an empty ArrayList. A freshly built config therefore
	 * iterates as empty rather than throwing, unless a setter later stores null.
	 */
	@Data
	public static class AvailabilityConfigIO {
		private ArrayList<ConfigItemIOV2> cameraTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> divisionTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> reasons = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> rigTypes = new ArrayList<ConfigItemIOV2>();
	}

	/**
	 * The eventDate field holds a mutable java.sql.Timestamp, and the generated getter returns
	 * that same instance. Calling setTime on the returned value changes the record itself. The
	 * assistants list starts empty, while each single-person field is a plain String that stays
	 * null until set.
	 */
	@Data
	public static class AvailabilitySyncIO {
		private ArrayList<String> assistants = new ArrayList<String>();
		private String availabiltyCode;
		private String availableDesc;
		private Boolean available;
		private String cameraType;
		private String division;
		private Timestamp eventDate;
		private String manager;
		private String notAvailableDesc;
		private String officeLoc;
		private String project;
		private String reason;
		private String rigType;
		private String technician;
	}

	/**
	 * This type adds no fields and no equals of its own. Equality therefore comes from
	 * AvailabilitySyncIO's generated equals, whose canEqual accepts any AvailabilitySyncIO. A V2
	 * and a base instance with the same field values compare equal. PayloadIO.availabilities is
	 * typed to this subclass, so base instances cannot be added to it.
	 */
	public static class AvailabilitySyncIOV2 extends AvailabilitySyncIO {}

	/**
	 * ClientCriteriaIO and ClientProcedureIO have the same shape apart from criteriaType versus
	 * procedureType. They are unrelated types, so one never equals the other even when every value
	 * matches, and moving data between them means copying field by field.
	 */
	@Data
	public static class ClientCriteriaIO {
		private Boolean active;
		private String code;
		private String criteriaType;
		private String jobType;
		private String project;
	}

	@Data
	public static class ClientProcedureIO {
		private Boolean active;
		private String code;
		private String jobType;
		private String procedureType;
		private String project;
	}

	/**
	 * The lists mix two item types. workStatuses, qualifiedStatuses and every dr list hold plain
	 * ConfigItemIO, with only code and name. The rest hold ConfigItemIOV2, which also carries
	 * active, parent and id.
	 */
	@Data
	public static class ConfigIOV8 {
		private ArrayList<ConfigItemIOV2> jobTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ProcCriteriaIO> procedures = new ArrayList<ProcCriteriaIO>();
		private ArrayList<ProcCriteriaIO> acceptanceCriterias = new ArrayList<ProcCriteriaIO>();
		private ArrayList<ConfigItemIOV2> artifacts = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> techniques = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> penetrameters = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> wires = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> exposureMethods = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> filmTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> filmSizeTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> filmDeliveredTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIO> workStatuses = new ArrayList<ConfigItemIO>();
		private ArrayList<ConfigItemIO> qualifiedStatuses = new ArrayList<ConfigItemIO>();
		private ArrayList<ConfigItemIOV2> iqiClassification = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> iqiPentrameter = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> iqiAstm = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> iqiDesignator = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIO> drEquipment = new ArrayList<ConfigItemIO>();
		private ArrayList<ConfigItemIO> drImageSoftware = new ArrayList<ConfigItemIO>();
		private ArrayList<ConfigItemIO> drManufacture = new ArrayList<ConfigItemIO>();
		private ArrayList<ConfigItemIO> drModel = new ArrayList<ConfigItemIO>();
		private ArrayList<ConfigItemIO> drSize = new ArrayList<ConfigItemIO>();
		private ArrayList<ConfigItemIO> drFormat = new ArrayList<ConfigItemIO>();
		private ArrayList<ConfigItemIO> drMonitorResolution = new ArrayList<ConfigItemIO>();
	}

	/**
	 * ConfigIOV9 is standalone rather than a subclass of ConfigIOV8, so neither can be assigned to
	 * the other. Its dr lists switch to ConfigItemIOV2, and drPixelPitch is new. Building it from
	 * a ConfigIOV8 means creating a ConfigItemIOV2 per dr item, whose active, parent and id stay
	 * null unless filled.
	 */
	@Data
	public static class ConfigIOV9 {
		private ArrayList<ConfigItemIOV2> jobTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ProcCriteriaIO> procedures = new ArrayList<ProcCriteriaIO>();
		private ArrayList<ProcCriteriaIO> acceptanceCriterias = new ArrayList<ProcCriteriaIO>();
		private ArrayList<ConfigItemIOV2> artifacts = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> techniques = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> penetrameters = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> wires = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> exposureMethods = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> filmTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> filmSizeTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> filmDeliveredTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIO> workStatuses = new ArrayList<ConfigItemIO>();
		private ArrayList<ConfigItemIO> qualifiedStatuses = new ArrayList<ConfigItemIO>();
		private ArrayList<ConfigItemIOV2> iqiClassification = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> iqiPentrameter = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> iqiAstm = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> iqiDesignator = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> drEquipment = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> drImageSoftware = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> drManufacture = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> drModel = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> drSize = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> drFormat = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> drMonitorResolution = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> drPixelPitch = new ArrayList<ConfigItemIOV2>();
	}

	/**
	 * Equality compares code and name. ConfigItemIOV2 overrides the generated canEqual, so a
	 * ConfigItemIO never equals a ConfigItemIOV2 with the same code and name, in either direction.
	 * Lists that mix the two types therefore do not match each other through contains or remove.
	 */
	@Data
	public static class ConfigItemIO {
		private String code;
		private String name;
	}

	/**
	 * With callSuper set to true, equals and hashCode cover code and name from the parent plus
	 * active, parent and id. For example, two items with code A and name B compare unequal when
	 * one has id 1 and the other has id 2 or null.
	 */
	@Data
	@EqualsAndHashCode(callSuper = true)
	public static class ConfigItemIOV2 extends ConfigItemIO {
		private Boolean active;
		private String parent;
		private Long id;
	}

	/**
	 * Flat record of a name, an entCode and a nullable active flag. It is held in lists by
	 * PioneerConfigIO.
	 */
	@Data
	public static class ContractorIO {
		private Boolean active;
		private String entCode;
		private String name;
	}

	/**
	 * Seven lookup lists of ConfigItemIOV2, each starting empty. The imageForamtTypes name stands
	 * as written, and its generated accessors are getImageForamtTypes and setImageForamtTypes.
	 */
	@Data
	public static class CrConfigIO {
		private ArrayList<ConfigItemIOV2> equipments = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> imageBitTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> imageForamtTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> imagingSoftwares = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> ipSizes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> ipTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> pspMakeTypes = new ArrayList<ConfigItemIOV2>();
	}

	/**
	 * Scanner and imaging settings for a report are kept mostly as free-form Strings, even
	 * numeric-looking ones such as pixelSize and snr. The three Boolean flags may be null as well
	 * as true or false.
	 */
	@Data
	public static class CrFinalInfoIOV2 {
		private String equipment;
		private String filtersUsed;
		private Boolean imageAveraging;
		private String imageBit;
		private Boolean imageEnhancement;
		private String imageFormat;
		private String imagingSoftware;
		private String laserSpotSize;
		private String monitorResolution;
		private String pixelIntensity;
		private String pixelSize;
		private String pspMake;
		private Boolean scaleUsed;
		private String scannerMake;
		private String scannerModel;
		private String snr;
		private String sn;
		private String windowLevel;
	}

	/**
	 * The measurement fields inspected, rejected, maxDen and minDen are boxed Doubles. Any sum
	 * across shots must skip or default nulls, or unboxing throws.
	 */
	@Data
	public static class CrInspectShotIOV2 {
		private String area;
		private String discountinuity;
		private Double inspected;
		private Double maxDen;
		private Double minDen;
		private Double rejected;
		private String status;
		private String welderStencil;
	}

	/**
	 * The shots list starts empty and is owned by this record. A CrWeldLogIOV2 creates one of
	 * these eagerly, so appending shots through getShots works on a new weld log.
	 */
	@Data
	public static class CrInspectWeldLogIOV2 {
		private String comments;
		private String sfd;
		private ArrayList<CrInspectShotIOV2> shots = new ArrayList<CrInspectShotIOV2>();
		private String sod;
		private String ug;
		private String location;
		private String type;
	}

	/**
	 * Wraps a ReportIOV23 as rgReport and adds imaging plates, final info and a second technician.
	 * rgReport, crFinalInfo and secTechnician start null, and only imagingPlates is created up
	 * front.
	 */
	@Data
	public static class CrReportIO {
		private ReportIOV23 rgReport;
		private ArrayList<ImagingPlateIOV2> imagingPlates = new ArrayList<ImagingPlateIOV2>();
		private CrFinalInfoIOV2 crFinalInfo;
		private ReportPersonIO secTechnician;
	}

	/**
	 * These types are declared in name order, not chain order. The chain runs CrReportIO, V2, V3
	 * through V9, then V10 through V23, and each link is empty. All of them therefore share
	 * CrReportIO's fields, accessors and equals, and any two links with equal values compare
	 * equal.
	 */
	public static class CrReportIOV10 extends CrReportIOV9 {}

	public static class CrReportIOV11 extends CrReportIOV10 {}

	public static class CrReportIOV12 extends CrReportIOV11 {}

	public static class CrReportIOV13 extends CrReportIOV12 {}

	public static class CrReportIOV14 extends CrReportIOV13 {}

	public static class CrReportIOV15 extends CrReportIOV14 {}

	public static class CrReportIOV16 extends CrReportIOV15 {}

	public static class CrReportIOV17 extends CrReportIOV16 {}

	public static class CrReportIOV18 extends CrReportIOV17 {}

	public static class CrReportIOV19 extends CrReportIOV18 {}

	/**
	 * CrReportIOV2 is the first link of the empty chain. Any CrReportIOV2 through CrReportIOV23
	 * can be passed where a CrReportIO is expected.
	 */
	public static class CrReportIOV2 extends CrReportIO {}

	public static class CrReportIOV20 extends CrReportIOV19 {}

	public static class CrReportIOV21 extends CrReportIOV20 {}

	public static class CrReportIOV22 extends CrReportIOV21 {}

	public static class CrReportIOV23 extends CrReportIOV22 {}

	/**
	 * CrReportIOV24 is standalone and cannot be assigned to CrReportIO. Its rgReport is a
	 * ReportIOV26, which adds iqiPenetrameters, while the other three fields keep the same types.
	 */
	@Data
	public static class CrReportIOV24 {
		private ReportIOV26 rgReport;
		private ArrayList<ImagingPlateIOV2> imagingPlates = new ArrayList<ImagingPlateIOV2>();
		private CrFinalInfoIOV2 crFinalInfo;
		private ReportPersonIO secTechnician;
	}

	/**
	 * CrReportIOV25 matches CrReportIOV24 except that rgReport is a ReportIOV27, which is not a
	 * subclass of ReportIO. Code written against ReportIO accessors must be adapted for it.
	 */
	@Data
	public static class CrReportIOV25 {
		private ReportIOV27 rgReport;
		private ArrayList<ImagingPlateIOV2> imagingPlates = new ArrayList<ImagingPlateIOV2>();
		private CrFinalInfoIOV2 crFinalInfo;
		private ReportPersonIO secTechnician;
	}

	public static class CrReportIOV3 extends CrReportIOV2 {}

	public static class CrReportIOV4 extends CrReportIOV3 {}

	public static class CrReportIOV5 extends CrReportIOV4 {}

	public static class CrReportIOV6 extends CrReportIOV5 {}

	public static class CrReportIOV7 extends CrReportIOV6 {}

	public static class CrReportIOV8 extends CrReportIOV7 {}

	public static class CrReportIOV9 extends CrReportIOV8 {}

	/**
	 * Unlike most child fields in this class, inspectIO starts as a new empty
	 * CrInspectWeldLogIOV2. A chain like getInspectIO().getShots() is then safe on a new instance,
	 * until a setter stores null.
	 */
	@Data
	public static class CrWeldLogIOV2 {
		private CrInspectWeldLogIOV2 inspectIO = new CrInspectWeldLogIOV2();
		private String pipeSize;
		private String schedule;
		private String thickness;
		private String weldDesc;
		private String weldNo;
		private String assemblyNo;
		private String drawingNo;
		private Boolean longSeam;
		private String pipeSpec;
		/**
		 * welderStencil exists both here and on each CrInspectShotIOV2. The two values are
		 * independent, and nothing here keeps them in step.
		 */
		private String welderStencil;
	}

	/**
	 * The same shape serves PayloadIO.customers and the customer nested in each ProjectIOV4.
	 * Equality compares billingAddress, code and name, so the same code with a different address
	 * counts as a different customer.
	 */
	@Data
	public static class CustomerIO {
		private String billingAddress;
		private String code;
		private String name;
	}

	/**
	 * Staff are held as fixed slots: three assistant fields and two technician fields, not lists.
	 * A fourth assistant has no place here. The jobTypes list starts empty, while onSiteDate is a
	 * mutable Timestamp shared through its getter.
	 */
	@Data
	public static class DispatchSheetIOV8 {
		private String assistant1;
		private String assistant2;
		private String assistant3;
		private String clientEmail;
		private String code;
		private String customerJobNo;
		private String jobDesc;
		private String jobLocation;
		private ArrayList<SheetJobTypeIOV3> jobTypes = new ArrayList<SheetJobTypeIOV3>();
		private String ocsg;
		private String officeLoc;
		private Timestamp onSiteDate;
		private String poNo;
		private String project;
		private String technician1;
		private String technician2;
	}

	/**
	 * Carries only a list of codes, which starts empty. Duplicates are kept as given, because
	 * ArrayList does not remove them.
	 */
	@Data
	public static class DispatchSheetMarkSyncedIO {
		private ArrayList<String> sheetCodes = new ArrayList<String>();
	}

	/**
	 * Documents form a tree through childDocs. The generated equals, hashCode and toString descend
	 * into every child, so their cost grows with the whole subtree, and the tree must not contain
	 * a cycle or these methods recurse without end.
	 */
	@Data
	public static class DocumentIOV2 {
		private Boolean active;
		private ArrayList<DocumentIOV2> childDocs = new ArrayList<DocumentIOV2>();
		private Timestamp createDateTime;
		private String criteria;
		private String entCode;
		private String fileCode;
		private String name;
		private String procedure;
		private String remoteFileUrl;
	}

	/**
	 * Detector settings are all Strings apart from three nullable Boolean flags.
	 */
	@Data
	public static class DrFinalInfoIO {
		private String equipment;
		private String imagingSoftware;
		private String manufacture;
		private String model;
		private String size;
		private String sn;
		private String pixelSize;
		private Boolean imageEnhancement;
		private Boolean scaleUsed;
		private Boolean imageAveraging;
		private String imageFormat;
		private String filtersUsed;
		private String monitorResolution;
	}

	/**
	 * Adds pixelPitch. Through the overridden canEqual, a DrFinalInfoIO never equals a
	 * DrFinalInfoIOV2 even when every shared field matches.
	 */
	@Data
	@EqualsAndHashCode(callSuper = true)
	public static class DrFinalInfoIOV2 extends DrFinalInfoIO {
		private String pixelPitch;
	}

	/**
	 * DrReportIO pairs a ReportIOV26 with a DrFinalInfoIO. Because the field is typed to the base
	 * class, it may also hold a DrFinalInfoIOV2 instance.
	 */
	@Data
	public static class DrReportIO {
		private ReportIOV26 rgReport;
		private DrFinalInfoIO drFinalInfo;
	}

	/**
	 * DrReportIOV2 pairs the standalone ReportIOV27 with DrFinalInfoIOV2, and it is not a subclass
	 * of DrReportIO.
	 */
	@Data
	public static class DrReportIOV2 {
		private ReportIOV27 rgReport;
		private DrFinalInfoIOV2 drFinalInfo;
	}

	/**
	 * dosimeterDate and ratemeterDate are Strings here, whereas RadiationIO holds the same-named
	 * dates as Timestamps. Copying between the two needs an explicit parse or format step.
	 */
	@Data
	public static class EmpEquipmentIOV2 {
		private Boolean active;
		private String badgeNo;
		private String dosimeterDate;
		private String dosimeter;
		private String employee;
		private String ratemeterDate;
		private String ratemeter;
	}

	/**
	 * manager and technician are separate nullable flags. An employee can be both, neither, or
	 * have either left unknown as null.
	 */
	@Data
	public static class EmployeeIOV2 {
		private String code;
		private String email;
		private Boolean manager;
		private String name;
		private Boolean technician;
	}

	/**
	 * The type name and calliberationDate stand as written, and Lombok derives the accessors from
	 * them, for example getCalliberationDate.
	 */
	@Data
	public static class ExposueMeterIO {
		private Timestamp calliberationDate;
		private String meterMake;
		private String meterSerialNo;
	}

	/**
	 * primaryMeter and secodaryMeter start null and are independent ExposueMeterIO objects. The
	 * readings and surface values are kept as Strings.
	 */
	@Data
	public static class ExposureIO {
		private String exposureActivity;
		private String exposureDeviceNo;
		private String exposureTimePer;
		private ExposueMeterIO primaryMeter;
		private ExposueMeterIO secodaryMeter;
		private String shiftBeginningSurface;
		private String shiftBeginning;
		private String shiftCompletionSurface;
		private String shiftCompletion;
		private String sourceNo;
		private String vaultSurveyEndofDay;
	}

	/**
	 * qty is a nullable Double, while the other three fields are Strings.
	 */
	@Data
	public static class FilmInfoIO {
		private String filmSize;
		private String filmType;
		private String manufacturer;
		private Double qty;
	}

	/**
	 * Counts and amounts such as weldsInspected, hoursWorked and mileage are nullable Doubles, but
	 * exposuresPerWeld is a String. Totals across reports need both null handling and, for the
	 * string fields, parsing.
	 */
	@Data
	public static class FinalInfoIOV7 {
		private String dweSwe;
		private String dweDwe;
		private String panoramic;
		private String sweSwv;
		private String sfd;
		private String thickness;
		private String exposureMethod;
		private Double curies;
		private String ugWithSign;
		private String focalSize;
		private Double weldsInspected;
		private Double filmsInCasette;
		private Double filmStorageBox;
		private String exposuresPerWeld;
		private String filmDelivered;
		private Double hoursWorked;
		private Double travelTime;
		private Double mileage;
		private Boolean perDiem;
		private Boolean generator;
		private Double generatorFuelGal;
		private Boolean darkroom;
		private String comments;
		private Double estimateCost;
		private String rigNumber;
		private String cameraNumber;
		private Boolean chemicalChange;
		private Double paintSticks;
		private Boolean atv;
		private Boolean xray;
		private String ma;
		private String kv;
		private String sn;
	}

	/**
	 * Besides code and name, each equipment type carries a unit of measure string, which
	 * InsHtEquipmentIO also records per line.
	 */
	@Data
	public static class HtEquipTypeConfigIO {
		private Boolean active;
		private String code;
		private String name;
		private String uom;
	}

	/**
	 * calbDoc holds a full DocumentIOV2, children included. Equality and hashing of a recorder
	 * type therefore walk that whole document tree.
	 */
	@Data
	public static class HtRecorderTypeIO {
		private Boolean active;
		private DocumentIOV2 calbDoc;
		private String code;
		private String name;
	}

	/**
	 * Temperatures, rates and periods are all Strings, so no numeric range is enforced here. The
	 * two dates are mutable Timestamps.
	 */
	@Data
	public static class HtSpecificationIOV4 {
		private Timestamp approvalDate;
		private String approvedBy;
		private Timestamp calDueDate;
		private String chartSpeed;
		private String chart;
		private String fromUnrestricted;
		private String furnace;
		private String insulationRemove;
		private String preHeatMax;
		private String preHeatMin;
		private String rateOfCool;
		private String rateOfRise;
		private String recorderType;
		private String soakPeriod;
		private String soakTemp1;
		private String soakTemp2;
		private String soakTemp;
		private String toUnrestricted;
	}

	/**
	 * exposure and platesUsed are nullable Integers. ipTypeCode and ipType are stored side by
	 * side, and nothing here keeps them consistent.
	 */
	@Data
	public static class ImagingPlateIOV2 {
		private String equipment;
		private Integer exposure;
		private String ipSize;
		private String ipTypeCode;
		private String ipType;
		private Integer platesUsed;
	}

	/**
	 * methodTypes uses InsMethodTypeIO, with its per-method flags, and recorderTypes embeds
	 * documents. The other lists hold plain ConfigItemIOV2 or HtEquipTypeConfigIO items.
	 */
	@Data
	public static class InsConfigIOV7 {
		private ArrayList<ConfigItemIOV2> jobTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> equipmentTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<InsMethodTypeIO> methodTypes = new ArrayList<InsMethodTypeIO>();
		private ArrayList<ConfigItemIOV2> inspectionTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<HtEquipTypeConfigIO> htEquipmentTypes = new ArrayList<HtEquipTypeConfigIO>();
		private ArrayList<HtRecorderTypeIO> recorderTypes = new ArrayList<HtRecorderTypeIO>();
	}

	/**
	 * The same line shape serves several lists: consumables, hand-held equipment, other equipment
	 * and plain equipment. hours and qty are nullable Doubles.
	 */
	@Data
	public static class InsEquipmentIO {
		private Double hours;
		private String name;
		private Double qty;
	}

	@Data
	public static class InsHtEquipmentIO {
		private String name;
		private Double qty;
		private String uom;
	}

	/**
	 * specification starts as a new empty HtSpecificationIOV4, while finalInfo and reportInfo
	 * start null. Code can set spec fields on a new report directly but must create the other two
	 * sections first.
	 */
	@Data
	public static class InsHtReportIOV2 {
		private String clientNumber;
		private ArrayList<InsEquipmentIO> consumables = new ArrayList<InsEquipmentIO>();
		private ArrayList<InsHtEquipmentIO> equipments = new ArrayList<InsHtEquipmentIO>();
		private InsReportFinalInfoIOV8 finalInfo;
		private Boolean noSigNeeded;
		private String officeLoc;
		private Boolean perDiemOnly;
		private InsReportInformationIOV2 reportInfo;
		private HtSpecificationIOV4 specification = new HtSpecificationIOV4();
		private Boolean standby;
		private Boolean travelOnly;
		private ArrayList<NvHtWeldLogReportIO> weldLogs = new ArrayList<NvHtWeldLogReportIO>();

		/**
		 * A hand-written setter that accepts any List. Because a method with this name exists,
		 * Lombok does not generate its own setWeldLogs, so this is the only setter for the field.
		 */
		public void setWeldLogs(List<NvHtWeldLogReportIO> v) {
			// null is stored as is, so the field can become null despite its initializer. An
			// ArrayList is kept by reference, not copied, so later changes through the caller's
			// list show here. Any other List, such as the two-element result of Arrays.asList, is
			// copied into a new ArrayList with the same elements.
			weldLogs = v == null || v instanceof ArrayList ? (ArrayList<NvHtWeldLogReportIO>) v : new ArrayList<NvHtWeldLogReportIO>(v);
		}
	}

	/**
	 * Each method type has five independent nullable enable flags. For the Boolean field
	 * isEnabled, Lombok generates getIsEnabled and setIsEnabled, because boxed Booleans keep the
	 * get prefix.
	 */
	@Data
	public static class InsMethodTypeIO {
		private Boolean active;
		private String code;
		private String name;
		private Boolean ecEnabled;
		private Boolean msEnabled;
		private Boolean daEnabled;
		private Boolean htEnabled;
		private Boolean isEnabled;
	}

	/**
	 * Staff fields use ReportPersonIOV2, which also carries a signature and hours worked, whereas
	 * MpFinalInfoReportIOV8 uses plain ReportPersonIO. dayLight and arficial are separate nullable
	 * flags, and the field name arficial stands as written.
	 */
	@Data
	public static class InsReportFinalInfoIOV8 {
		private Double surfaceTemp;
		private String surfaceCondition;
		private String blackLightSerialNo;
		private String blackLightIntensity;
		private String whiteLightIntensity;
		private String lightMeterSerialNo;
		private String limitations;
		private Double estimateCost;
		private Double hoursWorked;
		private Double travelTime;
		private Double mileage;
		private Boolean subsistence;
		private Boolean generator;
		private Double generatorFuelGal;
		private Boolean rescueEquip;
		private Boolean rescuePack;
		private Boolean ropeAccessKit;
		private Boolean safeRadio;
		private Boolean coatingInspKit;
		private Boolean driverDelivery;
		private String exposureMethod;
		private Timestamp startTime;
		private Timestamp endTime;
		private ReportPersonIOV2 technician;
		private ReportPersonIOV2 secTechnician;
		private ReportPersonIOV2 assistant1;
		private ReportPersonIOV2 assistant2;
		private ReportPersonIOV2 assistant3;
		private String clientRepresentative;
		private String clientEmail;
		private String techMethod;
		private String secTechMethod;
		private String asstMethod;
		private String secAsstMethod;
		private String terAsstMethod;
		private Boolean dayLight;
		private Boolean arficial;
		private String customerComments;
	}

	/**
	 * instrumentInfo is a list of UtJobInfoReportIOV4 here, but InsSyncIO holds a single
	 * UtJobInfoReportIOV4. Copying from a sync record means wrapping that one object in a list, or
	 * leaving the list empty when it is null.
	 */
	@Data
	public static class InsReportIOV3 {
		private String clientNumber;
		private ArrayList<InsEquipmentIO> consumables = new ArrayList<InsEquipmentIO>();
		private ArrayList<FilmInfoIO> films = new ArrayList<FilmInfoIO>();
		private InsReportFinalInfoIOV8 finalInfo;
		private ArrayList<InsEquipmentIO> handHeldEqipments = new ArrayList<InsEquipmentIO>();
		private ArrayList<InsReportInspectionIO> inspections = new ArrayList<InsReportInspectionIO>();
		private ArrayList<UtJobInfoReportIOV4> instrumentInfo = new ArrayList<UtJobInfoReportIOV4>();

		/**
		 * Same rules as InsHtReportIOV2.setWeldLogs, and it likewise replaces the Lombok setter
		 * for this field. null is stored, an ArrayList is shared, and any other List is copied
		 * into a new ArrayList.
		 */
		public void setInstrumentInfo(List<UtJobInfoReportIOV4> v) {
			instrumentInfo = v == null || v instanceof ArrayList ? (ArrayList<UtJobInfoReportIOV4>) v : new ArrayList<UtJobInfoReportIOV4>(v);
		}
		/**
		 * The fields that follow the setter belong to the same record, since Java field order has
		 * no effect on the generated accessors or equals.
		 */
		private MpMtReportIOV3 magneticParticleTesting;
		private String officeLoc;
		private ArrayList<InsEquipmentIO> otherEquipments = new ArrayList<InsEquipmentIO>();
		private MpPtReportIOV2 penetrantTesting;
		private Boolean perDiemOnly;
		private InsReportInformationIOV2 reportInfo;
		private Boolean standby;
		private Boolean travelOnly;
		private ArrayList<UtMpWeldLogReportIOV2> weldLogs = new ArrayList<UtMpWeldLogReportIOV2>();
		private Boolean noSigNeeded;
	}

	/**
	 * showSecProcedure is a nullable flag sitting alongside the nviSecProcedure text. Nothing here
	 * ties the two together, so a secondary procedure may be set while the flag is false or null.
	 */
	@Data
	public static class InsReportInformationIOV2 {
		private String acceptanceCode;
		private String afeOrPo;
		private String billingAddr;
		private String client;
		private String customerJobNo;
		private String footer;
		private String header;
		private Timestamp inspectionDate;
		private String jobDescription;
		private String jobLoc;
		private String nviProcedure;
		private String nviSecProcedure;
		private String ocsg;
		private String project;
		private String refValue;
		private String reportNo;
		private Boolean showSecProcedure;
	}

	/**
	 * time is free text, not a Timestamp, so no format is enforced.
	 */
	@Data
	public static class InsReportInspectionIO {
		private String remarks;
		private String time;
	}

	/**
	 * This one record carries sections for several inspection methods at once, including magnetic
	 * particle, penetrant, ultrasonic instrument, films, EC form data and HT spec with welds and
	 * equipment. Each child section starts null and each list starts empty. Unlike
	 * InsHtReportIOV2.specification, htSpec is not pre-created.
	 */
	@Data
	public static class InsSyncIO {
		private Boolean newVersion;
		private String customerJobNo;
		private String officeLoc;
		private String dispatchSheetCode;
		private Boolean standby;
		private Boolean perDiemOnly;
		private InsReportInformationIOV2 reportInfo;
		private ArrayList<InsReportInspectionIO> inspections = new ArrayList<InsReportInspectionIO>();
		private MpMtReportIOV3 magneticParticleTesting;
		private MpPtReportIOV2 penetrantTesting;
		private ArrayList<UtMpWeldLogReportIOV2> weldLogs = new ArrayList<UtMpWeldLogReportIOV2>();
		private UtJobInfoReportIOV4 instrumentInfo;
		private ArrayList<FilmInfoIO> films = new ArrayList<FilmInfoIO>();
		private ArrayList<InsEquipmentIO> equipments = new ArrayList<InsEquipmentIO>();
		private InsReportFinalInfoIOV8 finalInfo;
		private EcOtherInfoIO ecOtherInfo;
		private HtSpecificationIOV4 htSpec;
		private ArrayList<NvHtWeldLogReportIO> htWeldLogs = new ArrayList<NvHtWeldLogReportIO>();
		private ArrayList<InsHtEquipmentIO> htEquipments = new ArrayList<InsHtEquipmentIO>();
		private String clientNumber;
		private Boolean travelOnly;
		private Boolean noSigNeeded;
	}

	public static class InsSyncIOV10 extends InsSyncIOV9 {}

	public static class InsSyncIOV11 extends InsSyncIOV10 {}

	public static class InsSyncIOV12 extends InsSyncIOV11 {}

	public static class InsSyncIOV13 extends InsSyncIOV12 {}

	public static class InsSyncIOV14 extends InsSyncIOV13 {}

	public static class InsSyncIOV15 extends InsSyncIOV14 {}

	public static class InsSyncIOV16 extends InsSyncIOV15 {}

	public static class InsSyncIOV17 extends InsSyncIOV16 {}

	public static class InsSyncIOV18 extends InsSyncIOV17 {}

	public static class InsSyncIOV19 extends InsSyncIOV18 {}

	/**
	 * InsSyncIOV2 is the first link of an empty chain that runs through InsSyncIOV21. Every link
	 * shares InsSyncIO's fields and equals, so links holding equal values compare equal across
	 * versions.
	 */
	public static class InsSyncIOV2 extends InsSyncIO {}

	public static class InsSyncIOV20 extends InsSyncIOV19 {}

	public static class InsSyncIOV21 extends InsSyncIOV20 {}

	/**
	 * InsSyncIOV22 is standalone, so it is not assignable to InsSyncIO. It repeats InsSyncIO's
	 * fields, switches weldLogs to UtMpWeldLogReportIOV3, and adds three equipment lists at the
	 * end.
	 */
	@Data
	public static class InsSyncIOV22 {
		private Boolean newVersion;
		private String customerJobNo;
		private String officeLoc;
		private String dispatchSheetCode;
		private Boolean standby;
		private Boolean perDiemOnly;
		private InsReportInformationIOV2 reportInfo;
		private ArrayList<InsReportInspectionIO> inspections = new ArrayList<InsReportInspectionIO>();
		private MpMtReportIOV3 magneticParticleTesting;
		private MpPtReportIOV2 penetrantTesting;
		/**
		 * The elements are UtMpWeldLogReportIOV3, which adds location. When building this from
		 * InsSyncIO, each UtMpWeldLogReportIOV2 must be copied into a new V3 object, because a V2
		 * instance cannot be added to this list.
		 */
		private ArrayList<UtMpWeldLogReportIOV3> weldLogs = new ArrayList<UtMpWeldLogReportIOV3>();
		private UtJobInfoReportIOV4 instrumentInfo;
		private ArrayList<FilmInfoIO> films = new ArrayList<FilmInfoIO>();
		private ArrayList<InsEquipmentIO> equipments = new ArrayList<InsEquipmentIO>();
		private InsReportFinalInfoIOV8 finalInfo;
		private EcOtherInfoIO ecOtherInfo;
		private HtSpecificationIOV4 htSpec;
		private ArrayList<NvHtWeldLogReportIO> htWeldLogs = new ArrayList<NvHtWeldLogReportIO>();
		private ArrayList<InsHtEquipmentIO> htEquipments = new ArrayList<InsHtEquipmentIO>();
		private String clientNumber;
		private Boolean travelOnly;
		private Boolean noSigNeeded;
		/**
		 * These three lists split equipment into consumables, hand-held and other items, while the
		 * older equipments list above remains. Nothing here prevents the same item appearing in
		 * both places.
		 */
		private ArrayList<InsEquipmentIO> consumables = new ArrayList<InsEquipmentIO>();
		private ArrayList<InsEquipmentIO> handHeldEqipments = new ArrayList<InsEquipmentIO>();
		private ArrayList<InsEquipmentIO> otherEquipments = new ArrayList<InsEquipmentIO>();
	}

	public static class InsSyncIOV3 extends InsSyncIOV2 {}

	public static class InsSyncIOV4 extends InsSyncIOV3 {}

	public static class InsSyncIOV5 extends InsSyncIOV4 {}

	public static class InsSyncIOV6 extends InsSyncIOV5 {}

	public static class InsSyncIOV7 extends InsSyncIOV6 {}

	public static class InsSyncIOV8 extends InsSyncIOV7 {}

	public static class InsSyncIOV9 extends InsSyncIOV8 {}

	/**
	 * A checklist of nullable flags. Each item has three states, true, false or null, so code that
	 * counts checked items must decide how to treat null. The names survelliance and corrision
	 * stand as written in the accessors.
	 */
	@Data
	public static class InspectionIOV2 {
		private Boolean signs;
		private Boolean tape;
		private Boolean cones;
		private Boolean collimator;
		private Boolean survelliance;
		private String other;
		private Boolean deviceHousing;
		private Boolean safetyPlugs;
		private Boolean lockHousing;
		private Boolean sourceTube;
		private Boolean corrision;
		private Boolean connections;
		private Boolean deviceLocked;
		private Boolean deviceId;
		private Boolean controlTable;
		private Boolean radioactiveLabels;
		private Boolean misconnectCk;
		private Boolean truckAlarm;
		private Boolean fansCleared;
		private Boolean plugCable;
		private Boolean batteriesCharged;
		private Boolean alarms;
		private Boolean timer;
		private Boolean correctWheels;
		private Boolean shaft;
		private Boolean onOff;
	}

	/**
	 * Every field is a String, including the ASTM and designator values, so no lookup against the
	 * config lists is enforced here.
	 */
	@Data
	public static class IqiPenetrameterInfoIO {
		private String classification;
		private String holeAstm;
		private String holeDesignator;
		private String pentrameter;
		private String wireAstm;
		private String wireDesignator;
	}

	/**
	 * latitude and longitude are nullable Doubles, and startTime and endTime are mutable
	 * Timestamps. The other* fields sit beside acceptanceCode and nviProcedure as free-text
	 * alternatives, and both may be set at once.
	 */
	@Data
	public static class JobInformationIOV5 {
		private String acceptanceCode;
		private String afeOrPo;
		private String billingAddr;
		private String clientEmail;
		private String client;
		private Timestamp endTime;
		private Timestamp inspectionDate;
		private String jobDescription;
		private String jobLoc;
		private String jobNo;
		private Double latitude;
		private Double longitude;
		private String nviProcedure;
		private String ocsg;
		private String otherAcceptanceCode;
		private String otherNviProcedure;
		private String projectName;
		private String project;
		private Timestamp startTime;
	}

	/**
	 * Same three values as JsaJobStepSyncIO but with plural names and as an unrelated type.
	 * Converting between them means mapping actions to action, hazards to hazard and steps to step
	 * by hand.
	 */
	@Data
	public static class JsJobStepIO {
		private String actions;
		private String hazards;
		private String steps;
	}

	/**
	 * Same relation to JsaJobObservationSyncIO as JsJobStepIO has to JsaJobStepSyncIO: plural
	 * names, unrelated type, copied field by field.
	 */
	@Data
	public static class JsObservationIO {
		private String actionsTaken;
		private String safeActions;
		private String unsafeActions;
	}

	/**
	 * Its field list matches JsaPpeSyncIOV3 exactly, yet the two are separate types and never
	 * compare equal. Copying means calling each of the twenty-three setters.
	 */
	@Data
	public static class JsPpeIO {
		private Boolean aerialLifeWorkPermit;
		private Boolean airPurifying;
		private Boolean allEquipmentInspected;
		private Boolean cathodicPreventionPermit;
		private Boolean confinedSpacePermit;
		private String description;
		private Boolean earMuffs;
		private Boolean earPlugs;
		private Boolean faceShield;
		private Boolean fallProtection;
		private Boolean fireExtinguisher;
		private Boolean firstAidKit;
		private Boolean frcClothingRequired;
		private Boolean goggles;
		private Boolean handProtection;
		private Boolean hardHat;
		private Boolean hotWorkPermit;
		private Boolean lookoutProceduresPermit;
		private Boolean pfd;
		private Boolean safetyGlasses;
		private Boolean steelToeFootwear;
		private Boolean suppliedAir;
		private Boolean workPermitRequired;
	}

	@Data
	public static class JsaJobObservationSyncIO {
		private String actionTaken;
		private String safeAction;
		private String unsafeAction;
	}

	/**
	 * Adds active, name and type. Through the overridden canEqual, a V2 observation never equals a
	 * base observation with the same three actions.
	 */
	@Data
	@EqualsAndHashCode(callSuper = true)
	public static class JsaJobObservationSyncIOV2 extends JsaJobObservationSyncIO {
		private Boolean active;
		private String name;
		private String type;
	}

	@Data
	public static class JsaJobStepSyncIO {
		private String action;
		private String hazard;
		private String step;
	}

	/**
	 * Same extension pattern as JsaJobObservationSyncIOV2, adding active, name and type on top of
	 * action, hazard and step.
	 */
	@Data
	@EqualsAndHashCode(callSuper = true)
	public static class JsaJobStepSyncIOV2 extends JsaJobStepSyncIO {
		private Boolean active;
		private String name;
		private String type;
	}

	/**
	 * The library holds only V2 steps and observations, so base-typed items cannot be added to
	 * these lists.
	 */
	@Data
	public static class JsaLibrarySyncIOV2 {
		private ArrayList<JsaJobStepSyncIOV2> jobSteps = new ArrayList<JsaJobStepSyncIOV2>();
		private ArrayList<JsaJobObservationSyncIOV2> observations = new ArrayList<JsaJobObservationSyncIOV2>();
	}

	@Data
	public static class JsaPpeSyncIOV3 {
		private Boolean aerialLifeWorkPermit;
		private Boolean airPurifying;
		private Boolean allEquipmentInspected;
		private Boolean cathodicPreventionPermit;
		private Boolean confinedSpacePermit;
		private String description;
		private Boolean earMuffs;
		private Boolean earPlugs;
		private Boolean faceShield;
		private Boolean fallProtection;
		private Boolean fireExtinguisher;
		private Boolean firstAidKit;
		private Boolean frcClothingRequired;
		private Boolean goggles;
		private Boolean handProtection;
		private Boolean hardHat;
		private Boolean hotWorkPermit;
		private Boolean lookoutProceduresPermit;
		private Boolean pfd;
		private Boolean safetyGlasses;
		private Boolean steelToeFootwear;
		private Boolean suppliedAir;
		private Boolean workPermitRequired;
	}

	/**
	 * People are kept as paired name and code Strings, for example assistant1 and assistant1Code.
	 * JsaSyncIO uses ReportPersonIO objects and lists instead. additionalEmps is a single String
	 * here but a list in JsaSyncIO.
	 */
	@Data
	public static class JsaReportIO {
		private String additionalEmps;
		private String assistant1Code;
		private String assistant1;
		private String assistant2Code;
		private String assistant2;
		private String company;
		private String customerContact;
		private Timestamp date;
		private String jobNumber;
		private String jobSiteLoc;
		private ArrayList<JsJobStepIO> jobSteps = new ArrayList<JsJobStepIO>();
		private ArrayList<JsObservationIO> observations = new ArrayList<JsObservationIO>();
		private JsPpeIO ppe;
		private String project;
		private Boolean rainOutStandBy;
		private String technicianCode;
		private String technician;
	}

	/**
	 * jobSteps and observations are typed to the base classes, so they may hold V2 instances as
	 * well. A base item and a V2 item with equal shared values are still unequal. Both staff lists
	 * start empty, while technician and clientRepresentative start null.
	 */
	@Data
	public static class JsaSyncIO {
		private ArrayList<ReportPersonIO> additionalEmps = new ArrayList<ReportPersonIO>();
		private String jsaNo;
		private ArrayList<ReportPersonIO> assistant = new ArrayList<ReportPersonIO>();
		private ReportPersonIO clientRepresentative;
		private Timestamp date;
		private String jobLoc;
		private ArrayList<JsaJobStepSyncIO> jobSteps = new ArrayList<JsaJobStepSyncIO>();
		private ArrayList<JsaJobObservationSyncIO> observations = new ArrayList<JsaJobObservationSyncIO>();
		private String officeLoc;
		private JsaPpeSyncIOV3 ppe;
		private String project;
		private Boolean rainOutStandBy;
		private ReportPersonIO technician;
	}

	/**
	 * JsaSyncIOV2 through JsaSyncIOV5 form an empty chain on JsaSyncIO, sharing all its fields and
	 * its equals.
	 */
	public static class JsaSyncIOV2 extends JsaSyncIO {}

	public static class JsaSyncIOV3 extends JsaSyncIOV2 {}

	public static class JsaSyncIOV4 extends JsaSyncIOV3 {}

	public static class JsaSyncIOV5 extends JsaSyncIOV4 {}

	/**
	 * Field for field the same as ReportIO, but an unrelated class, so a KwReportIO never equals a
	 * ReportIO and cannot be passed where one is expected. KwReportIOV2 and KwReportIOV3 are empty
	 * links on this type.
	 */
	@Data
	public static class KwReportIO {
		private Boolean standby;
		private Boolean perDiemOnly;
		private String reportNo;
		private String refValue;
		private String customerJobNo;
		private String contractor;
		private String officeLoc;
		private String afePo;
		private JobInformationIOV5 jobInfo;
		private ArrayList<WeldLogIOV7> weldLogs = new ArrayList<WeldLogIOV7>();
		private ArrayList<FilmInfoIO> films = new ArrayList<FilmInfoIO>();
		private ArrayList<IqiPenetrameterInfoIO> penetrameters = new ArrayList<IqiPenetrameterInfoIO>();
		private FinalInfoIOV7 finalInfo;
		private ReportPersonIO radiographer;
		private ArrayList<ReportPersonIO> assistant = new ArrayList<ReportPersonIO>();
		private ReportPersonIO clientRepresentative;
		private String dispatchSheetCode;
		private String workOrderNo;
		private String scanPlanReportNo;
		private String xdoc;
		private String partNo;
		private String operationNo;
		private String witness;
		private String cameronSerialNo;
		private String ncr;
		private String clientType;
		private ArrayList<CrWeldLogIOV2> pipeSizeWeldLogs = new ArrayList<CrWeldLogIOV2>();
		private ArrayList<CrWeldLogIOV2> thicknessWeldLogs = new ArrayList<CrWeldLogIOV2>();
		private String technique;
		private String clientNumber;
		private ArrayList<TechniqueSheetIOV4> techniqueSheet = new ArrayList<TechniqueSheetIOV4>();
		private Boolean travelOnly;
		private Boolean noSigNeeded;
		private ReportPersonIO secTechnician;
	}

	public static class KwReportIOV2 extends KwReportIO {}

	public static class KwReportIOV3 extends KwReportIOV2 {}

	/**
	 * techniques and matTypeUnits hold plain ConfigItemIO, matTypes holds MpMaterialConfigIOV3
	 * with uom and parent, and the remaining lists hold ConfigItemIOV2.
	 */
	@Data
	public static class MpConfigIOV6 {
		private ArrayList<ConfigItemIO> techniques = new ArrayList<ConfigItemIO>();
		private ArrayList<ConfigItemIO> matTypeUnits = new ArrayList<ConfigItemIO>();
		private ArrayList<MpMaterialConfigIOV3> matTypes = new ArrayList<MpMaterialConfigIOV3>();
		private ArrayList<ConfigItemIOV2> magnetizationTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> orientationTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> suspensionTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> whiteLightTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> blackLightTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> locations = new ArrayList<ConfigItemIOV2>();
	}

	/**
	 * Staff are plain ReportPersonIO, and the totals are nullable Doubles. The name estimatedCast
	 * stands as written and yields getEstimatedCast.
	 */
	@Data
	public static class MpFinalInfoReportIOV8 {
		private Boolean arficial;
		private ReportPersonIO assistant;
		private String blackLightIntensity;
		private String blackLightSerialNo;
		private String clientEmail;
		private ReportPersonIO customerRepresentative;
		private Boolean dayLight;
		private Timestamp endTime;
		private Double estimatedCast;
		private Double generatorFuelGal;
		private Boolean generator;
		private String lightMeterSerialNo;
		private String limitations;
		private Double mileage;
		private Boolean perdiem;
		private String procedureNo;
		private String remarks;
		private ReportPersonIO secondaryAssistant;
		private Timestamp startTime;
		private String surfaceCondition;
		private Double surfaceTemp;
		private ReportPersonIO technician;
		private Double totalHours;
		private Double travelTime;
		private Boolean truck;
		private String whiteLightIntensity;
	}

	/**
	 * stWeldLogs and weldLogs are two separate lists of different element types. weldLogs uses the
	 * V3 shape that carries location. The magnetic particle and penetrant sections both start
	 * null, and either or both may be set.
	 */
	@Data
	public static class MpJobSyncIO {
		private String jobCode;
		private ArrayList<StWeldLogReportIO> stWeldLogs = new ArrayList<StWeldLogReportIO>();
		private String acceptanceCriteria;
		private String cameronSerialNo;
		private String clientNumber;
		private String clientType;
		private String customerJobNo;
		private String dispatchSheetCode;
		private MpFinalInfoReportIOV8 finalInfo;
		private Timestamp inspectionDate;
		private String jobDescription;
		private String jobLoc;
		private MpMtReportIOV3 magneticParticleTesting;
		private ArrayList<MpMaterialIO> materials = new ArrayList<MpMaterialIO>();
		private String ncr;
		private Boolean noSigNeeded;
		private String nviProcedure;
		private String ocsg;
		private String officeLoc;
		private String operationNo;
		private String otherAcceptanceCriteria;
		private String otherNviProcedure;
		private String partNo;
		private MpPtReportIOV2 penetrantTesting;
		private Boolean perDiemOnly;
		private String poNo;
		private String project;
		private String refValue;
		private String scanPlanReportNo;
		private Boolean standby;
		private Boolean travelOnly;
		private ArrayList<UtMpWeldLogReportIOV3> weldLogs = new ArrayList<UtMpWeldLogReportIOV3>();
		private String witness;
		private String workOrderNo;
		private String xdoc;
	}

	/**
	 * MpJobSyncIOV2 through MpJobSyncIOV18 form an empty chain on MpJobSyncIO, declared out of
	 * numeric order. All of them share its fields and compare equal across links when their values
	 * match.
	 */
	public static class MpJobSyncIOV10 extends MpJobSyncIOV9 {}

	public static class MpJobSyncIOV11 extends MpJobSyncIOV10 {}

	public static class MpJobSyncIOV12 extends MpJobSyncIOV11 {}

	public static class MpJobSyncIOV13 extends MpJobSyncIOV12 {}

	public static class MpJobSyncIOV14 extends MpJobSyncIOV13 {}

	public static class MpJobSyncIOV15 extends MpJobSyncIOV14 {}

	public static class MpJobSyncIOV16 extends MpJobSyncIOV15 {}

	public static class MpJobSyncIOV17 extends MpJobSyncIOV16 {}

	public static class MpJobSyncIOV18 extends MpJobSyncIOV17 {}

	public static class MpJobSyncIOV2 extends MpJobSyncIO {}

	public static class MpJobSyncIOV3 extends MpJobSyncIOV2 {}

	public static class MpJobSyncIOV4 extends MpJobSyncIOV3 {}

	public static class MpJobSyncIOV5 extends MpJobSyncIOV4 {}

	public static class MpJobSyncIOV6 extends MpJobSyncIOV5 {}

	public static class MpJobSyncIOV7 extends MpJobSyncIOV6 {}

	public static class MpJobSyncIOV8 extends MpJobSyncIOV7 {}

	public static class MpJobSyncIOV9 extends MpJobSyncIOV8 {}

	@Data
	public static class MpMaterialConfigIOV3 {
		private Boolean active;
		private String code;
		private String name;
		private String uom;
		private String parent;
	}

	/**
	 * qty is a String here, unlike the Double qty fields of FilmInfoIO and InsEquipmentIO. Summing
	 * material quantities requires parsing, and blank or non-numeric text must be handled.
	 */
	@Data
	public static class MpMaterialIO {
		private String name;
		private String qty;
		private String uom;
	}

	/**
	 * The current types ac, dc and hwdc, the equipment flags yoke and bench, and the media flags
	 * wet and dry are independent Booleans. Nothing here enforces that exactly one in each group
	 * is set. The batch expiry dates are mutable Timestamps.
	 */
	@Data
	public static class MpMtReportIOV3 {
		private Boolean ac;
		private String ampsOrLifingCapacity;
		private Boolean artificialFlwashims;
		private Boolean bench;
		private Timestamp calDate;
		private Boolean dc;
		private Boolean demag;
		private Boolean dry;
		private String fieldIndicatorDesc;
		private Boolean florescent;
		private Boolean hwdc;
		private String inkPowderBatchNo;
		private Timestamp inkPowderExpiration;
		private String instrumentMake;
		private String liftingBlockSerailNo;
		private String magnetizationType;
		private String orientationType;
		private Boolean pieGauge;
		private String serialNo;
		private String suspensionType;
		private String technique;
		private Boolean wet;
		private String whiteConstantPaintBatchNo;
		private Timestamp whiteconstantPaintExpiration;
		private Boolean yoke;
		private String code;
		private Boolean fieldIndicator;
	}

	/**
	 * Dwell times are nullable Integers and temperatures are nullable Doubles. The removal method
	 * flags waterWashable and solventRemovable, and the visible and fluorescent flags, are
	 * independent, with no rule tying them together.
	 */
	@Data
	public static class MpPtReportIOV2 {
		private String cleanerBatch;
		private Timestamp cleanerExpDate;
		private String cleanerMake;
		private String developerBatch;
		private Timestamp developerExpDate;
		private String developerMake;
		private Integer developerTime;
		private Double dryerTemp;
		private Boolean fluorescent;
		private String penetrantBatch;
		private Timestamp penetrantExpDate;
		private String penetrantMake;
		private Integer penetrantTime;
		private Boolean solventRemovable;
		private Boolean visible;
		private Double waterTemp;
		private Boolean waterWashable;
		private String code;
	}

	/**
	 * weldLogs is typed UtMpWeldLogReportIOV2, and because V3 extends V2, the V3 items from
	 * MpJobSyncIO can be added directly with their location kept on the object. Equality with a
	 * list built from plain V2 copies will fail.
	 */
	@Data
	public static class MpReportIO {
		private String acceptanceCriteria;
		private String billingAddress;
		private String cameronSerialNo;
		private String clientName;
		private String clientNumber;
		private String customerJobNo;
		private MpFinalInfoReportIOV8 finalInfo;
		private Timestamp inspectionDateTime;
		private String jobDescription;
		private String jobLocation;
		private MpMtReportIOV3 magneticParticleTesting;
		private ArrayList<MpMaterialIO> materials = new ArrayList<MpMaterialIO>();
		private String ncr;
		private Boolean noSigNeeded;
		private String nviJobNo;
		private String nviProcedure;
		private String ocsg;
		private String officeLoc;
		private Boolean onShore;
		private String operationNo;
		private String partNo;
		private MpPtReportIOV2 penetrantTesting;
		private Boolean perDiemOnly;
		private String poNo;
		private String projectName;
		private String refValue;
		private String scanPlanReportNo;
		private String sketchFilePath;
		private ArrayList<StWeldLogReportIO> stWeldLogs = new ArrayList<StWeldLogReportIO>();
		private Boolean standby;
		private Double totalInchesInspected;
		private Double totalInchesRejected;
		private Boolean travelOnly;
		private ArrayList<UtMpWeldLogReportIOV2> weldLogs = new ArrayList<UtMpWeldLogReportIOV2>();
		private String witness;
		private String workOrderNo;
		private String xdoc;
	}

	/**
	 * A time sheet line keyed by employee, job and project codes. hoursWorked and perDiem are
	 * nullable.
	 */
	@Data
	public static class NonAuthTimeSheet {
		private Timestamp date;
		private Double hoursWorked;
		private Boolean perDiem;
		private String jobCode;
		private String project;
		private String empCode;
	}

	@Data
	public static class NvHtWeldLogReportIO {
		private String line;
		private String size;
		private String tc;
		private String weldNo;
	}

	/**
	 * Two independent lists that both start empty: time sheet lines and deleted job codes. A job
	 * code may appear in both, and nothing here resolves that.
	 */
	@Data
	public static class NvNonAuthTsIO {
		private ArrayList<NonAuthTimeSheet> nonAuthTs = new ArrayList<NonAuthTimeSheet>();
		private ArrayList<String> deletedJobs = new ArrayList<String>();
	}

	/**
	 * The weldLogs list starts empty, while the other fields are Strings. The name temprature
	 * stands as written in its accessors.
	 */
	@Data
	public static class PautComponentInfoIOV2 {
		private ArrayList<PautWeldLogIOV2> weldLogs = new ArrayList<PautWeldLogIOV2>();
		private String notes;
		private String stageType;
		private String surfaceConditionType;
		private String temprature;
		private String weldProcess;
	}

	@Data
	public static class PautConfigIOV3 {
		private ArrayList<ConfigItemIOV2> calBlockTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> couplantTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> equipmentTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> flawDetectorTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> frequencyTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> groupTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> modelTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> refSizeTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> scanSurfaceTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> scanTechniqueTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> stageTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> surfaceConditionTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> transducerTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> wedgeTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> xdocTypes = new ArrayList<ConfigItemIOV2>();
	}

	@Data
	public static class PautEquipmentIO {
		private String name;
		private Double qty;
	}

	/**
	 * Primary and secondary calibration values are held as parallel fields, calibrationDate with
	 * calibrationDate2 and equipmentSerialNo with equipmentSerialNo2. Nothing here pairs them
	 * beyond the naming.
	 */
	@Data
	public static class PautEquipmentInfoIOV2 {
		private String cableLengthType;
		private String calibrationBlockId;
		private String calibrationBlockMaterial;
		private String calibrationBlockTemp;
		private String calibrationBlockType;
		private Timestamp calibrationDate2;
		private Timestamp calibrationDate;
		private String calibrationDistance;
		private String couplantType;
		private String equipmentSerialNo2;
		private String equipmentSerialNo;
		private String flawDetectorType;
		private String modelType;
		private String referenceBlock;
		private String referenceSize;
		private String resolution;
		private String scanSpeed;
		private String scanSurfaceType;
		private String scanTechniqueType;
		private String scannerId;
		private String scannerType;
		private String specialEquipment;
		private String steps;
		private String transducerSerialNo;
		private String transducer;
		private String wedge;
	}

	/**
	 * Signature dates for each technician and for the client are separate Timestamps, and each may
	 * be null independently of the matching person field.
	 */
	@Data
	public static class PautFinalInfoIOV4 {
		private ReportPersonIO assistant1;
		private ReportPersonIO assistant2;
		private String clientRepresentative;
		private Timestamp clientSigDate;
		private String comments;
		private String equipment;
		private Double estimatedCost;
		private Double hoursWorked;
		private Double mileage;
		private Boolean office;
		private String otherText;
		private Boolean perDiem;
		private String scanner;
		private Timestamp tech1SigDate;
		private Timestamp tech2SigDate;
		private ReportPersonIO technician;
		private Double travelTime;
	}

	/**
	 * The section objects start null, while techParameters, consumables and equipments start
	 * empty. The inch totals are nullable Doubles, kept separately from the per-weld values in
	 * PautWeldLogIOV2.
	 */
	@Data
	public static class PautReportIOV2 {
		private PautComponentInfoIOV2 componentInfo;
		private PautFinalInfoIOV4 finalInfo;
		private PautReportInfoIOV2 reportInfo;
		private Boolean standby;
		private ArrayList<PautTechParameterIO> techParameters = new ArrayList<PautTechParameterIO>();
		private Boolean travelOnly;
		private String clientEmail;
		private String clientNumber;
		private ArrayList<PautEquipmentIO> consumables = new ArrayList<PautEquipmentIO>();
		private PautEquipmentInfoIOV2 equipmentInfo;
		private ArrayList<PautEquipmentIO> equipments = new ArrayList<PautEquipmentIO>();
		private Boolean noSigNeeded;
		private Double totalInchesInspected;
		private Double totalInchesRejected;
	}

	@Data
	public static class PautReportInfoIOV2 {
		private String acceptanceCode;
		private String afeOrPo;
		private String billingAddr;
		private String client;
		private String customerJobNo;
		private String examDetails;
		private Timestamp inspectionDate;
		private String jobDescription;
		private String jobLoc;
		private String ncr;
		private String nviProcedure;
		private String ocsg;
		private String operationNo;
		private String partNo;
		private String project;
		private String reportNo;
		private String scanPlanReportNo;
		private String serialNo;
		private String witness;
		private String workOrderNo;
		private String xdoc;
	}

	/**
	 * This record repeats every field of PautReportIOV2 and also nests one as report. The two
	 * copies are independent objects, and nothing here keeps them in step, so code must choose
	 * which one to read.
	 */
	@Data
	public static class PautSyncIO {
		private PautComponentInfoIOV2 componentInfo;
		private PautFinalInfoIOV4 finalInfo;
		private PautReportInfoIOV2 reportInfo;
		private Boolean standby;
		private ArrayList<PautTechParameterIO> techParameters = new ArrayList<PautTechParameterIO>();
		private Boolean travelOnly;
		private String clientEmail;
		private String clientNumber;
		private ArrayList<PautEquipmentIO> consumables = new ArrayList<PautEquipmentIO>();
		private PautEquipmentInfoIOV2 equipmentInfo;
		private ArrayList<PautEquipmentIO> equipments = new ArrayList<PautEquipmentIO>();
		private Boolean noSigNeeded;
		private Double totalInchesInspected;
		private Double totalInchesRejected;
		private PautReportIOV2 report;
	}

	/**
	 * PautSyncIOV2 through PautSyncIOV13 form an empty chain on PautSyncIO and share its fields
	 * and equals.
	 */
	public static class PautSyncIOV10 extends PautSyncIOV9 {}

	public static class PautSyncIOV11 extends PautSyncIOV10 {}

	public static class PautSyncIOV12 extends PautSyncIOV11 {}

	public static class PautSyncIOV13 extends PautSyncIOV12 {}

	public static class PautSyncIOV2 extends PautSyncIO {}

	public static class PautSyncIOV3 extends PautSyncIOV2 {}

	public static class PautSyncIOV4 extends PautSyncIOV3 {}

	public static class PautSyncIOV5 extends PautSyncIOV4 {}

	public static class PautSyncIOV6 extends PautSyncIOV5 {}

	public static class PautSyncIOV7 extends PautSyncIOV6 {}

	public static class PautSyncIOV8 extends PautSyncIOV7 {}

	public static class PautSyncIOV9 extends PautSyncIOV8 {}

	/**
	 * elements is a nullable Integer, and the angles, offsets and dB values are Strings.
	 */
	@Data
	public static class PautTechParameterIO {
		private String beamAngles;
		private Integer elements;
		private String fileName;
		private String frequencyType;
		private String groupType;
		private String indexOffsetVal;
		private String referenceDb;
		private String scanningDb;
		private String startElement;
	}

	/**
	 * Flaw dimensions and thickness are Strings, while inchesInspected and inchesRejected are
	 * nullable Doubles. These Doubles are the values a total across welds would sum.
	 */
	@Data
	public static class PautWeldLogIOV2 {
		private String diameterVal;
		private String flawDepthVal;
		private String flawHeightVal;
		private String flawLengthVal;
		private String flawType;
		private Double inchesInspected;
		private Double inchesRejected;
		private String location;
		private String material;
		private String status;
		private String thicknessVal;
		private String weldNo;
	}

	/**
	 * The top-level bundle of lookups, projects, staff and open sheets. The four Integer limits
	 * and maxUpdatedTime are nullable, and every list starts empty, while each *Config section
	 * starts null. config is a ConfigIOV8.
	 */
	@Data
	public static class PayloadIO {
		private Integer rectWidth;
		private Integer rectHeight;
		private Integer rgWeldLogLimit;
		private Integer nonRgWeldLogLimit;
		private Long maxUpdatedTime;
		private ArrayList<CustomerIO> customers = new ArrayList<CustomerIO>();
		private ArrayList<ProjectIOV4> projects = new ArrayList<ProjectIOV4>();
		private ArrayList<EmployeeIOV2> employees = new ArrayList<EmployeeIOV2>();
		private ConfigIOV8 config;
		private JsaLibrarySyncIOV2 jsaLibs;
		private SurveyConfigIOV4 surveyConfig;
		private MpConfigIOV6 mpConfig;
		private RgPipeConfigIOV2 rgPipeConfig;
		private CrConfigIO crConfig;
		private UtConfigIOV2 utConfig;
		private ArrayList<EmpEquipmentIOV2> empEquipments = new ArrayList<EmpEquipmentIOV2>();
		private TtConfigIOV4 ttConfig;
		private InsConfigIOV7 insConfig;
		private PautConfigIOV3 pautConfig;
		private AvailabilityConfigIO availabilityConfig;
		private ArrayList<AvailabilitySyncIOV2> availabilities = new ArrayList<AvailabilitySyncIOV2>();
		private ArrayList<DispatchSheetIOV8> jobSheets = new ArrayList<DispatchSheetIOV8>();
		private ArrayList<DocumentIOV2> documents = new ArrayList<DocumentIOV2>();
		private ArrayList<ConfigItemIOV2> clientTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ClientProcedureIO> clientProcedures = new ArrayList<ClientProcedureIO>();
		private ArrayList<ClientCriteriaIO> clientCriterias = new ArrayList<ClientCriteriaIO>();
		private TechSheetConfigIO techSheetConfig;
		private PioneerConfigIO pioneerConfig;
		private ArrayList<ProductIO> product = new ArrayList<ProductIO>();
	}

	/**
	 * PayloadIOV2 through PayloadIOV50 form an empty chain on PayloadIO, declared in name order
	 * rather than numeric order. Any of them can be passed as a PayloadIO, and they share its
	 * equals.
	 */
	public static class PayloadIOV10 extends PayloadIOV9 {}

	public static class PayloadIOV11 extends PayloadIOV10 {}

	public static class PayloadIOV12 extends PayloadIOV11 {}

	public static class PayloadIOV13 extends PayloadIOV12 {}

	public static class PayloadIOV14 extends PayloadIOV13 {}

	public static class PayloadIOV15 extends PayloadIOV14 {}

	public static class PayloadIOV16 extends PayloadIOV15 {}

	public static class PayloadIOV17 extends PayloadIOV16 {}

	public static class PayloadIOV18 extends PayloadIOV17 {}

	public static class PayloadIOV19 extends PayloadIOV18 {}

	public static class PayloadIOV2 extends PayloadIO {}

	public static class PayloadIOV20 extends PayloadIOV19 {}

	public static class PayloadIOV21 extends PayloadIOV20 {}

	public static class PayloadIOV22 extends PayloadIOV21 {}

	public static class PayloadIOV23 extends PayloadIOV22 {}

	public static class PayloadIOV24 extends PayloadIOV23 {}

	public static class PayloadIOV25 extends PayloadIOV24 {}

	public static class PayloadIOV26 extends PayloadIOV25 {}

	public static class PayloadIOV27 extends PayloadIOV26 {}

	public static class PayloadIOV28 extends PayloadIOV27 {}

	public static class PayloadIOV29 extends PayloadIOV28 {}

	public static class PayloadIOV3 extends PayloadIOV2 {}

	public static class PayloadIOV30 extends PayloadIOV29 {}

	public static class PayloadIOV31 extends PayloadIOV30 {}

	public static class PayloadIOV32 extends PayloadIOV31 {}

	public static class PayloadIOV33 extends PayloadIOV32 {}

	public static class PayloadIOV34 extends PayloadIOV33 {}

	public static class PayloadIOV35 extends PayloadIOV34 {}

	public static class PayloadIOV36 extends PayloadIOV35 {}

	public static class PayloadIOV37 extends PayloadIOV36 {}

	public static class PayloadIOV38 extends PayloadIOV37 {}

	public static class PayloadIOV39 extends PayloadIOV38 {}

	public static class PayloadIOV4 extends PayloadIOV3 {}

	public static class PayloadIOV40 extends PayloadIOV39 {}

	public static class PayloadIOV41 extends PayloadIOV40 {}

	public static class PayloadIOV42 extends PayloadIOV41 {}

	public static class PayloadIOV43 extends PayloadIOV42 {}

	public static class PayloadIOV44 extends PayloadIOV43 {}

	public static class PayloadIOV45 extends PayloadIOV44 {}

	public static class PayloadIOV46 extends PayloadIOV45 {}

	public static class PayloadIOV47 extends PayloadIOV46 {}

	public static class PayloadIOV48 extends PayloadIOV47 {}

	public static class PayloadIOV49 extends PayloadIOV48 {}

	public static class PayloadIOV5 extends PayloadIOV4 {}

	public static class PayloadIOV50 extends PayloadIOV49 {}

	/**
	 * PayloadIOV51 adds projectStatusTypes. Because of its overridden canEqual, a PayloadIOV51, or
	 * any of the empty PayloadIOV52 to PayloadIOV54 below it, never equals a plain PayloadIO chain
	 * instance.
	 */
	@Data
	@EqualsAndHashCode(callSuper = true)
	public static class PayloadIOV51 extends PayloadIOV50 {
		private ArrayList<ConfigItemIOV2> projectStatusTypes = new ArrayList<ConfigItemIOV2>();
	}

	public static class PayloadIOV52 extends PayloadIOV51 {}

	public static class PayloadIOV53 extends PayloadIOV52 {}

	public static class PayloadIOV54 extends PayloadIOV53 {}

	/**
	 * PayloadIOV55 is standalone and not assignable to PayloadIO. It repeats the full field list,
	 * switches config to ConfigIOV9, and carries projectStatusTypes directly.
	 */
	@Data
	public static class PayloadIOV55 {
		private Integer rectWidth;
		private Integer rectHeight;
		private Integer rgWeldLogLimit;
		private Integer nonRgWeldLogLimit;
		private Long maxUpdatedTime;
		private ArrayList<CustomerIO> customers = new ArrayList<CustomerIO>();
		private ArrayList<ProjectIOV4> projects = new ArrayList<ProjectIOV4>();
		private ArrayList<EmployeeIOV2> employees = new ArrayList<EmployeeIOV2>();
		private ConfigIOV9 config;
		private JsaLibrarySyncIOV2 jsaLibs;
		private SurveyConfigIOV4 surveyConfig;
		private MpConfigIOV6 mpConfig;
		private RgPipeConfigIOV2 rgPipeConfig;
		private CrConfigIO crConfig;
		private UtConfigIOV2 utConfig;
		private ArrayList<EmpEquipmentIOV2> empEquipments = new ArrayList<EmpEquipmentIOV2>();
		private TtConfigIOV4 ttConfig;
		private InsConfigIOV7 insConfig;
		private PautConfigIOV3 pautConfig;
		private AvailabilityConfigIO availabilityConfig;
		private ArrayList<AvailabilitySyncIOV2> availabilities = new ArrayList<AvailabilitySyncIOV2>();
		private ArrayList<DispatchSheetIOV8> jobSheets = new ArrayList<DispatchSheetIOV8>();
		private ArrayList<DocumentIOV2> documents = new ArrayList<DocumentIOV2>();
		private ArrayList<ConfigItemIOV2> clientTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ClientProcedureIO> clientProcedures = new ArrayList<ClientProcedureIO>();
		private ArrayList<ClientCriteriaIO> clientCriterias = new ArrayList<ClientCriteriaIO>();
		private TechSheetConfigIO techSheetConfig;
		private PioneerConfigIO pioneerConfig;
		private ArrayList<ProductIO> product = new ArrayList<ProductIO>();
		private ArrayList<ConfigItemIOV2> projectStatusTypes = new ArrayList<ConfigItemIOV2>();
	}

	public static class PayloadIOV6 extends PayloadIOV5 {}

	public static class PayloadIOV7 extends PayloadIOV6 {}

	public static class PayloadIOV8 extends PayloadIOV7 {}

	public static class PayloadIOV9 extends PayloadIOV8 {}

	/**
	 * Six lists, each starting empty. The AfePoContractorIO entries refer to AfePoIO and
	 * ContractorIO only through their String fields, not by holding object references.
	 */
	@Data
	public static class PioneerConfigIO {
		private ArrayList<AfePoContractorIO> afePoContractors = new ArrayList<AfePoContractorIO>();
		private ArrayList<AfePoIO> afePo = new ArrayList<AfePoIO>();
		private ArrayList<ContractorIO> contractors = new ArrayList<ContractorIO>();
		private ArrayList<ConfigItemIOV2> lotTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> weldTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<WelderIO> welders = new ArrayList<WelderIO>();
	}

	@Data
	public static class PoItem {
		private String productCode;
		private Double qty;
	}

	/**
	 * The order lines list starts empty, and each PoItem names a product by code String with a
	 * nullable Double qty. The two ship-to flags are independent, so both or neither may be set.
	 */
	@Data
	public static class PoSyncIO {
		private String code;
		private Timestamp orderDate;
		private String description;
		private String officeLoc;
		private Boolean shipToOfficeLoc;
		private Boolean shipToOtherLoc;
		private String shippingAddress;
		private ReportPersonIO technician;
		private ArrayList<PoItem> items = new ArrayList<PoItem>();
	}

	/**
	 * universalFlag is nullable alongside active. Both are boxed, so filtering on them must handle
	 * null.
	 */
	@Data
	public static class ProcCriteriaIO {
		private Boolean active;
		private String code;
		private String name;
		private Boolean universalFlag;
	}

	/**
	 * uom is a full ConfigItemIOV2 object, not a code String, so product equality also depends on
	 * that unit's active, parent and id.
	 */
	@Data
	public static class ProductIO {
		private Boolean active;
		private Boolean appSync;
		private String code;
		private String name;
		private ConfigItemIOV2 uom;
	}

	/**
	 * customer is a nested CustomerIO that starts null, and projectStatus is a nested
	 * ConfigItemIOV2. Equality compares both nested objects, so the same project code with a
	 * differently filled customer compares unequal.
	 */
	@Data
	public static class ProjectIOV4 {
		private Long id;
		private String code;
		private String name;
		private Boolean onshore;
		private String billingAddress;
		private Boolean tmProject;
		private CustomerIO customer;
		private ConfigItemIOV2 projectStatus;
	}

	/**
	 * Readings are Strings, while the two dates are mutable Timestamps. The same shape fills each
	 * of the six person slots in SurveyIO.
	 */
	@Data
	public static class RadiationIO {
		private String badgeNo;
		private Timestamp dosimeterDate;
		private String dosimeter;
		private Timestamp ratemeterDate;
		private String ratemeter;
		private String readingFinish;
		private String readingStart;
		private String rmck;
		private String surveyedByCode;
	}

	/**
	 * Base of the long report chain. Lists start empty and sections start null. assistant is a
	 * list, while radiographer, clientRepresentative and secTechnician are single ReportPersonIO
	 * objects.
	 */
	@Data
	public static class ReportIO {
		private Boolean standby;
		private Boolean perDiemOnly;
		private String reportNo;
		private String refValue;
		private String customerJobNo;
		private String contractor;
		private String officeLoc;
		private String afePo;
		private JobInformationIOV5 jobInfo;
		private ArrayList<WeldLogIOV7> weldLogs = new ArrayList<WeldLogIOV7>();
		private ArrayList<FilmInfoIO> films = new ArrayList<FilmInfoIO>();
		private ArrayList<IqiPenetrameterInfoIO> penetrameters = new ArrayList<IqiPenetrameterInfoIO>();
		private FinalInfoIOV7 finalInfo;
		private ReportPersonIO radiographer;
		private ArrayList<ReportPersonIO> assistant = new ArrayList<ReportPersonIO>();
		private ReportPersonIO clientRepresentative;
		private String dispatchSheetCode;
		private String workOrderNo;
		private String scanPlanReportNo;
		private String xdoc;
		private String partNo;
		private String operationNo;
		private String witness;
		private String cameronSerialNo;
		private String ncr;
		private String clientType;
		private ArrayList<CrWeldLogIOV2> pipeSizeWeldLogs = new ArrayList<CrWeldLogIOV2>();
		private ArrayList<CrWeldLogIOV2> thicknessWeldLogs = new ArrayList<CrWeldLogIOV2>();
		private String technique;
		private String clientNumber;
		private ArrayList<TechniqueSheetIOV4> techniqueSheet = new ArrayList<TechniqueSheetIOV4>();
		private Boolean travelOnly;
		private Boolean noSigNeeded;
		private ReportPersonIO secTechnician;
	}

	/**
	 * ReportIOV2 through ReportIOV25 form an empty chain on ReportIO, declared in name order. All
	 * of them share its fields and equals, so a CrReportIO holding a ReportIOV23 reads it through
	 * ReportIO accessors.
	 */
	public static class ReportIOV10 extends ReportIOV9 {}

	public static class ReportIOV11 extends ReportIOV10 {}

	public static class ReportIOV12 extends ReportIOV11 {}

	public static class ReportIOV13 extends ReportIOV12 {}

	public static class ReportIOV14 extends ReportIOV13 {}

	public static class ReportIOV15 extends ReportIOV14 {}

	public static class ReportIOV16 extends ReportIOV15 {}

	public static class ReportIOV17 extends ReportIOV16 {}

	public static class ReportIOV18 extends ReportIOV17 {}

	public static class ReportIOV19 extends ReportIOV18 {}

	public static class ReportIOV2 extends ReportIO {}

	public static class ReportIOV20 extends ReportIOV19 {}

	public static class ReportIOV21 extends ReportIOV20 {}

	public static class ReportIOV22 extends ReportIOV21 {}

	public static class ReportIOV23 extends ReportIOV22 {}

	public static class ReportIOV24 extends ReportIOV23 {}

	public static class ReportIOV25 extends ReportIOV24 {}

	/**
	 * ReportIOV26 adds a second IQI list next to the inherited penetrameters. Its overridden
	 * canEqual makes it unequal to any earlier chain instance, even when the extra list is empty.
	 */
	@Data
	@EqualsAndHashCode(callSuper = true)
	public static class ReportIOV26 extends ReportIOV25 {
		private ArrayList<IqiPenetrameterInfoIO> iqiPenetrameters = new ArrayList<IqiPenetrameterInfoIO>();
	}

	/**
	 * ReportIOV27 is standalone, not a ReportIO subclass. It repeats the fields, switches
	 * techniqueSheet to TechniqueSheetIOV5 and adds discontLegends, id, isCompleted, onShore and
	 * offShore.
	 */
	@Data
	public static class ReportIOV27 {
		private Boolean standby;
		private Boolean perDiemOnly;
		private String reportNo;
		private String refValue;
		private String customerJobNo;
		private String contractor;
		private String officeLoc;
		private String afePo;
		private JobInformationIOV5 jobInfo;
		private ArrayList<WeldLogIOV7> weldLogs = new ArrayList<WeldLogIOV7>();
		private ArrayList<FilmInfoIO> films = new ArrayList<FilmInfoIO>();
		private ArrayList<IqiPenetrameterInfoIO> penetrameters = new ArrayList<IqiPenetrameterInfoIO>();
		private FinalInfoIOV7 finalInfo;
		private ReportPersonIO radiographer;
		private ArrayList<ReportPersonIO> assistant = new ArrayList<ReportPersonIO>();
		private ReportPersonIO clientRepresentative;
		private String dispatchSheetCode;
		private String workOrderNo;
		private String scanPlanReportNo;
		private String xdoc;
		private String partNo;
		private String operationNo;
		private String witness;
		private String cameronSerialNo;
		private String ncr;
		private String clientType;
		private ArrayList<CrWeldLogIOV2> pipeSizeWeldLogs = new ArrayList<CrWeldLogIOV2>();
		private ArrayList<CrWeldLogIOV2> thicknessWeldLogs = new ArrayList<CrWeldLogIOV2>();
		private String technique;
		private String clientNumber;
		/**
		 * TechniqueSheetIOV5 extends TechniqueSheetIOV4, so a V4 instance cannot be added here.
		 * Each one must be copied into a new V5, and the five added fields are left null.
		 */
		private ArrayList<TechniqueSheetIOV5> techniqueSheet = new ArrayList<TechniqueSheetIOV5>();
		private Boolean travelOnly;
		private Boolean noSigNeeded;
		private ReportPersonIO secTechnician;
		private ArrayList<IqiPenetrameterInfoIO> iqiPenetrameters = new ArrayList<IqiPenetrameterInfoIO>();
		private ArrayList<String> discontLegends = new ArrayList<String>();
		/**
		 * id is a nullable Long. For the Boolean isCompleted, Lombok generates getIsCompleted and
		 * setIsCompleted.
		 */
		private Long id;
		private Boolean isCompleted;
		/**
		 * onShore and offShore are Strings here, whereas MpReportIO.onShore and
		 * ProjectIOV4.onshore are Booleans. Moving values between them needs an explicit
		 * conversion.
		 */
		private String onShore;
		private String offShore;
	}

	public static class ReportIOV3 extends ReportIOV2 {}

	public static class ReportIOV4 extends ReportIOV3 {}

	public static class ReportIOV5 extends ReportIOV4 {}

	public static class ReportIOV6 extends ReportIOV5 {}

	public static class ReportIOV7 extends ReportIOV6 {}

	public static class ReportIOV8 extends ReportIOV7 {}

	public static class ReportIOV9 extends ReportIOV8 {}

	@Data
	public static class ReportPersonIO {
		private String code;
		private String name;
	}

	/**
	 * Adds a signature String and a nullable hoursWorked. A ReportPersonIO and a ReportPersonIOV2
	 * with the same code and name compare unequal because of the overridden canEqual.
	 */
	@Data
	@EqualsAndHashCode(callSuper = true)
	public static class ReportPersonIOV2 extends ReportPersonIO {
		private String signature;
		private Double hoursWorked;
	}

	/**
	 * The pipe lists link by code Strings. Each RgPipeSpecIO names its pipeSchType and pipeType by
	 * code, so resolving a spec means looking those codes up in the other two lists.
	 */
	@Data
	public static class RgPipeConfigIOV2 {
		private ArrayList<ConfigItemIOV2> inspTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<RgPipeSchTypeIO> pipeSchTypes = new ArrayList<RgPipeSchTypeIO>();
		private ArrayList<RgPipeSpecIO> pipeSpecs = new ArrayList<RgPipeSpecIO>();
		private ArrayList<RgPipeTypeIO> pipeTypes = new ArrayList<RgPipeTypeIO>();
	}

	@Data
	public static class RgPipeSchTypeIO {
		private String code;
		private String name;
	}

	@Data
	public static class RgPipeSpecIO {
		private String code;
		private String pipeSchType;
		private String pipeType;
		/**
		 * thickness is a nullable Double here, while the thickness fields of CrWeldLogIOV2 and
		 * FinalInfoIOV7 are Strings.
		 */
		private Double thickness;
	}

	@Data
	public static class RgPipeTypeIO {
		private String code;
		private Double diameter;
		private String name;
	}

	/**
	 * acceptanceCriteria and procedure sit next to their other* free-text alternatives. Both
	 * members of a pair may be set at once, and nothing here chooses between them.
	 */
	@Data
	public static class SheetJobTypeIOV3 {
		private String acceptanceCriteria;
		private String clientType;
		private String otherAcceptanceCriteria;
		private String otherProcedure;
		private String procedure;
		private String type;
		private String variantType;
	}

	/**
	 * inchesInspected and inchesRejected are nullable Doubles, so totals across welds must skip or
	 * default nulls before adding.
	 */
	@Data
	public static class StWeldLogReportIO {
		private String description;
		private String drawingNumber;
		private Double inchesInspected;
		private Double inchesRejected;
		private String remarks;
		private String status;
		private String weldNo;
	}

	/**
	 * radiationSurveyType holds plain ConfigItemIO, while radioActiveYellowType holds
	 * ConfigItemIOV2, and headerAddressType uses its own three-field shape.
	 */
	@Data
	public static class SurveyConfigIOV4 {
		private ArrayList<SurveyHeaderAddressIO> headerAddressType = new ArrayList<SurveyHeaderAddressIO>();
		private ArrayList<ConfigItemIO> radiationSurveyType = new ArrayList<ConfigItemIO>();
		private ArrayList<ConfigItemIOV2> radioActiveYellowType = new ArrayList<ConfigItemIOV2>();
	}

	@Data
	public static class SurveyHeaderAddressIO {
		private String code;
		private String description;
		private String name;
	}

	/**
	 * Holds six RadiationIO person slots and three nested sections. All of these start null, and
	 * none is created automatically. SurveyIOV2 through SurveyIOV4 form an empty chain on this
	 * type.
	 */
	@Data
	public static class SurveyIO {
		private String surveyNo;
		private String surveyClass;
		private String packingGroup;
		private String curies;
		private String customerCode;
		private String usa;
		private String gbq;
		private String sheetType;
		private String jobLocation;
		private String jobDesc;
		private String transportIndex;
		private Timestamp surveyDate;
		private String radioactiveYellow;
		private String exposureMethod;
		private String headerAddress;
		private Boolean equipmentMonitoring;
		private ExposureIO exposure;
		private InspectionIOV2 inspection;
		private RadiationIO instruct;
		private RadiationIO rad;
		private RadiationIO trainee;
		private RadiationIO secInstruct;
		private RadiationIO secRad;
		private RadiationIO secTrainee;
		private SurveyXrayIO xray;
	}

	public static class SurveyIOV2 extends SurveyIO {}

	public static class SurveyIOV3 extends SurveyIOV2 {}

	public static class SurveyIOV4 extends SurveyIOV3 {}

	/**
	 * Compared with SurveyIO, this record adds a separate code String for each person slot, a
	 * surveyImage, an isXrayExposureMethodType flag, and an exposureMethods list alongside the
	 * single exposureMethod. The list and the single value are independent.
	 */
	@Data
	public static class SurveyReportIOV3 {
		private String curies;
		private String customerCode;
		private Boolean equipmentMonitoring;
		private ArrayList<String> exposureMethods = new ArrayList<String>();
		private String exposureMethod;
		private ExposureIO exposure;
		private String gbq;
		private String headerAddress;
		private InspectionIOV2 inspection;
		private String instructorCode;
		private RadiationIO instruct;
		private Boolean isXrayExposureMethodType;
		private String jobDesc;
		private String jobLocation;
		private String packingGroup;
		private String radioactiveYellow;
		private String radiographerCode;
		private RadiationIO rad;
		private String secInstructorCode;
		private RadiationIO secInstruct;
		private String secRadiographerCode;
		private RadiationIO secRad;
		private RadiationIO secTrainee;
		private String secTrainerCode;
		private String sheetType;
		private String surveyClass;
		private Timestamp surveyDate;
		private String surveyImage;
		private String surveyNo;
		private RadiationIO trainee;
		private String trainerCode;
		private String transportIndex;
		private String usa;
		private SurveyXrayIO xray;
	}

	/**
	 * Primary and secondary X-ray units are held as parallel field pairs. Only ma has a sec
	 * counterpart among the settings, and kvp has none.
	 */
	@Data
	public static class SurveyXrayIO {
		private String manufacturer;
		private String serialNo;
		private String modelNo;
		private String secManufacturer;
		private String secSerialNo;
		private String secModelNo;
		private String kvp;
		private String ma;
		private String secMa;
	}

	/**
	 * For iQiTypes, Lombok capitalizes only the first letter, giving getIQiTypes and setIQiTypes.
	 * The name intesifyingScreenTypes stands as written.
	 */
	@Data
	public static class TechSheetConfigIO {
		private ArrayList<ConfigItemIOV2> airTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> filmProcessingTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> gammaRay = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> iQiTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> intesifyingScreenTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> iqiIdentificationTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> iqiMaterialTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> iqiPlacementTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> techSheetFilmTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> techSheetTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> thicknessTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> waterRinseTypes = new ArrayList<ConfigItemIOV2>();
	}

	/**
	 * Most measurements are nullable Doubles, while times, temperatures and most dr values are
	 * Strings. TechniqueSheetReportIO stores many of the same values as Strings, so copying
	 * between them needs formatting or parsing in each direction.
	 */
	@Data
	public static class TechniqueSheetIOV4 {
		private Timestamp techSheetDate;
		private String cameraNo;
		private String code;
		private Double collimatorOffset;
		private Double curieMin;
		private String density;
		private String description;
		private String devTemp;
		private String devTime;
		private String dryTime;
		private String dryToTime;
		private Double effectiveFocal;
		private Double effectiveSource;
		private Double exposurePerWeld;
		private Double exposureTime;
		private Double exposureTime1;
		private Double filmLength;
		private String filmManufacture;
		private String filmType;
		private Double filmsHolder;
		private String fixtionTime;
		private String frontIntensifying;
		private String frontThickness;
		private String gammaRay;
		private String heatShield;
		private Double heatThickness;
		private Double idReinforcement;
		private String iqiIdentification;
		private String iqiMaterial;
		private String iqiPlacement;
		private String iqiType;
		private Double ma;
		private Double maMinutes;
		private String materialGrade;
		private Double odReinforcement;
		private Double ofd;
		private Double pipeOd;
		private String pipeSpec;
		private Double readableFilmLength;
		private String rearIntensifying;
		private String rearThickness;
		private String requiredWire;
		private Double rgThickness;
		private String rpqNo;
		private Double sfd;
		private String shimMaterial;
		private String shimThickness;
		private String smallestWire;
		private Double sod;
		private String sourceActivity;
		private String specification;
		private String stopBathTime;
		private String techSheetTypes;
		private Double totalReinforcement;
		private Double ug;
		private Double voltage;
		private Double wallThickness;
		private String washTime;
		private String xraySerialNo;
		private String filmProcessingType;
		private String airType;
		private String waterRinseType;
		private String template;
		private String otherIqiPlacement;
		private String thickness;
		private Double acquisitionTime;
		private Double acquisitionTime1;
		private Double frameAvg;
		private Double frameAvg1;
		private String manufacture;
		private String drModel;
		private String drSerial;
		private String drMaterial;
		private String pixelPitch;
		private String drType;
		private String drLength;
		private String drTemp;
		private String drWidth;
		private String drGainCal;
		private String drPixelMap;
		private String drCalibration;
		private String drPlacement;
		private String drSrb;
		private String drSnr;
		private String drMonitor;
		private String drManufacture;
		private String drManufacture1;
		private String drGrayMin;
		private String drGrayMax;
		private String drProcessingFilter;
		private String drModel1;
		private String drVersion;
		private String drResolution;
		private String drLevel;
		private String drAverage;
	}

	/**
	 * Adds three nullable flags and two Strings. Through the overridden canEqual, a V5 never
	 * equals a V4 even when all five added fields are null.
	 */
	@Data
	@EqualsAndHashCode(callSuper = true)
	public static class TechniqueSheetIOV5 extends TechniqueSheetIOV4 {
		private Boolean gainCal;
		private Boolean pixelMap;
		private Boolean calibration;
		private String softVersion;
		private String imageFilter;
	}

	/**
	 * Lombok capitalizes only the first character of a field name, so mAMin, mA, xRaySerialNo and
	 * xRayClientType get accessors named getMAMin, getMA, getXRaySerialNo and getXRayClientType.
	 */
	@Data
	public static class TechniqueSheetReportIO {
		private String acceptanceCriteria;
		private String acquisitionTime1;
		private String acquisitionTime;
		private String approvedBy;
		private String assistant;
		private Boolean autoProcessing;
		private Boolean calibration;
		private String cameraNo;
		private String colimatorLabelText;
		private String collimatorOffset;
		private String curieMin;
		private String customerRep;
		private String customer;
		private Timestamp date;
		private String density;
		private String description;
		private String devTemp;
		private String devTime;
		private String drAverage;
		private String drGrayMax;
		private String drGrayMin;
		private String drLength;
		private String drLevel;
		private String drManufacture1;
		private String drManufacture;
		private String drMaterial;
		private String drModel1;
		private String drModel;
		private String drMonitor;
		private String drPlacement;
		private String drProcessingFilter;
		private String drResolution;
		private String drSerial;
		private String drSnr;
		private String drSrb;
		private String drTemp;
		private String drType;
		private String drVersion;
		private String drWidth;
		private String dryTime;
		private String dryToTime;
		private String effectiveFocal;
		private String effectiveSource;
		private String exposureLabelText;
		private String exposureTime1;
		private String exposureTime;
		private String exposuresPerWeld;
		private String filmLength;
		private String filmManufacture;
		private String filmType;
		private String fixtionTime;
		private Boolean forcedAir;
		private String frameAvg1;
		private String frameAvg;
		private String frontIntensifying;
		private Boolean gainCal;
		private String gammaRaySource;
		private Boolean gammaXRay;
		private Boolean heatForceAir;
		private String heatShield;
		private String idReinforcement;
		private String imageFilter;
		private String iqIdentification;
		private String iqiMaterial;
		private String iqiPlacement;
		private String iqiType;
		private String jobLoc;
		private String jobNo;
		private String mAMin;
		private String mA;
		private Boolean manualProcessing;
		private String manufacture;
		private String materialGrade;
		private String noOfFilms;
		private String odReinforcement;
		private Double ofd;
		private Boolean openAir;
		private String pipeOd;
		private String pipeSpec;
		private Boolean pixelMap;
		private String pixelPitch;
		private String preparedBy;
		private String readableFilmLength;
		private String rearIntensifying;
		private String requiredWire;
		private String reviewedBy;
		private Double rgThickness;
		private String rpqNumber;
		private String rtProcedure;
		private Double sfd;
		private String shimMaterial;
		private String shimThickness;
		private String smallestWire;
		private Double sod;
		private String softVersion;
		private String sourceActivity;
		private String specification;
		private String stopBathTime;
		private Boolean stopBath;
		private String techSheetCode;
		private String technician;
		private String technique;
		private String thickness1;
		private String thickness2;
		private String thickness;
		private Double totalReinforcement;
		private Double ug;
		private String voltage;
		private String wallThickness;
		private String washTime;
		private Boolean waterRinse;
		private Boolean wireType;
		private Boolean xRayClientType;
		private String xRaySerialNo;
	}

	/**
	 * The amounts are nullable Doubles, and the several reimbursement and billing flags are
	 * independent nullable Booleans.
	 */
	@Data
	public static class TimeTicketItemIOV6 {
		private Timestamp date;
		private String project;
		private String jobType;
		private String poNo;
		private String jobLocation;
		private String projectName;
		private String methodType;
		private String ticketNumber;
		private Double hoursWorked;
		private Double mileage;
		private Boolean reimburseMileage;
		private Boolean vehicle;
		private Boolean vehicleReimburse;
		private Boolean perDiem;
		private String comments;
		private Boolean billableHours;
	}

	/**
	 * Each method type carries two independent project flags, customerProject and internalProject,
	 * which may both be set, both be unset or be null.
	 */
	@Data
	public static class TimeTicketMethodIO {
		private Boolean active;
		private String code;
		private Boolean customerProject;
		private Boolean internalProject;
		private String name;
	}

	/**
	 * A ticket header with an items list that starts empty. TimeTicketSyncIOV2 through
	 * TimeTicketSyncIOV7 form an empty chain on it, sharing fields and equals.
	 */
	@Data
	public static class TimeTicketSyncIO {
		private String code;
		private String name;
		private String description;
		private Timestamp date;
		private String location;
		private ArrayList<TimeTicketItemIOV6> items = new ArrayList<TimeTicketItemIOV6>();
	}

	public static class TimeTicketSyncIOV2 extends TimeTicketSyncIO {}

	public static class TimeTicketSyncIOV3 extends TimeTicketSyncIOV2 {}

	public static class TimeTicketSyncIOV4 extends TimeTicketSyncIOV3 {}

	public static class TimeTicketSyncIOV5 extends TimeTicketSyncIOV4 {}

	public static class TimeTicketSyncIOV6 extends TimeTicketSyncIOV5 {}

	public static class TimeTicketSyncIOV7 extends TimeTicketSyncIOV6 {}

	@Data
	public static class TtConfigIOV4 {
		private ArrayList<ConfigItemIOV2> jobTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> locations = new ArrayList<ConfigItemIOV2>();
		private ArrayList<TimeTicketMethodIO> methodTypes = new ArrayList<TimeTicketMethodIO>();
	}

	/**
	 * Distances, depth, length and angle are nullable Doubles, while levels, ratings and factors
	 * are Strings.
	 */
	@Data
	public static class UtAwsReportIOV2 {
		private Double angularDistance;
		private String attenuationFactor;
		private Double depth;
		private Double distanceX;
		private Double distanceY;
		private String face;
		private String indicationLevel;
		private String indicationNumber;
		private String indicationRating;
		private String leg;
		private Double length;
		private String referenceLevel;
		private String remarks;
		private String status;
		private Double transducerAngle;
	}

	@Data
	public static class UtConfigIOV2 {
		private ArrayList<ConfigItemIOV2> calibrationTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> instMakeTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> instrumentTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> manufactureTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> materialTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> modelTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> nominalAngleTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> probeFreqTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> probeSizeTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> probeTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> pulserTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> rangeTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> refBlockTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> reflectorTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> senstivityTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> specimenTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> stdBlockTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> surfaceTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> techniqueTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> variantTypes = new ArrayList<ConfigItemIOV2>();
		private ArrayList<ConfigItemIOV2> waveModeTypes = new ArrayList<ConfigItemIOV2>();
	}

	/**
	 * Five person slots, each a single ReportPersonIO that starts null. totalHours, mileage and
	 * travelTime are nullable Doubles.
	 */
	@Data
	public static class UtFinalInfoReportIOV5 {
		private ReportPersonIO assistant;
		private String clientEmail;
		private ReportPersonIO customerRepresentative;
		private Timestamp endTime;
		private String material;
		private Double mileage;
		private Boolean perdiem;
		private String remarks;
		private ReportPersonIO secAssistant;
		private ReportPersonIO secTechnician;
		private Timestamp startTime;
		private ReportPersonIO technician;
		private Double totalHours;
		private Double travelTime;
	}

	/**
	 * Primary and secondary instruments are parallel field sets, where each sec field matches the
	 * unprefixed one. cableLength is the only numeric field, and it is nullable.
	 */
	@Data
	public static class UtJobInfoReportIOV4 {
		private Double cableLength;
		private Timestamp calDate;
		private String couplantDesc;
		private String instrumentMake;
		private String model;
		private String range;
		private String referenceBlock;
		private Timestamp secCalDate;
		private String secInstrumentMake;
		private String secModel;
		private String secSerialNo;
		private String serialNo;
		private String standardBlock;
		private String surfaceTransfer;
	}

	/**
	 * The lists start empty and the sections start null. weldLogs uses the V2 weld shape without
	 * location, and sketchFilePath is a plain String.
	 */
	@Data
	public static class UtJobReportIO {
		private String acceptanceCriteria;
		private ArrayList<UtAwsReportIOV2> awsReports = new ArrayList<UtAwsReportIOV2>();
		private String billingAddress;
		private String cameronSerialNo;
		private String clientName;
		private String clientNumber;
		private String customerJobNo;
		private UtFinalInfoReportIOV5 finalInfo;
		private Timestamp inspectionDateTime;
		private String jobDesc;
		private UtJobInfoReportIOV4 jobInfo;
		private String jobLocation;
		private ArrayList<MpMaterialIO> materials = new ArrayList<MpMaterialIO>();
		private String ncr;
		private String nviJobNo;
		private String nviProcedure;
		private String ocsg;
		private String officeLoc;
		private String operationNo;
		private String partNo;
		private Boolean perDiemOnly;
		private String poNo;
		private String projectName;
		private String refValue;
		private String scanPlanReportNo;
		private ArrayList<UtSearchUnitReportIO> searchUnits = new ArrayList<UtSearchUnitReportIO>();
		private String sketchFilePath;
		private Boolean standby;
		private Boolean travelOnly;
		private ArrayList<UtMpWeldLogReportIOV2> weldLogs = new ArrayList<UtMpWeldLogReportIOV2>();
		private String witness;
		private String workOrderNo;
		private String xdoc;
		private Boolean noSigNeeded;
	}

	/**
	 * This record repeats every field of UtJobReportIO and also nests one as jobReport.
	 * testingReport and thicknessReport each nest a UtJobReportIO of their own. Up to four job
	 * copies can travel in one record, and nothing here keeps them in step.
	 */
	@Data
	public static class UtJobSyncIO {
		private String acceptanceCriteria;
		private ArrayList<UtAwsReportIOV2> awsReports = new ArrayList<UtAwsReportIOV2>();
		private String billingAddress;
		private String cameronSerialNo;
		private String clientName;
		private String clientNumber;
		private String customerJobNo;
		private UtFinalInfoReportIOV5 finalInfo;
		private Timestamp inspectionDateTime;
		private String jobDesc;
		private UtJobInfoReportIOV4 jobInfo;
		private String jobLocation;
		private ArrayList<MpMaterialIO> materials = new ArrayList<MpMaterialIO>();
		private String ncr;
		private String nviJobNo;
		private String nviProcedure;
		private String ocsg;
		private String officeLoc;
		private String operationNo;
		private String partNo;
		private Boolean perDiemOnly;
		private String poNo;
		private String projectName;
		private String refValue;
		private String scanPlanReportNo;
		private ArrayList<UtSearchUnitReportIO> searchUnits = new ArrayList<UtSearchUnitReportIO>();
		private String sketchFilePath;
		private Boolean standby;
		private Boolean travelOnly;
		private ArrayList<UtMpWeldLogReportIOV2> weldLogs = new ArrayList<UtMpWeldLogReportIOV2>();
		private String witness;
		private String workOrderNo;
		private String xdoc;
		private Boolean noSigNeeded;
		private String jobCode;
		private UtJobReportIO jobReport;
		private UtTestingReportIO testingReport;
		private UtThicknessReportIO thicknessReport;
		private String variantType;
	}

	/**
	 * UtJobSyncIOV2 through UtJobSyncIOV21 form an empty chain on UtJobSyncIO and share its fields
	 * and equals.
	 */
	public static class UtJobSyncIOV10 extends UtJobSyncIOV9 {}

	public static class UtJobSyncIOV11 extends UtJobSyncIOV10 {}

	public static class UtJobSyncIOV12 extends UtJobSyncIOV11 {}

	public static class UtJobSyncIOV13 extends UtJobSyncIOV12 {}

	public static class UtJobSyncIOV14 extends UtJobSyncIOV13 {}

	public static class UtJobSyncIOV15 extends UtJobSyncIOV14 {}

	public static class UtJobSyncIOV16 extends UtJobSyncIOV15 {}

	public static class UtJobSyncIOV17 extends UtJobSyncIOV16 {}

	public static class UtJobSyncIOV18 extends UtJobSyncIOV17 {}

	public static class UtJobSyncIOV19 extends UtJobSyncIOV18 {}

	public static class UtJobSyncIOV2 extends UtJobSyncIO {}

	public static class UtJobSyncIOV20 extends UtJobSyncIOV19 {}

	public static class UtJobSyncIOV21 extends UtJobSyncIOV20 {}

	public static class UtJobSyncIOV3 extends UtJobSyncIOV2 {}

	public static class UtJobSyncIOV4 extends UtJobSyncIOV3 {}

	public static class UtJobSyncIOV5 extends UtJobSyncIOV4 {}

	public static class UtJobSyncIOV6 extends UtJobSyncIOV5 {}

	public static class UtJobSyncIOV7 extends UtJobSyncIOV6 {}

	public static class UtJobSyncIOV8 extends UtJobSyncIOV7 {}

	public static class UtJobSyncIOV9 extends UtJobSyncIOV8 {}

	/**
	 * measured and nominal are Strings, so comparing a reading against its nominal value requires
	 * parsing both.
	 */
	@Data
	public static class UtLocationIO {
		private String comment;
		private String location;
		private String measured;
		private String nominal;
	}

	@Data
	public static class UtMpWeldLogReportIOV2 {
		private String description;
		private String drawingNumber;
		private String remarks;
		private String status;
		private String weldNo;
	}

	/**
	 * Adds location. Code that receives a UtMpWeldLogReportIOV2 may be handed a V3 and should
	 * check its type before reading location.
	 */
	@Data
	@EqualsAndHashCode(callSuper = true)
	public static class UtMpWeldLogReportIOV3 extends UtMpWeldLogReportIOV2 {
		private String location;
	}

	/**
	 * seqNo is a nullable Integer. Nothing here enforces ordering or uniqueness among the probes
	 * in a list.
	 */
	@Data
	public static class UtProbeReportIO {
		private String cable;
		private String frequency;
		private String probMfg;
		private String probModel;
		private String probSlNo;
		private String probType;
		private String probangle;
		private String range;
		private String refDb;
		private String scanDb;
		private Integer seqNo;
		private String size;
		private String waveMode;
	}

	@Data
	public static class UtSearchUnitReportIO {
		private String gain;
		private String nominalAngle;
		private String probeFreq;
		private String probeSize;
		private String probeType;
		private String serialNo;
	}

	/**
	 * Holds its own UtJobReportIO plus probe and weld lists, which start empty. The primary and
	 * secondary calibration values are parallel fields distinguished by a trailing 1.
	 */
	@Data
	public static class UtTestingReportIO {
		private Timestamp calDate;
		private String calMaterial;
		private String calReflectorType1;
		private String calReflectorType;
		private String calSlNo1;
		private String calSlNo;
		private String calType1;
		private String calType;
		private String comment;
		private String couplant;
		private String filter;
		private String inspectionSurface;
		private UtJobReportIO jobReport;
		private String material1;
		private String mfg;
		private String model;
		private ArrayList<UtProbeReportIO> probeDetails = new ArrayList<UtProbeReportIO>();
		private String pulser;
		private String reflectorSize1;
		private String reflectorSize;
		private String senReflectorSize;
		private String senRreflectorType;
		private String sensitivityMaterial;
		private String sensitivitySlNo;
		private String sensitivityType;
		private String slNo;
		private String speimenMaterial;
		private String speimenTemp;
		private String speimenType;
		private ArrayList<StWeldLogReportIO> stWeldLogs = new ArrayList<StWeldLogReportIO>();
		private String surfaceCondition;
		private Double totalInchesInspected;
		private Double totalInchesRejected;
		private String transferCorrection;
	}

	/**
	 * Also nests a UtJobReportIO. coating is a nullable flag, and the locations list starts empty,
	 * with each entry holding String readings.
	 */
	@Data
	public static class UtThicknessReportIO {
		private String cable;
		private Timestamp calDate;
		private String calMaterial;
		private String calSlNo;
		private String calType;
		private Boolean coating;
		private String comment;
		private String couplant;
		private String frequency;
		private String gain;
		private String inspectionSurface;
		private UtJobReportIO jobReport;
		private String mfg;
		private String model;
		private String nominalTkns;
		private String other;
		private String probMfg;
		private String probModel;
		private String probType;
		private String range;
		private String sensitivityMaterial;
		private String size;
		private String slNo1;
		private String slNo;
		private String speimenTemp;
		private String surfaceCondition;
		private String techniqueType;
		private String type;
		private ArrayList<UtLocationIO> locations = new ArrayList<UtLocationIO>();
	}

	/**
	 * Every value is a String apart from the nullable flags longSeam and repaired. parent is a
	 * plain String, so any link between weld logs is by value only.
	 */
	@Data
	public static class WeldLogIOV7 {
		private String artifact;
		private String avgPixel;
		private String lotType;
		private String parent;
		private String remarks;
		private String size;
		private String status;
		private String weldLevel;
		private String weldNo;
		private String weldType;
		private String weldWindow;
		private String welderStencil;
		private Boolean longSeam;
		private String pipeSpec;
		private Boolean repaired;
		private String wsType;
	}

	/**
	 * certDate is a mutable Timestamp, and welderStencil is the String that weld records such as
	 * WeldLogIOV7 and CrWeldLogIOV2 also carry.
	 */
	@Data
	public static class WelderIO {
		private Boolean active;
		private Timestamp certDate;
		private String description;
		private String entCode;
		private String name;
		private String welderStencil;
	}

	/**
	 * formName and formData are plain Strings. InsSyncIO and InsSyncIOV22 refer to this class even
	 * though it is declared last, which Java allows for nested types.
	 */
	@Data
	public static class EcOtherInfoIO {
		private String formName;
		private String formData;
	}
}
