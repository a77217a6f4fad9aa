package com.sydetec.appdroid.om.nvi;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.utils.IVisitable;

/**
 * Each number from 73 up is stored as a Boolean completion flag, and up to 103 also as a String
 * comment with the same number. Both are reference types, so null means "no value given". That is
 * different from false or an empty string, and the getters below rely on the difference.
 */
public class MbNvTankService extends MbEntity<MbNvTankService> implements IVisitable<MbNvModelVisitor> {
	/**
	 * The number in a field name, its accessor names and its markAttrSet string must agree. A flag
	 * and a comment that share a number belong to the same item.
	 */
	private Boolean	completed73;
	private String	comment73;
	private Boolean	completed74;
	private String	comment74;
	private Boolean	completed75;
	private String	comment75;
	private Boolean	completed76;
	private String	comment76;
	private Boolean	completed77;
	private String	comment77;
	private Boolean	completed78;
	private String	comment78;
	private Boolean	completed79;
	private String	comment79;
	private Boolean	completed80;
	private String	comment80;
	private Boolean	completed81;
	private String	comment81;
	private Boolean	completed82;
	private String	comment82;
	private Boolean	completed83;
	private String	comment83;
	private Boolean	completed84;
	private String	comment84;
	private Boolean	completed85;
	private String	comment85;
	private Boolean	completed86;
	private String	comment86;
	private Boolean	completed87;
	private String	comment87;
	private Boolean	completed88;
	private String	comment88;
	private Boolean	completed89;
	private String	comment89;
	private Boolean	completed90;
	private String	comment90;
	private Boolean	completed91;
	private String	comment91;
	private Boolean	completed92;
	private String	comment92;
	private Boolean	completed93;
	private String	comment93;
	private Boolean	completed94;
	private String	comment94;
	private Boolean	completed95;
	private String	comment95;
	private Boolean	completed96;
	private String	comment96;
	private Boolean	completed97;
	private String	comment97;
	private Boolean	completed98;
	private String	comment98;
	private Boolean	completed99;
	private String	comment99;
	private Boolean	completed100;
	private String	comment100;
	private Boolean	completed101;
	private String	comment101;
	private Boolean	completed102;
	private String	comment102;
	private Boolean	completed103;
	private String	comment103;
	private Boolean	completed104;

	public Boolean getCompleted73(Boolean b){
		// Only a null field falls back to the argument. A stored FALSE is returned as FALSE and is
		// not replaced by the default. Examples: field null and b TRUE gives TRUE; field FALSE and
		// b TRUE gives FALSE. Passing null as b returns null whenever the field is unset, so a
		// caller that unboxes the result into a boolean needs a non-null default to avoid a
		// NullPointerException.
		return completed73!=null?completed73:b;
	}
	public void setCompleted73(Boolean completed73){
		// A null argument is stored as given, and the attribute name is still passed to
		// markAttrSet. Clearing a flag therefore takes the same path as setting it.
		this.completed73 = completed73;
		// The attribute name goes to markAttrSet as a plain string, so the compiler cannot check
		// that it matches the field. If a field is renamed, the literal in its setter must change
		// with it. Every setter in this class keeps the string equal to the field name, e.g.
		// setCompleted80 passes "completed80".
		this.markAttrSet("completed73");
	}
	public String getComment73(){
		return comment73;
	}
	public String getComment73(String def){
		// An empty string counts as a value and is returned in place of def. Only null selects the
		// default. Examples: comment73 "" with def "n/a" returns ""; comment73 null with def "n/a"
		// returns "n/a".
		return comment73!=null?comment73:def;
	}
	public void setComment73(String comment73){
		this.comment73 = comment73;
		this.markAttrSet("comment73");
	}


