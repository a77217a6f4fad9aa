/*
 * Holds one record of numeric readings, text values, two timestamps and three references to other
 * entities, and moves those values between typed fields, name-keyed generic access and string
 * maps. Each scalar attribute has a raw getter, a getter that substitutes a caller default for
 * null, and a setter that reports the attribute name through markAttrSet; each reference instead
 * has a getter taking a DbSession that swaps the stored object for what retrieve returns.
 * getAttributeValue and setAttributeValue consult the superclass first and only then match this
 * class's names, ignoring case. writeToMap and fromMap turn the scalar fields into strings and
 * back after the superclass has handled its own keys, while the three references are left out of
 * both. accept hands the object to a visitor and returns that same visitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Subclass of MbEntity parameterized with itself and visitable by MbNvModelVisitor. Each attribute
 * name appears as a separate string in the setters, collectAttrNames, both generic accessors,
 * fromMap, writeToMap and toString, so adding or renaming an attribute means changing every one of
 * those places with the same spelling.
 */
public class MbNvHtSpecification extends MbEntity<MbNvHtSpecification> implements IVisitable<MbNvModelVisitor> {
	/**
	 * Eleven nullable Double values; null means no value, and writeToMap leaves a null one out of
	 * the map instead of writing it.
	 */
	private Double toUnrestricted;
	private Double fromUnrestricted;
	private Double rateOfRise;
	private Double rateOfCool;
	private Double soakTemp;
	private Double soakTemp1;
	private Double soakTemp2;
	private Double soakPeriod;
	private Double preHeatMin;
	private Double preHeatMax;
	private Double insulationRemove;
	/**
	 * String and Timestamp fields; an empty string is treated like null when writing to a map, so
	 * it does not survive a writeToMap and fromMap round trip.
	 */
	private String furnace;
	private String chart;
	private String recorder;
	private Timestamp calDueDate;
	private String chartSpeed;
	private Timestamp approvalDate;
	/**
	 * Text fields whose names parallel the numeric ones; nothing in this class converts between an
	 * htX string and the matching Double, so each is stored and serialized on its own.
	 */
	private String htToUnrestricted;
	private String htFromUnrestricted;
	private String htRateOfRise;
	private String htRateOfCool;
	private String htSoakTemp;
	private String htSoakTemp1;
	private String htSoakTemp2;
	private String htSoakPeriod;
	private String htPreHeatMin;
	private String htPreHeatMax;
	private String htInsulationRemove;
	private String htApprovedBy;
	/**
	 * References to other entities; they are neither written by writeToMap nor read by fromMap, so
	 * a map round trip never carries them.
	 */
	private MbNvEmployee approvedBy;
	private MbNvHtRecorderType recorderType;
	private MbNvInsReport workEffort;
	
	/**
	 * Each scalar attribute follows this three-method pattern. The getter with an argument returns
	 * the stored value unless it is null; with toUnrestricted null, getToUnrestricted(0.0) gives
	 * 0.0 while getToUnrestricted() gives null, and a stored 0.0 is returned as is, since only
	 * null triggers the default.
	 */
	public Double              getToUnrestricted()           { return toUnrestricted;          }
	public Double              getToUnrestricted(Double dv)  { return toUnrestricted!=null ? toUnrestricted : dv; }
	/**
	 * The setter stores the value, null included, and then passes the field name to markAttrSet;
	 * that string has to match the key used in collectAttrNames and in the maps.
	 */
	public void                setToUnrestricted(Double av)  { this.toUnrestricted = av;                  markAttrSet("toUnrestricted");          }
	
	public Double              getFromUnrestricted()           { return fromUnrestricted;          }
	public Double              getFromUnrestricted(Double dv)  { return fromUnrestricted!=null ? fromUnrestricted : dv; }
	public void                setFromUnrestricted(Double av)  { this.fromUnrestricted = av;                  markAttrSet("fromUnrestricted");          }
	
	public Double              getRateOfRise()           { return rateOfRise;          }
	public Double              getRateOfRise(Double dv)  { return rateOfRise!=null ? rateOfRise : dv; }
	public void                setRateOfRise(Double av)  { this.rateOfRise = av;                  markAttrSet("rateOfRise");          }
	
	public Double              getRateOfCool()           { return rateOfCool;          }
	public Double              getRateOfCool(Double dv)  { return rateOfCool!=null ? rateOfCool : dv; }
	public void                setRateOfCool(Double av)  { this.rateOfCool = av;                  markAttrSet("rateOfCool");          }
	
	public Double              getSoakTemp()           { return soakTemp;          }
	public Double              getSoakTemp(Double dv)  { return soakTemp!=null ? soakTemp : dv; }
	public void                setSoakTemp(Double av)  { this.soakTemp = av;                  markAttrSet("soakTemp");          }
	
