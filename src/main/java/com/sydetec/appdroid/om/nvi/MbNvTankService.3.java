package com.sydetec.appdroid.om.nvi;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

/**
 * Entity holding numbered pairs of a completion flag and a free-text comment. For each index, the
 * completed getters and setter come first, then the comment getters and setter. All fields are
 * boxed or reference types, so null stands for a value that was never given, not for false or
 * empty.
 */
public class MbNvTankService extends MbEntity<MbNvTankService> implements IVisitable<MbNvModelVisitor> {
	/**
	 * Comment fields run from 41 to 72, one index below the completed range. So comment41 has no
	 * completed41 beside it, and the comment with the same number as a flag belongs to that flag.
	 */
	private String comment41;
	private String comment42;
	private String comment43;
	private String comment44;
	private String comment45;
	private String comment46;
	private String comment47;
	private String comment48;
	private String comment49;
	private String comment50;
	private String comment51;
	private String comment52;
	private String comment53;
	private String comment54;
	private String comment55;
	private String comment56;
	private String comment57;
	private String comment58;
	private String comment59;
	private String comment60;
	private String comment61;
	private String comment62;
	private String comment63;
	private String comment64;
	private String comment65;
	private String comment66;
	private String comment67;
	private String comment68;
	private String comment69;
	private String comment70;
	private String comment71;
	private String comment72;
	/**
	 * Completed fields run from 42 to 73. Boxed Boolean keeps three states: TRUE, FALSE and null
	 * for unset. Code that reads them as primitives has to deal with null first.
	 */
	private Boolean completed42;
	private Boolean completed43;
	private Boolean completed44;
	private Boolean completed45;
	private Boolean completed46;
	private Boolean completed47;
	private Boolean completed48;
	private Boolean completed49;
	private Boolean completed50;
	private Boolean completed51;
	private Boolean completed52;
	private Boolean completed53;
	private Boolean completed54;
	private Boolean completed55;
	private Boolean completed56;
	private Boolean completed57;
	private Boolean completed58;
	private Boolean completed59;
	private Boolean completed60;
	private Boolean completed61;
	private Boolean completed62;
	private Boolean completed63;
	private Boolean completed64;
	private Boolean completed65;
	private Boolean completed66;
	private Boolean completed67;
	private Boolean completed68;
	private Boolean completed69;
	private Boolean completed70;
	private Boolean completed71;
	private Boolean completed72;
	private Boolean completed73;