	/**
	 * Numbers 74 through 103 each follow one pattern: a raw getter that may return null, a getter
	 * that takes a fallback used only when the field is null, and a setter that stores the value
	 * and passes the field name to markAttrSet. A new number should repeat all of these with its
	 * own field name in each place.
	 */
	public Boolean getCompleted74(){
		// This returns null when no value was stored. Code that tests it directly as a boolean
		// will throw on unboxing, so use the overload with a default there.
		return completed74;
	}
	public Boolean getCompleted74(Boolean b){
		return completed74!=null?completed74:b;
	}
	public void setCompleted74(Boolean completed74){
		this.completed74 = completed74;
		this.markAttrSet("completed74");
	}
	/**
	 * The stored text is returned as it is, null included. No trimming or empty-string handling is
	 * applied.
	 */
	public String getComment74(){
		return comment74;
	}
	/**
	 * The fallback is used only for null, the same as for the flags. A comment that holds only
	 * whitespace is returned unchanged.
	 */
	public String getComment74(String def){
		return comment74!=null?comment74:def;
	}
	public void setComment74(String comment74){
		// The string here must stay "comment74" to match the field; a mismatch would name a
		// different attribute than the one written.
		this.comment74 = comment74;
		this.markAttrSet("comment74");
	}

	public Boolean getCompleted75(){
		return completed75;
	}
	public Boolean getCompleted75(Boolean b){
		return completed75!=null?completed75:b;
	}
	public void setCompleted75(Boolean completed75){
		this.completed75 = completed75;
		this.markAttrSet("completed75");
	}
	public String getComment75(){
		return comment75;
	}
	public String getComment75(String def){
		return comment75!=null?comment75:def;
	}
	public void setComment75(String comment75){
		this.comment75 = comment75;
		this.markAttrSet("comment75");
	}

	public Boolean getCompleted76(){
		return completed76;
	}
	public Boolean getCompleted76(Boolean b){
		// The fallback argument is evaluated by the caller before this check, so passing an
		// expensive expression costs the same whether or not the field is set.
		return completed76!=null?completed76:b;
	}
	public void setCompleted76(Boolean completed76){
		this.completed76 = completed76;
		this.markAttrSet("completed76");
	}
	public String getComment76(){
		return comment76;
	}
	public String getComment76(String def){
		return comment76!=null?comment76:def;
	}
	public void setComment76(String comment76){
		this.comment76 = comment76;
		this.markAttrSet("comment76");
	}

	public Boolean getCompleted77(){
		return completed77;
	}
	public Boolean getCompleted77(Boolean b){
		return completed77!=null?completed77:b;
	}
	public void setCompleted77(Boolean completed77){
		this.completed77 = completed77;
		this.markAttrSet("completed77");
	}
	public String getComment77(){
		return comment77;
	}
	public String getComment77(String def){
		return comment77!=null?comment77:def;
	}
	public void setComment77(String comment77){
		this.comment77 = comment77;
		this.markAttrSet("comment77");
	}

	public Boolean getCompleted78(){
		return completed78;
	}
	public Boolean getCompleted78(Boolean b){
		return completed78!=null?completed78:b;
	}
	public void setCompleted78(Boolean completed78){
		this.completed78 = completed78;
		this.markAttrSet("completed78");
	}
	public String getComment78(){
		return comment78;
	}
	public String getComment78(String def){
		return comment78!=null?comment78:def;
	}
	public void setComment78(String comment78){
		this.comment78 = comment78;
		this.markAttrSet("comment78");
	}

	public Boolean getCompleted79(){
		return completed79;
	}
	public Boolean getCompleted79(Boolean b){
		return completed79!=null?completed79:b;
	}
	public void setCompleted79(Boolean completed79){
		this.completed79 = completed79;
		this.markAttrSet("completed79");
	}
	public String getComment79(){
		return comment79;
	}
	public String getComment79(String def){
		return comment79!=null?comment79:def;
	}
	public void setComment79(String comment79){
		this.comment79 = comment79;
		this.markAttrSet("comment79");
	}

	public Boolean getCompleted80(){
		return completed80;
	}
	public Boolean getCompleted80(Boolean b){
		return completed80!=null?completed80:b;
	}
	public void setCompleted80(Boolean completed80){
		this.completed80 = completed80;
		this.markAttrSet("completed80");
	}
	public String getComment80(){
		return comment80;
	}
	public String getComment80(String def){
		return comment80!=null?comment80:def;
	}
	public void setComment80(String comment80){
		this.comment80 = comment80;
		this.markAttrSet("comment80");
	}