	public Double              getSoakTemp1()           { return soakTemp1;          }
	public Double              getSoakTemp1(Double dv)  { return soakTemp1!=null ? soakTemp1 : dv; }
	public void                setSoakTemp1(Double av)  { this.soakTemp1 = av;                  markAttrSet("soakTemp1");          }
	
	public Double              getSoakTemp2()           { return soakTemp2;          }
	public Double              getSoakTemp2(Double dv)  { return soakTemp2!=null ? soakTemp2 : dv; }
	public void                setSoakTemp2(Double av)  { this.soakTemp2 = av;                  markAttrSet("soakTemp2");          }
	
	public Double              getSoakPeriod()           { return soakPeriod;          }
	public Double              getSoakPeriod(Double dv)  { return soakPeriod!=null ? soakPeriod : dv; }
	public void                setSoakPeriod(Double av)  { this.soakPeriod = av;                  markAttrSet("soakPeriod");          }
	
	public Double              getPreHeatMin()           { return preHeatMin;          }
	public Double              getPreHeatMin(Double dv)  { return preHeatMin!=null ? preHeatMin : dv; }
	public void                setPreHeatMin(Double av)  { this.preHeatMin = av;                  markAttrSet("preHeatMin");          }
	
	public Double              getPreHeatMax()           { return preHeatMax;          }
	public Double              getPreHeatMax(Double dv)  { return preHeatMax!=null ? preHeatMax : dv; }
	public void                setPreHeatMax(Double av)  { this.preHeatMax = av;                  markAttrSet("preHeatMax");          }
	
	public Double              getInsulationRemove()           { return insulationRemove;          }
	public Double              getInsulationRemove(Double dv)  { return insulationRemove!=null ? insulationRemove : dv; }
	public void                setInsulationRemove(Double av)  { this.insulationRemove = av;                  markAttrSet("insulationRemove");          }
	
	public String              getFurnace()           { return furnace;          }
	public String              getFurnace(String dv)  { return furnace!=null ? furnace : dv; }
	public void                setFurnace(String av)  { this.furnace = av;                  markAttrSet("furnace");          }
	
	public String              getChart()           { return chart;          }
	public String              getChart(String dv)  { return chart!=null ? chart : dv; }
	public void                setChart(String av)  { this.chart = av;                  markAttrSet("chart");          }
	
	public String              getRecorder()           { return recorder;          }
	public String              getRecorder(String dv)  { return recorder!=null ? recorder : dv; }
	public void                setRecorder(String av)  { this.recorder = av;                  markAttrSet("recorder");          }
	
	/**
	 * The Timestamp is stored by reference, so later changes made through setTime on the object
	 * passed in are also seen through this field.
	 */
	public Timestamp           getCalDueDate()           { return calDueDate;          }
	public Timestamp           getCalDueDate(Timestamp dv)  { return calDueDate!=null ? calDueDate : dv; }
	public void                setCalDueDate(Timestamp av)  { this.calDueDate = av;                  markAttrSet("calDueDate");          }
	
	public String              getChartSpeed()           { return chartSpeed;          }
	public String              getChartSpeed(String dv)  { return chartSpeed!=null ? chartSpeed : dv; }
	public void                setChartSpeed(String av)  { this.chartSpeed = av;                  markAttrSet("chartSpeed");          }
	
	public Timestamp           getApprovalDate()           { return approvalDate;          }
	public Timestamp           getApprovalDate(Timestamp dv)  { return approvalDate!=null ? approvalDate : dv; }
	public void                setApprovalDate(Timestamp av)  { this.approvalDate = av;                  markAttrSet("approvalDate");          }
	
	public String              getHtToUnrestricted()           { return htToUnrestricted;          }
	public String              getHtToUnrestricted(String dv)  { return htToUnrestricted!=null ? htToUnrestricted : dv; }
	public void                setHtToUnrestricted(String av)  { this.htToUnrestricted = av;                  markAttrSet("htToUnrestricted");          }
	
	public String              getHtFromUnrestricted()           { return htFromUnrestricted;          }
	public String              getHtFromUnrestricted(String dv)  { return htFromUnrestricted!=null ? htFromUnrestricted : dv; }
	public void                setHtFromUnrestricted(String av)  { this.htFromUnrestricted = av;                  markAttrSet("htFromUnrestricted");          }
	
	public String              getHtRateOfRise()           { return htRateOfRise;          }
	public String              getHtRateOfRise(String dv)  { return htRateOfRise!=null ? htRateOfRise : dv; }
	public void                setHtRateOfRise(String av)  { this.htRateOfRise = av;                  markAttrSet("htRateOfRise");          }
	