	/**
	 * markAttrSet runs after the assignment and runs for every argument, null included, so
	 * clearing a value with null still reports the attribute by name.
	 */
	public void setComment41(String comment41){ this.comment41=comment41; markAttrSet("comment41"); }
	/**
	 * Returns the raw field, which may be null; no default is applied here.
	 */
	public Boolean getCompleted42(){ return completed42; }
	/**
	 * Only null is swapped for the default; a stored FALSE is returned as is. With completed42 =
	 * FALSE, getCompleted42(TRUE) gives FALSE, and only an unset or null field gives TRUE. Use
	 * this form where a plain boolean is needed, since unboxing the one-argument getter's null
	 * result throws NullPointerException.
	 */
	public Boolean getCompleted42(Boolean defaultValue){ return (completed42!=null) ? completed42 : defaultValue; }
	/**
	 * The literal passed to markAttrSet must spell this field's own name. When a pair is copied to
	 * add a new index, edit the string along with the field, or the call reports a different
	 * attribute than the one assigned.
	 */
	public void setCompleted42(Boolean completed42){ this.completed42=completed42; markAttrSet("completed42"); }
	/**
	 * May return null when the comment was never set or was set to null.
	 */
	public String getComment42(){ return comment42; }
	/**
	 * Like the Boolean form, this tests only for null, so an empty string is returned unchanged
	 * and does not fall back to the default. With comment42 = "", getComment42("n/a") gives "",
	 * and only an unset or null field gives "n/a".
	 */
	public String getComment42(String defaultValue){ return (comment42!=null) ? comment42 : defaultValue; }
	/**
	 * Stores the reference it is given without trimming or checks. Passing null still reports
	 * "comment42" as set.
	 */
	public void setComment42(String comment42){ this.comment42=comment42; markAttrSet("comment42"); }
	/**
	 * The same get, get-with-default and set trio repeats unchanged for every index up to 72. A
	 * change to the null handling in one pair should be repeated across all of them to keep the
	 * entity consistent.
	 */
	public Boolean getCompleted43(){ return completed43; }
	public Boolean getCompleted43(Boolean defaultValue){ return (completed43!=null) ? completed43 : defaultValue; }
	public void setCompleted43(Boolean completed43){ this.completed43=completed43; markAttrSet("completed43"); }
	public String getComment43(){ return comment43; }
	public String getComment43(String defaultValue){ return (comment43!=null) ? comment43 : defaultValue; }
	public void setComment43(String comment43){ this.comment43=comment43; markAttrSet("comment43"); }
	public Boolean getCompleted44(){ return completed44; }
	public Boolean getCompleted44(Boolean defaultValue){ return (completed44!=null) ? completed44 : defaultValue; }
	public void setCompleted44(Boolean completed44){ this.completed44=completed44; markAttrSet("completed44"); }
	public String getComment44(){ return comment44; }
	public String getComment44(String defaultValue){ return (comment44!=null) ? comment44 : defaultValue; }
	public void setComment44(String comment44){ this.comment44=comment44; markAttrSet("comment44"); }
	public Boolean getCompleted45(){ return completed45; }
	public Boolean getCompleted45(Boolean defaultValue){ return (completed45!=null) ? completed45 : defaultValue; }
	public void setCompleted45(Boolean completed45){ this.completed45=completed45; markAttrSet("completed45"); }
	public String getComment45(){ return comment45; }
	public String getComment45(String defaultValue){ return (comment45!=null) ? comment45 : defaultValue; }
	public void setComment45(String comment45){ this.comment45=comment45; markAttrSet("comment45"); }
	public Boolean getCompleted46(){ return completed46; }
	public Boolean getCompleted46(Boolean defaultValue){ return (completed46!=null) ? completed46 : defaultValue; }
	public void setCompleted46(Boolean completed46){ this.completed46=completed46; markAttrSet("completed46"); }
	public String getComment46(){ return comment46; }
	public String getComment46(String defaultValue){ return (comment46!=null) ? comment46 : defaultValue; }
	public void setComment46(String comment46){ this.comment46=comment46; markAttrSet("comment46"); }
	public Boolean getCompleted47(){ return completed47; }
	public Boolean getCompleted47(Boolean defaultValue){ return (completed47!=null) ? completed47 : defaultValue; }
	public void setCompleted47(Boolean completed47){ this.completed47=completed47; markAttrSet("completed47"); }
	public String getComment47(){ return comment47; }
	public String getComment47(String defaultValue){ return (comment47!=null) ? comment47 : defaultValue; }
	public void setComment47(String comment47){ this.comment47=comment47; markAttrSet("comment47"); }
	public Boolean getCompleted48(){ return completed48; }
	public Boolean getCompleted48(Boolean defaultValue){ return (completed48!=null) ? completed48 : defaultValue; }
	public void setCompleted48(Boolean completed48){ this.completed48=completed48; markAttrSet("completed48"); }
	public String getComment48(){ return comment48; }
	public String getComment48(String defaultValue){ return (comment48!=null) ? comment48 : defaultValue; }
	public void setComment48(String comment48){ this.comment48=comment48; markAttrSet("comment48"); }
	public Boolean getCompleted49(){ return completed49; }
	public Boolean getCompleted49(Boolean defaultValue){ return (completed49!=null) ? completed49 : defaultValue; }
	public void setCompleted49(Boolean completed49){ this.completed49=completed49; markAttrSet("completed49"); }
	public String getComment49(){ return comment49; }
	public String getComment49(String defaultValue){ return (comment49!=null) ? comment49 : defaultValue; }
	public void setComment49(String comment49){ this.comment49=comment49; markAttrSet("comment49"); }
	public Boolean getCompleted50(){ return completed50; }
	public Boolean getCompleted50(Boolean defaultValue){ return (completed50!=null) ? completed50 : defaultValue; }
	public void setCompleted50(Boolean completed50){ this.completed50=completed50; markAttrSet("completed50"); }
	public String getComment50(){ return comment50; }
	public String getComment50(String defaultValue){ return (comment50!=null) ? comment50 : defaultValue; }
	public void setComment50(String comment50){ this.comment50=comment50; markAttrSet("comment50"); }
	public Boolean getCompleted51(){ return completed51; }
	public Boolean getCompleted51(Boolean defaultValue){ return (completed51!=null) ? completed51 : defaultValue; }
	public void setCompleted51(Boolean completed51){ this.completed51=completed51; markAttrSet("completed51"); }
	public String getComment51(){ return comment51; }
	public String getComment51(String defaultValue){ return (comment51!=null) ? comment51 : defaultValue; }
	public void setComment51(String comment51){ this.comment51=comment51; markAttrSet("comment51"); }
	public Boolean getCompleted52(){ return completed52; }
	public Boolean getCompleted52(Boolean defaultValue){ return (completed52!=null) ? completed52 : defaultValue; }
	public void setCompleted52(Boolean completed52){ this.completed52=completed52; markAttrSet("completed52"); }
	public String getComment52(){ return comment52; }
	public String getComment52(String defaultValue){ return (comment52!=null) ? comment52 : defaultValue; }
	public void setComment52(String comment52){ this.comment52=comment52; markAttrSet("comment52"); }
	public Boolean getCompleted53(){ return completed53; }
	public Boolean getCompleted53(Boolean defaultValue){ return (completed53!=null) ? completed53 : defaultValue; }
	public void setCompleted53(Boolean completed53){ this.completed53=completed53; markAttrSet("completed53"); }
	public String getComment53(){ return comment53; }
	public String getComment53(String defaultValue){ return (comment53!=null) ? comment53 : defaultValue; }
	public void setComment53(String comment53){ this.comment53=comment53; markAttrSet("comment53"); }
	public Boolean getCompleted54(){ return completed54; }
	public Boolean getCompleted54(Boolean defaultValue){ return (completed54!=null) ? completed54 : defaultValue; }
	public void setCompleted54(Boolean completed54){ this.completed54=completed54; markAttrSet("completed54"); }
	public String getComment54(){ return comment54; }
	public String getComment54(String defaultValue){ return (comment54!=null) ? comment54 : defaultValue; }
	public void setComment54(String comment54){ this.comment54=comment54; markAttrSet("comment54"); }
	public Boolean getCompleted55(){ return completed55; }
	public Boolean getCompleted55(Boolean defaultValue){ return (completed55!=null) ? completed55 : defaultValue; }
	public void setCompleted55(Boolean completed55){ this.completed55=completed55; markAttrSet("completed55"); }
	public String getComment55(){ return comment55; }
	public String getComment55(String defaultValue){ return (comment55!=null) ? comment55 : defaultValue; }
	public void setComment55(String comment55){ this.comment55=comment55; markAttrSet("comment55"); }
	public Boolean getCompleted56(){ return completed56; }
	public Boolean getCompleted56(Boolean defaultValue){ return (completed56!=null) ? completed56 : defaultValue; }
	public void setCompleted56(Boolean completed56){ this.completed56=completed56; markAttrSet("completed56"); }
	public String getComment56(){ return comment56; }
	public String getComment56(String defaultValue){ return (comment56!=null) ? comment56 : defaultValue; }
	public void setComment56(String comment56){ this.comment56=comment56; markAttrSet("comment56"); }
	public Boolean getCompleted57(){ return completed57; }
	public Boolean getCompleted57(Boolean defaultValue){ return (completed57!=null) ? completed57 : defaultValue; }
	public void setCompleted57(Boolean completed57){ this.completed57=completed57; markAttrSet("completed57"); }
	public String getComment57(){ return comment57; }
	public String getComment57(String defaultValue){ return (comment57!=null) ? comment57 : defaultValue; }
	public void setComment57(String comment57){ this.comment57=comment57; markAttrSet("comment57"); }
	public Boolean getCompleted58(){ return completed58; }
	public Boolean getCompleted58(Boolean defaultValue){ return (completed58!=null) ? completed58 : defaultValue; }
	public void setCompleted58(Boolean completed58){ this.completed58=completed58; markAttrSet("completed58"); }
	public String getComment58(){ return comment58; }
	public String getComment58(String defaultValue){ return (comment58!=null) ? comment58 : defaultValue; }
	public void setComment58(String comment58){ this.comment58=comment58; markAttrSet("comment58"); }
	public Boolean getCompleted59(){ return completed59; }
	public Boolean getCompleted59(Boolean defaultValue){ return (completed59!=null) ? completed59 : defaultValue; }
	public void setCompleted59(Boolean completed59){ this.completed59=completed59; markAttrSet("completed59"); }
	public String getComment59(){ return comment59; }
	public String getComment59(String defaultValue){ return (comment59!=null) ? comment59 : defaultValue; }
	public void setComment59(String comment59){ this.comment59=comment59; markAttrSet("comment59"); }
	public Boolean getCompleted60(){ return completed60; }
	public Boolean getCompleted60(Boolean defaultValue){ return (completed60!=null) ? completed60 : defaultValue; }
	public void setCompleted60(Boolean completed60){ this.completed60=completed60; markAttrSet("completed60"); }
	public String getComment60(){ return comment60; }
	public String getComment60(String defaultValue){ return (comment60!=null) ? comment60 : defaultValue; }
	public void setComment60(String comment60){ this.comment60=comment60; markAttrSet("comment60"); }
	public Boolean getCompleted61(){ return completed61; }
	public Boolean getCompleted61(Boolean defaultValue){ return (completed61!=null) ? completed61 : defaultValue; }
	public void setCompleted61(Boolean completed61){ this.completed61=completed61; markAttrSet("completed61"); }
	public String getComment61(){ return comment61; }
	public String getComment61(String defaultValue){ return (comment61!=null) ? comment61 : defaultValue; }
	public void setComment61(String comment61){ this.comment61=comment61; markAttrSet("comment61"); }
	public Boolean getCompleted62(){ return completed62; }
	public Boolean getCompleted62(Boolean defaultValue){ return (completed62!=null) ? completed62 : defaultValue; }
	public void setCompleted62(Boolean completed62){ this.completed62=completed62; markAttrSet("completed62"); }
	public String getComment62(){ return comment62; }
	public String getComment62(String defaultValue){ return (comment62!=null) ? comment62 : defaultValue; }
	public void setComment62(String comment62){ this.comment62=comment62; markAttrSet("comment62"); }
	public Boolean getCompleted63(){ return completed63; }
	public Boolean getCompleted63(Boolean defaultValue){ return (completed63!=null) ? completed63 : defaultValue; }
	public void setCompleted63(Boolean completed63){ this.completed63=completed63; markAttrSet("completed63"); }
	public String getComment63(){ return comment63; }
	public String getComment63(String defaultValue){ return (comment63!=null) ? comment63 : defaultValue; }
	public void setComment63(String comment63){ this.comment63=comment63; markAttrSet("comment63"); }
	public Boolean getCompleted64(){ return completed64; }
	public Boolean getCompleted64(Boolean defaultValue){ return (completed64!=null) ? completed64 : defaultValue; }
	public void setCompleted64(Boolean completed64){ this.completed64=completed64; markAttrSet("completed64"); }
	public String getComment64(){ return comment64; }
	public String getComment64(String defaultValue){ return (comment64!=null) ? comment64 : defaultValue; }
	public void setComment64(String comment64){ this.comment64=comment64; markAttrSet("comment64"); }
	public Boolean getCompleted65(){ return completed65; }
	public Boolean getCompleted65(Boolean defaultValue){ return (completed65!=null) ? completed65 : defaultValue; }
	public void setCompleted65(Boolean completed65){ this.completed65=completed65; markAttrSet("completed65"); }
	public String getComment65(){ return comment65; }
	public String getComment65(String defaultValue){ return (comment65!=null) ? comment65 : defaultValue; }
	public void setComment65(String comment65){ this.comment65=comment65; markAttrSet("comment65"); }
	public Boolean getCompleted66(){ return completed66; }
	public Boolean getCompleted66(Boolean defaultValue){ return (completed66!=null) ? completed66 : defaultValue; }
	public void setCompleted66(Boolean completed66){ this.completed66=completed66; markAttrSet("completed66"); }
	public String getComment66(){ return comment66; }
	public String getComment66(String defaultValue){ return (comment66!=null) ? comment66 : defaultValue; }
	public void setComment66(String comment66){ this.comment66=comment66; markAttrSet("comment66"); }
	public Boolean getCompleted67(){ return completed67; }
	public Boolean getCompleted67(Boolean defaultValue){ return (completed67!=null) ? completed67 : defaultValue; }
	public void setCompleted67(Boolean completed67){ this.completed67=completed67; markAttrSet("completed67"); }
	public String getComment67(){ return comment67; }
	public String getComment67(String defaultValue){ return (comment67!=null) ? comment67 : defaultValue; }
	public void setComment67(String comment67){ this.comment67=comment67; markAttrSet("comment67"); }
	public Boolean getCompleted68(){ return completed68; }
	public Boolean getCompleted68(Boolean defaultValue){ return (completed68!=null) ? completed68 : defaultValue; }
	public void setCompleted68(Boolean completed68){ this.completed68=completed68; markAttrSet("completed68"); }
	public String getComment68(){ return comment68; }
	public String getComment68(String defaultValue){ return (comment68!=null) ? comment68 : defaultValue; }
	public void setComment68(String comment68){ this.comment68=comment68; markAttrSet("comment68"); }
	public Boolean getCompleted69(){ return completed69; }
	public Boolean getCompleted69(Boolean defaultValue){ return (completed69!=null) ? completed69 : defaultValue; }
	public void setCompleted69(Boolean completed69){ this.completed69=completed69; markAttrSet("completed69"); }
	public String getComment69(){ return comment69; }
	public String getComment69(String defaultValue){ return (comment69!=null) ? comment69 : defaultValue; }
	public void setComment69(String comment69){ this.comment69=comment69; markAttrSet("comment69"); }
	public Boolean getCompleted70(){ return completed70; }
	public Boolean getCompleted70(Boolean defaultValue){ return (completed70!=null) ? completed70 : defaultValue; }
	public void setCompleted70(Boolean completed70){ this.completed70=completed70; markAttrSet("completed70"); }
	public String getComment70(){ return comment70; }
	public String getComment70(String defaultValue){ return (comment70!=null) ? comment70 : defaultValue; }
	public void setComment70(String comment70){ this.comment70=comment70; markAttrSet("comment70"); }
	public Boolean getCompleted71(){ return completed71; }
	public Boolean getCompleted71(Boolean defaultValue){ return (completed71!=null) ? completed71 : defaultValue; }
	public void setCompleted71(Boolean completed71){ this.completed71=completed71; markAttrSet("completed71"); }
	public String getComment71(){ return comment71; }
	public String getComment71(String defaultValue){ return (comment71!=null) ? comment71 : defaultValue; }
	public void setComment71(String comment71){ this.comment71=comment71; markAttrSet("comment71"); }
	public Boolean getCompleted72(){ return completed72; }
	public Boolean getCompleted72(Boolean defaultValue){ return (completed72!=null) ? completed72 : defaultValue; }
	public void setCompleted72(Boolean completed72){ this.completed72=completed72; markAttrSet("completed72"); }
	public String getComment72(){ return comment72; }
	public String getComment72(String defaultValue){ return (comment72!=null) ? comment72 : defaultValue; }
	public void setComment72(String comment72){ this.comment72=comment72; markAttrSet("comment72"); }
	/**
	 * completed73 is the highest index and has no comment73 beside it, matching the one-step
	 * offset between the two numbered ranges.
	 */
	public Boolean getCompleted73(){ return completed73; }

}