	public Boolean getCompleted81(){
		return completed81;
	}
	public Boolean getCompleted81(Boolean b){
		return completed81!=null?completed81:b;
	}
	public void setCompleted81(Boolean completed81){
		this.completed81 = completed81;
		this.markAttrSet("completed81");
	}
	public String getComment81(){
		return comment81;
	}
	public String getComment81(String def){
		return comment81!=null?comment81:def;
	}
	public void setComment81(String comment81){
		this.comment81 = comment81;
		this.markAttrSet("comment81");
	}

	public Boolean getCompleted82(){
		return completed82;
	}
	public Boolean getCompleted82(Boolean b){
		return completed82!=null?completed82:b;
	}
	public void setCompleted82(Boolean completed82){
		this.completed82 = completed82;
		this.markAttrSet("completed82");
	}
	public String getComment82(){
		return comment82;
	}
	public String getComment82(String def){
		return comment82!=null?comment82:def;
	}
	public void setComment82(String comment82){
		this.comment82 = comment82;
		this.markAttrSet("comment82");
	}

	public Boolean getCompleted83(){
		return completed83;
	}
	public Boolean getCompleted83(Boolean b){
		return completed83!=null?completed83:b;
	}
	public void setCompleted83(Boolean completed83){
		this.completed83 = completed83;
		this.markAttrSet("completed83");
	}
	public String getComment83(){
		return comment83;
	}
	public String getComment83(String def){
		return comment83!=null?comment83:def;
	}
	public void setComment83(String comment83){
		this.comment83 = comment83;
		this.markAttrSet("comment83");
	}

	public Boolean getCompleted84(){
		return completed84;
	}
	public Boolean getCompleted84(Boolean b){
		return completed84!=null?completed84:b;
	}
	public void setCompleted84(Boolean completed84){
		this.completed84 = completed84;
		this.markAttrSet("completed84");
	}
	public String getComment84(){
		return comment84;
	}
	public String getComment84(String def){
		return comment84!=null?comment84:def;
	}
	public void setComment84(String comment84){
		this.comment84 = comment84;
		this.markAttrSet("comment84");
	}

	public Boolean getCompleted85(){
		return completed85;
	}
	public Boolean getCompleted85(Boolean b){
		return completed85!=null?completed85:b;
	}
	public void setCompleted85(Boolean completed85){
		this.completed85 = completed85;
		this.markAttrSet("completed85");
	}
	public String getComment85(){
		return comment85;
	}
	public String getComment85(String def){
		return comment85!=null?comment85:def;
	}
	public void setComment85(String comment85){
		this.comment85 = comment85;
		this.markAttrSet("comment85");
	}

	public Boolean getCompleted86(){
		return completed86;
	}
	public Boolean getCompleted86(Boolean b){
		return completed86!=null?completed86:b;
	}
	public void setCompleted86(Boolean completed86){
		this.completed86 = completed86;
		this.markAttrSet("completed86");
	}
	public String getComment86(){
		return comment86;
	}
	public String getComment86(String def){
		return comment86!=null?comment86:def;
	}
	public void setComment86(String comment86){
		this.comment86 = comment86;
		this.markAttrSet("comment86");
	}

	public Boolean getCompleted87(){
		return completed87;
	}
	public Boolean getCompleted87(Boolean b){
		return completed87!=null?completed87:b;
	}
	public void setCompleted87(Boolean completed87){
		this.completed87 = completed87;
		this.markAttrSet("completed87");
	}
	public String getComment87(){
		return comment87;
	}
	public String getComment87(String def){
		return comment87!=null?comment87:def;
	}
	public void setComment87(String comment87){
		this.comment87 = comment87;
		this.markAttrSet("comment87");
	}

	public Boolean getCompleted88(){
		return completed88;
	}
	public Boolean getCompleted88(Boolean b){
		return completed88!=null?completed88:b;
	}
	public void setCompleted88(Boolean completed88){
		this.completed88 = completed88;
		this.markAttrSet("completed88");
	}
	public String getComment88(){
		return comment88;
	}
	public String getComment88(String def){
		return comment88!=null?comment88:def;
	}
	public void setComment88(String comment88){
		this.comment88 = comment88;
		this.markAttrSet("comment88");
	}