	public String              getHtRateOfCool()           { return htRateOfCool;          }
	public String              getHtRateOfCool(String dv)  { return htRateOfCool!=null ? htRateOfCool : dv; }
	public void                setHtRateOfCool(String av)  { this.htRateOfCool = av;                  markAttrSet("htRateOfCool");          }
	
	public String              getHtSoakTemp()           { return htSoakTemp;          }
	public String              getHtSoakTemp(String dv)  { return htSoakTemp!=null ? htSoakTemp : dv; }
	public void                setHtSoakTemp(String av)  { this.htSoakTemp = av;                  markAttrSet("htSoakTemp");          }
	
	public String              getHtSoakTemp1()           { return htSoakTemp1;          }
	public String              getHtSoakTemp1(String dv)  { return htSoakTemp1!=null ? htSoakTemp1 : dv; }
	public void                setHtSoakTemp1(String av)  { this.htSoakTemp1 = av;                  markAttrSet("htSoakTemp1");          }
	
	public String              getHtSoakTemp2()           { return htSoakTemp2;          }
	public String              getHtSoakTemp2(String dv)  { return htSoakTemp2!=null ? htSoakTemp2 : dv; }
	public void                setHtSoakTemp2(String av)  { this.htSoakTemp2 = av;                  markAttrSet("htSoakTemp2");          }
	
	public String              getHtSoakPeriod()           { return htSoakPeriod;          }
	public String              getHtSoakPeriod(String dv)  { return htSoakPeriod!=null ? htSoakPeriod : dv; }
	public void                setHtSoakPeriod(String av)  { this.htSoakPeriod = av;                  markAttrSet("htSoakPeriod");          }
	
	public String              getHtPreHeatMin()           { return htPreHeatMin;          }
	public String              getHtPreHeatMin(String dv)  { return htPreHeatMin!=null ? htPreHeatMin : dv; }
	public void                setHtPreHeatMin(String av)  { this.htPreHeatMin = av;                  markAttrSet("htPreHeatMin");          }
	
	public String              getHtPreHeatMax()           { return htPreHeatMax;          }
	public String              getHtPreHeatMax(String dv)  { return htPreHeatMax!=null ? htPreHeatMax : dv; }
	public void                setHtPreHeatMax(String av)  { this.htPreHeatMax = av;                  markAttrSet("htPreHeatMax");          }
	
	public String              getHtInsulationRemove()           { return htInsulationRemove;          }
	public String              getHtInsulationRemove(String dv)  { return htInsulationRemove!=null ? htInsulationRemove : dv; }
	public void                setHtInsulationRemove(String av)  { this.htInsulationRemove = av;                  markAttrSet("htInsulationRemove");          }
	
	/**
	 * htApprovedBy is a plain string kept apart from the approvedBy reference; setting one leaves
	 * the other unchanged.
	 */
	public String              getHtApprovedBy()           { return htApprovedBy;          }
	public String              getHtApprovedBy(String dv)  { return htApprovedBy!=null ? htApprovedBy : dv; }
	public void                setHtApprovedBy(String av)  { this.htApprovedBy = av;                  markAttrSet("htApprovedBy");          }
	
	/**
	 * The plain getter returns whatever reference is held, without touching a session.
	 */
	public MbNvEmployee           getApprovedBy()              { return approvedBy;          }
	/**
	 * With a session, a non-null reference is replaced by the object retrieve(session, true)
	 * returns, and that replacement stays in the field for later calls, the plain getter included;
	 * a null reference stays null and no session call is made. Unlike the setter, this
	 * reassignment does not call markAttrSet.
	 */
	public MbNvEmployee           getApprovedBy(final DbSession session)                    {
		if( approvedBy!=null )                           { approvedBy = approvedBy.retrieve(session, true);           }   return approvedBy;    }
	/**
	 * Stores the reference as given, without retrieving it.
	 */
	public void                   setApprovedBy(MbNvEmployee     av)  { this.approvedBy = av;                   markAttrSet("approvedBy");           }
	
	public MbNvHtRecorderType           getRecorderType()              { return recorderType;          }
	/**
	 * Same lookup-and-replace as getApprovedBy(session), applied to the recorder type reference.
	 */
	public MbNvHtRecorderType           getRecorderType(final DbSession session)                    {
		if( recorderType!=null )                           { recorderType = recorderType.retrieve(session, true);           }   return recorderType;    }
	public void                   setRecorderType(MbNvHtRecorderType     av)  { this.recorderType = av;                   markAttrSet("recorderType");           }
	
