/*
 * Holds one record of 27 yes/no checks, each a nullable Boolean paired with a free-text String
 * remark, plus a reference to an MbNvInsReport. Typed getters and setters work on the fields
 * directly, and each setter passes the attribute name to the inherited markAttrSet. Name-based
 * access goes through collectAttrNames, getAttributeValue and setAttributeValue, and each of them
 * consults the MbEntity superclass before this class's own names. fromMap, writeToMap and toMap
 * convert the check attributes to and from a string map but leave job out. accept hands the object
 * to an MbNvModelVisitor.
 */
package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extends MbEntity with its own type as the type argument and implements IVisitable for
 * MbNvModelVisitor, which is why accept below takes any subtype T of that visitor and returns it.
 */
public  class MbNvPipeExternalVisual extends MbEntity<MbNvPipeExternalVisual> 
		implements IVisitable<MbNvModelVisitor> {
	/**
	 * Each check is a java.lang.Boolean rather than a primitive, so it has three states: true,
	 * false, or null for not recorded. writeToMap drops null flags, and fromMap leaves a flag
	 * untouched when its key is absent, so a null flag never reaches the map as text.
	 */
	private java.lang.Boolean process;
	/**
	 * The remark paired with the flag above it. Unlike flags, remarks are assigned unconditionally
	 * by fromMap, so a missing key clears them to null.
	 */
	private java.lang.String processComment;
	private java.lang.Boolean steam;
	private java.lang.String steamComment;
	/**
	 * The flag name is plural but its remark key is the singular clampComment. looseBrackets,
	 * platesRollers, supportPoints and shoesOffSupports pair the same way, which matters when
	 * string keys are written by hand.
	 */
	private java.lang.Boolean clamps;
	private java.lang.String clampComment;
	private java.lang.Boolean piping;
	private java.lang.String pipingComment;
	private java.lang.Boolean expansion;
	private java.lang.String expansionComment;
	private java.lang.Boolean expansive;
	private java.lang.String expansiveComment;
	private java.lang.Boolean indequate;
	private java.lang.String indequateComment;
	private java.lang.Boolean thin;
	private java.lang.String thinComment;
	private java.lang.Boolean connection;
	private java.lang.String connectionComment;
	/**
	 * This attribute is spelled loosesupports with a lowercase s, while its remark is
	 * looseSupportComment. collectAttrNames, fromMap and writeToMap use these exact spellings as
	 * map keys, so fromMap ignores a key written as looseSupports. get/setAttributeValue still
	 * accept that spelling because they compare names ignoring case.
	 */
	private java.lang.Boolean loosesupports;
	private java.lang.String looseSupportComment;
	private java.lang.Boolean shoesOffSupports;
	private java.lang.String shoesOffSupportComment;
	private java.lang.Boolean hanger;
	private java.lang.String hangerComment;
	private java.lang.Boolean spring;
	private java.lang.String springComment;
	private java.lang.Boolean brace;
	private java.lang.String braceComment;
	private java.lang.Boolean looseBrackets;
	private java.lang.String looseBracketComment;
	private java.lang.Boolean platesRollers;
	private java.lang.String platesRollerComment;
	private java.lang.Boolean balanceCondition;
	private java.lang.String balanceConditionComment;
	/**
	 * The remark for this flag is keyed supportComment, not supportCorrosionComment. The pairs for
	 * coatingPainting, soilToAir, insulationInterface, damagePenetrations, jacketingInsulation and
	 * sealingDeterioration are shortened the same way, so a remark key cannot be derived by
	 * appending Comment to the flag name.
	 */
	private java.lang.Boolean supportCorrosion;
	private java.lang.String supportComment;
	private java.lang.Boolean supportPoints;
	private java.lang.String supportPointComment;
	private java.lang.Boolean coatingPainting;
	private java.lang.String coatingComment;
	private java.lang.Boolean soilToAir;
	private java.lang.String soilComment;
	private java.lang.Boolean insulationInterface;
	private java.lang.String insulationComment;
	private java.lang.Boolean damagePenetrations;
	private java.lang.String damageComment;
	private java.lang.Boolean jacketingInsulation;
	private java.lang.String jacketComment;
	private java.lang.Boolean sealingDeterioration;
	private java.lang.String sealingComment;
	private java.lang.Boolean bulging;
	private java.lang.String bulgingComment;
	private java.lang.Boolean banding;
	private java.lang.String bandingComment;
	/**
	 * Reference to an MbNvInsReport. It can be reached by name through get/setAttributeValue and
	 * is printed by toString. fromMap and writeToMap neither read nor write it, so it does not
	 * survive a toMap/fromMap round trip.
	 */
	private MbNvInsReport job;


	/**
	 * Returns the stored wrapper, which may be null. Unboxing it straight into a primitive boolean
	 * throws a NullPointerException when the check was never recorded.
	 */
	public java.lang.Boolean getProcess() { return process; }
	/**
	 * Falls back only on null. With process unset, getProcess(Boolean.FALSE) yields FALSE; once
	 * process is TRUE the default is ignored and TRUE comes back. A stored FALSE is also returned
	 * as is.
	 */
	public java.lang.Boolean getProcess(java.lang.Boolean defaultVal) { return process != null ? process : defaultVal; }
	/**
	 * Stores the value and then calls markAttrSet with the attribute name, even when the value is
	 * null, so clearing a check through the setter goes through the same call. fromMap assigns the
	 * field without it.
	 */
	public void setProcess(java.lang.Boolean process) { this.process = process; markAttrSet("process"); }
	public java.lang.String getProcessComment() { return processComment; }
	/**
	 * Remarks follow the same rule: only null falls back to defaultVal. A zero-length remark is
	 * returned unchanged, even though writeToMap leaves such a remark out just as it does null.
	 */
	public java.lang.String getProcessComment(java.lang.String defaultVal) { return processComment != null ? processComment : defaultVal; }
	/**
	 * Every setter in this block has this shape. When adding a check, keep the string passed to
	 * markAttrSet identical to the key used in collectAttrNames, getAttributeValue,
	 * setAttributeValue, fromMap and writeToMap, because only the matching literals tie these
	 * places together.
	 */
	public void setProcessComment(java.lang.String processComment) { this.processComment = processComment; markAttrSet("processComment"); }
	public java.lang.Boolean getSteam() { return steam; }
	public java.lang.Boolean getSteam(java.lang.Boolean defaultVal) { return steam != null ? steam : defaultVal; }
	public void setSteam(java.lang.Boolean steam) { this.steam = steam; markAttrSet("steam"); }
	public java.lang.String getSteamComment() { return steamComment; }
	public java.lang.String getSteamComment(java.lang.String defaultVal) { return steamComment != null ? steamComment : defaultVal; }
	public void setSteamComment(java.lang.String steamComment) { this.steamComment = steamComment; markAttrSet("steamComment"); }
	public java.lang.Boolean getClamps() { return clamps; }
	public java.lang.Boolean getClamps(java.lang.Boolean defaultVal) { return clamps != null ? clamps : defaultVal; }
	public void setClamps(java.lang.Boolean clamps) { this.clamps = clamps; markAttrSet("clamps"); }
	public java.lang.String getClampComment() { return clampComment; }
	public java.lang.String getClampComment(java.lang.String defaultVal) { return clampComment != null ? clampComment : defaultVal; }
	public void setClampComment(java.lang.String clampComment) { this.clampComment = clampComment; markAttrSet("clampComment"); }
	public java.lang.Boolean getPiping() { return piping; }
	public java.lang.Boolean getPiping(java.lang.Boolean defaultVal) { return piping != null ? piping : defaultVal; }
	public void setPiping(java.lang.Boolean piping) { this.piping = piping; markAttrSet("piping"); }
	public java.lang.String getPipingComment() { return pipingComment; }
	public java.lang.String getPipingComment(java.lang.String defaultVal) { return pipingComment != null ? pipingComment : defaultVal; }
	public void setPipingComment(java.lang.String pipingComment) { this.pipingComment = pipingComment; markAttrSet("pipingComment"); }
	/**
	 * expansion and expansive are distinct attributes, each with its own key and remark.
	 * equalsIgnoreCase in the name-based lookups must match the whole name, so neither name can
	 * select the other's branch.
	 */
	public java.lang.Boolean getExpansion() { return expansion; }
	public java.lang.Boolean getExpansion(java.lang.Boolean defaultVal) { return expansion != null ? expansion : defaultVal; }
	public void setExpansion(java.lang.Boolean expansion) { this.expansion = expansion; markAttrSet("expansion"); }
	public java.lang.String getExpansionComment() { return expansionComment; }
	public java.lang.String getExpansionComment(java.lang.String defaultVal) { return expansionComment != null ? expansionComment : defaultVal; }
	public void setExpansionComment(java.lang.String expansionComment) { this.expansionComment = expansionComment; markAttrSet("expansionComment"); }
	public java.lang.Boolean getExpansive() { return expansive; }
	public java.lang.Boolean getExpansive(java.lang.Boolean defaultVal) { return expansive != null ? expansive : defaultVal; }
	public void setExpansive(java.lang.Boolean expansive) { this.expansive = expansive; markAttrSet("expansive"); }
	public java.lang.String getExpansiveComment() { return expansiveComment; }
	public java.lang.String getExpansiveComment(java.lang.String defaultVal) { return expansiveComment != null ? expansiveComment : defaultVal; }
	public void setExpansiveComment(java.lang.String expansiveComment) { this.expansiveComment = expansiveComment; markAttrSet("expansiveComment"); }
	/**
	 * indequate is used as the attribute name and map key exactly as spelled. If the string
	 * literals were changed, maps written earlier by writeToMap would still carry this key, and
	 * fromMap would no longer read it.
	 */
	public java.lang.Boolean getIndequate() { return indequate; }
	public java.lang.Boolean getIndequate(java.lang.Boolean defaultVal) { return indequate != null ? indequate : defaultVal; }
	public void setIndequate(java.lang.Boolean indequate) { this.indequate = indequate; markAttrSet("indequate"); }
	public java.lang.String getIndequateComment() { return indequateComment; }
	public java.lang.String getIndequateComment(java.lang.String defaultVal) { return indequateComment != null ? indequateComment : defaultVal; }
	public void setIndequateComment(java.lang.String indequateComment) { this.indequateComment = indequateComment; markAttrSet("indequateComment"); }
	public java.lang.Boolean getThin() { return thin; }
	public java.lang.Boolean getThin(java.lang.Boolean defaultVal) { return thin != null ? thin : defaultVal; }
	public void setThin(java.lang.Boolean thin) { this.thin = thin; markAttrSet("thin"); }
	public java.lang.String getThinComment() { return thinComment; }
	public java.lang.String getThinComment(java.lang.String defaultVal) { return thinComment != null ? thinComment : defaultVal; }
	public void setThinComment(java.lang.String thinComment) { this.thinComment = thinComment; markAttrSet("thinComment"); }
	public java.lang.Boolean getConnection() { return connection; }
	public java.lang.Boolean getConnection(java.lang.Boolean defaultVal) { return connection != null ? connection : defaultVal; }
	public void setConnection(java.lang.Boolean connection) { this.connection = connection; markAttrSet("connection"); }
	public java.lang.String getConnectionComment() { return connectionComment; }
	public java.lang.String getConnectionComment(java.lang.String defaultVal) { return connectionComment != null ? connectionComment : defaultVal; }
	public void setConnectionComment(java.lang.String connectionComment) { this.connectionComment = connectionComment; markAttrSet("connectionComment"); }
	/**
	 * The accessor names follow the field's lowercase-s spelling (getLoosesupports,
	 * setLoosesupports), while the remark accessors use getLooseSupportComment and
	 * setLooseSupportComment.
	 */
	public java.lang.Boolean getLoosesupports() { return loosesupports; }
	public java.lang.Boolean getLoosesupports(java.lang.Boolean defaultVal) { return loosesupports != null ? loosesupports : defaultVal; }
	public void setLoosesupports(java.lang.Boolean loosesupports) { this.loosesupports = loosesupports; markAttrSet("loosesupports"); }
	public java.lang.String getLooseSupportComment() { return looseSupportComment; }
	public java.lang.String getLooseSupportComment(java.lang.String defaultVal) { return looseSupportComment != null ? looseSupportComment : defaultVal; }
	public void setLooseSupportComment(java.lang.String looseSupportComment) { this.looseSupportComment = looseSupportComment; markAttrSet("looseSupportComment"); }
	public java.lang.Boolean getShoesOffSupports() { return shoesOffSupports; }
	public java.lang.Boolean getShoesOffSupports(java.lang.Boolean defaultVal) { return shoesOffSupports != null ? shoesOffSupports : defaultVal; }
	public void setShoesOffSupports(java.lang.Boolean shoesOffSupports) { this.shoesOffSupports = shoesOffSupports; markAttrSet("shoesOffSupports"); }
	public java.lang.String getShoesOffSupportComment() { return shoesOffSupportComment; }
	public java.lang.String getShoesOffSupportComment(java.lang.String defaultVal) { return shoesOffSupportComment != null ? shoesOffSupportComment : defaultVal; }
	public void setShoesOffSupportComment(java.lang.String shoesOffSupportComment) { this.shoesOffSupportComment = shoesOffSupportComment; markAttrSet("shoesOffSupportComment"); }
	public java.lang.Boolean getHanger() { return hanger; }
	public java.lang.Boolean getHanger(java.lang.Boolean defaultVal) { return hanger != null ? hanger : defaultVal; }
	public void setHanger(java.lang.Boolean hanger) { this.hanger = hanger; markAttrSet("hanger"); }
	public java.lang.String getHangerComment() { return hangerComment; }
	public java.lang.String getHangerComment(java.lang.String defaultVal) { return hangerComment != null ? hangerComment : defaultVal; }
	public void setHangerComment(java.lang.String hangerComment) { this.hangerComment = hangerComment; markAttrSet("hangerComment"); }
	public java.lang.Boolean getSpring() { return spring; }
	public java.lang.Boolean getSpring(java.lang.Boolean defaultVal) { return spring != null ? spring : defaultVal; }
	public void setSpring(java.lang.Boolean spring) { this.spring = spring; markAttrSet("spring"); }
	public java.lang.String getSpringComment() { return springComment; }
	public java.lang.String getSpringComment(java.lang.String defaultVal) { return springComment != null ? springComment : defaultVal; }
	public void setSpringComment(java.lang.String springComment) { this.springComment = springComment; markAttrSet("springComment"); }
	public java.lang.Boolean getBrace() { return brace; }
	public java.lang.Boolean getBrace(java.lang.Boolean defaultVal) { return brace != null ? brace : defaultVal; }
	public void setBrace(java.lang.Boolean brace) { this.brace = brace; markAttrSet("brace"); }
	public java.lang.String getBraceComment() { return braceComment; }
	public java.lang.String getBraceComment(java.lang.String defaultVal) { return braceComment != null ? braceComment : defaultVal; }
	public void setBraceComment(java.lang.String braceComment) { this.braceComment = braceComment; markAttrSet("braceComment"); }
	public java.lang.Boolean getLooseBrackets() { return looseBrackets; }
	public java.lang.Boolean getLooseBrackets(java.lang.Boolean defaultVal) { return looseBrackets != null ? looseBrackets : defaultVal; }
	public void setLooseBrackets(java.lang.Boolean looseBrackets) { this.looseBrackets = looseBrackets; markAttrSet("looseBrackets"); }
	public java.lang.String getLooseBracketComment() { return looseBracketComment; }
	public java.lang.String getLooseBracketComment(java.lang.String defaultVal) { return looseBracketComment != null ? looseBracketComment : defaultVal; }
	public void setLooseBracketComment(java.lang.String looseBracketComment) { this.looseBracketComment = looseBracketComment; markAttrSet("looseBracketComment"); }
	public java.lang.Boolean getPlatesRollers() { return platesRollers; }
	public java.lang.Boolean getPlatesRollers(java.lang.Boolean defaultVal) { return platesRollers != null ? platesRollers : defaultVal; }
	public void setPlatesRollers(java.lang.Boolean platesRollers) { this.platesRollers = platesRollers; markAttrSet("platesRollers"); }
	public java.lang.String getPlatesRollerComment() { return platesRollerComment; }
	public java.lang.String getPlatesRollerComment(java.lang.String defaultVal) { return platesRollerComment != null ? platesRollerComment : defaultVal; }
	public void setPlatesRollerComment(java.lang.String platesRollerComment) { this.platesRollerComment = platesRollerComment; markAttrSet("platesRollerComment"); }
	public java.lang.Boolean getBalanceCondition() { return balanceCondition; }
	public java.lang.Boolean getBalanceCondition(java.lang.Boolean defaultVal) { return balanceCondition != null ? balanceCondition : defaultVal; }
	public void setBalanceCondition(java.lang.Boolean balanceCondition) { this.balanceCondition = balanceCondition; markAttrSet("balanceCondition"); }
	public java.lang.String getBalanceConditionComment() { return balanceConditionComment; }
	public java.lang.String getBalanceConditionComment(java.lang.String defaultVal) { return balanceConditionComment != null ? balanceConditionComment : defaultVal; }
	public void setBalanceConditionComment(java.lang.String balanceConditionComment) { this.balanceConditionComment = balanceConditionComment; markAttrSet("balanceConditionComment"); }
	public java.lang.Boolean getSupportCorrosion() { return supportCorrosion; }
	public java.lang.Boolean getSupportCorrosion(java.lang.Boolean defaultVal) { return supportCorrosion != null ? supportCorrosion : defaultVal; }
	public void setSupportCorrosion(java.lang.Boolean supportCorrosion) { this.supportCorrosion = supportCorrosion; markAttrSet("supportCorrosion"); }
	public java.lang.String getSupportComment() { return supportComment; }
	public java.lang.String getSupportComment(java.lang.String defaultVal) { return supportComment != null ? supportComment : defaultVal; }
	public void setSupportComment(java.lang.String supportComment) { this.supportComment = supportComment; markAttrSet("supportComment"); }
	public java.lang.Boolean getSupportPoints() { return supportPoints; }
	public java.lang.Boolean getSupportPoints(java.lang.Boolean defaultVal) { return supportPoints != null ? supportPoints : defaultVal; }
	public void setSupportPoints(java.lang.Boolean supportPoints) { this.supportPoints = supportPoints; markAttrSet("supportPoints"); }
	public java.lang.String getSupportPointComment() { return supportPointComment; }
	public java.lang.String getSupportPointComment(java.lang.String defaultVal) { return supportPointComment != null ? supportPointComment : defaultVal; }
	public void setSupportPointComment(java.lang.String supportPointComment) { this.supportPointComment = supportPointComment; markAttrSet("supportPointComment"); }
	public java.lang.Boolean getCoatingPainting() { return coatingPainting; }
	public java.lang.Boolean getCoatingPainting(java.lang.Boolean defaultVal) { return coatingPainting != null ? coatingPainting : defaultVal; }
	public void setCoatingPainting(java.lang.Boolean coatingPainting) { this.coatingPainting = coatingPainting; markAttrSet("coatingPainting"); }
	public java.lang.String getCoatingComment() { return coatingComment; }
	public java.lang.String getCoatingComment(java.lang.String defaultVal) { return coatingComment != null ? coatingComment : defaultVal; }
	public void setCoatingComment(java.lang.String coatingComment) { this.coatingComment = coatingComment; markAttrSet("coatingComment"); }
	public java.lang.Boolean getSoilToAir() { return soilToAir; }
	public java.lang.Boolean getSoilToAir(java.lang.Boolean defaultVal) { return soilToAir != null ? soilToAir : defaultVal; }
	public void setSoilToAir(java.lang.Boolean soilToAir) { this.soilToAir = soilToAir; markAttrSet("soilToAir"); }
	public java.lang.String getSoilComment() { return soilComment; }
	public java.lang.String getSoilComment(java.lang.String defaultVal) { return soilComment != null ? soilComment : defaultVal; }
	public void setSoilComment(java.lang.String soilComment) { this.soilComment = soilComment; markAttrSet("soilComment"); }
	public java.lang.Boolean getInsulationInterface() { return insulationInterface; }
	public java.lang.Boolean getInsulationInterface(java.lang.Boolean defaultVal) { return insulationInterface != null ? insulationInterface : defaultVal; }
	public void setInsulationInterface(java.lang.Boolean insulationInterface) { this.insulationInterface = insulationInterface; markAttrSet("insulationInterface"); }
	public java.lang.String getInsulationComment() { return insulationComment; }
	public java.lang.String getInsulationComment(java.lang.String defaultVal) { return insulationComment != null ? insulationComment : defaultVal; }
	public void setInsulationComment(java.lang.String insulationComment) { this.insulationComment = insulationComment; markAttrSet("insulationComment"); }
	public java.lang.Boolean getDamagePenetrations() { return damagePenetrations; }
	public java.lang.Boolean getDamagePenetrations(java.lang.Boolean defaultVal) { return damagePenetrations != null ? damagePenetrations : defaultVal; }
	public void setDamagePenetrations(java.lang.Boolean damagePenetrations) { this.damagePenetrations = damagePenetrations; markAttrSet("damagePenetrations"); }
	public java.lang.String getDamageComment() { return damageComment; }
	public java.lang.String getDamageComment(java.lang.String defaultVal) { return damageComment != null ? damageComment : defaultVal; }
	public void setDamageComment(java.lang.String damageComment) { this.damageComment = damageComment; markAttrSet("damageComment"); }
	public java.lang.Boolean getJacketingInsulation() { return jacketingInsulation; }
	public java.lang.Boolean getJacketingInsulation(java.lang.Boolean defaultVal) { return jacketingInsulation != null ? jacketingInsulation : defaultVal; }
	public void setJacketingInsulation(java.lang.Boolean jacketingInsulation) { this.jacketingInsulation = jacketingInsulation; markAttrSet("jacketingInsulation"); }
	public java.lang.String getJacketComment() { return jacketComment; }
	public java.lang.String getJacketComment(java.lang.String defaultVal) { return jacketComment != null ? jacketComment : defaultVal; }
	public void setJacketComment(java.lang.String jacketComment) { this.jacketComment = jacketComment; markAttrSet("jacketComment"); }
	public java.lang.Boolean getSealingDeterioration() { return sealingDeterioration; }
	public java.lang.Boolean getSealingDeterioration(java.lang.Boolean defaultVal) { return sealingDeterioration != null ? sealingDeterioration : defaultVal; }
	public void setSealingDeterioration(java.lang.Boolean sealingDeterioration) { this.sealingDeterioration = sealingDeterioration; markAttrSet("sealingDeterioration"); }
	public java.lang.String getSealingComment() { return sealingComment; }
	public java.lang.String getSealingComment(java.lang.String defaultVal) { return sealingComment != null ? sealingComment : defaultVal; }
	public void setSealingComment(java.lang.String sealingComment) { this.sealingComment = sealingComment; markAttrSet("sealingComment"); }
	public java.lang.Boolean getBulging() { return bulging; }
	public java.lang.Boolean getBulging(java.lang.Boolean defaultVal) { return bulging != null ? bulging : defaultVal; }
	public void setBulging(java.lang.Boolean bulging) { this.bulging = bulging; markAttrSet("bulging"); }
	public java.lang.String getBulgingComment() { return bulgingComment; }
	public java.lang.String getBulgingComment(java.lang.String defaultVal) { return bulgingComment != null ? bulgingComment : defaultVal; }
	public void setBulgingComment(java.lang.String bulgingComment) { this.bulgingComment = bulgingComment; markAttrSet("bulgingComment"); }
	public java.lang.Boolean getBanding() { return banding; }
	public java.lang.Boolean getBanding(java.lang.Boolean defaultVal) { return banding != null ? banding : defaultVal; }
	public void setBanding(java.lang.Boolean banding) { this.banding = banding; markAttrSet("banding"); }
	public java.lang.String getBandingComment() { return bandingComment; }
	public java.lang.String getBandingComment(java.lang.String defaultVal) { return bandingComment != null ? bandingComment : defaultVal; }
	public void setBandingComment(java.lang.String bandingComment) { this.bandingComment = bandingComment; markAttrSet("bandingComment"); }
	/**
	 * Returns the held reference with no session work, so it is whatever was last set or
	 * retrieved. getAttributeValue and toString use this form.
	 */
	public MbNvInsReport getJob() { return this.job; }
	/**
	 * When a job is held, it is replaced by the result of calling retrieve on it with the given
	 * session and true, and that result is returned. A null job stays null and no retrieve call is
	 * made.
	 */
	public MbNvInsReport getJob(DbSession session) {
		// The retrieved object is written straight into the field rather than through setJob, so
		// markAttrSet is not called for this replacement. Later calls to getJob() return the
		// retrieved instance.
		if(this.job != null) { this.job = this.job.retrieve(session, true);}
		return this.job;
	}
	/**
	 * Goes through markAttrSet like the check setters, so a job assigned here or through
	 * setAttributeValue with the name job passes its name to markAttrSet. A null argument is
	 * stored and passed the same way.
	 */
	public void setJob(MbNvInsReport job) { this.job = job; markAttrSet("job"); }

	
	/**
	 * Fills a name-to-type registry. The superclass adds its entries first, then each flag is
	 * registered under its key and each remark under its key. A later put on an existing key
	 * replaces the earlier value, so a name this class shared with the superclass would end up
	 * with this class's type.
	 */
	protected void collectAttrNames(Map<String, Class<?>> name2ClassMap) {
		super.collectAttrNames(name2ClassMap);
		// Flags are registered as Boolean.class and remarks as String.class, matching the casts in
		// setAttributeValue. A value of any other type passed by name fails those casts.
		name2ClassMap.put("process", java.lang.Boolean.class);
		name2ClassMap.put("processComment", java.lang.String.class);
		name2ClassMap.put("steam", java.lang.Boolean.class);
		name2ClassMap.put("steamComment", java.lang.String.class);
		name2ClassMap.put("clamps", java.lang.Boolean.class);
		name2ClassMap.put("clampComment", java.lang.String.class);
		name2ClassMap.put("piping", java.lang.Boolean.class);
		name2ClassMap.put("pipingComment", java.lang.String.class);
		name2ClassMap.put("expansion", java.lang.Boolean.class);
		name2ClassMap.put("expansionComment", java.lang.String.class);
		name2ClassMap.put("expansive", java.lang.Boolean.class);
		name2ClassMap.put("expansiveComment", java.lang.String.class);
		name2ClassMap.put("indequate", java.lang.Boolean.class);
		name2ClassMap.put("indequateComment", java.lang.String.class);
		name2ClassMap.put("thin", java.lang.Boolean.class);
		name2ClassMap.put("thinComment", java.lang.String.class);
		name2ClassMap.put("connection", java.lang.Boolean.class);
		name2ClassMap.put("connectionComment", java.lang.String.class);
		name2ClassMap.put("loosesupports", java.lang.Boolean.class);
		name2ClassMap.put("looseSupportComment", java.lang.String.class);
		name2ClassMap.put("shoesOffSupports", java.lang.Boolean.class);
		name2ClassMap.put("shoesOffSupportComment", java.lang.String.class);
		name2ClassMap.put("hanger", java.lang.Boolean.class);
		name2ClassMap.put("hangerComment", java.lang.String.class);
		name2ClassMap.put("spring", java.lang.Boolean.class);
		name2ClassMap.put("springComment", java.lang.String.class);
		name2ClassMap.put("brace", java.lang.Boolean.class);
		name2ClassMap.put("braceComment", java.lang.String.class);
		name2ClassMap.put("looseBrackets", java.lang.Boolean.class);
		name2ClassMap.put("looseBracketComment", java.lang.String.class);
		name2ClassMap.put("platesRollers", java.lang.Boolean.class);
		name2ClassMap.put("platesRollerComment", java.lang.String.class);
		name2ClassMap.put("balanceCondition", java.lang.Boolean.class);
		name2ClassMap.put("balanceConditionComment", java.lang.String.class);
		name2ClassMap.put("supportCorrosion", java.lang.Boolean.class);
		name2ClassMap.put("supportComment", java.lang.String.class);
		name2ClassMap.put("supportPoints", java.lang.Boolean.class);
		name2ClassMap.put("supportPointComment", java.lang.String.class);
		name2ClassMap.put("coatingPainting", java.lang.Boolean.class);
		name2ClassMap.put("coatingComment", java.lang.String.class);
		name2ClassMap.put("soilToAir", java.lang.Boolean.class);
		name2ClassMap.put("soilComment", java.lang.String.class);
		name2ClassMap.put("insulationInterface", java.lang.Boolean.class);
		name2ClassMap.put("insulationComment", java.lang.String.class);
		name2ClassMap.put("damagePenetrations", java.lang.Boolean.class);
		name2ClassMap.put("damageComment", java.lang.String.class);
		name2ClassMap.put("jacketingInsulation", java.lang.Boolean.class);
		name2ClassMap.put("jacketComment", java.lang.String.class);
		name2ClassMap.put("sealingDeterioration", java.lang.Boolean.class);
		name2ClassMap.put("sealingComment", java.lang.String.class);
		name2ClassMap.put("bulging", java.lang.Boolean.class);
		name2ClassMap.put("bulgingComment", java.lang.String.class);
		name2ClassMap.put("banding", java.lang.Boolean.class);
		name2ClassMap.put("bandingComment", java.lang.String.class);
		// Two puts on the same key: the second replaces the first. After this method the registry
		// maps job to MbNvInsReport.class, not Object.class.
		name2ClassMap.put("job", Object.class);
		name2ClassMap.put("job", MbNvInsReport.class);
	}

	@SuppressWarnings({ "unchecked" })
	public <V> V getAttributeValue(String name) {
		Object value = super.getAttributeValue(name);
		// A superclass attribute whose value is null falls through to the checks below. If none of
		// them match, the final else returns null anyway, so the outcome for such a name is still
		// null.
		if ( value != null ) {
			// The cast to V is unchecked because of erasure. A type mismatch surfaces as a
			// ClassCastException where the caller assigns the result to a concrete type, not
			// inside this method.
			return (V)value;
		}
		else if("process".equalsIgnoreCase(name))  {
			return (V)getProcess();
		}
		else if("processComment".equalsIgnoreCase(name))  {
			return (V)getProcessComment();
		}
		else if("steam".equalsIgnoreCase(name))  {
			return (V)getSteam();
		}
		else if("steamComment".equalsIgnoreCase(name))  {
			return (V)getSteamComment();
		}
		else if("clamps".equalsIgnoreCase(name))  {
			return (V)getClamps();
		}
		else if("clampComment".equalsIgnoreCase(name))  {
			return (V)getClampComment();
		}
		else if("piping".equalsIgnoreCase(name))  {
			return (V)getPiping();
		}
		else if("pipingComment".equalsIgnoreCase(name))  {
			return (V)getPipingComment();
		}
		else if("expansion".equalsIgnoreCase(name))  {
			return (V)getExpansion();
		}
		else if("expansionComment".equalsIgnoreCase(name))  {
			return (V)getExpansionComment();
		}
		else if("expansive".equalsIgnoreCase(name))  {
			return (V)getExpansive();
		}
		else if("expansiveComment".equalsIgnoreCase(name))  {
			return (V)getExpansiveComment();
		}
		else if("indequate".equalsIgnoreCase(name))  {
			return (V)getIndequate();
		}
		else if("indequateComment".equalsIgnoreCase(name))  {
			return (V)getIndequateComment();
		}
		else if("thin".equalsIgnoreCase(name))  {
			return (V)getThin();
		}
		else if("thinComment".equalsIgnoreCase(name))  {
			return (V)getThinComment();
		}
		else if("connection".equalsIgnoreCase(name))  {
			return (V)getConnection();
		}
		else if("connectionComment".equalsIgnoreCase(name))  {
			return (V)getConnectionComment();
		}
		else if("loosesupports".equalsIgnoreCase(name))  {
			return (V)getLoosesupports();
		}
		else if("looseSupportComment".equalsIgnoreCase(name))  {
			return (V)getLooseSupportComment();
		}
		else if("shoesOffSupports".equalsIgnoreCase(name))  {
			return (V)getShoesOffSupports();
		}
		else if("shoesOffSupportComment".equalsIgnoreCase(name))  {
			return (V)getShoesOffSupportComment();
		}
		else if("hanger".equalsIgnoreCase(name))  {
			return (V)getHanger();
		}
		else if("hangerComment".equalsIgnoreCase(name))  {
			return (V)getHangerComment();
		}
		else if("spring".equalsIgnoreCase(name))  {
			return (V)getSpring();
		}
		else if("springComment".equalsIgnoreCase(name))  {
			return (V)getSpringComment();
		}
		else if("brace".equalsIgnoreCase(name))  {
			return (V)getBrace();
		}
		else if("braceComment".equalsIgnoreCase(name))  {
			return (V)getBraceComment();
		}
		else if("looseBrackets".equalsIgnoreCase(name))  {
			return (V)getLooseBrackets();
		}
		else if("looseBracketComment".equalsIgnoreCase(name))  {
			return (V)getLooseBracketComment();
		}
		else if("platesRollers".equalsIgnoreCase(name))  {
			return (V)getPlatesRollers();
		}
		else if("platesRollerComment".equalsIgnoreCase(name))  {
			return (V)getPlatesRollerComment();
		}
		else if("balanceCondition".equalsIgnoreCase(name))  {
			return (V)getBalanceCondition();
		}
		else if("balanceConditionComment".equalsIgnoreCase(name))  {
			return (V)getBalanceConditionComment();
		}
		else if("supportCorrosion".equalsIgnoreCase(name))  {
			return (V)getSupportCorrosion();
		}
		else if("supportComment".equalsIgnoreCase(name))  {
			return (V)getSupportComment();
		}
		else if("supportPoints".equalsIgnoreCase(name))  {
			return (V)getSupportPoints();
		}
		else if("supportPointComment".equalsIgnoreCase(name))  {
			return (V)getSupportPointComment();
		}
		else if("coatingPainting".equalsIgnoreCase(name))  {
			return (V)getCoatingPainting();
		}
		else if("coatingComment".equalsIgnoreCase(name))  {
			return (V)getCoatingComment();
		}
		else if("soilToAir".equalsIgnoreCase(name))  {
			return (V)getSoilToAir();
		}
		else if("soilComment".equalsIgnoreCase(name))  {
			return (V)getSoilComment();
		}
		else if("insulationInterface".equalsIgnoreCase(name))  {
			return (V)getInsulationInterface();
		}
		else if("insulationComment".equalsIgnoreCase(name))  {
			return (V)getInsulationComment();
		}
		else if("damagePenetrations".equalsIgnoreCase(name))  {
			return (V)getDamagePenetrations();
		}
		else if("damageComment".equalsIgnoreCase(name))  {
			return (V)getDamageComment();
		}
		else if("jacketingInsulation".equalsIgnoreCase(name))  {
			return (V)getJacketingInsulation();
		}
		else if("jacketComment".equalsIgnoreCase(name))  {
			return (V)getJacketComment();
		}
		else if("sealingDeterioration".equalsIgnoreCase(name))  {
			return (V)getSealingDeterioration();
		}
		else if("sealingComment".equalsIgnoreCase(name))  {
			return (V)getSealingComment();
		}
		else if("bulging".equalsIgnoreCase(name))  {
			return (V)getBulging();
		}
		else if("bulgingComment".equalsIgnoreCase(name))  {
			return (V)getBulgingComment();
		}
		else if("banding".equalsIgnoreCase(name))  {
			return (V)getBanding();
		}
		else if("bandingComment".equalsIgnoreCase(name))  {
			return (V)getBandingComment();
		}
		else if("job".equalsIgnoreCase(name))  {
			// Uses the session-free getJob(), so the reference is returned as held and is never
			// refreshed through a DbSession here.
			return (V)getJob();
		}
		else {
			// Unknown names end here. The null result looks the same as a known attribute whose
			// value is null; the names registered by collectAttrNames are the way to tell them
			// apart.
			return (V)null;
		}
	}


	/**
	 * Sets a value by attribute name and reports whether the name was recognised. The superclass
	 * gets the first chance, and if it reports a match nothing in this class is touched. Otherwise
	 * the name is matched ignoring case, and the value is cast and passed to the typed setter,
	 * which calls markAttrSet.
	 */
	public <V> boolean setAttributeValue(String name, V value) {
		boolean matched = super.setAttributeValue(name,value);
		if(matched) {
			return matched;
		}
		else if("process".equalsIgnoreCase(name))  {
			setProcess((java.lang.Boolean)value);
			return true;
		}
		else if("processComment".equalsIgnoreCase(name))  {
			setProcessComment((java.lang.String)value);
			return true;
		}
		else if("steam".equalsIgnoreCase(name))  {
			setSteam((java.lang.Boolean)value);
			return true;
		}
		else if("steamComment".equalsIgnoreCase(name))  {
			setSteamComment((java.lang.String)value);
			return true;
		}
		else if("clamps".equalsIgnoreCase(name))  {
			setClamps((java.lang.Boolean)value);
			return true;
		}
		else if("clampComment".equalsIgnoreCase(name))  {
			setClampComment((java.lang.String)value);
			return true;
		}
		else if("piping".equalsIgnoreCase(name))  {
			setPiping((java.lang.Boolean)value);
			return true;
		}
		else if("pipingComment".equalsIgnoreCase(name))  {
			setPipingComment((java.lang.String)value);
			return true;
		}
		else if("expansion".equalsIgnoreCase(name))  {
			setExpansion((java.lang.Boolean)value);
			return true;
		}
		else if("expansionComment".equalsIgnoreCase(name))  {
			setExpansionComment((java.lang.String)value);
			return true;
		}
		else if("expansive".equalsIgnoreCase(name))  {
			setExpansive((java.lang.Boolean)value);
			return true;
		}
		else if("expansiveComment".equalsIgnoreCase(name))  {
			setExpansiveComment((java.lang.String)value);
			return true;
		}
		else if("indequate".equalsIgnoreCase(name))  {
			setIndequate((java.lang.Boolean)value);
			return true;
		}
		else if("indequateComment".equalsIgnoreCase(name))  {
			setIndequateComment((java.lang.String)value);
			return true;
		}
		else if("thin".equalsIgnoreCase(name))  {
			setThin((java.lang.Boolean)value);
			return true;
		}
		else if("thinComment".equalsIgnoreCase(name))  {
			setThinComment((java.lang.String)value);
			return true;
		}
		else if("connection".equalsIgnoreCase(name))  {
			setConnection((java.lang.Boolean)value);
			return true;
		}
		else if("connectionComment".equalsIgnoreCase(name))  {
			setConnectionComment((java.lang.String)value);
			return true;
		}
		else if("loosesupports".equalsIgnoreCase(name))  {
			// No conversion between types is attempted here, unlike fromMap, which parses flag
			// text. A flag given as the text "true" or a remark given as an Integer throws at the
			// cast.
			setLoosesupports((java.lang.Boolean)value);
			return true;
		}
		else if("looseSupportComment".equalsIgnoreCase(name))  {
			setLooseSupportComment((java.lang.String)value);
			return true;
		}
		else if("shoesOffSupports".equalsIgnoreCase(name))  {
			setShoesOffSupports((java.lang.Boolean)value);
			return true;
		}
		else if("shoesOffSupportComment".equalsIgnoreCase(name))  {
			setShoesOffSupportComment((java.lang.String)value);
			return true;
		}
		else if("hanger".equalsIgnoreCase(name))  {
			setHanger((java.lang.Boolean)value);
			return true;
		}
		else if("hangerComment".equalsIgnoreCase(name))  {
			setHangerComment((java.lang.String)value);
			return true;
		}
		else if("spring".equalsIgnoreCase(name))  {
			setSpring((java.lang.Boolean)value);
			return true;
		}
		else if("springComment".equalsIgnoreCase(name))  {
			setSpringComment((java.lang.String)value);
			return true;
		}
		else if("brace".equalsIgnoreCase(name))  {
			setBrace((java.lang.Boolean)value);
			return true;
		}
		else if("braceComment".equalsIgnoreCase(name))  {
			setBraceComment((java.lang.String)value);
			return true;
		}
		else if("looseBrackets".equalsIgnoreCase(name))  {
			setLooseBrackets((java.lang.Boolean)value);
			return true;
		}
		else if("looseBracketComment".equalsIgnoreCase(name))  {
			setLooseBracketComment((java.lang.String)value);
			return true;
		}
		else if("platesRollers".equalsIgnoreCase(name))  {
			setPlatesRollers((java.lang.Boolean)value);
			return true;
		}
		else if("platesRollerComment".equalsIgnoreCase(name))  {
			setPlatesRollerComment((java.lang.String)value);
			return true;
		}
		else if("balanceCondition".equalsIgnoreCase(name))  {
			setBalanceCondition((java.lang.Boolean)value);
			return true;
		}
		else if("balanceConditionComment".equalsIgnoreCase(name))  {
			setBalanceConditionComment((java.lang.String)value);
			return true;
		}
		else if("supportCorrosion".equalsIgnoreCase(name))  {
			setSupportCorrosion((java.lang.Boolean)value);
			return true;
		}
		else if("supportComment".equalsIgnoreCase(name))  {
			setSupportComment((java.lang.String)value);
			return true;
		}
		else if("supportPoints".equalsIgnoreCase(name))  {
			setSupportPoints((java.lang.Boolean)value);
			return true;
		}
		else if("supportPointComment".equalsIgnoreCase(name))  {
			setSupportPointComment((java.lang.String)value);
			return true;
		}
		else if("coatingPainting".equalsIgnoreCase(name))  {
			setCoatingPainting((java.lang.Boolean)value);
			return true;
		}
		else if("coatingComment".equalsIgnoreCase(name))  {
			setCoatingComment((java.lang.String)value);
			return true;
		}
		else if("soilToAir".equalsIgnoreCase(name))  {
			setSoilToAir((java.lang.Boolean)value);
			return true;
		}
		else if("soilComment".equalsIgnoreCase(name))  {
			setSoilComment((java.lang.String)value);
			return true;
		}
		else if("insulationInterface".equalsIgnoreCase(name))  {
			setInsulationInterface((java.lang.Boolean)value);
			return true;
		}
		else if("insulationComment".equalsIgnoreCase(name))  {
			setInsulationComment((java.lang.String)value);
			return true;
		}
		else if("damagePenetrations".equalsIgnoreCase(name))  {
			setDamagePenetrations((java.lang.Boolean)value);
			return true;
		}
		else if("damageComment".equalsIgnoreCase(name))  {
			setDamageComment((java.lang.String)value);
			return true;
		}
		else if("jacketingInsulation".equalsIgnoreCase(name))  {
			setJacketingInsulation((java.lang.Boolean)value);
			return true;
		}
		else if("jacketComment".equalsIgnoreCase(name))  {
			setJacketComment((java.lang.String)value);
			return true;
		}
		else if("sealingDeterioration".equalsIgnoreCase(name))  {
			setSealingDeterioration((java.lang.Boolean)value);
			return true;
		}
		else if("sealingComment".equalsIgnoreCase(name))  {
			setSealingComment((java.lang.String)value);
			return true;
		}
		else if("bulging".equalsIgnoreCase(name))  {
			setBulging((java.lang.Boolean)value);
			return true;
		}
		else if("bulgingComment".equalsIgnoreCase(name))  {
			setBulgingComment((java.lang.String)value);
			return true;
		}
		else if("banding".equalsIgnoreCase(name))  {
			setBanding((java.lang.Boolean)value);
			return true;
		}
		else if("bandingComment".equalsIgnoreCase(name))  {
			setBandingComment((java.lang.String)value);
			return true;
		}
		else if("job".equalsIgnoreCase(name))  {
			// The job branch casts to MbNvInsReport, so an instance of any of its subclasses is
			// accepted and any other type throws before setJob is reached.
			setJob((MbNvInsReport)value);
			return true;
		}
		else {
			// Returning false means neither the superclass nor this class recognised the name. No
			// field changes and markAttrSet is not called.
			return false;
		}
	}

	/**
	 * Passes this object to visitor.visit and then returns the same visitor typed as T. A caller
	 * can then write result = entity.accept(myVisitor) and read whatever the visitor collected
	 * without a cast.
	 */
	@Override
	public <T extends MbNvModelVisitor> T accept(T visitor) {
		visitor.visit(this);
		return visitor;
	}

	// Loads values straight into the fields, without marking attributes as set.
	public void fromMap(Map<String, String> kvMap) {
		// The superclass reads its own keys first, then the keys below fill this class's fields.
		// Flags are parsed only when their key is present, so a missing flag keeps the value the
		// object already held. Every remark is assigned regardless and becomes null when its key
		// is absent.
		super.fromMap(kvMap);
		String txt;
		// Boolean.valueOf returns TRUE only for the text true in any letter case. "TRUE" gives
		// TRUE, while "yes" or "1" give FALSE rather than an error, so unexpected flag text is
		// read as false.
		txt = kvMap.get("process");
		if(txt != null ) {
			this.process = Boolean.valueOf(txt);
		}
		// No null check here: if the map lacks processComment, get returns null and any earlier
		// remark is wiped. A zero-length remark is skipped by writeToMap, so after a round trip
		// through the map it comes back as null.
		txt = kvMap.get("processComment");
		this.processComment = txt;
		txt = kvMap.get("steam");
		if(txt != null ) {
			this.steam = Boolean.valueOf(txt);
		}
		txt = kvMap.get("steamComment");
		this.steamComment = txt;
		txt = kvMap.get("clamps");
		if(txt != null ) {
			this.clamps = Boolean.valueOf(txt);
		}
		txt = kvMap.get("clampComment");
		this.clampComment = txt;
		txt = kvMap.get("piping");
		if(txt != null ) {
			this.piping = Boolean.valueOf(txt);
		}
		txt = kvMap.get("pipingComment");
		this.pipingComment = txt;
		txt = kvMap.get("expansion");
		if(txt != null ) {
			this.expansion = Boolean.valueOf(txt);
		}
		txt = kvMap.get("expansionComment");
		this.expansionComment = txt;
		txt = kvMap.get("expansive");
		if(txt != null ) {
			this.expansive = Boolean.valueOf(txt);
		}
		txt = kvMap.get("expansiveComment");
		this.expansiveComment = txt;
		txt = kvMap.get("indequate");
		if(txt != null ) {
			this.indequate = Boolean.valueOf(txt);
		}
		txt = kvMap.get("indequateComment");
		this.indequateComment = txt;
		txt = kvMap.get("thin");
		if(txt != null ) {
			this.thin = Boolean.valueOf(txt);
		}
		txt = kvMap.get("thinComment");
		this.thinComment = txt;
		txt = kvMap.get("connection");
		if(txt != null ) {
			this.connection = Boolean.valueOf(txt);
		}
		txt = kvMap.get("connectionComment");
		this.connectionComment = txt;
		// The key is the lowercase-s spelling loosesupports. A map that spells it looseSupports
		// leaves this flag unchanged, since Map.get compares keys with equals.
		txt = kvMap.get("loosesupports");
		if(txt != null ) {
			this.loosesupports = Boolean.valueOf(txt);
		}
		txt = kvMap.get("looseSupportComment");
		this.looseSupportComment = txt;
		txt = kvMap.get("shoesOffSupports");
		if(txt != null ) {
			this.shoesOffSupports = Boolean.valueOf(txt);
		}
		txt = kvMap.get("shoesOffSupportComment");
		this.shoesOffSupportComment = txt;
		txt = kvMap.get("hanger");
		if(txt != null ) {
			this.hanger = Boolean.valueOf(txt);
		}
		txt = kvMap.get("hangerComment");
		this.hangerComment = txt;
		txt = kvMap.get("spring");
		if(txt != null ) {
			this.spring = Boolean.valueOf(txt);
		}
		txt = kvMap.get("springComment");
		this.springComment = txt;
		txt = kvMap.get("brace");
		if(txt != null ) {
			this.brace = Boolean.valueOf(txt);
		}
		txt = kvMap.get("braceComment");
		this.braceComment = txt;
		txt = kvMap.get("looseBrackets");
		if(txt != null ) {
			this.looseBrackets = Boolean.valueOf(txt);
		}
		txt = kvMap.get("looseBracketComment");
		this.looseBracketComment = txt;
		txt = kvMap.get("platesRollers");
		if(txt != null ) {
			this.platesRollers = Boolean.valueOf(txt);
		}
		txt = kvMap.get("platesRollerComment");
		this.platesRollerComment = txt;
		txt = kvMap.get("balanceCondition");
		if(txt != null ) {
			this.balanceCondition = Boolean.valueOf(txt);
		}
		txt = kvMap.get("balanceConditionComment");
		this.balanceConditionComment = txt;
		txt = kvMap.get("supportCorrosion");
		if(txt != null ) {
			this.supportCorrosion = Boolean.valueOf(txt);
		}
		// The supportCorrosion remark is read from supportComment. A supportCorrosionComment entry
		// in the map is ignored, and this remark is set to null.
		txt = kvMap.get("supportComment");
		this.supportComment = txt;
		txt = kvMap.get("supportPoints");
		if(txt != null ) {
			this.supportPoints = Boolean.valueOf(txt);
		}
		txt = kvMap.get("supportPointComment");
		this.supportPointComment = txt;
		txt = kvMap.get("coatingPainting");
		if(txt != null ) {
			this.coatingPainting = Boolean.valueOf(txt);
		}
		txt = kvMap.get("coatingComment");
		this.coatingComment = txt;
		txt = kvMap.get("soilToAir");
		if(txt != null ) {
			this.soilToAir = Boolean.valueOf(txt);
		}
		txt = kvMap.get("soilComment");
		this.soilComment = txt;
		txt = kvMap.get("insulationInterface");
		if(txt != null ) {
			this.insulationInterface = Boolean.valueOf(txt);
		}
		txt = kvMap.get("insulationComment");
		this.insulationComment = txt;
		txt = kvMap.get("damagePenetrations");
		if(txt != null ) {
			this.damagePenetrations = Boolean.valueOf(txt);
		}
		txt = kvMap.get("damageComment");
		this.damageComment = txt;
		txt = kvMap.get("jacketingInsulation");
		if(txt != null ) {
			this.jacketingInsulation = Boolean.valueOf(txt);
		}
		txt = kvMap.get("jacketComment");
		this.jacketComment = txt;
		txt = kvMap.get("sealingDeterioration");
		if(txt != null ) {
			this.sealingDeterioration = Boolean.valueOf(txt);
		}
		txt = kvMap.get("sealingComment");
		this.sealingComment = txt;
		txt = kvMap.get("bulging");
		if(txt != null ) {
			this.bulging = Boolean.valueOf(txt);
		}
		txt = kvMap.get("bulgingComment");
		this.bulgingComment = txt;
		txt = kvMap.get("banding");
		if(txt != null ) {
			this.banding = Boolean.valueOf(txt);
		}
		// Last of the pairs. There is no job entry, so after fromMap the object keeps whatever job
		// reference it held before the call.
		txt = kvMap.get("bandingComment");
		this.bandingComment = txt;
	}
	/**
	 * Builds a new map on each call, so changes to the returned map do not reach this object's
	 * fields.
	 */
	public Map<String, String> toMap() {
		// LinkedHashMap keeps insertion order: entries written by the superclass come first, then
		// this class's entries in field order. Anything that iterates over the result therefore
		// sees a stable key order.
		Map<String, String> kvMap = new LinkedHashMap<String, String>();
		writeToMap(kvMap);
		return kvMap;
	}
	public void writeToMap(Map<String, String> kvMap) {
		// For each pair, the flag is written only when non-null, and the remark only when non-null
		// with at least one character. An absent key therefore means not recorded rather than
		// false or blank. The job reference is never written.
		super.writeToMap(kvMap);
		// Boolean.toString yields exactly true or false, which Boolean.valueOf in fromMap turns
		// back into the same value. Recorded flags therefore survive a toMap/fromMap round trip
		// unchanged.
		if(this.getProcess() != null ) {
			kvMap.put("process",this.getProcess().toString());
		}
		// Null and zero-length remarks are both skipped. For example, a remark of length zero
		// produces no processComment key, and fromMap then restores it as null.
		if( this.getProcessComment() != null && this.getProcessComment().length()> 0) {
			kvMap.put("processComment", this.getProcessComment());
		}
		if(this.getSteam() != null ) {
			kvMap.put("steam",this.getSteam().toString());
		}
		if( this.getSteamComment() != null && this.getSteamComment().length()> 0) {
			kvMap.put("steamComment", this.getSteamComment());
		}
		if(this.getClamps() != null ) {
			kvMap.put("clamps",this.getClamps().toString());
		}
		if( this.getClampComment() != null && this.getClampComment().length()> 0) {
			kvMap.put("clampComment", this.getClampComment());
		}
		if(this.getPiping() != null ) {
			kvMap.put("piping",this.getPiping().toString());
		}
		if( this.getPipingComment() != null && this.getPipingComment().length()> 0) {
			kvMap.put("pipingComment", this.getPipingComment());
		}
		if(this.getExpansion() != null ) {
			kvMap.put("expansion",this.getExpansion().toString());
		}
		if( this.getExpansionComment() != null && this.getExpansionComment().length()> 0) {
			kvMap.put("expansionComment", this.getExpansionComment());
		}
		if(this.getExpansive() != null ) {
			kvMap.put("expansive",this.getExpansive().toString());
		}
		if( this.getExpansiveComment() != null && this.getExpansiveComment().length()> 0) {
			kvMap.put("expansiveComment", this.getExpansiveComment());
		}
		if(this.getIndequate() != null ) {
			kvMap.put("indequate",this.getIndequate().toString());
		}
		if( this.getIndequateComment() != null && this.getIndequateComment().length()> 0) {
			kvMap.put("indequateComment", this.getIndequateComment());
		}
		if(this.getThin() != null ) {
			kvMap.put("thin",this.getThin().toString());
		}
		if( this.getThinComment() != null && this.getThinComment().length()> 0) {
			kvMap.put("thinComment", this.getThinComment());
		}
		if(this.getConnection() != null ) {
			kvMap.put("connection",this.getConnection().toString());
		}
		if( this.getConnectionComment() != null && this.getConnectionComment().length()> 0) {
			kvMap.put("connectionComment", this.getConnectionComment());
		}
		// Written under the lowercase-s key loosesupports, the same exact key fromMap reads, so
		// this flag keeps its value across a round trip.
		if(this.getLoosesupports() != null ) {
			kvMap.put("loosesupports",this.getLoosesupports().toString());
		}
		if( this.getLooseSupportComment() != null && this.getLooseSupportComment().length()> 0) {
			kvMap.put("looseSupportComment", this.getLooseSupportComment());
		}
		if(this.getShoesOffSupports() != null ) {
			kvMap.put("shoesOffSupports",this.getShoesOffSupports().toString());
		}
		if( this.getShoesOffSupportComment() != null && this.getShoesOffSupportComment().length()> 0) {
			kvMap.put("shoesOffSupportComment", this.getShoesOffSupportComment());
		}
		if(this.getHanger() != null ) {
			kvMap.put("hanger",this.getHanger().toString());
		}
		if( this.getHangerComment() != null && this.getHangerComment().length()> 0) {
			kvMap.put("hangerComment", this.getHangerComment());
		}
		if(this.getSpring() != null ) {
			kvMap.put("spring",this.getSpring().toString());
		}
		if( this.getSpringComment() != null && this.getSpringComment().length()> 0) {
			kvMap.put("springComment", this.getSpringComment());
		}
		if(this.getBrace() != null ) {
			kvMap.put("brace",this.getBrace().toString());
		}
		if( this.getBraceComment() != null && this.getBraceComment().length()> 0) {
			kvMap.put("braceComment", this.getBraceComment());
		}
		if(this.getLooseBrackets() != null ) {
			kvMap.put("looseBrackets",this.getLooseBrackets().toString());
		}
		if( this.getLooseBracketComment() != null && this.getLooseBracketComment().length()> 0) {
			kvMap.put("looseBracketComment", this.getLooseBracketComment());
		}
		if(this.getPlatesRollers() != null ) {
			kvMap.put("platesRollers",this.getPlatesRollers().toString());
		}
		if( this.getPlatesRollerComment() != null && this.getPlatesRollerComment().length()> 0) {
			kvMap.put("platesRollerComment", this.getPlatesRollerComment());
		}
		if(this.getBalanceCondition() != null ) {
			kvMap.put("balanceCondition",this.getBalanceCondition().toString());
		}
		if( this.getBalanceConditionComment() != null && this.getBalanceConditionComment().length()> 0) {
			kvMap.put("balanceConditionComment", this.getBalanceConditionComment());
		}
		if(this.getSupportCorrosion() != null ) {
			kvMap.put("supportCorrosion",this.getSupportCorrosion().toString());
		}
		// The supportCorrosion remark is written as supportComment, matching the key used by
		// fromMap and collectAttrNames.
		if( this.getSupportComment() != null && this.getSupportComment().length()> 0) {
			kvMap.put("supportComment", this.getSupportComment());
		}
		if(this.getSupportPoints() != null ) {
			kvMap.put("supportPoints",this.getSupportPoints().toString());
		}
		if( this.getSupportPointComment() != null && this.getSupportPointComment().length()> 0) {
			kvMap.put("supportPointComment", this.getSupportPointComment());
		}
		if(this.getCoatingPainting() != null ) {
			kvMap.put("coatingPainting",this.getCoatingPainting().toString());
		}
		if( this.getCoatingComment() != null && this.getCoatingComment().length()> 0) {
			kvMap.put("coatingComment", this.getCoatingComment());
		}
		if(this.getSoilToAir() != null ) {
			kvMap.put("soilToAir",this.getSoilToAir().toString());
		}
		if( this.getSoilComment() != null && this.getSoilComment().length()> 0) {
			kvMap.put("soilComment", this.getSoilComment());
		}
		if(this.getInsulationInterface() != null ) {
			kvMap.put("insulationInterface",this.getInsulationInterface().toString());
		}
		if( this.getInsulationComment() != null && this.getInsulationComment().length()> 0) {
			kvMap.put("insulationComment", this.getInsulationComment());
		}
		if(this.getDamagePenetrations() != null ) {
			kvMap.put("damagePenetrations",this.getDamagePenetrations().toString());
		}
		if( this.getDamageComment() != null && this.getDamageComment().length()> 0) {
			kvMap.put("damageComment", this.getDamageComment());
		}
		if(this.getJacketingInsulation() != null ) {
			kvMap.put("jacketingInsulation",this.getJacketingInsulation().toString());
		}
		if( this.getJacketComment() != null && this.getJacketComment().length()> 0) {
			kvMap.put("jacketComment", this.getJacketComment());
		}
		if(this.getSealingDeterioration() != null ) {
			kvMap.put("sealingDeterioration",this.getSealingDeterioration().toString());
		}
		if( this.getSealingComment() != null && this.getSealingComment().length()> 0) {
			kvMap.put("sealingComment", this.getSealingComment());
		}
		if(this.getBulging() != null ) {
			kvMap.put("bulging",this.getBulging().toString());
		}
		if( this.getBulgingComment() != null && this.getBulgingComment().length()> 0) {
			kvMap.put("bulgingComment", this.getBulgingComment());
		}
		if(this.getBanding() != null ) {
			kvMap.put("banding",this.getBanding().toString());
		}
		// Nothing follows the last remark. A caller that needs the job reference alongside this
		// map has to carry it separately.
		if( this.getBandingComment() != null && this.getBandingComment().length()> 0) {
			kvMap.put("bandingComment", this.getBandingComment());
		}
	}
	/**
	 * Builds a diagnostic string of the attributes in field order, as " name:value," segments. It
	 * does not call super.toString, so superclass attributes are absent, and nulls print as the
	 * word null through string concatenation. An object with only process set to true begins "
	 * process:true, processComment:null,".
	 */
	public String toString() {
		String txt;
		// This first assignment starts the text with no earlier value, and every later line
		// appends to it, so the result begins with a space.
		txt = " process:" + this.getProcess() +",";
		txt = txt + " processComment:" + this.getProcessComment() + ",";
		txt = txt + " steam:" + this.getSteam() +",";
		txt = txt + " steamComment:" + this.getSteamComment() + ",";
		txt = txt + " clamps:" + this.getClamps() +",";
		txt = txt + " clampComment:" + this.getClampComment() + ",";
		txt = txt + " piping:" + this.getPiping() +",";
		txt = txt + " pipingComment:" + this.getPipingComment() + ",";
		txt = txt + " expansion:" + this.getExpansion() +",";
		txt = txt + " expansionComment:" + this.getExpansionComment() + ",";
		txt = txt + " expansive:" + this.getExpansive() +",";
		txt = txt + " expansiveComment:" + this.getExpansiveComment() + ",";
		txt = txt + " indequate:" + this.getIndequate() +",";
		txt = txt + " indequateComment:" + this.getIndequateComment() + ",";
		txt = txt + " thin:" + this.getThin() +",";
		txt = txt + " thinComment:" + this.getThinComment() + ",";
		txt = txt + " connection:" + this.getConnection() +",";
		txt = txt + " connectionComment:" + this.getConnectionComment() + ",";
		// Printed under the field's own spelling loosesupports, the same label the map keys use.
		txt = txt + " loosesupports:" + this.getLoosesupports() +",";
		txt = txt + " looseSupportComment:" + this.getLooseSupportComment() + ",";
		txt = txt + " shoesOffSupports:" + this.getShoesOffSupports() +",";
		txt = txt + " shoesOffSupportComment:" + this.getShoesOffSupportComment() + ",";
		txt = txt + " hanger:" + this.getHanger() +",";
		txt = txt + " hangerComment:" + this.getHangerComment() + ",";
		txt = txt + " spring:" + this.getSpring() +",";
		txt = txt + " springComment:" + this.getSpringComment() + ",";
		txt = txt + " brace:" + this.getBrace() +",";
		txt = txt + " braceComment:" + this.getBraceComment() + ",";
		txt = txt + " looseBrackets:" + this.getLooseBrackets() +",";
		txt = txt + " looseBracketComment:" + this.getLooseBracketComment() + ",";
		txt = txt + " platesRollers:" + this.getPlatesRollers() +",";
		txt = txt + " platesRollerComment:" + this.getPlatesRollerComment() + ",";
		txt = txt + " balanceCondition:" + this.getBalanceCondition() +",";
		txt = txt + " balanceConditionComment:" + this.getBalanceConditionComment() + ",";
		txt = txt + " supportCorrosion:" + this.getSupportCorrosion() +",";
		txt = txt + " supportComment:" + this.getSupportComment() + ",";
		txt = txt + " supportPoints:" + this.getSupportPoints() +",";
		txt = txt + " supportPointComment:" + this.getSupportPointComment() + ",";
		txt = txt + " coatingPainting:" + this.getCoatingPainting() +",";
		txt = txt + " coatingComment:" + this.getCoatingComment() + ",";
		txt = txt + " soilToAir:" + this.getSoilToAir() +",";
		txt = txt + " soilComment:" + this.getSoilComment() + ",";
		txt = txt + " insulationInterface:" + this.getInsulationInterface() +",";
		txt = txt + " insulationComment:" + this.getInsulationComment() + ",";
		txt = txt + " damagePenetrations:" + this.getDamagePenetrations() +",";
		txt = txt + " damageComment:" + this.getDamageComment() + ",";
		txt = txt + " jacketingInsulation:" + this.getJacketingInsulation() +",";
		txt = txt + " jacketComment:" + this.getJacketComment() + ",";
		txt = txt + " sealingDeterioration:" + this.getSealingDeterioration() +",";
		txt = txt + " sealingComment:" + this.getSealingComment() + ",";
		txt = txt + " bulging:" + this.getBulging() +",";
		txt = txt + " bulgingComment:" + this.getBulgingComment() + ",";
		txt = txt + " banding:" + this.getBanding() +",";
		txt = txt + " bandingComment:" + this.getBandingComment() + ",";
		// The job reference is printed through its own toString inside square brackets, giving
		// [null] when unset. getJob() is the session-free form, so printing never calls retrieve.
		txt = txt + " job:[" + this.getJob() +  "],";
		// The trailing comma after the job segment is part of the returned text.
		return txt;
	}
}