	public Boolean getCompleted89(){
		return completed89;
	}
	public Boolean getCompleted89(Boolean b){
		return completed89!=null?completed89:b;
	}
	public void setCompleted89(Boolean completed89){
		this.completed89 = completed89;
		this.markAttrSet("completed89");
	}
	public String getComment89(){
		return comment89;
	}
	public String getComment89(String def){
		return comment89!=null?comment89:def;
	}
	public void setComment89(String comment89){
		this.comment89 = comment89;
		this.markAttrSet("comment89");
	}

	public Boolean getCompleted90(){
		return completed90;
	}
	public Boolean getCompleted90(Boolean b){
		return completed90!=null?completed90:b;
	}
	public void setCompleted90(Boolean completed90){
		this.completed90 = completed90;
		this.markAttrSet("completed90");
	}
	public String getComment90(){
		return comment90;
	}
	public String getComment90(String def){
		return comment90!=null?comment90:def;
	}
	public void setComment90(String comment90){
		this.comment90 = comment90;
		this.markAttrSet("comment90");
	}

	public Boolean getCompleted91(){
		return completed91;
	}
	public Boolean getCompleted91(Boolean b){
		return completed91!=null?completed91:b;
	}
	public void setCompleted91(Boolean completed91){
		this.completed91 = completed91;
		this.markAttrSet("completed91");
	}
	public String getComment91(){
		return comment91;
	}
	public String getComment91(String def){
		return comment91!=null?comment91:def;
	}
	public void setComment91(String comment91){
		this.comment91 = comment91;
		this.markAttrSet("comment91");
	}

	public Boolean getCompleted92(){
		return completed92;
	}
	public Boolean getCompleted92(Boolean b){
		return completed92!=null?completed92:b;
	}
	public void setCompleted92(Boolean completed92){
		this.completed92 = completed92;
		this.markAttrSet("completed92");
	}
	public String getComment92(){
		return comment92;
	}
	public String getComment92(String def){
		return comment92!=null?comment92:def;
	}
	public void setComment92(String comment92){
		this.comment92 = comment92;
		this.markAttrSet("comment92");
	}

	public Boolean getCompleted93(){
		return completed93;
	}
	public Boolean getCompleted93(Boolean b){
		return completed93!=null?completed93:b;
	}
	public void setCompleted93(Boolean completed93){
		this.completed93 = completed93;
		this.markAttrSet("completed93");
	}
	public String getComment93(){
		return comment93;
	}
	public String getComment93(String def){
		return comment93!=null?comment93:def;
	}
	public void setComment93(String comment93){
		this.comment93 = comment93;
		this.markAttrSet("comment93");
	}

	public Boolean getCompleted94(){
		return completed94;
	}
	public Boolean getCompleted94(Boolean b){
		return completed94!=null?completed94:b;
	}
	public void setCompleted94(Boolean completed94){
		this.completed94 = completed94;
		this.markAttrSet("completed94");
	}
	public String getComment94(){
		return comment94;
	}
	public String getComment94(String def){
		return comment94!=null?comment94:def;
	}
	public void setComment94(String comment94){
		this.comment94 = comment94;
		this.markAttrSet("comment94");
	}

	public Boolean getCompleted95(){
		return completed95;
	}
	public Boolean getCompleted95(Boolean b){
		return completed95!=null?completed95:b;
	}
	public void setCompleted95(Boolean completed95){
		this.completed95 = completed95;
		this.markAttrSet("completed95");
	}
	public String getComment95(){
		return comment95;
	}
	public String getComment95(String def){
		return comment95!=null?comment95:def;
	}
	public void setComment95(String comment95){
		this.comment95 = comment95;
		this.markAttrSet("comment95");
	}

	public Boolean getCompleted96(){
		return completed96;
	}
	public Boolean getCompleted96(Boolean b){
		return completed96!=null?completed96:b;
	}
	public void setCompleted96(Boolean completed96){
		this.completed96 = completed96;
		this.markAttrSet("completed96");
	}
	public String getComment96(){
		return comment96;
	}
	public String getComment96(String def){
		return comment96!=null?comment96:def;
	}
	public void setComment96(String comment96){
		this.comment96 = comment96;
		this.markAttrSet("comment96");
	}