	public MbNvInsReport           getWorkEffort()              { return workEffort;          }
	/**
	 * Same lookup-and-replace as getApprovedBy(session), applied to the work effort reference.
	 */
	public MbNvInsReport           getWorkEffort(final DbSession session)                    {
		if( workEffort!=null )                           { workEffort = workEffort.retrieve(session, true);           }   return workEffort;    }
	public void                   setWorkEffort(MbNvInsReport     av)  { this.workEffort = av;                   markAttrSet("workEffort");           }
	
	
	/**
	 * Adds this class's attribute names and value types after the superclass has added its own, so
	 * a name already put by the superclass would end up with the type given here.
	 */
	protected void collectAttrNames(final Map<String, Class<?>> nameTypeMap) {
		super.collectAttrNames(nameTypeMap);
		// Numeric attributes are registered as Double, matching the casts in setAttributeValue and
		// the parsing in fromMap.
		nameTypeMap.put("toUnrestricted", Double.class);
		nameTypeMap.put("fromUnrestricted", Double.class);
		nameTypeMap.put("rateOfRise", Double.class);
		nameTypeMap.put("rateOfCool", Double.class);
		nameTypeMap.put("soakTemp", Double.class);
		nameTypeMap.put("soakTemp1", Double.class);
		nameTypeMap.put("soakTemp2", Double.class);
		nameTypeMap.put("soakPeriod", Double.class);
		nameTypeMap.put("preHeatMin", Double.class);
		nameTypeMap.put("preHeatMax", Double.class);
		nameTypeMap.put("insulationRemove", Double.class);
		nameTypeMap.put("furnace", String.class);
		nameTypeMap.put("chart", String.class);
		nameTypeMap.put("recorder", String.class);
		nameTypeMap.put("calDueDate", Timestamp.class);
		nameTypeMap.put("chartSpeed", String.class);
		nameTypeMap.put("approvalDate", Timestamp.class);
		nameTypeMap.put("htToUnrestricted", String.class);
		nameTypeMap.put("htFromUnrestricted", String.class);
		nameTypeMap.put("htRateOfRise", String.class);
		nameTypeMap.put("htRateOfCool", String.class);
		nameTypeMap.put("htSoakTemp", String.class);
		nameTypeMap.put("htSoakTemp1", String.class);
		nameTypeMap.put("htSoakTemp2", String.class);
		nameTypeMap.put("htSoakPeriod", String.class);
		nameTypeMap.put("htPreHeatMin", String.class);
		nameTypeMap.put("htPreHeatMax", String.class);
		nameTypeMap.put("htInsulationRemove", String.class);
		nameTypeMap.put("htApprovedBy", String.class);
		// The three references are first entered as Object.class; the puts just below use the same
		// keys, so each later put replaces the value and the map ends with the specific entity
		// class.
		nameTypeMap.put("approvedBy", Object.class);
		nameTypeMap.put("recorderType", Object.class);
		nameTypeMap.put("workEffort", Object.class);
			// These lines give approvedBy, recorderType and workEffort their concrete types; if
			// they ran before the Object.class entries, the map would end up holding Object.class
			// for those keys.
			nameTypeMap.put("approvedBy", MbNvEmployee.class);
			nameTypeMap.put("recorderType", MbNvHtRecorderType.class);
			nameTypeMap.put("workEffort", MbNvInsReport.class);
	}
	
	
	/**
	 * Looks up an attribute value by name for code that does not know the concrete type. The
	 * result is cast unchecked to whatever V the caller expects, so a wrong V shows up as a
	 * ClassCastException at the caller's assignment, not inside this method.
	 */
	@SuppressWarnings("unchecked")
	public  <V> V getAttributeValue(final String attrName) {
		// The superclass is asked first, and only a null answer lets the local names be tried; a
		// superclass attribute that holds null therefore falls through and, unless a local name
		// matches, still yields null.
		final V  superValue = (V)super.getAttributeValue(attrName);
		// Names are compared with equalsIgnoreCase, so "SOAKTEMP" and "soakTemp" read the same
		// field. Reference attributes use the session-free getters, so no retrieve happens here,
		// and an unknown name returns null, the same result as an attribute whose value is null.
		if( superValue!=null ) 
			return superValue;
		else if( "toUnrestricted".equalsIgnoreCase(attrName))             return (V)getToUnrestricted();
		else if( "fromUnrestricted".equalsIgnoreCase(attrName))             return (V)getFromUnrestricted();
		else if( "rateOfRise".equalsIgnoreCase(attrName))             return (V)getRateOfRise();
		else if( "rateOfCool".equalsIgnoreCase(attrName))             return (V)getRateOfCool();
		else if( "soakTemp".equalsIgnoreCase(attrName))             return (V)getSoakTemp();
		else if( "soakTemp1".equalsIgnoreCase(attrName))             return (V)getSoakTemp1();
		else if( "soakTemp2".equalsIgnoreCase(attrName))             return (V)getSoakTemp2();
		else if( "soakPeriod".equalsIgnoreCase(attrName))             return (V)getSoakPeriod();
		else if( "preHeatMin".equalsIgnoreCase(attrName))             return (V)getPreHeatMin();
		else if( "preHeatMax".equalsIgnoreCase(attrName))             return (V)getPreHeatMax();
		else if( "insulationRemove".equalsIgnoreCase(attrName))             return (V)getInsulationRemove();
		else if( "furnace".equalsIgnoreCase(attrName))             return (V)getFurnace();
		else if( "chart".equalsIgnoreCase(attrName))             return (V)getChart();
		else if( "recorder".equalsIgnoreCase(attrName))             return (V)getRecorder();
		else if( "calDueDate".equalsIgnoreCase(attrName))             return (V)getCalDueDate();
		else if( "chartSpeed".equalsIgnoreCase(attrName))             return (V)getChartSpeed();
		else if( "approvalDate".equalsIgnoreCase(attrName))             return (V)getApprovalDate();
		else if( "htToUnrestricted".equalsIgnoreCase(attrName))             return (V)getHtToUnrestricted();
		else if( "htFromUnrestricted".equalsIgnoreCase(attrName))             return (V)getHtFromUnrestricted();
		else if( "htRateOfRise".equalsIgnoreCase(attrName))             return (V)getHtRateOfRise();
		else if( "htRateOfCool".equalsIgnoreCase(attrName))             return (V)getHtRateOfCool();
		else if( "htSoakTemp".equalsIgnoreCase(attrName))             return (V)getHtSoakTemp();
		else if( "htSoakTemp1".equalsIgnoreCase(attrName))             return (V)getHtSoakTemp1();
		else if( "htSoakTemp2".equalsIgnoreCase(attrName))             return (V)getHtSoakTemp2();
		else if( "htSoakPeriod".equalsIgnoreCase(attrName))             return (V)getHtSoakPeriod();
		else if( "htPreHeatMin".equalsIgnoreCase(attrName))             return (V)getHtPreHeatMin();
		else if( "htPreHeatMax".equalsIgnoreCase(attrName))             return (V)getHtPreHeatMax();
		else if( "htInsulationRemove".equalsIgnoreCase(attrName))             return (V)getHtInsulationRemove();
		else if( "htApprovedBy".equalsIgnoreCase(attrName))             return (V)getHtApprovedBy();
		else if( "approvedBy".equalsIgnoreCase(attrName))             return (V)getApprovedBy();
		else if( "recorderType".equalsIgnoreCase(attrName))             return (V)getRecorderType();
		else if( "workEffort".equalsIgnoreCase(attrName))             return (V)getWorkEffort();
		else return null;
	}


	/**
	 * Sets an attribute by name and reports whether the name was recognized; the superclass gets
	 * the first chance, and a true result from it ends the call.
	 */
	public <V> boolean setAttributeValue(String attrName, V attrValue) {
		boolean success = super.setAttributeValue(attrName, attrValue);
		// Otherwise the name is matched ignoring case and the value is cast to the field's type
		// before the setter runs, so markAttrSet is called just as with a direct set. A null value
		// passes every cast and clears the field. A value of another type fails: Integer 5 for
		// "soakTemp" throws ClassCastException because an Integer is not a Double, and a Long for
		// "calDueDate" fails the same way. An unknown name returns false and changes nothing.
		if( success )
			return success;
		else if( "toUnrestricted".equalsIgnoreCase(attrName)) { setToUnrestricted((Double)attrValue); return true; }
		else if( "fromUnrestricted".equalsIgnoreCase(attrName)) { setFromUnrestricted((Double)attrValue); return true; }
		else if( "rateOfRise".equalsIgnoreCase(attrName)) { setRateOfRise((Double)attrValue); return true; }
		else if( "rateOfCool".equalsIgnoreCase(attrName)) { setRateOfCool((Double)attrValue); return true; }
		else if( "soakTemp".equalsIgnoreCase(attrName)) { setSoakTemp((Double)attrValue); return true; }
		else if( "soakTemp1".equalsIgnoreCase(attrName)) { setSoakTemp1((Double)attrValue); return true; }
		else if( "soakTemp2".equalsIgnoreCase(attrName)) { setSoakTemp2((Double)attrValue); return true; }
		else if( "soakPeriod".equalsIgnoreCase(attrName)) { setSoakPeriod((Double)attrValue); return true; }
		else if( "preHeatMin".equalsIgnoreCase(attrName)) { setPreHeatMin((Double)attrValue); return true; }
		else if( "preHeatMax".equalsIgnoreCase(attrName)) { setPreHeatMax((Double)attrValue); return true; }
		else if( "insulationRemove".equalsIgnoreCase(attrName)) { setInsulationRemove((Double)attrValue); return true; }
		else if( "furnace".equalsIgnoreCase(attrName)) { setFurnace((String)attrValue); return true; }
		else if( "chart".equalsIgnoreCase(attrName)) { setChart((String)attrValue); return true; }
		else if( "recorder".equalsIgnoreCase(attrName)) { setRecorder((String)attrValue); return true; }
		else if( "calDueDate".equalsIgnoreCase(attrName)) { setCalDueDate((Timestamp)attrValue); return true; }
		else if( "chartSpeed".equalsIgnoreCase(attrName)) { setChartSpeed((String)attrValue); return true; }
		else if( "approvalDate".equalsIgnoreCase(attrName)) { setApprovalDate((Timestamp)attrValue); return true; }
		else if( "htToUnrestricted".equalsIgnoreCase(attrName)) { setHtToUnrestricted((String)attrValue); return true; }
		else if( "htFromUnrestricted".equalsIgnoreCase(attrName)) { setHtFromUnrestricted((String)attrValue); return true; }
		else if( "htRateOfRise".equalsIgnoreCase(attrName)) { setHtRateOfRise((String)attrValue); return true; }
		else if( "htRateOfCool".equalsIgnoreCase(attrName)) { setHtRateOfCool((String)attrValue); return true; }
		else if( "htSoakTemp".equalsIgnoreCase(attrName)) { setHtSoakTemp((String)attrValue); return true; }
		else if( "htSoakTemp1".equalsIgnoreCase(attrName)) { setHtSoakTemp1((String)attrValue); return true; }
		else if( "htSoakTemp2".equalsIgnoreCase(attrName)) { setHtSoakTemp2((String)attrValue); return true; }
		else if( "htSoakPeriod".equalsIgnoreCase(attrName)) { setHtSoakPeriod((String)attrValue); return true; }
		else if( "htPreHeatMin".equalsIgnoreCase(attrName)) { setHtPreHeatMin((String)attrValue); return true; }
		else if( "htPreHeatMax".equalsIgnoreCase(attrName)) { setHtPreHeatMax((String)attrValue); return true; }
		else if( "htInsulationRemove".equalsIgnoreCase(attrName)) { setHtInsulationRemove((String)attrValue); return true; }
		else if( "htApprovedBy".equalsIgnoreCase(attrName)) { setHtApprovedBy((String)attrValue); return true; }
		else if( "approvedBy".equalsIgnoreCase(attrName)) { setApprovedBy((MbNvEmployee)attrValue); return true; }
		else if( "recorderType".equalsIgnoreCase(attrName)) { setRecorderType((MbNvHtRecorderType)attrValue); return true; }
		else if( "workEffort".equalsIgnoreCase(attrName)) { setWorkEffort((MbNvInsReport)attrValue); return true; }
		else return false;
	}
	