	public Boolean getCompleted97(){
		return completed97;
	}
	public Boolean getCompleted97(Boolean b){
		return completed97!=null?completed97:b;
	}
	public void setCompleted97(Boolean completed97){
		this.completed97 = completed97;
		this.markAttrSet("completed97");
	}
	public String getComment97(){
		return comment97;
	}
	public String getComment97(String def){
		return comment97!=null?comment97:def;
	}
	public void setComment97(String comment97){
		this.comment97 = comment97;
		this.markAttrSet("comment97");
	}

	public Boolean getCompleted98(){
		return completed98;
	}
	public Boolean getCompleted98(Boolean b){
		return completed98!=null?completed98:b;
	}
	public void setCompleted98(Boolean completed98){
		this.completed98 = completed98;
		this.markAttrSet("completed98");
	}
	public String getComment98(){
		return comment98;
	}
	public String getComment98(String def){
		return comment98!=null?comment98:def;
	}
	public void setComment98(String comment98){
		this.comment98 = comment98;
		this.markAttrSet("comment98");
	}

	public Boolean getCompleted99(){
		return completed99;
	}
	public Boolean getCompleted99(Boolean b){
		return completed99!=null?completed99:b;
	}
	public void setCompleted99(Boolean completed99){
		this.completed99 = completed99;
		this.markAttrSet("completed99");
	}
	public String getComment99(){
		return comment99;
	}
	public String getComment99(String def){
		return comment99!=null?comment99:def;
	}
	public void setComment99(String comment99){
		this.comment99 = comment99;
		this.markAttrSet("comment99");
	}

	public Boolean getCompleted100(){
		return completed100;
	}
	/**
	 * The larger numbers use exactly the same null-only fallback rule as the smaller ones. A
	 * stored FALSE is never overridden by b.
	 */
	public Boolean getCompleted100(Boolean b){
		return completed100!=null?completed100:b;
	}
	public void setCompleted100(Boolean completed100){
		this.completed100 = completed100;
		this.markAttrSet("completed100");
	}
	public String getComment100(){
		return comment100;
	}
	public String getComment100(String def){
		return comment100!=null?comment100:def;
	}
	public void setComment100(String comment100){
		this.comment100 = comment100;
		this.markAttrSet("comment100");
	}

	public Boolean getCompleted101(){
		return completed101;
	}
	public Boolean getCompleted101(Boolean b){
		return completed101!=null?completed101:b;
	}
	public void setCompleted101(Boolean completed101){
		this.completed101 = completed101;
		this.markAttrSet("completed101");
	}
	public String getComment101(){
		return comment101;
	}
	public String getComment101(String def){
		return comment101!=null?comment101:def;
	}
	public void setComment101(String comment101){
		this.comment101 = comment101;
		this.markAttrSet("comment101");
	}

	public Boolean getCompleted102(){
		return completed102;
	}
	public Boolean getCompleted102(Boolean b){
		return completed102!=null?completed102:b;
	}
	public void setCompleted102(Boolean completed102){
		this.completed102 = completed102;
		this.markAttrSet("completed102");
	}
	public String getComment102(){
		return comment102;
	}
	public String getComment102(String def){
		return comment102!=null?comment102:def;
	}
	public void setComment102(String comment102){
		this.comment102 = comment102;
		this.markAttrSet("comment102");
	}

	public Boolean getCompleted103(){
		return completed103;
	}
	public Boolean getCompleted103(Boolean b){
		return completed103!=null?completed103:b;
	}
	public void setCompleted103(Boolean completed103){
		this.completed103 = completed103;
		this.markAttrSet("completed103");
	}
	public String getComment103(){
		return comment103;
	}
	public String getComment103(String def){
		return comment103!=null?comment103:def;
	}
	public void setComment103(String comment103){
		this.comment103 = comment103;
		this.markAttrSet("comment103");
	}

	/**
	 * This returns null until a value is stored in completed104.
	 */
	public Boolean getCompleted104(){
		return completed104;
	}
	public Boolean getCompleted104(Boolean b){
		// As with the other flags, only a null completed104 yields b. Example: completed104 null
		// and b FALSE gives FALSE; completed104 TRUE and b FALSE gives TRUE.
		return completed104!=null?completed104:b;
	}
}