	/**
	 * Calls visit on the visitor with this object and returns the same visitor, typed as the
	 * caller's T, so a visitor can be created, applied and read in one expression.
	 */
	public <T extends MbNvModelVisitor> T accept(T v) {
		v.visit(this);
		return v;
	}	
	
	/**
	 * Fills fields from a string map after the superclass reads its own keys. Values go straight
	 * into the fields, not through the setters, so markAttrSet is not called for anything loaded
	 * here.
	 */
	public void fromMap(final Map<String, String> map) {
		super.fromMap(map);
		// vAR is reused for each key that needs parsing; a missing numeric or timestamp key leaves
		// the current field value as it was.
		String vAR = null;
		// Double.valueOf accepts text such as "850" or "1.5E2" and trims surrounding whitespace,
		// but throws NumberFormatException on anything else, an empty string included; such an
		// exception ends the method with the earlier fields already changed.
		vAR = map.get("toUnrestricted");
		if( vAR!=null )
			this.toUnrestricted = Double.valueOf(vAR);
		vAR = map.get("fromUnrestricted");
		if( vAR!=null )
			this.fromUnrestricted = Double.valueOf(vAR);
		vAR = map.get("rateOfRise");
		if( vAR!=null )
			this.rateOfRise = Double.valueOf(vAR);
		vAR = map.get("rateOfCool");
		if( vAR!=null )
			this.rateOfCool = Double.valueOf(vAR);
		vAR = map.get("soakTemp");
		if( vAR!=null )
			this.soakTemp = Double.valueOf(vAR);
		vAR = map.get("soakTemp1");
		if( vAR!=null )
			this.soakTemp1 = Double.valueOf(vAR);
		vAR = map.get("soakTemp2");
		if( vAR!=null )
			this.soakTemp2 = Double.valueOf(vAR);
		vAR = map.get("soakPeriod");
		if( vAR!=null )
			this.soakPeriod = Double.valueOf(vAR);
		vAR = map.get("preHeatMin");
		if( vAR!=null )
			this.preHeatMin = Double.valueOf(vAR);
		vAR = map.get("preHeatMax");
		if( vAR!=null )
			this.preHeatMax = Double.valueOf(vAR);
		vAR = map.get("insulationRemove");
		if( vAR!=null )
			this.insulationRemove = Double.valueOf(vAR);
		// Plain string fields are assigned straight from get, so a key absent from the map sets
		// the field to null, unlike the numeric fields above, which keep their old value.
		this.furnace = map.get("furnace");
		this.chart = map.get("chart");
		this.recorder = map.get("recorder");
		// Timestamps are read as milliseconds since the epoch, the form writeToMap writes.
		// Long.parseLong does not trim whitespace and rejects a decimal point, so " 1000" or
		// "1.0E12" throws NumberFormatException.
		vAR = map.get("calDueDate");
		if( vAR!=null )
			this.calDueDate = new Timestamp(Long.parseLong(vAR));
		this.chartSpeed = map.get("chartSpeed");
		vAR = map.get("approvalDate");
		if( vAR!=null )
			this.approvalDate = new Timestamp(Long.parseLong(vAR));
		// The htX strings use the same direct assignment, so each absent key clears its field; the
		// reference fields have no keys here and stay untouched.
		this.htToUnrestricted = map.get("htToUnrestricted");
		this.htFromUnrestricted = map.get("htFromUnrestricted");
		this.htRateOfRise = map.get("htRateOfRise");
		this.htRateOfCool = map.get("htRateOfCool");
		this.htSoakTemp = map.get("htSoakTemp");
		this.htSoakTemp1 = map.get("htSoakTemp1");
		this.htSoakTemp2 = map.get("htSoakTemp2");
		this.htSoakPeriod = map.get("htSoakPeriod");
		this.htPreHeatMin = map.get("htPreHeatMin");
		this.htPreHeatMax = map.get("htPreHeatMax");
		this.htInsulationRemove = map.get("htInsulationRemove");
		this.htApprovedBy = map.get("htApprovedBy");
	}	


	/**
	 * Builds a new LinkedHashMap so entries keep insertion order: the keys from super.writeToMap
	 * first, then this class's keys in field order.
	 */
	public Map<String, String> toMap() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		// writeToMap does all the filling, so toMap and writeToMap on an empty map give the same
		// entries.
		writeToMap(map);
		return map;
	}


	/**
	 * Adds values to a caller-supplied map, superclass entries first. A key already in the map is
	 * overwritten only when this object has a value for it; otherwise the old entry stays.
	 */
	public void writeToMap(final Map<String, String> map) {
		super.writeToMap(map);
		// Numbers are written with Double.toString, so 850.0 becomes "850.0" and 0.0001 becomes
		// "1.0E-4"; both forms parse back to the same value through Double.valueOf in fromMap.
		if( this.toUnrestricted!=null )
			map.put("toUnrestricted", this.toUnrestricted.toString());
		if( this.fromUnrestricted!=null )
			map.put("fromUnrestricted", this.fromUnrestricted.toString());
		if( this.rateOfRise!=null )
			map.put("rateOfRise", this.rateOfRise.toString());
		if( this.rateOfCool!=null )
			map.put("rateOfCool", this.rateOfCool.toString());
		if( this.soakTemp!=null )
			map.put("soakTemp", this.soakTemp.toString());
		if( this.soakTemp1!=null )
			map.put("soakTemp1", this.soakTemp1.toString());
		if( this.soakTemp2!=null )
			map.put("soakTemp2", this.soakTemp2.toString());
		if( this.soakPeriod!=null )
			map.put("soakPeriod", this.soakPeriod.toString());
		if( this.preHeatMin!=null )
			map.put("preHeatMin", this.preHeatMin.toString());
		if( this.preHeatMax!=null )
			map.put("preHeatMax", this.preHeatMax.toString());
		if( this.insulationRemove!=null )
			map.put("insulationRemove", this.insulationRemove.toString());
		// Strings are written only when non-empty. With furnace set to "", no key is written, and
		// fromMap on that map then sets furnace to null, so empty and null cannot be told apart
		// after a round trip.
		if( this.furnace!=null && this.furnace.length()>0 )
			map.put("furnace", this.furnace);
		if( this.chart!=null && this.chart.length()>0 )
			map.put("chart", this.chart);
		if( this.recorder!=null && this.recorder.length()>0 )
			map.put("recorder", this.recorder);
		// Timestamps are written as getTime() milliseconds, which drops any nanoseconds below one
		// millisecond, so a round trip through fromMap keeps only millisecond precision.
		if( calDueDate!=null )
			map.put("calDueDate", ""+this.calDueDate.getTime());
		if( this.chartSpeed!=null && this.chartSpeed.length()>0 )
			map.put("chartSpeed", this.chartSpeed);
		if( approvalDate!=null )
			map.put("approvalDate", ""+this.approvalDate.getTime());
		// The htX strings use the same non-empty test; approvedBy, recorderType and workEffort are
		// not written at all.
		if( this.htToUnrestricted!=null && this.htToUnrestricted.length()>0 )
			map.put("htToUnrestricted", this.htToUnrestricted);
		if( this.htFromUnrestricted!=null && this.htFromUnrestricted.length()>0 )
			map.put("htFromUnrestricted", this.htFromUnrestricted);
		if( this.htRateOfRise!=null && this.htRateOfRise.length()>0 )
			map.put("htRateOfRise", this.htRateOfRise);
		if( this.htRateOfCool!=null && this.htRateOfCool.length()>0 )
			map.put("htRateOfCool", this.htRateOfCool);
		if( this.htSoakTemp!=null && this.htSoakTemp.length()>0 )
			map.put("htSoakTemp", this.htSoakTemp);
		if( this.htSoakTemp1!=null && this.htSoakTemp1.length()>0 )
			map.put("htSoakTemp1", this.htSoakTemp1);
		if( this.htSoakTemp2!=null && this.htSoakTemp2.length()>0 )
			map.put("htSoakTemp2", this.htSoakTemp2);
		if( this.htSoakPeriod!=null && this.htSoakPeriod.length()>0 )
			map.put("htSoakPeriod", this.htSoakPeriod);
		if( this.htPreHeatMin!=null && this.htPreHeatMin.length()>0 )
			map.put("htPreHeatMin", this.htPreHeatMin);
		if( this.htPreHeatMax!=null && this.htPreHeatMax.length()>0 )
			map.put("htPreHeatMax", this.htPreHeatMax);
		if( this.htInsulationRemove!=null && this.htInsulationRemove.length()>0 )
			map.put("htInsulationRemove", this.htInsulationRemove);
		if( this.htApprovedBy!=null && this.htApprovedBy.length()>0 )
			map.put("htApprovedBy", this.htApprovedBy);
	}	
	
	
	/**
	 * Builds a one-line description of this class's own attributes only, leaving out the
	 * superclass's. Each entry reads " name:value," with null printed as "null", e.g. "
	 * soakTemp:null,", and the text ends with a trailing comma. References appear in brackets
	 * through their own toString, read with the session-free getters, so no retrieval happens.
	 */
	public String toString() {
		return	
			" toUnrestricted:"+getToUnrestricted()+","+
			" fromUnrestricted:"+getFromUnrestricted()+","+
			" rateOfRise:"+getRateOfRise()+","+
			" rateOfCool:"+getRateOfCool()+","+
			" soakTemp:"+getSoakTemp()+","+
			" soakTemp1:"+getSoakTemp1()+","+
			" soakTemp2:"+getSoakTemp2()+","+
			" soakPeriod:"+getSoakPeriod()+","+
			" preHeatMin:"+getPreHeatMin()+","+
			" preHeatMax:"+getPreHeatMax()+","+
			" insulationRemove:"+getInsulationRemove()+","+
			" furnace:"+getFurnace()+","+
			" chart:"+getChart()+","+
			" recorder:"+getRecorder()+","+
			" calDueDate:"+getCalDueDate()+","+
			" chartSpeed:"+getChartSpeed()+","+
			" approvalDate:"+getApprovalDate()+","+
			" htToUnrestricted:"+getHtToUnrestricted()+","+
			" htFromUnrestricted:"+getHtFromUnrestricted()+","+
			" htRateOfRise:"+getHtRateOfRise()+","+
			" htRateOfCool:"+getHtRateOfCool()+","+
			" htSoakTemp:"+getHtSoakTemp()+","+
			" htSoakTemp1:"+getHtSoakTemp1()+","+
			" htSoakTemp2:"+getHtSoakTemp2()+","+
			" htSoakPeriod:"+getHtSoakPeriod()+","+
			" htPreHeatMin:"+getHtPreHeatMin()+","+
			" htPreHeatMax:"+getHtPreHeatMax()+","+
			" htInsulationRemove:"+getHtInsulationRemove()+","+
			" htApprovedBy:"+getHtApprovedBy()+","+
			" approvedBy:["+getApprovedBy()+"],"+
			" recorderType:["+getRecorderType()+"],"+
			" workEffort:["+getWorkEffort()+"],"+
		"";
	}	
		
	
}
